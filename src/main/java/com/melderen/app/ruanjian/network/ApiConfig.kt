package com.melderen.app.ruanjian.network

/**
 * API配置常量
 */
object ApiConfig {
    
    /**
     * API基础URL配置
     */
    const val BASE_URL = "http://203.0.113.10:8080/api/v1/"
    
    /**
     * 备用URL
     */
    const val LOCAL_URL = "http://203.0.113.10:8080/api/v1/"
    
    /**
     * API版本
     */
    const val API_VERSION = "v1"
    
    /**
     * 网络连接超时（秒）
     */
    const val CONNECT_TIMEOUT = 30L
    
    /**
     * 读取超时（秒）
     */
    const val READ_TIMEOUT = 30L
    
    /**
     * 写入超时（秒）
     */
    const val WRITE_TIMEOUT = 30L
    
    /**
     * 请求头配置
     */
    object Headers {
        const val CONTENT_TYPE = "Content-Type"
        const val AUTHORIZATION = "Authorization"
        const val USER_AGENT = "User-Agent"
        const val ACCEPT = "Accept"
    }
    
    /**
     * HTTP状态码
     */
    object ResponseCode {
        const val SUCCESS = 200
        const val CREATED = 201
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val SERVER_ERROR = 500
    }
}
