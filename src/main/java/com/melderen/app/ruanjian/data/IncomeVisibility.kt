package com.melderen.app.ruanjian.data

/**
 * 收入可见性设置
 */
enum class IncomeVisibility {
    /**
     * Ordered from most to least restricted viewers.
     */
    PRIVATE,      // 完全私有（只有教师自己看得到）
    ADMIN_ONLY,   // 仅管理员可见
    PUBLIC        // 公开（所有人可见）
}
