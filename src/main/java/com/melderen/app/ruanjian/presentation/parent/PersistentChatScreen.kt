/*
 * Builds the parent's message screens on top of MessageStorage and AnnouncementDatabase.
 * MessagesScreen collects both flows, lists sessions and parent announcements, and hands clicks
 * back. PersistentChatScreen shows one conversation loaded from storage, and re-reads it and marks
 * it read whenever the collected session list changes. It sends through sendMessage, which writes
 * to storage and then re-reads. Storage stays the single source of messages, and each screen list
 * is only a snapshot refreshed from it.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.PlatformAnnouncement
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 家长的消息页：与老师、机构的会话（data/MessageStorage，WebSocket 收到的消息也存在那里）和面向家长的平台公告。
 * onSelectChat 得到所点会话的 ID（即对方的 ID）。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesScreen(onSelectChat: (String) -> Unit, onAnnouncementClick: (PlatformAnnouncement) -> Unit = {}) {
    // Both sources are collected as StateFlow values, so the list recomposes whenever either
    // publishes a new list.
    val sessions by MessageStorage.chatSessions.collectAsState()
    val announcements by AnnouncementDatabase.parentAnnouncements.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        TopAppBar(
            title = { Text("消息", fontWeight = FontWeight.Bold, fontFamily = professionalFont) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { Text("会话", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
            // Section headers always render, and a placeholder row stands in for an empty section.
            if (sessions.isEmpty()) item { Text("暂无会话", modifier = Modifier.padding(16.dp), color = DesignSystem.textSecondary) }
            // Sessions are drawn by index without item keys, so rows are identified by position
            // rather than by session ID.
            items(sessions.size) { index -> MessagesItemContent(sessions, onSelectChat)(this, index) }
            item { Text("平台公告", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
            if (announcements.isEmpty()) item { Text("暂无公告", modifier = Modifier.padding(16.dp), color = DesignSystem.textSecondary) }
            items(announcements.size) { index -> AnnouncementsItemContent(announcements, onAnnouncementClick)(this, index) }
        }
    }
}

/** 一个会话：对方名字、最后一条消息、时间和未读数 */
@Composable
fun MessageSessionItem(session: MessageStorage.ChatSession, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(session.participantName, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                // The latest message is cut to one line with an ellipsis.
                Text(session.lastMessage, fontSize = 14.sp, color = DesignSystem.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Only hours and minutes are shown, so a message from an earlier day shows just
                // its clock time.
                Text(timeOf(session.lastMessageTime), fontSize = 12.sp, color = DesignSystem.textSecondary)
                // The red badge appears only for a positive unread count.
                if (session.unreadCount > 0) {
                    Text(
                        "${session.unreadCount}",
                        modifier = Modifier.background(DesignSystem.errorRed, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/** 一条平台公告：标题与内容 */
@Composable
fun ParentPlatformAnnouncementCard(announcement: PlatformAnnouncement, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(announcement.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            // Announcement content is cut after three lines.
            Text(announcement.content, fontSize = 14.sp, color = DesignSystem.textSecondary, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * 与一位老师或机构的聊天，会话 ID 即 teacherId；消息存于 data/MessageStorage，对方的回复也由它写入，
 * 所以列表随会话列表的变化重新读取。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersistentChatScreen(parent: Parent, teacherId: String, teacherName: String, onBack: () -> Unit) {
    // Keyed on teacherId, so switching conversations loads the new history at once instead of
    // waiting for the effect below.
    val messages = remember(teacherId) { mutableStateOf(MessageStorage.getMessages(teacherId)) }
    val messageText = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Collected only to drive the effect below, and its value is never drawn.
    val sessions by MessageStorage.chatSessions.collectAsState()
    // Restarts whenever teacherId or the session list changes, so replies written to storage are
    // re-read here. markAsRead runs on each restart, so messages arriving while the chat is open
    // are marked read too.
    LaunchedEffect(teacherId, sessions) {
        messages.value = MessageStorage.getMessages(teacherId)
        MessageStorage.markAsRead(teacherId)
    }
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        TopAppBar(
            title = { Text(teacherName, fontWeight = FontWeight.Bold) },
            navigationIcon = { IconButton(onClick = onBack) { ComposableSingletonsPersistentChatScreen1.lambda() } },
            actions = ComposableSingletonsPersistentChatScreen3.lambda,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Count, keys and content types all read the same messages.value, so they describe one
            // snapshot of the list.
            items(
                count = messages.value.size,
                key = ChatMessageKey(MessageIdKey, messages.value),
                contentType = ChatMessageContentType(ChatMessageNoContentType, messages.value)
            ) { index -> ChatMessageItemContent(messages.value, parent)(this, index) }
        }
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = ComposableSingletonsPersistentChatScreenOnClick) { ComposableSingletonsPersistentChatScreen4.lambda() }
            OutlinedTextField(
                value = getMessageText(messageText),
                onValueChange = UpdateMessageText(messageText),
                modifier = Modifier.weight(1f),
                placeholder = ComposableSingletonsMessageScreenOptimized.lambda2,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(
                    onSend = SendOnKeyboardAction(parent, teacherId, teacherName, coroutineScope, messageText, messages, listState)
                )
            )
            // The button and the keyboard Send action get actions built from identical arguments,
            // so both send paths behave alike.
            IconButton(onClick = SendMessageAction(parent, teacherId, teacherName, coroutineScope, messageText, messages, listState)) {
                SendIcon(messageText)
            }
        }
    }
}

/** 一条消息：自己发的靠右橙色，对方的靠左白色，下方是时间 */
@Composable
fun PersistentMessageBubble(message: MessageStorage.ChatMessage, isMyMessage: Boolean, modifier: Modifier = Modifier) {
    // Column alignment puts both the bubble and its time on the sender's side.
    Column(modifier = modifier, horizontalAlignment = if (isMyMessage) Alignment.End else Alignment.Start) {
        // Bubbles are capped at 280dp wide, so long messages wrap instead of spanning the screen.
        Text(
            text = message.content,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(if (isMyMessage) DesignSystem.primaryOrange else Color.White, RoundedCornerShape(12.dp))
                .padding(12.dp),
            color = if (isMyMessage) Color.White else DesignSystem.textPrimary,
            fontSize = 14.sp
        )
        Text(timeOf(message.timestamp), fontSize = 11.sp, color = DesignSystem.textSecondary)
    }
}

/** 发送输入框里的文字（去掉首尾空白，空的不发）给老师，存入 MessageStorage，清空输入框并滚到最新一条 */
fun sendMessage(
    parent: Parent,
    teacherId: String,
    teacherName: String,
    coroutineScope: CoroutineScope,
    messageText: MutableState<String>,
    messages: MutableState<List<MessageStorage.ChatMessage>>,
    listState: LazyListState
) {
    // Trimming stores "  hi " as "hi", and whitespace-only input returns below without touching
    // storage or the input box.
    val text = getMessageText(messageText).trim()
    if (text.isEmpty()) return
    // The parent is recorded as sender and the teacher as receiver.
    MessageStorage.sendMessage(parent.id, parent.name, teacherId, teacherName, text)
    // The box is cleared only after the store call returns, so an exception from that call leaves
    // the typed text in place.
    setMessageText(messageText, "")
    // The list is re-read from storage rather than appended to, so it matches what storage holds.
    messages.value = MessageStorage.getMessages(teacherId)
    // Scrolls to the last index, such as index 4 of 5 messages; launching lets the suspending
    // animation run without blocking this function.
    coroutineScope.launch { listState.animateScrollToItem(messages.value.size - 1) }
}

/**
 * Small accessors that give callers elsewhere in the module one path for reading and writing the
 * input text.
 */
internal fun getMessageText(state: MutableState<String>): String = state.value
internal fun setMessageText(state: MutableState<String>, value: String) { state.value = value }

/**
 * Builds a new SimpleDateFormat on each call because the class keeps mutable state; it uses the
 * device locale and a 24-hour clock, such as 14:05.
 */
private fun timeOf(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
