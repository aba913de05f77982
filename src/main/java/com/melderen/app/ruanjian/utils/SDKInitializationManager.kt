/*
 * Initializes the map and location SDK, plus two further steps that only write log lines, and runs
 * this only once the privacy agreement is recorded. initializeSDKs checks agreement first, then
 * the isInitialized flag, then runs the steps in order and sets the flag only if none of them
 * throws. sdkConfig holds feature switches that the map step reads only to choose its log
 * messages. updateSDKConfig replaces the config and calls reconfigureSDKs if initialization has
 * already happened. cleanup clears the flag, so a later initializeSDKs call runs every step again.
 */
package com.melderen.app.ruanjian.utils

import android.content.Context
import android.util.Log
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.melderen.app.ruanjian.FenlarixEducationApplication
import com.melderen.app.ruanjian.ui.components.PrivacyAgreementManager

/**
 * 第三方SDK初始化管理器
 */
object SDKInitializationManager {
    
    private const val TAG = "SDKInitManager"
    /**
     * Set at the end of a successful initializeSDKs and reset only by cleanup.
     */
    private var isInitialized = false
    
    /**
     * SDK配置数据类
     */
    data class SDKConfig(
        val enableBaiduLBSCloudSearch: Boolean = false, // 百度LBS云检索模块
        val enableBaiduOfflineMap: Boolean = false, // 百度离线地图功能
        val enableKotlinCoroutinesIPCollection: Boolean = false // Kotlin协程异步IP地址收集
    )
    
    /**
     * 初始化所有第三方SDK
     */
    fun initializeSDKs(context: Context) {
        // 检查用户是否已同意隐私政策
        if (!PrivacyAgreementManager.hasAgreedToPrivacy(context)) {
            // This returns before the flag is touched, so calling again after the user agrees
            // still runs the full initialization.
            Log.w(TAG, "用户尚未同意隐私政策，SDK初始化被阻止")
            return
        }
        
        if (isInitialized) {
            Log.d(TAG, "SDK已经初始化，跳过重复初始化")
            return
        }
        
        /**
         * initializeBaiduMapSDK catches its own exceptions, so a map failure does not stop the
         * later steps or prevent the flag from being set.
         */
        try {
            // 初始化百度地图定位SDK
            initializeBaiduMapSDK(context)
            
            // 初始化支付宝SDK（模拟）
            initializeAlipaySDK(context)
            
            // 初始化微信SDK（模拟）
            initializeWechatSDK(context)
            
            // Reached only if no step threw; the outer catch leaves the flag false, so the next
            // call tries again.
            isInitialized = true
            Log.i(TAG, "所有SDK初始化完成")
            
        } catch (e: Exception) {
            Log.e(TAG, "SDK初始化失败", e)
        }
    }
    
    // SDK配置（默认全部关闭）
    private var sdkConfig = SDKConfig()

    /**
     * 初始化百度地图定位SDK
     */
    private fun initializeBaiduMapSDK(context: Context) {
        Log.d(TAG, "开始初始化百度地图SDK")
        
        // Both SDKs receive the consent flags before SDKInitializer.initialize runs, after
        // agreement was already checked in initializeSDKs.
        try {
            // 设置隐私政策同意
            SDKInitializer.setAgreePrivacy(context.applicationContext, true)
            
            // 设置定位SDK同意
            LocationClient.setAgreePrivacy(true)
            
            // 初始化SDK
            SDKInitializer.initialize(context.applicationContext)
            
            // 设置坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL)
            
            // 设置百度SDK初始化完成标志
            FenlarixEducationApplication.setBaiduSDKInitialized(true)
            
            // 根据配置记录百度LBS云检索模块状态
            if (sdkConfig.enableBaiduLBSCloudSearch) {
            // These switches only change which line is logged; no other code in this object reads
            // them.
            Log.d(TAG, "百度LBS云检索模块已启用")
            } else {
            Log.d(TAG, "百度LBS云检索模块已禁用（不收集Android ID）")
            }
            
            // 根据配置记录百度离线地图功能状态
            if (sdkConfig.enableBaiduOfflineMap) {
            Log.d(TAG, "百度离线地图功能已启用")
            } else {
            Log.d(TAG, "百度离线地图功能已禁用（不访问SD卡）")
            }
            
            Log.i(TAG, "百度地图SDK初始化完成")
            
        } catch (e: Exception) {
            Log.e(TAG, "百度地图SDK初始化失败", e)
        }
    }
    
    /**
     * 初始化支付宝SDK（模拟）
     */
    private fun initializeAlipaySDK(context: Context) {
        Log.d(TAG, "开始初始化支付宝SDK")
        Log.i(TAG, "支付宝SDK初始化完成（模拟）")
    }
    
    /**
     * 初始化微信SDK（模拟）
     */
    private fun initializeWechatSDK(context: Context) {
        Log.d(TAG, "开始初始化微信SDK")
        Log.i(TAG, "微信SDK初始化完成（模拟）")
    }
    
    /**
     * 更新SDK配置
     */
    fun updateSDKConfig(config: SDKConfig) {
        // Replacing the config after initialization does not run the map step again, and
        // reconfigureSDKs only writes a log line.
        sdkConfig = config
        Log.d(TAG, "SDK配置已更新: $config")
        
        // 如果SDK已经初始化，重新配置SDK模块
        if (isInitialized) {
            reconfigureSDKs()
        }
    }
    
    /**
     * 重新配置SDK模块
     */
    private fun reconfigureSDKs() {
        Log.d(TAG, "重新配置SDK模块")
    }
    
    /**
     * 获取当前SDK配置
     */
    fun getCurrentConfig(): SDKConfig = sdkConfig
    
    /**
     * 检查是否已初始化
     */
    fun isSDKInitialized(): Boolean = isInitialized
    
    /**
     * 清理资源
     */
    fun cleanup() {
        Log.d(TAG, "清理SDK资源")
        // Only the flag is reset; this does not shut down the SDKs, and the application's
        // Baidu-initialized flag stays as it was set.
        isInitialized = false
    }
}
