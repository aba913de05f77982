/*
 * Builds one shared Retrofit client and six API service proxies, and hands them out through
 * getters that throw until initialize() has run. initialize() wires an OkHttp client, Gson with a
 * fixed date pattern and the base URL from ApiConfig, then creates every service from that one
 * Retrofit instance. The private nullable fields are written only by initialize() and read only by
 * the getters. Each getter first runs checkPrivacyCompliance(), so initialize() must come before
 * any API use.
 */
package com.melderen.app.ruanjian.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melderen.app.ruanjian.auth.RealAuthManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API客户端
 * 隐私政策合规：只在用户同意后创建实例
 */
object ApiClient {
    
    /**
     * Re-read from ApiConfig on every access, while the built Retrofit keeps whatever base URL was
     * current when initialize() ran.
     */
    val BASE_URL get() = ApiConfig.BASE_URL
    
    private var isInitialized = false
    
    /**
     * 初始化API客户端
     * 必须在用户同意隐私政策后调用
     */
    fun initialize() {
        // Later calls return at once, so the client and proxies are built once and a changed
        // server property is not picked up afterwards.
        if (isInitialized) return
        
        // 日志拦截器（不记录请求头和请求体，避免令牌和密码写入日志）
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        
        // 自定义请求头拦截器
        val headerInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            
            // 从RealAuthManager获取token
            val token = RealAuthManager.getToken()
            
            // The token is fetched on each request, so a login or logout after initialize() takes
            // effect without rebuilding; a token "abc" yields the header "Bearer abc".
            val newRequest = if (token != null) {
                originalRequest.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .header("Content-Type", "application/json")
                    .method(originalRequest.method, originalRequest.body)
                    .build()
            } else {
                // With no token the request goes out without an Authorization header, for example
                // for login or register.
                originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .build()
            }
            
            chain.proceed(newRequest)
        }
        
        // 创建OkHttpClient
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor) // 自定义头部拦截器
            .addInterceptor(loggingInterceptor) // 日志记录
            .connectTimeout(ApiConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS) // 连接超时
            .readTimeout(ApiConfig.READ_TIMEOUT, TimeUnit.SECONDS) // 读取超时
            .writeTimeout(ApiConfig.WRITE_TIMEOUT, TimeUnit.SECONDS) // 写入超时
            .retryOnConnectionFailure(false) // 禁用自动重试，快速失败
            .build()
        
        // 自定义Gson实例
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
        
        // 创建Retrofit实例
        _retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        
        // 创建API服务
        _authApi = _retrofit!!.create(AuthApi::class.java)
        _messageApi = _retrofit!!.create(MessageApi::class.java)
        _teacherApi = _retrofit!!.create(TeacherApi::class.java)
        _courseApi = _retrofit!!.create(CourseApi::class.java)
        _fileApi = _retrofit!!.create(FileApi::class.java)
        _paymentApi = _retrofit!!.create(PaymentApi::class.java)
        
        // Set only after all proxies exist, so a getter that passes the check finds non-null
        // fields and its !! cannot fail.
        isInitialized = true
    }
    
    /**
     * 检查API客户端是否已初始化
     * 确保只有在同意隐私政策后才能使用API
     */
    private fun checkPrivacyCompliance() {
        // Turns use before initialize() into an IllegalStateException instead of a
        // NullPointerException from the getters' !!.
        if (!isInitialized) {
            throw IllegalStateException("ApiClient 未初始化。请先调用 initialize() 方法，该方法只能在用户同意隐私政策后调用。")
        }
    }
    
    /**
     * Null until initialize() assigns them.
     */
    private var _retrofit: Retrofit? = null
    private var _authApi: AuthApi? = null
    private var _messageApi: MessageApi? = null
    private var _teacherApi: TeacherApi? = null
    private var _courseApi: CourseApi? = null
    private var _fileApi: FileApi? = null
    private var _paymentApi: PaymentApi? = null
    
    /**
     * 获取Retrofit实例（需要确保已同意隐私政策）
     */
    val retrofit: Retrofit get() {
        checkPrivacyCompliance()
        return _retrofit!!
    }
    
    /**
     * 获取认证API实例（需要确保已同意隐私政策）
     */
    val authApi: AuthApi get() {
        checkPrivacyCompliance()
        return _authApi!!
    }
    
    /**
     * 获取消息API实例（需要确保已同意隐私政策）
     */
    val messageApi: MessageApi get() {
        checkPrivacyCompliance()
        return _messageApi!!
    }
    
    /**
     * 获取教师API实例（需要确保已同意隐私政策）
     */
    val teacherApi: TeacherApi get() {
        checkPrivacyCompliance()
        return _teacherApi!!
    }
    
    /**
     * 获取课程API实例（需要确保已同意隐私政策）
     */
    val courseApi: CourseApi get() {
        checkPrivacyCompliance()
        return _courseApi!!
    }
    
    /**
     * 获取文件API实例（需要确保已同意隐私政策）
     */
    val fileApi: FileApi get() {
        checkPrivacyCompliance()
        return _fileApi!!
    }
    
    /**
     * 获取支付API实例（需要确保已同意隐私政策）
     */
    val paymentApi: PaymentApi get() {
        checkPrivacyCompliance()
        return _paymentApi!!
    }
}
