/*
 * Tests the non-auth services against the stub backend that Backend.start() brings up before each
 * test: parent settings, file upload and download, WebSocket chat, recharge payments, nearby
 * institutions and Holland question generation. Most tests sign in with Backend.signIn, after
 * which the singleton managers act as that user; the map test calls signIn in turn so each saved
 * location belongs to the account signed in at that moment. Backend.waitFor repeats a check until
 * it holds, for work that finishes asynchronously. The last test redirects the server via
 * BackendStub.SERVER_PROPERTY to a MockWebServer, and restarts the stub in finally so later tests
 * get the normal server back.
 */
package com.melderen.app.ruanjian.network

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.melderen.app.ruanjian.ai.AliyunAIService
import com.melderen.app.ruanjian.ai.QuestionType
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.file.RealFileManager
import com.melderen.app.ruanjian.message.RealMessageService
import com.melderen.app.ruanjian.message.RealWebSocketManager
import com.melderen.app.ruanjian.payment.RealPaymentManager
import com.melderen.app.ruanjian.repository.AuthRepository
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    private lateinit var app: Application

    @Before fun setUp() {
        app = Backend.start()
    }

    @Test fun savesAndLoadsParentSettings() = runBlocking {
        val phone = Backend.newPhone()
        val tokens = NetworkModule.provideTokenManager(app)
        val retrofit = NetworkModule.provideRetrofit(app)
        val auth = AuthRepository(NetworkModule.provideAuthApiService(retrofit), tokens)
        auth.sendSmsCode(phone).single().getOrThrow()
        // The settings below are tied to this id, taken from the login that also stored the token
        // the settings repository uses.
        val userId = auth.loginWithSmsCode(phone, BackendStub.smsCode(phone)!!, "parent").single().getOrThrow().userId
        val settings = PrivacySettingsRepository(NetworkModule.providePrivacySettingsApiService(retrofit), tokens)

        // A new account has no saved settings, so loading must fail before the first update.
        assertTrue(settings.getParentSettings().isFailure)
        settings.updateParentSettings(ParentSettings(userId = userId, homeworkReminders = false, paymentLimit = BigDecimal("200.00"))).getOrThrow()
        val loaded = settings.getParentSettings().getOrThrow()
        assertEquals(userId, loaded.userId)
        assertFalse(loaded.homeworkReminders)
        // BigDecimal.equals compares scale too, so the value must come back as "200.00", not "200"
        // or "200.0".
        assertEquals(BigDecimal("200.00"), loaded.paymentLimit)
    }

    @Test fun uploadsAFileAndGetsItBack() = runBlocking {
        Backend.signIn()
        // Kotlin encodes as UTF-8, so these 5 characters are 15 bytes, and fileSize is checked
        // against the byte count.
        val bytes = "证书扫描件".toByteArray()
        val file = File(app.cacheDir, "cert.txt").apply { writeBytes(bytes) }
        val uploaded = RealFileManager.uploadFile(app, Uri.fromFile(file), "certification").getOrThrow()
        assertEquals(bytes.size.toLong(), uploaded.fileSize)

        val url = RealFileManager.getFileUrl(uploaded.fileId).getOrThrow()
        // Downloads the returned URL with a plain client that sends no auth header, then compares
        // the bytes exactly.
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, body)
        RealFileManager.deleteFile(uploaded.fileId).getOrThrow()
        // After deletion the same id must no longer resolve to a URL.
        assertTrue(RealFileManager.getFileUrl(uploaded.fileId).isFailure)
    }

    @Test fun sendsAndReceivesMessagesOverTheWebSocket() = runBlocking {
        // the other side: a second account on its own socket
        val other = Backend.signIn()
        // Read right after the first signIn, before the second one switches RealAuthManager to the
        // account the app acts as.
        val otherToken = RealAuthManager.getToken()
        val me = Backend.signIn()
        val received = LinkedBlockingQueue<String>()
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url(ApiConfig.WEBSOCKET_URL).header("Authorization", "Bearer $otherToken").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { received += text }
            })
        // The raw socket sends an AUTH frame with the other account's id before any chat frame.
        socket.send("""{"type":"AUTH","senderId":"${other.id}","content":"${other.id}","timestamp":0}""")

        // Connects as `me`, the account signed in last.
        RealWebSocketManager.connect()
        Backend.waitFor("connection") { RealWebSocketManager.isConnected() }
        Backend.waitFor("message from ${other.id}") {
            // Sending inside the repeated check resends the frame until one is stored, so a frame
            // sent before `me` is connected does not stall the test; any stored copy passes.
            socket.send("""{"type":"TEXT","senderId":"${other.id}","receiverId":"${me.id}","content":"老师您好","timestamp":0}""")
            Thread.sleep(100)
            MessageStorage.getMessages(other.id).any { it.content == "老师您好" }
        }
        // The frame carried only ids, so the stored sender name must have been filled in from the
        // account.
        assertEquals(other.name, MessageStorage.getMessages(other.id).first().senderName)

        RealMessageService.sendMessage(other.id, other.name, "家长您好").getOrThrow()
        // Waits up to 5 seconds for the frame the app sent to reach the other account's socket.
        val frame = Gson().fromJson(received.poll(5, TimeUnit.SECONDS), RealWebSocketManager.WebSocketMessage::class.java)
        assertEquals(me.id, frame.senderId)
        assertEquals("家长您好", frame.content)
        socket.close(1000, null)
        RealWebSocketManager.disconnect()
    }

    @Test fun createsARechargeOrderThatStaysUnpaid() = runBlocking {
        Backend.signIn()
        // createPayment completes only after the order is marked paid, so it runs on IO and is
        // awaited later; called inline, it would block before the order could be found.
        val recharge = async(Dispatchers.IO) {
            RealPaymentManager.createPayment(100, "余额充值", RealPaymentManager.PaymentMethod.ALIPAY, mapOf("type" to "recharge"))
        }
        var pending: RealPaymentManager.PaymentRecord? = null
        Backend.waitFor("order") {
            // The check block does not suspend, hence the nested runBlocking; a new account's
            // first history record is this order.
            pending = runBlocking { RealPaymentManager.getPaymentHistory() }.getOrThrow().firstOrNull()
            pending != null
        }
        assertEquals(RealPaymentManager.PaymentStatus.PENDING, pending!!.status)
        // While pending, the 100 is not credited; after markPaid the balance is exactly 100.
        assertEquals(0, RealPaymentManager.getUserBalance().getOrThrow())

        // only the test's own call pays it
        BackendStub.markPaid(pending!!.orderId)
        assertEquals(RealPaymentManager.PaymentStatus.SUCCESS, recharge.await().getOrThrow().status)
        assertEquals(100, RealPaymentManager.getUserBalance().getOrThrow())
    }

    @Test fun findsNearbyInstitutionsByDistance() = runBlocking {
        val maps = MapService()
        val near = Backend.signIn("institution")
        maps.saveLocation(39.9900, 116.3100, "北京市海淀区中关村大街1号").getOrThrow()
        Backend.signIn("institution")
        maps.saveLocation(40.4500, 116.3100, "北京市怀柔区青春路1号").getOrThrow()
        Backend.signIn()

        // Same longitude, 0.009° of latitude apart: at about 111,195 m per degree that is about
        // 1000.8 m, hence 1001 ± 5. The second location is 0.469° north, about 52 km, and must not
        // be returned.
        val found = maps.getNearbyInstitutions(39.9810, 116.3100).getOrThrow().data!!.institutions
        val mine = found.single { it.id == near.id }
        assertEquals(1001.0, mine.distance, 5.0)
        assertTrue(found.none { it.address.contains("怀柔") })
    }

    @Test fun generatesTheHollandQuestionsTheStageAsksFor() = runBlocking {
        // The stub backend is expected to give 30 questions for stage 1, of which 15 are sliders
        // and 8 are image choices.
        val questions = AliyunAIService.generateDiverseHollandQuestions(1)
        assertEquals(30, questions.size)
        assertEquals(15, questions.count { it.type == QuestionType.SLIDER })
        assertEquals(8, questions.count { it.type == QuestionType.IMAGE_CHOICE })
    }

    @Test fun takesHollandQuestionsTheModelGivesAsAPlainList() = runBlocking {
        val ai = MockWebServer()
        val list = """[{"type":"quick","question":"看到齿轮你首先想到","options":["机器","数学"],"hollandType":"R"}]"""
        // Wraps the bare JSON array as the content of the first choice's message, so the app must
        // parse a list rather than an object.
        val reply = Gson().toJson(mapOf("choices" to listOf(mapOf("message" to mapOf("content" to list)))))
        // every request gets the list, since the app's own background generation may ask first
        ai.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(reply)
        }
        // Points the AI base URL at the mock, without a trailing slash.
        System.setProperty(BackendStub.SERVER_PROPERTY, ai.url("/").toString().trimEnd('/'))
        try {
            assertEquals(listOf("看到齿轮你首先想到"), AliyunAIService.generateDiverseHollandQuestions(1).map { it.question })
        } finally {
            ai.shutdown()
            // Restarts the stub, which restores the default server for later tests.
            BackendStub.start()
        }
    }
}
