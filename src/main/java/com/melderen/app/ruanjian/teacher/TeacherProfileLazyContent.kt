/*
 * Fills a lazy list with four items: a fixed content item, an item handed the five text states, an
 * item handed the profile, and a full-width orange button. The five MutableState values are shared
 * between the fields item and the button, so the button reads whatever the fields hold when it is
 * pressed. Pressing it copies those values into the profile, passes the copy to onUpdateProfile,
 * syncs it through SharedDataRepository, and then calls onBack.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The profile may be null, and then the button skips the update and sync and only calls onBack.
 */
internal class TeacherProfileLazyContent(
    private val nicknameState: MutableState<String>,
    private val hourlyRateState: MutableState<String>,
    private val wechatState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val profile: TeacherProfile?,
    private val onBack: () -> Unit,
    private val onUpdateProfile: (TeacherProfile) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = `ComposableSingletons$TeacherHomeScreensKt`.lambda_15)
        lazyListScope.item {
            TeacherProfileFields(
                nicknameState = nicknameState,
                hourlyRateState = hourlyRateState,
                wechatState = wechatState,
                emailState = emailState,
                phoneState = phoneState
            )
        }
        lazyListScope.item {
            TeacherProfileSummary(profile = profile)
        }
        lazyListScope.item {
            Button(
                // Stores the edited fields in the profile (if any), then leaves the screen
                onClick = {
                    if (profile != null) {
                        // Text values go in exactly as they are held, with no trimming or checks,
                        // and only the hourly rate is parsed.
                        val nickname = nicknameState.value
                        // A rate that cannot be parsed keeps the old value, so "45.5" gives 45.5
                        // while "" or "abc" gives profile.hourlyRate.
                        val hourly = hourlyRateState.value.toDoubleOrNull() ?: profile.hourlyRate
                        val email = emailState.value
                        val wechat = wechatState.value
                        // copy leaves every other profile field unchanged, so only these five can
                        // differ.
                        val updatedProfile = profile.copy(
                            nickname = nickname,
                            hourlyRate = hourly,
                            phone = phoneState.value,
                            email = email,
                            wechat = wechat
                        )
                        // The callback runs before the repository sync, and both receive the same
                        // copied instance.
                        onUpdateProfile(updatedProfile)
                        SharedDataRepository.syncTeacherProfile(updatedProfile)
                    }
                    onBack()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                ),
                content = `ComposableSingletons$TeacherHomeScreensKt`.lambda_21
            )
        }
    }
}
