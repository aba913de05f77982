package com.melderen.app.ruanjian.network

/**
 * API配置常量
 */
object ApiConfig {
    
    /**
     * 服务器地址：系统属性 ruanjian.server（如 http://127.0.0.1:8080）指向其他主机时，
     * 后端接口、WebSocket 与 AI 接口都连向该主机；未设置时为正式地址
     */
    val SERVER: String get() = System.getProperty("ruanjian.server") ?: "http://203.0.113.10:8080"

    /**
     * API基础URL配置
     */
    val BASE_URL get() = "$SERVER/api/v1/"
    
    /**
     * 备用URL
     */
    val LOCAL_URL get() = "$SERVER/api/v1/"

    /**
     * WebSocket地址
     */
    val WEBSOCKET_URL get() = SERVER.replaceFirst("http", "ws") + "/ws"

    /**
     * 阿里云百炼（兼容模式）地址
     */
    val AI_BASE_URL get() = System.getProperty("ruanjian.server")?.let { "$it/compatible-mode/v1" }
        ?: "https://dashscope.aliyuncs.com/compatible-mode/v1"
    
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
        /**
         * Plain integer HTTP status codes, the same form that Retrofit's Response.code() returns.
         */
        const val SUCCESS = 200
        const val CREATED = 201
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val SERVER_ERROR = 500
    }
}
