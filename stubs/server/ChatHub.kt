/*
 * Part of the replacement backend (a stand-in, see BackendStub.kt): chat messages over HTTP
 * (message/send, message/sessions, message/sessions/{id}/messages) and the WebSocket /ws:
 * AUTH by the Bearer token of the upgrade request, TEXT relayed to the receiver (or to a room's
 * members), JOIN_ROOM/LEAVE_ROOM, MARK_READ. State in memory, guarded by BackendStub's lock.
 */
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import stubs.server.BackendStub.str

/**
 * Keeps messages, session ids, each user's open sockets and room members in collections that api
 * and the socket listeners read and write, with the listener callbacks holding the BackendStub
 * lock. A session id belongs to the unordered pair of users, so A to B and B to A share one, and
 * message and session ids count up from the current size, starting at 1. Each upgraded socket
 * keeps the user that its AUTH frame resolved from the upgrade token, and it drops other frames
 * until then. Messages sent by HTTP or by a direct TEXT frame are stored and pushed to every
 * socket of the receiver; room frames and direct SYSTEM frames are only pushed.
 */
internal object ChatHub {

    private class Msg(
        val id: Long, val sessionId: Long, val senderId: Long, val receiverId: Long,
        val content: String, val type: String
    ) {
        val timestamp = System.currentTimeMillis()
        var read = false
    }

    private val messages = mutableListOf<Msg>()
    private val sessions = mutableMapOf<Set<Long>, Long>()
    private val sockets = mutableMapOf<Long, MutableSet<WebSocket>>()
    private val rooms = mutableMapOf<String, MutableSet<Long>>()

    private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(millis))

    private fun name(id: Long) = BackendStub.userById(id)?.name ?: "用户$id"

    private fun store(senderId: Long, receiverId: Long, content: String, type: String): Msg {
        val session = sessions.getOrPut(setOf(senderId, receiverId)) { sessions.size + 1L }
        return Msg(messages.size + 1L, session, senderId, receiverId, content, type).also { messages += it }
    }

    private fun push(to: Long, type: String, senderId: Long, receiverId: String?, content: String, extra: Map<String, Any?>) {
        val frame = BackendStub.gson.toJson(mapOf(
            "type" to type, "senderId" to senderId.toString(), "receiverId" to receiverId, "content" to content,
            "timestamp" to System.currentTimeMillis(), "extra" to extra
        ))
        sockets[to]?.forEach { it.send(frame) }
    }

    private fun deliver(msg: Msg) = push(msg.receiverId, "TEXT", msg.senderId, msg.receiverId.toString(), msg.content,
        mapOf("senderName" to name(msg.senderId), "messageId" to msg.id.toString(), "sessionId" to msg.sessionId))

    fun upgrade(token: String?): MockResponse {
        var userId: Long? = null
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = synchronized(BackendStub) { relay(webSocket, text) }

            private fun relay(webSocket: WebSocket, text: String) {
                val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                val content = frame.str("content").orEmpty()
                if (frame.str("type") == "AUTH") {
                    userId = BackendStub.userFor(token)?.id
                    userId?.let { sockets.getOrPut(it) { mutableSetOf() } += webSocket }
                    if (userId == null) webSocket.send(BackendStub.gson.toJson(mapOf("type" to "SYSTEM", "senderId" to "0",
                        "content" to "认证失败", "timestamp" to System.currentTimeMillis(), "extra" to emptyMap<String, Any>())))
                    return
                }
                val me = userId ?: return
                val to = frame.str("receiverId")
                when (frame.str("type")) {
                    "JOIN_ROOM" -> rooms.getOrPut(content) { mutableSetOf() } += me
                    "LEAVE_ROOM" -> rooms[content]?.remove(me)
                    "MARK_READ" -> {
                        val other = frame.getAsJsonObject("extra")?.str("conversationId")?.toLongOrNull() ?: to?.toLongOrNull()
                        messages.filter { it.senderId == other && it.receiverId == me }.forEach { it.read = true }
                    }
                    "TEXT", "SYSTEM" -> if (to != null && to in rooms) {
                        rooms.getValue(to).filter { it != me }.forEach {
                            push(it, frame.str("type")!!, me, to, content, mapOf("senderName" to name(me), "roomId" to to))
                        }
                    } else if (BackendStub.userById(to?.toLongOrNull()) != null) {
                        if (frame.str("type") == "TEXT") deliver(store(me, to!!.toLong(), content, "TEXT"))
                        else push(to!!.toLong(), "SYSTEM", me, to, content, emptyMap())
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
        })
    }

    private fun drop(webSocket: WebSocket) = synchronized(BackendStub) {
        sockets.values.forEach { it.remove(webSocket) }
    }

    private fun apiResponse(data: Any?, message: String = "success", success: Boolean = true, code: Int = 200) =
        BackendStub.json(mapOf("success" to success, "data" to data, "message" to message, "code" to code.toString()),
            if (success) 200 else code)

    private fun dto(m: Msg) = mapOf(
        "id" to m.id, "senderId" to m.senderId, "senderName" to name(m.senderId), "content" to m.content,
        "messageType" to m.type, "createdAt" to time(m.timestamp)
    )

    fun api(method: String, path: List<String>, body: JsonObject, request: RecordedRequest, user: BackendStub.User): MockResponse {
        val me = user.id
        return when {
            method == "POST" && path == listOf("send") -> {
                val to = body.get("receiverId")?.asLong
                if (BackendStub.userById(to) == null || to == me) return apiResponse(null, "接收人不存在", false, 404)
                val msg = store(me, to!!, body.str("content") ?: return apiResponse(null, "内容为空", false, 400),
                    body.str("messageType") ?: "TEXT")
                deliver(msg)
                apiResponse(dto(msg), "发送成功")
            }
            method == "GET" && path == listOf("sessions") -> apiResponse(sessions.filterKeys { me in it }.map { (pair, id) ->
                val other = pair.firstOrNull { it != me } ?: me
                val inSession = messages.filter { it.sessionId == id }
                mapOf("id" to id, "otherUserName" to name(other), "lastMessage" to inSession.lastOrNull()?.content,
                    "lastMessageTime" to inSession.lastOrNull()?.let { time(it.timestamp) },
                    "unreadCount" to inSession.count { it.receiverId == me && !it.read })
            })
            method == "GET" && path.size == 3 && path[0] == "sessions" && path[2] == "messages" -> {
                val id = path[1].toLongOrNull()
                if (sessions.none { (pair, sid) -> sid == id && me in pair }) return apiResponse(null, "会话不存在", false, 404)
                val page = request.requestUrl?.queryParameter("page")?.toIntOrNull() ?: 0
                val size = request.requestUrl?.queryParameter("size")?.toIntOrNull() ?: 50
                apiResponse(messages.filter { it.sessionId == id }.drop(page * size).take(size).map { dto(it) })
            }
            else -> apiResponse(null, "not found", false, 404)
        }
    }
}
