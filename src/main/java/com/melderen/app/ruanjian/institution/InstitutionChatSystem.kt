/*
 * Switches between a message list and a single-parent chat, based on one nullable parent ID held
 * in InstitutionChatScreen: null shows the list, and any value shows the chat. The list reads
 * sessions from InstitutionMessageData and institution announcements from a StateFlow in
 * AnnouncementDatabase, and a two-tab TabRow chooses which one the LazyColumn shows. The chat
 * marks the parent's messages read and copies them once per parent into a snapshot list. That list
 * and the text-field state are passed to both send handlers. The session card and message bubble
 * are the row renderers.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.PlatformAnnouncement
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 机构消息页：会话与公告列表；选中一个会话（或由 startChatWithParentId 指定）时显示与该家长的聊天。
 */
@Composable
fun InstitutionChatScreen(
    institutionId: String,
    startChatWithParentId: String? = null,
    showBackButton: Boolean = false,
    onBack: () -> Unit = InstitutionChatScreenEmptyAction,
    onAnnouncementClick: (PlatformAnnouncement) -> Unit = InstitutionChatScreenAnnouncementClick
) {
    // Keyed on startChatWithParentId, so a new ID from the caller resets the selection, while a
    // local change survives recomposition. For example, if the screen starts with "p1" and the
    // user presses back, the value becomes null and the list shows. It does not jump back to "p1",
    // because the key has not changed.
    val selectedParentId = remember(startChatWithParentId) { mutableStateOf(startChatWithParentId) }
    val parentId = selectedParentId.value
    if (parentId != null) {
        // Back from the chat only clears the selection, so it returns to the list rather than
        // calling the outer onBack.
        InstitutionChatDetailScreen(institutionId, parentId, onBack = { selectedParentId.value = null })
    } else {
        InstitutionMessagesList(
            onChatClick = { selectedParentId.value = it },
            showBackButton = showBackButton,
            onBack = onBack,
            onAnnouncementClick = onAnnouncementClick
        )
    }
}

/**
 * 消息列表：标签 0 为家长会话（InstitutionMessageData），标签 1 为面向机构的平台公告。
 * onChatClick 得到所点会话的家长 ID。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionMessagesList(
    onChatClick: (String) -> Unit,
    showBackButton: Boolean = false,
    onBack: () -> Unit = MessagesListEmptyAction,
    onAnnouncementClick: (PlatformAnnouncement) -> Unit = MessagesListAnnouncementClick
) {
    // Holds tab index 0 (sessions) or 1 (announcements). It is not hoisted, so opening a chat
    // removes the list from composition, and coming back starts again on tab 0.
    val selectedTab = remember { mutableStateOf(0) }
    // Since collectAsState is called with no initial value, the source is a StateFlow. The State
    // object itself goes to the content builder, which reads it there.
    val institutionAnnouncements = AnnouncementDatabase.institutionAnnouncements.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("消息", fontWeight = FontWeight.Bold, fontFamily = professionalFont) },
            navigationIcon = { MessagesListBackButtonContent(showBackButton, onBack)() }
        )
        TabRow(
            selectedTabIndex = selectedTab.value,
            containerColor = Color.White,
            tabs = { TabsContent(listOf("会话", "公告"), selectedTab.value) { selectedTab.value = it }() }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = InstitutionMessagesListContent(
                selectedTab.value,
                InstitutionMessageData.getSessions(),
                onChatClick,
                institutionAnnouncements,
                onAnnouncementClick
            )
        )
    }
}

/**
 * 与一位家长的聊天：消息新的在前（列表倒序排布），发送经 InstitutionMessageData 保存。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionChatDetailScreen(
    institutionId: String,
    parentId: String,
    onBack: () -> Unit
) {
    // Used only for the title. When no session matches, the raw parentId is shown instead.
    val session = InstitutionMessageData.getSessions().find { it.parentId == parentId }
    // Keyed on parentId, so markAsRead runs once per opened chat rather than on every
    // recomposition. The messages are copied into a snapshot list, so changes to that list redraw
    // the chat. Sorting newest first combined with reverseLayout places index 0 at the bottom. For
    // example, timestamps 100, 200 and 300 become [300, 200, 100], and 300 is drawn just above the
    // input row.
    val messages = remember(parentId) {
        InstitutionMessageData.markAsRead(parentId)
        mutableStateListOf(*InstitutionMessageData.getMessages(parentId).sortedByDescending { it.timestamp }.toTypedArray())
    }
    val messageText = remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(session?.parentName ?: parentId, fontWeight = FontWeight.Bold, fontFamily = professionalFont) },
            navigationIcon = { BackIconButton(onBack) }
        )
        // weight(1f) gives the list all the height left after the top bar and the input row.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            reverseLayout = true,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys come from each message's id, so rows keep their identity when the list changes.
            // institutionId is passed to the row builder along with the list.
            items(
                count = messages.size,
                key = InstitutionChatDetailItemKey({ it.id }, messages),
                contentType = InstitutionChatDetailItemContentType(InstitutionChatDetailDefaultContentType, messages),
                itemContent = { index -> InstitutionChatDetailItemContent(messages, institutionId)(this, index) }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = messageText.value,
                onValueChange = InstitutionChatMessageTextChange(messageText),
                modifier = Modifier.weight(1f),
                placeholder = { Text("输入消息...") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = InstitutionChatKeyboardSend(institutionId, parentId, messages, messageText))
            )
            IconButton(
                onClick = InstitutionChatSendClick(institutionId, parentId, messages, messageText),
                content = { InstitutionChatSendIcon(messageText)() }
            )
        }
    }
}

/** 一个家长会话：家长与学生姓名、最后一条消息和未读数 */
@Composable
fun InstitutionChatSessionItem(session: InstitutionChatSession, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Shows the parent name followed by the student name in full-width parentheses,
                // for example "王女士（小明）".
                Text("${session.parentName}（${session.studentName}）", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                // Limited to one line, with an ellipsis for longer last messages.
                Text(session.lastMessage, fontSize = 14.sp, color = DesignSystem.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The badge appears only for a positive count, so zero hides it.
            if (session.unreadCount > 0) {
                Box(
                    modifier = Modifier
                        .background(DesignSystem.errorRed, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text("${session.unreadCount}", color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

/** 一条聊天消息：机构发出的靠右橙色，家长发来的靠左白色 */
@Composable
fun InstitutionMessageBubble(message: InstitutionChatMessage, isFromInstitution: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isFromInstitution) Arrangement.End else Arrangement.Start
    ) {
        Text(
            text = message.content,
            modifier = Modifier
                .widthIn(max = 260.dp)
                .background(if (isFromInstitution) DesignSystem.primaryOrange else Color.White, RoundedCornerShape(12.dp))
                .padding(12.dp),
            color = if (isFromInstitution) Color.White else DesignSystem.textPrimary
        )
    }
}

@Composable
fun InstitutionEmptyChatSessions() {
    Text("暂无会话", modifier = Modifier.fillMaxWidth().padding(32.dp), color = DesignSystem.textSecondary)
}

@Composable
fun InstitutionEmptyAnnouncements() {
    Text("暂无公告", modifier = Modifier.fillMaxWidth().padding(32.dp), color = DesignSystem.textSecondary)
}

/** 一条平台公告：标题与内容 */
@Composable
fun InstitutionPlatformAnnouncementCard(
    announcement: PlatformAnnouncement,
    onClick: () -> Unit = PlatformAnnouncementCardNoOp
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(announcement.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            // The content preview is cut to three lines with an ellipsis. Only the title is shown
            // in full.
            Text(announcement.content, fontSize = 14.sp, color = DesignSystem.textSecondary, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
