package com.melderen.app.ruanjian.ui.theme

import androidx.compose.ui.graphics.Color

// 专业化配色方案
object DesignSystem {
    
    // 主色调
    val primaryOrange = Color(0xFFFF6B35)      // 主橙色
    val secondaryBlue = Color(0xFF007AFF)      // 现代蓝色
    val accentGreen = Color(0xFF34C759)        // 成功绿色
    val purpleAccent = Color(0xFF5856D6)       // 紫色点缀
    
    // 背景色系
    val backgroundWhite = Color(0xFFFFFFFF)    // 纯白背景
    val backgroundGray = Color(0xFFF2F2F7)     // 淡灰背景
    val cardBackground = Color(0xFFFFFFFF)     // 卡片白色
    
    // 文字颜色系
    val textPrimary = Color(0xFF1C1C1E)        // 主文字
    val textSecondary = Color(0xFF8E8E93)      // 次要文字
    val textTertiary = Color(0xFFC7C7CC)       // 第三级文字
    
    // 分隔线
    val dividerColor = Color(0xFFE5E5EA)       // 极淡灰线
    
    // 功能色
    val errorRed = Color(0xFFFF3B30)           // 错误红
    /**
     * warningYellow is the only colour here whose low byte is not a multiple of 0x10; keep the
     * ARGB form with alpha FF first.
     */
    val warningYellow = Color(0xFFFFCC02)      // 警告黄
    val successGreen = Color(0xFF34C759)       // 成功绿

    // 便捷别名
    val primaryBlue = primaryOrange
    val secondaryOrange = secondaryBlue

    // AI 角色系统的升级提示
    val rpgTextLabel = "升级会员，解锁全部AI角色"
}
