/*
 * Stores the user's consent to a versioned privacy policy in SharedPreferences, publishes it as a
 * StateFlow, and starts the network, SDK, payment and message services once consent exists. init
 * must run first, because the other methods read the lateinit preferences. If stored consent
 * matches the current version, init starts the services at once; otherwise agreePrivacyPolicy
 * starts them later. canMakeNetworkRequest combines the published flag with a one-shot startup
 * flag, and NetworkBlocker checks it before network work. Disagreeing clears the consent flag but
 * does not stop services that have already started.
 */
package com.melderen.app.ruanjian.privacy

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import com.melderen.app.ruanjian.message.RealMessageService
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.ApiConfig
import com.melderen.app.ruanjian.network.NetworkManager
import com.melderen.app.ruanjian.network.NetworkModule
import com.melderen.app.ruanjian.payment.RealPaymentManager
import com.melderen.app.ruanjian.test.ApiTestUtils
import com.melderen.app.ruanjian.utils.SDKInitializationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 隐私合规管理器
 * 负责管理用户对隐私政策的同意状态，并在用户同意后启用相关的联网服务。
 */
object PrivacyComplianceManager {

    private const val PREFS_NAME = "privacy_prefs"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    private const val KEY_AGREEMENT_TIME = "agreement_time"
    private const val KEY_PRIVACY_VERSION = "privacy_version"
    /**
     * Stored consent must match this string exactly, so changing it makes every earlier agreement
     * count as not agreed until the user agrees again.
     */
    private const val CURRENT_PRIVACY_VERSION = "1.0.1"
    private const val TAG = "PrivacyComplianceManager"

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var appContext: Context
    
    /**
     * Set only when every step in initializeNetworkComponents finishes without an exception, and
     * it keeps that sequence from running twice.
     */
    private var isNetworkInitialized = false

    private val _privacyAgreedState = MutableStateFlow(false)
    val privacyAgreedState: StateFlow<Boolean> = _privacyAgreedState

    fun init(context: Context) {
        appContext = context.applicationContext
        sharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val isAgreed = checkPrivacyAgreement()
        _privacyAgreedState.value = isAgreed

        if (isAgreed) {
            initializeNetworkComponents()
        }
        Log.d(TAG, "Privacy compliance manager initialized. Agreed: $isAgreed")
    }

    fun checkPrivacyAgreement(): Boolean {
        val isAgreed = sharedPreferences.getBoolean(KEY_PRIVACY_AGREED, false)
        val savedVersion = sharedPreferences.getString(KEY_PRIVACY_VERSION, "")
        // Example: a stored true with version "1.0.0" gives false. A missing version reads as "",
        // which never equals the constant.
        return isAgreed && savedVersion == CURRENT_PRIVACY_VERSION
    }

    fun agreePrivacyPolicy() {
        // apply() writes to disk asynchronously, and the flow is updated right after, so observers
        // can see true before the write has finished.
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRIVACY_AGREED, true)
            putLong(KEY_AGREEMENT_TIME, System.currentTimeMillis())
            putString(KEY_PRIVACY_VERSION, CURRENT_PRIVACY_VERSION)
            apply()
        }
        _privacyAgreedState.value = true
        
        // 用户同意后初始化网络组件
        initializeNetworkComponents()
        
        Log.d(TAG, "User agreed to privacy policy version $CURRENT_PRIVACY_VERSION")
    }

    fun disagreePrivacyPolicy() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_PRIVACY_AGREED, false)
            remove(KEY_AGREEMENT_TIME)
            remove(KEY_PRIVACY_VERSION)
            apply()
        }
        _privacyAgreedState.value = false
        Log.d(TAG, "User disagreed with privacy policy")
    }
    
    /**
     * 在用户同意隐私协议后初始化网络组件
     */
    private fun initializeNetworkComponents() {
        // A second agreePrivacyPolicy call, or init with stored consent followed by agree, returns
        // here without repeating the startup.
        if (isNetworkInitialized) {
            Log.d(TAG, "Network components already initialized")
            return
        }
        
        // The steps run in order inside one try. If any step throws, the later steps are skipped
        // and the flag stays false. The next call then starts again from ApiClient.initialize()
        // and repeats the steps that already succeeded.
        try {
            Log.d(TAG, "Starting network components initialization after privacy consent...")
            
            // 1. 初始化ApiClient
            ApiClient.initialize()
            Log.d(TAG, "ApiClient initialized")
            
            // 2. 初始化NetworkModule
            NetworkModule.initialize(appContext)
            Log.d(TAG, "NetworkModule initialized")
            
            // 3. 初始化NetworkManager
            NetworkManager.init(appContext, ApiConfig.BASE_URL)
            Log.d(TAG, "NetworkManager initialized")
            
            // 4. 启用百度定位服务
            enableBaiduLocationService()
            
            // 5. 初始化第三方SDK
            SDKInitializationManager.initializeSDKs(appContext)
            Log.d(TAG, "SDKs initialized")
            
            // 6. 初始化支付和消息服务
            RealPaymentManager.initialize()
            Log.d(TAG, "PaymentManager initialized")
            
            RealMessageService.initialize()
            Log.d(TAG, "MessageService initialized")
            
            // 7. 执行网络连通性测试
            performPostConsentNetworkTests()
            
            isNetworkInitialized = true
            Log.d(TAG, "All network components initialized successfully after privacy consent")
            
        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize network components", e)
            isNetworkInitialized = false
        }
    }
    
    /**
     * 启用百度定位服务
     */
    private fun enableBaiduLocationService() {
        try {
            val pm = appContext.packageManager
            // Enables the component by class name at runtime, and DONT_KILL_APP keeps the running
            // process alive. A failure is only logged and does not stop the remaining steps.
            pm.setComponentEnabledSetting(
                ComponentName(appContext, "com.baidu.location.f"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            Log.d(TAG, "Baidu location service enabled after privacy consent")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to enable Baidu location service", e)
        }
    }
    
    /**
     * 执行网络连通性测试
     */
    private fun performPostConsentNetworkTests() {
        try {
            // Errors are caught here, so a failing test neither aborts the startup nor leaves the
            // startup flag unset.
            ApiTestUtils.testNetworkConnectivity()
            ApiTestUtils.testApiConnection()
            Log.d(TAG, "Post-consent network tests initiated")
        } catch (e: Exception) {
            Log.e(TAG, "Post-consent network tests failed", e)
        }
    }
    
    /**
     * 检查是否可以进行网络请求
     */
    fun canMakeNetworkRequest(): Boolean {
        // Both conditions are needed. After disagreePrivacyPolicy the startup flag stays true but
        // the consent flag is false. After a failed startup the consent flag is true but the
        // startup flag is false.
        return _privacyAgreedState.value && isNetworkInitialized
    }
    
    /**
     * 获取当前隐私政策版本
     */
    fun getCurrentPrivacyVersion(): String = CURRENT_PRIVACY_VERSION
    
    /**
     * 获取用户同意的隐私政策版本
     */
    fun getAgreedPrivacyVersion(): String? {
        return sharedPreferences.getString(KEY_PRIVACY_VERSION, null)
    }
    
    /**
     * 获取用户同意隐私政策的时间
     */
    fun getAgreementTime(): Long {
        // Returns 0 when the user never agreed, or after disagree or reset has removed the key.
        return sharedPreferences.getLong(KEY_AGREEMENT_TIME, 0)
    }
    
    /**
     * 重置隐私同意状态
     */
    fun resetPrivacyAgreement() {
        // clear() removes every key in this preferences file, not just the consent keys. Unlike
        // disagreePrivacyPolicy, this also resets the startup flag, so a later agreement runs the
        // full startup sequence again.
        sharedPreferences.edit().clear().apply()
        _privacyAgreedState.value = false
        isNetworkInitialized = false
        Log.d(TAG, "Privacy agreement reset")
    }
}
