/*
 * Shows a modal card that can be left only through its buttons, with a WebView page filling the
 * top and a row of three buttons below it. FirstTimePrivacyDialog builds the Dialog and Card, then
 * passes the current context and the three callbacks to FirstTimePrivacyDialogContent. That
 * function routes the user agreement button through ViewUserAgreementAction and sends the other
 * two buttons straight to their callbacks. The dialog keeps no state of its own, so hiding it is
 * up to the caller's reaction to a callback.
 */
package com.melderen.app.ruanjian.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 首次隐私确认对话框
 *
 * 强制用户确认隐私政策，不可关闭
 * 此对话框使用 Dialog 而非 AlertDialog，确保不可通过点击外部或返回键关闭
 *
 * @param onAgree 同意回调
 * @param onDisagree 不同意回调
 * @param onViewUserAgreement 查看用户协议回调
 */
@Composable
fun FirstTimePrivacyDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onViewUserAgreement: () -> Unit
) {
    val context = LocalContext.current

    // onDismissRequest does nothing, so any dismiss request is ignored; the dialog goes away only
    // when the caller stops composing it.
    Dialog(
        onDismissRequest = { /* 不可关闭 */ },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Because usePlatformDefaultWidth is false, these fractions apply to the window: the card
        // takes 90% of its width and 80% of its height.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.8f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            FirstTimePrivacyDialogContent(context, onViewUserAgreement, onDisagree, onAgree)
        }
    }
}

/**
 * 对话框内容：隐私政策网页及操作按钮
 */
@Composable
private fun FirstTimePrivacyDialogContent(
    context: Context,
    onViewUserAgreement: () -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the page all the height the button row leaves free, so the buttons stay
        // in view however tall the page is.
        AndroidView(
            factory = FirstTimePrivacyWebViewFactory(context),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextButton(onClick = ViewUserAgreementAction(onViewUserAgreement)) {
                Text("用户协议")
            }
            TextButton(onClick = onDisagree) {
                Text("不同意")
            }
            Button(onClick = onAgree) {
                Text("同意")
            }
        }
    }
}
