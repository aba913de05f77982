/*
 * Holds ready-made composable lambdas for text slots of the AI family role screen: a bold title, a
 * back label, a bold label and two upgrade choices. Each is built once and reused by reference.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

object `ComposableSingletons$AiChatSystemKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "AI 家庭角色系统", 
            fontSize = 18.sp, 
            fontWeight = FontWeight.Bold
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("返回")
    }

    /**
     * The ColumnScope receiver lets this be passed to column-scoped content slots.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        Text(
            text = DesignSystem.rpgTextLabel,
            fontWeight = FontWeight.Bold,
            color = Color.Black
        )
    }

    /**
     * The two RowScope lambdas ("later" and "now") suit row-scoped slots such as Material 3 Button
     * content.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text("稍后升级")
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = "立即升级", 
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}
