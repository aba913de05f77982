/*
 * Turns a per-message key function into an index-based one over the given list.
 */
package com.melderen.app.ruanjian.presentation.parent

/** 消息项键函数 */
class MessageItemKey(private val key: (CommercialMessage) -> Any?, private val items: List<CommercialMessage>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
