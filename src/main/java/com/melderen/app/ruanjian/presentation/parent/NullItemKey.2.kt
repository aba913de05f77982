package com.melderen.app.ruanjian.presentation.parent

import kotlin.jvm.internal.Lambda

/**
 * Item key mapper that always yields null, so no explicit key is supplied.
 */
internal object NullItemKey : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
