/*
 * Content type function that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.admin

internal data object QuickActionsNoContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
