/*
 * Keeps two stateless composable lambdas as fields of one object, so each is created once and the
 * same instance is handed out on every use: a bold row label and a small edit icon.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

object `ComposableSingletons$TeacherCourseScreenKt` {
    /**
     * Shows 发布课程 (publish course) in bold 16sp with 8dp vertical padding; the RowScope receiver
     * means it can only be passed where a row scope is supplied.
     */
    internal val lambda_16: @Composable RowScope.() -> Unit = {
        Text(
            text = "发布课程",
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Arguments are positional: the Edit vector, 编辑 (edit) as the accessibility description, a
     * 20dp size, then DesignSystem.textSecondary as the tint.
     */
    internal val lambda_17: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Edit,
            "编辑",
            Modifier.size(20.dp),
            DesignSystem.textSecondary,
        )
    }
}
