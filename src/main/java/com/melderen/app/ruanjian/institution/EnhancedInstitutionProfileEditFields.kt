/*
 * Renders an editable institution profile form whose values and error messages live in
 * caller-owned MutableState holders, so the caller keeps them across recompositions and can read
 * them when saving. Each field's onValueChange first writes the new text into its state, then
 * recomputes its error string for name, phone, email, address and website. A non-empty error
 * string switches that field into error display and shows the message as its error text.
 * Established year and business hours are stored as typed, with no error state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Parameters come in value and error pairs, where an empty error string means the field is valid.
 * Name and address use a local blank check, for example "  " yields the "cannot be empty" message.
 * Phone, email and website delegate to ValidationUtils. The composable holds no state of its own,
 * and checks run only inside onValueChange, so a field the user never edits keeps whatever error
 * string the caller supplied.
 */
@Composable
internal fun EnhancedInstitutionProfileEditFields(
    institutionName: MutableState<String>,
    nameError: MutableState<String>,
    phone: MutableState<String>,
    phoneError: MutableState<String>,
    contactEmail: MutableState<String>,
    emailError: MutableState<String>,
    address: MutableState<String>,
    addressError: MutableState<String>,
    website: MutableState<String>,
    websiteError: MutableState<String>,
    establishedYear: MutableState<String>,
    businessHours: MutableState<String>
) {
    // Fields stack top to bottom with 16dp gaps in this order: name, phone, email, address, the
    // year and hours row, then website. Name, phone and address pass isRequired = true; email and
    // website do not.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 机构名称
        EnhancedOutlinedTextField(
            value = institutionName.value,
            onValueChange = {
                institutionName.value = it
                nameError.value = if (it.isBlank()) "机构名称不能为空" else ""
            },
            label = "机构名称",
            placeholder = "请输入机构全称",
            isError = nameError.value.isNotEmpty(),
            errorMessage = nameError.value,
            leadingIcon = Icons.Default.Business,
            isRequired = true
        )
        
        // 联系电话
        EnhancedOutlinedTextField(
            value = phone.value,
            onValueChange = {
                phone.value = it
                phoneError.value = ValidationUtils.getPhoneError(it)
            },
            label = "联系电话",
            placeholder = "请输入机构联系电话",
            isError = phoneError.value.isNotEmpty(),
            errorMessage = phoneError.value,
            leadingIcon = Icons.Default.Phone,
            keyboardType = KeyboardType.Phone,
            isRequired = true
        )
        
        // 联系邮箱
        EnhancedOutlinedTextField(
            value = contactEmail.value,
            onValueChange = {
                contactEmail.value = it
                emailError.value = ValidationUtils.getEmailError(it)
            },
            label = "联系邮箱",
            placeholder = "请输入机构联系邮箱",
            isError = emailError.value.isNotEmpty(),
            errorMessage = emailError.value,
            leadingIcon = Icons.Default.Email,
            keyboardType = KeyboardType.Email
        )
        
        // 机构地址
        EnhancedOutlinedTextField(
            value = address.value,
            onValueChange = {
                address.value = it
                addressError.value = if (it.isBlank()) "机构地址不能为空" else ""
            },
            label = "机构地址",
            placeholder = "请输入详细的机构地址",
            isError = addressError.value.isNotEmpty(),
            errorMessage = addressError.value,
            leadingIcon = Icons.Default.LocationOn,
            maxLines = 2,
            isRequired = true
        )
        
        // 成立年份和营业时间
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Modifier.weight is a RowScope extension, so this modifier only works inside the Row.
            // Both fields use weight(1f), so they split the width left after the 16dp gap equally.
            // KeyboardType.Number only selects the keyboard; the lambda still stores any text it
            // receives, and "2020" is only a placeholder, not a default value.
            EnhancedOutlinedTextField(
                value = establishedYear.value,
                onValueChange = { establishedYear.value = it },
                label = "成立年份",
                placeholder = "2020",
                leadingIcon = Icons.Default.CalendarToday,
                keyboardType = KeyboardType.Number,
                modifier = Modifier.weight(1f)
            )
            
            // Business hours is free text with no validation or error display. The placeholder
            // only hints at a format and is not enforced.
            EnhancedOutlinedTextField(
                value = businessHours.value,
                onValueChange = { businessHours.value = it },
                label = "营业时间",
                placeholder = "周一至周日 9:00-21:00",
                leadingIcon = Icons.Default.Schedule,
                modifier = Modifier.weight(1f)
            )
        }
        
        // 官方网站
        EnhancedOutlinedTextField(
            value = website.value,
            onValueChange = {
                website.value = it
                websiteError.value = ValidationUtils.getWebsiteError(it)
            },
            label = "官方网站",
            placeholder = "https://www.example.com",
            isError = websiteError.value.isNotEmpty(),
            errorMessage = websiteError.value,
            leadingIcon = Icons.Default.Language
        )
    }
}
