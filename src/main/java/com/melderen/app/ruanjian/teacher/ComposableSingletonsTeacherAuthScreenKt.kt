package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed composable contents shared by the certification screens.
 */
internal object ComposableSingletons {

    internal object TeacherAuthScreenKt {
        internal val lambda_14: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
        internal val lambda_15: @Composable () -> Unit = { Text("真实姓名") }
        internal val lambda_16: @Composable () -> Unit = { Text("请输入身份证上的姓名") }
        internal val lambda_17: @Composable () -> Unit = { Text("身份证号") }
        internal val lambda_18: @Composable () -> Unit = { Text("请输入18位身份证号") }
        // The two fixed list items between the tags and the submit button have no content in the
        // sources, so they stay empty.
        internal val lambda_26: @Composable LazyItemScope.() -> Unit = {}
        internal val lambda_28: @Composable LazyItemScope.() -> Unit = {}
        internal val lambda_29: @Composable RowScope.() -> Unit = { Text("提交认证", color = Color.White) }
    }

    internal val submitButtonContent: @Composable RowScope.() -> Unit = { Text("提交申请", color = Color.White) }
}
