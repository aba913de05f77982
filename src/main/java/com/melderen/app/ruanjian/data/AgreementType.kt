package com.melderen.app.ruanjian.data

/**
 * 条例类型
 */
enum class AgreementType {
    /**
     * Only three kinds exist; code that switches on this type must cover REGISTER, UPDATE and
     * EXPLICIT.
     */
    REGISTER,    // 注册条例
    UPDATE,      // 更新条例
    EXPLICIT     // 明文条例
}
