/*
 * Runs a chat screen where the user first picks one FortuneType and then trades messages with a
 * remote chat-completions model about that topic. AIFortuneScreen holds all the state: the chosen
 * type, the message list, the input text and the loading flag. It shows FortuneTypeSelection until
 * a type is chosen, then shows the chat view. Sending a message appends it along with a typing
 * placeholder. callFortuneAPI then posts a system prompt, up to six earlier messages and the new
 * text, and returns either the model's reply or a canned text from getDefaultFortuneResponse.
 * FortuneMessageBubble draws each entry, including the animated placeholder while a request is
 * pending.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hosts both screen states in one composable. The state below is kept with remember, so it
 * survives recomposition but is discarded when the screen leaves the composition; nothing here
 * restores a chat after that. onBack is wired only to the top-bar arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AIFortuneScreen(
    onBack: () -> Unit
) {
    // Null shows the type picker. Once set, nothing in this screen sets it back to null, so the
    // chat stays up until the screen is left.
    var selectedType by remember { mutableStateOf<FortuneType?>(null) }
    // Holds messages oldest first. The list is replaced with a new list on each change rather than
    // mutated, and that assignment is what triggers recomposition.
    var messages by remember { mutableStateOf<List<FortuneMessage>>(emptyList()) }
    // Cleared as soon as a message is sent, before the request starts.
    var inputText by remember { mutableStateOf("") }
    // True from just before the request until its reply is added. It disables both the text field
    // and the send button, so only one request runs at a time.
    var isLoading by remember { mutableStateOf(false) }
    
    // Coroutines launched in this scope are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    
    // The top bar is shown in both states; only the area below it switches between picker and
    // chat.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.backgroundGray)
    ) {
        // 顶部栏
        TopAppBar(
            title = { Text("AI算命", color = DesignSystem.textPrimary) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "返回"
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White
            )
        )
        
        // Picking a type replaces any earlier list with one non-user welcome message. That message
        // is built from the type's title and its getInitialQuestion text.
        if (selectedType == null) {
            // 算命类型选择
            FortuneTypeSelection(
                onTypeSelected = { type ->
                    selectedType = type
                    // 添加欢迎消息
                    messages = listOf(
                        FortuneMessage(
                            content = "\u6b22\u8fce\u6765\u5230\u970d\u5170\u5fb7\u804c\u4e1a\u503e\u5411\u6d4b\u8bd5\uff01\u6211\u5c06\u4e3a\u60a8\u8fdb\u884c${type.title}\u5206\u6790\u3002\n\n${getInitialQuestion(type)}",
                            isUser = false
                        )
                    )
                }
            )
        } else {
            // 聊天界面
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // 消息列表
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    reverseLayout = true,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The list is reversed and drawn with reverseLayout, so the newest message
                    // sits at the bottom edge where the list starts. For example, [welcome,
                    // question, reply] is fed in as [reply, question, welcome] and drawn
                    // bottom-up.
                    items(messages.reversed()) { message ->
                        FortuneMessageBubble(message = message)
                    }
                }
                
                // 输入框
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    // Bottom alignment keeps the button level with the last line as the multi-line
                    // field grows upward.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Disabled while loading, so no text can be typed while a reply is
                        // pending.
                        OutlinedTextField(
                            value = inputText,
                            onValueChange = { inputText = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text("请告诉我您的信息...") },
                            enabled = !isLoading
                        )
                        
                        Spacer(modifier = Modifier.width(8.dp))
                        
                        // The handler repeats the enabled condition as its own guard. It copies
                        // inputText into userMessage before clearing the field, so the coroutine
                        // works on a fixed copy of the text.
                        FilledIconButton(
                            onClick = {
                                if (inputText.isBlank() || isLoading) return@FilledIconButton
                                
                                val userMessage = inputText
                                inputText = ""
                                
                                // 添加用户消息
                                messages = messages + FortuneMessage(
                                    content = userMessage,
                                    isUser = true
                                )
                                
                                coroutineScope.launch {
                                    // The history passed below first removes the placeholder, then
                                    // drops the last entry. That entry is the user message just
                                    // added, and it is dropped because callFortuneAPI appends
                                    // userMessage itself. For example, [welcome, q1, r1, q2,
                                    // typing] becomes [welcome, q1, r1]. selectedType!! holds
                                    // because the send button exists only in the branch where the
                                    // type is non-null.
                                    isLoading = true
                                    
                                    // 添加正在输入消息
                                    messages = messages + FortuneMessage(
                                        content = "",
                                        isTyping = true
                                    )
                                    
                                    // 调用AI API
                                    val response = callFortuneAPI(
                                        userMessage = userMessage,
                                        fortuneType = selectedType!!,
                                        conversationHistory = messages.filterNot { it.isTyping }.dropLast(1)
                                    )
                                    
                                    // 移除正在输入消息，添加真实回复
                                    messages = messages.filterNot { it.isTyping }
                                    // The placeholder is filtered out before the reply is
                                    // appended, so none is left behind. callFortuneAPI turns every
                                    // Exception into fallback text, so this step and the reset
                                    // below also run after network or parse errors.
                                    messages = messages + FortuneMessage(
                                        content = response
                                    )
                                    
                                    // Clearing the flag re-enables the text field and, once text
                                    // is typed, the send button.
                                    isLoading = false
                                }
                            },
                            enabled = inputText.isNotBlank() && !isLoading,
                            colors = IconButtonDefaults.filledIconButtonColors(
                                containerColor = DesignSystem.primaryOrange
                            )
                        ) {
                            Icon(
                                imageVector = Icons.Default.Send,
                                contentDescription = "发送"
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a heading, then one clickable card per FortuneType constant. The exhaustive when in
 * getInitialQuestion shows there are six. Each card only reports the choice through
 * onTypeSelected; it holds no state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FortuneTypeSelection(
    onTypeSelected: (FortuneType) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            // Heading placed as its own item so it scrolls with the cards.
            Text(
                text = "请选择想要测试的项目",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        
        // Cards follow the enum's declaration order.
        items(FortuneType.values()) { type ->
            Card(
                onClick = { onTypeSelected(type) },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f)
                )
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is drawn as 32 sp text, not as an image resource.
                    Text(
                        text = type.icon,
                        fontSize = 32.sp
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        Text(
                            text = type.title,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one message row. Non-user messages get a round avatar on the left and a left-aligned
 * bubble. User messages get a right-aligned bubble with an 8 dp trailing gap. Every message gets a
 * time label under its bubble.
 */
@Composable
fun FortuneMessageBubble(message: FortuneMessage) {
    // Built on each recomposition of every bubble. HH:mm is a 24-hour format, so a timestamp at
    // 2:05 pm shows as 14:05.
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start
    ) {
        // The avatar appears only for non-user messages, both real replies and the typing
        // placeholder.
        if (!message.isUser) {
            // AI头像
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(DesignSystem.primaryOrange),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.AutoAwesome,
                    contentDescription = "AI",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        
        // The column fills the row width left after the avatar and spacer. Its horizontalAlignment
        // pushes the card and time label to the sender's side.
        Column(
            modifier = Modifier.weight(if (message.isUser) 0.8f else 0.9f),
            horizontalAlignment = if (message.isUser) Alignment.End else Alignment.Start
        ) {
            // The corner on the sender's side is cut to 4 dp: bottom-end for the user,
            // bottom-start for the AI. This gives the bubble a pointed tail toward its sender.
            Card(
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = if (message.isUser) 16.dp else 4.dp,
                    bottomEnd = if (message.isUser) 4.dp else 16.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = if (message.isUser) {
                        // User bubbles are orange, so their text below is white.
                        DesignSystem.primaryOrange
                    } else {
                        Color.White
                    }
                )
            ) {
                // Placeholder entries carry empty content, so they show three pulsing dots instead
                // of text.
                if (message.isTyping) {
                    // 正在输入动画
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        repeat(3) { index ->
                            val infiniteTransition = rememberInfiniteTransition(label = "")
                            // Each dot fades between 30% and full opacity over 600 ms and back
                            // again. The 200 ms step per index offsets the dots by 0, 200 and 400
                            // ms, so they pulse in sequence.
                            val alpha by infiniteTransition.animateFloat(
                                initialValue = 0.3f,
                                targetValue = 1f,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(600, delayMillis = index * 200),
                                    repeatMode = RepeatMode.Reverse
                                ),
                                label = ""
                            )
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(DesignSystem.textSecondary.copy(alpha = alpha))
                            )
                        }
                    }
                } else {
                    // The text color matches the bubble fill: white on orange for the user, the
                    // primary text color on white for the AI.
                    Text(
                        text = message.content,
                        modifier = Modifier.padding(16.dp),
                        color = if (message.isUser) Color.White else DesignSystem.textPrimary
                    )
                }
            }
            
            // Also shown under the typing placeholder, using the placeholder's own timestamp.
            Text(
                text = timeFormat.format(message.timestamp),
                fontSize = 12.sp,
                color = DesignSystem.textSecondary,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
            )
        }
        
        // Trailing gap for user rows, mirroring the 8 dp spacer after the AI avatar.
        if (message.isUser) {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Maps each FortuneType to the follow-up prompt appended to the welcome message. The when has no
 * else branch, so a new enum constant will not compile here until it gets a prompt.
 */
fun getInitialQuestion(type: FortuneType): String {
    return when(type) {
        FortuneType.CAREER -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\uff08\u683c\u5f0f\uff1a1990\u5e741\u67081\u65e5\uff09\uff0c\u4ee5\u53ca\u60a8\u76ee\u524d\u7684\u804c\u4e1a\u72b6\u51b5\uff0c\u6211\u5c06\u4e3a\u60a8\u5206\u6790\u804c\u4e1a\u8fd0\u52bf\u3002"
        FortuneType.LOVE -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\u548c\u6027\u522b\uff0c\u4ee5\u53ca\u60a8\u76ee\u524d\u7684\u611f\u60c5\u72b6\u6001\uff08\u5355\u8eab/\u604b\u7231\u4e2d/\u5df2\u5a5a\uff09\uff0c\u6211\u5c06\u4e3a\u60a8\u89e3\u8bfb\u611f\u60c5\u8fd0\u52bf\u3002"
        FortuneType.WEALTH -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\u548c\u751f\u8096\uff0c\u6211\u5c06\u4e3a\u60a8\u5206\u6790\u8d22\u5bcc\u8fd0\u52bf\u548c\u7406\u8d22\u5efa\u8bae\u3002"
        FortuneType.HEALTH -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\u548c\u6700\u8fd1\u7684\u8eab\u4f53\u72b6\u51b5\uff0c\u6211\u5c06\u4e3a\u60a8\u5206\u6790\u5065\u5eb7\u8fd0\u52bf\u3002"
        FortuneType.STUDY -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\u548c\u76ee\u524d\u7684\u5b66\u4e60\u9636\u6bb5\uff0c\u6211\u5c06\u4e3a\u60a8\u5206\u6790\u5b66\u4e1a\u8fd0\u52bf\u3002"
        FortuneType.GENERAL -> "\u8bf7\u544a\u8bc9\u6211\u60a8\u7684\u51fa\u751f\u65e5\u671f\u3001\u6027\u522b\u548c\u751f\u8096\uff0c\u6211\u5c06\u4e3a\u60a8\u8fdb\u884c\u5168\u9762\u7684\u8fd0\u52bf\u5206\u6790\u3002"
    }
}

/**
 * Sends one chat-completions request and returns text to show for every outcome that surfaces as
 * an Exception. On success it returns the model's first choice; otherwise it returns a canned
 * reply for the same type. Callers therefore receive a string rather than a thrown Exception.
 */
suspend fun callFortuneAPI(
    userMessage: String,
    fortuneType: FortuneType,
    conversationHistory: List<FortuneMessage>
): String {
    // The system prompt puts the topic title into fixed instructions. trimIndent strips the shared
    // leading indentation so each line starts flush.
    return try {
        val apiKey = "YOUR_API_KEY"
        
        // 构建系统提示
        val systemPrompt = """
        你是一位精通东西方命理学的AI算命大师，擅长八字、星座、塔罗、风水等多种占卜方式。
        当前用户想要算${fortuneType.title}。
        
        请根据用户提供的信息，给出专业、详细、有趣的算命分析。
        回答要包含：
        1. 根据用户信息的命理分析
        2. 近期运势预测（具体到本周/本月）
        3. 实用的开运建议
        4. 幸运物品/颜色/数字等
        
        语气要神秘而亲切，让用户感受到专业性和趣味性。
        可以适当使用一些命理术语，但要解释清楚。
        每次回答控制在200-300字。
        """.trimIndent()
        
        // A new client with 30-second connect and read timeouts is built on every call. A stall
        // past either limit throws and ends in the fallback reply.
        val client = okhttp3.OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        
        // 构建消息历史
        val messages = org.json.JSONArray().apply {
            // Messages follow the chat-completions order: the system prompt first, then earlier
            // turns, then the new user text last.
            put(org.json.JSONObject().apply {
                put("role", "system")
                put("content", systemPrompt)
            })
            
            // 添加历史消息（最近3轮）
            conversationHistory.takeLast(6).forEach { msg ->
                put(org.json.JSONObject().apply {
                    // Only the last six history entries are sent, so a history of nine messages
                    // sends entries four to nine. Non-user entries, including the welcome message,
                    // go out with the assistant role.
                    put("role", if (msg.isUser) "user" else "assistant")
                    put("content", msg.content)
                })
            }
            
            // 添加当前消息
            put(org.json.JSONObject().apply {
                // The current text is added here, which is why the caller drops it from the
                // history.
                put("role", "user")
                put("content", userMessage)
            })
        }
        
        // The body names the model, sets sampling temperature to 0.8 and caps the reply at 500
        // tokens.
        val json = org.json.JSONObject().apply {
            put("model", "qwen-plus")
            put("messages", messages)
            put("temperature", 0.8)
            put("max_tokens", 500)
        }
        
        val mediaType = "application/json".toMediaType()
        val body = json.toString().toRequestBody(mediaType)
        // The endpoint is ApiConfig.AI_BASE_URL followed by /chat/completions, with the key sent
        // as a Bearer token.
        val request = okhttp3.Request.Builder()
            .url("${com.melderen.app.ruanjian.network.ApiConfig.AI_BASE_URL}/chat/completions")
            .header("Authorization", "Bearer $apiKey")
            .header("Content-Type", "application/json")
            .post(body)
            .build()
            
        // execute() blocks its thread until the response or a 30-second timeout; it and the body
        // read run on the IO dispatcher, so the caller's thread does not wait on the network.
        val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
        
        // A non-2xx status skips body parsing and returns a canned reply.
        if (response.isSuccessful) {
            val responseData = withContext(Dispatchers.IO) { response.body?.string() }
            // A null body becomes "{}", which has no choices array, so getJSONArray throws and the
            // catch block returns the fallback.
            val jsonResponse = org.json.JSONObject(responseData ?: "{}")
            val choices = jsonResponse.getJSONArray("choices")
            // Only the first choice is used. An empty choices array falls back to a canned reply.
            if (choices.length() > 0) {
                val choice = choices.getJSONObject(0)
                val message = choice.getJSONObject("message")
                // getString throws if message or content is missing, which also ends in the catch
                // below.
                message.getString("content")
            } else {
                getDefaultFortuneResponse(fortuneType)
            }
        } else {
            // 返回默认的算命回答
            getDefaultFortuneResponse(fortuneType)
        }
    } catch (e: Exception) {
        // Any Exception, including timeouts, I/O errors and malformed JSON, is printed to standard
        // error and replaced with a canned reply for the same type.
        e.printStackTrace()
        getDefaultFortuneResponse(fortuneType)
    }
}

/**
 * Holds two canned replies per FortuneType and picks one on each call, so repeated failures can
 * show different text. The map is rebuilt on every call.
 */
fun getDefaultFortuneResponse(fortuneType: FortuneType): String {
    val responses = mapOf(
        FortuneType.CAREER to listOf(
            "\u4ece\u60a8\u7684\u751f\u8fb0\u516b\u5b57\u6765\u770b\uff0c\u60a8\u662f\u4e00\u4e2a\u6709\u8fdb\u53d6\u5fc3\u7684\u4eba\u3002\u8fd1\u671f\u4e8b\u4e1a\u8fd0\u52bf\u4e0a\u5347\uff0c\u7279\u522b\u662f\u4e0b\u5468\u4e8c\u548c\u5468\u56db\uff0c\u662f\u6d3d\u8c08\u5408\u4f5c\u7684\u597d\u65f6\u673a\u3002\u5efa\u8bae\u60a8\u591a\u7a7f\u84dd\u8272\u6216\u7070\u8272\u7684\u8863\u670d\uff0c\u6709\u52a9\u4e8e\u63d0\u5347\u804c\u573a\u8fd0\u52bf\u3002\u5e78\u8fd0\u6570\u5b57\u662f3\u548c8\u3002",
            "\u60a8\u7684\u547d\u76d8\u663e\u793a\uff0c\u4eca\u5e74\u662f\u4e8b\u4e1a\u8f6c\u6298\u7684\u5173\u952e\u5e74\u3002\u672c\u6708\u4e2d\u65ec\u4f1a\u6709\u8d35\u4eba\u76f8\u52a9\uff0c\u8981\u628a\u63e1\u673a\u4f1a\u3002\u5efa\u8bae\u5728\u529e\u516c\u684c\u4e1c\u5357\u65b9\u6446\u653e\u7eff\u690d\uff0c\u53ef\u589e\u5f3a\u4e8b\u4e1a\u8fd0\u3002\u907f\u514d\u4e0e\u5c5e\u86c7\u7684\u4eba\u53d1\u751f\u4e89\u6267\u3002"
        ),
        FortuneType.LOVE to listOf(
            "\u4ece\u60a8\u7684\u661f\u76d8\u6765\u770b\uff0c\u91d1\u661f\u6b63\u5904\u4e8e\u6709\u5229\u4f4d\u7f6e\u3002\u5355\u8eab\u7684\u60a8\u672c\u6708\u6709\u671b\u9047\u5230\u5fc3\u4eea\u5bf9\u8c61\uff0c\u7279\u522b\u662f\u5728\u4e66\u5e97\u6216\u5496\u5561\u5385\u3002\u5efa\u8bae\u591a\u7a7f\u7c89\u8272\u6216\u767d\u8272\u8863\u7269\uff0c\u589e\u5f3a\u6843\u82b1\u8fd0\u3002\u5e78\u8fd0\u65e5\u662f\u5468\u4e94\u3002",
            "\u60a8\u7684\u611f\u60c5\u5bab\u4f4d\u663e\u793a\uff0c\u8fd1\u671f\u611f\u60c5\u8fd0\u52bf\u5e73\u7a33\u5411\u4e0a\u3002\u5df2\u6709\u4f34\u4fa3\u7684\u8981\u591a\u4e9b\u6d6a\u6f2b\u60ca\u559c\uff0c\u5355\u8eab\u7684\u5219\u8981\u4e3b\u52a8\u51fa\u51fb\u3002\u897f\u5357\u65b9\u662f\u60a8\u7684\u6843\u82b1\u4f4d\uff0c\u53ef\u5728\u8be5\u65b9\u5411\u6446\u653e\u9c9c\u82b1\u3002"
        ),
        FortuneType.WEALTH to listOf(
            "\u60a8\u7684\u8d22\u5e1b\u5bab\u5448\u73b0\u5409\u8c61\uff0c\u6b63\u8d22\u8fd0\u7a33\u5b9a\uff0c\u504f\u8d22\u8fd0\u4e5f\u4e0d\u9519\u3002\u672c\u670815\u65e5\u540e\u6709\u610f\u5916\u4e4b\u8d22\uff0c\u4f46\u8981\u6ce8\u610f\u4e0d\u53ef\u8d2a\u5fc3\u3002\u5efa\u8bae\u5728\u94b1\u5305\u91cc\u653e\u4e00\u679a\u786c\u5e01\u505a\u5b88\u8d22\u7b26\u3002\u5e78\u8fd0\u989c\u8272\u662f\u91d1\u8272\u548c\u7d2b\u8272\u3002",
            "\u4ece\u516b\u5b57\u6765\u770b\uff0c\u60a8\u4eca\u5e74\u8d22\u8fd0\u4ea8\u901a\u3002\u6295\u8d44\u65b9\u9762\u5b9c\u4fdd\u5b88\uff0c\u4e0d\u5b9c\u5192\u8fdb\u3002\u4e1c\u5317\u65b9\u662f\u60a8\u7684\u8d22\u4f4d\uff0c\u53ef\u6446\u653e\u8c94\u8c85\u6216\u91d1\u87fe\u3002\u6570\u5b576\u548c9\u4f1a\u7ed9\u60a8\u5e26\u6765\u597d\u8fd0\u3002"
        ),
        FortuneType.HEALTH to listOf(
            "\u60a8\u7684\u5065\u5eb7\u5bab\u663e\u793a\uff0c\u8981\u6ce8\u610f\u52b3\u9038\u7ed3\u5408\u3002\u8fd1\u671f\u5bb9\u6613\u75b2\u52b3\uff0c\u5efa\u8bae\u591a\u505a\u745c\u4f3d\u6216\u592a\u6781\u3002\u996e\u98df\u4e0a\u591a\u5403\u7eff\u8272\u852c\u83dc\uff0c\u5c11\u5403\u8f9b\u8fa3\u3002\u6bcf\u5929\u4e0a\u53489-11\u70b9\u662f\u60a8\u7684\u6700\u4f73\u8fd0\u52a8\u65f6\u95f4\u3002",
            "\u547d\u7406\u663e\u793a\u60a8\u4f53\u8d28\u504f\u5bd2\uff0c\u8981\u6ce8\u610f\u4fdd\u6696\u3002\u672c\u6708\u8981\u7279\u522b\u5173\u6ce8\u80a0\u80c3\u5065\u5eb7\uff0c\u907f\u514d\u751f\u51b7\u98df\u7269\u3002\u5efa\u8bae\u4f69\u6234\u7389\u77f3\u9970\u54c1\uff0c\u6709\u52a9\u4e8e\u63d0\u5347\u5065\u5eb7\u8fd0\u3002"
        ),
        FortuneType.STUDY to listOf(
            "\u6587\u660c\u661f\u7167\u8000\uff0c\u5b66\u4e1a\u8fd0\u52bf\u5927\u597d\u3002\u672c\u6708\u662f\u7a81\u7834\u74f6\u9888\u7684\u5173\u952e\u671f\uff0c\u8981\u52a0\u500d\u52aa\u529b\u3002\u5efa\u8bae\u5728\u4e66\u623f\u4e1c\u5357\u89d2\u6446\u653e\u6587\u660c\u5854\u6216\u6bdb\u7b14\u3002\u65e9\u4e0a5-7\u70b9\u662f\u60a8\u7684\u6700\u4f73\u5b66\u4e60\u65f6\u95f4\u3002",
            "\u60a8\u7684\u667a\u6167\u5bab\u4f4d\u6d3b\u8dc3\uff0c\u8bb0\u5fc6\u529b\u548c\u7406\u89e3\u529b\u90fd\u5904\u4e8e\u9ad8\u5cf0\u3002\u8003\u8bd5\u8fd0\u4e5f\u4e0d\u9519\uff0c\u4f46\u8981\u907f\u514d\u7c97\u5fc3\u3002\u7a7f\u84dd\u8272\u8863\u670d\u53c2\u52a0\u8003\u8bd5\u4f1a\u6709\u597d\u8fd0\u3002\u5e78\u8fd0\u6570\u5b57\u662f1\u548c4\u3002"
        ),
        FortuneType.GENERAL to listOf(
            "\u7efc\u5408\u60a8\u7684\u547d\u7406\u4fe1\u606f\uff0c\u4eca\u5e74\u662f\u8f6c\u8fd0\u4e4b\u5e74\u3002\u4e8b\u4e1a\u7a33\u6b65\u4e0a\u5347\uff0c\u8d22\u8fd0\u4e2d\u7b49\u504f\u4e0a\uff0c\u611f\u60c5\u751c\u871c\uff0c\u5065\u5eb7\u826f\u597d\u3002\u519c\u5386\u6bcf\u6708\u521d\u4e00\u3001\u5341\u4e94\u662f\u60a8\u7684\u5e78\u8fd0\u65e5\u3002\u591a\u884c\u5584\u4e8b\u53ef\u589e\u5f3a\u6574\u4f53\u8fd0\u52bf\u3002",
            "\u60a8\u7684\u547d\u683c\u663e\u793a\uff0c\u798f\u661f\u9ad8\u7167\uff0c\u8bf8\u4e8b\u987a\u9042\u3002\u4f46\u8981\u6ce8\u610f\u53e3\u820c\u662f\u975e\uff0c\u8c28\u8a00\u614e\u884c\u3002\u4f69\u6234\u672c\u547d\u4f5b\u6216\u62a4\u8eab\u7b26\u53ef\u4fdd\u5e73\u5b89\u3002\u6574\u4f53\u8fd0\u52bf\u5448\u4e0a\u5347\u8d8b\u52bf\uff0c\u628a\u63e1\u673a\u9047\u5b9a\u80fd\u5fc3\u60f3\u4e8b\u6210\u3002"
        )
    )
    
    // random() picks uniformly from the type's two-entry list. The elvis string is returned only
    // when the map has no entry for the type.
    return responses[fortuneType]?.random() ?: "\u547d\u7406\u7384\u673a\u6df1\u5965\uff0c\u60a8\u7684\u8fd0\u52bf\u6b63\u5728\u53d1\u751f\u5fae\u5999\u53d8\u5316\u3002\u8bf7\u4fdd\u6301\u79ef\u6781\u5fc3\u6001\uff0c\u597d\u8fd0\u5373\u5c06\u964d\u4e34\u3002"
}
