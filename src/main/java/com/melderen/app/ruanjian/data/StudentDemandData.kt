/*
 * Holds one process-wide, in-memory list of tutoring demands and answers reads, inserts, removals,
 * attribute filtering and free-text search over it. The list is seeded once with fifteen sample
 * demands when the object is first touched. After that, addDemand and removeDemand change that
 * single shared list, and every later read sees the change. Reads hand back either a copy or a
 * newly built filtered list. A few fixed option lists (subjects, locations, teacher types) are
 * served beside the data and are not derived from the stored demands.
 */
package com.melderen.app.ruanjian.data

/**
 * As a Kotlin object this is a single instance created on first access. The seed data is built at
 * that moment, so seed publish times are measured from first use, not from app start.
 */
object StudentDemandData {
    /**
     * This is the only mutable state here, and every method below reads or writes this same list.
     * Index 0 is the front, which addDemand relies on to keep new entries first. The seed list
     * from listOf is copied in, so adds and removes never touch that read-only list.
     */
    private val _demands = mutableListOf<StudentDemand>().apply {
        // getInitialDemands runs exactly once, inside this initializer. Calling it again would
        // build fresh publish times but would not reset this list.
        addAll(getInitialDemands())
    }
    
    /**
     * toList builds a new list. Callers can keep or iterate the result while the store changes,
     * and they cannot add to or remove from the store through it.
     */
    fun getDemands(): List<StudentDemand> = _demands.toList()
    
    fun addDemand(demand: StudentDemand) {
        // Inserting at index 0 shifts every existing entry back by one, so the newest added demand
        // comes first in getDemands and filter results. Ids are not checked, so adding a demand
        // whose id already exists keeps both entries.
        _demands.add(0, demand)
    }
    
    fun removeDemand(demandId: String) {
        // Every entry with a matching id is removed, including duplicates left by addDemand. An id
        // that matches nothing leaves the list unchanged, and the Boolean result of removeAll is
        // dropped, so callers cannot tell whether anything was removed.
        _demands.removeAll { it.id == demandId }
    }
    
    /**
     * Applies the filter's subject and grade-level lists as criteria, each by exact equality. An
     * empty list means "no restriction" for that field. Values inside one list are alternatives,
     * and both fields must pass. Location, price and teacher type are not looked at here.
     */
    fun filterDemands(filter: DemandFilter): List<StudentDemand> {
        // filter returns a new list that keeps the stored order, so newest-first ordering carries
        // over to the result.
        return _demands.filter { demand ->
            when {
                // Rejects a demand only when subjects is non-empty and lacks the demand's exact
                // subject. For example, subjects = ["钢琴"] with no grade levels keeps only demand_4
                // among the seeds. A partial value such as "数学" matches nothing, because "初中数学竞赛"
                // is not equal to it.
                filter.subjects.isNotEmpty() && !filter.subjects.contains(demand.subject) -> false
                // Checked only after the subject test has passed, so both criteria must hold. For
                // example, gradeLevels = ["成人"] alone keeps demand_6, 7, 8, 13 and 14. Adding
                // subjects = ["雅思"] narrows that to demand_7.
                filter.gradeLevels.isNotEmpty() && !filter.gradeLevels.contains(demand.gradeLevel) -> false
                else -> true
            }
        }
    }
    
    /**
     * A demand matches when the query appears, ignoring case, inside any of title, subject,
     * gradeLevel or location. The four tests are joined by OR. For example, "python" finds
     * demand_12 through its title and subject "Python". "鼓楼" finds demand_1, 7 and 12 through
     * their location strings. "成人" finds the five adult demands through gradeLevel.
     */
    fun searchDemands(query: String): List<StudentDemand> {
        // A query of only whitespace counts as blank and returns the full list without filtering.
        // Non-blank queries are not trimmed, so " 鼓楼" with a leading space matches no seed,
        // because none of the four fields contains a space before "鼓楼".
        if (query.isBlank()) return _demands
        
        // Only these four fields are searched. Text that appears only in description, studentName,
        // parentName or priceRange, such as "八级" in demand_4's description, finds nothing.
        return _demands.filter { demand ->
            demand.title.contains(query, ignoreCase = true) ||
            demand.subject.contains(query, ignoreCase = true) ||
            demand.gradeLevel.contains(query, ignoreCase = true) ||
            demand.location.contains(query, ignoreCase = true)
        }
    }
    
    /**
     * Each publishTime is worked out from the clock at the moment the list is first built. That
     * keeps the demands relative to "now", not tied to fixed dates. The step is 86400000 ms, one
     * day, per entry, so demand_n is n days old. For example, demand_15 is 15 × 86400000 =
     * 1296000000 ms old. Each DetailedTeacherRequirements call passes three arguments by position,
     * after minTeachingYears and before ageRange. Their meaning depends on the constructor's
     * parameter order, so reordering those parameters would silently shift the values without a
     * compile error wherever the types still line up. Entries that leave out urgentLevel
     * take its default. Only demand_3, demand_7 and demand_14 set it.
     */
    private fun getInitialDemands(): List<StudentDemand> {
        // The entries are listed from one day old (demand_1) to fifteen days old (demand_15). Once
        // copied into _demands, the seed part of the list therefore runs newest to oldest,
        // matching the front-insertion order used by addDemand. Each entry's location is a full
        // province-city-district string, and searchDemands matches it by substring.
        return listOf(
            // 热门课程需求 - 小学全科
            StudentDemand(
                id = "demand_1",
                title = "小学全科辅导",
                subject = "小学全科",
                gradeLevel = "小学三年级",
                priceRange = "¥120-180/次",
                location = "福建省福州市鼓楼区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "女",
                    education = "本科",
                    minTeachingYears = 3,
                    true,
                    null,
                    null,
                    ageRange = "25-40岁",
                    teachingStyle = "温和耐心",
                    preferredType = "专业教师"
                ),
                studentName = "李小明",
                parentId = "parent_001",
                parentName = "李妈妈",
                avatar = "parent_avatar_1",
                publishTime = System.currentTimeMillis() - 86400000, // 1天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "孩子三年级，需要语数英全科同步辅导，基础薄弱，希望老师耐心"
            ),
            
            // 热门课程需求 - 初中数学
            StudentDemand(
                id = "demand_2",
                title = "初中数学竞赛辅导",
                subject = "初中数学竞赛",
                gradeLevel = "初中二年级",
                priceRange = "¥200-300/次",
                location = "福建省福州市台江区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "硕士",
                    minTeachingYears = 2,
                    true,
                    true,
                    true,
                    ageRange = "25-35岁",
                    teachingStyle = "逻辑严谨",
                    preferredType = "专业教师"
                ),
                studentName = "王小红",
                parentId = "parent_002",
                parentName = "王爸爸",
                avatar = "student_avatar_1",
                publishTime = System.currentTimeMillis() - 172800000, // 2天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "准备参加全国初中数学联赛，需要专业竞赛辅导"
            ),
            
            // 热门课程需求 - 高中物理
            StudentDemand(
                id = "demand_3",
                title = "高考物理冲刺",
                subject = "高中物理",
                gradeLevel = "高中三年级",
                priceRange = "¥300-450/次",
                location = "福建省福州市仓山区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "男",
                    education = "本科",
                    minTeachingYears = 5,
                    true,
                    true,
                    null,
                    ageRange = "30-45岁",
                    teachingStyle = "严格认真",
                    preferredType = "专业教师"
                ),
                studentName = "张小华",
                parentId = "parent_003",
                parentName = "张妈妈",
                avatar = "student_avatar_2",
                publishTime = System.currentTimeMillis() - 259200000, // 3天前
                contactInfo = "通过平台联系",
                isVerified = false,
                description = "高三学生，物理成绩不理想，希望在高考前冲刺提分",
                urgentLevel = 2
            ),
            
            // 艺术类课程需求 - 钢琴
            StudentDemand(
                id = "demand_4",
                title = "钢琴考级辅导",
                subject = "钢琴",
                gradeLevel = "小学六年级",
                priceRange = "¥250-400/次",
                location = "福建省福州市晋安区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "女",
                    education = "音乐学院本科",
                    minTeachingYears = 5,
                    null,
                    true,
                    true,
                    ageRange = "25-45岁",
                    teachingStyle = "专业严谨",
                    preferredType = "专业艺术老师"
                ),
                studentName = "陈小雨",
                parentId = "parent_004",
                parentName = "陈妈妈",
                avatar = "parent_avatar_2",
                publishTime = System.currentTimeMillis() - 345600000, // 4天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "孩子准备考钢琴八级，需要专业老师指导，有3年基础"
            ),
            
            // 艺术类课程需求 - 美术
            StudentDemand(
                id = "demand_5",
                title = "少儿美术启蒙",
                subject = "儿童画",
                gradeLevel = "学前儿童",
                priceRange = "¥100-180/次",
                location = "福建省福州市马尾区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "美术专业",
                    minTeachingYears = 2,
                    null,
                    null,
                    null,
                    ageRange = "23-35岁",
                    teachingStyle = "活泼有趣",
                    preferredType = "专业艺术老师"
                ),
                studentName = "刘小宝",
                parentId = "parent_005",
                parentName = "刘妈妈",
                avatar = "parent_avatar_3",
                publishTime = System.currentTimeMillis() - 432000000, // 5天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "5岁宝宝，对画画很感兴趣，希望培养艺术兴趣"
            ),
            
            // 艺术类课程需求 - 古筝
            StudentDemand(
                id = "demand_6",
                title = "古筝入门教学",
                subject = "古筝",
                gradeLevel = "成人",
                priceRange = "¥200-350/次",
                location = "福建省福州市长乐区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "女",
                    education = "音乐专业",
                    minTeachingYears = 3,
                    null,
                    null,
                    null,
                    ageRange = "25-40岁",
                    teachingStyle = "温和细致",
                    preferredType = "专业艺术老师"
                ),
                studentName = "古筝爱好者",
                parentId = "parent_006",
                parentName = "古筝学习者",
                avatar = "music_avatar",
                publishTime = System.currentTimeMillis() - 518400000, // 6天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "成人零基础学古筝，希望老师从指法开始教"
            ),
            
            // 语言类课程需求
            StudentDemand(
                id = "demand_7",
                title = "雅思口语训练",
                subject = "雅思",
                gradeLevel = "成人",
                priceRange = "¥400-600/次",
                location = "福建省福州市鼓楼区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "硕士",
                    minTeachingYears = 3,
                    null,
                    true,
                    null,
                    ageRange = "25-35岁",
                    teachingStyle = "口语流利",
                    preferredType = "海归留学生"
                ),
                studentName = "留学准备者",
                parentId = "parent_007",
                parentName = "留学学生",
                avatar = "student_avatar_3",
                publishTime = System.currentTimeMillis() - 604800000, // 7天前
                contactInfo = "通过平台联系",
                isVerified = false,
                description = "准备出国留学，雅思口语是弱项，需要专业训练",
                urgentLevel = 1
            ),

            
            // 日语课程需求
            StudentDemand(
                id = "demand_8",
                title = "日语入门学习",
                subject = "日语初级",
                gradeLevel = "成人",
                priceRange = "¥180-280/次",
                location = "福建省福州市台江区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "女",
                    education = "本科",
                    minTeachingYears = 2,
                    null,
                    null,
                    null,
                    ageRange = "23-32岁",
                    teachingStyle = "温和有趣",
                    preferredType = "海归留学生"
                ),
                studentName = "日语学习者",
                parentId = "parent_008",
                parentName = "日语爱好者",
                avatar = "language_avatar",
                publishTime = System.currentTimeMillis() - 691200000, // 8天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "零基础学日语，兴趣学习，希望从五十音开始"
            ),
            
            // 体育类课程需求
            StudentDemand(
                id = "demand_9",
                title = "儿童游泳教学",
                subject = "游泳",
                gradeLevel = "小学一年级",
                priceRange = "¥150-250/次",
                location = "福建省福州市仓山区",
                teacherType = "专业教练",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "男",
                    education = "体育专业",
                    minTeachingYears = 3,
                    null,
                    null,
                    null,
                    ageRange = "25-40岁",
                    teachingStyle = "安全耐心",
                    preferredType = "专业体育教练"
                ),
                studentName = "小游泳员",
                parentId = "parent_009",
                parentName = "游泳家长",
                avatar = "sports_avatar",
                publishTime = System.currentTimeMillis() - 777600000, // 9天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "7岁孩子学游泳，完全不会，需要从基础开始教"
            ),
            
            // 武术课程需求
            StudentDemand(
                id = "demand_10",
                title = "跆拳道基础训练",
                subject = "跆拳道",
                gradeLevel = "小学四年级",
                priceRange = "¥120-200/次",
                location = "福建省福州市晋安区",
                teacherType = "专业教练",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "体育专业",
                    minTeachingYears = 2,
                    null,
                    null,
                    true,
                    ageRange = "25-35岁",
                    teachingStyle = "严格规范",
                    preferredType = "专业体育教练"
                ),
                studentName = "小武者",
                parentId = "parent_010",
                parentName = "武术家长",
                avatar = "martial_arts_avatar",
                publishTime = System.currentTimeMillis() - 864000000, // 10天前
                contactInfo = "通过平台联系",
                isVerified = false,
                description = "孩子想学跆拳道，希望强身健体，培养意志力"
            ),
            
            // 科技类课程需求
            StudentDemand(
                id = "demand_11",
                title = "少儿编程启蒙",
                subject = "Scratch编程",
                gradeLevel = "小学五年级",
                priceRange = "¥150-250/次",
                location = "福建省福州市马尾区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "计算机本科",
                    minTeachingYears = 2,
                    null,
                    null,
                    null,
                    ageRange = "23-30岁",
                    teachingStyle = "生动有趣",
                    preferredType = "计算机专业老师"
                ),
                studentName = "小程序员",
                parentId = "parent_011",
                parentName = "科技家长",
                avatar = "tech_avatar",
                publishTime = System.currentTimeMillis() - 950400000, // 11天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "孩子对编程感兴趣，希望从Scratch开始学习"
            ),
            
            // 高级技术需求
            StudentDemand(
                id = "demand_12",
                title = "Python编程入门",
                subject = "Python",
                gradeLevel = "高中一年级",
                priceRange = "¥200-350/次",
                location = "福建省福州市鼓楼区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "男",
                    education = "计算机硕士",
                    minTeachingYears = 1,
                    null,
                    null,
                    null,
                    ageRange = "22-28岁",
                    teachingStyle = "逻辑清晰",
                    preferredType = "专业教师"
                ),
                studentName = "编程学生",
                parentId = "parent_012",
                parentName = "编程家长",
                avatar = "programming_avatar",
                publishTime = System.currentTimeMillis() - 1036800000, // 12天前
                contactInfo = "通过平台联系",
                isVerified = false,
                description = "高一学生，想学Python，为将来学计算机做准备"
            ),
            
            // 职场技能需求
            StudentDemand(
                id = "demand_13",
                title = "成人英语口语",
                subject = "商务英语",
                gradeLevel = "成人",
                priceRange = "¥250-400/次",
                location = "福建省福州市台江区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "英语专业硕士",
                    minTeachingYears = 3,
                    null,
                    true,
                    null,
                    ageRange = "25-40岁",
                    teachingStyle = "实用导向",
                    preferredType = "海归留学生"
                ),
                studentName = "职场人士",
                parentId = "parent_013",
                parentName = "职场学习者",
                avatar = "business_avatar",
                publishTime = System.currentTimeMillis() - 1123200000, // 13天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "工作需要，希望提升商务英语交流能力"
            ),
            
            // 特殊需求
            StudentDemand(
                id = "demand_14",
                title = "会计从业考试",
                subject = "会计基础",
                gradeLevel = "成人",
                priceRange = "¥180-300/次",
                location = "福建省福州市仓山区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "无要求",
                    education = "会计专业本科",
                    minTeachingYears = 5,
                    null,
                    true,
                    true,
                    ageRange = "30-50岁",
                    teachingStyle = "实战经验",
                    preferredType = "注册会计师"
                ),
                studentName = "考证学员",
                parentId = "parent_014",
                parentName = "考证学习者",
                avatar = "accounting_avatar",
                publishTime = System.currentTimeMillis() - 1209600000, // 14天前
                contactInfo = "通过平台联系",
                isVerified = false,
                description = "准备会计从业资格证考试，需要专业辅导",
                urgentLevel = 1
            ),
            
            // 补充更多科目需求
            StudentDemand(
                id = "demand_15",
                title = "幼儿专注力训练",
                subject = "专注力记忆力",
                gradeLevel = "学前儿童",
                priceRange = "¥120-200/次",
                location = "福建省福州市长乐区",
                teacherType = "专业教师",
                detailedRequirements = DetailedTeacherRequirements(
                    gender = "女",
                    education = "学前教育专业",
                    minTeachingYears = 3,
                    true,
                    null,
                    null,
                    ageRange = "25-35岁",
                    teachingStyle = "温和有爱",
                    preferredType = "幼教专业老师"
                ),
                studentName = "小宝宝",
                parentId = "parent_015",
                parentName = "早教家长",
                avatar = "early_education_avatar",
                publishTime = System.currentTimeMillis() - 1296000000, // 15天前
                contactInfo = "通过平台联系",
                isVerified = true,
                description = "4岁宝宝注意力不集中，希望进行专业训练"
            )
        )
    }
    
    /**
     * The subject options are read straight from CourseCategories.popularSubjects, not gathered
     * from _demands. They therefore stay the same however demands are added or removed.
     */
    fun getPopularSubjects(): List<String> {
        // Whatever list that property holds is returned as is; no copy is made here.
        return com.melderen.app.ruanjian.data.CourseCategories.popularSubjects
    }
    
    /**
     * These are bare district or county names, while each demand's location is a full string such
     * as "福建省福州市鼓楼区". They therefore work as substrings for searchDemands: "鼓楼区" finds demand_1, 7
     * and 12. They would fail an exact-equality comparison, and filterDemands does not compare
     * locations at all. "福清市" and "闽侯县" match none of the seed demands.
     */
    fun getAvailableLocations(): List<String> {
        // A new list is built on each call, so callers may keep the result without it reflecting
        // any later call.
        return listOf(
            "鼓楼区", "台江区", "仓山区", "晋安区", 
            "马尾区", "长乐区", "福清市", "闽侯县"
        )
    }
    
    /**
     * These two values are the only teacherType values used in the seed data: "专业教练" appears on
     * demand_9 and demand_10, and "专业教师" on the other thirteen.
     */
    fun getTeacherTypes(): List<String> {
        // Like the location options, this list is fixed here and does not follow any teacherType
        // values that added demands may carry.
        return listOf("专业教师", "专业教练")
    }
}
