/*
 * Adds four status shortcut buttons to a lazy row, and each one passes a fixed
 * TeacherCertificationStatus to the supplied callback. The caller invokes this with a
 * LazyListScope, so every button becomes its own lazy item, in the order PENDING, APPROVED,
 * REJECTED, NOT_STARTED. This class holds no state, and the callback alone decides what picking a
 * status changes.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class QuickUpdateButtons(
    private val onQuickUpdate: (TeacherCertificationStatus) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * All four buttons share a 32 dp height and 10 sp labels, so they stay the same size side by
     * side in the row.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // PENDING and APPROVED are filled buttons in the warning and accent colours, while the
        // last two are outlined with default colours.
        lazyRow.item {
            Button(
                onClick = { onQuickUpdate(TeacherCertificationStatus.PENDING) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.warningYellow
                ),
                modifier = Modifier.height(32.dp)
            ) {
                Text("开始准备", fontSize = 10.sp)
            }
        }

        lazyRow.item {
            Button(
                onClick = { onQuickUpdate(TeacherCertificationStatus.APPROVED) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.accentGreen
                ),
                modifier = Modifier.height(32.dp)
            ) {
                Text("拿证成功", fontSize = 10.sp)
            }
        }

        lazyRow.item {
            OutlinedButton(
                onClick = { onQuickUpdate(TeacherCertificationStatus.REJECTED) },
                modifier = Modifier.height(32.dp)
            ) {
                Text("拿证失败", fontSize = 10.sp)
            }
        }

        lazyRow.item {
            OutlinedButton(
                onClick = { onQuickUpdate(TeacherCertificationStatus.NOT_STARTED) },
                modifier = Modifier.height(32.dp)
            ) {
                Text("未拿证", fontSize = 10.sp)
            }
        }
    }
}
