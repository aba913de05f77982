package com.melderen.app.ruanjian.data

/**
 * 结算周期 (InstitutionSettings.settlementCycle)
 */
enum class SettlementCycle {
    MONTHLY
}
