/*
 * Key function that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.teacher

object NoKeyFunction : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
