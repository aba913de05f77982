/*
 * Models each outcome of a view attempt: a success holding its record, two failures holding the
 * numbers involved, and three failures that carry no data.
 */
package com.melderen.app.ruanjian.data

/**
 * 查看结果密封类
 */
sealed class ViewResult {
    data class Success(val record: TeacherViewRecord) : ViewResult()
    data class InsufficientPoints(val required: Int, val available: Int) : ViewResult()
    data class MonthlyLimitExceeded(val limit: Int, val used: Int) : ViewResult()
    object AlreadyViewed : ViewResult()
    object InsufficientMembershipLevel : ViewResult()
    object PointsDeductionFailed : ViewResult()
}
