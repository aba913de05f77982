/*
 * Defines five compliance grades as a plain enum with no extra behavior.
 */
package com.melderen.app.ruanjian.institution

// 合规等级枚举
enum class ComplianceLevel {
    /**
     * Declared order sets ordinals, EXCELLENT at 0 through CRITICAL at 4.
     */
    EXCELLENT, GOOD, FAIR, POOR, CRITICAL
}
