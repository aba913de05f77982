/*
 * Asks a chat-completion endpoint for Holland interest test questions in three stages, and for an
 * analysis of final scores. When the call or the parsing fails, it falls back to fixed built-in
 * content. Each public suspend method runs on the IO dispatcher, builds a prompt and sends it
 * through callChatAPI, which wraps an OkHttp callback in a coroutine and returns the first reply's
 * message text. A parser then cuts out the JSON part of that text and maps it to HollandQuestion
 * or HollandAnalysis objects, and any exception on the way is replaced by the stage's default
 * questions or by a default analysis built from the scores. One lazily built HTTP client is shared
 * by all calls, and the object holds no other mutable state.
 */
package com.melderen.app.ruanjian.ai

import com.melderen.app.ruanjian.network.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 阿里云百炼AI服务
 * 用于生成个性化题目和分析结果
 */
object AliyunAIService {
    
    private const val API_KEY = "YOUR_API_KEY"
    /**
     * A getter, so ApiConfig.AI_BASE_URL is read each time a request URL is built rather than once
     * when the object is set up.
     */
    private val BASE_URL get() = ApiConfig.AI_BASE_URL
    private const val MODEL = "qwen-plus"
    
    /**
     * Built on first use and then shared by every request, since an OkHttp client holds its
     * connection pool and dispatcher for reuse.
     */
    private val client by lazy { OkHttpClient.Builder().build() }
    /**
     * Reads the reply envelope in callChatAPI, while the response parsers further down use the
     * default Json instance instead.
     */
    private val json = Json { ignoreUnknownKeys = true }
    
    /**
     * 生成个性化的霍兰德测试题目
     * @param stage 1:兴趣探索, 2:深度分析, 3:精准定位
     * @param previousAnswers 之前的答案
     * @return 新的题目列表
     */
    suspend fun generateDiverseHollandQuestions(
        stage: Int,
        previousAnswers: Map<Int, Any>? = null
    ): List<HollandQuestion> = withContext(Dispatchers.IO) {
        // Catches failures from both the request and the parsing, so the caller gets a question
        // list instead of an exception. An unknown stage number is treated as stage 1 here and in
        // the fallback alike.
        try {
            val prompt = when (stage) {
                1 -> generateStage1Prompt()
                // Stages 2 and 3 accept a null map and substitute an empty one, so the prompt
                // builders never receive null.
                2 -> generateStage2Prompt(previousAnswers ?: emptyMap())
                3 -> generateStage3Prompt(previousAnswers ?: emptyMap())
                else -> generateStage1Prompt()
            }
            
            val response = callChatAPI(prompt)
            // The stage is passed along only so the parser can pick that stage's default questions
            // if the reply cannot be used.
            parseDiverseQuestionsFromResponse(response, stage)
            
        } catch (e: Exception) {
            // 返回默认题目
            generateDefaultDiverseQuestions(stage)
        }
    }
    
    /**
     * 生成第一阶段（兴趣探索）的prompt
     */
    private fun generateStage1Prompt(): String {
        // The raw string is returned without trimIndent, so its leading indentation is sent to the
        // model as part of the prompt. The JSON formats listed here use the same field names the
        // parser reads back: type, question, options, images, minLabel, maxLabel and hollandType.
        return """
        你是专业的职业规划师，请为霍兰德测试第一阶段"兴趣探索"生成30道题目。
        要求混合以下题型：
        
        1. 滑动评分题（15题）：评估对不同活动的喜好程度
        格式：{"type": "slider", "question": "题目", "minLabel": "非常不喜欢", "maxLabel": "非常喜欢", "hollandType": "R/I/A/S/E/C"}
        
        2. 图像选择题（8题）：选择最吸引的工作环境或活动
        格式：{"type": "image", "question": "题目", "images": ["描述1", "描述2", "描述3", "描述4"], "hollandType": "mixed"}
        
        3. 快速联想题（7题）：直觉反应测试
        格式：{"type": "quick", "question": "看到XX你首先想到", "options": ["选项1", "选项2", "选项3", "选项4"], "hollandType": "mixed"}
        
        请生成有趣、轻松的题目，建立用户信心。返回JSON格式的题目列表。
        """
    }
    
    /**
     * 生成第二阶段（深度分析）的prompt
     */
    private fun generateStage2Prompt(previousAnswers: Map<Int, Any>): String {
        // The returned text goes into the prompt twice: once as the stated tendency, and once as
        // the hollandType value the model is told to put on the deeper slider questions.
        val dominantTypes = analyzeDominantTypes(previousAnswers)
        return """
        你是专业的职业规划师，请为霍兰德测试第二阶段"深度分析"生成40道题目。
        根据第一阶段结果，用户倾向于：$dominantTypes
        
        要求混合以下题型：
        
        1. 情境选择题（20题）：复杂工作场景选择
        格式：{"type": "scenario", "question": "场景描述", "options": ["选项A(R型)", "选项B(I型)", "选项C(A型)", "选项D(S型)"], "hollandType": "mixed"}
        
        2. 排序优先级题（10题）：价值观和偏好排序
        格式：{"type": "ranking", "question": "请排序以下因素的重要性", "items": ["项目1", "项目2", "项目3", "项目4", "项目5", "项目6"], "hollandType": "mixed"}
        
        3. 深度滑动评分题（10题）：针对主导类型的深入评估
        格式：{"type": "slider", "question": "具体专业活动", "minLabel": "完全不适合", "maxLabel": "非常适合", "hollandType": "$dominantTypes"}
        
        请生成更具挑战性和区分度的题目。返回JSON格式。
        """
    }
    
    /**
     * 生成第三阶段（精准定位）的prompt
     */
    private fun generateStage3Prompt(previousAnswers: Map<Int, Any>): String {
        // Unlike stages 1 and 2, this prompt names the three question kinds but gives no JSON
        // format, so the type and field names in the reply are left to the model. Any type string
        // the parser does not recognize becomes a slider.
        val profile = analyzeCompleteProfile(previousAnswers)
        return """
        你是专业的职业规划师，请为霍兰德测试第三阶段"精准定位"生成26道题目。
        用户职业画像：$profile
        
        生成高度个性化的题目：
        
        1. 复杂情境题（15题）：真实职业困境选择
        2. 价值观深度题（6题）：核心价值观排序
        3. 未来规划题（5题）：长期职业愿景
        
        题目应该精准定位用户的：
        - 具体职业方向
        - 工作环境偏好
        - 团队角色定位
        - 发展路径选择
        
        返回JSON格式的题目列表。
        """
    }
    
    /**
     * 分析之前的答案，确定主导类型
     */
    private fun analyzeDominantTypes(answers: Map<Int, Any>): String {
        // 简化实现，未根据答案分析
        return "R型(现实型)和I型(研究型)"
    }
    
    /**
     * 分析完整的用户画像
     */
    private fun analyzeCompleteProfile(answers: Map<Int, Any>): String {
        // 简化实现，未综合分析答案
        return "技术导向、独立思考、注重创新的专业人士"
    }
    
    /**
     * 调用阿里云百炼API
     */
    private suspend fun callChatAPI(prompt: String): String {
        // The prompt goes through the JSON string encoder, which adds the surrounding quotes and
        // escapes quotes and line breaks inside it, so it is inserted here as-is. The model name
        // is inserted without escaping.
        val requestBody = """
        {
            "model": "$MODEL",
            "messages": [
                {
                    "role": "system",
                    "content": "你是一个专业的职业规划师，擅长霍兰德职业倾向测试。"
                },
                {
                    "role": "user",
                    "content": ${Json.encodeToString(String.serializer(), prompt)}
                }
            ],
            "temperature": 0.7,
            "max_tokens": 8192
        }
        """.trimIndent()
        
        // The key is sent as a Bearer token, and the body is posted to the chat/completions path
        // under the base URL.
        val request = Request.Builder()
            .url("$BASE_URL/chat/completions")
            .addHeader("Authorization", "Bearer $API_KEY")
            .addHeader("Content-Type", "application/json")
            .post(requestBody.toRequestBody("application/json".toMediaType()))
            .build()
        
        // enqueue runs the call on OkHttp's own threads. Each callback path resumes the
        // continuation once, and the coroutine in withContext waits here until that happens.
        return suspendCoroutine { continuation ->
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network errors reach the caller as this IOException, which the public
                    // methods turn into default content.
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on every path, after the body has been read into a
                    // string.
                    response.use {
                        val body = it.body?.string()
                        // Any status outside 200–299, or a missing body, becomes an IOException
                        // whose message carries the HTTP code; a 401 reply, for example, yields a
                        // message ending in 401.
                        if (!it.isSuccessful || body == null) {
                            continuation.resumeWithException(IOException("请求失败: ${it.code}"))
                            return
                        }
                        // A missing step in choices[0].message.content yields empty text rather
                        // than an error. A body that is not JSON, or where choices is not an
                        // array, throws and is passed on to the caller.
                        try {
                            // 取出第一条回复的内容
                            val content = json.parseToJsonElement(body).jsonObject["choices"]
                                ?.jsonArray?.firstOrNull()?.jsonObject?.get("message")
                                ?.jsonObject?.get("content")?.jsonPrimitive?.content ?: ""
                            continuation.resume(content)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            })
        }
    }
    
    /**
     * 从响应中解析多样化题目
     */
    private fun parseDiverseQuestionsFromResponse(response: String, stage: Int): List<HollandQuestion> {
        return try {
            // The model may wrap JSON in prose or code fences, so the text from the first "{" or
            // "[" to the last "}" or "]" is cut out. For "Here:\n{...}\nDone" only the braces and
            // what lies between them are kept. If no bracket is found, or the last one comes
            // before the first, the whole text is passed on and usually fails to parse.
            val jsonStart = response.indexOfFirst { it == '{' || it == '[' }
            // indexOfLast returns -1 when no closing bracket exists, so jsonEnd becomes 0 and the
            // substring branch is skipped.
            val jsonEnd = response.indexOfLast { it == '}' || it == ']' } + 1
            val jsonResponse = if (jsonStart >= 0 && jsonEnd > jsonStart) {
                response.substring(jsonStart, jsonEnd)
            } else {
                response
            }
            
            // The prompts ask for a list of questions, so a bare JSON array is taken as it is and
            // an object is read through its "questions" array.
            val parsed = Json.parseToJsonElement(jsonResponse)
            // A parsed value that is neither an array nor an object makes jsonObject throw, and an
            // object without a questions array gives null. Both cases end in the default
            // questions.
            val questionsArray = parsed as? JsonArray ?: parsed.jsonObject["questions"]?.jsonArray
            
            if (questionsArray != null) {
                // Every element must be a JSON object, otherwise the whole list is replaced by
                // defaults. Ids are renumbered 1, 2, 3… by position, so any id the model sent is
                // ignored.
                questionsArray.mapIndexed { index, element ->
                    val questionObj = element.jsonObject
                    // Missing fields get fallbacks: type slider, question empty, hollandType R. An
                    // unrecognized type string such as "future" also maps to SLIDER.
                    val type = questionObj["type"]?.jsonPrimitive?.content ?: "slider"
                    
                    HollandQuestion(
                        id = index + 1,
                        question = questionObj["question"]?.jsonPrimitive?.content ?: "",
                        hollandType = questionObj["hollandType"]?.jsonPrimitive?.content ?: "R",
                        type = when (type) {
                            "slider" -> QuestionType.SLIDER
                            "scenario" -> QuestionType.SCENARIO
                            "image" -> QuestionType.IMAGE_CHOICE
                            "quick" -> QuestionType.QUICK_ASSOCIATION
                            "ranking" -> QuestionType.RANKING
                            else -> QuestionType.SLIDER
                        },
                        options = questionObj["options"]?.jsonArray?.map { 
                            // Option, image and item lists are kept only when the key is present
                            // and left null otherwise. An entry that is not a JSON primitive
                            // throws and sends the whole reply to the defaults.
                            it.jsonPrimitive.content 
                        },
                        images = questionObj["images"]?.jsonArray?.map { 
                            it.jsonPrimitive.content 
                        },
                        items = questionObj["items"]?.jsonArray?.map { 
                            it.jsonPrimitive.content 
                        },
                        minLabel = questionObj["minLabel"]?.jsonPrimitive?.content,
                        maxLabel = questionObj["maxLabel"]?.jsonPrimitive?.content
                    )
                }
            } else {
                generateDefaultDiverseQuestions(stage)
            }
        } catch (e: Exception) {
            generateDefaultDiverseQuestions(stage)
        }
    }
    
    /**
     * 生成默认的多样化题目
     */
    private fun generateDefaultDiverseQuestions(stage: Int): List<HollandQuestion> {
        // Stage numbers outside 1–3 get the stage 1 defaults, matching how
        // generateDiverseHollandQuestions picks its prompt.
        return when (stage) {
            1 -> generateStage1DefaultQuestions()
            2 -> generateStage2DefaultQuestions()
            3 -> generateStage3DefaultQuestions()
            else -> generateStage1DefaultQuestions()
        }
    }
    
    /**
     * Seven fixed questions numbered 1 to 7: five sliders, one each for R, I, A, S and E, then one
     * image choice and one quick association.
     */
    private fun generateStage1DefaultQuestions(): List<HollandQuestion> {
        val questions = mutableListOf<HollandQuestion>()
        
        // 滑动评分题
        val sliderQuestions = listOf(
            HollandQuestion(1, "修理机械设备的兴趣程度", "R", QuestionType.SLIDER, 
                minLabel = "完全没兴趣", maxLabel = "极其感兴趣"),
            HollandQuestion(2, "进行科学研究的兴趣程度", "I", QuestionType.SLIDER,
                minLabel = "完全没兴趣", maxLabel = "极其感兴趣"),
            HollandQuestion(3, "艺术创作的兴趣程度", "A", QuestionType.SLIDER,
                minLabel = "完全没兴趣", maxLabel = "极其感兴趣"),
            HollandQuestion(4, "帮助他人的兴趣程度", "S", QuestionType.SLIDER,
                minLabel = "完全没兴趣", maxLabel = "极其感兴趣"),
            HollandQuestion(5, "领导团队的兴趣程度", "E", QuestionType.SLIDER,
                minLabel = "完全没兴趣", maxLabel = "极其感兴趣")
        )
        questions.addAll(sliderQuestions)
        
        // 图像选择题
        questions.add(HollandQuestion(
            id = 6,
            question = "哪个工作环境最吸引你？",
            hollandType = "mixed",
            type = QuestionType.IMAGE_CHOICE,
            images = listOf("实验室", "艺术工作室", "办公室", "户外工地")
        ))
        
        // 快速联想题
        questions.add(HollandQuestion(
            id = 7,
            question = "看到'创新'你首先想到？",
            hollandType = "mixed",
            type = QuestionType.QUICK_ASSOCIATION,
            options = listOf("技术突破", "艺术创意", "商业模式", "社会变革")
        ))
        
        return questions
    }
    
    /**
     * Two fixed questions numbered 1 and 2: a scenario with four options, and a ranking of six
     * items.
     */
    private fun generateStage2DefaultQuestions(): List<HollandQuestion> {
        val questions = mutableListOf<HollandQuestion>()
        
        // 情境选择题
        questions.add(HollandQuestion(
            id = 1,
            question = "周末你更愿意做什么？",
            hollandType = "mixed",
            type = QuestionType.SCENARIO,
            options = listOf("在车库修理东西", "在实验室做研究", "创作艺术作品", "组织社区活动")
        ))
        
        // 排序题
        questions.add(HollandQuestion(
            id = 2,
            question = "工作中对你最重要的是？（请排序）",
            hollandType = "mixed",
            type = QuestionType.RANKING,
            items = listOf("高薪", "稳定", "创意", "助人", "领导", "技术")
        ))
        
        return questions
    }
    
    /**
     * Stage 3 reuses the stage 2 set, so its fallback holds the same two questions.
     */
    private fun generateStage3DefaultQuestions(): List<HollandQuestion> {
        return generateStage2DefaultQuestions()
    }
    
    /**
     * 生成个性化的分析结果
     */
    suspend fun analyzeHollandResults(
        scores: Map<String, Int>,
        answers: Map<Int, Any>
    ): HollandAnalysis = withContext(Dispatchers.IO) {
        try {
            val sortedScores = scores.entries.sortedByDescending { it.value }
            val primaryType = sortedScores.firstOrNull()?.key ?: "R"
            val secondaryType = sortedScores.getOrNull(1)?.key ?: "I"
            // trimIndent strips the shared indentation here. The scores map is written in its
            // toString form, such as {R=5, I=8}, and the four field names requested are the ones
            // the analysis parser reads.
            val prompt = """
            根据霍兰德测试得分：$scores
            主要类型：$primaryType，次要类型：$secondaryType
            请返回JSON格式的分析结果，包含字段：personality、careers、studySuggestions、developmentAdvice。
            """.trimIndent()
            // If this call throws, the fallback ranks the same scores again, so its primary and
            // secondary types match what the prompt named.
            val response = callChatAPI(prompt)
            
            // 解析响应内容
            parseAnalysisFromResponse(response, primaryType, secondaryType, scores)
            
        } catch (e: Exception) {
            // 返回默认分析结果
            generateDefaultAnalysis(scores)
        }
    }
    
    /**
     * 从响应中解析题目
     */
    private fun parseQuestionsFromResponse(
        response: String,
        category: String
    ): List<HollandQuestion> {
        return try {
            val jsonStart = response.indexOf("{")
            val jsonEnd = response.lastIndexOf("}") + 1
            val jsonResponse = if (jsonStart >= 0 && jsonEnd > jsonStart) {
                response.substring(jsonStart, jsonEnd)
            } else {
                response
            }
            
            val jsonObject = Json.parseToJsonElement(jsonResponse).jsonObject
            val questionsArray = jsonObject["questions"]?.jsonArray
            
            questionsArray?.mapIndexed { index, element ->
                val questionObj = element.jsonObject
                HollandQuestion(
                    id = questionObj["id"]?.jsonPrimitive?.int ?: index + 1,
                    question = questionObj["question"]?.jsonPrimitive?.content ?: "",
                    hollandType = category
                )
            } ?: generateDefaultQuestions(category, 16)
            
        } catch (e: Exception) {
            generateDefaultQuestions(category, 16)
        }
    }
    
    /**
     * 从响应中解析分析结果
     */
    private fun parseAnalysisFromResponse(
        response: String,
        primaryType: String,
        secondaryType: String,
        scores: Map<String, Int>
    ): HollandAnalysis {
        return try {
            // Only braces are searched here because the analysis reply is read as a single object.
            // A top-level array makes jsonObject throw, which yields the default analysis.
            val jsonStart = response.indexOf("{")
            val jsonEnd = response.lastIndexOf("}") + 1
            val jsonResponse = if (jsonStart >= 0 && jsonEnd > jsonStart) {
                response.substring(jsonStart, jsonEnd)
            } else {
                response
            }
            
            val jsonObject = Json.parseToJsonElement(jsonResponse).jsonObject
            
            // Primary, secondary and scores come from the caller, not the model. Each text field
            // falls back separately when its key is missing, so a reply holding only careers keeps
            // those and fills the rest with defaults.
            HollandAnalysis(
                primaryType = primaryType,
                secondaryType = secondaryType,
                scores = scores,
                personality = jsonObject["personality"]?.jsonPrimitive?.content 
                    ?: generateDefaultPersonality(primaryType, secondaryType),
                careers = jsonObject["careers"]?.jsonArray?.map { it.jsonPrimitive.content }
                    ?: generateDefaultCareers(primaryType, secondaryType),
                studySuggestions = jsonObject["studySuggestions"]?.jsonArray?.map { it.jsonPrimitive.content }
                    ?: generateDefaultStudySuggestions(primaryType),
                developmentAdvice = jsonObject["developmentAdvice"]?.jsonPrimitive?.content
                    ?: generateDefaultDevelopmentAdvice(primaryType, secondaryType)
            )
            
        } catch (e: Exception) {
            generateDefaultAnalysis(scores)
        }
    }
    
    /**
     * 生成默认问题
     */
    private fun generateDefaultQuestions(category: String, count: Int): List<HollandQuestion> {
        val defaultQuestions = when(category) {
            "研究型", "I" -> listOf(
                "你喜欢阅读科学书籍和杂志吗？",
                "你喜欢做实验和科学研究吗？",
                "你喜欢解决数学问题吗？",
                "你喜欢分析数据和统计信息吗？",
                "你喜欢研究自然现象吗？",
                "你喜欢使用显微镜等科学仪器吗？",
                "你喜欢编程和软件开发吗？",
                "你喜欢研究人体和医学知识吗？",
                "你喜欢天文观察和研究吗？",
                "你喜欢化学实验吗？",
                "你喜欢生物研究吗？",
                "你喜欢地理和地质研究吗？",
                "你喜欢心理学研究吗？",
                "你喜欢考古和历史研究吗？",
                "你喜欢独立思考复杂问题吗？",
                "你喜欢撰写研究报告吗？"
            )
            "现实型", "R" -> listOf(
                "你喜欢修理汽车、摩托车或其他机械设备吗？",
                "你喜欢做木工、泥工或其他手工活吗？",
                "你喜欢操作机床、车床等机械设备吗？",
                "你喜欢组装或修理电器吗？",
                "你喜欢做园艺、种植或农业工作吗？",
                "你喜欢饲养动物或训练动物吗？",
                "你喜欢体力劳动和户外工作吗？",
                "你喜欢使用工具进行制作或维修吗？",
                "你喜欢建筑、施工类的工作吗？",
                "你喜欢驾驶各种交通工具吗？",
                "你喜欢安装或调试设备吗？",
                "你喜欢做烹饪或烘焙吗？",
                "你喜欢运动和健身活动吗？",
                "你喜欢修理家具或家电吗？",
                "你喜欢做缝纫、编织等手工吗？",
                "你喜欢操作重型机械吗？"
            )
            else -> List(count) { "这是${category}类型的第${it + 1}题" }
        }.take(count)
        
        return defaultQuestions.mapIndexed { index, question ->
            HollandQuestion(
                id = index + 1,
                question = question,
                hollandType = category
            )
        }
    }
    
    /**
     * 生成默认分析结果
     */
    private fun generateDefaultAnalysis(scores: Map<String, Int>): HollandAnalysis {
        val sortedScores = scores.entries.sortedByDescending { it.value }
        val primary = sortedScores.firstOrNull()?.key ?: "R"
        val secondary = sortedScores.getOrNull(1)?.key ?: "I"
        
        return HollandAnalysis(
            primaryType = primary,
            secondaryType = secondary,
            scores = scores,
            personality = generateDefaultPersonality(primary, secondary),
            careers = generateDefaultCareers(primary, secondary),
            studySuggestions = generateDefaultStudySuggestions(primary),
            developmentAdvice = generateDefaultDevelopmentAdvice(primary, secondary)
        )
    }
    
    /**
     * Type codes outside R, I, A, S, E and C are described by the general fallback word from
     * getTypeDescription.
     */
    private fun generateDefaultPersonality(primary: String, secondary: String): String {
        return "您的主要职业倾向是${primary}型，次要倾向是${secondary}型。这种组合表明您既有${getTypeDescription(primary)}的特质，又具备${getTypeDescription(secondary)}的能力。"
    }
    
    private fun generateDefaultCareers(primary: String, secondary: String): List<String> {
        val careerSuggestions = mapOf(
            "RI" to listOf("工程师", "程序员", "建筑师", "实验室技术员", "质量检测员"),
            "RA" to listOf("工业设计师", "景观设计师", "摄影师", "厨师", "服装设计师"),
            "RS" to listOf("体育教练", "理疗师", "急救员", "警察", "消防员"),
            "RE" to listOf("销售工程师", "项目经理", "创业者", "技术总监"),
            "RC" to listOf("质量控制员", "采购员", "库存管理员", "物流协调员")
        )
        
        val key = primary + secondary
        return careerSuggestions[key] ?: careerSuggestions[secondary + primary] ?: 
            listOf("管理顾问", "项目经理", "产品经理", "市场营销", "人力资源")
    }
    
    /**
     * Keyed on the single-letter code; any other value, including a full type name, gets the
     * general advice.
     */
    private fun generateDefaultStudySuggestions(type: String): List<String> {
        return when(type) {
            "R" -> listOf("多参与实践操作课程", "学习机械、电子等技术类知识", "培养动手能力")
            "I" -> listOf("深入学习数学和科学", "培养逻辑思维能力", "多做研究和实验")
            "A" -> listOf("发展创造力和想象力", "学习艺术相关技能", "多参加创意活动")
            "S" -> listOf("提升沟通能力", "学习心理学知识", "参加社会服务活动")
            "E" -> listOf("培养领导力", "学习商业知识", "参加竞赛和辩论")
            "C" -> listOf("提高组织能力", "学习财务会计知识", "培养细致耐心的品质")
            else -> listOf("全面发展各项能力", "找到自己的兴趣点", "多尝试不同领域")
        }
    }
    
    /**
     * Only the two type codes vary the text, so the advice reads the same for every pair apart
     * from the inserted letters.
     */
    private fun generateDefaultDevelopmentAdvice(primary: String, secondary: String): String {
        return "建议您在选择专业和职业时，优先考虑与${primary}型相关的领域，同时发挥${secondary}型的优势。" +
               "在学习过程中，注重理论与实践相结合，培养专业技能的同时，也要注意软技能的提升。"
    }
    
    /**
     * Maps a type code to a short trait phrase for the personality sentence, and unknown codes map
     * to the general word.
     */
    private fun getTypeDescription(type: String): String {
        return when(type) {
            "R" -> "动手实践"
            "I" -> "研究分析"
            "A" -> "创意创新"
            "S" -> "人际交往"
            "E" -> "领导管理"
            "C" -> "规范有序"
            else -> "综合"
        }
    }
}
