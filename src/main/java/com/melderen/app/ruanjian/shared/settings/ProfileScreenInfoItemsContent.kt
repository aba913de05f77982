/*
 * Renders the basic-information section of a lazy list item as three rows for name, phone and
 * email, each showing its shared state value. Clicking a row sets that row's dialog flag to true,
 * so the row and the dialog it opens stay tied only through these shared states. The labels and
 * section title are fixed Chinese strings for name, phone number, email and basic information.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable

internal class ProfileScreenInfoItemsContent(
    private val showNameDialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val showPhoneDialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val showEmailDialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val userNameState: androidx.compose.runtime.MutableState<String>,
    private val userPhoneState: androidx.compose.runtime.MutableState<String>,
    private val userEmailState: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The list is rebuilt on every recomposition; reading each state here subscribes this item
        // to all three, so an edit to any one of them redraws the section. Row order is fixed as
        // name, phone, email, and only the phone row passes isVerified = true, which it does
        // regardless of the phone value.
        val basicInfoItems = listOf(
            ProfileInfoItem(
                label = "姓名",
                value = userNameState.value,
                icon = Icons.Default.Person,
                onClick = { showNameDialogState.value = true }
            ),
            ProfileInfoItem(
                label = "手机号",
                value = userPhoneState.value,
                icon = Icons.Default.Phone,
                onClick = { showPhoneDialogState.value = true },
                isVerified = true
            ),
            ProfileInfoItem(
                label = "邮箱",
                value = userEmailState.value,
                icon = Icons.Default.Email,
                onClick = { showEmailDialogState.value = true }
            )
        )

        // The section receives the freshly built list and the fixed title on each pass.
        ProfileInfoSection(
            title = "基本信息",
            items = basicInfoItems
        )
    }
}
