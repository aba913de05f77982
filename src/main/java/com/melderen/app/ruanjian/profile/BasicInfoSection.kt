/*
 * Puts the basic-info fields in a ProfileSection titled 基本信息 and gives the section the shared
 * editing flag.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BasicInfoSection(
    private val isEditing: MutableState<Boolean>,
    private val tempName: MutableState<String>,
    private val tempWechatId: MutableState<String>,
    private val tempEmail: MutableState<String>,
    private val tempAddress: MutableState<String>,
    private val profile: MutableState<UserProfile>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each time the content lambda runs, it builds a new BasicInfoContent over the same six
        // states and calls it with the lambda's receiver as the column scope.
        ProfileSection(title = "基本信息",
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            content = { BasicInfoContent(tempName,
                tempWechatId,
                tempEmail,
                tempAddress,
                isEditing,
                profile)(this) })
    }
}
