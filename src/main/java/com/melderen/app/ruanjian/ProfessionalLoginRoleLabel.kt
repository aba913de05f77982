/*
 * Draws one role option as centered text inside a column and highlights it when its role equals
 * the shared selectedRole value. Because selectedRole is a MutableState read during composition,
 * changing it, for example through LoginRoleSelectClick, recomposes the labels that read it. Each
 * label then restyles itself.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

private class ProfessionalLoginRoleLabel(
    private val role: String,
    private val selectedRole: MutableState<String>
) {
    @Composable
    fun ColumnScope.invoke() {
        Text(
            text = role,
            modifier = Modifier.padding(12.dp),
            color = if (selectedRole.value == role) {
                DesignSystem.primaryBlue
            } else {
                DesignSystem.textSecondary
            },
            fontSize = 14.sp,
            fontWeight = if (selectedRole.value == role) {
                FontWeight.Medium
            } else {
                FontWeight.Normal
            },
            fontFamily = professionalFont,
            textAlign = TextAlign.Center
        )
    }
}
