/*
 * Builds an admin view of reviews by merging fixed reviews from ReviewData with user-submitted
 * reviews from SharedDataRepository, tagging each one by its target, and publishing the result as
 * a StateFlow. The list is built once when the object initialises and rebuilt on refreshData or
 * deleteReview. Each rebuild reads the previous list so that processed state carries forward by
 * id. The query and statistics methods only filter the current snapshot, so they reflect the last
 * rebuild plus any markReviewAsProcessed calls since then.
 */
package com.melderen.app.ruanjian.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AdminReviewDatabase {
    /**
     * Every write replaces the whole list rather than changing it in place, so collectors of
     * allReviews see each change as a new value.
     */
    private val _allReviews = MutableStateFlow<List<AdminReviewRecord>>(emptyList())
    val allReviews: StateFlow<List<AdminReviewRecord>> = _allReviews.asStateFlow()

    /**
     * This block must stay below the _allReviews declaration, because loadReviewsFromDatabase both
     * reads and assigns that flow during initialisation.
     */
    init {
        loadReviewsFromDatabase()
    }

    /**
     * The processing fields keep their defaults on load and change only through
     * markReviewAsProcessed or the carry-over step in a rebuild.
     */
    data class AdminReviewRecord(
        val id: String,
        val rating: Int,
        val content: String,
        val reviewTime: Date,
        val reviewerName: String,
        val targetType: AdminReviewTargetType,
        val targetId: String,
        val targetName: String,
        val isProcessed: Boolean = false,
        val adminResponse: String? = null,
        val adminResponseTime: Date? = null,
        val tags: List<String> = emptyList()
    )

    /**
     * Each review's value is picked from its source targetType string; for teachers it also
     * depends on whether the matched teacher has an institutionId.
     */
    enum class AdminReviewTargetType(val displayName: String) {
        INSTITUTION("机构评价"),
        INSTITUTION_TEACHER("机构教师"),
        INDEPENDENT_TEACHER("独立教师")
    }

    /**
     * Builds in four batches: fixed teacher reviews, fixed institution reviews, shared teacher
     * reviews, then shared institution reviews. Any other targetType string is silently left out.
     */
    private fun loadReviewsFromDatabase() {
        val allReviews = mutableListOf<AdminReviewRecord>()
        val fixedReviews = ReviewData.getAllReviews()
        val teachers = TeacherData.teachers

        allReviews.addAll(
            fixedReviews.filter { review ->
                review.targetType == "teacher"
            }.map { review ->
                val teacher = teachers.find { it.id == review.targetId }
                // A targetId with no matching teacher gives a null teacher, so the safe call
                // yields null and the review counts as INDEPENDENT_TEACHER with a placeholder
                // name.
                val targetType = if (teacher?.institutionId != null)
                    AdminReviewTargetType.INSTITUTION_TEACHER
                else
                    AdminReviewTargetType.INDEPENDENT_TEACHER

                // If rating is fractional, toInt drops the fraction, so a 3.9 becomes 3 and counts
                // as poor.
                AdminReviewRecord(
                    id = review.id,
                    rating = review.rating.toInt(),
                    content = review.content,
                    reviewTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(review.time) ?: Date(),
                    reviewerName = review.reviewerName,
                    targetType = targetType,
                    targetId = review.targetId,
                    targetName = teacher?.name ?: "未知教师",
                    tags = review.tags
                )
            }
        )

        // Institution reviews are never split further; a missing institution only changes
        // targetName to a placeholder.
        val institutions = InstitutionData.institutions

        allReviews.addAll(
            fixedReviews.filter { review ->
                review.targetType == "institution"
            }.map { review ->
                val institution = institutions.find { it.id == review.targetId }
                AdminReviewRecord(
                    id = review.id,
                    rating = review.rating.toInt(),
                    content = review.content,
                    reviewTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(review.time) ?: Date(),
                    reviewerName = review.reviewerName,
                    targetType = AdminReviewTargetType.INSTITUTION,
                    targetId = review.targetId,
                    targetName = institution?.name ?: "未知机构",
                    tags = review.tags
                )
            }
        )

        // User-submitted reviews carry a time of day; failures here are ignored
        try {
            // parse throws on text that does not match the pattern. Here the catch then drops
            // every shared review in this pass, while the fixed reviews already added stay.
            val sharedRepository = SharedDataRepository
            val sharedReviews = sharedRepository.allReviews.value

            allReviews.addAll(
                sharedReviews.filter { review ->
                    review.targetType == "teacher"
                }.map { review ->
                    val teacher = teachers.find { it.id == review.targetId }
                    val targetType = if (teacher?.institutionId != null)
                        AdminReviewTargetType.INSTITUTION_TEACHER
                    else
                        AdminReviewTargetType.INDEPENDENT_TEACHER

                    AdminReviewRecord(
                        id = review.id,
                        rating = review.rating.toInt(),
                        content = review.content,
                        reviewTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(review.time) ?: Date(),
                        reviewerName = review.reviewerName,
                        targetType = targetType,
                        targetId = review.targetId,
                        targetName = teacher?.name ?: "未知教师",
                        tags = review.tags
                    )
                }
            )

            allReviews.addAll(
                sharedReviews.filter { review ->
                    review.targetType == "institution"
                }.map { review ->
                    val institution = institutions.find { it.id == review.targetId }
                    AdminReviewRecord(
                        id = review.id,
                        rating = review.rating.toInt(),
                        content = review.content,
                        reviewTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(review.time) ?: Date(),
                        reviewerName = review.reviewerName,
                        targetType = AdminReviewTargetType.INSTITUTION,
                        targetId = review.targetId,
                        targetName = institution?.name ?: "未知机构",
                        tags = review.tags
                    )
                }
            )
        } catch (e: Exception) {
        }

        // Newest reviews come first. Any review whose time parsed to null gets the current time,
        // so it sorts to the top. A review processed earlier keeps its flag and response.
        val processed = _allReviews.value.filter { it.isProcessed }.associateBy { it.id }
        // processed is taken from the list being replaced. On the first load that list is empty,
        // so nothing carries over. A record whose id no longer appears in the sources loses its
        // state.
        _allReviews.value = allReviews.map { review ->
            processed[review.id]?.let { review.copy(isProcessed = true, adminResponse = it.adminResponse, adminResponseTime = it.adminResponseTime) } ?: review
        }.sortedByDescending { it.reviewTime }
    }

    fun getInstitutionReviews(): List<AdminReviewRecord> {
        return _allReviews.value.filter { it.targetType == AdminReviewTargetType.INSTITUTION }
    }

    fun getInstitutionTeacherReviews(): List<AdminReviewRecord> {
        return _allReviews.value.filter { it.targetType == AdminReviewTargetType.INSTITUTION_TEACHER }
    }

    fun getIndependentTeacherReviews(): List<AdminReviewRecord> {
        return _allReviews.value.filter { it.targetType == AdminReviewTargetType.INDEPENDENT_TEACHER }
    }

    fun getPoorReviews(): List<AdminReviewRecord> {
        // Three stars or fewer counts as poor; for example, 3 is poor and 4 is not.
        return _allReviews.value.filter { it.rating <= 3 }
    }

    fun getPendingReviews(): List<AdminReviewRecord> {
        // Same threshold as getPoorReviews, minus anything already marked processed, so marking a
        // review removes it from this list.
        return _allReviews.value.filter { it.rating <= 3 && !it.isProcessed }
    }

    fun getReviewsByTargetType(targetType: AdminReviewTargetType): List<AdminReviewRecord> {
        return _allReviews.value.filter { it.targetType == targetType }
    }

    fun getReviewsByRating(rating: Int): List<AdminReviewRecord> {
        return _allReviews.value.filter { it.rating == rating }
    }

    /**
     * The processed flag, response and response time live only in this in-memory list. A later
     * refreshData or deleteReview rebuilds from the sources and carries them over by id.
     */
    fun markReviewAsProcessed(reviewId: String, adminResponse: String) {
        // The copy lets the flow receive a new list instance instead of a changed shared one.
        val currentList = _allReviews.value.toMutableList()
        val index = currentList.indexOfFirst { it.id == reviewId }
        // An unknown id changes nothing and emits nothing. Marking the same id twice overwrites
        // the earlier response and its time.
        if (index != -1) {
            currentList[index] = currentList[index].copy(
                isProcessed = true,
                adminResponse = adminResponse,
                adminResponseTime = Date()
            )
            _allReviews.value = currentList
        }
    }

    /**
     * The local removal emits at once, and the rebuild below then replaces the list again. If
     * either source still holds the id, the rebuild brings the review back.
     */
    fun deleteReview(reviewId: String) {
        val currentList = _allReviews.value.toMutableList()
        currentList.removeAll { it.id == reviewId }
        _allReviews.value = currentList

        // Both sources are asked to delete, since a review id may come from either of them.
        SharedDataRepository.processReview(reviewId, "DELETE")
        ReviewData.deleteFixedReview(reviewId)

        // Processed state for the other reviews survives because the rebuild reads the list after
        // the removal above.
        refreshData()
    }

    fun refreshData() {
        loadReviewsFromDatabase()
    }

    data class ReviewStatistics(
        val totalReviews: Int,
        val institutionTeacherReviews: Int,
        val independentTeacherReviews: Int,
        val poorReviews: Int,
        val pendingReviews: Int,
        val oneStarReviews: Int,
        val twoStarReviews: Int,
        val threeStarReviews: Int
    )

    /**
     * Institution reviews have no field of their own, so their count is totalReviews minus the two
     * teacher counts. oneStar, twoStar and threeStar add up to poorReviews only when no rating is
     * below 1.
     */
    fun getStatistics(): ReviewStatistics {
        val all = _allReviews.value
        return ReviewStatistics(
            totalReviews = all.size,
            institutionTeacherReviews = all.count { it.targetType == AdminReviewTargetType.INSTITUTION_TEACHER },
            independentTeacherReviews = all.count { it.targetType == AdminReviewTargetType.INDEPENDENT_TEACHER },
            poorReviews = all.count { it.rating <= 3 },
            pendingReviews = all.count { it.rating <= 3 && !it.isProcessed },
            oneStarReviews = all.count { it.rating == 1 },
            twoStarReviews = all.count { it.rating == 2 },
            threeStarReviews = all.count { it.rating == 3 }
        )
    }
}
