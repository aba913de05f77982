/*
 * Replacement backend (a stand-in, not the real server): the app's REST API under /api/v1/, the
 * WebSocket /ws (ChatHub.kt) and the DashScope chat-completions API (DashScopeStub.kt), served on
 * 127.0.0.1 by okhttp's MockWebServer with state in memory. Tests and the start call
 * BackendStub.start(), which also points the app's setting (system property ruanjian.server) here.
 * SMS codes are written to its log. Payment is a billing stand-in: orders stay unpaid until a
 * test calls markPaid(orderId).
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object BackendStub {

    const val SERVER_PROPERTY = "ruanjian.server"
    /**
     * Sent to clients as the token lifetime in seconds, but no token here ever times out: an
     * access token stays valid until refresh or logout removes it.
     */
    private const val EXPIRES_IN = 7200L

    internal val gson = Gson()
    private var server: MockWebServer? = null

    class User(
        val id: Long, var username: String?, var phone: String?, var password: String?, var role: String,
        var nickname: String?, var email: String?, var avatar: String?
    ) {
        val createTime = System.currentTimeMillis()
        var lastLoginTime = createTime
        var latitude: Double? = null
        var longitude: Double? = null
        var address: String? = null
        var balance = 0
        var frozenBalance = 0
        val name get() = nickname ?: username ?: phone ?: "用户$id"
    }

    private class Order(
        val orderId: String, val userId: Long, val amount: Int, val paymentMethod: String?,
        val description: String?, val recharge: Boolean
    ) {
        val createdAt = now()
        var status = "PENDING"
        var transactionId: String? = null
    }

    private class StoredFile(val name: String, val type: String, val mime: String, val bytes: ByteArray)

    internal val users = mutableListOf<User>()
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableMapOf<String, Long>()
    private val smsCodes = mutableMapOf<String, String>()
    private val settings = mutableMapOf<Pair<Long, String>, JsonObject>()
    private val agreements = mutableMapOf<Long, JsonObject>()
    private val files = mutableMapOf<String, StoredFile>()
    private val orders = linkedMapOf<String, Order>()

    /** Starts the server once and returns its address, e.g. http://127.0.0.1:41234 */
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also { s ->
            s.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
            }
            s.start(InetAddress.getByName("127.0.0.1"), 0)
            server = s
            log("started at http://127.0.0.1:${s.port}")
        }
        val url = "http://127.0.0.1:${running.port}"
        System.setProperty(SERVER_PROPERTY, url)
        return url
    }

    /** The last SMS code sent to a phone (the same value the log shows). */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    /** Billing stand-in: only a test's own call marks an order paid; a paid recharge credits the balance. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = orders.getValue(orderId)
        if (order.status == "SUCCESS") return
        order.status = "SUCCESS"
        order.transactionId = "T" + UUID.randomUUID().toString().take(12)
        if (order.recharge) userById(order.userId)?.let { it.balance += order.amount }
        log("order ${order.orderId} marked paid")
    }

    internal fun log(text: String) = println("[BackendStub] $text")

    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    internal fun json(body: Any?, status: Int = 200): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))

    private fun error(status: Int, message: String, code: Int = status) =
        json(mapOf("code" to code, "message" to message, "success" to false, "timestamp" to System.currentTimeMillis()), status)

    internal fun bodyOf(request: RecordedRequest): JsonObject =
        runCatching { JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    internal fun JsonObject.str(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

    internal fun bearer(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()

    @Synchronized
    internal fun userFor(token: String?): User? = accessTokens[token]?.let { userById(it) }

    internal fun userById(id: Long?): User? = users.firstOrNull { it.id == id }

    private fun handle(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl ?: return error(400, "bad request")
        val path = url.encodedPath
        return try {
            when {
                path == "/ws" -> ChatHub.upgrade(bearer(request))
                path.startsWith("/compatible-mode/v1/chat/completions") -> DashScopeStub.complete(bodyOf(request))
                path.startsWith("/files/") -> download(path.removePrefix("/files/"))
                path.startsWith("/api/v1/") -> api(request.method ?: "GET", path.removePrefix("/api/v1/"), request)
                else -> error(404, "not found")
            }
        } catch (e: Exception) {
            log("error on ${request.method} $path: $e")
            error(500, e.toString())
        }
    }

    private fun api(method: String, path: String, request: RecordedRequest): MockResponse {
        val body = if (method == "POST" || method == "PUT") bodyOf(request) else JsonObject()
        when ("$method $path") {
            "POST auth/sms/send" -> return sendSms(body)
            "POST auth/login" -> return login(body)
            "POST auth/sms/verify" -> return smsLogin(body)
            "POST auth/register" -> return register(body)
            "POST auth/refresh" -> return refresh(request)
        }
        val user = userFor(bearer(request)) ?: return error(401, "未登录或令牌已失效")
        val segments = path.split("/")
        return when {
            method == "POST" && path == "auth/logout" -> logout(user)
            method == "GET" && path == "user/profile" -> json(mapOf("code" to 0, "message" to "success", "data" to profile(user)))
            method == "GET" && path == "auth/profile" -> json(userInfo(user))
            method == "PUT" && path == "auth/profile" -> {
                body.str("name")?.let { user.nickname = it }
                body.str("email")?.let { user.email = it }
                body.str("phone")?.let { user.phone = it }
                body.str("avatar")?.let { user.avatar = it }
                json(userInfo(user))
            }
            method == "POST" && path == "privacy/agree" -> {
                agreements[user.id] = JsonObject().apply {
                    add("version", body.get("policyVersion")); addProperty("at", now())
                }
                json(mapOf("code" to 200, "message" to "已记录同意", "data" to now()))
            }
            method == "GET" && path == "privacy/agreement/status" -> agreementStatus(user)
            segments[0] == "settings" && segments.size == 2 -> when (method) {
                "GET" -> settings[user.id to segments[1]]?.let { json(mapOf("code" to 200, "message" to "success", "data" to it)) }
                    ?: error(404, "尚未保存设置")
                else -> {
                    val stored = body.deepCopy().apply {
                        addProperty("userId", user.id.toString())
                        addProperty("createdAt", settings[user.id to segments[1]]?.get("createdAt")?.asString ?: now())
                        addProperty("updatedAt", now())
                    }
                    settings[user.id to segments[1]] = stored
                    json(mapOf("code" to 200, "message" to "设置已保存", "data" to stored.get("updatedAt").asString))
                }
            }
            segments[0] == "map" -> map(path, body, request, user)
            segments[0] == "file" -> file(method, segments.getOrNull(1), request)
            segments[0] == "payment" -> payment(method, segments.drop(1), body, user)
            segments[0] == "message" -> ChatHub.api(method, segments.drop(1), body, request, user)
            else -> error(404, "not found")
        }
    }

    // ---------------- auth ----------------

    private fun sendSms(body: JsonObject): MockResponse {
        val phone = body.str("phone") ?: return error(400, "缺少手机号")
        val code = (100000..999999).random().toString()
        smsCodes[phone] = code
        log("SMS code for $phone (${body.str("type") ?: "login"}): $code")
        return json(mapOf("code" to 0, "message" to "验证码已发送", "timestamp" to System.currentTimeMillis()))
    }

    private fun checkCode(phone: String?, code: String?): Boolean =
        phone != null && code != null && smsCodes[phone] == code && smsCodes.remove(phone) != null

    private fun login(body: JsonObject): MockResponse {
        val account = body.str("username") ?: body.str("phone") ?: return error(400, "缺少账号")
        val password = body.str("password") ?: return error(400, "缺少密码")
        val user = users.firstOrNull { it.username == account || it.phone == account }
        if (user == null || user.password != password) return error(401, "账号或密码错误")
        val role = body.str("role")
        if (role != null && role != user.role) return error(403, "账号角色不符")
        return session(user, "登录成功")
    }

    private fun smsLogin(body: JsonObject): MockResponse {
        val phone = body.str("phone")
        if (!checkCode(phone, body.str("code"))) return error(400, "验证码错误或已失效")
        val role = body.str("role")
        val user = users.firstOrNull { it.phone == phone }
            ?: User(users.size + 1L, null, phone, null, role ?: "parent", null, null, null).also { users += it }
        if (role != null && role != user.role) return error(403, "账号角色不符")
        return session(user, "登录成功")
    }

    private fun register(body: JsonObject): MockResponse {
        val username = body.str("username")
        val phone = body.str("phone")
        if (username == null && phone == null) return error(400, "缺少账号")
        val password = body.str("password") ?: return error(400, "缺少密码")
        if (body.has("code") && !checkCode(phone, body.str("code"))) return error(400, "验证码错误或已失效")
        if (users.any { (username != null && it.username == username) || (phone != null && it.phone == phone) }) {
            return error(409, "账号已存在")
        }
        val user = User(users.size + 1L, username, phone, password, body.str("role") ?: "parent",
            body.str("nickname"), body.str("email"), null)
        users += user
        log("registered user ${user.id} (${user.role})")
        return session(user, "注册成功")
    }

    private fun session(user: User, message: String): MockResponse {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        user.lastLoginTime = System.currentTimeMillis()
        return json(tokenBody(user, access, refresh, message))
    }

    /** One body for every client shape: {code,message,data:{...}} and {token,refreshToken,expiresIn,user}. */
    private fun tokenBody(user: User, access: String, refresh: String, message: String) = mapOf(
        "code" to 0, "message" to message,
        "data" to mapOf(
            "userId" to user.id.toString(), "phone" to (user.phone ?: ""), "role" to user.role,
            "nickname" to user.nickname, "avatar" to user.avatar, "token" to access, "accessToken" to access,
            "refreshToken" to refresh, "expiresIn" to EXPIRES_IN
        ),
        "token" to access, "refreshToken" to refresh, "expiresIn" to EXPIRES_IN, "user" to userInfo(user)
    )

    private fun refresh(request: RecordedRequest): MockResponse {
        val sent = runCatching { JsonParser.parseString(request.body.clone().readUtf8()) }.getOrNull()
        val token = sent?.takeIf { it.isJsonPrimitive }?.asString ?: bearer(request)
        val user = userById(refreshTokens[token]) ?: return error(401, "刷新令牌无效")
        accessTokens.values.removeAll { it == user.id }
        val access = UUID.randomUUID().toString()
        accessTokens[access] = user.id
        return json(tokenBody(user, access, token!!, "令牌已刷新"))
    }

    private fun logout(user: User): MockResponse {
        accessTokens.values.removeAll { it == user.id }
        refreshTokens.values.removeAll { it == user.id }
        return json(mapOf("code" to 0, "message" to "已退出登录", "timestamp" to System.currentTimeMillis()))
    }

    private fun userInfo(user: User) = mapOf(
        "id" to user.id.toString(), "username" to (user.username ?: user.phone ?: ""), "name" to user.name,
        "email" to user.email, "phone" to user.phone, "role" to user.role, "avatar" to user.avatar
    )

    private fun profile(user: User) = mapOf(
        "userId" to user.id.toString(), "phone" to (user.phone ?: ""), "role" to user.role,
        "nickname" to user.nickname, "avatar" to user.avatar, "realName" to null, "email" to user.email,
        "createTime" to user.createTime, "lastLoginTime" to user.lastLoginTime, "status" to 1
    )

    private fun agreementStatus(user: User): MockResponse {
        // the current policy version is the newest one any user has agreed to
        val current = agreements.values.mapNotNull { it.get("version")?.asString }.maxOrNull()
        val mine = agreements[user.id]
        val version = mine?.get("version")?.asString
        return json(mapOf("code" to 200, "message" to "success", "data" to mapOf(
            "hasAgreed" to (mine != null), "agreedVersion" to version, "agreedAt" to mine?.get("at")?.asString,
            "currentVersion" to (current ?: ""), "needsUpdate" to (version != current)
        )))
    }

    // ---------------- map ----------------

    /** Institution accounts that saved their location are the places the map knows. */
    private fun institutions() = users.filter {
        it.latitude != null && (it.role.contains("institution", true) || it.role.contains("机构"))
    }

    private fun matches(user: User, keyword: String?) = keyword.isNullOrBlank() ||
        listOf(user.name, user.address.orEmpty(), "教育培训").any { it.contains(keyword) }

    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(a))
    }

    private fun map(path: String, body: JsonObject, request: RecordedRequest, user: User): MockResponse {
        val url = request.requestUrl!!
        fun q(name: String) = url.queryParameter(name)
        return when (path) {
            "map/location/save" -> {
                user.latitude = body.get("latitude").asDouble
                user.longitude = body.get("longitude").asDouble
                body.str("address")?.let { user.address = it }
                json(mapOf("code" to 0, "message" to "位置已保存"))
            }
            "map/institutions/nearby" -> {
                val lat = q("latitude")!!.toDouble()
                val lng = q("longitude")!!.toDouble()
                val radius = q("radius")?.toDouble() ?: 5000.0
                // Institutions are only accounts that saved a location, each reported with a fixed
                // rating of 0.0, because no ratings are kept here.
                val found = institutions().map { it to distance(lat, lng, it.latitude!!, it.longitude!!) }
                    .filter { (it, d) -> d <= radius && matches(it, q("keyword")) }
                    .sortedBy { it.second }
                    .map { (it, d) ->
                        mapOf("id" to it.id.toString(), "name" to it.name, "address" to it.address.orEmpty(),
                            "phone" to it.phone, "rating" to 0.0, "distance" to d.roundToInt().toDouble(),
                            "latitude" to it.latitude, "longitude" to it.longitude)
                    }
                json(mapOf("code" to 0, "message" to "success", "data" to mapOf("institutions" to found, "total" to found.size)))
            }
            "map/search" -> {
                val origin = q("location")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
                val found = institutions().filter { matches(it, q("query")) }
                    .sortedBy { if (origin == null) 0.0 else distance(origin[0], origin[1], it.latitude!!, it.longitude!!) }
                    .map {
                        mapOf("name" to it.name, "address" to it.address.orEmpty(),
                            "location" to mapOf("lat" to it.latitude, "lng" to it.longitude),
                            "phone" to it.phone, "rating" to null, "subjects" to null)
                    }
                json(mapOf("code" to 0, "message" to "success", "data" to mapOf("results" to found, "total" to found.size)))
            }
            "map/geocode" -> {
                val address = q("address").orEmpty()
                // Geocoding only finds addresses that accounts here have saved along with a
                // location, by substring match; any other address answers code 404.
                val place = users.firstOrNull { it.latitude != null && it.address?.contains(address) == true }
                    ?: return json(mapOf("code" to 404, "message" to "未找到该地址"))
                json(mapOf("code" to 0, "message" to "success", "data" to mapOf(
                    "latitude" to place.latitude, "longitude" to place.longitude, "level" to "门址", "confidence" to 100, "precise" to 1)))
            }
            "map/reverse-geocode" -> {
                val lat = q("latitude")!!.toDouble()
                val lng = q("longitude")!!.toDouble()
                val near = users.filter { it.address != null && it.latitude != null }
                    .map { it to distance(lat, lng, it.latitude!!, it.longitude!!) }.sortedBy { it.second }
                val (place, _) = near.firstOrNull()?.takeIf { it.second <= 1000 }
                    ?: return json(mapOf("code" to 404, "message" to "附近没有已知地址"))
                val address = place.address!!
                fun part(suffix: String) = Regex("([^省市区县]+$suffix)").find(address)?.value.orEmpty()
                json(mapOf("code" to 0, "message" to "success", "data" to mapOf(
                    "formatted_address" to address, "province" to part("省"), "city" to part("市"), "district" to part("[区县]"),
                    "pois" to near.filter { it.second <= 1000 }.map { (p, d) ->
                        mapOf("name" to p.name, "address" to p.address, "distance" to "${d.roundToInt()}米", "tag" to "教育培训")
                    })))
            }
            "map/route" -> {
                // Distance is the straight great-circle length between the two points, and the
                // time comes from a fixed speed per mode, not from any road network.
                val meters = distance(body.get("origin_lat").asDouble, body.get("origin_lng").asDouble,
                    body.get("destination_lat").asDouble, body.get("destination_lng").asDouble).roundToInt()
                val mode = body.str("mode") ?: "driving"
                val kmh = mapOf("walking" to 5.0, "riding" to 15.0, "transit" to 20.0)[mode] ?: 30.0
                val seconds = (meters / (kmh / 3.6)).roundToInt()
                json(mapOf("code" to 0, "message" to "success", "data" to mapOf("mode" to mode, "routes" to listOf(mapOf(
                    "distance" to meters, "duration" to seconds,
                    "distanceText" to "%.1f公里".format(meters / 1000.0), "durationText" to "${(seconds + 59) / 60}分钟",
                    "steps" to listOf(mapOf("instruction" to "从起点前往终点", "distance" to meters, "duration" to seconds)))))))
            }
            else -> error(404, "not found")
        }
    }

    // ---------------- files ----------------

    private fun file(method: String, id: String?, request: RecordedRequest): MockResponse {
        if (method == "POST" && id == "upload") {
            val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
                ?: return error(400, "不是 multipart 请求")
            var stored: Triple<String, String, ByteArray>? = null
            var type = "document"
            MultipartReader(Buffer().write(request.body.clone().readByteArray()), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (name == "type") type = part.body.readUtf8()
                    else if (fileName != null) stored = Triple(fileName, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                }
            }
            val (fileName, mime, bytes) = stored ?: return error(400, "缺少文件")
            val fileId = UUID.randomUUID().toString().replace("-", "").take(16)
            files[fileId] = StoredFile(fileName, type, mime, bytes)
            return json(mapOf("fileId" to fileId, "fileName" to fileName, "fileUrl" to fileUrl(request, fileId), "fileSize" to bytes.size))
        }
        if (id == null || id !in files) return error(404, "文件不存在")
        return when (method) {
            "GET" -> json(fileUrl(request, id))
            "DELETE" -> { files.remove(id); MockResponse().setResponseCode(204) }
            else -> error(405, "method not allowed")
        }
    }

    private fun fileUrl(request: RecordedRequest, id: String) =
        request.requestUrl!!.newBuilder().encodedPath("/files/$id").query(null).build().toString()

    private fun download(id: String): MockResponse {
        val stored = files[id] ?: return error(404, "文件不存在")
        return MockResponse().setHeader("Content-Type", stored.mime).setBody(Buffer().write(stored.bytes))
    }

    // ---------------- payment ----------------

    private fun orderDto(o: Order) = mapOf(
        "orderId" to o.orderId, "amount" to o.amount, "status" to o.status, "paymentMethod" to o.paymentMethod,
        "createdAt" to o.createdAt, "description" to o.description, "success" to (o.status == "SUCCESS")
    )

    private fun result(orderId: String, status: String, message: String, transactionId: String? = null) = json(mapOf(
        "orderId" to orderId, "status" to status, "transactionId" to transactionId, "message" to message,
        "success" to (status == "SUCCESS")
    ))

    private fun newOrder(user: User, id: String?, body: JsonObject, recharge: Boolean): MockResponse {
        val amount = body.get("amount")?.asInt ?: return error(400, "缺少金额")
        if (amount <= 0) return error(400, "金额无效")
        val order = Order(id ?: ("R" + System.currentTimeMillis() + (1000..9999).random()), user.id, amount,
            body.str("paymentMethod"), body.str("description") ?: if (recharge) "余额充值" else null, recharge)
        orders[order.orderId] = order
        return json(orderDto(order))
    }

    private fun payment(method: String, path: List<String>, body: JsonObject, user: User): MockResponse {
        val mine = orders.values.filter { it.userId == user.id }
        return when {
            method == "POST" && path == listOf("create-order") -> newOrder(user, body.str("orderId"), body, false)
            method == "POST" && path == listOf("recharge") -> newOrder(user, null, body, true)
            method == "GET" && path == listOf("orders") -> json(mine.reversed().map { orderDto(it) })
            method == "GET" && path.size == 2 && path[0] == "orders" ->
                mine.firstOrNull { it.orderId == path[1] }?.let { json(orderDto(it)) } ?: error(404, "订单不存在")
            method == "GET" && path == listOf("balance") ->
                json(mapOf("balance" to user.balance, "frozenBalance" to user.frozenBalance, "currency" to "CNY"))
            method == "POST" && path == listOf("confirm") -> {
                val order = mine.firstOrNull { it.orderId == body.str("orderId") } ?: return error(404, "订单不存在")
                when {
                    order.status == "SUCCESS" -> result(order.orderId, "SUCCESS", "订单已支付", order.transactionId)
                    body.str("paymentToken") != null -> result(order.orderId, "PROCESSING", "等待支付结果")
                    order.recharge || user.balance < order.amount -> result(order.orderId, "FAILED", "余额不足")
                    else -> {
                        user.balance -= order.amount
                        order.status = "SUCCESS"
                        order.transactionId = "B" + UUID.randomUUID().toString().take(12)
                        result(order.orderId, "SUCCESS", "余额支付成功", order.transactionId)
                    }
                }
            }
            method == "POST" && path == listOf("prepay") -> {
                val amount = body.get("amount")?.asInt ?: return error(400, "缺少金额")
                val id = "P" + System.currentTimeMillis()
                if (amount < 0 || user.balance < amount) return result(id, "FAILED", "余额不足")
                user.balance -= amount
                user.frozenBalance += amount
                result(id, "SUCCESS", "已预扣 $amount", id)
            }
            else -> error(404, "not found")
        }
    }
}
