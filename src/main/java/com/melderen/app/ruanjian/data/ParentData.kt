/*
 * Supplies fixed sample data for a parent: one profile, that parent's child, bookings, lesson
 * records, learning materials and feedback. The profile is the only state, kept in a private
 * nullable cache that getCurrentParent fills on first call and updateParent overwrites. Every
 * other getter builds new lists on each call. The entries refer to each other through literal ids,
 * such as student_001 and parent_001. Calling updateParent first means the default profile is
 * never built.
 */
package com.melderen.app.ruanjian.data

/**
 * As a Kotlin object, one instance holds the cache for the whole process, so every caller sees the
 * same parent.
 */
object ParentData {
    // 当前家长信息缓存
    private var currentParentCache: Parent? = null
    
    // 获取当前家长信息
    fun getCurrentParent(): Parent {
        // The Elvis operator returns the cached parent when there is one. Otherwise it builds the
        // default, and also stores that same instance before returning it, so later calls reuse
        // it. Its children come from getStudents at that first call, so they are a snapshot and
        // not a live view.
        return currentParentCache ?: Parent(
            id = "parent_001",
            name = "张妈妈",
            phone = "13900000000",
            email = "zhangmama@example.com",
            address = "示例市示例区示例路1号",
            wechatId = "demo_wechat_01",
            membershipLevel = UnifiedMembershipLevel.BASIC,
            contactViewsRemaining = 7,
            membershipExpiry = "2025-12-31",
            registrationDate = "2025-01-01",
            children = getStudents()
        ).also { currentParentCache = it }
    }
    
    // 更新家长信息
    fun updateParent(updatedParent: Parent) {
        // Replaces the cache outright with no checks or merging, and later getCurrentParent calls
        // return this object. Nothing here resets the cache to null.
        currentParentCache = updatedParent
    }
    
    // 获取家长的子女（学生）信息
    fun getStudents(): List<Student> {
        // Builds a fresh list with one child on every call. Its id student_001 is the studentId
        // used by both bookings.
        return listOf(
            Student(
                id = "student_001",
                name = "张小明",
                school = "福州第一中学",
                grade = "初二",
                className = "2班",
                subjects = listOf(
                    SubjectNeed("数学", "提高", 1, "基础较好，希望提升解题技巧"),
                    SubjectNeed("英语", "基础", 2, "语法薄弱，需要加强基础"),
                    SubjectNeed("物理", "冲刺", 3, "准备参加竞赛，需要深度学习")
                ),
                learningGoals = "提高数学和物理成绩，为中考做准备",
                recentScores = listOf(
                    // 张小明的考试成绩
                    ExamScore("数学", 85, 100, "2025-01-15", "期末考试"),
                    ExamScore("英语", 76, 100, "2025-01-15", "期末考试"),
                    ExamScore("物理", 92, 100, "2025-01-15", "期末考试")
                )
            )
        )
    }
    
    // 获取家长的课程预约信息
    fun getCourseBookings(): List<CourseBooking> {
        // Returns new booking objects on each call, one CONFIRMED and one PENDING, so callers must
        // filter by status themselves.
        return listOf(
            CourseBooking(
                id = "booking_001",
                teacherName = "李老师",
                teacherId = "teacher_001",
                studentName = "张小明",
                studentId = "student_001",
                subject = "数学",
                date = "2025-01-20",
                time = "14:00",
                duration = 120,
                cost = 150.0,
                status = BookingStatus.CONFIRMED,
                location = "在线授课",
                note = "重点复习函数知识"
            ),
            CourseBooking(
                id = "booking_002",
                teacherName = "王老师",
                teacherId = "teacher_002",
                studentName = "张小明",
                studentId = "student_001",
                subject = "英语",
                date = "2025-01-22",
                time = "16:00",
                duration = 90,
                cost = 120.0,
                status = BookingStatus.PENDING,
                location = "老师家中",
                note = ""
            )
        )
    }
    
    // 获取家长的课时记录
    fun getCourseRecords(): List<CourseRecord> {
        // Records name the teacher and student but carry no ids, so matching a record to a booking
        // has to go through names or subject. Costs match the bookings for the same teacher and
        // subject: 150.0 for the 120 duration maths lesson and 120.0 for the 90 duration English
        // one.
        return listOf(
            CourseRecord(
                id = "record_001",
                teacherName = "李老师",
                studentName = "张小明",
                subject = "数学",
                date = "2025-01-15",
                duration = 120,
                cost = 150.0,
                rating = 5,
                comment = "老师讲解清晰，孩子收获很大"
            ),
            CourseRecord(
                id = "record_002",
                teacherName = "王老师",
                studentName = "张小明",
                subject = "英语",
                date = "2025-01-12",
                duration = 90,
                cost = 120.0,
                rating = 4,
                comment = "语法讲解详细，有进步"
            )
        )
    }
    
    // 获取家长可访问的学习资料
    fun getLearningMaterials(): List<LearningMaterial> {
        // Every material is returned whatever the parent's membership level is. requiredMembership
        // requiredLevel
        // is only carried on each item, so any access check has to compare it against the caller's
        // level.
        return listOf(
            LearningMaterial(
                id = "material_001",
                title = "初二数学期末复习资料",
                description = "包含函数、几何、代数等重点知识点",
                category = "初二",
                subject = "数学",
                type = "PDF",
                size = "2.3MB",
                downloadCount = 256,
                requiredLevel = UnifiedMembershipLevel.FREE,
                url = "https://example.com/math_review.pdf"
            ),
            LearningMaterial(
                id = "material_002",
                title = "英语语法精讲课件",
                description = "详细讲解时态、语态、从句等语法要点",
                category = "初二",
                subject = "英语",
                type = "课件",
                size = "4.1MB",
                downloadCount = 189,
                requiredLevel = UnifiedMembershipLevel.BASIC,
                url = "https://example.com/english_grammar.pptx"
            ),
            LearningMaterial(
                id = "material_003",
                title = "物理实验视频合集",
                description = "初二物理重要实验演示和讲解",
                category = "初二",
                subject = "物理",
                type = "视频",
                size = "156MB",
                downloadCount = 432,
                requiredLevel = UnifiedMembershipLevel.SENIOR,
                url = "https://example.com/physics_experiments.mp4"
            )
        )
    }
    
    // 获取家长反馈建议
    fun getFeedbacks(): List<AppFeedback> {
        // The first entry's parentId equals the default parent's id. The anonymous entry sets
        // isAnonymous to true and also uses parentId "anonymous", so both fields mark it.
        return listOf(
            AppFeedback(
                id = "feedback_001",
                parentId = "parent_001",
                parentName = "张妈妈",
                title = "功能建议",
                content = "希望能增加教师筛选功能，可以按照距离远近进行排序",
                isAnonymous = false,
                createdAt = "2025-01-16 15:30"
            ),
            AppFeedback(
                id = "feedback_002",
                parentId = "anonymous",
                parentName = "匿名用户",
                title = "界面优化",
                content = "首页布局可以更加简洁，减少不必要的信息展示",
                isAnonymous = true,
                createdAt = "2025-01-15 14:20"
            )
        )
    }
}
