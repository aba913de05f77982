/*
 * Builds and holds one in-memory list of review records in a StateFlow. It merges fixed reviews
 * from ReviewData with dynamic ones from SharedDataRepository, and resolves each review's target
 * against TeacherData and InstitutionData into a target type, a display name and an optional
 * institution link. Queries read the current snapshot and mostly skip soft-deleted records. Every
 * mutation copies the list, replaces one record through copy and publishes the new list, so
 * collectors see each change. Delete and restore also forward to ReviewData or
 * SharedDataRepository according to the record's source, and refreshData rebuilds everything from
 * those sources.
 */
package com.melderen.app.ruanjian.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 评价管理数据库
 * 管理所有评价数据，包括创建和删除功能
 */
object ReviewManagementDatabase {
    
    /**
     * 评价数据源枚举
     */
    enum class ReviewDataSource(val displayName: String) {
        /**
         * Records loaded from ReviewData get SYSTEM, and deleting or restoring them is forwarded
         * to ReviewData.
         */
        SYSTEM("系统固定数据"),
        /**
         * Given both to records read from SharedDataRepository and to those created by addReview,
         * and deleting or restoring them is forwarded to SharedDataRepository.
         */
        USER_GENERATED("用户生成数据"),
        /**
         * No loader in this object assigns IMPORTED, and deleteReview and restoreReview take their
         * no-op branch for it.
         */
        IMPORTED("导入数据")
    }
    
    // 统一的评价数据结构
    data class UnifiedReviewRecord(
        val id: String,
        val reviewerName: String,
        val reviewerAvatar: Int? = null,
        val rating: Float,
        val content: String,
        val reviewTime: Date,
        val targetId: String,           // 评价目标ID（教师ID或机构ID）
        val targetType: ReviewTargetType,
        val targetName: String,         // 评价目标名称
        val institutionId: String? = null, // 关联机构ID（如果是机构教师）
        val institutionName: String? = null, // 关联机构名称
        val tags: List<String> = emptyList(),
        
        // 删除相关
        val isDeleted: Boolean = false,
        val deleteTime: Date? = null,
        val deletedBy: String? = null,   // 删除人员
        
        // 管理相关
        val adminProcessed: Boolean = false,
        val adminResponse: String? = null,
        val adminResponseTime: Date? = null,
        val institutionReply: String? = null,
        val institutionReplyTime: Date? = null,
        
        // 数据来源
        val source: ReviewDataSource = ReviewDataSource.SYSTEM
    )
    
    /**
     * 评价目标类型
     */
    enum class ReviewTargetType(val displayName: String) {
        /**
         * INDEPENDENT_TEACHER is also the fallback whenever the raw target type string is neither
         * "teacher" nor "institution".
         */
        INSTITUTION("机构"),
        INSTITUTION_TEACHER("机构教师"),
        INDEPENDENT_TEACHER("独立教师")
    }
    
    /**
     * Every count here covers only non-deleted records, except deletedReviews, which counts the
     * deleted ones in the full list.
     */
    data class ReviewStatistics(
        val totalReviews: Int,
        val institutionReviews: Int,
        val institutionTeacherReviews: Int,
        val independentTeacherReviews: Int,
        val poorReviews: Int,
        val pendingReviews: Int,
        val averageRating: Float,
        val ratingDistribution: Map<Int, Int>,
        val deletedReviews: Int
    )
    
    // 评价数据流
    private val _allReviews = MutableStateFlow<List<UnifiedReviewRecord>>(emptyList())
    /**
     * The list inside is never mutated in place: each change assigns a new list to _allReviews,
     * and that new value is what collectors receive.
     */
    val allReviews: StateFlow<List<UnifiedReviewRecord>> = _allReviews.asStateFlow()
    
    // 与 allReviews 相同的数据流（包含已删除的评价）
    val activeReviews: StateFlow<List<UnifiedReviewRecord>> = _allReviews.asStateFlow()
    
    /**
     * Runs on first access to the object, so the source objects are read at that moment, and later
     * changes in them appear only after refreshData.
     */
    init {
        loadAllReviewData()
    }
    
    /**
     * 加载所有评价数据
     */
    private fun loadAllReviewData() {
        // Fixed reviews are added first and dynamic ones after them. The final sort then orders
        // everything by time.
        val unifiedReviews = mutableListOf<UnifiedReviewRecord>()
        
        // 获取机构和教师数据用于关联
        val allTeachers = TeacherData.teachers
        // Loaded once per rebuild and passed to both loaders, so both resolve targets against the
        // same snapshot.
        val allInstitutions = InstitutionData.institutions
        
        // 加载固定评价数据
        loadFixedReviewData(unifiedReviews, allTeachers, allInstitutions)
        
        // 加载动态评价数据（从SharedDataRepository）
        loadDynamicReviewData(unifiedReviews, allTeachers, allInstitutions)
        
        // Newest first. The sort is stable, so records with equal times keep fixed-before-dynamic
        // order. Times that fail to parse become "now" and land at the top.
        _allReviews.value = unifiedReviews.sortedByDescending { it.reviewTime }
    }
    
    /**
     * 加载固定评价数据
     */
    private fun loadFixedReviewData(
        unifiedReviews: MutableList<UnifiedReviewRecord>,
        allTeachers: List<Teacher>,
        allInstitutions: List<Institution>
    ) {
        // Each fixed review becomes a SYSTEM record.
        val fixedReviews = ReviewData.getAllReviews()
        
        fixedReviews.forEach { review ->
            val (targetType, targetName, institutionId, institutionName) = when (review.targetType) {
                "teacher" -> {
                    // A missing teacher gives the placeholder name and then falls to the
                    // independent branch, because teacher?.institutionId is null.
                    val teacher = allTeachers.find { it.id == review.targetId }
                    val teacherName = teacher?.name ?: "未知教师"
                    
                    // Inside this branch teacher is smart-cast to non-null, so
                    // teacher.institutionId needs no further null check.
                    if (teacher?.institutionId != null) {
                        // If the institution is not found, institutionName stays null while
                        // institutionId is kept, so getReviewsByInstitutionId still matches this
                        // review.
                        val institution = allInstitutions.find { it.id == teacher.institutionId }
                        Tuple4(
                            ReviewTargetType.INSTITUTION_TEACHER,
                            teacherName,
                            teacher.institutionId,
                            institution?.name
                        )
                    } else {
                        Tuple4(
                            ReviewTargetType.INDEPENDENT_TEACHER,
                            teacherName,
                            null,
                            null
                        )
                    }
                }
                "institution" -> {
                    // An institution review carries no institution link of its own and is matched
                    // by its targetId instead.
                    val institution = allInstitutions.find { it.id == review.targetId }
                    Tuple4(
                        ReviewTargetType.INSTITUTION,
                        institution?.name ?: "未知机构",
                        null,
                        null
                    )
                }
                else -> Tuple4(
                    ReviewTargetType.INDEPENDENT_TEACHER,
                    "未知目标",
                    null,
                    null
                )
            }
            
            // The deleted flag is read from ReviewData, so a fixed review's deletion survives a
            // rebuild. deleteTime and deletedBy are not kept by that store and come back null.
            val unifiedReview = UnifiedReviewRecord(
                id = review.id,
                reviewerName = review.reviewerName,
                reviewerAvatar = review.reviewerAvatar,
                rating = review.rating,
                content = review.content,
                reviewTime = parseReviewTime(review.time),
                targetId = review.targetId,
                targetType = targetType,
                targetName = targetName,
                institutionId = institutionId,
                institutionName = institutionName,
                tags = review.tags,
                
                // 删除状态
                isDeleted = ReviewData.isReviewDeleted(review.id),
                deleteTime = null,
                deletedBy = null,
                
                // 管理相关（默认值）
                adminProcessed = false,
                adminResponse = null,
                adminResponseTime = null,
                institutionReply = null,
                institutionReplyTime = null,
                
                source = ReviewDataSource.SYSTEM
            )
            
            unifiedReviews.add(unifiedReview)
        }
    }
    
    /**
     * 加载动态评价数据
     */
    private fun loadDynamicReviewData(
        unifiedReviews: MutableList<UnifiedReviewRecord>,
        allTeachers: List<Teacher>,
        allInstitutions: List<Institution>
    ) {
        // An exception stops the dynamic loop where it happens. Fixed records and dynamic records
        // added before the failure stay in the list.
        try {
            // 从SharedDataRepository获取动态生成的评价
            val dynamicReviews = SharedDataRepository.allReviews.value
            
            // Same target resolution as loadFixedReviewData and addReview, so a change to the
            // mapping has to be made in all three places.
            dynamicReviews.forEach { review ->
                val (targetType, targetName, institutionId, institutionName) = when (review.targetType) {
                    "teacher" -> {
                        val teacher = allTeachers.find { it.id == review.targetId }
                        val teacherName = teacher?.name ?: "未知教师"
                        
                        if (teacher?.institutionId != null) {
                            val institution = allInstitutions.find { it.id == teacher.institutionId }
                            Tuple4(
                                ReviewTargetType.INSTITUTION_TEACHER,
                                teacherName,
                                teacher.institutionId,
                                institution?.name
                            )
                        } else {
                            Tuple4(
                                ReviewTargetType.INDEPENDENT_TEACHER,
                                teacherName,
                                null,
                                null
                            )
                        }
                    }
                    "institution" -> {
                        val institution = allInstitutions.find { it.id == review.targetId }
                        Tuple4(
                            ReviewTargetType.INSTITUTION,
                            institution?.name ?: "未知机构",
                            null,
                            null
                        )
                    }
                    else -> Tuple4(
                        ReviewTargetType.INDEPENDENT_TEACHER,
                        "未知目标",
                        null,
                        null
                    )
                }
                
                // Dynamic records are always loaded as active and unprocessed, whatever state they
                // had in the previous list.
                val unifiedReview = UnifiedReviewRecord(
                    id = review.id,
                    reviewerName = review.reviewerName,
                    reviewerAvatar = review.reviewerAvatar,
                    rating = review.rating,
                    content = review.content,
                    reviewTime = parseReviewTime(review.time),
                    targetId = review.targetId,
                    targetType = targetType,
                    targetName = targetName,
                    institutionId = institutionId,
                    institutionName = institutionName,
                    tags = review.tags,
                    
                    // 删除状态
                    isDeleted = false,
                    deleteTime = null,
                    deletedBy = null,
                    
                    // 管理相关
                    adminProcessed = false,
                    adminResponse = null,
                    adminResponseTime = null,
                    institutionReply = null,
                    institutionReplyTime = null,
                    
                    source = ReviewDataSource.USER_GENERATED
                )
                
                unifiedReviews.add(unifiedReview)
            }
        } catch (e: Exception) {
            // 忽略加载动态数据时的错误
        }
    }
    
    /**
     * 解析评价时间
     */
    private fun parseReviewTime(timeString: String): Date {
        return try {
            // The format is chosen by whether the string contains a colon: "yyyy-MM-dd HH:mm" for
            // strings with a time, "yyyy-MM-dd" (midnight) for date-only strings. Both use the
            // default locale and time zone.
            val format = if (timeString.contains(":")) {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            // parse throws on text it cannot read. The null fallback only covers the nullable
            // return type.
            format.parse(timeString) ?: Date()
        } catch (e: Exception) {
            // Any failure gives the current time, which puts the record at the top of the sorted
            // list.
            Date()
        }
    }
    
    /**
     * 获取所有未删除的评价
     */
    fun getActiveReviews(): List<UnifiedReviewRecord> {
        // Base list for every query below except getReviewById, so those queries never return
        // soft-deleted records.
        return _allReviews.value.filter { !it.isDeleted }
    }
    
    /**
     * 根据目标类型获取评价
     */
    fun getReviewsByTargetType(targetType: ReviewTargetType): List<UnifiedReviewRecord> {
        return getActiveReviews().filter { it.targetType == targetType }
    }
    
    /**
     * 根据评分等级获取评价
     */
    fun getReviewsByRating(rating: Int): List<UnifiedReviewRecord> {
        // toInt truncates, so 4.0, 4.5 and 4.9 all match rating 4, while only exactly 5.0 matches
        // 5.
        return getActiveReviews().filter { it.rating.toInt() == rating }
    }
    
    /**
     * 根据评分范围获取评价
     */
    fun getReviewsByRatingRange(minRating: Float, maxRating: Float): List<UnifiedReviewRecord> {
        // Both bounds are inclusive. If minRating is greater than maxRating, the result is empty.
        return getActiveReviews().filter { it.rating >= minRating && it.rating <= maxRating }
    }
    
    /**
     * 获取差评列表
     */
    fun getPoorReviews(): List<UnifiedReviewRecord> {
        // The threshold is inclusive: 3.0 counts as poor and 3.1 does not. getPendingReviews and
        // getReviewStatistics use the same cutoff.
        return getActiveReviews().filter { it.rating <= 3.0f }
    }
    
    /**
     * 获取待处理差评列表
     */
    fun getPendingReviews(): List<UnifiedReviewRecord> {
        // A poor review leaves this list only through markReviewAsProcessed, through deletion, or
        // after a rebuild resets adminProcessed.
        return getActiveReviews().filter { it.rating <= 3.0f && !it.adminProcessed }
    }
    
    /**
     * 根据目标ID获取评价
     */
    fun getReviewsByTargetId(targetId: String): List<UnifiedReviewRecord> {
        return getActiveReviews().filter { it.targetId == targetId }
    }
    
    /**
     * 根据机构ID获取评价（包括机构本身评价和机构教师评价）
     */
    fun getReviewsByInstitutionId(institutionId: String): List<UnifiedReviewRecord> {
        // The first test matches the institution's own reviews and the second matches reviews of
        // its teachers, which carry the institution id set during resolution.
        return getActiveReviews().filter { 
            it.targetId == institutionId || it.institutionId == institutionId 
        }
    }
    
    /**
     * 根据ID获取评价
     */
    fun getReviewById(reviewId: String): UnifiedReviewRecord? {
        // Unlike the filtered queries, this also returns soft-deleted records, so callers can
        // inspect or restore them.
        return _allReviews.value.find { it.id == reviewId }
    }
    
    /**
     * 新增评价
     */
    fun addReview(
        reviewerName: String,
        rating: Float,
        content: String,
        targetId: String,
        targetType: String, // "teacher" 或 "institution"
        tags: List<String> = emptyList()
    ): String {
        // A temporary time-based id. It is replaced by the repository's id when the repository
        // call below succeeds.
        var newReviewId = "unified_review_${System.currentTimeMillis()}"
        
        // 获取目标信息
        val allTeachers = TeacherData.teachers
        val allInstitutions = InstitutionData.institutions
        
        // Resolves the target the same way as the loaders. The raw targetType string is kept and
        // passed on unchanged to the repository.
        val (targetReviewType, targetName, institutionId, institutionName) = when (targetType) {
            "teacher" -> {
                val teacher = allTeachers.find { it.id == targetId }
                val teacherName = teacher?.name ?: "未知教师"
                
                if (teacher?.institutionId != null) {
                    val institution = allInstitutions.find { it.id == teacher.institutionId }
                    Tuple4(
                        ReviewTargetType.INSTITUTION_TEACHER,
                        teacherName,
                        teacher.institutionId,
                        institution?.name
                    )
                } else {
                    Tuple4(
                        ReviewTargetType.INDEPENDENT_TEACHER,
                        teacherName,
                        null,
                        null
                    )
                }
            }
            "institution" -> {
                val institution = allInstitutions.find { it.id == targetId }
                Tuple4(
                    ReviewTargetType.INSTITUTION,
                    institution?.name ?: "未知机构",
                    null,
                    null
                )
            }
            else -> Tuple4(
                ReviewTargetType.INDEPENDENT_TEACHER,
                "未知目标",
                null,
                null
            )
        }
        
        // reviewerAvatar, the deletion fields and the reply fields take their defaults (null or
        // false).
        val newReview = UnifiedReviewRecord(
            id = newReviewId,
            reviewerName = reviewerName,
            rating = rating,
            content = content,
            reviewTime = Date(),
            targetId = targetId,
            targetType = targetReviewType,
            targetName = targetName,
            institutionId = institutionId,
            institutionName = institutionName,
            tags = tags,
            isDeleted = false,
            adminProcessed = false,
            source = ReviewDataSource.USER_GENERATED
        )
        
        val currentReviews = _allReviews.value.toMutableList()
        // Inserting at index 0 keeps the newest-first order without a re-sort, because the new
        // record's time is now.
        currentReviews.add(0, newReview)
        _allReviews.value = currentReviews
        
        // 同时添加到SharedDataRepository中
        try {
            // The repository gets the raw fields, not newReviewId, so it assigns its own id for this
            // review and returns it. The record here then adopts that id, so a later refreshData()
            // keeps it.
            newReviewId = SharedDataRepository.addReviewDirectly(
                targetId = targetId,
                targetType = targetType,
                reviewerName = reviewerName,
                rating = rating,
                content = content,
                tags = tags
            )
            // Reference identity picks out exactly the object created by this call, even if
            // another record happens to share the temporary id.
            _allReviews.value = _allReviews.value.map { r ->
                if (r === newReview) r.copy(id = newReviewId) else r
            }
        } catch (e: Exception) {
            // 忽略错误
        }
        
        // Returns the repository's id on success. If the repository call throws, it returns the
        // temporary id, and the record then exists only in this list.
        return newReviewId
    }
    
    /**
     * 删除评价（逻辑删除）
     */
    fun deleteReview(reviewId: String, deletedBy: String = "system"): Boolean {
        // Works even on a record that is already deleted, in which case deleteTime and deletedBy
        // are overwritten.
        val currentReviews = _allReviews.value.toMutableList()
        val index = currentReviews.indexOfFirst { it.id == reviewId }
        
        return if (index != -1) {
            val review = currentReviews[index]
            currentReviews[index] = review.copy(
                isDeleted = true,
                deleteTime = Date(),
                deletedBy = deletedBy
            )
            // The list is published before forwarding, so a re-entrant call coming back from the
            // repository finds the record already deleted.
            _allReviews.value = currentReviews
            
            // 根据数据来源处理原始数据
            when (review.source) {
                ReviewDataSource.SYSTEM -> {
                    ReviewData.deleteFixedReview(reviewId)
                }
                // review is the snapshot taken before this call's copy. First call: isDeleted is
                // false, so it forwards. processReview calls back, the second call sees true and
                // stops, which ends the loop.
                ReviewDataSource.USER_GENERATED -> {
                    // processReview calls back here; the record is already deleted then
                    if (!review.isDeleted) SharedDataRepository.processReview(reviewId, "DELETE")
                }
                else -> { /* 其他来源不处理 */ }
            }
            
            // true only means the id was found here. It says nothing about what the forwarded call
            // did.
            true
        } else {
            false
        }
    }
    
    /**
     * 恢复已删除的评价
     */
    fun restoreReview(reviewId: String): Boolean {
        // The local list is updated before forwarding, and forwarding is not wrapped in try. An
        // exception from the stores reaches the caller with the record already restored here.
        val currentReviews = _allReviews.value.toMutableList()
        val index = currentReviews.indexOfFirst { it.id == reviewId }
        
        return if (index != -1) {
            val review = currentReviews[index]
            currentReviews[index] = review.copy(
                isDeleted = false,
                deleteTime = null,
                deletedBy = null
            )
            _allReviews.value = currentReviews
            
            // 根据数据来源恢复原始数据
            when (review.source) {
                ReviewDataSource.SYSTEM -> {
                    ReviewData.restoreFixedReview(reviewId)
                }
                ReviewDataSource.USER_GENERATED -> {
                    // Rebuilds the raw Review positionally, so the argument order must match
                    // Review's constructor. The time is written at minute precision, and both
                    // teacher target types map back to "teacher".
                    SharedDataRepository.restoreReview(
                        Review(
                            review.id, review.reviewerName, review.reviewerAvatar, review.rating, review.content,
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(review.reviewTime),
                            review.targetId,
                            if (review.targetType == ReviewTargetType.INSTITUTION) "institution" else "teacher",
                            review.tags
                        )
                    )
                }
                else -> { /* 其他来源不处理 */ }
            }
            
            true
        } else {
            false
        }
    }
    
    /**
     * 标记评价为已处理
     */
    fun markReviewAsProcessed(reviewId: String, adminResponse: String): Boolean {
        // Applies to any record found, including deleted or non-poor ones, and replaces any
        // earlier response. The change lives only in this list.
        val currentReviews = _allReviews.value.toMutableList()
        val index = currentReviews.indexOfFirst { it.id == reviewId }
        
        return if (index != -1) {
            val review = currentReviews[index]
            currentReviews[index] = review.copy(
                adminProcessed = true,
                adminResponse = adminResponse,
                adminResponseTime = Date()
            )
            _allReviews.value = currentReviews
            true
        } else {
            false
        }
    }
    
    /**
     * 机构回复评价
     */
    fun addInstitutionReply(reviewId: String, replyContent: String): Boolean {
        // The reply is stored only here and is not forwarded to any other store.
        val currentReviews = _allReviews.value.toMutableList()
        val index = currentReviews.indexOfFirst { it.id == reviewId }
        
        return if (index != -1) {
            val review = currentReviews[index]
            currentReviews[index] = review.copy(
                institutionReply = replyContent,
                institutionReplyTime = Date()
            )
            _allReviews.value = currentReviews
            true
        } else {
            false
        }
    }
    
    /**
     * 数据刷新
     */
    fun refreshData() {
        // Rebuilds the list from the sources. Admin responses and institution replies exist only
        // in this list, so they return to their defaults, and records known only locally
        // disappear.
        loadAllReviewData()
    }
    
    /**
     * 获取统计数据
     */
    fun getReviewStatistics(): ReviewStatistics {
        // One snapshot feeds every count, so the figures agree with each other even if the list
        // changes while they are computed.
        val activeReviews = getActiveReviews()
        // Distribution buckets use truncated ratings, so 3.5 counts as 3. A rating below 1.0 lands
        // in no bucket, so the buckets can sum to less than totalReviews.
        return ReviewStatistics(
            totalReviews = activeReviews.size,
            institutionReviews = activeReviews.count { it.targetType == ReviewTargetType.INSTITUTION },
            institutionTeacherReviews = activeReviews.count { it.targetType == ReviewTargetType.INSTITUTION_TEACHER },
            independentTeacherReviews = activeReviews.count { it.targetType == ReviewTargetType.INDEPENDENT_TEACHER },
            poorReviews = activeReviews.count { it.rating <= 3.0f },
            pendingReviews = activeReviews.count { it.rating <= 3.0f && !it.adminProcessed },
            averageRating = if (activeReviews.isNotEmpty()) {
                // Ratings are averaged as Double and then narrowed. For example, 4.0, 5.0 and 3.0
                // give 4.0. An empty list gives 0 instead of NaN.
                activeReviews.map { it.rating }.average().toFloat()
            } else 0f,
            ratingDistribution = mapOf(
                1 to activeReviews.count { it.rating.toInt() == 1 },
                2 to activeReviews.count { it.rating.toInt() == 2 },
                3 to activeReviews.count { it.rating.toInt() == 3 },
                4 to activeReviews.count { it.rating.toInt() == 4 },
                5 to activeReviews.count { it.rating.toInt() == 5 }
            ),
            deletedReviews = _allReviews.value.count { it.isDeleted }
        )
    }
    
    /**
     * 辅助数据类
     */
    private data class Tuple4<T1, T2, T3, T4>(
        val item1: T1,
        val item2: T2,
        val item3: T3,
        val item4: T4
    )
}
