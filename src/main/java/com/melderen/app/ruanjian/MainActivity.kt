/*
 * Sets up the window for edge-to-edge drawing with a white status bar and dark icons, then hands
 * the injected token manager to the Compose root.
 */
package com.melderen.app.ruanjian

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.melderen.app.ruanjian.utils.TokenManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class Hilt_MainActivity, which injects tokenManager during
 * super.onCreate.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var tokenManager: TokenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 配置 Edge-to-Edge 显示
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        
        // 设置状态栏为白色
        window.statusBarColor = android.graphics.Color.WHITE
        
        // 确保状态栏图标为深色（适配浅色背景）
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        
        // tokenManager is read here, after injection, so reading it before super.onCreate would
        // throw.
        setContent {
            FenlarixEducationApp(tokenManager = tokenManager)
        }
    }
}
