/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package com.melderen.app.ruanjian.presentation.parent

import kotlin.jvm.internal.Lambda

internal class ItemKeyAt(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
