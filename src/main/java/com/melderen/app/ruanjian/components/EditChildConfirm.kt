/*
 * Hands the edited child fields to the confirm callback, but only once the required fields have
 * content.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * 编辑孩子确认处理器
 */
private class EditChildConfirm(
    private val onConfirm: (String, String, String, String?) -> Unit,
    private val name: MutableState<String>,
    private val grade: MutableState<String>,
    private val school: MutableState<String>,
    private val birthDate: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Birth date is not checked and may be blank; a blank name, grade or school makes the
        // confirm do nothing.
        if (name.value.isNotBlank() && grade.value.isNotBlank() && school.value.isNotBlank()) {
            onConfirm(name.value, grade.value, school.value, birthDate.value)
        }
    }
}
