/*
 * Renders a profile editing form with name, phone, wechatId, email and address fields plus cancel
 * and save buttons. Each editable field shows the string passed to the constructor and reports
 * every keystroke through its matching callback, so typed text appears only once the caller
 * supplies the new value back. The phone field is read-only. Save and cancel call onSave and
 * onDismiss with no arguments, so the caller must already hold the edited values it received from
 * the change callbacks.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds only immutable values and callbacks, so the fields reflect edits only after a new instance
 * is built with updated strings. Phone has no change callback because its field cannot be edited.
 */
internal class ProfileEditDialogContent(private val name: String, private val onNameChange: (String) -> Unit, private val phone: String, private val wechatId: String, private val onWechatIdChange: (String) -> Unit, private val email: String, private val onEmailChange: (String) -> Unit, private val address: String, private val onAddressChange: (String) -> Unit, private val onDismiss: () -> Unit, private val onSave: () -> Unit) {
    // Body of the dialog's card.
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The whole form sits in one item, so the list scrolls it as a single block when the space
        // is shorter than the form. The 20dp padding surrounds all the fields and buttons.
        LazyColumn(modifier = Modifier.Companion.padding(20.dp)) {
            item {
                androidx.compose.material3.Text(text = "编辑个人信息", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.Companion.height(20.dp))
                OutlinedTextField(value = name, onValueChange = onNameChange, label = { Text("姓名") }, leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) }, singleLine = true, modifier = Modifier.Companion.fillMaxWidth())
                Spacer(modifier = Modifier.Companion.height(12.dp))
                // The field is disabled and wired to a callback that ignores input, so the phone
                // number is shown but never changes here. Its disabled text, border, icon and
                // label colours are set explicitly from the design system.
                OutlinedTextField(value = phone, onValueChange = ProfileEditDialogNoOp, enabled = false, label = { Text("手机号") }, leadingIcon = { Icon(Icons.Default.Phone, contentDescription = null) }, singleLine = true, modifier = Modifier.Companion.fillMaxWidth(), colors = OutlinedTextFieldDefaults.colors(disabledTextColor = DesignSystem.textSecondary, disabledBorderColor = DesignSystem.textTertiary, disabledLeadingIconColor = DesignSystem.textSecondary, disabledLabelColor = DesignSystem.textSecondary))
                Spacer(modifier = Modifier.Companion.height(12.dp))
                OutlinedTextField(value = wechatId, onValueChange = onWechatIdChange, label = { Text("微信号") }, placeholder = { Text("请输入微信号") }, leadingIcon = { Icon(Icons.Default.AccountCircle, contentDescription = null) }, singleLine = true, modifier = Modifier.Companion.fillMaxWidth())
                Spacer(modifier = Modifier.Companion.height(12.dp))
                OutlinedTextField(value = email, onValueChange = onEmailChange, label = { Text("邮箱") }, placeholder = { Text("请输入邮箱") }, leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) }, singleLine = true, modifier = Modifier.Companion.fillMaxWidth())
                Spacer(modifier = Modifier.Companion.height(12.dp))
                // Unlike the other fields, the address may wrap onto a second line, and text
                // beyond two lines scrolls inside the field.
                OutlinedTextField(value = address, onValueChange = onAddressChange, label = { Text("地址") }, placeholder = { Text("请输入地址") }, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) }, singleLine = false, maxLines = 2, modifier = Modifier.Companion.fillMaxWidth())
                Spacer(modifier = Modifier.Companion.height(24.dp))
                // Both buttons take weight 1f, so they split the width left after the 12dp gap: in
                // a 300dp row each button is (300 − 12) / 2 = 144dp.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top, modifier = Modifier.Companion.fillMaxWidth()) {
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.Companion.weight(1f)) {
                        Text("取消")
                    }
                    // Save only fires the callback; it neither checks nor passes the field values.
                    androidx.compose.material3.Button(onClick = onSave, colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange), modifier = Modifier.Companion.weight(1f)) {
                        Text("保存")
                    }
                }
            }
        }
    }
}
