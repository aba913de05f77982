/*
 * Returns null for any argument, whatever value is passed in.
 */
package com.melderen.app.ruanjian.presentation.parent

private object MessagesNoContentType : (Any?) -> Any? {
    override fun invoke(index: Any?) = null
}
