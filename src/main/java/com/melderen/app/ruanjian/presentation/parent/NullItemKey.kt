/*
 * Ignores its argument and always returns null, so every item gets no key.
 */
package com.melderen.app.ruanjian.presentation.parent

private object NullItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
