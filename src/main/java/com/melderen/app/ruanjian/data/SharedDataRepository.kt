/*
 * Keeps the app's shared state in MutableStateFlows and exposes each one read-only: student
 * demands, teachers, institutions, teacher profiles, certification records and progress, bookings,
 * reviews, system messages and institution flower balances. Most writers copy the current
 * collection, change the copy and assign it back, so collectors receive a new instance. Several
 * writers also persist through LocalDataStorage, and initLocalData must run at startup so stored
 * records, profiles and progress are loaded before other calls read them. Teacher certification
 * steps are chained: saving a record can update the profile's certification, and approving one
 * recounts progress and, at six approvals, sets the teacher to VERIFIED, which then adjusts the
 * teacher list. Institution flower reads and writes go through FlowerDataManager's single global
 * balance.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.institution.ImprovedInstitutionCertificationRecord
import com.melderen.app.ruanjian.institution.ImprovedInstitutionCertificationType
import com.melderen.app.ruanjian.institution.InstitutionAdminAction
import com.melderen.app.ruanjian.institution.InstitutionAdminControlStatus
import com.melderen.app.ruanjian.institution.InstitutionCertificationStatus
import com.melderen.app.ruanjian.institution.InstitutionProfile
import com.melderen.app.ruanjian.institution.InstitutionRestriction
import com.melderen.app.ruanjian.institution.InstitutionStatus
import com.melderen.app.ruanjian.teacher.MembershipStatus
import com.melderen.app.ruanjian.teacher.TeacherCertification
import com.melderen.app.ruanjian.teacher.TeacherProfile
import com.melderen.app.ruanjian.teacher.TeacherStatus
import com.melderen.app.ruanjian.utils.ProfitSortUtils
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 共享数据仓库 - 管理应用中所有共享数据
 * 包括教师列表、机构列表、学生需求、预约、评价、系统消息等
 */
object SharedDataRepository {

    // ======================== 共享状态Flow ========================

    // 学生需求（家长发布）- 双端同步的核心数据
    private val _allStudentDemands = MutableStateFlow<List<StudentDemand>>(emptyList())
    /**
     * Writers are publishStudentDemand (inserts at the front), removeStudentDemand and
     * refreshAllStudentDemands (dedups by id and sorts by publishTime descending). Readers that
     * need demands from both stores should use getUnifiedStudentDemands, not this flow alone.
     */
    val allStudentDemands: StateFlow<List<StudentDemand>> = _allStudentDemands.asStateFlow()

    // 教师列表（可被认证流程更新）
    private val _allTeachers = MutableStateFlow(TeacherData.teachers)
    /**
     * Seeded from TeacherData.teachers when the object is first used, and reassigned from the same
     * source in initLocalData after profiles are restored. updateTeacherRanking re-sorts it by
     * currentRank, while recalculateTeacherRankings only rewrites currentRank and leaves list
     * positions as they are.
     */
    val allTeachers: StateFlow<List<Teacher>> = _allTeachers.asStateFlow()

    // 机构列表（可被认证流程更新）
    private val _allInstitutions = MutableStateFlow(InstitutionData.institutions)
    /**
     * Within this object only updateInstitutionRating writes to it. It replaces rating and
     * reviewCount for one entry.
     */
    val allInstitutions: StateFlow<List<Institution>> = _allInstitutions.asStateFlow()

    // 教师认证档案（包含认证状态）
    private val _teacherProfiles = MutableStateFlow<Map<String, TeacherProfile>>(emptyMap())
    /**
     * Keyed by teacher id. It starts empty and initLocalData fills it. getTeacherProfileSafe can
     * add entries later, and syncTeacherProfile and updateTeacherProfile replace entries.
     */
    val teacherProfiles: StateFlow<Map<String, TeacherProfile>> = _teacherProfiles.asStateFlow()

    // 教师认证进度（已提交的认证项目数量）
    private val _teacherCertificationProgress = MutableStateFlow<Map<String, Int>>(
        TeacherData.testTeacherProfiles.associate { it.id to 0 }
    )
    /**
     * Every test profile id starts at 0. updateTeacherCertificationProgress overwrites one
     * teacher's entry with the count of records whose status is PENDING, APPROVED or REJECTED, and
     * initLocalData merges stored values over these zeros.
     */
    val teacherCertificationProgress: StateFlow<Map<String, Int>> = _teacherCertificationProgress.asStateFlow()

    // 教师认证审核进度（已通过审核的认证项目数量）
    private val _teacherCertificationApprovalProgress = MutableStateFlow<Map<String, Int>>(
        TeacherData.testTeacherProfiles.associate { it.id to 0 }
    )
    /**
     * Counts only APPROVED records per teacher. Unlike the submission progress above, nothing in
     * this object persists it, so it is rebuilt only when
     * updateTeacherCertificationApprovalProgress runs.
     */
    val teacherCertificationApprovalProgress: StateFlow<Map<String, Int>> = _teacherCertificationApprovalProgress.asStateFlow()

    // 教师认证记录（存储所有6项认证的填写数据）
    private val _teacherCertificationRecords = MutableStateFlow<Map<String, Map<String, Map<String, Any>>>>(emptyMap())
    /**
     * Nested as teacherId → certification type → record fields. The code here reads a "status"
     * string and a "formData" map from a record and writes a "reviewTime" Long into it. A teacher
     * can hold at most one record per type.
     */
    val teacherCertificationRecords: StateFlow<Map<String, Map<String, Map<String, Any>>>> = _teacherCertificationRecords.asStateFlow()

    // 预约记录
    private val _allBookings = MutableStateFlow<List<CourseBooking>>(emptyList())
    /**
     * Kept in memory only. createBooking prepends, and updateBookingStatus changes status in place
     * by id.
     */
    val allBookings: StateFlow<List<CourseBooking>> = _allBookings.asStateFlow()

    // 评价数据
    private val _allReviews = MutableStateFlow<List<Review>>(emptyList())
    /**
     * Kept in memory only. addReviewDirectly and restoreReview put entries at the front, and
     * processReview "DELETE" removes them. The teacher and institution rating averages are
     * recomputed from this list.
     */
    val allReviews: StateFlow<List<Review>> = _allReviews.asStateFlow()

    // 系统消息
    private val _systemMessages = MutableStateFlow<List<Message>>(
        listOf(
            Message(
                id = "msg_default_1",
                title = "春节期间服务安排",
                content = "春节期间（2月9日-2月17日）平台正常运营，客服服务时间调整为9:00-18:00。祝大家春节快乐！",
                time = "02-05 10:00",
                type = "ANNOUNCEMENT",
                isRead = false
            ),
            Message(
                id = "msg_default_2",
                title = "平台功能升级通知",
                content = "为了提供更好的用户体验，平台将于本周末进行功能升级，届时可能会有短暂的服务中断，请各位用户做好安排。",
                time = "02-01 14:30",
                type = "SYSTEM",
                isRead = true
            ),
            Message(
                id = "msg_default_3",
                title = "新用户注册优惠活动",
                content = "新用户注册即可获得首月会员7折优惠，输入邀请码还可获得额外积分奖励。活动时间有限，赶快行动吧！",
                time = "01-28 16:45",
                type = "PROMOTION",
                isRead = false
            ),
            Message(
                id = "msg_default_4",
                title = "教师认证流程优化",
                content = "为了提高教师认证效率，我们优化了认证流程，新增了在线面试环节。已提交认证申请的教师请关注系统通知。",
                time = "01-25 09:15",
                type = "SYSTEM",
                isRead = true
            ),
            Message(
                id = "msg_default_5",
                title = "安全提醒",
                content = "请各位用户注意个人信息安全，不要向陌生人透露密码和验证码。如遇可疑情况，请及时联系客服。",
                time = "01-20 11:30",
                type = "ANNOUNCEMENT",
                isRead = true
            )
        )
    )
    /**
     * Starts with five seeded messages. sendSystemMessage, which is also used by the low-rating
     * alert, prepends new ones. Nothing in this object changes isRead.
     */
    val systemMessages: StateFlow<List<Message>> = _systemMessages.asStateFlow()

    // 机构鲜花余额
    private val _institutionFlowerBalances = MutableStateFlow<Map<String, Int>>(emptyMap())
    /**
     * Institution id → balance, loaded only by initInstitutionFlowerBalances. The flower getters
     * and updaters below read and write FlowerDataManager's global balance and LocalDataStorage,
     * and they never reassign this map.
     */
    val institutionFlowerBalances: StateFlow<Map<String, Int>> = _institutionFlowerBalances.asStateFlow()

    // ======================== 学生需求管理 ========================

    // 发布学生需求（家长端发布后全局同步）
    fun publishStudentDemand(demand: StudentDemand) {
        // The demand is prepended so the newest publication comes first. The same demand is also
        // handed to StudentDemandData, so getUnifiedStudentDemands sees it in both sources and
        // distinctBy on id keeps a single copy.
        val currentDemands = _allStudentDemands.value.toMutableList()
        currentDemands.add(0, demand) // 添加到列表开头
        _allStudentDemands.value = currentDemands

        // 同步到StudentDemandData
        StudentDemandData.addDemand(demand)

        println("✅ 生源需求已发布：${demand.title} - 同步到所有端")
        notifyDataChanged()
    }

    // 删除学生需求
    fun removeStudentDemand(demandId: String) {
        val currentDemands = _allStudentDemands.value.toMutableList()
        // removeAll returns true if at least one element matched. Every entry with that id is
        // dropped, so duplicates go together.
        val removed = currentDemands.removeAll { it.id == demandId }
        _allStudentDemands.value = currentDemands

        // 同步到StudentDemandData
        StudentDemandData.removeDemand(demandId)

        // StudentDemandData.removeDemand has already run regardless of this flag. An id held only
        // in that store is still removed there, but then nothing is logged and no notify happens.
        if (removed) {
            println("✅ 生源需求已删除：$demandId - 同步到所有端")
            notifyDataChanged()
        }
    }

    // ======================== 教师管理 ========================

    // 初始化数据存储（在应用启动时调用）
    fun initLocalData(context: android.content.Context) {
        try {
            // This must run before any LocalDataStorage read below. The getters that follow depend
            // on the storage being initialised with this context.
            com.melderen.app.ruanjian.data.LocalDataStorage.init(context)
            println("✅ LocalDataStorage 初始化完成")

            // The returned records are discarded; only the call itself happens here.
            com.melderen.app.ruanjian.data.CertificationDatabase.getAllRecords()
            println("✅ CertificationDatabase 初始化完成")

            // Only dedups and re-sorts what _allStudentDemands already holds. It does not pull in
            // StudentDemandData.
            refreshAllStudentDemands()
            println("✅ 生源数据同步初始化完成")

            // 从本地存储恢复认证记录
            val storedCertRecords = com.melderen.app.ruanjian.data.LocalDataStorage.getCertificationRecords()
            // Stored records replace the in-memory map only when the store is non-empty. An empty
            // store leaves whatever this process already holds.
            if (storedCertRecords.isNotEmpty()) {
                _teacherCertificationRecords.value = storedCertRecords
                println("✅ 从本地存储恢复认证记录: ${storedCertRecords.size} 条")
            }

            // 初始化教师资料
            initializeTeacherProfiles()

            // 恢复教师资料（本地存储为空时使用测试数据）
            val savedProfiles = com.melderen.app.ruanjian.data.LocalDataStorage.getTeacherProfiles()
            // A non-empty stored map is used as is, for example three saved profiles become the
            // whole profile map. Otherwise the test profiles are keyed by id, where a duplicate id
            // keeps the last one, and then saved so the next start takes the stored branch.
            val finalProfiles = if (savedProfiles.isNotEmpty()) {
                println("✅ 从本地存储恢复教师资料: ${savedProfiles.size} 个")
                savedProfiles
            } else {
                println("🔄 本地存储为空，使用测试数据初始化")
                val testProfiles = com.melderen.app.ruanjian.data.TeacherData.testTeacherProfiles.associateBy { it.id }.toMutableMap()

                // 使用测试数据时，也检查是否有保存的鲜花数量
                val savedFlowerCount = com.melderen.app.ruanjian.data.LocalDataStorage.getTeacherProfiles()["teacher_test_account"]?.flowerCount ?: 0
                // Only a positive stored count overrides the test profile's flowerCount. A count
                // of 0 or a missing entry keeps the value from the test data.
                if (savedFlowerCount > 0) {
                    println("🌸 发现保存的鲜花数量: $savedFlowerCount，更新测试数据")
                    testProfiles["teacher_test_account"]?.let { profile ->
                        testProfiles["teacher_test_account"] = profile.copy(flowerCount = savedFlowerCount)
                    }
                }

                // 保存测试数据到本地存储
                com.melderen.app.ruanjian.data.LocalDataStorage.saveTeacherProfiles(testProfiles)
                println("✅ 测试数据已保存到本地存储")
                testProfiles
            }
            // This assigns the whole map, so the per-teacher defaults just built by
            // initializeTeacherProfiles are replaced by the stored or test set rather than merged
            // into it.
            _teacherProfiles.value = finalProfiles
            // 教师列表在资料恢复前已生成，重新读取以带上恢复后的鲜花数量
            _allTeachers.value = TeacherData.teachers

            // 输出恢复后的测试教师花朵数量
            val restoredProfile = finalProfiles["teacher_test_account"]
            // Uses a safe call, so if the test account is absent from the chosen map the log
            // prints null rather than throwing.
            println("🌸 当前测试教师花朵数量: ${restoredProfile?.flowerCount}")

            // 恢复认证进度
            val storedCertProgress = com.melderen.app.ruanjian.data.LocalDataStorage.getCertificationProgress()
            // Stored entries override the seeded zeros key by key, and ids missing from the store
            // keep 0. For example, seeded {a:0, b:0} plus stored {b:3} gives {a:0, b:3}. Each
            // stored value goes through toInt() before merging.
            if (storedCertProgress.isNotEmpty()) {
                val mergedProgress = _teacherCertificationProgress.value.toMutableMap()
                for ((k, v) in storedCertProgress) {
                    mergedProgress[k] = v.toInt()
                }
                _teacherCertificationProgress.value = mergedProgress
                println("✅ 从本地存储恢复认证进度: ${storedCertProgress.size} 条")
            }

            // 初始化机构鲜花余额
            initInstitutionFlowerBalances()
            println("✅ 机构鲜花余额初始化完成")

        } catch (e: Exception) {
            // Any throw skips every remaining step of the try. Flows assigned before the failure
            // keep their new values, and profiles fall back to the test set in memory only,
            // without being saved.
            println("❌ 初始化本地数据时发生错误：${e.message}")
            e.printStackTrace()

            // 即使出错，也要确保基本功能可用
            _teacherProfiles.value = com.melderen.app.ruanjian.data.TeacherData.testTeacherProfiles.associateBy { it.id }

            // 确保机构余额在错误情况下也能初始化
            try {
                // This runs in its own try, so a second failure is only logged and initLocalData
                // never lets an exception escape.
                initInstitutionFlowerBalances()
                println("✅ 机构鲜花余额初始化完成（错误恢复）")
            } catch (e2: Exception) {
                println("❌ 机构鲜花余额初始化失败：${e2.message}")
            }
        }
    }

    // 更新教师认证状态
    fun updateTeacherStatus(teacherId: String, newStatus: TeacherStatus, reason: String? = null) {
        // If teacherId has no profile the let block is skipped, but the unchanged map is still
        // reassigned and saved. Statuses other than VERIFIED, REJECTED and SUSPENDED change only
        // the status field. The reason argument is not read in the body.
        val currentProfiles = _teacherProfiles.value.toMutableMap()
        // copy() comes first, so the profile held by the previous map value is not mutated. The
        // copy is stored, and its var properties are then set in place, which the map entry
        // reflects.
        currentProfiles[teacherId]?.copy()?.let { profile ->
            currentProfiles[teacherId] = profile
            profile.status = newStatus

            // 根据状态更新查看权限
            if (newStatus == TeacherStatus.VERIFIED) {
                // VERIFIED also raises the teacher's list rating to at least 4.5 through
                // updateTeacherVerificationInList. REJECTED and SUSPENDED leave the list rating
                // unchanged.
                profile.canViewStudentDemands = true
                // 同步到教师列表
                updateTeacherVerificationInList(teacherId, true)
            } else if (newStatus == TeacherStatus.REJECTED || newStatus == TeacherStatus.SUSPENDED) {
                profile.canViewStudentDemands = false
                // 同步到教师列表
                updateTeacherVerificationInList(teacherId, false)
            }
        }
        _teacherProfiles.value = currentProfiles
        LocalDataStorage.saveTeacherProfiles(currentProfiles)
    }

    // 更新教师排名
    fun updateTeacherRanking(teacherId: String, newRank: Int, isPromoted: Boolean = false) {
        // isPromoted defaults to false, so a call without it clears isPaidPromotion.
        val currentTeachers = _allTeachers.value.toMutableList()
        val index = currentTeachers.indexOfFirst { it.id == teacherId }
        if (index != -1) {
            val teacher = currentTeachers[index]
            // 更新排名与推广标记
            currentTeachers[index] = teacher.copy(currentRank = newRank, isPaidPromotion = isPromoted)
            // The whole list is re-sorted by currentRank, and sortedBy is stable, so teachers with
            // equal ranks keep their relative order. For example, moving one teacher to rank 1
            // places it first. An unknown id leaves the list untouched.
            _allTeachers.value = currentTeachers.sortedBy { it.currentRank }
        }
    }

    // 教师鲜花推广相关函数
    fun teacherPromote(teacherId: String, flowerAmount: Int, promotionType: PromotionType) {
        // 更新教师推广信息
        val currentTeachers = _allTeachers.value.toMutableList()
        // An unknown teacherId makes the whole call a no-op, and no promotion is recorded
        // anywhere.
        val index = currentTeachers.indexOfFirst { it.id == teacherId }
        if (index != -1) {
            val teacher = currentTeachers[index]
            val currentFlowerCount = teacher.flowerCount
            // flowerAmount is added to the list entry's flowerCount only; the profile's
            // flowerCount is not touched. promotionEndDate is now plus 604,800,000 ms (7 × 24 × 60
            // × 60 × 1000), and promotionType replaces any earlier one.
            currentTeachers[index] = teacher.copy(
                flowerCount = currentFlowerCount + flowerAmount,
                isPaidPromotion = true,
                promotionEndDate = System.currentTimeMillis() + (7 * 24 * 60 * 60 * 1000L), // 7天后结束
                promotionType = promotionType
            )
            _allTeachers.value = currentTeachers
            
            // 重新计算排名
            recalculateTeacherRankings()
        }
    }

    // 更新教师鲜花数量（针对教师自身的鲜花）
    fun updateTeacherFlowerCount(teacherId: String, newFlowerCount: Int) {
        // The order is profile flow, then storage, then teacher list. A throw partway leaves the
        // earlier steps applied and is only logged, so the caller cannot tell it failed.
        try {
            println("🌸 开始更新教师 $teacherId 的鲜花数量，新数量: $newFlowerCount")

            // 确保数量不为负数
            val safeFlowerCount = maxOf(0, newFlowerCount)

            // 1. 更新教师资料
            val currentProfiles = _teacherProfiles.value.toMutableMap()
            val profile = currentProfiles[teacherId]

            // The profile is required. Without it the method returns before the list step, so the
            // list's count is never changed on its own. Negative input is clamped first, so −5
            // stores 0.
            if (profile != null) {
                println("🌸 找到教师资料，当前花朵: ${profile.flowerCount}，更新为: $safeFlowerCount")
                currentProfiles[teacherId] = profile.copy(flowerCount = safeFlowerCount)
                _teacherProfiles.value = currentProfiles
                println("🌸 已更新内存中的教师资料")

                // 2. 保存到本地存储
                LocalDataStorage.saveTeacherProfiles(currentProfiles)
                println("🌸 已保存到本地存储")

            } else {
                println("❌ 错误：教师ID $teacherId 未找到，无法更新鲜花数量")
                return
            }

            // 3. 同步到教师列表
            val currentTeachers = _allTeachers.value.toMutableList()
            val teacherIndex = currentTeachers.indexOfFirst { it.id == teacherId }
            if (teacherIndex != -1) {
                val teacher = currentTeachers[teacherIndex]
                currentTeachers[teacherIndex] = teacher.copy(flowerCount = safeFlowerCount)
                _allTeachers.value = currentTeachers
                println("🌸 已同步到教师列表")
            }

        } catch (e: Exception) {
            println("❌ 更新教师鲜花数量时发生错误：${e.message}")
            e.printStackTrace()
        }
    }

    // ======================== 教师认证记录管理 ========================

    // 保存认证记录（教师填写认证信息后）
    fun saveCertificationRecord(
        teacherId: String,
        certificationType: String,
        certificationData: Map<String, Any>
    ): Boolean {
        // Returns false if anything throws, but steps that ran before the throw, such as the flow
        // update or the save, stay applied.
        return try {
            val currentRecords = _teacherCertificationRecords.value.toMutableMap()
            val teacherRecords = currentRecords[teacherId]?.toMutableMap() ?: mutableMapOf()

            // The whole record for this type is replaced, with no field-by-field merge, so fields
            // missing from certificationData disappear.
            teacherRecords[certificationType] = certificationData
            currentRecords[teacherId] = teacherRecords

            // 更新状态流
            _teacherCertificationRecords.value = currentRecords

            // 持久化存储
            com.melderen.app.ruanjian.data.LocalDataStorage.saveCertificationRecords(currentRecords)

            // 如果是个人资料认证，立即更新教师基本信息
            if (certificationType == "PERSONAL_PROFILE") {
                // A profile update happens only when formData is a Map. Otherwise the record is
                // still saved but the teacher's certification details stay as they were.
                val formData = certificationData["formData"] as? Map<*, *>
                if (formData != null) {
                    updateTeacherCertificationFromProfile(teacherId, formData)
                }
            }

            // 如果是 FENLARIX_SCORE 认证，更新教师档案中的 fenlarixScore
            if (certificationType == "FENLARIX_SCORE") {
                val formData = certificationData["formData"] as? Map<*, *>
                // Any value whose toString parses as an Int is accepted. For example Int 85 or
                // "85" gives 85, while "85.5" or a missing value gives null and the score is left
                // unchanged.
                val finalScore = formData?.get("finalScore")?.toString()?.toIntOrNull()
                if (finalScore != null) {
                    updateTeacherFenlarixScoreInternal(teacherId, finalScore)
                }
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    // 删除认证记录
    fun deleteCertificationRecord(teacherId: String, certificationType: String) {
        val currentRecords = _teacherCertificationRecords.value.toMutableMap()
        // `?: return` exits when the teacher has no records. Removing the last type leaves an
        // empty inner map under the teacher key. Progress counts are not recomputed here.
        currentRecords[teacherId] = (currentRecords[teacherId] ?: return) - certificationType
        _teacherCertificationRecords.value = currentRecords
        com.melderen.app.ruanjian.data.LocalDataStorage.saveCertificationRecords(currentRecords)
    }

    // 获取认证记录
    fun getCertificationRecord(teacherId: String, certificationType: String): Map<String, Any>? {
        // 1. 尝试从内存状态获取
        val memoryRecord = _teacherCertificationRecords.value[teacherId]?.get(certificationType)
        // Memory is checked first. Only when the teacher or the type is missing there is the
        // persisted record read. getTeacherCertificationRecord, by contrast, reads memory only.
        if (memoryRecord != null) {
            return memoryRecord
        }
        
        // 2. 如果内存中没有，尝试从持久化存储获取
        return com.melderen.app.ruanjian.data.LocalDataStorage.getSingleCertificationRecord(teacherId, certificationType)
    }

    // 保存认证草稿
    fun saveCertificationDraft(teacherId: String, certificationType: String, data: Map<String, Any>) {
        try {
            // The key joins both ids, so each teacher/type pair has one draft slot, and each save
            // overwrites it. Drafts never touch _teacherCertificationRecords or the progress
            // counts.
            val key = "certification_draft_${teacherId}_${certificationType}"
            com.melderen.app.ruanjian.data.LocalDataStorage.saveData(key, data)
            println("✅ 认证草稿已保存: 教师ID=$teacherId, 类型=$certificationType")
        } catch (e: Exception) {
            println("❌ 保存认证草稿失败: ${e.message}")
        }
    }

    // 获取认证草稿
    fun getCertificationDraft(teacherId: String, certificationType: String): Map<String, Any>? {
        return try {
            val key = "certification_draft_${teacherId}_${certificationType}"
            // Because generics are erased, `as? Map<String, Any>` only checks that the value is a
            // Map. Any stored map comes back non-null, and a non-map value or a throw gives null.
            com.melderen.app.ruanjian.data.LocalDataStorage.getData(key) as? Map<String, Any>
        } catch (e: Exception) {
            println("❌ 获取认证草稿失败: ${e.message}")
            null
        }
    }

    // 删除认证草稿
    fun deleteCertificationDraft(teacherId: String, certificationType: String) {
        try {
            val key = "certification_draft_${teacherId}_${certificationType}"
            // Uses the same key format as the save and get calls above. If the key formats
            // diverge, drafts can no longer be found.
            com.melderen.app.ruanjian.data.LocalDataStorage.deleteData(key)
            println("✅ 认证草稿已删除: 教师ID=$teacherId, 类型=$certificationType")
        } catch (e: Exception) {
            println("❌ 删除认证草稿失败: ${e.message}")
        }
    }

    // 更新教师 fenlarixScore（公开方法）
    fun updateTeacherFenlarixScore(teacherId: String, fenlarixScore: Int): Boolean {
        // This is the same path saveCertificationRecord uses for FENLARIX_SCORE records, exposed
        // for direct callers.
        return updateTeacherFenlarixScoreInternal(teacherId, fenlarixScore)
    }

    // 更新教师 fenlarixScore（私有方法）
    private fun updateTeacherFenlarixScoreInternal(teacherId: String, fenlarixScore: Int): Boolean {
        // An unknown teacherId leaves the map unchanged, but it is still reassigned and saved and
        // the call returns true. false comes only from an exception.
        try {
            val currentProfiles = _teacherProfiles.value.toMutableMap()
            val profile = currentProfiles[teacherId]
            if (profile != null) {
                // A profile with no certification gets a fresh TeacherCertification built from its
                // nickname, empty strings, null and its current status. Only fenlarixScore is then
                // changed on it.
                val currentCert = profile.certification
                    ?: TeacherCertification(profile.nickname, "", "", "", null, profile.status)

                val updatedCert = currentCert.copy(fenlarixScore = fenlarixScore)

                currentProfiles[teacherId] = profile.copy(
                    certification = updatedCert
                )
            }
            _teacherProfiles.value = currentProfiles

            // 保存到本地存储
            LocalDataStorage.saveTeacherProfiles(currentProfiles)

            return true
        } catch (e: Exception) {
            return false
        }
    }

    // 从个人资料认证更新教师基本信息
    private fun updateTeacherCertificationFromProfile(teacherId: String, formData: Map<*, *>) {
        // Only called for PERSONAL_PROFILE records. An unknown teacherId does nothing, with no
        // reassignment and no save.
        val currentProfiles = _teacherProfiles.value.toMutableMap()
        val profile = currentProfiles[teacherId]
        if (profile != null) {
            val currentCert = profile.certification
                ?: TeacherCertification(profile.nickname, "", "", "", null, profile.status)
            
            // Each text field falls back to "" when it is missing or not a String. A form holding
            // teachingYears as Int 5 therefore sets teachingYears to "". fenlarixScore keeps its
            // current value unless the form holds an Int.
            val updatedCert = currentCert.copy(
                personalIntroduction = formData["personalIntroduction"] as? String ?: "",
                educationBackground = formData["educationBackground"] as? String ?: "",
                teachingYears = formData["teachingYears"] as? String ?: "",
                teachingExperience = formData["teachingExperience"] as? String ?: "",
                teachingStyle = formData["teachingStyle"] as? String ?: "",
                specialtyFields = (formData["specialtyFields"] as? List<String>) ?: emptyList(),
                awards = formData["awards"] as? String ?: "",
                fenlarixScore = formData["fenlarixScore"] as? Int ?: currentCert.fenlarixScore
            )
            
            currentProfiles[teacherId] = profile.copy(
                certification = updatedCert
            )
            _teacherProfiles.value = currentProfiles
            
            // 保存到本地存储
            LocalDataStorage.saveTeacherProfiles(currentProfiles)

        }
    }

    // 获取教师的特定认证记录
    fun getTeacherCertificationRecord(teacherId: String, certificationType: String): Map<String, Any>? {
        return _teacherCertificationRecords.value[teacherId]?.get(certificationType)
    }

    // 更新认证进度
    fun updateTeacherCertificationProgress(teacherId: String) {
        // The count is taken over the in-memory records only. A teacher with no records gets 0,
        // which is written and saved like any other count.
        val records = _teacherCertificationRecords.value[teacherId]

        // 计算status为PENDING、APPROVED或REJECTED的记录数
        var completedCount = 0
        // For example, six records with 2 APPROVED, 1 PENDING, 1 REJECTED and 2 with another or
        // missing status give completedCount 4, and the approval count set next becomes 2.
        if (records != null) {
            for ((_, certData) in records) {
                val status = certData["status"] as? String
                if (status != null && (status == "PENDING" || status == "APPROVED" || status == "REJECTED")) {
                    completedCount++
                }
            }
        }

        // 更新认证进度（填写进度）
        val currentProgress = _teacherCertificationProgress.value.toMutableMap()
        currentProgress[teacherId] = completedCount
        _teacherCertificationProgress.value = currentProgress

        // 持久化存储认证进度
        com.melderen.app.ruanjian.data.LocalDataStorage.saveCertificationProgress(currentProgress)

        // 同时更新审核进度（已通过的记录）
        updateTeacherCertificationApprovalProgress(teacherId)

        println("认证填写进度更新: 教师ID=$teacherId, 已提交数量=$completedCount")
    }

    // 更新认证审核进度（统计已通过审核的认证数量）
    fun updateTeacherCertificationApprovalProgress(teacherId: String) {
        // Counts every record whose "status" equals "APPROVED". Anything else, including a missing
        // status, is not counted.
        val records = _teacherCertificationRecords.value[teacherId]
        // 统计APPROVED状态的记录数
        var approvedCount = 0
        if (records != null) {
            for ((_, certData) in records) {
                if (certData["status"] == "APPROVED") {
                    approvedCount++
                }
            }
        }

        // 更新认证审核进度（审核通过进度）
        val currentProgress = _teacherCertificationApprovalProgress.value.toMutableMap()
        currentProgress[teacherId] = approvedCount
        _teacherCertificationApprovalProgress.value = currentProgress

        println("认证审核进度更新: 教师ID=$teacherId, 已通过数量=$approvedCount")
    }

    // 获取教师认证进度（已提交数量）
    fun getTeacherCertificationProgress(teacherId: String): Int {
        return _teacherCertificationProgress.value[teacherId] ?: 0
    }

    // 管理员审核认证
    fun approveTeacherCertification(teacherId: String, certificationType: String, approved: Boolean) {
        // If the teacher has no records or no record of this type, nothing happens: no status
        // change, no progress update and no save.
        val currentRecords = _teacherCertificationRecords.value.toMutableMap()
        currentRecords[teacherId]?.toMutableMap()?.let { teacherRecords ->
            teacherRecords[certificationType]?.let { cert ->
                val updatedCert = cert.toMutableMap()
                updatedCert["status"] = if (approved) "APPROVED" else "REJECTED"
                // reviewTime is stored as a Long of epoch milliseconds, unlike the "status"
                // string. Readers of records must expect mixed value types.
                updatedCert["reviewTime"] = System.currentTimeMillis()
                teacherRecords[certificationType] = updatedCert
                currentRecords[teacherId] = teacherRecords
                _teacherCertificationRecords.value = currentRecords
                com.melderen.app.ruanjian.data.LocalDataStorage.saveCertificationRecords(currentRecords)

                // 更新进度
                updateTeacherCertificationProgress(teacherId)

                // 检查是否所有6项认证都已通过
                val approvedCount = teacherRecords.values.count { it["status"] == "APPROVED" }
                // The count runs over this call's updated copy, so the approval just made is
                // included. Six or more APPROVED records set the status to VERIFIED on every such
                // approval. A rejection never changes the teacher's status here.
                if (approvedCount >= 6) {
                    // 升级教师状态为认证教师
                    updateTeacherStatus(teacherId, TeacherStatus.VERIFIED)
                }
            }
        }
    }

    // ======================== 预约管理 ========================

    // 创建新预约
    fun createBooking(
        teacherId: String,
        parentId: String,
        parentName: String,
        subject: String,
        courseDate: java.util.Date,
        startTime: String,
        duration: Int,
        notes: String? = null
    ): CourseBooking {
        // A teacherId missing from the list still yields a booking, using the fallbacks below.
        val teacher = _allTeachers.value.find { it.id == teacherId }
        // The id comes from the current millisecond. The date is formatted as yyyy-MM-dd. Cost is
        // hourlyRate × duration/60, so a rate of 150 for 90 minutes gives 225.0, and a missing
        // teacher uses 200, giving 300.0 for 90 minutes. parentId and parentName are stored in the
        // student fields.
        val newBooking = CourseBooking(
            id = "booking_${System.currentTimeMillis()}",
            teacherName = teacher?.name ?: "教师",
            teacherId = teacherId,
            studentName = parentName,
            studentId = parentId,
            subject = subject,
            date = java.text.SimpleDateFormat("yyyy-MM-dd").format(courseDate),
            time = startTime,
            duration = duration,
            cost = (teacher?.hourlyRate?.toDouble() ?: 200.0) * (duration / 60.0),
            status = BookingStatus.PENDING,
            location = teacher?.location ?: "在线授课",
            note = notes ?: ""
        )

        val currentBookings = _allBookings.value.toMutableList()
        // Prepended, so getBookingsForParent and getBookingsForTeacher return the newest first.
        currentBookings.add(0, newBooking)
        _allBookings.value = currentBookings

        return newBooking
    }

    // 更新预约状态
    fun updateBookingStatus(bookingId: String, newStatus: BookingStatus) {
        val currentBookings = _allBookings.value.toMutableList()
        // Any status can be set from any status, because no transition is checked. An unknown id
        // is ignored.
        val index = currentBookings.indexOfFirst { it.id == bookingId }
        if (index != -1) {
            currentBookings[index] = currentBookings[index].copy(
                status = newStatus
            )
            _allBookings.value = currentBookings
        }
    }

    // ======================== 评价管理 ========================

    // 添加评价（家长评价后同步给教师，低于3星自动记录待处理）
    @Deprecated("使用 ReviewManagementDatabase.addReview() 替代")
    fun addReview(targetId: String, targetType: String, reviewerName: String, rating: Float, content: String, tags: List<String> = emptyList()) {
        try {
            // The database call takes its arguments in a different order, with reviewerName first
            // and targetId fourth. Only when that call throws is the review added to _allReviews
            // here through addReviewDirectly.
            ReviewManagementDatabase.addReview(reviewerName, rating, content, targetId, targetType, tags)
        } catch (e: Exception) {
            addReviewDirectly(targetId, targetType, reviewerName, rating, content, tags)
        }
    }

    // 直接添加评价（内部使用，避免递归），返回新评价的 id
    fun addReviewDirectly(targetId: String, targetType: String, reviewerName: String, rating: Float, content: String, tags: List<String> = emptyList()): String {
        // The id comes from the current millisecond. The constructor arguments are positional, so
        // their order must match Review's parameter order. The third argument is null.
        val newReview = Review(
            "review_${System.currentTimeMillis()}",
            reviewerName,
            null,
            rating,
            content,
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date()),
            targetId,
            targetType,
            tags
        )

        val currentReviews = _allReviews.value.toMutableList()
        currentReviews.add(0, newReview)
        _allReviews.value = currentReviews

        // 如果评分不高于3星，自动记录待处理给平台
        if (rating <= 3.0f) {
            // The threshold is inclusive: 3.0 triggers an admin alert message and 3.5 does not.
            // The review is already in the list by this point.
            addPendingReviewForAdmin(newReview)
        }

        // 更新目标的评分统计
        if (targetType == "teacher") {
            // The targetType match is exact and case-sensitive. Only "teacher" and "institution"
            // recompute an average, and any other value only stores the review.
            updateTeacherRating(targetId)
        } else if (targetType == "institution") {
            updateInstitutionRating(targetId)
        }
        return newReview.id
    }

    // 恢复被删除的评价（保留原id）
    fun restoreReview(review: Review) {
        // Any review with the same id is dropped first, so the restored one appears exactly once
        // and at the front. Ratings and low-rating alerts are not rerun.
        _allReviews.value = listOf(review) + _allReviews.value.filter { it.id != review.id }
    }

    // 管理员处理评价
    fun processReview(reviewId: String, action: String) {
        // Only "DELETE" changes state. "CONTACT" and any other action do nothing. Ratings are not
        // recomputed after a delete, so averages keep counting removed reviews until the next
        // review for that target.
        when (action) {
            "DELETE" -> {
                val currentReviews = _allReviews.value.toMutableList()
                currentReviews.removeAll { it.id == reviewId }
                _allReviews.value = currentReviews
                try {
                    // Errors from the database are swallowed, so the in-memory removal stands even
                    // if the database delete fails.
                    ReviewManagementDatabase.deleteReview(reviewId, "admin")
                } catch (e: Exception) { }
            }
            "CONTACT" -> { }
        }
    }

    // ======================== 系统消息管理 ========================

    // 发送系统消息
    fun sendSystemMessage(userId: String, title: String, content: String, type: String) {
        // The id comes from the current millisecond. The time is formatted as MM-dd HH:mm, the
        // same shape as the seeded messages. The message is prepended to the one shared list.
        val newMessage = Message(
            id = "msg_${System.currentTimeMillis()}",
            title = title,
            content = content,
            time = java.text.SimpleDateFormat("MM-dd HH:mm").format(java.util.Date()),
            type = type,
            isRead = false
        )

        val currentMessages = _systemMessages.value.toMutableList()
        currentMessages.add(0, newMessage)
        _systemMessages.value = currentMessages
    }

    // ======================== 工具函数 ========================

    // 重新计算教师排名
    private fun recalculateTeacherRankings() {
        // Works on a copy in the existing order. Only currentRank changes, and list positions stay
        // as they are.
        val teachers = _allTeachers.value.toMutableList()
        
        // 重新计算每个教师的综合得分
        val teachersWithScores = teachers.map { teacher ->
            val score = calculateTeacherScore(teacher)
            Pair(teacher, score)
        }.sortedByDescending { it.second }
        
        // 更新排名信息
        teachersWithScores.forEachIndexed { index, pair ->
            val rank = index + 1
            val teacher = pair.first
            // For example, scores A=3.2, B=4.8 and C=4.1 give B rank 1, C rank 2 and A rank 3,
            // while the list order stays A, B, C. sortedByDescending is stable, so on equal scores
            // the earlier list position gets the better rank.
            val originalIndex = teachers.indexOfFirst { it.id == teacher.id }
            if (originalIndex != -1) {
                teachers[originalIndex] = teachers[originalIndex].copy(currentRank = rank)
            }
        }
        
        _allTeachers.value = teachers
    }

    // 计算教师综合得分
    private fun calculateTeacherScore(teacher: Teacher): Double {
        // The ranking order depends entirely on ProfitSortUtils.calculateTeacherRatingScore.
        return ProfitSortUtils.calculateTeacherRatingScore(teacher)
    }

    // 更新教师列表中的单个教师信息
    fun updateTeacherInList(updatedTeacher: Teacher) {
        // The whole Teacher is replaced. An unknown id is ignored and never inserted. The matching
        // profile is not touched.
        val currentTeachers = _allTeachers.value.toMutableList()
        val index = currentTeachers.indexOfFirst { it.id == updatedTeacher.id }
        if (index != -1) {
            currentTeachers[index] = updatedTeacher
            _allTeachers.value = currentTeachers
            println("✅ 教师列表更新成功: ${updatedTeacher.id}")
        }
    }

    // 更新教师认证状态（在列表中）
    private fun updateTeacherVerificationInList(teacherId: String, isVerified: Boolean) {
        val currentTeachers = _allTeachers.value.toMutableList()
        val index = currentTeachers.indexOfFirst { it.id == teacherId }
        if (index != -1) {
            val teacher = currentTeachers[index]
            // When verified, the rating becomes max(rating, 4.5): 4.2 becomes 4.5 and 4.8 stays
            // 4.8. When not verified, the rating is unchanged, and the list is only reassigned.
            currentTeachers[index] = teacher.copy(
                // 如果认证通过，提升评分
                rating = if (isVerified) maxOf(teacher.rating, 4.5f) else teacher.rating
            )
            _allTeachers.value = currentTeachers
        }
    }

    // 更新教师评分
    private fun updateTeacherRating(teacherId: String) {
        // With no matching reviews the teacher's rating and students are left as they are.
        val reviews = _allReviews.value.filter { it.targetId == teacherId && it.targetType == "teacher" }
        if (reviews.isNotEmpty()) {
            // For example, ratings 5, 4 and 2 average to about 3.667, and students is set to 3.
            // Here students means the number of reviews, not bookings.
            val avgRating = reviews.map { it.rating }.average().toFloat()
            val currentTeachers = _allTeachers.value.toMutableList()
            val index = currentTeachers.indexOfFirst { it.id == teacherId }
            if (index != -1) {
                currentTeachers[index] = currentTeachers[index].copy(
                    rating = avgRating,
                    students = reviews.size
                )
                _allTeachers.value = currentTeachers
            }
        }
    }

    // 更新机构评分
    private fun updateInstitutionRating(institutionId: String) {
        // Mirrors updateTeacherRating, but writes rating and reviewCount to the institution list.
        // No reviews means no change.
        val reviews = _allReviews.value.filter { it.targetId == institutionId && it.targetType == "institution" }
        if (reviews.isNotEmpty()) {
            val avgRating = reviews.map { it.rating }.average().toFloat()
            val currentInstitutions = _allInstitutions.value.toMutableList()
            val index = currentInstitutions.indexOfFirst { it.id == institutionId }
            if (index != -1) {
                currentInstitutions[index] = currentInstitutions[index].copy(
                    rating = avgRating,
                    reviewCount = reviews.size
                )
                _allInstitutions.value = currentInstitutions
            }
        }
    }

    // 添加待处理评价给管理员
    private fun addPendingReviewForAdmin(review: Review) {
        // Goes through sendSystemMessage, so the alert lands at the front of the same
        // systemMessages list every reader sees, with type REVIEW_ALERT.
        sendSystemMessage(
            userId = "admin",
            title = "新的差评待处理",
            content = "${review.reviewerName}给${review.targetId}的评价只有${review.rating}星，请及时处理。",
            type = "REVIEW_ALERT"
        )
    }

    // 计算结束时间
    private fun calculateEndTime(startTime: String, durationMinutes: Int): String {
        // Expects "H:mm" or "HH:mm". A string without ":" throws IndexOutOfBounds, and non-digits
        // throw NumberFormatException.
        val parts = startTime.split(":")
        val startHour = parts[0].toInt()
        val startMinute = parts[1].toInt()
        // For example, "09:30" plus 90 gives 660 minutes and "11:00". There is no wrap at
        // midnight, so "23:00" plus 120 gives "25:00".
        val totalMinutes = startHour * 60 + startMinute + durationMinutes
        val endHour = totalMinutes / 60
        val endMinute = totalMinutes % 60
        return String.format("%02d:%02d", endHour, endMinute)
    }

    // 获取教师专属的学生需求（根据教师专长过滤）
    fun getDemandsForTeacher(teacherId: String): List<StudentDemand> {
        // A teacher missing from the list makes the specialty check null, which is not == true, so
        // every demand is filtered out.
        val teacher = _allTeachers.value.find { it.id == teacherId }
        val teacherProfile = _teacherProfiles.value[teacherId]

        // 检查教师是否有查看权限（认证教师可以查看）
        if (teacherProfile?.status != TeacherStatus.VERIFIED) {
            return emptyList()
        }

        // 获取所有生源，根据教师专长过滤
        val allDemands = getUnifiedStudentDemands()
        // The match is a case-insensitive substring check in both directions. Subject "数学" matches
        // specialty "高中数学" through specialty.contains(subject). Since the source is sorted newest
        // first, take(50) keeps the 50 most recent matches.
        return allDemands.filter { demand ->
            teacher?.specialties?.any { specialty ->
                demand.subject.contains(specialty, ignoreCase = true) ||
                specialty.contains(demand.subject, ignoreCase = true)
            } == true
        }.take(50) // 限制显示数量
    }

    // 获取机构可查看的学生生源
    fun getDemandsForInstitution(institutionId: String): List<StudentDemand> {
        val allDemands = getUnifiedStudentDemands()

        // No status or permission check is made here. Institutions get up to 100 real demands, and
        // only an empty unified list yields the four built-in samples, whose publishTime values
        // are now and 1, 2 and 3 hours earlier.
        return if (allDemands.isNotEmpty()) {
            allDemands.take(100)
        } else {
            // 如果没有真实数据，返回模拟的机构可查看生源
            listOf(
                StudentDemand(
                    id = "demand_inst_1",
                    title = "高一数学补习",
                    subject = "数学",
                    gradeLevel = "高一",
                    priceRange = "200-300元/课时",
                    location = "福州市鼓楼区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "耐心负责，有教学经验",
                        employmentStatus = "不限",
                        preferredType = "一对一"
                    ),
                    studentName = "张同学",
                    parentId = "parent_001",
                    parentName = "张家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis(),
                    contactInfo = "13000000000",
                    isVerified = true,
                    description = "数学基础较差，希望找有经验的老师一对一补习，主要是函数和几何部分"
                ),
                StudentDemand(
                    id = "demand_inst_2",
                    title = "初三物理提高",
                    subject = "物理",
                    gradeLevel = "初三",
                    priceRange = "150-250元/课时",
                    location = "福州市台江区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "严格负责，有中考经验",
                        employmentStatus = "在职教师优先",
                        preferredType = "一对一"
                    ),
                    studentName = "李同学",
                    parentId = "parent_002",
                    parentName = "李家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 3600000, // 1小时前发布
                    contactInfo = "139****9999",
                    isVerified = true,
                    description = "中考冲刺阶段，物理成绩需要提高，特别是力学和电学"
                ),
                StudentDemand(
                    id = "demand_inst_3",
                    title = "小学英语启蒙",
                    subject = "英语",
                    gradeLevel = "小学三年级",
                    priceRange = "100-150元/课时",
                    location = "福州市仓山区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "活泼有趣，善于引导",
                        employmentStatus = "不限",
                        preferredType = "一对一"
                    ),
                    studentName = "王同学",
                    parentId = "parent_003",
                    parentName = "王家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 7200000, // 2小时前发布
                    contactInfo = "137****7777",
                    isVerified = false,
                    description = "孩子英语基础薄弱，希望从基础开始学习，培养学习兴趣"
                ),
                StudentDemand(
                    id = "demand_inst_4",
                    title = "高二化学竞赛辅导",
                    subject = "化学",
                    gradeLevel = "高二",
                    priceRange = "300-500元/课时",
                    location = "福州市鼓楼区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "专业深入，有竞赛经验",
                        employmentStatus = "重点学校在职教师",
                        preferredType = "一对一"
                    ),
                    studentName = "陈同学",
                    parentId = "parent_004",
                    parentName = "陈家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 10800000, // 3小时前发布
                    contactInfo = "136****6666",
                    isVerified = true,
                    description = "学生想参加化学竞赛，需要专业的竞赛辅导老师"
                )
            )
        }
    }

    // 获取家长的预约记录
    fun getBookingsForParent(parentId: String): List<CourseBooking> {
        // createBooking stores parentId in studentId, so this filter on studentId finds a parent's
        // bookings.
        return _allBookings.value.filter { it.studentId == parentId }
    }

    // 获取教师的预约记录
    fun getBookingsForTeacher(teacherId: String): List<CourseBooking> {
        return _allBookings.value.filter { it.teacherId == teacherId }
    }

    // 获取教师的评价
    fun getReviewsForTeacher(teacherId: String): List<Review> {
        return _allReviews.value.filter { it.targetId == teacherId && it.targetType == "teacher" }
    }

    // 管理员获取待处理数据统计
    fun getAdminPendingCounts(): AdminPendingCounts {
        // Only profiles in the map count. Teachers without a profile are not counted as pending.
        val pendingTeachers = _teacherProfiles.value.values.count {
            it.status == TeacherStatus.PENDING_VERIFICATION
        }
        val pendingInstitutions = 6 // 固定为6
        // Uses the same inclusive ≤ 3.0 threshold as the alert, counted over all current reviews
        // whether or not an admin has acted on them.
        val pendingReviews = _allReviews.value.count { it.rating <= 3.0f }

        return AdminPendingCounts(pendingTeachers, pendingInstitutions, pendingReviews)
    }

    // ======================== 机构认证状态联动 ========================

    // 机构认证状态变更（管理员审核后）
    fun updateInstitutionStatus(
        institutionId: String,
        newStatus: InstitutionStatus,
        adminAction: InstitutionAdminAction? = null,
        restrictions: List<InstitutionRestriction> = emptyList()
    ) {
        // newStatus is only logged. No institution data in this object changes.
        println("机构 $institutionId 状态已更新为 $newStatus")

        // 记录管理员操作
        if (adminAction != null) {
            recordInstitutionAdminAction(adminAction)
        }

        // 应用限制
        restrictions.forEach { restriction ->
            applyInstitutionRestriction(restriction)
        }
    }

    // 记录管理员操作（目前仅输出日志）
    private fun recordInstitutionAdminAction(action: InstitutionAdminAction) {
        // Only logs the action description; nothing is stored.
        println("管理员操作已记录: ${action.actionDescription}")
    }

    // 应用机构限制（目前仅输出日志）
    private fun applyInstitutionRestriction(restriction: InstitutionRestriction) {
        // Only logs the restriction description; nothing is stored.
        println("机构限制已应用: ${restriction.description}")
    }

    // 检查机构的管理控制状态
    fun checkInstitutionAdminControl(institutionId: String): InstitutionAdminControlStatus {
        // 暂时返回正常状态
        return InstitutionAdminControlStatus.NORMAL
    }

    // 获取机构的限制列表
    fun getInstitutionRestrictions(institutionId: String): List<InstitutionRestriction> {
        // 暂时返回空列表
        return emptyList()
    }

    // 检查机构权限
    fun checkInstitutionPermission(institutionId: String, action: String): Boolean {
        // 查看生源相关的操作始终允许
        if (action.contains("VIEW_DEMANDS", ignoreCase = true) ||
            action.contains("VIEW_STUDENT", ignoreCase = true) ||
            action.contains("DEMAND", ignoreCase = true)) {
            // 允许机构查看生源需求（不受认证状态影响）
            return true
        }

        // 获取当前的管理控制状态
        val controlStatus = checkInstitutionAdminControl(institutionId)
        // Both helpers currently return NORMAL and an empty list, so any action reaching the
        // switch below returns true.
        val restrictions = getInstitutionRestrictions(institutionId)

        // Under RESTRICTED, the action is denied when the uppercased action text appears in any
        // restriction type's name. For example, action "post" is blocked by a type whose name
        // contains "POST". SUSPENDED, BANNED and UNDER_REVIEW always deny.
        return when (controlStatus) {
            InstitutionAdminControlStatus.NORMAL -> true
            InstitutionAdminControlStatus.RESTRICTED -> {
                // 检查是否受到特定限制影响
                restrictions.none { restriction ->
                    restriction.restrictionType.name.contains(action.uppercase())
                }
            }
            InstitutionAdminControlStatus.SUSPENDED,
            InstitutionAdminControlStatus.BANNED,
            InstitutionAdminControlStatus.UNDER_REVIEW -> false
        }
    }

    // ======================== 教师端功能支持 ========================

    // 同步教师档案
    fun syncTeacherProfile(teacherProfile: TeacherProfile) {
        // 更新教师列表中的信息
        val currentTeachers = _allTeachers.value.toMutableList()
        // The profile map is updated at the end regardless of which branch runs, but it is not
        // saved here. updateTeacherProfile saves before calling this.
        val index = currentTeachers.indexOfFirst { it.id == teacherProfile.id }

        if (index != -1) {
            val existingTeacher = currentTeachers[index]
            // Only six fields are copied. hourlyRate is truncated by toInt(), so 150.9 becomes
            // 150. specialties, flowerCount and ranking fields keep their list values.
            currentTeachers[index] = existingTeacher.copy(
                name = teacherProfile.nickname,
                education = teacherProfile.education,
                hourlyRate = teacherProfile.hourlyRate.toInt(),
                rating = teacherProfile.rating,
                yearsOfExperience = teacherProfile.teachingYears,
                bio = teacherProfile.introduction
            )
            _allTeachers.value = currentTeachers
        } else {
            // 如果教师不在列表中，添加新教师
            val newTeacher = Teacher(
                id = teacherProfile.id,
                name = teacherProfile.nickname,
                subject = "教师",
                bio = teacherProfile.introduction,
                specialties = teacherProfile.teachingTags.map { "${it.subject}-${it.gradeLevel}" },
                education = teacherProfile.education,
                hourlyRate = teacherProfile.hourlyRate.toInt(),
                rating = teacherProfile.rating,
                yearsOfExperience = teacherProfile.teachingYears,
                experience = teacherProfile.introduction,
                avatar = teacherProfile.avatar,
                title = "认证教师"
            )
            // A new teacher is appended at the end with specialties built as "subject-gradeLevel"
            // from teachingTags. Its currentRank is whatever Teacher's defaults give until a
            // re-rank.
            currentTeachers.add(newTeacher)
            _allTeachers.value = currentTeachers
        }

        // 更新教师配置文件
        val currentProfiles = _teacherProfiles.value.toMutableMap()
        currentProfiles[teacherProfile.id] = teacherProfile
        _teacherProfiles.value = currentProfiles
    }

    // 获取教师的鲜花数量
    fun getTeacherFlowerCount(teacherId: String): Int {
        // Reads the profile only. The list entry's flowerCount, which teacherPromote raises, is
        // not consulted. A missing profile yields 0.
        return try {
            val teacherProfile = _teacherProfiles.value[teacherId]
            val flowerCount = teacherProfile?.flowerCount ?: 0
            println("🌸 获取教师 $teacherId 的鲜花数量: $flowerCount")
            flowerCount
        } catch (e: Exception) {
            println("❌ 获取教师鲜花数量时发生错误：${e.message}")
            e.printStackTrace()
            0
        }
    }

    // 获取教师已投入招生的鲜花数量
    fun getTeacherInvestedFlowerCount(teacherId: String): Int {
        return try {
            // Comes straight from storage. No flow holds the invested count, so collectors are not
            // notified of changes.
            val investedCount = LocalDataStorage.getTeacherInvestedFlowerCount(teacherId)
            println("🌸 获取教师 $teacherId 的已投入鲜花数量: $investedCount")
            investedCount
        } catch (e: Exception) {
            println("❌ 获取教师已投入鲜花数量时发生错误：${e.message}")
            e.printStackTrace()
            0
        }
    }

    // 更新教师已投入鲜花数量
    fun updateTeacherInvestedFlowerCount(teacherId: String, newInvestedCount: Int) {
        // Not clamped, unlike the teacher and institution balances, so a negative value is stored
        // as given.
        try {
            println("🌸 更新教师 $teacherId 的已投入鲜花数量: $newInvestedCount")

            // 1. 保存到本地存储
            LocalDataStorage.saveTeacherInvestedFlowerCount(teacherId, newInvestedCount)
            println("✅ 已投入鲜花数量已保存到本地存储")
        } catch (e: Exception) {
            println("❌ 更新教师已投入鲜花数量时发生错误：${e.message}")
            e.printStackTrace()
        }
    }

    // 获取教师的过滤需求（仅认证教师可见）
    fun getFilteredDemands(teacherId: String): List<StudentDemand> {
        // Only a VERIFIED profile gets results, and then always the same five built-in samples,
        // with publishTime values from now back to 4 hours earlier. Stored demands are not read.
        val teacherProfile = _teacherProfiles.value[teacherId]

        // 只有通过认证的教师才能查看生源
        return if (teacherProfile?.status == TeacherStatus.VERIFIED) {
            // 返回模拟的生源需求数据
            listOf(
                StudentDemand(
                    id = "demand_1",
                    title = "高一数学补习",
                    subject = "数学",
                    gradeLevel = "高一",
                    priceRange = "200-300元/课时",
                    location = "福州市鼓楼区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "耐心负责，有教学经验",
                        employmentStatus = "不限",
                        preferredType = "一对一"
                    ),
                    studentName = "张同学",
                    parentId = "parent_001",
                    parentName = "张家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis(),
                    contactInfo = "13000000000",
                    isVerified = true,
                    description = "数学基础较差，希望找有经验的老师一对一补习，主要是函数和几何部分"
                ),
                StudentDemand(
                    id = "demand_2",
                    title = "初三物理提高",
                    subject = "物理",
                    gradeLevel = "初三",
                    priceRange = "150-250元/课时",
                    location = "福州市台江区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "严格负责，有中考经验",
                        employmentStatus = "在职教师优先",
                        preferredType = "一对一"
                    ),
                    studentName = "李同学",
                    parentId = "parent_002",
                    parentName = "李家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 3600000, // 1小时前发布
                    contactInfo = "139****9999",
                    isVerified = true,
                    description = "中考冲刺阶段，物理成绩需要提高，特别是力学和电学"
                ),
                StudentDemand(
                    id = "demand_3",
                    title = "小学英语启蒙",
                    subject = "英语",
                    gradeLevel = "小学三年级",
                    priceRange = "100-150元/课时",
                    location = "福州市仓山区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "活泼有趣，善于引导",
                        employmentStatus = "不限",
                        preferredType = "一对一"
                    ),
                    studentName = "王同学",
                    parentId = "parent_003",
                    parentName = "王家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 7200000, // 2小时前发布
                    contactInfo = "137****7777",
                    isVerified = false,
                    description = "孩子英语基础薄弱，希望从基础开始学习，培养学习兴趣"
                ),
                StudentDemand(
                    id = "demand_4",
                    title = "高二化学竞赛辅导",
                    subject = "化学",
                    gradeLevel = "高二",
                    priceRange = "300-500元/课时",
                    location = "福州市鼓楼区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "专业深入，有竞赛经验",
                        employmentStatus = "重点学校在职教师",
                        preferredType = "一对一"
                    ),
                    studentName = "陈同学",
                    parentId = "parent_004",
                    parentName = "陈家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 10800000, // 3小时前发布
                    contactInfo = "136****6666",
                    isVerified = true,
                    description = "学生想参加化学竞赛，需要专业的竞赛辅导老师"
                ),
                StudentDemand(
                    id = "demand_5",
                    title = "高三语文作文专项",
                    subject = "语文",
                    gradeLevel = "高三",
                    priceRange = "200-350元/课时",
                    location = "福州市晋安区",
                    teacherType = "一对一",
                    detailedRequirements = DetailedTeacherRequirements(
                        teachingStyle = "文学功底深厚，有高考经验",
                        employmentStatus = "高中语文教师",
                        preferredType = "一对一"
                    ),
                    studentName = "赵同学",
                    parentId = "parent_005",
                    parentName = "赵家长",
                    avatar = "",
                    publishTime = System.currentTimeMillis() - 14400000, // 4小时前发布
                    contactInfo = "135****5555",
                    isVerified = true,
                    description = "高考冲刺，作文分数较低，希望专门提升作文写作能力"
                )
            )
        } else {
            // 未认证教师暂时无法查看生源
            emptyList()
        }
    }

    // 获取教师档案
    fun getTeacherProfile(teacherId: String): TeacherProfile? {
        // Returns null when missing. Use getTeacherProfileSafe to get a non-null profile.
        return _teacherProfiles.value[teacherId]
    }

    // 获取教师档案（如果不存在则创建默认档案）
    fun getTeacherProfileSafe(teacherId: String): TeacherProfile {
        // Lookup order is the profile map, then the teacher list, then a throwaway default.
        val existingProfile = _teacherProfiles.value[teacherId]
        if (existingProfile != null) {
            return existingProfile
        }

        val teacherInList = _allTeachers.value.find { it.id == teacherId }
        if (teacherInList != null) {
            // Built from the list entry as PENDING_VERIFICATION and cached in the flow but not
            // saved. A restart rebuilds it the same way until something persists it.
            val newProfile = TeacherProfile(
                id = teacherInList.id,
                phone = teacherInList.phone,
                wechat = teacherInList.wechat,
                avatar = teacherInList.avatar ?: "",
                nickname = teacherInList.name,
                education = "本科",
                teachingYears = teacherInList.yearsOfExperience,
                teachingTags = emptyList(),
                qualifications = emptyList(),
                introduction = teacherInList.bio,
                achievements = "",
                hourlyRate = teacherInList.hourlyRate.toDouble(),
                status = TeacherStatus.PENDING_VERIFICATION,
                rating = teacherInList.rating,
                totalStudents = teacherInList.students,
                flowerCount = teacherInList.flowerCount,
                membershipStatus = MembershipStatus.FREE
            )

            val currentProfiles = _teacherProfiles.value.toMutableMap()
            currentProfiles[teacherId] = newProfile
            _teacherProfiles.value = currentProfiles

            println("✅ 动态创建教师资料: ${teacherInList.name}(${teacherInList.id})")
            return newProfile
        }

        // 创建一个基础的默认档案（不写入档案缓存）
        val defaultProfile = TeacherProfile(
            id = teacherId,
            phone = "未设置",
            wechat = "未设置",
            avatar = "",
            nickname = "未知教师_$teacherId",
            education = "待完善",
            teachingYears = 0,
            teachingTags = emptyList(),
            qualifications = emptyList(),
            introduction = "教师资料待完善",
            achievements = "",
            hourlyRate = 100.0,
            status = TeacherStatus.PENDING_VERIFICATION,
            rating = 4.0f,
            totalStudents = 0,
            flowerCount = 0,
            membershipStatus = MembershipStatus.FREE
        )

        println("⚠️ 教师不存在，创建基础资料: $teacherId")
        return defaultProfile
    }

    // 更新教师档案
    fun updateTeacherProfile(teacherId: String, updatedProfile: TeacherProfile) {
        // The map is updated and saved first. syncTeacherProfile then updates the list and writes
        // the same profile into the map again. A throw in sync is logged after the save has
        // already happened.
        try {
            println("🔄 更新教师资料: $teacherId")

            // 1. 更新内存中的教师资料
            val currentProfiles = _teacherProfiles.value.toMutableMap()
            currentProfiles[teacherId] = updatedProfile
            _teacherProfiles.value = currentProfiles

            // 2. 保存到本地存储
            LocalDataStorage.saveTeacherProfiles(currentProfiles)
            println("✅ 教师资料已保存到本地存储")

            // 3. 同步到教师列表
            syncTeacherProfile(updatedProfile)

        } catch (e: Exception) {
            println("❌ 更新教师资料时发生错误：${e.message}")
            e.printStackTrace()
        }
    }

    // 获取机构鲜花数量（from FlowerDataManager）
    fun getInstitutionFlowerCount(institutionId: String): Int {
        // institutionId is only used in the log. Every institution reads the same global
        // FlowerDataManager balance.
        return try {
            val globalBalance = FlowerDataManager.institutionFlowerBalance.value
            println("🌸 获取机构 $institutionId 鲜花余额: $globalBalance")
            globalBalance
        } catch (e: Exception) {
            println("❌ 获取机构鲜花余额失败: ${e.message}")
            0
        }
    }

    // 更新机构鲜花数量
    fun updateInstitutionFlowerCount(institutionId: String, newFlowerCount: Int) {
        // Clamped to at least 0. The global balance is set first, then the value is saved under
        // this id. _institutionFlowerBalances is not updated.
        try {
            // 确保数量不为负数
            val safeFlowerCount = maxOf(0, newFlowerCount)

            // 1. 更新全局机构鲜花余额
            FlowerDataManager.updateInstitutionBalance(safeFlowerCount)

            // 2. 保存到本地存储
            LocalDataStorage.saveInstitutionFlowerBalance(institutionId, safeFlowerCount)

            println("🌸 已更新机构 $institutionId 鲜花余额为: $safeFlowerCount")

        } catch (e: Exception) {
            println("❌ 更新机构鲜花数量时发生错误：${e.message}")
            e.printStackTrace()
        }
    }

    // 机构购买鲜花
    fun institutionPurchaseFlowers(institutionId: String, flowerAmount: Int, cost: Double): Boolean {
        // Read-then-write: a balance of 30 plus 50 becomes 80. cost is only logged. A negative
        // amount that takes the sum below 0 ends at 0 because of the clamp.
        return try {
            val currentBalance = getInstitutionFlowerCount(institutionId)
            updateInstitutionFlowerCount(institutionId, currentBalance + flowerAmount)

            println("🌸 机构 $institutionId 购买 $flowerAmount 朵鲜花，花费 ¥$cost")
            // Still true when updateInstitutionFlowerCount hit an error, since that method catches
            // and logs its own exceptions.
            true
        } catch (e: Exception) {
            println("❌ 机构购买鲜花失败: ${e.message}")
            false
        }
    }

    // 初始化机构鲜花余额（从本地存储加载）
    fun initInstitutionFlowerBalances() {
        try {
            // Replaces the whole map with what storage returns. A failure is logged and the
            // previous map is kept.
            val balances = LocalDataStorage.getAllInstitutionFlowerBalances()
            _institutionFlowerBalances.value = balances
            println("✅ 已从本地存储加载机构鲜花余额: ${balances.size} 个机构")
        } catch (e: Exception) {
            println("❌ 初始化机构鲜花余额失败: ${e.message}")
        }
    }

    // 获取统一的学生需求数据（供教师端和机构端使用）
    fun getUnifiedStudentDemands(): List<StudentDemand> {
        // 首先获取共享仓库的需求
        val sharedDemands = _allStudentDemands.value

        // 然后合并StudentDemandData中的数据
        val studentDemandsData = StudentDemandData.getDemands()

        // 合并并去重
        val combinedDemands = (sharedDemands + studentDemandsData)
            .distinctBy { it.id }
            .sortedByDescending { it.publishTime }

        // Shared demands come before StudentDemandData entries, so for a shared id distinctBy
        // keeps the shared copy. The result is then sorted by publishTime descending, and equal
        // times keep that order.
        return combinedDemands
    }

    // 根据过滤条件获取学生需求
    fun filterStudentDemands(
        filter: DemandFilter,
        searchQuery: String = "",
        userType: String = "teacher" // "teacher" 或 "institution"
    ): List<StudentDemand> {
        // Filtering runs on the merged, newest-first list, so each limit applied below keeps the
        // most recent matches.
        val allDemands = getUnifiedStudentDemands()

        return allDemands.filter { demand ->
            // 搜索查询过滤
            val matchesSearch = if (searchQuery.isEmpty()) true else {
                // Search is a case-insensitive substring check against title, subject, location or
                // student name, and an empty query matches all. For example, "math" matches a
                // title "Math tutoring".
                demand.title.lowercase().contains(searchQuery.lowercase()) ||
                demand.subject.lowercase().contains(searchQuery.lowercase()) ||
                demand.location.lowercase().contains(searchQuery.lowercase()) ||
                demand.studentName.lowercase().contains(searchQuery.lowercase())
            }

            // 科目过滤
            val matchesSubject = if (filter.subjects.isEmpty()) true else {
                // Subject and grade need exact membership in the filter sets. An empty set means
                // no constraint on that field.
                filter.subjects.contains(demand.subject)
            }

            // 年级过滤
            val matchesGrade = if (filter.gradeLevels.isEmpty()) true else {
                filter.gradeLevels.contains(demand.gradeLevel)
            }

            // All three checks must hold. A demand matching the search but outside a non-empty
            // subject set is dropped.
            matchesSearch && matchesSubject && matchesGrade
        }.let { filteredList ->
            // 机构最多返回100条，教师最多50条
            if (userType == "institution") filteredList.take(100) else filteredList.take(50)
        }
    }

    // 检查机构是否可以访问生源详情（需要认证并花费鲜花）
    fun canInstitutionAccessDemand(institutionId: String, demandId: String): Pair<Boolean, String> {
        // 检查机构认证状态
        val institutionProfile = getInstitutionProfileOrCreate(institutionId)
        // getInstitutionProfileOrCreate always builds a default profile with VERIFIED status, so
        // this check passes. Building that profile can also top a zero balance up to 100.
        if (institutionProfile.status != InstitutionStatus.VERIFIED) {
            return Pair(false, "请先完成机构认证才能查看生源详情")
        }

        // 检查鲜花余额
        val flowerBalance = getInstitutionFlowerCount(institutionId)
        // Balance 4 is refused and 5 passes. The balance read here is the global one, shared by
        // all institutions.
        if (flowerBalance < 5) { // 查看生源需要5朵鲜花
            return Pair(false, "鲜花余额不足，查看生源详情需要5朵鲜花")
        }

        return Pair(true, "可以查看生源详情")
    }

    // 机构查看学生需求详情（消耗鲜花）
    fun institutionViewDemandDetail(institutionId: String, demandId: String): Boolean {
        // The check runs first and the consume only after it succeeds. Because the check can top
        // up a zero balance, the flowers then spent may be ones it just granted.
        val (canAccess, reason) = canInstitutionAccessDemand(institutionId, demandId)
        if (!canAccess) {
            println("❌ 机构访问生源被拒绝: $reason")
            return false
        }

        // 消耗5朵鲜花
        val success = FlowerDataManager.consumeInstitutionFlowers(5, "查看生源详情")
        // Whether the 5 flowers were taken is decided by
        // FlowerDataManager.consumeInstitutionFlowers. That result is returned as is.
        if (success) {
            println("✅ 机构查看生源详情: 消耗5朵鲜花，余额: ${FlowerDataManager.institutionFlowerBalance.value}")
        }

        return success
    }

    // 机构资料获取的私有辅助方法
    private fun getInstitutionProfileOrCreate(institutionId: String): InstitutionProfile {
        // getInstitutionProfile returns a freshly built default on every call.
        return getInstitutionProfile(institutionId) ?: createDefaultInstitutionProfile(institutionId)
    }

    // 机构资料获取
    fun getInstitutionProfile(institutionId: String): InstitutionProfile? {
        // 创建默认机构资料
        return createDefaultInstitutionProfile(institutionId)
    }

    // 创建默认机构资料
    private fun createDefaultInstitutionProfile(institutionId: String): InstitutionProfile {
        // 为机构初始化鲜花余额（如果未初始化）
        val currentBalance = getInstitutionFlowerCount(institutionId)
        // The balance is global, so whenever it is 0 a lookup for any institution id sets it to
        // 100. For example, spending down to 0 and then viewing a profile brings it back to 100.
        if (currentBalance == 0) {
            // 给新机构赠送100朵鲜花
            updateInstitutionFlowerCount(institutionId, 100)
            println("🌸 为新机构 $institutionId 初始化100朵鲜花")
        }

        // A new instance on every call. Changes made to it are not kept anywhere in this object.
        return InstitutionProfile(
            id = institutionId,
            institutionName = "测试机构_$institutionId",
            phone = "13000000000",
            avatar = "",
            address = "福建省福州市",
            description = "专业教育培训机构",
            establishedYear = 2020,
            teacherCount = 10,
            studentCount = 100,
            status = InstitutionStatus.VERIFIED,
            rating = 4.5f,
            totalCourses = 20,
            membershipStatus = UnifiedMembershipLevel.FREE
        )
    }

    // 通知数据变化（用于双端同步）
    private fun notifyDataChanged() {
        // 简单的通知机制：以新列表实例重新赋值，触发StateFlow更新
        try {
            // Assigns a list copy with the same contents back to the flow. The logged count is the
            // size of the value read before assigning.
            val currentDemands = _allStudentDemands.value
            _allStudentDemands.value = currentDemands.toList() // 触发更新

            println("🔄 数据同步通知已发送，当前生源数量：${currentDemands.size}")
        } catch (e: Exception) {
            println("❌ 数据同步通知失败：${e.message}")
        }
    }

    // 刷新所有学生需求数据（去重并排序）
    fun refreshAllStudentDemands() {
        // Only its own flow is deduped by id, keeping the first occurrence, and sorted newest
        // first. StudentDemandData is not read.
        try {
            // 1. 获取当前的需求数据
            val currentDemands = mutableListOf<StudentDemand>()

            // 2. 从共享仓库获取
            currentDemands.addAll(_allStudentDemands.value)

            if (currentDemands.isEmpty()) { }

            // 3. 去重并排序
            val uniqueDemands = currentDemands.distinctBy { it.id }
                .sortedByDescending { it.publishTime }

            // 4. 更新共享仓库
            _allStudentDemands.value = uniqueDemands

            println("✅ 生源数据刷新完成，总数：${uniqueDemands.size}")

        } catch (e: Exception) {
            println("❌ 生源数据刷新失败：${e.message}")
        }
    }

    // ======================== 初始化 ========================

    // 初始化教师资料（为教师列表中尚无资料的教师创建默认资料）
    private fun initializeTeacherProfiles() {
        // Only teachers without an entry get one; existing profiles are left untouched. On failure
        // the map is not reassigned. During initLocalData the result is later replaced wholesale.
        try {
            val teachers = _allTeachers.value
            val currentProfiles = _teacherProfiles.value.toMutableMap()

            teachers.forEach { teacher ->
                // 如果教师还没有资料，创建默认资料
                if (!currentProfiles.containsKey(teacher.id)) {
                    // Defaults copy the list values, with education "本科", empty tags and
                    // qualifications, PENDING_VERIFICATION and FREE membership.
                    val defaultProfile = TeacherProfile(
                        id = teacher.id,
                        phone = teacher.phone,
                        wechat = teacher.wechat,
                        avatar = teacher.avatar ?: "",
                        nickname = teacher.name,
                        education = "本科",
                        teachingYears = teacher.yearsOfExperience,
                        teachingTags = emptyList(), // 默认为空，等待认证
                        qualifications = emptyList(), // 默认为空，等待认证
                        introduction = teacher.bio,
                        achievements = "",
                        hourlyRate = teacher.hourlyRate.toDouble(),
                        status = TeacherStatus.PENDING_VERIFICATION, // 默认待认证
                        rating = teacher.rating,
                        totalStudents = teacher.students,
                        flowerCount = teacher.flowerCount,
                        membershipStatus = MembershipStatus.FREE
                    )

                    currentProfiles[teacher.id] = defaultProfile
                    println("✅ 为教师 ${teacher.name}(${teacher.id}) 创建默认资料")
                }
            }

            _teacherProfiles.value = currentProfiles
            println("✅ 教师资料初始化完成，总计: ${currentProfiles.size} 个")

        } catch (e: Exception) {
            println("❌ 教师资料初始化失败: ${e.message}")
        }
    }

    // ======================== 机构认证系统管理 ========================

    // 提交机构认证（分项认证机制）
    fun submitInstitutionCertification(institutionId: String, certificationRecord: ImprovedInstitutionCertificationRecord) {
        try {
            // Stored as an upsert by type, so an institution holds at most one record per
            // certification type. Only LocalDataStorage is written, and no flow changes.
            val currentRecords = LocalDataStorage.getInstitutionCertificationRecords(institutionId).toMutableList()

            // 更新或添加认证记录
            val existingIndex = currentRecords.indexOfFirst { it.type == certificationRecord.type }
            if (existingIndex >= 0) {
                currentRecords[existingIndex] = certificationRecord
            } else {
                currentRecords.add(certificationRecord)
            }

            // 保存到本地存储
            LocalDataStorage.saveInstitutionCertificationRecords(institutionId, currentRecords)

            println("✅ 机构认证已提交: ${certificationRecord.type.displayName}")
        } catch (e: Exception) {
            println("❌ 机构认证提交失败: ${e.message}")
        }
    }

    // 获取机构认证进度（分项认证）
    fun getInstitutionCertificationProgress(institutionId: String): Map<String, Any> {
        val records = LocalDataStorage.getInstitutionCertificationRecords(institutionId)

        // 全部分项认证
        val totalCertifications = ImprovedInstitutionCertificationType.values().size
        // Counts are over stored records. With one record per type, completedCount can reach
        // totalCount only when every type has an APPROVED record.
        val completedCertifications = records.count { it.status == InstitutionCertificationStatus.APPROVED }
        val pendingCertifications = records.count { it.status == InstitutionCertificationStatus.PENDING }

        // 必须认证项目
        val requiredCertifications = ImprovedInstitutionCertificationType.values().filter { it.isRequired }
        val completedRequired = records.count { it.type.isRequired && it.status == InstitutionCertificationStatus.APPROVED }

        return mapOf(
            "totalCount" to totalCertifications,
            "completedCount" to completedCertifications,
            "pendingCount" to pendingCertifications,
            "progressPercentage" to ((completedCertifications.toFloat() / totalCertifications) * 100).toInt(),
            "requiredCount" to requiredCertifications.size,
            "requiredCompletedCount" to completedRequired,
            "isBasicCompleted" to (completedRequired == requiredCertifications.size),
            "isFullyCompleted" to (completedCertifications == totalCertifications)
        )
    }

    // 获取机构认证状态
    fun getInstitutionCertificationStatus(institutionId: String): String {
        val progress = getInstitutionCertificationProgress(institutionId)
        // These casts match the types put into the map by getInstitutionCertificationProgress.
        // Changing a value type there breaks them with a ClassCastException.
        val isFullyCompleted = progress["isFullyCompleted"] as Boolean
        val isBasicCompleted = progress["isBasicCompleted"] as Boolean
        val pendingCount = progress["pendingCount"] as Int

        // The checks are in priority order. With all required items approved and one optional item
        // pending, the result is BASIC_CERTIFIED, not PENDING_REVIEW.
        return when {
            isFullyCompleted -> "FULLY_CERTIFIED"
            isBasicCompleted -> "BASIC_CERTIFIED"
            pendingCount > 0 -> "PENDING_REVIEW"
            else -> "NOT_CERTIFIED"
        }
    }

    // 机构认证审核（管理员审核）
    fun processInstitutionCertificationReview(institutionId: String, certificationType: String, approved: Boolean, comments: String = "") {
        try {
            val records = LocalDataStorage.getInstitutionCertificationRecords(institutionId).toMutableList()
            // The certificationType argument is matched against the enum name. An unknown name or
            // a missing record does nothing.
            val recordIndex = records.indexOfFirst { it.type.name == certificationType }

            if (recordIndex >= 0) {
                val record = records[recordIndex]
                // The review overwrites any earlier status, comments and review time, so a
                // rejected record can later be approved.
                records[recordIndex] = record.copy(
                    status = if (approved) InstitutionCertificationStatus.APPROVED else InstitutionCertificationStatus.REJECTED,
                    reviewComments = comments,
                    reviewedAt = System.currentTimeMillis()
                )

                // 保存更新
                LocalDataStorage.saveInstitutionCertificationRecords(institutionId, records)

                println("✅ 机构认证审核完成: $certificationType - ${if (approved) "通过" else "拒绝"}")
            }
        } catch (e: Exception) {
            println("❌ 机构认证审核失败: ${e.message}")
        }
    }

    // 保存机构认证草稿
    fun saveInstitutionCertificationDraft(institutionId: String, certificationType: String, draftData: Map<String, Any>) {
        // Drafts live only in LocalDataStorage, separate from the submitted records.
        LocalDataStorage.saveInstitutionCertificationDraft(institutionId, certificationType, draftData)
        println("💾 机构认证草稿已保存: $certificationType")
    }

    // 获取机构认证草稿
    fun getInstitutionCertificationDraft(institutionId: String, certificationType: String): Map<String, Any>? {
        val draft = LocalDataStorage.getInstitutionCertificationDraft(institutionId, certificationType)
        if (draft.isNotEmpty()) {
            println("📎 恢复机构认证草稿: $certificationType")
        }
        // An empty stored map is treated as no draft and returned as null.
        return if (draft.isEmpty()) null else draft
    }

    // 清除机构认证草稿
    fun clearInstitutionCertificationDraft(institutionId: String, certificationType: String) {
        LocalDataStorage.clearInstitutionCertificationDraft(institutionId, certificationType)
        println("🗑️ 机构认证草稿已清除: $certificationType")
    }

    // ======================== 会员信息更新功能 ========================

    // 更新家长会员信息（目前仅输出日志）
    fun updateParentMembership(parentId: String, level: UnifiedMembershipLevel, contactViews: Int, expiryDate: Date?) {
        // Only logs; contactViews and expiryDate are not stored.
        println("✅ 家长会员信息已更新: $parentId -> ${level.displayName}")
    }

    // 更新机构会员信息
    fun updateInstitutionMembership(institutionId: String, level: UnifiedMembershipLevel, contactViews: Int, expiryDate: Date?) {
        // 获取机构档案并更新会员信息
        val institution = getInstitutionProfile(institutionId)
        // The profile comes from getInstitutionProfile, which is never null here and is a fresh
        // default that is not kept. The fields set here do not outlive the call, and fetching it
        // can top up a zero global flower balance.
        institution?.let {
            it.membershipStatus = level
            it.contactViewsRemaining = contactViews
            it.membershipExpireDate = expiryDate
            println("✅ 机构会员信息已更新: $institutionId -> ${level.displayName}")
        }
    }

    // 获取家长信息
    fun getParentById(parentId: String): Parent? {
        // 从ParentData获取当前家长信息
        return ParentData.getCurrentParent()
    }
}
