/*
 * Function object that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.teacher

data object NullItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
