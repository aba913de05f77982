/*
 * Draws a white card of profile fields inside a lazy list item, where each text field reads from a
 * MutableState that the caller owns and writes back to it. Typing assigns the new text to that
 * state, and Compose then redraws the field with it, so the caller's states are the only copy of
 * the data. Nothing here checks, trims or parses the input; the hourly rate stays a String, so
 * whoever reads the states must handle bad or empty text. The phone field is shown but disabled,
 * with a grey note under it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item, though
 * the body uses no scope members. The function never creates or resets the five states, so the
 * values last only as long as the caller keeps those states.
 */
@Composable
internal fun LazyItemScope.TeacherProfileItemContent(
    nickname: MutableState<String>,
    hourlyRate: MutableState<String>,
    wechat: MutableState<String>,
    email: MutableState<String>,
    phone: MutableState<String>
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The 16dp spacing is placed between every pair of children, so no field needs its own top
        // or bottom padding.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "基本信息",
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )

            // The field shows nickname.value and changes only when this assignment runs. Without
            // it, typing would not change what is shown. Clearing the field stores an empty
            // string.
            OutlinedTextField(
                value = nickname.value,
                onValueChange = { newValue: String -> nickname.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("姓名") },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            // KeyboardType.Number only asks for a numeric keyboard and does not filter input.
            // Pasted text such as "12a", or an empty string, still lands in hourlyRate.
            OutlinedTextField(
                value = hourlyRate.value,
                onValueChange = { newValue: String -> hourlyRate.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("每课时价格 (￥)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            OutlinedTextField(
                value = wechat.value,
                onValueChange = { newValue: String -> wechat.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("微信号") },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            // The Email keyboard type only changes the keyboard layout. No address format is
            // checked before the text is stored.
            OutlinedTextField(
                value = email.value,
                onValueChange = { newValue: String -> email.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("邮箱地址") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            // With enabled = false the field cannot be focused, so the disabled border and label
            // colours are the ones that show. The focused colours apply only if the field is
            // enabled again. The text still follows phone.value, so changes the caller makes to
            // that state appear here.
            OutlinedTextField(
                value = phone.value,
                onValueChange = { newValue: String -> phone.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                label = { Text("电话号码") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    disabledBorderColor = DesignSystem.textSecondary,
                    focusedLabelColor = DesignSystem.primaryOrange,
                    disabledLabelColor = DesignSystem.textSecondary
                )
            )
            // 电话号码字段为只读，不允许编辑
            Text(
                text = "* 电话号码为微信登录时的手机号，不可修改",
                color = DesignSystem.textSecondary,
                fontSize = 12.sp,
                fontFamily = professionalFont
            )
        }
    }
}
