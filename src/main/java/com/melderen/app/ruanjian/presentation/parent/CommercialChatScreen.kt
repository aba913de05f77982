/*
 * Renders a parent-to-teacher chat whose conversation exists only in local Compose state: a
 * remembered snapshot list of CommercialMessage that is reseeded with two teacher greetings
 * whenever teacherId changes. Sending trims the draft and appends the parent's message as SENDING.
 * A coroutine then moves that message through SENT, DELIVERED and READ on timers and appends a
 * randomly chosen canned teacher reply. Quick-reply chips only fill the draft, while the keyboard
 * Send action and the send button share one sendMessage lambda. Each list row is drawn by
 * CommercialMessageBubble, which takes its alignment, colours, corner shape and status icon from
 * isFromMe and status.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen. The parent is the sender of outgoing messages and the receiver of the
 * teacher's messages, and teacherId plays the opposite role; onBack is only wired to the top bar's
 * back arrow.
 */
@Composable
fun CommercialChatScreen(
    parent: Parent,
    teacherId: String,
    teacherName: String = "教师",
    teacherAvatar: String = "",
    isOnline: Boolean = true,
    onBack: () -> Unit
) {
    // Single source of truth for the draft: the text field, the quick-reply chips, the send
    // button's enabled state and icon, and the length counter all read or write it.
    var newMessage by remember { mutableStateOf("") }
    // A snapshot list, so each add, clear or index replacement triggers recomposition of the
    // LazyColumn. All writes come from the effect or the remembered coroutine scope, both of which
    // run in this composition's context.
    val messages = remember { mutableStateListOf<CommercialMessage>() }
    var listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    
    // Keyed on teacherId only, so a new teacher clears and reseeds the list, while a change to
    // parent or teacherName alone keeps the old greetings with their old names.
    LaunchedEffect(teacherId) {
        // The effect suspends here first, so the first frame composes with an empty list. If
        // teacherId changes or the screen leaves composition within these 50 ms, the effect is
        // cancelled before anything is seeded.
        delay(50)
        messages.clear()
        messages.addAll(
            listOf(
                CommercialMessage(
                    content = "您好！很高兴为您服务",
                    senderId = teacherId,
                    senderName = teacherName,
                    receiverId = parent.id,
                    timestamp = System.currentTimeMillis() - 300000,
                    status = MessageStatus.READ,
                    isFromMe = false
                ),
                CommercialMessage(
                    content = "有什么问题可以随时咨询我",
                    senderId = teacherId,
                    senderName = teacherName,
                    receiverId = parent.id,
                    timestamp = System.currentTimeMillis() - 240000,
                    status = MessageStatus.READ,
                    isFromMe = false
                )
            )
        )
        // After seeding, the list always holds the two greetings, so this jumps to index 1, the
        // later greeting (stamped 4 minutes ago against 5 minutes for the first).
        if (messages.isNotEmpty()) {
            listState.scrollToItem(messages.size - 1)
        }
    }
    
    // The lambda is remembered per parent, teacherId and teacherName, and it reads newMessage and
    // messages through state and the remembered list, so it still sees current values on later
    // recompositions.
    val sendMessage: () -> Unit = remember(parent, teacherId, teacherName) {
        {
            // Trimming comes before both checks, so "  hi  " is sent as "hi" and a whitespace-only
            // draft is ignored. A draft longer than 500 characters after trimming is neither sent
            // nor cleared.
            val text = newMessage.trim()
            if (text.isNotEmpty() && text.length <= 500) {
                val message = CommercialMessage(
                    content = text,
                    senderId = parent.id,
                    senderName = parent.name,
                    receiverId = teacherId,
                    status = MessageStatus.SENDING,
                    isFromMe = true
                )
                
                // The draft is cleared before the message is appended. Because newMessage is
                // state, the send button disables and its icon turns back to Mic on the next
                // frame.
                newMessage = ""
                messages.add(message)
                
                // The scope belongs to this composition, so leaving the screen cancels the
                // coroutine partway through. Any remaining status steps and the reply then never
                // happen.
                coroutineScope.launch {
                    // Scrolls so the message just added becomes visible; the index is read after
                    // add, so the list is at least one long here.
                    listState.scrollToItem(messages.size - 1)
                    
                    delay(300)
                    // The message is found again by id instead of by a saved index. The list may
                    // have been cleared by the teacherId effect or grown with other replies in the
                    // meantime, and -1 skips the update.
                    val sentIndex = messages.indexOfFirst { it.id == message.id }
                    if (sentIndex >= 0) messages[sentIndex] = messages[sentIndex].copy(status = MessageStatus.SENT)
                    
                    // The delays add up, so the message reads SENT at 300 ms, DELIVERED at 1300 ms
                    // and READ at 3300 ms after send, and the reply arrives at 4800 ms.
                    delay(1000)
                    val deliveredIndex = messages.indexOfFirst { it.id == message.id }
                    if (deliveredIndex >= 0) messages[deliveredIndex] = messages[deliveredIndex].copy(status = MessageStatus.DELIVERED)
                    
                    delay(2000)
                    val readIndex = messages.indexOfFirst { it.id == message.id }
                    if (readIndex >= 0) messages[readIndex] = messages[readIndex].copy(status = MessageStatus.READ)
                    
                    delay(1500)
                    
                    val reply = CommercialMessage(
                        content = when ((1..5).random()) {
                            1 -> "好的，我明白了"
                            2 -> "收到，谢谢"
                            3 -> "好的老师，谢谢您"
                            4 -> "谢谢老师"
                            else -> "好的，老师"
                        },
                        senderId = teacherId,
                        senderName = teacherName,
                        receiverId = parent.id,
                        status = MessageStatus.READ,
                        isFromMe = false
                    )
                    
                    // Each send runs its own coroutine, so three quick sends produce three
                    // independent status chains and three replies, interleaved by their timers.
                    messages.add(reply)
                    listState.scrollToItem(messages.size - 1)
                }
            }
        }
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.backgroundGray)
    ) {
        // 顶部栏
        TopAppBar(
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Box stacks the 12 dp online dot over the bottom-end corner of the 40 dp
                    // avatar. The dot is drawn only when isOnline is true.
                    Box {
                        AsyncImage(
                            model = teacherAvatar,
                            contentDescription = teacherName,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        
                        if (isOnline) {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .background(DesignSystem.accentGreen, CircleShape)
                                    .align(Alignment.BottomEnd)
                            )
                        }
                    }
                    
                    Spacer(modifier = Modifier.width(12.dp))
                    
                    Column {
                        Text(
                            text = teacherName,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The status label and its colour both follow isOnline alone; nothing on
                        // this screen changes it after composition.
                        Text(
                            text = if (isOnline) "在线" else "离线",
                            color = if (isOnline) DesignSystem.accentGreen else DesignSystem.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = "返回")
                }
            },
            actions = {
                IconButton(onClick = { }) {
                    Icon(Icons.Default.Phone, contentDescription = "通话", tint = DesignSystem.primaryOrange)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
        
        // 快捷回复
        LazyRow(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Tapping a chip replaces the whole draft rather than appending to it, and does not
            // send. The user still has to press Send.
            val quickReplies = listOf("老师好", "谢谢您", "好的，明白了", "什么时候方便？", "收到了", "请问费用如何？")
            items(quickReplies) { reply ->
                Surface(
                    modifier = Modifier.clickable {
                        newMessage = reply
                    },
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White
                ) {
                    Text(
                        text = reply,
                        color = DesignSystem.primaryOrange,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                    )
                }
            }
        }
        
        // 消息列表
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Keys must be unique within a lazy list. Keying by id lets a status copy replace an
            // entry in place, so its bubble recomposes instead of the row being treated as new.
            items(messages, key = { it.id }) { msg ->
                CommercialMessageBubble(message = msg)
            }
        }
        
        // 输入框
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    IconButton(onClick = { }, modifier = Modifier.size(40.dp)) {
                        Icon(Icons.Default.Add, contentDescription = "更多", tint = DesignSystem.primaryOrange)
                    }
                    
                    // Grows from one to four lines, then scrolls inside the field. Input is not
                    // capped, so the draft can exceed the 500-character send limit.
                    TextField(
                        value = newMessage,
                        onValueChange = { newMessage = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("输入消息...") },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = { sendMessage() }),
                        maxLines = 4,
                        minLines = 1,
                        shape = RoundedCornerShape(20.dp),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = DesignSystem.backgroundGray,
                            unfocusedContainerColor = DesignSystem.backgroundGray,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                    
                    Spacer(modifier = Modifier.width(8.dp))
                    
                    // Enabled only while the draft has non-blank text, so the Mic icon below
                    // appears only on a disabled button and is never clickable.
                    IconButton(
                        onClick = sendMessage,
                        modifier = Modifier.size(40.dp),
                        enabled = newMessage.isNotBlank()
                    ) {
                        Icon(
                            imageVector = when {
                                newMessage.isBlank() -> Icons.Default.Mic
                                else -> Icons.Default.Send
                            },
                            contentDescription = "发送",
                            tint = if (newMessage.isNotBlank()) DesignSystem.primaryOrange else DesignSystem.textSecondary
                        )
                    }
                }
                
                // The counter counts the untrimmed draft, while sending checks the trimmed text. A
                // 502-character draft ending in two spaces shows "502/500" in red yet still sends
                // 500 characters.
                if (newMessage.length > 400) {
                    Text(
                        text = "${newMessage.length}/500",
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = if (newMessage.length >= 500) Color.Red else DesignSystem.textSecondary,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws one message as a card, aligned to the end for the parent's own messages and to the start
 * for the teacher's. The modifier is applied only to the outer column.
 */
@Composable
internal fun CommercialMessageBubble(
    message: CommercialMessage,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (message.isFromMe) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Width is capped at 280 dp. The corner on the sender's side at the bottom is cut to 4
            // dp, bottom-end for own messages and bottom-start for the teacher's, forming the
            // bubble's tail.
            Card(
                modifier = Modifier.widthIn(max = 280.dp),
                colors = CardDefaults.cardColors(
                    containerColor = when (message.isFromMe) {
                        true -> DesignSystem.primaryOrange
                        false -> Color.White
                    }
                ),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = if (message.isFromMe) 16.dp else 4.dp,
                    bottomEnd = if (message.isFromMe) 4.dp else 16.dp
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Column(
                    modifier = Modifier.padding(12.dp)
                ) {
                    // Own messages use white text on the orange card, and the teacher's messages
                    // use primary text on white. Both colour choices come from the same isFromMe
                    // flag.
                    Text(
                        text = message.content,
                        color = when (message.isFromMe) {
                            true -> Color.White
                            false -> DesignSystem.textPrimary
                        },
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    
                    Spacer(modifier = Modifier.height(4.dp))
                    
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Shows the timestamp text exactly as the message supplies it, faded white
                        // on own bubbles and secondary colour on the teacher's.
                        Text(
                            text = message.timeString,
                            color = when (message.isFromMe) {
                                true -> Color.White.copy(alpha = 0.8f)
                                false -> DesignSystem.textSecondary
                            },
                            fontSize = 11.sp
                        )
                        
                        // Only the parent's own messages get a status icon, so the seeded
                        // greetings and the replies marked READ never show one.
                        if (message.isFromMe) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Icon(
                                imageVector = when (message.status) {
                                    MessageStatus.SENDING -> Icons.Default.Schedule
                                    MessageStatus.SENT -> Icons.Default.Done
                                    MessageStatus.DELIVERED -> Icons.Default.DoneAll
                                    MessageStatus.READ -> Icons.Default.DoneAll
                                    MessageStatus.FAILED -> Icons.Default.Error
                                },
                                contentDescription = message.status.name,
                                modifier = Modifier.size(12.dp),
                                tint = when (message.status) {
                                    MessageStatus.SENDING -> Color.White.copy(alpha = 0.6f)
                                    MessageStatus.SENT -> Color.White.copy(alpha = 0.8f)
                                    MessageStatus.DELIVERED -> Color.White.copy(alpha = 0.8f)
                                    MessageStatus.READ -> DesignSystem.accentGreen
                                    MessageStatus.FAILED -> Color.Red
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
