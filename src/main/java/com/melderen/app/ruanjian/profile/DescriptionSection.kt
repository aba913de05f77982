/*
 * Places DescriptionContent inside a ProfileSection titled 个人简介. Both get the same editing flag,
 * and the content is called with the section lambda's receiver as its scope.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DescriptionSection(
    private val isEditing: MutableState<Boolean>,
    private val tempDescription: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProfileSection(title = "个人简介",
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            content = { DescriptionContent(tempDescription, isEditing)(this) })
    }
}
