/*
 * Holds the network settings read by the Retrofit managers and the OSS uploader. The base URL is
 * recomputed from a system property on every read, while the timeout, bucket and credentials are
 * constants.
 */
package com.renrador.network.httpConfig

/**
 * 网络配置
 */
object HttpConfig {
    //是否关闭网络日志
    @JvmStatic
    var isHttpLogClose = true

    /**
     * 服务器地址，端口取系统属性lywl.backend.port，默认18080
     * 以斜杠结尾，Apis中的相对路径拼在其后
     */
    @JvmStatic
    val baseUrl: String
        get() = "http://127.0.0.1:${System.getProperty("lywl.backend.port", "18080")}/"

    //超时时间（秒）
    const val timeout = 30L

    //OSS存储桶与访问密钥，OSS的地址同服务器地址
    const val ossBucket = "lywl"
    /**
     * This value and the next are passed together to the OSS plain-text credential provider in
     * UploaderManager.
     */
    const val ossAccessKeyId = "lywl-app"
    const val ossAccessKeySecret = "lywl-app-secret"
}
