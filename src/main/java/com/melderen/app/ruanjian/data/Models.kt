/*
 * Builds display figures for teachers and institutions from review records looked up by target id
 * in ReviewManagementDatabase: average rating, review count and a converted Review list. Each
 * function does its own lookup and keeps no shared state. When a lookup throws or finds no
 * reviews, the rating and count fall back to values taken from the id's hash code, so the same id
 * keeps showing the same default. Distance never reads reviews and comes only from the hash.
 */
package com.melderen.app.ruanjian.data

import java.text.SimpleDateFormat
import java.util.Locale

// ==================== 全局辅助函数 ====================

/**
 * 获取固定评分 - 基于数据库真实评分
 */
internal fun getFixedRating(id: String): Float {
    // 从数据库获取该对象的评价
    val reviews = try {
        com.melderen.app.ruanjian.data.ReviewManagementDatabase.getReviewsByTargetId(id)
    } catch (e: Exception) {
        emptyList()
    }

    // Ratings 4 and 5 average to 4.5. With no reviews, the hash remainder lies in -60..60 and its
    // absolute value in 0..60, so the default spans 4.2 to 4.8. A failed lookup takes this same
    // path.
    return if (reviews.isNotEmpty()) {
        // 有评价时计算真实平均分
        reviews.map { it.rating }.average().toFloat()
    } else {
        // 无评价时使用默认分数（基于ID生成固定值）
        4.2f + (Math.abs(id.hashCode() % 61) / 100f) // 4.2-4.8范围
    }
}

/**
 * 获取固定评价数量 - 基于数据库真实评价数量
 */
internal fun getFixedReviewCount(id: String): Int {
    // 从数据库获取该对象的评价数量
    val count = try {
        com.melderen.app.ruanjian.data.ReviewManagementDatabase.getReviewsByTargetId(id).size
    } catch (e: Exception) {
        0
    }

    // Zero reviews and a failed lookup both fall back to 10 plus the absolute hash remainder
    // (0..50), giving 10 to 60.
    return if (count > 0) {
        count // 有评价时返回真实数量
    } else {
        // 无评价时使用默认数量（基于ID生成固定值）
        10 + (Math.abs(id.hashCode() % 51)) // 10-60范围
    }
}

/**
 * 获取固定距离
 */
internal fun getFixedDistance(id: String): Float {
    // The absolute remainder 0..400, divided by 100, adds 0 to 4.0, so results run from 0.5 to
    // 4.5.
    return 0.5f + (Math.abs(id.hashCode() % 401) / 100f) // 0.5-4.5km范围
}

// ==================== 扩展函数 ====================

/**
 * Teacher认证状态扩展函数
 */
fun Teacher.isVerified(): Boolean {
    // Either condition is enough: a 4.0 rating with 6 years of experience still counts as
    // verified.
    return rating >= 4.5f || yearsOfExperience >= 5
}

fun Teacher.getVerificationStatus(): String {
    return if (isVerified()) "认证教师" else "未认证"
}

/**
 * 获取Teacher的实际评价数量
 */
fun Teacher.getActualReviewCount(): Int {
    // Unlike getFixedReviewCount, this has no hash fallback, so no reviews or a failed lookup
    // stays 0.
    return try {
        com.melderen.app.ruanjian.data.ReviewManagementDatabase.getReviewsByTargetId(id).size
    } catch (e: Exception) {
        0
    }
}

/**
 * 获取Institution的实际评价数量
 */
fun Institution.getActualReviewCount(): Int {
    return try {
        com.melderen.app.ruanjian.data.ReviewManagementDatabase.getReviewsByTargetId(id).size
    } catch (e: Exception) {
        0
    }
}

/**
 * 获取目标的所有评价数据，转换为Review格式
 */
fun getAllReviewsForTarget(targetId: String, targetType: String): List<Review> {
    val realReviewsFromCollection = try {
        // 获取该目标的所有评价数据
        ReviewManagementDatabase.getReviewsByTargetId(targetId).map { reviewRecord ->
            Review(
                id = reviewRecord.id,
                reviewerName = reviewRecord.reviewerName,
                reviewerAvatar = reviewRecord.reviewerAvatar,
                rating = reviewRecord.rating,
                content = reviewRecord.content,
                time = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                ).format(reviewRecord.reviewTime),
                targetId = reviewRecord.targetId,
                targetType = when (reviewRecord.targetType) {
                    // Both teacher kinds map to "teacher", so the resulting Review cannot tell
                    // institution teachers from independent ones.
                    ReviewManagementDatabase.ReviewTargetType.INSTITUTION -> "institution"
                    ReviewManagementDatabase.ReviewTargetType.INSTITUTION_TEACHER,
                    ReviewManagementDatabase.ReviewTargetType.INDEPENDENT_TEACHER -> "teacher"
                },
                tags = reviewRecord.tags
            )
        }
    } catch (e: Exception) {
        // One exception anywhere in the lookup or the mapping discards the whole list, not just
        // one record.
        emptyList<Review>()
    }

    return realReviewsFromCollection
}
