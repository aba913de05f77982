/*
 * Holds a fixed catalog of tutoring course names and derives lookups from it for display. School
 * levels and a few groups are flat lists. The art, sports, study abroad, language, professional
 * and computer groups instead map a subcategory name to its courses. getAllCategories merges
 * everything into one ordered map with prefixed keys, and both searchCourses and getCourseCategory
 * read that map, so its insertion order decides which category wins for a course listed in several
 * places. getCourseIcon picks an emoji from keywords in a course name; otherwise it falls back
 * through getCourseCategory to getCategoryIcon. The merged map is rebuilt on every call rather
 * than cached.
 */
package com.melderen.app.ruanjian.data

object DetailedCourseCategories {

    val preschoolCourses = listOf(

        //学前
        "专注力记忆力",
        "学龄前课程",
        "亲子",
        "益智",
        "潜能开发",
        "启蒙",
        "感统训练",
        "创意",
        "手工",
        "幼儿陪读"
    )

    /**
     * Entries such as 科技特长 also appear in the junior and senior lists, and searchCourses returns
     * each copy. getCourseCategory resolves such a name to 小学课程 because this list is inserted
     * before the other two.
     */
    val primaryCourses = listOf(

        //小学
        "小学全科",
        "小学语文",
        "小学数学",
        "小学英语",
        "小学奥数",
        "小学阅读",
        "小学作文",
        "小学自然拼读",
        "小学潜能开发",
        "小学陪读",
        "小学竞赛",
        "小学家庭教育",
        "科技特长"
    )

    val juniorCourses = listOf(

        //初中
        "初中全科",
        "初中语文",
        "初中数学",
        "初中英语",
        "初中历史",
        "初中地理",
        "初中生物",
        "初中政治",
        "初中物理",
        "初中化学",
        "初中数理化",
        "初一初二语文",
        "初一初二英语",
        "初一初二数学",
        "初一初二物理",
        "初一初二化学",
        "初三语文",
        "初三数学",
        "初三英语",
        "初三物理",
        "初三化学",
        "中考心理辅导",
        "初中陪读",
        "初中竞赛",
        "初中留学",
        "科技特长",
        "初中冲刺"
    )

    val seniorCourses = listOf(

        //高中
        "高中全科",
        "高中文综",
        "高中数理化",
        "高中语文",
        "高中英语",
        "高中数学",
        "高中历史",
        "高中地理",
        "高中政治",
        "高中生物",
        "高中奥数",
        "高一高二语文",
        "高一高二英语",
        "高一高二数学",
        "高一高二物理",
        "高一高二化学",
        "高三语文",
        "高三英语",
        "高三数学",
        "高三物理",
        "高三化学",
        "高考心理辅导",
        "高中陪读",
        "高中竞赛",
        "高中留学",
        "科技特长",
        "报考指导"
    )

    /**
     * GRE, 托福, 雅思, 英语四级 and 英语六级 also appear under the study abroad or language groups. Since 大学课程
     * is inserted before those, getCourseCategory("GRE") returns 大学课程.
     */
    val universityCourses = listOf(

        //大学
        "大学高等数学",
        "普通话",
        "英语四级",
        "英语六级",
        "英语专业四级",
        "英语专业八级",
        "GRE",
        "托福",
        "雅思",
        "考研英语",
        "考研数学",
        "考研政治",
        "考研专业课",
        "在职研究生",
        "论文指导",
        "MEM",
        "MPAcc",
        "MPA",
        "MBA",
        "考博英语",
        "考博专业课",
        "考博面试",
        "专升本辅导",
        "自学考试",
        "远程教育",
        "国学",
        "成人高考",
        "公务员考试"
    )

    /**
     * getAllCategories prefixes each key with 艺术-, so 乐器 becomes 艺术-乐器. getCategoryIcon then
     * matches both the prefix and a keyword from the subcategory, so renaming a key here can
     * change its icon.
     */
    val artCourses = mapOf(

        //艺术
        "乐器" to listOf(
            "钢琴", "电子琴", "小提琴", "大提琴", "长笛", "吉他", "手风琴", "萨克斯",
            "单簧管", "双簧管", "小号", "大号", "长号", "打击乐", "架子鼓", "爵士鼓",
            "圆号", "二胡", "竹笛", "琵琶", "古筝", "唢呐", "扬琴", "柳琴",
            "中阮", "古琴", "地方与民族乐器", "葫芦丝", "电吉他", "手鼓", "非洲鼓", "马林巴",
            "口琴", "贝斯", "箫", "尤克里里", "其他西洋乐器"
        ),
        "声乐" to listOf(
            "歌咏", "流行", "美声", "民族", "原生态", "作曲与音乐理论"
        ),
        "音乐其它" to listOf(
            "指挥", "音乐工程", "音乐表演", "音乐基本素养"
        ),
        "舞蹈" to listOf(
            "交谊舞", "民族舞", "芭蕾舞", "拉丁舞", "国标舞", "街舞", "现代舞", "爵士舞",
            "肚皮舞", "古典舞", "韩舞", "钢管舞", "健美操", "民间舞", "广场舞", "啦啦队舞",
            "集体舞", "踢踏舞"
        ),
        "美术" to listOf(
            "卡通画", "中国画", "西洋画", "素描", "创意画", "油画", "水粉画", "水彩画",
            "沙画", "漫画插画", "简笔画", "速写"
        ),
        "书法" to listOf(
            "硬笔书法", "软笔书法"
        ),
        "戏剧" to listOf(
            "晋剧", "话剧", "豫剧", "京剧"
        ),
        "鉴赏" to listOf(
            "红酒鉴赏", "古玩鉴赏", "字画鉴赏"
        ),
        "媒体艺术" to listOf(
            "电视包装", "模特培训", "影视制作", "摄影培训", "影视表演", "编导培训", "播音主持"
        ),
        "雕塑" to listOf(
            "皮雕", "木雕", "泥雕", "面塑", "石雕", "石膏", "陶艺"
        )
    )

    /**
     * These become 体育-棋牌, 体育-运动 and 体育-武术. A subcategory added without one of those keywords gets
     * the 🏃 fallback icon.
     */
    val sportsCourses = mapOf(

        //体育
        "棋牌" to listOf(
            "德州扑克", "斗地主", "麻将", "桥牌", "五子棋", "围棋", "中国象棋", "国际象棋"
        ),
        "运动" to listOf(
            "台球", "跑酷", "滑板", "骑行", "普拉提", "耐力跑", "棒球", "瑜伽",
            "体操", "健身减肥养身", "滑雪", "滑冰", "旱冰", "游泳", "潜水", "跳水",
            "高尔夫", "保龄球", "乒乓球", "羽毛球", "网球", "足球", "篮球", "排球",
            "跳绳", "体育健身其他"
        ),
        "武术" to listOf(
            "太极拳", "散打", "泰拳", "柔道", "咏春拳", "自由搏击", "女子防身术", "中国武术",
            "气功", "拳击", "跆拳道"
        )
    )

    /**
     * The 移民 key holds one course of the same name, giving the category 留学-移民.
     */
    val studyAbroadCourses = mapOf(

        //留学
        "留学考试" to listOf(
            "GRE", "托福", "雅思", "SAT", "GMAT", "TOEFL Junior", "ACT", "SSAT",
            "LSAT", "PTE", "O-Level", "留学预科", "AP Exam", "A-Level", "IB Course", "签证辅导",
            "背景提升", "文书辅导", "面试辅导", "澳新留学", "欧洲留学", "美洲留学", "亚洲留学", "签证办理",
            "景区攻略", "行程安排"
        ),
        "移民" to listOf("移民")
    )

    /**
     * The keys become 语言-英语 and so on. Only nine of these fifteen languages have a flag in
     * getCategoryIcon; the rest, such as 希腊语, get 🗣️.
     */
    val languageCourses = mapOf(

        //语言
        "英语" to listOf(
            "英语口语", "初级英语", "高级英语口语", "精准英语语音", "国际交流英语", "新概念英语",
            "初级新概念英语", "高级新概念英语", "牛津英语", "初级牛津英语", "高级牛津英语",
            "剑桥英语", "初级剑桥英语", "高级剑桥英语", "英语四级", "英语六级", "3E英语",
            "GRE", "托福", "雅思", "商务英语", "职称英语", "外贸英语", "旅游英语"
        ),
        "汉语" to listOf("普通话等级考试", "对外汉语", "方言培训"),
        "日语" to listOf("初级日语", "高级日语"),
        "法语" to listOf("初级法语", "高级法语"),
        "德语" to listOf("初级德语", "高级德语"),
        "韩语" to listOf("初级韩语", "高级韩语"),
        "俄语" to listOf("初级俄语", "高级俄语"),
        "希腊语" to listOf("初级希腊语", "高级希腊语"),
        "瑞典语" to listOf("初级瑞典语", "高级瑞典语"),
        "荷兰语" to listOf("初级荷兰语", "高级荷兰语"),
        "意大利语" to listOf("初级意大利语", "高级意大利语"),
        "西班牙语" to listOf("初级西班牙语", "高级西班牙语"),
        "葡萄牙语" to listOf("初级葡萄牙语", "高级葡萄牙语"),
        "阿拉伯语" to listOf("初级阿拉伯语", "高级阿拉伯语"),
        "乌克兰语" to listOf("初级乌克兰语", "高级乌克兰语")
    )

    /**
     * Each key starts with the keyword getCategoryIcon tests under 职业 (建筑, 服务, 市场, 农业), so each
     * gets its own icon.
     */
    val professionalSkills = mapOf(

        //职业技能
        "建筑与制造业技能" to listOf(
            "机械工程师", "电气工程师", "专业设备维修", "电子技术维修", "工程造价师",
            "建筑师", "焊接工", "景观设计师", "数控操作员", "车工", "铣工", "焊工",
            "汽车修理工", "职业咨询", "职业规划"
        ),
        "服务业技能" to listOf(
            "酒店管理", "餐饮管理", "旅游服务", "美容美发", "宠物饲养", "推拿按摩", "美甲培训", "礼仪培训"
        ),
        "市场营销与广告技能" to listOf(
            "市场策划", "品牌经理", "广告设计师", "公关专员", "设计类技能"
        ),
        "农业与畜牧业技能" to listOf(
            "农业技术员", "畜牧兽医", "农机操作员"
        )
    )

    /**
     * Stored as a single flat category, 资格考试, placed between the 职业 and 计算机 groups in the merged
     * map.
     */
    val qualificationExams = listOf(

        //资格考试
        "注册城乡规划师",
        "翻译专业",
        "注册建筑师",
        "新闻记者职业资格",
        "文物保护工程",
        "设备监理师",
        "社会工作者",
        "中级注册安全工程师",
        "注册计量师",
        "注册核安全工程师",
        "注册测绘师",
        "执业药师职业",
        "一级造价工程师",
        "一级建造师",
        "监理工程师",
        "咨询工程师",
        "出版专业技术人员",
        "环境影响评价工程师",
        "注册土木工程师（岩土）",
        "注册土木工程师（水利水电工程）"
    )

    /**
     * Likewise, each key's first characters (软件, 数字, 运维, 智能) are the keywords getCategoryIcon
     * checks under 计算机.
     */
    val computerCourses = mapOf(

        //计算机
        "软件开发领域" to listOf(
            "Java", "Python", "鸿蒙生态开发", "全栈工程师", "系统架构师"
        ),
        "数字创意" to listOf(
            "电商视觉设计", "品牌IP设计师", "影视特效师"
        ),
        "运维与安全领域" to listOf(
            "云计算", "网络安全", "运维工程师"
        ),
        "智能技术领域" to listOf("算法工程师")
    )

    val pregnancyCourses = listOf(

        //孕婴
        "孕期",
        "备孕",
        "婴幼儿营养",
        "婴幼儿护理",
        "婴幼儿互动"
    )

    /**
     * This is the last key inserted into the merged map, so it comes last in iteration and in
     * search results.
     */
    val managementFinanceCourses = listOf(

        //管理金融
        "会计师",
        "财务分析师",
        "基金从业资格",
        "投资顾问",
        "保险代理人",
        "CFA特许金融分析师"
    )

    // 汇总所有分类，子分类的名称带上大类前缀
    fun getAllCategories(): Map<String, List<String>> {
        // A LinkedHashMap keeps insertion order. That order is what callers iterate, what
        // searchCourses returns results in, and what sets precedence in getCourseCategory. The
        // lists are stored by reference, not copied.
        val allCategories = LinkedHashMap<String, List<String>>()
        allCategories["学前教育"] = preschoolCourses
        allCategories["小学课程"] = primaryCourses
        allCategories["初中课程"] = juniorCourses
        allCategories["高中课程"] = seniorCourses
        allCategories["大学课程"] = universityCourses
        // mapOf keeps declaration order, so subcategories follow the order declared above. The
        // group prefix keeps keys distinct across groups.
        for ((key, value) in artCourses) {
            allCategories["艺术-$key"] = value
        }
        for ((key, value) in sportsCourses) {
            allCategories["体育-$key"] = value
        }
        for ((key, value) in studyAbroadCourses) {
            allCategories["留学-$key"] = value
        }
        for ((key, value) in languageCourses) {
            allCategories["语言-$key"] = value
        }
        for ((key, value) in professionalSkills) {
            allCategories["职业-$key"] = value
        }
        allCategories["资格考试"] = qualificationExams
        for ((key, value) in computerCourses) {
            allCategories["计算机-$key"] = value
        }
        allCategories["孕婴辅导"] = pregnancyCourses
        allCategories["管理金融"] = managementFinanceCourses
        return allCategories
    }

    /**
     * A short fixed list. 英语 here is a language subcategory name, not a course entry, so
     * getCourseCategory returns null for it, while getCourseIcon still gives 🇬🇧 by keyword.
     */
    fun getPopularCourses(): List<String> {
        return listOf("小学全科", "初中全科", "高中全科", "英语", "钢琴")
    }

    /**
     * Labels such as 托福雅思 and 日语韩语 match no catalog entry exactly. getCourseIcon resolves them by
     * keyword: 托福 gives 📖 and 日语 gives 🇯🇵.
     */
    fun getAllPopularCourses(): List<String> {
        return listOf(
            "小学全科", "初中全科", "高中全科", "数学", "英语", "语文", "钢琴",
            "美术", "舞蹈", "书法", "篮球", "游泳", "跆拳道",
            "英语口语", "托福雅思", "日语韩语"
        )
    }

    fun searchCourses(keyword: String): List<String> {
        // Collects every course in merged-map order without removing duplicates, so the keyword
        // GRE returns GRE three times.
        val allCourses = ArrayList<String>()
        for (courses in getAllCategories().values) {
            allCourses.addAll(courses)
        }
        // Matching is by substring and ignores case, which only affects Latin names: gre matches
        // GRE and MPAcc. An empty keyword matches every entry, so the whole list comes back.
        return allCourses.filter { it.contains(keyword, ignoreCase = true) }
    }

    // 返回包含该课程的第一个分类名称
    fun getCourseCategory(courseName: String): String? {
        // The list match is exact and case sensitive. Iteration follows the insertion order of
        // getAllCategories, so the earliest group wins, and a name found nowhere yields null.
        for ((key, value) in getAllCategories()) {
            if (value.contains(courseName)) {
                return key
            }
        }
        return null
    }

    // 按分类名称中的关键字选择图标
    fun getCategoryIcon(categoryName: String): String {
        // Branch order matters because matching is by substring. The top-level keywords are tested
        // first, so 留学-留学考试 stops at 留学 and gets ✈️. A name matching none of them gets 📚.
        return when {
            categoryName.contains("学前") -> "👶"
            categoryName.contains("小学") -> "🎒"
            categoryName.contains("初中") -> "📖"
            categoryName.contains("高中") -> "🎓"
            categoryName.contains("大学") -> "🏛️"
            // Nested checks look at the subcategory part of the name. 艺术-音乐其它 matches none of them
            // and gets the 🎨 fallback.
            categoryName.contains("艺术") -> when {
                categoryName.contains("乐器") -> "🎵"
                categoryName.contains("声乐") -> "🎤"
                categoryName.contains("舞蹈") -> "💃"
                categoryName.contains("美术") -> "🎨"
                categoryName.contains("书法") -> "✍️"
                categoryName.contains("戏剧") -> "🎭"
                categoryName.contains("鉴赏") -> "👁️"
                categoryName.contains("媒体") -> "📺"
                categoryName.contains("雕塑") -> "🗿"
                else -> "🎨"
            }
            categoryName.contains("体育") -> when {
                categoryName.contains("棋牌") -> "♟️"
                categoryName.contains("运动") -> "⚽"
                categoryName.contains("武术") -> "🥋"
                else -> "🏃"
            }
            categoryName.contains("留学") -> "✈️"
            // For example, 语言-西班牙语 gets 🇪🇸, while 语言-阿拉伯语 reaches the 🗣️ fallback.
            categoryName.contains("语言") -> when {
                categoryName.contains("英语") -> "🇬🇧"
                categoryName.contains("日语") -> "🇯🇵"
                categoryName.contains("韩语") -> "🇰🇷"
                categoryName.contains("法语") -> "🇫🇷"
                categoryName.contains("德语") -> "🇩🇪"
                categoryName.contains("俄语") -> "🇷🇺"
                categoryName.contains("西班牙语") -> "🇪🇸"
                categoryName.contains("意大利语") -> "🇮🇹"
                categoryName.contains("汉语") -> "🇨🇳"
                else -> "🗣️"
            }
            // 职业 is tested after 留学 and 语言, so a name containing more than one of these keywords
            // takes the earlier icon.
            categoryName.contains("职业") -> when {
                categoryName.contains("建筑") -> "🏗️"
                categoryName.contains("服务") -> "🏨"
                categoryName.contains("市场") -> "📊"
                categoryName.contains("农业") -> "🚜"
                else -> "💼"
            }
            categoryName.contains("资格考试") -> "📜"
            categoryName.contains("计算机") -> when {
                categoryName.contains("软件") -> "💻"
                categoryName.contains("数字") -> "🎬"
                categoryName.contains("运维") -> "🔧"
                categoryName.contains("智能") -> "🤖"
                else -> "💻"
            }
            categoryName.contains("孕婴") -> "👶"
            categoryName.contains("管理金融") -> "💰"
            else -> "📚"
        }
    }

    // 先按课程名称中的关键字选择图标，没有匹配时使用所属分类的图标
    fun getCourseIcon(courseName: String): String {
        // The first matching keyword wins. 考研英语 gets 🇬🇧 from 英语 and 考研政治 gets 🏛️ from 政治, so of
        // the 考研 entries only 考研专业课 reaches 🎓. A name with no keyword goes through
        // getCourseCategory and then getCategoryIcon. For example, 初中数理化 contains neither 数学 nor
        // 物理 nor 化学, so it resolves to 初中课程 and gets 📖. A name in no category gets 📚.
        return when {
            courseName.contains("数学") -> "📐"
            courseName.contains("英语") -> "🇬🇧"
            courseName.contains("语文") -> "📝"
            courseName.contains("物理") -> "⚛️"
            courseName.contains("化学") -> "🧪"
            courseName.contains("生物") -> "🧬"
            courseName.contains("历史") -> "📚"
            courseName.contains("地理") -> "🌍"
            courseName.contains("政治") -> "🏛️"
            courseName.contains("钢琴") -> "🎹"
            courseName.contains("小提琴") -> "🎻"
            courseName.contains("舞蹈") -> "💃"
            courseName.contains("美术") -> "🎨"
            courseName.contains("书法") -> "✍️"
            courseName.contains("篮球") -> "🏀"
            courseName.contains("足球") -> "⚽"
            courseName.contains("游泳") -> "🏊"
            courseName.contains("羽毛球") -> "🏸"
            courseName.contains("跆拳道") -> "🥋"
            courseName.contains("托福") -> "📖"
            courseName.contains("雅思") -> "📚"
            courseName.contains("日语") -> "🇯🇵"
            courseName.contains("韩语") -> "🇰🇷"
            // Both exam keywords share one icon, and 中考心理辅导 and 高考心理辅导 land here.
            courseName.contains("中考") || courseName.contains("高考") -> "🎯"
            courseName.contains("考研") -> "🎓"
            courseName.contains("公务员") -> "🏛️"
            else -> getCourseCategory(courseName)?.let { getCategoryIcon(it) } ?: "📚"
        }
    }
}
