/*
 * Keeps three in-memory lists (learning demands, course offers and activities), each seeded with
 * sample entries and held in a private MutableStateFlow that is exposed read-only. Every change
 * copies the current list, edits the copy and assigns it back, so collectors of the public flows
 * receive a new list instead of seeing in-place edits. The search, filter and sort functions read
 * the current value once and return a plain list that does not update when the flows change later.
 */
package com.melderen.app.ruanjian.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 发布数据管理类
 * 统一管理学习需求、课程供给、活动发起数据
 */
object PublishData {

    // 学习需求数据
    private val _learningDemands = MutableStateFlow(
        listOf(
            LearningDemand(
                id = "demand_1",
                subject = "数学",
                grade = "高三",
                budget = 200.0,
                location = "福州市鼓楼区",
                contact = "13800000001",
                description = "希望找一位有经验的数学老师，主要辅导高考数学，重点是函数和导数部分。",
                publishTime = System.currentTimeMillis() - 3600000,
                publisherName = "张家长",
                status = "待回应"
            ),
            LearningDemand(
                id = "demand_2",
                subject = "英语",
                grade = "初二",
                budget = 150.0,
                location = "福州市台江区",
                contact = "13800000001",
                description = "孩子英语基础较弱，希望从语法基础开始补习，提高英语成绩。",
                publishTime = System.currentTimeMillis() - 7200000,
                publisherName = "李家长",
                status = "已回应"
            ),
            LearningDemand(
                id = "demand_3",
                subject = "物理",
                grade = "高一",
                budget = 180.0,
                location = "在线授课",
                contact = "微信: demo_user_a",
                description = "刚升入高一，物理概念理解困难，需要系统性辅导。",
                publishTime = System.currentTimeMillis() - 1800000,
                publisherName = "王家长",
                status = "待回应"
            )
        )
    )
    /**
     * Read-only view: collectors see each list assigned by addLearningDemand or
     * updateDemandStatus, but cannot assign one themselves.
     */
    val learningDemands: StateFlow<List<LearningDemand>> = _learningDemands.asStateFlow()
    
    // 课程供给数据
    private val _courseOffers = MutableStateFlow(
        listOf(
            CourseOffer(
                id = "course_1",
                name = "高中数学精品课程",
                subject = "数学",
                teacherName = "李老师",
                price = 200.0,
                duration = 120,
                description = "资深数学教师，15年教学经验，专注高考数学辅导。课程内容包括函数、导数、立体几何等重难点。",
                publishTime = System.currentTimeMillis() - 86400000,
                publisherId = null,
                teacherBio = "兰州大学毕业，原新东方校长",
                available = true
            ),
            CourseOffer(
                id = "course_2",
                name = "初中英语提升班",
                subject = "英语",
                teacherName = "王老师",
                price = 150.0,
                duration = 90,
                description = "针对初中生英语薄弱环节，系统性提升听说读写能力。",
                publishTime = System.currentTimeMillis() - 172800000,
                publisherId = null,
                teacherBio = "师范大学毕业，中考培优专家",
                available = true
            ),
            CourseOffer(
                id = "course_3",
                name = "小学奥数思维训练",
                subject = "数学",
                teacherName = "张老师",
                price = 120.0,
                duration = 90,
                description = "培养数学思维，提升逻辑能力，为小升初做准备。",
                publishTime = System.currentTimeMillis() - 259200000,
                publisherId = null,
                teacherBio = "北师大硕士，10年教学经验",
                available = true
            )
        )
    )
    /**
     * Read-only view of the course list, which changes only through addCourseOffer and
     * updateCourseAvailability.
     */
    val courseOffers: StateFlow<List<CourseOffer>> = _courseOffers.asStateFlow()
    
    // 活动数据
    private val _activities = MutableStateFlow(
        listOf(
            Activity(
                id = "activity_1",
                name = "数学竞赛培训营",
                type = "学习活动",
                date = "2024年12月15日-17日",
                location = "福州市鼓楼区学习中心",
                contact = "13800000001",
                description = "为期三天的数学竞赛集训，邀请名师授课，提升竞赛能力。",
                publishTime = System.currentTimeMillis() - 86400000,
                participantCount = 15,
                maxParticipants = 30
            ),
            Activity(
                id = "activity_2",
                name = "英语口语交流会",
                type = "交流活动",
                date = "2024年12月20日 14:00-16:00",
                location = "福州市台江区文化中心",
                contact = "微信: demo_user_b",
                description = "英语爱好者聚会，练习口语，分享学习经验。",
                publishTime = System.currentTimeMillis() - 172800000,
                participantCount = 8,
                maxParticipants = 20
            ),
            Activity(
                id = "activity_3",
                name = "亲子科学实验",
                type = "亲子活动",
                date = "2024年12月22日 10:00-12:00",
                location = "福州科技馆",
                contact = "13800000002",
                description = "有趣的科学实验，让孩子在动手中学习科学知识。",
                publishTime = System.currentTimeMillis() - 43200000,
                participantCount = 12,
                maxParticipants = 25
            )
        )
    )
    /**
     * Read-only view of the activity list, which changes only through addActivity and
     * joinActivity.
     */
    val activities: StateFlow<List<Activity>> = _activities.asStateFlow()
    
    // 添加学习需求
    fun addLearningDemand(demand: LearningDemand) {
        // A copy is edited because StateFlow notifies collectors only when the assigned value is
        // not equal to the current one.
        val currentList = _learningDemands.value.toMutableList()
        // Index 0 keeps the newest entry first; ids are not checked, so a duplicate id is added as
        // a separate entry.
        currentList.add(0, demand) // 添加到列表开头
        _learningDemands.value = currentList
    }
    
    // 添加课程供给
    fun addCourseOffer(course: CourseOffer) {
        // Same copy-then-assign pattern as addLearningDemand; the new course goes to the front.
        val currentList = _courseOffers.value.toMutableList()
        currentList.add(0, course) // 添加到列表开头
        _courseOffers.value = currentList
    }
    
    // 添加活动
    fun addActivity(activity: Activity) {
        // Same copy-then-assign pattern; the new activity becomes the first element.
        val currentList = _activities.value.toMutableList()
        currentList.add(0, activity) // 添加到列表开头
        _activities.value = currentList
    }
    
    // 更新学习需求状态
    fun updateDemandStatus(demandId: String, newStatus: String) {
        val currentList = _learningDemands.value.toMutableList()
        // With duplicate ids, indexOfFirst finds the earliest in the list, which is the most
        // recently added entry.
        val index = currentList.indexOfFirst { it.id == demandId }
        // An unknown id leaves the flow untouched and reports nothing to the caller.
        if (index != -1) {
            val demand = currentList[index]
            // Setting the status a demand already has produces an equal list, so StateFlow emits
            // nothing.
            currentList[index] = demand.copy(status = newStatus)
            _learningDemands.value = currentList
        }
    }
    
    // 更新课程可用状态
    fun updateCourseAvailability(courseId: String, available: Boolean) {
        val currentList = _courseOffers.value.toMutableList()
        // Same lookup as updateDemandStatus: only the first matching id is changed, and a missing
        // id is silently ignored.
        val index = currentList.indexOfFirst { it.id == courseId }
        if (index != -1) {
            val course = currentList[index]
            currentList[index] = course.copy(available = available)
            _courseOffers.value = currentList
        }
    }
    
    // 参加活动
    fun joinActivity(activityId: String): Boolean {
        // Returns true only when a participant was actually added; an unknown id and a full
        // activity both return false.
        val currentList = _activities.value.toMutableList()
        val index = currentList.indexOfFirst { it.id == activityId }
        if (index != -1) {
            val activity = currentList[index]
            // A null maxParticipants means there is no cap. With 15 of 30, the count becomes 16
            // and the call returns true; at 30 of 30 it returns false and the list is not
            // reassigned.
            if (activity.maxParticipants == null || activity.participantCount < activity.maxParticipants) {
                currentList[index] = activity.copy(participantCount = activity.participantCount + 1)
                _activities.value = currentList
                return true
            }
        }
        // Reached when the id is missing or the activity is at capacity; the caller cannot tell
        // these two cases apart.
        return false
    }
    
    // 搜索功能
    fun searchLearningDemands(query: String): List<LearningDemand> {
        // A demand matches when the query appears, ignoring case, in any of four fields: subject,
        // grade, description or location. publisherName and contact are not searched.
        return _learningDemands.value.filter { demand ->
            demand.subject.contains(query, ignoreCase = true) ||
            demand.grade.contains(query, ignoreCase = true) ||
            demand.description.contains(query, ignoreCase = true) ||
            demand.location.contains(query, ignoreCase = true)
        }
    }
    
    /**
     * Searches name, subject, teacherName and description; courses whose available flag is false
     * are still returned.
     */
    fun searchCourseOffers(query: String): List<CourseOffer> {
        return _courseOffers.value.filter { course ->
            course.name.contains(query, ignoreCase = true) ||
            course.subject.contains(query, ignoreCase = true) ||
            course.teacherName.contains(query, ignoreCase = true) ||
            course.description.contains(query, ignoreCase = true)
        }
    }
    
    /**
     * Searches name, type, description and location; date and contact are not searched.
     */
    fun searchActivities(query: String): List<Activity> {
        return _activities.value.filter { activity ->
            activity.name.contains(query, ignoreCase = true) ||
            activity.type.contains(query, ignoreCase = true) ||
            activity.description.contains(query, ignoreCase = true) ||
            activity.location.contains(query, ignoreCase = true)
        }
    }
    
    // 按科目筛选需求
    fun getDemandsBySubject(subject: String): List<LearningDemand> {
        // The literal "全部" returns the whole list unfiltered; any other value needs an exact,
        // case-sensitive subject match.
        return if (subject == "全部") {
            _learningDemands.value
        } else {
            _learningDemands.value.filter { it.subject == subject }
        }
    }
    
    // 按价格范围筛选课程
    fun getCoursesByPriceRange(minPrice: Double, maxPrice: Double): List<CourseOffer> {
        // The range includes both ends, so 120.0..150.0 keeps the courses priced 120 and 150; if
        // minPrice is greater than maxPrice, the result is empty.
        return _courseOffers.value.filter { it.price in minPrice..maxPrice }
    }
    
    // 获取最新活动
    fun getUpcomingActivities(): List<Activity> {
        // Orders by publishTime with the most recently published first, not by the activity's date
        // text, so seeded activity_3 (published most recently) comes before activity_1 and
        // activity_2.
        return _activities.value.sortedByDescending { it.publishTime }
    }
    
    // 获取热门课程（按价格排序）
    fun getPopularCourses(): List<CourseOffer> {
        // Drops unavailable courses, then sorts the rest by price from highest to lowest, so the
        // seeded courses come out as 200, 150, 120.
        return _courseOffers.value.filter { it.available }.sortedByDescending { it.price }
    }
}
