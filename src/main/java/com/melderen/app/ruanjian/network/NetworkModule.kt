/*
 * Supplies Hilt singleton bindings for the HTTP stack: a token holder, an OkHttp client that adds
 * bearer tokens and logs traffic, a Retrofit instance, and the API services built from it. Each
 * provider caches its result in a private var of this object, so repeated calls, from Hilt or from
 * code, return the same instance. The token holder must exist before requests run;
 * provideTokenManager and provideOkHttpClient create it from the given context if it is absent,
 * and initialize can create it earlier. Retrofit reuses the cached client, and every service comes
 * from that one Retrofit.
 */
package com.melderen.app.ruanjian.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.melderen.app.ruanjian.api.AuthApiService
import com.melderen.app.ruanjian.network.api.PrivacySettingsApiService
import com.melderen.app.ruanjian.utils.TokenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络模块配置
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Read by the auth interceptor on every request; while it is null, requests go out without a
     * bearer token.
     */
    private var tokenManager: TokenManager? = null

    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    // 定义多个环境的base URL
    private const val BASE_URL_LOCAL = "http://192.168.1.60:8080/api/v1/"
    private val BASE_URL_PROD get() = ApiConfig.BASE_URL

    /**
     * Read only when the Retrofit is first built, because the Retrofit is cached after that.
     */
    private val BASE_URL get() = BASE_URL_PROD  // 默认使用生产环境

    // 初始化TokenManager
    fun initialize(context: Context) {
        // Later calls do nothing, so the first context passed is the one the TokenManager keeps.
        if (tokenManager == null) {
            tokenManager = TokenManager(context)
        }
    }

    @Provides
    @Singleton
    fun provideTokenManager(@ApplicationContext context: Context): TokenManager {
        // 如果没有初始化，就使用传入的context初始化
        if (tokenManager == null) {
            initialize(context)
        }
        return tokenManager!!
    }

    private fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs full request and response bodies; provideOkHttpClient lowers this to NONE
            // for non-debuggable builds.
            level = HttpLoggingInterceptor.Level.BODY
            // 日志中隐藏令牌
            redactHeader("Authorization")
        }
    }

    private fun provideAuthInterceptor(): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()

            // tokenManager未初始化时按无令牌处理；请求已带 Authorization（如刷新令牌）时保留原值
            val token = if (originalRequest.header("Authorization") != null) null else tokenManager?.getAccessToken()

            // Both branches set Content-Type and Accept to JSON, replacing any values the caller
            // set.
            val request = if (token != null) {
                originalRequest.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build()
            } else {
                // When the request already has Authorization, token is null, so this branch keeps
                // that header, because newBuilder copies the existing headers.
                originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build()
            }

            chain.proceed(request)
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // 确保tokenManager已初始化
        if (tokenManager == null) {
            initialize(context)
        }

        if (okHttpClient == null) {
            // The auth interceptor is added before the logging one, so the logged request already
            // includes the added headers, with Authorization redacted.
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor(provideAuthInterceptor())
                .addInterceptor(provideLoggingInterceptor().apply {
                    // 非调试构建不记录请求与响应内容
                    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                        // A zero FLAG_DEBUGGABLE bit marks a release build, so nothing is logged
                        // there.
                        level = HttpLoggingInterceptor.Level.NONE
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        return okHttpClient!!
    }

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit {
        if (retrofit == null) {
            // provideOkHttpClient returns the cached client, so Retrofit and the OkHttpClient
            // binding share one instance.
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(provideOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        return retrofit!!
    }

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePrivacySettingsApiService(retrofit: Retrofit): PrivacySettingsApiService {
        return retrofit.create(PrivacySettingsApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewAuthApiService(retrofit: Retrofit): com.melderen.app.ruanjian.network.auth.AuthApiService {
        return retrofit.create(com.melderen.app.ruanjian.network.auth.AuthApiService::class.java)
    }
}
