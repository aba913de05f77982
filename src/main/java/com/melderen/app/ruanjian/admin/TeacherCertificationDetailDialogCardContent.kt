/*
 * Renders the body of a teacher's certification detail dialog: a bold header with the teacher's
 * name, a lazy list with one card per certification type, and a full-width close button. Each type
 * is paired with the teacher's matching record, so a type without a record still gets a card.
 * Tapping a card goes through certificationTypeClick with the selected-type and detail-visibility
 * states passed in by the caller.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem

import kotlinx.coroutines.CoroutineScope

/** Card content of the teacher certification detail dialog. */
internal class TeacherCertificationDetailDialogCardContent(
    private val teacher: CertificationDatabase.TeacherCertificationSummary,
    private val onDismiss: () -> Unit,
    private val teacherRecords: List<CertificationDatabase.CertificationRecord>,
    private val selectedCertificationType: MutableState<CertificationDatabase.CertificationType?>,
    private val showCertificationDetail: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Text(
                text = "${teacher.teacherName} - 认证详情",
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Certification list
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The list iterates every CertificationType value rather than the records, so each
                // type gets a row. If a teacher has several records of one type, only the first in
                // teacherRecords is shown. If the teacher has none, the card gets null.
                items(CertificationDatabase.CertificationType.values().toList()) { type ->
                    val record = teacherRecords.firstOrNull { it.certificationType == type }

                    // One card per certification type, with the teacher's record for it if any
                    CertificationItemCard(
                        type = type,
                        record = record,
                        onClick = remember(selectedCertificationType, type, showCertificationDetail) {
                            // remember is keyed on the type and both states, so the click lambda
                            // is rebuilt only when one of them changes, not on every
                            // recomposition.
                            certificationTypeClick(type, selectedCertificationType, showCertificationDetail)
                        },
                        actions = certificationItemActions(record, scope)
                    )
                }
            }

            // Closing only calls onDismiss and leaves the selected-type and detail-visibility
            // states as they are.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                content = adminReviewSystemLambda3()
            )
        }
    }
}
