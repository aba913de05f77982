/*
 * Binds one fixed rating to the callback so a click needs no arguments.
 */
package com.melderen.app.ruanjian.admin

/** 点击评分Chip触发回调 */
private class FilterRatingClickAction(
    private val onRatingChange: (Int) -> Unit,
    private val rating: Int
) : () -> Unit {
    override fun invoke() {
        onRatingChange(rating)
    }
}
