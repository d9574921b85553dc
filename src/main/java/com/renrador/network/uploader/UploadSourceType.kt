/*
 * Lists the upload kinds and the folder name each one contributes to an object key in
 * UploaderManager.createTask.
 */
package com.renrador.network.uploader

/**
 * 上传文件的类型，决定文件在存储桶中的目录
 */
enum class UploadSourceType(val dir: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio")
}
