/*
 * Gives every item a null content type, whatever the item is.
 */
package com.melderen.app.ruanjian.presentation.parent

import kotlin.jvm.internal.Lambda

internal object NullItemContentType : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
