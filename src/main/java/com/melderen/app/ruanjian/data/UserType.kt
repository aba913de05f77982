package com.melderen.app.ruanjian.data

/**
 * 用户类型枚举
 */
enum class UserType {
    /**
     * Exactly two user types exist; a when over UserType must handle both.
     */
    PARENT,        // 👪 普通家长
    INSTITUTION    // 🏫 机构方
}
