/*
 * Ignores its argument and returns null for every item.
 */
package com.melderen.app.ruanjian.institution

private object MembershipComparisonNoKey : (Any?) -> Nothing? {
    /**
     *默认内容类型，始终为null
     */
    override fun invoke(p1: Any?) : Nothing? = null
}
