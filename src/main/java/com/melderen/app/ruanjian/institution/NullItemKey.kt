/*
 * A per-item function that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.institution

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
