/*
 * Renders the body of the filter dialog as a stateless form. The caller owns the three current
 * selections (teacher type, certification type and status) and gets each change through its
 * callback as soon as a chip is tapped. A null selection means no filter, and the leading "all"
 * chip in each list chooses it. Teacher-type chips come from the enum constants, while the
 * certification-type and status chips come from TypeFilterItems and StatusFilterItems, placed
 * after each "all" chip.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.CertificationDatabase

@Composable
fun FiltersDialogColumnContent(
    certType: CertificationDatabase.CertificationType?,
    onCertTypeChange: (CertificationDatabase.CertificationType?) -> Unit,
    status: CertificationDatabase.CertificationStatus?,
    onStatusChange: (CertificationDatabase.CertificationStatus?) -> Unit,
    teacherType: CertificationDatabase.TeacherType?,
    onTeacherTypeChange: (CertificationDatabase.TeacherType?) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("筛选条件", fontSize = 18.sp, fontWeight = FontWeight.Bold)

        Text("教师类型", fontWeight = FontWeight.Medium)
        Row {
            // One chip per enum constant, labelled with the type's display name.
            CertificationDatabase.TeacherType.values().forEach { type ->
                FilterChip(
                    selected = teacherType == type,
                    onClick = TeacherTypeSelectClick(onTeacherTypeChange, teacherType, type),
                    label = { TeacherTypeLabel(type)() },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }

        Text("认证类型", fontWeight = FontWeight.Medium)
        // The fixed height keeps a long type list scrolling inside its box, so it cannot push the
        // status section and the buttons out of the dialog.
        LazyColumn(
            modifier = Modifier.height(150.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // This chip is selected exactly when certType is null, and tapping it sends null,
            // which clears the type filter.
            item {
                FilterChip(
                    selected = certType == null,
                    onClick = { onCertTypeChange(null) },
                    label = { Text("全部类型") }
                )
            }
            // Adds the remaining type chips to the same lazy list after the "all" entry, passing
            // along the current selection and the change callback.
            TypeFilterItems(certType, onCertTypeChange)
        }

        Text("认证状态", fontWeight = FontWeight.Medium)
        // One chip per CertificationStatus constant, in declaration order.
        LazyColumn(
            modifier = Modifier.height(120.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // This chip mirrors the "all types" chip: it is selected only when status is null, and
            // tapping it sends null.
            item {
                FilterChip(
                    selected = status == null,
                    onClick = { onStatusChange(null) },
                    label = { Text("全部状态") }
                )
            }
            StatusFilterItems(status, onStatusChange)
        }

        // The weighted spacer takes up any leftover height, so the buttons stay at the bottom when
        // the dialog gives the column a bounded height.
        Spacer(Modifier.weight(1f))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedButton(
                onClick = onClear,
                modifier = Modifier.weight(1f)
            ) {
                Text("清除筛选")
            }
            // "Apply" only calls onDismiss, because every chip has already reported its selection
            // through its callback.
            Button(
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            ) {
                Text("应用")
            }
        }
    }
}
