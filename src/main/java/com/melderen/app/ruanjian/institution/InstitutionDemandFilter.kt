package com.melderen.app.ruanjian.institution

/**
 * 需求筛选条件
 */
data class InstitutionDemandFilter(
    val selectedGrade: String = "全部",
    val selectedSubject: String = "全部",
    val selectedBudget: String = "全部"
)
