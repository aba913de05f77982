/*
 * Converts between the HollandQuestion model and the cached row, mapping id to questionId and
 * hollandType to type.
 */
package com.melderen.app.ruanjian.database

import com.melderen.app.ruanjian.ai.HollandQuestion

/**
 * uid, stage and the usage metadata are dropped, so the result cannot be traced back to its row.
 */
fun CachedHollandQuestion.toHollandQuestion(): HollandQuestion {
    return HollandQuestion(
        id = questionId,  // 转换时使用 questionId
        question = question,
        hollandType = type,
        type = questionType,
        options = options,
        images = images,
        items = items,
        minLabel = minLabel,
        maxLabel = maxLabel
    )
}

/**
 * The row keeps uid 0, so Room assigns a fresh key on insert. The caller supplies stage, createdAt
 * is set to now, and usageCount starts at 0.
 */
fun HollandQuestion.toCachedQuestion(stage: Int): CachedHollandQuestion {
    return CachedHollandQuestion(
        questionId = id,  // 存储时使用 questionId
        stage = stage,
        question = question,
        type = hollandType,
        questionType = type,
        options = options,
        images = images,
        items = items,
        minLabel = minLabel,
        maxLabel = maxLabel
    )
}
