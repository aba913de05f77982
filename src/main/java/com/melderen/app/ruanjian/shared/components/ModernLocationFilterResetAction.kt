/*
 * Resets the subject, price and distance filters by sending each callback its fixed all-items
 * label.
 */
package com.melderen.app.ruanjian.shared.components

private class ModernLocationFilterResetAction(
    private val onSubjectSelected: (String) -> Unit,
    private val onPriceRangeSelected: (String) -> Unit,
    private val onDistanceSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSubjectSelected("全部课程")
        // Matches the first price menu option string exactly.
        onPriceRangeSelected("全部价格")
        onDistanceSelected("全部距离")
    }
}
