/*
 * A callback that accepts a String and discards it without action.
 */
package com.melderen.app.ruanjian.institution

internal object StudentManagementStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
