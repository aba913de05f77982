/*
 * Leaves edit mode only; the profile and temp fields are not touched.
 */
package com.melderen.app.ruanjian.profile

/**
 * 取消编辑
 */
internal class CancelEditAction(
    private val isEditing: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isEditing.value = false
    }
}
