/*
 * Keeps every teacher's certification records in one in-memory map, published through StateFlows,
 * and mirrors each change to SharedDataRepository and LocalDataStorage. On first access the object
 * merges records converted from the repository with records saved earlier to local storage, then
 * derives per-teacher summaries from the merged map. Each write (save, review, delete) runs in the
 * same order: replace the record map, update the repository entry, rebuild the summaries, then
 * rewrite the whole local snapshot. The list queries filter the current map and sort newest first.
 * getStatistics and performDataIntegrityCheck compute aggregates on demand without changing any
 * state.
 */
package com.melderen.app.ruanjian.data

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 认证数据库
 * 统一存储和管理所有教师的认证记录数据
 */
object CertificationDatabase {

    /**
     * 教师类型枚举
     */
    enum class TeacherType(val displayName: String) {
        /**
         * Stored by enum name in the local snapshot; when a record is read back, any value other
         * than these two names becomes INDEPENDENT.
         */
        INDEPENDENT("独立教师"),
        INSTITUTION("机构教师")
    }

    /**
     * 认证类型定义
     */
    enum class CertificationType(
        val code: String,
        val displayName: String,
        val description: String,
        val maxAttempts: Int,
        val cost: Double
    ) {
        /**
         * code is the key that both stores save and both converters look up, so renaming one makes
         * its stored records fail conversion, and they are skipped with a log line. The number of
         * entries, six here, is also the divisor of each teacher's completionRate.
         */
        EDUCATION("EDUCATION", "学历认证", "学信网可查，上传学历证书", 1, 0.0),
        TEACHING_CERTIFICATE("TEACHING_CERTIFICATE", "教师资格认证", "上传教师资格证书，仅一次认证机会", 1, 0.0),
        WORK_EXPERIENCE("WORK_EXPERIENCE", "工作经历认证", "上传工作证明材料，线下认证后录入系统", 1, 0.0),
        AWARDS("AWARDS", "获奖经历认证", "上传获奖证书材料，线下认证后录入系统", 1, 0.0),
        FENLARIX_SCORE("FENLARIX_SCORE", "安适评分认证", "完善个人信息，获得安适评分", 1, 0.0),
        PERSONAL_PROFILE("PERSONAL_PROFILE", "个人简介认证", "完善个人详细信息和教学背景", 1, 0.0)
    }

    /**
     * 认证文件记录
     */
    data class CertificationFile(
        val id: String,
        val fileName: String,
        val filePath: String,
        val fileType: String,
        val fileSize: Long,
        val uploadedAt: Date,
        val description: String = ""
    )

    /**
     * 认证记录数据模型
     */
    data class CertificationRecord(
        val id: String,                                  // 认证记录ID
        val teacherId: String,                          // 教师ID
        val teacherName: String,                        // 教师姓名
        val teacherType: TeacherType,                   // 教师类型
        val institutionId: String? = null,              // 机构ID（机构教师）
        val institutionName: String? = null,            // 机构名称（机构教师）
        val certificationType: CertificationType,       // 认证类型
        val status: CertificationStatus,                 // 认证状态
        val formData: Map<String, Any?>,                 // 表单数据
        val uploadedFiles: List<CertificationFile> = emptyList(), // 上传的文件
        val submittedAt: Date,                          // 提交时间
        val reviewedAt: Date? = null,                   // 审核时间
        val reviewedBy: String? = null,                 // 审核人
        val reviewComments: String = "",                // 审核意见
        val attemptCount: Int = 1,                      // 尝试次数
        val cost: Double = 0.0,                         // 认证费用
        val isLocked: Boolean = false,                  // 是否锁定（不可修改）
        val version: Int = 1,                           // 数据版本
        val metadata: Map<String, Any?> = emptyMap()     // 扩展元数据
    )

    /**
     * 认证状态枚举
     */
    enum class CertificationStatus(val displayName: String, val color: String) {
        // Both stores save a status by its enum name, and both converters parse it with an
        // explicit when. A new status therefore needs a branch in each converter, or it reads back
        // as PENDING from local storage and as NOT_STARTED from the repository.
        NOT_STARTED("未开始", "#999999"),
        IN_PROGRESS("进行中", "#2196F3"),
        PENDING("待审核", "#FF9800"),
        APPROVED("已通过", "#4CAF50"),
        REJECTED("被拒绝", "#F44336"),
        EXPIRED("已过期", "#795548")
    }

    /**
     * 教师认证摘要（用于统计显示）
     */
    data class TeacherCertificationSummary(
        val teacherId: String,
        val teacherName: String,
        val teacherType: TeacherType,
        val institutionId: String? = null,
        val institutionName: String? = null,
        val totalCertifications: Int,                    // 总认证数
        val completedCertifications: Int,                 // 已完成认证数
        val approvedCertifications: Int,                  // 已通过认证数
        val pendingCertifications: Int,                   // 待审核认证数
        val rejectedCertifications: Int,                  // 被拒绝认证数
        val completionRate: Double,                       // 完成率
        val lastActivityAt: Date?,                        // 最后活动时间
        val fenlarixScore: Int = 0                          // 安适评分
    )

    /**
     * 认证统计信息
     */
    data class CertificationStatistics(
        val totalRecords: Int,                          // 总记录数
        val independentTeacherRecords: Int,              // 独立教师记录数
        val institutionTeacherRecords: Int,              // 机构教师记录数
        val statusBreakdown: Map<CertificationStatus, Int>, // 状态分布
        val typeBreakdown: Map<CertificationType, Int>,  // 类型分布
        val institutionBreakdown: Map<String, Int>,      // 机构分布
        val averageCompletionTime: Long,                 // 平均完成时间（毫秒）
        val successRate: Double                           // 成功率
    )

    // 内部状态管理
    private val _allRecords = MutableStateFlow<Map<String, CertificationRecord>>(emptyMap())
    /**
     * Keyed by record id. Writers always assign a fresh map built from a copy and never mutate the
     * current one, so collectors see each change. Assigning a map equal to the current one emits
     * nothing, because StateFlow compares values by equality.
     */
    val allRecords: StateFlow<Map<String, CertificationRecord>> = _allRecords.asStateFlow()

    /**
     * Keyed by teacher id and rebuilt as a whole by updateTeacherSummaries after every change to
     * the record map; it is never edited entry by entry.
     */
    private val _teacherSummaries = MutableStateFlow<Map<String, TeacherCertificationSummary>>(emptyMap())
    val teacherSummaries: StateFlow<Map<String, TeacherCertificationSummary>> = _teacherSummaries.asStateFlow()

    /**
     * 初始化数据库
     */
    init {
        // Runs once, on first access of the object, so every member sees data that is already
        // loaded. A failure inside leaves both maps empty instead of throwing out of
        // initialization.
        loadDataFromStorage()
    }

    /**
     * 从存储加载数据
     */
    private fun loadDataFromStorage() {
        // Both loaders catch their own errors and skip bad entries, so this outer catch only sees
        // failures while merging, publishing or building summaries.
        try {
            // 加载本地存储数据
            val localRecords = loadFromLocalStorage()

            // 加载现有认证记录
            val existingRecords = loadExistingRecords()

            // 合并数据
            val allLoadedRecords = mutableMapOf<String, CertificationRecord>()
            allLoadedRecords.putAll(existingRecords)
            // Local records go in last, so a local record overrides a repository record with the
            // same id. Repository ids depend only on teacher and type, so a stored copy of a
            // repository record replaces it on reload.
            allLoadedRecords.putAll(localRecords)

            // Published before the summaries are built, because updateTeacherSummaries reads
            // _allRecords.value and not this local map.
            _allRecords.value = allLoadedRecords

            // 更新教师摘要
            updateTeacherSummaries()

            println("✅ CertificationDatabase 初始化完成，加载了 ${allLoadedRecords.size} 条认证记录")
            println("   - LocalDataStorage: ${localRecords.size} 条")
            println("   - SharedDataRepository: ${existingRecords.size} 条")

        } catch (e: Exception) {
            println("❌ CertificationDatabase 初始化失败：${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 从本地存储加载认证记录
     */
    private fun loadFromLocalStorage(): Map<String, CertificationRecord> {
        val records = mutableMapOf<String, CertificationRecord>()

        try {
            // Expects a map from record id to a per-record map in the shape saveToLocalStorage
            // writes. A missing key or a value of any other type gives null, and nothing is
            // loaded. The generic cast is unchecked, so entry types are only tested later.
            val savedData = com.melderen.app.ruanjian.data.LocalDataStorage.getData("certification_database_records") as? Map<String, Any>

            savedData?.forEach { (recordId, data) ->
                try {
                    // A non-map entry, an unknown certification type, or a missing id or teacherId
                    // throws here, and only that entry is dropped. The outer key is not used; the
                    // record is keyed by its own id field.
                    val recordData = data as Map<String, Any>
                    val record = convertStorageDataToRecord(recordData)
                    records[record.id] = record
                } catch (e: Exception) {
                    println("❌ 转换LocalStorage数据失败：recordId=$recordId, error=${e.message}")
                }
            }

        } catch (e: Exception) {
            println("❌ 从LocalDataStorage加载数据失败：${e.message}")
        }

        return records
    }

    /**
     * 转换存储数据为认证记录
     */
    private fun convertStorageDataToRecord(data: Map<String, Any?>): CertificationRecord {
        // 转换认证类型
        val certificationType = CertificationType.values()
            .find { it.code == data["certificationType"] as? String }
            ?: throw IllegalArgumentException("未知的认证类型：${data["certificationType"]}")

        // 转换教师类型
        val teacherType = when(data["teacherType"] as? String) {
            "INDEPENDENT" -> TeacherType.INDEPENDENT
            "INSTITUTION" -> TeacherType.INSTITUTION
            else -> TeacherType.INDEPENDENT
        }

        // 转换状态
        val status = when(data["status"] as? String) {
            "NOT_STARTED" -> CertificationStatus.NOT_STARTED
            "IN_PROGRESS" -> CertificationStatus.IN_PROGRESS
            "PENDING" -> CertificationStatus.PENDING
            "APPROVED" -> CertificationStatus.APPROVED
            "REJECTED" -> CertificationStatus.REJECTED
            "EXPIRED" -> CertificationStatus.EXPIRED
            else -> CertificationStatus.PENDING
        }

        // 转换表单数据
        val formData = data["formData"] as? Map<String, Any?> ?: emptyMap()

        // 转换上传文件
        val uploadedFiles = try {
            (data["uploadedFiles"] as? List<Map<String, Any?>>)?.map { fileData ->
                CertificationFile(
                    id = fileData["id"] as String,
                    fileName = fileData["fileName"] as String,
                    filePath = fileData["filePath"] as String,
                    fileType = fileData["fileType"] as String,
                    fileSize = (fileData["fileSize"] as Number).toLong(),
                    uploadedAt = Date((fileData["uploadedAt"] as Number).toLong()),
                    description = fileData["description"] as? String ?: ""
                )
            } ?: emptyList()
        } catch (e: Exception) {
            // One malformed file entry, such as a missing field or a non-number size, empties the
            // whole file list for the record but does not fail the record.
            println("❌ 反序列化文件信息失败：${e.message}")
            emptyList()
        }

        // Only id and teacherId are required as Strings. Dates are rebuilt from epoch
        // milliseconds, and a missing submittedAt becomes the load time. Other absent fields take
        // the constructor's defaults, and the teacher name falls back to 未知教师.
        return CertificationRecord(
            id = data["id"] as String,
            teacherId = data["teacherId"] as String,
            teacherName = data["teacherName"] as? String ?: "未知教师",
            teacherType = teacherType,
            institutionId = data["institutionId"] as? String,
            institutionName = data["institutionName"] as? String,
            certificationType = certificationType,
            status = status,
            formData = formData,
            uploadedFiles = uploadedFiles,
            submittedAt = Date((data["submittedAt"] as? Number)?.toLong() ?: System.currentTimeMillis()),
            reviewedAt = (data["reviewedAt"] as? Number)?.let { Date(it.toLong()) },
            reviewedBy = data["reviewedBy"] as? String,
            reviewComments = data["reviewComments"] as? String ?: "",
            attemptCount = (data["attemptCount"] as? Number)?.toInt() ?: 1,
            cost = (data["cost"] as? Number)?.toDouble() ?: 0.0,
            isLocked = data["isLocked"] as? Boolean ?: false,
            version = (data["version"] as? Number)?.toInt() ?: 1,
            metadata = (data["metadata"] as? Map<String, Any?>) ?: emptyMap()
        )
    }

    /**
     * 加载现有认证记录
     */
    private fun loadExistingRecords(): Map<String, CertificationRecord> {
        val records = mutableMapOf<String, CertificationRecord>()

        try {
            // Repository data is walked as teacher id, then certification type code, then that
            // record's field map.
            val existingData = com.melderen.app.ruanjian.data.SharedDataRepository.teacherCertificationRecords.value

            existingData.forEach { (teacherId, teacherRecords) ->
                teacherRecords.forEach { (certType, certData) ->
                    try {
                        // A type code that is not in CertificationType throws, and only that entry
                        // is skipped. Ids come from generateRecordId, so here one teacher and type
                        // always map to one id.
                        val record = convertToStandardRecord(teacherId, certType, certData)
                        records[record.id] = record
                    } catch (e: Exception) {
                        println("❌ 转换认证记录失败：teacherId=$teacherId, type=$certType, error=${e.message}")
                    }
                }
            }

        } catch (e: Exception) {
            println("❌ 加载现有认证记录失败：${e.message}")
        }

        return records
    }

    /**
     * 转换为标准认证记录格式
     */
    private fun convertToStandardRecord(
        teacherId: String,
        certType: String,
        certData: Map<String, Any?>
    ): CertificationRecord {
        // 从认证类型代码获取完整信息
        val certificationType = CertificationType.values()
            .find { it.code == certType }
            ?: throw IllegalArgumentException("未知的认证类型：$certType")

        // 从SharedDataRepository中推断状态
        val status = when(certData["status"] as? String) {
            "NOT_STARTED" -> CertificationStatus.NOT_STARTED
            "IN_PROGRESS" -> CertificationStatus.IN_PROGRESS
            "PENDING" -> CertificationStatus.PENDING
            "APPROVED" -> CertificationStatus.APPROVED
            "REJECTED" -> CertificationStatus.REJECTED
            "EXPIRED" -> CertificationStatus.EXPIRED
            else -> CertificationStatus.NOT_STARTED
        }

        // 获取表单数据
        val formData = certData["formData"] as? Map<String, Any?> ?: emptyMap()

        // 获取时间戳
        val submitTime = certData["submitTime"] as? Long ?: System.currentTimeMillis()
        // Only values boxed as Long are taken as times. A missing or non-Long submitTime becomes
        // the load time. The empty string that syncToSharedRepository writes for an unreviewed
        // record reads back as a null reviewedAt.
        val reviewTime = certData["reviewTime"] as? Long

        // 从教师ID中推断教师类型和信息
        val (finalTeacherType, institutionId, institutionName, teacherName) = getTeacherInfo(teacherId)

        // 生成记录ID
        val recordId = generateRecordId(teacherId, certType)

        // The repository keeps no file list, version or teacher name, so files start empty,
        // version is 1 and the teacher details come from getTeacherInfo. The whole repository map
        // is kept as metadata. attemptCount and cost are read only if they are boxed as Int and
        // Double; otherwise they are 1 and 0.0.
        return CertificationRecord(
            id = recordId,
            teacherId = teacherId,
            teacherName = teacherName,
            teacherType = finalTeacherType,
            institutionId = institutionId,
            institutionName = institutionName,
            certificationType = certificationType,
            status = status,
            formData = formData,
            uploadedFiles = emptyList(),
            submittedAt = Date(submitTime),
            reviewedAt = reviewTime?.let { Date(it) },
            reviewedBy = certData["reviewedBy"] as? String,
            reviewComments = certData["reviewComments"] as? String ?: "",
            attemptCount = certData["attemptCount"] as? Int ?: 1,
            cost = certData["cost"] as? Double ?: 0.0,
            isLocked = certData["isLocked"] as? Boolean ?: false,
            version = 1,
            metadata = certData
        )
    }

    /**
     * 获取教师详细信息
     */
    private fun getTeacherInfo(teacherId: String): Quadruple<TeacherType, String?, String?, String> {
        // 首先检查是否有关联的机构信息
        if (teacherId.startsWith("teacher_inst_") || teacherId.contains("institution")) {
            // Ids that look institutional are tried against TeacherData first. If that teacher is
            // missing or has no institutionId, the lookup falls through to the independent
            // profiles instead of failing.
            val institutionTeacher = com.melderen.app.ruanjian.data.TeacherData.teachers.find { it.id == teacherId }
            if (institutionTeacher != null && institutionTeacher.institutionId != null) {
                // An institutionId with no matching institution still yields INSTITUTION, with the
                // name 未知机构.
                val institution = com.melderen.app.ruanjian.data.InstitutionData.institutions.find { it.id == institutionTeacher.institutionId }
                return Quadruple(
                    TeacherType.INSTITUTION,
                    institutionTeacher.institutionId,
                    institution?.name ?: "未知机构",
                    institutionTeacher.name
                )
            }
        }

        // 其次检查独立教师
        val independentTeacher = com.melderen.app.ruanjian.data.SharedDataRepository.teacherProfiles.value[teacherId]
        // A profile in SharedDataRepository.teacherProfiles makes the teacher independent, named
        // by the profile's nickname.
        if (independentTeacher != null) {
            return Quadruple(
                TeacherType.INDEPENDENT,
                null,
                null,
                independentTeacher.nickname
            )
        }

        // 其他情况：检查是否在机构教师数据中
        val teacherInfo = com.melderen.app.ruanjian.data.TeacherData.teachers.find { it.id == teacherId }
        // Last chance: any teacher in TeacherData, whatever the id looks like, is INSTITUTION when
        // it has an institutionId and INDEPENDENT otherwise. For example, an id "t9" with no
        // profile but a TeacherData entry linked to an institution ends up INSTITUTION here.
        if (teacherInfo != null) {
            return if (teacherInfo.institutionId != null) {
                val institution = com.melderen.app.ruanjian.data.InstitutionData.institutions.find { it.id == teacherInfo.institutionId }
                Quadruple(
                    TeacherType.INSTITUTION,
                    teacherInfo.institutionId,
                    institution?.name ?: "未知机构",
                    teacherInfo.name
                )
            } else {
                Quadruple(TeacherType.INDEPENDENT, null, null, teacherInfo.name)
            }
        }

        // 默认为独立教师
        return Quadruple(TeacherType.INDEPENDENT, null, null, "未知教师")
    }

    /**
     * 生成唯一记录ID
     */
    private fun generateRecordId(teacherId: String, certType: String): String {
        // The id depends only on teacher and type, so the same repository record gets the same
        // id on every load.
        return "cert_${teacherId}_${certType}"
    }

    /**
     * 四元组数据类（用于返回教师信息）
     */
    private data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )

    /**
     * 更新教师摘要
     */
    private fun updateTeacherSummaries() {
        val summaries = mutableMapOf<String, TeacherCertificationSummary>()
        val allRecords = _allRecords.value.values

        // 按教师分组统计
        val teacherGroups = allRecords.groupBy { it.teacherId }

        /**
         * groupBy never yields an empty group, so records.first() cannot fail. Name, type and
         * institution come from whichever of the teacher's records the map iterates first.
         */
        teacherGroups.forEach { (teacherId, records) ->
            val firstRecord = records.first()

            val totalCertifications = records.size
            // Counts every status other than NOT_STARTED, so IN_PROGRESS, PENDING, REJECTED and
            // EXPIRED all count as completed here.
            val completedCertifications = records.count { it.status != CertificationStatus.NOT_STARTED }
            val approvedCertifications = records.count { it.status == CertificationStatus.APPROVED }
            val pendingCertifications = records.count { it.status == CertificationStatus.PENDING }
            val rejectedCertifications = records.count { it.status == CertificationStatus.REJECTED }

            // The rate is approved records divided by the number of certification types, not by
            // this teacher's record count. With 3 approved out of 6 types the rate is 0.5, whether
            // the teacher has 3 records or 6.
            val completionRate = if (totalCertifications > 0) {
                approvedCertifications.toDouble() / CertificationType.values().size
            } else {
                0.0
            }

            // The latest submittedAt among the teacher's records; review times do not count as
            // activity.
            val lastActivityAt = records.maxByOrNull { it.submittedAt }?.submittedAt

            // 从安适评分记录中获取安适评分
            val fenlarixScore = records.find { it.certificationType == CertificationType.FENLARIX_SCORE }?.let {
                // The score is read only if it is stored as an Int. A Long or Double "finalScore"
                // counts as 0, as does a teacher with no FENLARIX_SCORE record.
                it.formData["finalScore"] as? Int ?: 0
            } ?: 0

            val summary = TeacherCertificationSummary(
                teacherId = teacherId,
                teacherName = firstRecord.teacherName,
                teacherType = firstRecord.teacherType,
                institutionId = firstRecord.institutionId,
                institutionName = firstRecord.institutionName,
                totalCertifications = totalCertifications,
                completedCertifications = completedCertifications,
                approvedCertifications = approvedCertifications,
                pendingCertifications = pendingCertifications,
                rejectedCertifications = rejectedCertifications,
                completionRate = completionRate,
                lastActivityAt = lastActivityAt,
                fenlarixScore = fenlarixScore
            )

            summaries[teacherId] = summary
        }

        /**
         * Replaces the whole summary map, so a teacher with no remaining records drops out.
         */
        _teacherSummaries.value = summaries
    }

    /**
     * 保存认证记录
     */
    fun saveRecord(record: CertificationRecord): Boolean {
        // Inserts or replaces by record.id. Summaries must be rebuilt before saveToLocalStorage,
        // because that step also writes the summary map. If the repository call throws, the
        // in-memory change stays and the method returns false. Failures inside saveToLocalStorage
        // are only logged there, and the method still returns true.
        return try {
            // 更新内存状态
            val updatedRecords = _allRecords.value.toMutableMap()
            updatedRecords[record.id] = record
            _allRecords.value = updatedRecords

            // 同步到SharedDataRepository
            syncToSharedRepository(record)

            // 更新教师摘要
            updateTeacherSummaries()

            // 保存到本地存储
            saveToLocalStorage()

            println("✅ 认证记录已保存：${record.id}")
            true

        } catch (e: Exception) {
            println("❌ 保存认证记录失败：${e.message}")
            false
        }
    }

    /**
     * 同步到SharedDataRepository
     */
    private fun syncToSharedRepository(record: CertificationRecord) {
        // Translates the record to the repository's field names (submitTime, reviewTime), with
        // times as epoch milliseconds. A null review time or reviewer is written as an empty
        // string; convertToStandardRecord reads that time back as null but the reviewer as an
        // empty string. Files, teacher details and version are not sent.
        val recordData = mapOf(
            "type" to record.certificationType.code,
            "formData" to record.formData,
            "status" to record.status.name,
            "submitTime" to record.submittedAt.time,
            "reviewTime" to (record.reviewedAt?.time ?: ""),
            "reviewedBy" to (record.reviewedBy ?: ""),
            "reviewComments" to record.reviewComments,
            "attemptCount" to record.attemptCount,
            "cost" to record.cost,
            "isLocked" to record.isLocked
        )

        // Stored under teacher id and type code, the same pair generateRecordId uses. A later load
        // therefore gives it the id cert_<teacherId>_<code>, whatever id the record had here.
        com.melderen.app.ruanjian.data.SharedDataRepository.saveCertificationRecord(
            teacherId = record.teacherId,
            certificationType = record.certificationType.code,
            certificationData = recordData
        )
    }

    /**
     * 保存到本地存储
     */
    private fun saveToLocalStorage() {
        try {
            // Rewrites the full snapshot of all records on every call, not just the changed one,
            // in the key layout that convertStorageDataToRecord reads back. Dates become epoch
            // milliseconds, and enums become their names or codes.
            val recordsToSave = _allRecords.value.mapValues { (_, record) ->
                val filesData = record.uploadedFiles.map { file ->
                    mapOf(
                        "id" to file.id,
                        "fileName" to file.fileName,
                        "filePath" to file.filePath,
                        "fileType" to file.fileType,
                        "fileSize" to file.fileSize,
                        "uploadedAt" to file.uploadedAt.time,
                        "description" to file.description
                    )
                }

                mapOf(
                    "id" to record.id,
                    "teacherId" to record.teacherId,
                    "teacherName" to record.teacherName,
                    "teacherType" to record.teacherType.name,
                    "institutionId" to record.institutionId,
                    "institutionName" to record.institutionName,
                    "certificationType" to record.certificationType.code,
                    "status" to record.status.name,
                    "formData" to record.formData,
                    "uploadedFiles" to filesData,
                    "submittedAt" to record.submittedAt.time,
                    "reviewedAt" to record.reviewedAt?.time,
                    "reviewedBy" to record.reviewedBy,
                    "reviewComments" to record.reviewComments,
                    "attemptCount" to record.attemptCount,
                    "cost" to record.cost,
                    "isLocked" to record.isLocked,
                    "version" to record.version,
                    "metadata" to record.metadata
                )
            }

            com.melderen.app.ruanjian.data.LocalDataStorage.saveData("certification_database_records", recordsToSave)
            // Summaries are saved next to the records, while loading rebuilds them from the
            // records.
            com.melderen.app.ruanjian.data.LocalDataStorage.saveData("teacher_certification_summaries", _teacherSummaries.value)

        } catch (e: Exception) {
            println("❌ 保存到本地存储失败：${e.message}")
        }
    }

    /**
     * 获取教师的所有认证记录
     */
    fun getTeacherRecords(teacherId: String): List<CertificationRecord> {
        // Newest submission first; an unknown teacher gives an empty list.
        return _allRecords.value.values.filter { it.teacherId == teacherId }.sortedByDescending { it.submittedAt }
    }

    /**
     * 获取指定教师的特定认证记录
     */
    fun getTeacherRecord(teacherId: String, certificationType: CertificationType): CertificationRecord? {
        // Returns the first match in map order. If two ids share one teacher and type, which one
        // comes back depends on insertion order.
        return _allRecords.value.values.find {
            it.teacherId == teacherId && it.certificationType == certificationType
        }
    }

    /**
     * 获取所有认证记录
     */
    fun getAllRecords(): List<CertificationRecord> {
        return _allRecords.value.values.sortedByDescending { it.submittedAt }
    }

    /**
     * 按状态筛选认证记录
     */
    fun getRecordsByStatus(status: CertificationStatus): List<CertificationRecord> {
        return _allRecords.value.values
            .filter { it.status == status }
            .sortedByDescending { it.submittedAt }
    }

    /**
     * 按教师类型筛选认证记录
     */
    fun getRecordsByTeacherType(teacherType: TeacherType): List<CertificationRecord> {
        return _allRecords.value.values
            .filter { it.teacherType == teacherType }
            .sortedByDescending { it.submittedAt }
    }

    /**
     * 按机构ID筛选认证记录
     */
    fun getRecordsByInstitution(institutionId: String): List<CertificationRecord> {
        // Records of independent teachers have a null institutionId and never match.
        return _allRecords.value.values
            .filter { it.institutionId == institutionId }
            .sortedByDescending { it.submittedAt }
    }

    /**
     * 获取认证统计信息
     */
    fun getStatistics(): CertificationStatistics {
        val records = _allRecords.value.values

        val statusBreakdown = mutableMapOf<CertificationStatus, Int>()
        // Every status gets an entry, zero when no record has it, so callers can index the map
        // without null checks; the type breakdown below works the same way.
        CertificationStatus.values().forEach { status ->
            statusBreakdown[status] = records.count { it.status == status }
        }

        val typeBreakdown = mutableMapOf<CertificationType, Int>()
        CertificationType.values().forEach { type ->
            typeBreakdown[type] = records.count { it.certificationType == type }
        }

        // Grouped by institution name, not id. Two institutions with the same name share one
        // count, and a record with an institutionId but no name counts under 未知机构.
        val institutionBreakdown = records
            .filter { it.institutionId != null }
            .groupBy { it.institutionName ?: "未知机构" }
            .mapValues { it.value.size }

        // Only APPROVED counts as completed here, unlike the summaries, where
        // completedCertifications counts every started record.
        val completedRecords = records.filter { it.status == CertificationStatus.APPROVED }
        // The mean of review time minus submit time, in milliseconds, over approved records: two
        // approved records taking 1000 and 3000 ms give 2000.
        val averageCompletionTime = if (completedRecords.isNotEmpty()) {
            completedRecords.map {
                val completedAt = it.reviewedAt?.time
                val submittedAt = it.submittedAt.time
                // 未审核的记录按 0 计入
                if (completedAt != null) completedAt - submittedAt else 0L
            }.average().toLong()
        } else {
            0L
        }

        // Approved records over all records: 2 approved of 8 records gives 0.25, and no records
        // gives 0.0 instead of a division by zero.
        val successRate = if (records.isNotEmpty()) {
            completedRecords.size.toDouble() / records.size
        } else {
            0.0
        }

        return CertificationStatistics(
            totalRecords = records.size,
            independentTeacherRecords = records.count { it.teacherType == TeacherType.INDEPENDENT },
            institutionTeacherRecords = records.count { it.teacherType == TeacherType.INSTITUTION },
            statusBreakdown = statusBreakdown,
            typeBreakdown = typeBreakdown,
            institutionBreakdown = institutionBreakdown,
            averageCompletionTime = averageCompletionTime,
            successRate = successRate
        )
    }

    /**
     * 获取教师摘要
     */
    fun getTeacherSummary(teacherId: String): TeacherCertificationSummary? {
        return _teacherSummaries.value[teacherId]
    }

    /**
     * 获取所有教师摘要
     */
    fun getAllTeacherSummaries(): List<TeacherCertificationSummary> {
        // Newest activity first; a null lastActivityAt would sort last.
        return _teacherSummaries.value.values.sortedByDescending { it.lastActivityAt }
    }

    /**
     * 删除认证记录
     */
    fun deleteRecord(recordId: String): Boolean {
        return try {
            val updatedRecords = _allRecords.value.toMutableMap()
            // The repository entry for this teacher and type goes too, so a restart does not load
            // the record again.
            val removedRecord = updatedRecords.remove(recordId)

            // Memory and both stores are touched only when the id exists; an unknown id returns
            // false with no side effects.
            if (removedRecord != null) {
                _allRecords.value = updatedRecords
                com.melderen.app.ruanjian.data.SharedDataRepository.deleteCertificationRecord(
                    removedRecord.teacherId, removedRecord.certificationType.code
                )
                // As in saveRecord, summaries are rebuilt before the snapshot, so the saved
                // summaries match the remaining records.
                updateTeacherSummaries()
                saveToLocalStorage()
                println("✅ 认证记录已删除：${recordId}")
                true
            } else {
                println("❌ 认证记录不存在：$recordId")
                false
            }
        } catch (e: Exception) {
            println("❌ 删除认证记录失败：${e.message}")
            false
        }
    }

    /**
     * 更新认证记录状态（用于审核）
     */
    fun reviewRecord(
        recordId: String,
        status: CertificationStatus,
        reviewerId: String,
        comments: String = ""
    ): Boolean {
        return try {
            val updatedRecords = _allRecords.value.toMutableMap()
            val existingRecord = updatedRecords[recordId]

            if (existingRecord != null) {
                // Only status and the review fields change. attemptCount, isLocked and the other
                // fields are copied as they are, and isLocked is not consulted. reviewedAt is the
                // time of this call.
                val updatedRecord = existingRecord.copy(
                    status = status,
                    reviewedAt = Date(),
                    reviewedBy = reviewerId,
                    reviewComments = comments
                )

                updatedRecords[recordId] = updatedRecord
                _allRecords.value = updatedRecords

                // 同步到SharedDataRepository
                syncToSharedRepository(updatedRecord)

                // 更新教师摘要
                updateTeacherSummaries()

                // 保存到本地存储
                saveToLocalStorage()

                println("✅ 认证记录已审核：${recordId} -> ${status.displayName}")
                true
            } else {
                println("❌ 认证记录不存在：$recordId")
                false
            }
        } catch (e: Exception) {
            println("❌ 审核认证记录失败：${e.message}")
            false
        }
    }

    /**
     * 搜索认证记录
     */
    fun searchRecords(
        keyword: String = "",
        teacherType: TeacherType? = null,
        certificationType: CertificationType? = null,
        status: CertificationStatus? = null,
        institutionId: String? = null,
        dateFrom: Date? = null,
        dateTo: Date? = null
    ): List<CertificationRecord> {
        // All given filters must hold together. A null filter or a blank keyword is skipped, so a
        // call with no arguments returns every record, newest first.
        return _allRecords.value.values.filter { record ->
            var matches = true

            // 关键词搜索
            if (keyword.isNotBlank()) {
                // Case-insensitive substring match on teacher name, institution name or review
                // comments; a null institution name never matches.
                val keywordMatch = record.teacherName.contains(keyword, ignoreCase = true) ||
                                  record.institutionName?.contains(keyword, ignoreCase = true) == true ||
                                  record.reviewComments.contains(keyword, ignoreCase = true)
                matches = matches && keywordMatch
            }

            // 教师类型筛选
            if (teacherType != null) {
                matches = matches && record.teacherType == teacherType
            }

            // 认证类型筛选
            if (certificationType != null) {
                matches = matches && record.certificationType == certificationType
            }

            // 状态筛选
            if (status != null) {
                matches = matches && record.status == status
            }

            // 机构筛选
            if (institutionId != null) {
                matches = matches && record.institutionId == institutionId
            }

            // 日期范围筛选
            if (dateFrom != null) {
                // Both date bounds are inclusive. With dateFrom and dateTo set to the same
                // instant, only records submitted at exactly that instant pass.
                matches = matches && record.submittedAt >= dateFrom
            }

            if (dateTo != null) {
                matches = matches && record.submittedAt <= dateTo
            }

            matches
        }.sortedByDescending { it.submittedAt }
    }

    /**
     * 清空所有数据（谨慎使用）
     */
    fun clearAllData() {
        // Empties memory and both local storage keys but leaves the SharedDataRepository entries
        // in place.
        _allRecords.value = emptyMap()
        _teacherSummaries.value = emptyMap()
        com.melderen.app.ruanjian.data.LocalDataStorage.deleteData("certification_database_records")
        com.melderen.app.ruanjian.data.LocalDataStorage.deleteData("teacher_certification_summaries")

        println("✅ 认证数据库已清空")
    }

    /**
     * 数据完整性检查
     */
    fun performDataIntegrityCheck(): Map<String, Any?> {
        val issues = mutableListOf<String>()
        val stats = mutableMapOf<String, Any?>()

        val allRecords = _allRecords.value.values

        // 检查重复记录
        val duplicateGroups = allRecords.groupBy { "${it.teacherId}_${it.certificationType.code}" }
            .filter { it.value.size > 1 }

        // Records are grouped by teacher id and type code, the pair that should be unique. Map
        // keys are record ids, so a duplicate can only arise when two different ids share that
        // pair.
        if (duplicateGroups.isNotEmpty()) {
            issues.add("发现重复认证记录：${duplicateGroups.keys.joinToString(", ")}")
        }

        // 检查孤立记录
        val orphanedRecords = allRecords.filter { record ->
            when (record.teacherType) {
                /**
                 * An independent record is orphaned when no teacher profile has its teacherId.
                 */
                TeacherType.INDEPENDENT -> {
                    !com.melderen.app.ruanjian.data.SharedDataRepository.teacherProfiles.value.containsKey(record.teacherId)
                }
                /**
                 * An institution record is orphaned unless TeacherData holds that teacher with a
                 * non-null institutionId.
                 */
                TeacherType.INSTITUTION -> {
                    !com.melderen.app.ruanjian.data.TeacherData.teachers.any {
                        it.id == record.teacherId && it.institutionId != null
                    }
                }
            }
        }

        if (orphanedRecords.isNotEmpty()) {
            issues.add("发现孤立认证记录：${orphanedRecords.map { it.id }.joinToString(", ")}")
        }

        // 检查数据不一致
        val inconsistentRecords = allRecords.filter { record ->
            val sharedRecord = com.melderen.app.ruanjian.data.SharedDataRepository.getCertificationRecord(
                record.teacherId,
                record.certificationType.code
            )

            // A record is inconsistent when the repository has no entry for its teacher and type,
            // or when that entry's status string differs from the enum name held here.
            sharedRecord == null || sharedRecord["status"] != record.status.name
        }

        if (inconsistentRecords.isNotEmpty()) {
            issues.add("发现数据不一致记录：${inconsistentRecords.map { it.id }.joinToString(", ")}")
        }

        // Returns the counts, the issue messages and the time of the check; nothing is repaired
        // and no state changes.
        stats["totalRecords"] = allRecords.size
        stats["duplicateGroups"] = duplicateGroups.size
        stats["orphanRecords"] = orphanedRecords.size
        stats["inconsistentRecords"] = inconsistentRecords.size
        stats["issues"] = issues
        stats["lastCheck"] = Date()

        return stats
    }

}
