/*
 * Renders an AI chat page for one AiChatType: a single menu card, the running conversation and an
 * input row. Sending a message appends it, sets a typing flag and launches a coroutine. That
 * coroutine asks callFortuneAPI for a reply using the earlier turns, appends the reply and clears
 * the flag. Clicking the menu card swaps the whole page for the Holland test until it navigates
 * back. The file also holds the card, bubble and typing-indicator composables that the list draws.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.launch

/**
 * 认证用户的菜单项；route 为空时点击不跳转
 */
data class VerifiedMenuItemData(
    val title: String,
    val description: String,
    val icon: ImageVector,
    val route: String? = null
)

/**
 * AI 聊天主页：aiType 角色的菜单（"holland_test" 打开霍兰德测试）和与该角色的对话，回复由 callFortuneAPI 给出
 */
@Composable
fun AiChatMainPage(aiType: AiChatType, onClose: () -> Unit) {
    /**
     * A non-null route replaces the page with the matching screen, and only "holland_test" is
     * handled; setting route back to null returns here.
     */
    var route by remember { mutableStateOf<String?>(null) }
    /**
     * Messages sit in a remembered state holder, so each update assigns a new list to trigger
     * recomposition.
     */
    val messages = remember { mutableStateOf<List<ChatMessage>>(emptyList()) }
    val inputText = remember { mutableStateOf("") }
    var isTyping by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    /**
     * Rebuilt on every recomposition as a one-item list, and its route is the only way into the
     * Holland test.
     */
    val menuItems = listOf(VerifiedMenuItemData(aiType.displayName, aiType.description, aiType.icon, "holland_test"))

    /**
     * The early return skips the chat UI while the test is open; the remember calls above still
     * run, so the conversation survives the round trip.
     */
    if (route == "holland_test") {
        HollandTestScreen(onBack = { route = null })
        return
    }

    /**
     * The send button and the keyboard Done action both use this lambda, so the blank-text and
     * in-flight checks apply to both.
     */
    val sendMessage = {
        val text = inputText.value
        if (text.isNotBlank() && !isTyping) {
            // History is captured before the new text is appended, so the API gets the prior turns
            // plus the current text as a separate argument; after two exchanges, for example,
            // history holds four entries.
            val history = messages.value.map { FortuneMessage(content = it.content, isUser = it.isUser) }
            inputText.value = ""
            messages.value = messages.value + ChatMessage(content = text, isUser = true)
            // isTyping blocks further sends until the reply lands, so two replies cannot
            // interleave.
            isTyping = true
            coroutineScope.launch {
                // The topic is fixed to FortuneType.CAREER whatever aiType is.
                val reply = callFortuneAPI(text, FortuneType.CAREER, history)
                // Reads messages.value again after the await, so changes made while waiting are
                // kept instead of overwritten.
                messages.value = messages.value + ChatMessage(content = reply, isUser = false)
                isTyping = false
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        TopAppBar(
            title = `ComposableSingletons$AiChatSystemKt`.lambda_1,
            navigationIcon = { TextButton(onClick = onClose) { `ComposableSingletons$AiChatSystemKt`.lambda_2() } }
        )
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Menu items come first; the callback stores whatever value it receives in route, and
            // the check above turns that into a screen switch.
            items(menuItems.size) { VerifiedMenuItemsContent(menuItems) { route = it }.invoke(this, it) }
            // Message ids are the item keys; LazyColumn rejects duplicate keys, so ids must be
            // unique within the list.
            items(messages.value, key = { it.id }) { ChatMessageItem(it, aiType) }
            // The indicator is the last entry and disappears once isTyping is cleared.
            if (isTyping) item { TypingIndicator(aiType) }
        }
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = inputText.value,
                onValueChange = { inputText.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("请告诉我您的信息...") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = SendOnDone(sendMessage))
            )
            // The enabled state mirrors the guard inside sendMessage, so the button is disabled
            // whenever a send would do nothing.
            IconButton(onClick = sendMessage, enabled = inputText.value.isNotBlank() && !isTyping) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送", tint = aiType.color)
            }
        }
    }
}

/**
 * A full-width white card for one menu entry; the icon tint is fixed to secondaryBlue rather than
 * the AI type's color.
 */
@Composable
internal fun VerifiedMenuItemCard(item: VerifiedMenuItemData, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(item.icon, contentDescription = null, tint = DesignSystem.secondaryBlue)
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(item.title, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                Text(item.description, color = DesignSystem.textSecondary)
            }
        }
    }
}

/**
 * 一条对话：用户的靠右、以角色颜色为底，AI 的靠左、前面是角色图标
 */
@Composable
internal fun ChatMessageItem(message: ChatMessage, aiType: AiChatType) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only AI messages get the leading icon and spacer, so user bubbles sit flush at the right
        // edge.
        if (!message.isUser) {
            Icon(aiType.icon, contentDescription = aiType.displayName, tint = aiType.color)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (message.isUser) aiType.color else Color.White)
        ) {
            Text(
                text = message.content,
                modifier = Modifier.padding(12.dp),
                color = if (message.isUser) Color.White else DesignSystem.textPrimary
            )
        }
    }
}

/**
 * Mirrors the AI side of ChatMessageItem with a plain label instead of a bubble, and is drawn
 * while a reply is pending.
 */
@Composable
internal fun TypingIndicator(aiType: AiChatType) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(aiType.icon, contentDescription = aiType.displayName, tint = aiType.color)
        Spacer(modifier = Modifier.width(8.dp))
        Text("正在输入...", color = DesignSystem.textSecondary)
    }
}
