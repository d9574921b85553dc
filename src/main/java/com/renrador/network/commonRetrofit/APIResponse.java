/*
 * Generic response wrapper holding a status code, a message and a typed payload, read and written
 * through bean accessors.
 */
package com.renrador.network.commonRetrofit;

/**
 * 网络请求的统一返回体
 * code为0表示成功，非0时message为失败原因；网络不可用时code为404
 */
public class APIResponse<T> {
    private int code;
    private String message;
    private T data;

    public APIResponse() {
    }

    public APIResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // A null message is returned as an empty string, so callers can display it without a null
        // check.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
