/*
 * Stand-in for the DashScope chat-completions API (compatible mode), served by BackendStub at
 * /compatible-mode/v1/chat/completions. Not a language model: it answers in the chat-completions
 * shape ({choices:[{message:{content}}]}) with content worked out from the request's messages:
 * a request for Holland questions gets {"questions":[...]} with the sections, counts, types,
 * labels and Holland types that the prompt asks for; a request to analyse Holland scores gets
 * {personality, careers, studySuggestions, developmentAdvice} from the scores it names; any other
 * message gets a reply built from the user's message.
 */
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import stubs.server.BackendStub.str

/**
 * Chooses an answer by keywords in the last user message and returns it as the assistant text of a
 * single choice. Question sections are matched line by line, and a following 格式 line, parsed as
 * JSON, sets the type, Holland letters and list lengths, with letters cycled per question. The
 * analysis reads letter=score pairs and, without 主要类型 or 次要类型, uses the top score and I.
 */
internal object DashScopeStub {

    private val types = linkedMapOf(
        "R" to "现实型", "I" to "研究型", "A" to "艺术型", "S" to "社会型", "E" to "企业型", "C" to "常规型"
    )
    private val fields = mapOf(
        "R" to listOf("机械工程", "土木建筑", "电子技术"), "I" to listOf("数学", "物理化学", "计算机科学"),
        "A" to listOf("美术设计", "音乐", "文学写作"), "S" to listOf("教育", "心理学", "医护"),
        "E" to listOf("企业管理", "市场营销", "法律"), "C" to listOf("会计", "统计", "行政管理")
    )

    fun complete(request: JsonObject): MockResponse {
        val messages = request.getAsJsonArray("messages")?.map { it.asJsonObject } ?: emptyList()
        val userMessages = messages.filter { it.str("role") == "user" }.mapNotNull { it.str("content") }
        val last = userMessages.lastOrNull().orEmpty()
        val content = when {
            "霍兰德" in last && "题目" in last -> questions(last)
            "得分" in last && "personality" in last -> analysis(last)
            else -> reply(last, userMessages.dropLast(1).lastOrNull(), messages.firstOrNull()?.str("content"))
        }
        // Only id, object, model and choices are returned, with model echoed from the request or
        // left empty, while the public compatible-mode endpoint also returns created and usage
        // token counts.
        return BackendStub.json(mapOf(
            "id" to "chatcmpl-" + System.nanoTime(), "object" to "chat.completion", "model" to (request.str("model") ?: ""),
            "choices" to listOf(mapOf("index" to 0, "message" to mapOf("role" to "assistant", "content" to content),
                "finish_reason" to "stop"))
        ))
    }

    private fun typeOf(title: String, template: JsonObject?) = template?.str("type") ?: when {
        "情境" in title -> "scenario"
        "排序" in title || "价值观" in title -> "ranking"
        "图" in title -> "image"
        "联想" in title -> "quick"
        else -> "slider"
    }

    /** Questions for each "N. 标题（k题）：说明" section of the prompt, shaped by the 格式 line under it. */
    private fun questions(prompt: String): String {
        val lines = prompt.lines().map { it.trim() }
        val sections = Regex("""^\d+\.\s*(.+?)（(\d+)题）[：:]\s*(.*)$""")
        val out = mutableListOf<Map<String, Any?>>()
        lines.forEachIndexed { index, line ->
            val (title, count, note) = sections.find(line)?.destructured ?: return@forEachIndexed
            val template = lines.getOrNull(index + 1)?.takeIf { it.startsWith("格式") }
                ?.let { runCatching { JsonParser.parseString(it.substringAfter("{").let { t -> "{$t" }).asJsonObject }.getOrNull() }
            val type = typeOf(title, template)
            val asked = template?.str("hollandType").orEmpty()
            val letters = types.keys.filter { it in asked }.ifEmpty { types.keys.toList() }
            repeat(count.toInt()) { i ->
                val letter = letters[i % letters.size]
                val holland = if (asked == "mixed") "mixed" else letter
                fun list(key: String, size: Int) = (0 until (template?.getAsJsonArray(key)?.size() ?: size))
                    .map { k -> types.entries.elementAt((i + k) % types.size).let { "${it.value}(${it.key})" } }
                out += mapOf(
                    "type" to type,
                    "question" to "$title${i + 1}：$note（${if (holland == "mixed") "综合" else types[letter]}）",
                    "hollandType" to holland,
                    "options" to if (type == "scenario" || type == "quick") list("options", 4) else null,
                    "images" to if (type == "image") list("images", 4) else null,
                    "items" to if (type == "ranking") list("items", 6) else null,
                    "minLabel" to template?.str("minLabel"),
                    "maxLabel" to template?.str("maxLabel")
                )
            }
        }
        return BackendStub.gson.toJson(mapOf("questions" to out))
    }

    private fun analysis(prompt: String): String {
        val scores = Regex("""([RIASEC])=(\d+)""").findAll(prompt).associate { it.groupValues[1] to it.groupValues[2].toInt() }
        val primary = Regex("主要类型：([RIASEC])").find(prompt)?.groupValues?.get(1) ?: scores.maxByOrNull { it.value }?.key ?: "R"
        val secondary = Regex("次要类型：([RIASEC])").find(prompt)?.groupValues?.get(1) ?: "I"
        return BackendStub.gson.toJson(mapOf(
            "personality" to "${types[primary]}（${scores[primary] ?: 0}分）为主，${types[secondary]}（${scores[secondary] ?: 0}分）为辅。",
            "careers" to (fields[primary].orEmpty().take(2) + fields[secondary].orEmpty().take(1)).map { "${it}相关职业" },
            "studySuggestions" to (fields[primary].orEmpty() + fields[secondary].orEmpty()).map { "加强${it}方向的学习" },
            "developmentAdvice" to "以${types[primary]}方向为主线发展，同时发挥${types[secondary]}的优势。"
        ))
    }

    private fun reply(message: String, previous: String?, system: String?): String {
        val role = system?.lines()?.firstOrNull { it.isNotBlank() }?.trim()?.removePrefix("你是")?.trimEnd('。', '，')
        return buildString {
            append("您说的是：“").append(message).append("”。")
            if (previous != null) append("接着您上次提到的“").append(previous).append("”，")
            if (!role.isNullOrEmpty()) append("作为").append(role).append("，")
            append("我收到了您的").append(message.length).append("字提问。")
        }
    }
}
