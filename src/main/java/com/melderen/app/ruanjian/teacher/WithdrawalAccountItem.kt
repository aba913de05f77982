/*
 * Renders, inside a lazy list item, a white card where the user picks a withdrawal account type
 * and enters the account details. All three values live in MutableState objects owned by the
 * caller. The chips and text fields write straight into that state, and each write recomposes this
 * card with the new value. The selected type string decides which fields appear: "银行卡" shows an
 * account-number field and a bank-name field, and any other value shows a single account field.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Declared with a LazyItemScope receiver, so it can only be called where that scope is the
 * receiver, such as inside an item block of a lazy list.
 */
@Composable
internal fun LazyItemScope.WithdrawalAccountFields(
    accountNumber: MutableState<String>,
    accountName: MutableState<String>,
    accountType: MutableState<String>
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // spacedBy(16.dp) puts equal gaps between the title, the chip row and the input fields
        // without padding each child separately.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "提现账户",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary
            )
            
            // 账户类型选择
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each chip is selected only when accountType exactly equals its literal, and
                // clicking it stores that literal. If accountType holds anything else, for example
                // an empty string, no chip appears selected and the else branch below still
                // renders.
                listOf("银行卡", "微信", "支付宝").forEach { type ->
                    FilterChip(
                        selected = accountType.value == type,
                        onClick = { accountType.value = type },
                        label = { Text(type) },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = DesignSystem.primaryOrange,
                            selectedLabelColor = Color.White
                        )
                    )
                }
            }
            
            // 账户信息输入
            if (accountType.value == "银行卡") {
                // Only this field asks for a numeric keyboard. It writes the same accountNumber
                // state as the single field in the else branch, so text typed under one type stays
                // when the user switches to another.
                OutlinedTextField(
                    value = accountNumber.value,
                    onValueChange = { accountNumber.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("银行卡号") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = DesignSystem.primaryOrange,
                        focusedLabelColor = DesignSystem.primaryOrange
                    )
                )
                
                // Here accountName holds the bank name. It can be edited only in this branch, so
                // under the other types it keeps whatever was entered last.
                OutlinedTextField(
                    value = accountName.value,
                    onValueChange = { accountName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("开户银行") },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = DesignSystem.primaryOrange,
                        focusedLabelColor = DesignSystem.primaryOrange
                    )
                )
            } else {
                // The label shows "微信号" only for an exact "微信" match. Every other value, including
                // ones outside the chip list, gets the Alipay label.
                OutlinedTextField(
                    value = accountNumber.value,
                    onValueChange = { accountNumber.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(if (accountType.value == "微信") "微信号" else "支付宝账号") },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = DesignSystem.primaryOrange,
                        focusedLabelColor = DesignSystem.primaryOrange
                    )
                )
            }
        }
    }
}
