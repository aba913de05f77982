/*
 * Holds a fixed catalogue of course categories, each carrying a list of subject names, and builds
 * from it the flat subject list used for browsing and searching. allSubjects flattens the
 * catalogue behind a leading 全部课程 entry, and searchSubjects filters that flat list by substring.
 * filterTeachersBySubject takes a chosen subject name and keeps the teachers whose specialties
 * match it. It tries keyword rules in a fixed order and falls back to a two-way substring test.
 * allSubjects and popularSubjects are getters that build a new list on every read.
 */
package com.melderen.app.ruanjian.data

/**
 * As a Kotlin object this is a singleton: the catalogue is built once, on first access, and shared
 * by every caller.
 */
object CourseCategories {

    /**
     * Categories keep the order written here, and allSubjects keeps that order too, so moving a
     * category moves its subjects in any list built from allSubjects. One subject name can appear
     * in several categories; for example, 托福 is listed under 大学, 出国留学 and 语言培训-英语.
     */
    val categories: List<CourseCategory> = listOf(
        CourseCategory("preschool", "学前", listOf(
            "专注力记忆力", "学龄前课程", "亲子", "益智", "潜能开发", "启蒙",
            "感统训练", "创意", "手工", "幼儿陪读"
        )),
        CourseCategory("primary", "小学", listOf(
            "小学全科", "小学语文", "小学数学", "小学英语", "小学奥数",
            "小学阅读", "小学作文", "小学自然拼读", "小学潜能开发",
            "小学陪读", "小学竞赛", "小学家庭教育", "科技特长"
        )),
        CourseCategory("middle", "初中", listOf(
            "初中全科", "初中语文", "初中数学", "初中英语", "初中历史",
            "初中地理", "初中生物", "初中政治", "初中物理", "初中化学",
            "初中数理化", "初一初二语文", "初一初二英语", "初一初二数学",
            "初一初二物理", "初一初二化学", "初三语文", "初三数学",
            "初三英语", "初三物理", "初三化学", "中考心理辅导",
            "初中陪读", "初中竞赛", "初中留学", "科技特长", "初中冲刺"
        )),
        CourseCategory("high", "高中", listOf(
            "高中全科", "高中文综", "高中数理化", "高中语文", "高中英语",
            "高中数学", "高中历史", "高中地理", "高中政治", "高中生物",
            "高中奥数", "高一高二语文", "高一高二英语", "高一高二数学",
            "高一高二物理", "高一高二化学", "高三语文", "高三英语",
            "高三数学", "高三物理", "高三化学", "高考心理辅导",
            "高中陪读", "高中竞赛", "高中留学", "科技特长", "报考指导"
        )),
        CourseCategory("university", "大学", listOf(
            "大学高等数学", "普通话", "英语四级", "英语六级", "英语专业四级",
            "英语专业八级", "GRE", "托福", "雅思", "考研英语", "考研数学",
            "考研政治", "考研专业课", "在职研究生论文指导", "MEM", "MPAcc",
            "MPA", "MBA", "考博英语", "考博专业课", "考博面试",
            "辅导专升本", "自学考试", "远程教育", "国学", "成人高考", "公务员考试"
        )),
        CourseCategory("arts_instruments", "艺术-乐器", listOf(
            "钢琴", "电子琴", "小提琴", "大提琴", "长笛", "吉他手",
            "风琴", "萨克斯", "单簧管", "双簧管", "小号", "大号", "长号",
            "打击乐", "架子鼓", "爵士鼓", "圆号", "二胡", "竹笛", "琵琶",
            "古筝", "唢呐", "扬琴", "柳琴", "中阮", "古琴", "地方与民族乐器",
            "葫芦丝", "电吉他", "手鼓", "非洲鼓", "马林巴", "口琴",
            "贝斯", "箫", "尤克里里", "其他西洋乐器"
        )),
        CourseCategory("arts_vocal", "艺术-声乐", listOf(
            "歌咏", "流行", "美声", "民族", "原生态", "作曲与音乐理论"
        )),
        CourseCategory("arts_music_other", "艺术-音乐其它", listOf(
            "指挥", "音乐工程", "音乐表演", "音乐基本素养"
        )),
        CourseCategory("arts_dance", "艺术-舞蹈", listOf(
            "交谊舞", "民族舞", "芭蕾舞", "拉丁舞", "国标舞", "街舞",
            "现代舞", "爵士舞", "肚皮舞", "古典舞", "韩舞", "钢管舞",
            "健美操", "民间舞", "广场舞", "啦啦队舞", "集体舞", "踢踏舞"
        )),
        CourseCategory("arts_painting", "艺术-美术", listOf(
            "卡通画", "中国画", "西洋画", "素描", "创意画", "油画", "水粉画",
            "水彩画", "沙画", "古典舞", "漫画插画", "简笔画", "速写"
        )),
        CourseCategory("arts_calligraphy", "艺术-书法", listOf(
            "硬笔书法", "音乐工程", "软笔书法"
        )),
        CourseCategory("arts_drama", "艺术-戏剧", listOf(
            "晋剧", "话剧", "豫剧", "京剧"
        )),
        CourseCategory("arts_appreciation", "艺术-鉴赏", listOf(
            "红酒鉴赏", "古玩鉴赏", "字画鉴赏"
        )),
        CourseCategory("arts_media", "艺术-媒体艺术", listOf(
            "电视包装", "模特培训", "影视制作", "摄影培训", "影视表演",
            "编导培训", "播音主持"
        )),
        CourseCategory("arts_sculpture", "艺术-雕塑", listOf(
            "皮雕", "木雕", "泥雕", "面塑", "石雕", "石膏", "陶艺"
        )),
        CourseCategory("sports_chess", "体育-棋牌", listOf(
            "德州扑克", "斗地主", "麻将", "侨牌", "五子棋", "围棋",
            "中国象棋", "国际象棋"
        )),
        CourseCategory("sports_exercise", "体育-运动", listOf(
            "台球", "跑酷", "滑板", "骑行", "普拉提", "耐力跑", "棒球",
            "瑜珈", "体操", "健身减肥养身", "滑雪", "滑冰", "旱冰", "游泳",
            "潜水", "跳水", "高尔夫", "保龄球", "乒乓球", "羽毛球", "网球",
            "足球", "篮球", "排球", "跳绳", "体育健身其他"
        )),
        CourseCategory("sports_martial", "体育-武术", listOf(
            "太极拳", "散打", "泰拳", "柔道", "咏春拳", "自由搏击",
            "女子防身术", "中国武术", "气功", "拳击", "跆拳道"
        )),
        CourseCategory("study_abroad", "出国留学", listOf(
            "GRE", "托福", "雅思", "SAT", "GMAT", "TOEFL Junior", "ACT",
            "SSAT", "LSAT", "PTE", "O-Level", "留学预科", "AP Exam", "A-Level",
            "IB Course", "签证辅导", "背景提升", "文书辅导", "面试辅导",
            "澳新留学", "欧洲留学", "美洲留学", "亚洲留学", "签证办理",
            "景区攻略", "行程安排", "移民"
        )),
        CourseCategory("lang_english", "语言培训-英语", listOf(
            "英语口语", "初级英语", "口语高级", "英语口语", "精准英语语音",
            "国际交流英语", "新概念英语", "初级新概念英语", "高级新概念英语",
            "牛津英语", "初级牛津英语", "高级牛津英语", "剑桥英语",
            "初级剑桥英语", "高级剑桥英语", "英语四级", "英语六级",
            "3E英语", "GRE", "托福", "雅思", "商务英语", "职称英语",
            "外贸英语", "旅游英语"
        )),
        CourseCategory("lang_chinese", "语言培训-汉语", listOf(
            "普通话等级考试", "对外汉语", "方言培训"
        )),
        CourseCategory("lang_japanese", "语言培训-日语", listOf(
            "初级日语", "高级日语"
        )),
        CourseCategory("lang_french", "语言培训-法语", listOf(
            "初级法语", "高级法语"
        )),
        CourseCategory("lang_german", "语言培训-德语", listOf(
            "初级德语", "高级德语"
        )),
        CourseCategory("lang_korean", "语言培训-韩语", listOf(
            "初级韩语", "高级韩语"
        )),
        CourseCategory("lang_russian", "语言培训-俄语", listOf(
            "初级俄语", "高级俄语"
        )),
        CourseCategory("lang_greek", "语言培训-希腊语", listOf(
            "初级希腊语", "高级希腊语"
        )),
        CourseCategory("lang_swedish", "语言培训-瑞典语", listOf(
            "初级瑞典语", "高级瑞典语"
        )),
        CourseCategory("lang_dutch", "语言培训-荷兰语", listOf(
            "初级荷兰语", "高级荷兰语"
        )),
        CourseCategory("lang_italian", "语言培训-意大利语", listOf(
            "初级意大利语", "高级意大利语"
        )),
        CourseCategory("lang_spanish", "语言培训-西班牙语", listOf(
            "初级西班牙语", "高级西班牙语"
        )),
        CourseCategory("lang_portuguese", "语言培训-葡萄牙语", listOf(
            "初级葡萄牙语", "高级葡萄牙语"
        )),
        CourseCategory("lang_arabic", "语言培训-阿拉伯语", listOf(
            "初级阿拉伯语", "高级阿拉伯语"
        )),
        CourseCategory("lang_ukrainian", "语言培训-乌克兰语", listOf(
            "初级乌克兰语", "高级乌克兰语"
        )),
        CourseCategory("vocational_construction", "职业技能-建筑与制造业", listOf(
            "机械工程师", "电气工程师", "专业设备维修", "电子技术维修",
            "工程造价师", "建筑师", "焊接工", "景观设计师", "数控操作员",
            "车工", "铣工", "焊工", "汽车修理工", "职业咨询", "职业规划"
        )),
        CourseCategory("vocational_service", "职业技能-服务业", listOf(
            "酒店管理", "餐饮管理", "旅游服务", "美容美发", "宠物饲养",
            "推拿按摩", "美甲培训", "礼仪培训"
        )),
        CourseCategory("vocational_marketing", "职业技能-市场营销与广告", listOf(
            "市场策划", "品牌经理", "广告设计师", "公关专员", "设计类技能"
        )),
        CourseCategory("vocational_agriculture", "职业技能-农业与畜牧业", listOf(
            "农业技术员", "畜牧兽医", "农机操作员"
        )),
        CourseCategory("qualification_exams", "资格考试", listOf(
            "注册城乡规划师", "翻译专业", "注册建筑师", "新闻记者职业资格",
            "文物保护工程", "设备监理师", "社会工作者", "中级注册安全工程师",
            "注册计量师", "注册核安全工程师", "注册测绘师", "执业药师职业",
            "一级造价工程师", "一级建造师", "监理工程师", "咨询工程师",
            "出版专业技术人员", "环境影响评价工程师", "注册土木工程师（岩土）",
            "注册土木工程师（水利水电工程）"
        )),
        CourseCategory("computer_software", "计算机-软件开发", listOf(
            "Java", "Python", "鸿蒙生态开发", "全栈工程师", "系统架构师"
        )),
        CourseCategory("computer_design", "计算机-数字创意", listOf(
            "电商视觉设计", "品牌IP设计师", "影视特效师"
        )),
        CourseCategory("computer_ops", "计算机-运维与安全", listOf(
            "云计算", "网络安全", "运维工程师"
        )),
        CourseCategory("computer_ai", "计算机-智能技术", listOf(
            "算法工程师"
        )),
        CourseCategory("pregnancy_care", "孕婴辅导", listOf(
            "孕期", "备孕", "婴幼儿营养", "婴幼儿护理", "婴幼儿互动"
        )),
        CourseCategory("management_finance", "管理金融", listOf(
            "会计师", "财务分析师", "基金从业资格", "投资顾问",
            "保险代理人", "CFA特许金融分析师"
        ))
    )

    /**
     * The flattened catalogue starts with 全部课程, followed by every category's subjects in catalogue
     * order. Repeated names are kept, so a name listed in three categories appears three times.
     */
    val allSubjects: List<String>
        get() {
            // filterTeachersBySubject treats 全部课程 as "no filter", so this literal and the one
            // checked there must stay identical.
            val list = mutableListOf("全部课程")
            // Each read walks all categories again, so reading this property inside a loop
            // rebuilds the whole list on every pass.
            categories.forEach { category ->
                list.addAll(category.subcategories)
            }
            return list
        }

    /**
     * This is a fixed shortcut list, not looked up in categories. Names such as 数学, 英语 and 美术 are
     * not subject entries of the catalogue, and they match teachers only through the keyword
     * branches of filterTeachersBySubject.
     */
    val popularSubjects: List<String>
        get() = listOf("小学全科", "初中全科", "高中全科", "数学", "英语", "钢琴", "美术", "篮球")

    fun searchSubjects(query: String): List<String> {
        // This is a case-insensitive substring match over allSubjects that keeps its order and
        // repeats. The query "gre" returns GRE three times, once each from 大学, 出国留学 and 语言培训-英语.
        // An empty query matches every entry, 全部课程 included.
        return allSubjects.filter { it.contains(query, ignoreCase = true) }
    }

    // 根据科目筛选老师
    fun filterTeachersBySubject(teachers: List<Teacher>, selectedSubject: String): List<Teacher> {
        // Keeps, in their original order, the teachers for which the when below yields true.
        // Branches are tried top to bottom, and the first condition that holds decides. So a
        // subject containing several keywords is judged only by the earliest one: 初中数学 contains
        // both 数学 and 初中, but it is matched on 数学 alone and accepts a teacher whose specialties
        // mention 数学 without 初中.
        return teachers.filter { teacher ->
            when {
                // Selecting 全部课程 keeps every teacher, including teachers with no specialties.
                selectedSubject == "全部课程" -> true
                // Every 全科 subject (小学全科, 初中全科, 高中全科) accepts any specialty naming 全科 or one of
                // the three core subjects, whatever the school stage. A teacher listing only 高中数学
                // therefore passes for 小学全科.
                selectedSubject.contains("全科") -> {
                    teacher.specialties.any {
                        it.contains("全科") || it.contains("数学") || it.contains("英语") || it.contains("语文")
                    }
                }
                // This branch sits above the stage branches, so 小学数学 is decided here and never
                // reaches the 小学 branch.
                selectedSubject.contains("数学") -> teacher.specialties.any { it.contains("数学") }
                selectedSubject.contains("英语") -> teacher.specialties.any { it.contains("英语") }
                selectedSubject.contains("语文") -> teacher.specialties.any { it.contains("语文") }
                // The selected name only has to contain the keyword. So 初中物理, 初一初二物理 and 初三物理 all
                // land here and match any specialty containing 物理.
                selectedSubject.contains("物理") -> teacher.specialties.any { it.contains("物理") }
                selectedSubject.contains("化学") -> teacher.specialties.any { it.contains("化学") }
                selectedSubject.contains("生物") -> teacher.specialties.any { it.contains("生物") }
                selectedSubject.contains("历史") -> teacher.specialties.any { it.contains("历史") }
                selectedSubject.contains("地理") -> teacher.specialties.any { it.contains("地理") }
                selectedSubject.contains("政治") -> teacher.specialties.any { it.contains("政治") }
                // The instrument branches also accept a broad 音乐 specialty. The 吉他 test below also
                // catches the catalogue names 吉他手 and 电吉他.
                selectedSubject.contains("钢琴") -> teacher.specialties.any { it.contains("钢琴") || it.contains("音乐") }
                selectedSubject.contains("吉他") -> teacher.specialties.any { it.contains("吉他") || it.contains("音乐") }
                selectedSubject.contains("小提琴") -> teacher.specialties.any { it.contains("小提琴") || it.contains("音乐") }
                // Only names containing 美术, 素描 or 油画 lead here, and they accept 美术 or 绘画
                // specialties. Other painting subjects such as 水彩画 contain none of these keywords
                // and fall through to the substring fallback.
                selectedSubject.contains("美术") || selectedSubject.contains("素描") || selectedSubject.contains("油画") -> teacher.specialties.any { it.contains("美术") || it.contains("绘画") }
                selectedSubject.contains("舞蹈") -> teacher.specialties.any { it.contains("舞蹈") }
                selectedSubject.contains("书法") -> teacher.specialties.any { it.contains("书法") }
                // Java and Python are compared case-sensitively here, unlike the fallback. Either
                // one accepts a teacher whose specialty mentions 编程 or 计算机.
                selectedSubject.contains("编程") || selectedSubject.contains("Java") || selectedSubject.contains("Python") -> teacher.specialties.any { it.contains("编程") || it.contains("计算机") }
                selectedSubject.contains("英语口语") || selectedSubject.contains("商务英语") -> teacher.specialties.any { it.contains("英语") || it.contains("口语") }
                // 托福 and 雅思 accept each other's specialty as well as 留学. Selecting 雅思 therefore
                // admits a teacher who lists only 托福.
                selectedSubject.contains("托福") || selectedSubject.contains("雅思") -> teacher.specialties.any { it.contains("托福") || it.contains("雅思") || it.contains("留学") }
                selectedSubject.contains("游泳") -> teacher.specialties.any { it.contains("游泳") || it.contains("体育") }
                selectedSubject.contains("篮球") -> teacher.specialties.any { it.contains("篮球") || it.contains("体育") }
                selectedSubject.contains("围棋") -> teacher.specialties.any { it.contains("围棋") || it.contains("棋类") }
                selectedSubject.contains("瑜伽") -> teacher.specialties.any { it.contains("瑜伽") || it.contains("健身") }
                // Selecting a subject such as 幼儿陪读 accepts any specialty containing 学前, 幼儿 or 启蒙.
                selectedSubject.contains("学前") || selectedSubject.contains("幼儿") -> teacher.specialties.any { it.contains("学前") || it.contains("幼儿") || it.contains("启蒙") }
                // The stage branches come after all the subject branches, so they only see names
                // without an earlier keyword, such as 小学奥数 or 初中冲刺. Each one requires the same
                // stage word in a specialty.
                selectedSubject.contains("小学") -> teacher.specialties.any { it.contains("小学") }
                selectedSubject.contains("初中") -> teacher.specialties.any { it.contains("初中") }
                selectedSubject.contains("高中") -> teacher.specialties.any { it.contains("高中") }
                // Only 考研 subjects without an earlier keyword, such as 考研专业课, get here. 考研英语 is
                // decided by the 英语 branch, and 考研政治 by the 政治 branch.
                selectedSubject.contains("考研") -> teacher.specialties.any { it.contains("考研") || it.contains("大学") }
                // 公务员考试 accepts any specialty containing 考试, so a teacher listing 自学考试 qualifies.
                // Names that match no keyword go to the fallback, which also succeeds when a
                // specialty is a substring of the subject: 拉丁舞 matches a specialty of 拉丁舞 or of 舞.
                selectedSubject.contains("公务员") -> teacher.specialties.any { it.contains("公务员") || it.contains("考试") }
                else -> {
                    // 兜底：只要老师的 specialties 中包含用户选的科目关键词，就匹配
                    teacher.specialties.any { specialty ->
                        specialty.contains(selectedSubject, ignoreCase = true) ||
                                selectedSubject.contains(specialty, ignoreCase = true)
                    }
                }
            }
        }
    }
}
