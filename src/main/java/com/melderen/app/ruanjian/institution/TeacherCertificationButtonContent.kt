/*
 * Draws the inside of the certification submit button from the two flags that
 * submitTeacherCertifications writes. It picks one of three looks: a white spinner while
 * submitting, a check mark once submitted, or an upload icon before any submission. Each look is a
 * 16 dp element, a spacer and a label, laid out in the caller's row.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class TeacherCertificationButtonContent(
    private val isSubmitting: MutableState<Boolean>,
    private val isSubmitted: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // isSubmitting is checked first, so the spinner shows even when isSubmitted is also
            // true.
            if (isSubmitting.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                // The gap after the spinner is 8 dp, wider than the 4 dp gap used after either
                // icon.
                Spacer(modifier = Modifier.width(8.dp))
                Text("提交中...")
            } else if (isSubmitted.value) {
                Icon(
                    Icons.Default.CheckCircle,
                    contentDescription = "已提交",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text("已提交审核")
            } else {
                Icon(
                    Icons.Default.Upload,
                    contentDescription = "统一提交",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text("统一提交认证")
            }
        }
    }
}
