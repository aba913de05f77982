package com.melderen.app.ruanjian.database

/**
 * Stored by enum name, so renaming a constant breaks reading rows already written.
 */
enum class GenerationStatus {
    PENDING,      // 等待生成
    GENERATING,   // 正在生成
    COMPLETED,    // 生成完成
    FAILED        // 生成失败
}
