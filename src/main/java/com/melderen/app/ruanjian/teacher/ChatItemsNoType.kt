/*
 * Content-type lookup that yields null for every item it receives.
 */
package com.melderen.app.ruanjian.teacher

import kotlin.jvm.functions.Function1

object ChatItemsNoType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
