/*
 * Click action that writes its fixed education string into the shared selected-education state,
 * replacing any previous selection.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class EducationSelectAction(
    private val education: String,
    private val selectedEducationDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedEducationDelegate.value = education
    }
}
