/*
 * Turns a per-reply content type function into an index-based one over the reply list.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyItemType(private val contentType: (String) -> Any?, private val items: List<String>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
