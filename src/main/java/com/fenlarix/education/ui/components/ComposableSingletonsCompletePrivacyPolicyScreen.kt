/*
 * Builds the full privacy policy page with Jetpack Compose. CompletePrivacyPolicyScreen wraps the
 * page in a Scaffold. Its top app bar takes its title and back icon from file-level lambdas, and
 * the back button calls the caller's onBack. Because these lambdas capture nothing, each is
 * created once and shared by every composition. The summary column in lambda3 is reached through
 * CompletePrivacyPolicyLambda3. PolicySection draws one titled block of policy text.
 */
package com.fenlarix.education.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Capture-free composable lambdas of the complete privacy policy screen
private val lambda1: @Composable () -> Unit = {
    Text(
        "隐私政策",
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
}

/**
 * AutoMirrored flips the arrow in right-to-left layouts, and the second argument is the
 * accessibility label.
 */
private val lambda2: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

/**
 * The ColumnScope receiver means it can only run inside a Column. Top and Start match Column's
 * defaults, so they only make the layout explicit.
 */
private val lambda3: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four gray 14sp metadata lines are stacked with no spacing between them.
        Text("生效时间：2025年01月01日", fontSize = 14.sp, color = Color.Gray)
        Text("更新时间：2025年08月01日", fontSize = 14.sp, color = Color.Gray)
        Text("运营公司：星河示例集团", fontSize = 14.sp, color = Color.Gray)
        Text("联系邮箱：contact@mail.example", fontSize = 14.sp, color = Color.Gray)
    }
}

/**
 * Padding is applied before verticalScroll so scrolled content starts below the top bar.
 * Background comes after the scroll, so the tint covers the full content height and moves with it.
 * copy(0.1f) sets alpha to 10%.
 */
private val lambda4: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background.copy(0.1f))
    ) {
        // A red notice is shown at the top of the body, inset 16dp.
        Text(
            "点击\"同意\"即表示您已阅读并理解本政策",
            fontSize = 16.sp,
            color = Color.Red,
            modifier = Modifier
                .padding(16.dp)
        )

        // The trailing spacer leaves 16dp of room below the last item when scrolled to the end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * 完整隐私政策页：标题栏（返回）与整页政策正文
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompletePrivacyPolicyScreen(onBack: () -> Unit) {
    // The Scaffold hands the content lambda the inset taken by the top bar. The content must apply
    // it or it is drawn under the bar.
    Scaffold(
        topBar = {
            TopAppBar(title = lambda1, navigationIcon = { IconButton(onClick = onBack, content = lambda2) })
        }
    ) { paddingValues -> CompletePrivacyPolicyLambda4(paddingValues) }
}

/** 政策摘要卡片的内容（生效时间、运营公司等） */
internal object CompletePrivacyPolicyLambda3 {
    /**
     * The invoke operator lets callers write CompletePrivacyPolicyLambda3(scope). The scope
     * becomes lambda3's receiver.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = lambda3(scope)
}

/** 政策的一节：标题与正文，bold 时正文加粗 */
@Composable
fun PolicySection(title: String, content: String, bold: Boolean = false) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF2C5AA0))
        Spacer(modifier = Modifier.height(8.dp))
        // For example, bold = true gives Bold, and the default false gives Normal. The 22sp line
        // height opens up 14sp text.
        Text(content, fontSize = 14.sp, lineHeight = 22.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
    }
}
