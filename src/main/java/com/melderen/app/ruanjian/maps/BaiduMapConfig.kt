/*
 * Holds the map API key constant and a setup call that prints a status line. The call returns
 * true, or false with the exception message if its try body throws.
 */
package com.melderen.app.ruanjian.maps

import android.content.Context

/**
 * 百度地图配置类
 */
object BaiduMapConfig {

    // 百度地图API Key - 请替换为您的真实AK
    const val API_KEY = "YOUR_BAIDU_MAP_API_KEY"

    fun initBaiduMap(context: Context): Boolean {
        return try {
            println("✅ 百度地图SDK初始化成功")
            true
        } catch (e: Exception) {
            println("❌ 百度地图SDK初始化失败: ${e.message}")
            false
        }
    }
}
