/*
 * Function that returns null for every argument it receives.
 */
package com.melderen.app.ruanjian.presentation.parent

private object AnnouncementsNoContentType : (Any?) -> Any? {
    override fun invoke(index: Any?) = null
}
