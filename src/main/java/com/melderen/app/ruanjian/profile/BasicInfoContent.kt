/*
 * Draws five ProfileField rows for name, phone, WeChat ID, email and address inside the caller's
 * column. Four of them read their text from a temp state through an
 * enhancedProfileEditScreenLambda helper, get their editing flag from
 * enhancedProfileEditScreenLambda4(isEditing) and send edits to a remembered change callback that
 * wraps the same state. The phone row reads profile through enhancedProfileEditScreenLambda1 and
 * gets fixed values.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType

/**
 * Holds references to MutableState objects owned by the caller, so every row reads and writes the
 * same state the enclosing section was given.
 */
internal class BasicInfoContent(
    private val tempName: MutableState<String>,
    private val tempWechatId: MutableState<String>,
    private val tempEmail: MutableState<String>,
    private val tempAddress: MutableState<String>,
    private val isEditing: MutableState<Boolean>,
    private val profile: MutableState<UserProfile>,
) {
    /**
     * As an operator invoke, an instance is called like a function with the caller's ColumnScope,
     * for example BasicInfoContent(...)(this).
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // remember keyed on tempName keeps one TempNameChange across recompositions and builds a
        // new one only when a different state object is passed in.
        ProfileField(label = "姓名",
            value = enhancedProfileEditScreenLambda10(tempName),
            onValueChange = remember(tempName) { TempNameChange(tempName) },
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            icon = Icons.Default.Person)
        // The phone number is never editable here
        ProfileField(label = "手机号",
            value = enhancedProfileEditScreenLambda1(profile).phone,
            onValueChange = PhoneFieldIgnore,
            isEditing = false,
            icon = Icons.Default.Phone,
            enabled = false)
        // Same pattern as the name row, with tempWechatId read through
        // enhancedProfileEditScreenLambda19 and written through WechatIdChange.
        ProfileField(label = "微信号",
            value = enhancedProfileEditScreenLambda19(tempWechatId),
            onValueChange = remember(tempWechatId) { WechatIdChange(tempWechatId) },
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            icon = Icons.Default.Chat)
        // This is the only row here that asks for the email keyboard type.
        ProfileField(label = "邮箱",
            value = enhancedProfileEditScreenLambda13(tempEmail),
            onValueChange = remember(tempEmail) { EmailChange(tempEmail) },
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            keyboardType = KeyboardType.Email,
            icon = Icons.Default.Email)
        // The address row reads through enhancedProfileEditScreenLambda16 and sends edits through
        // AddressChange, which passes them to enhancedProfileEditScreenLambda17.
        ProfileField(label = "地址",
            value = enhancedProfileEditScreenLambda16(tempAddress),
            onValueChange = remember(tempAddress) { AddressChange(tempAddress) },
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            icon = Icons.Default.LocationOn)
    }
}
