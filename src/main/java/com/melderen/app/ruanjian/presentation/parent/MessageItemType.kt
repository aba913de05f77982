/*
 * Turns a per-message content type function into an index-based one over the list.
 */
package com.melderen.app.ruanjian.presentation.parent

class MessageItemType(private val contentType: (CommercialMessage) -> Any?, private val items: List<CommercialMessage>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
