/*
 * Composable that draws one teacher type's display name as plain text, for labelling that type.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class TeacherTypeLabel(
    val type: CertificationDatabase.TeacherType
) {
    @Composable
    operator fun invoke() {
        Text(
            text = type.displayName
        )
    }
}
