/*
 * Turns a per-reply content-type function into one taking an index into items.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
