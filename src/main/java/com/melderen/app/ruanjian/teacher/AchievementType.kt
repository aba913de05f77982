package com.melderen.app.ruanjian.teacher

/**
 * 成就类型
 */
enum class AchievementType {
    /**
     * Declaration order sets each ordinal, so inserting a constant shifts those after it.
     */
    EXAM_PROPOSER,    // 出卷人
    EXAM_GRADER,      // 阅卷人
    PUBLICATION,      // 有论文
    TEACHING_MATERIAL // 有教材
}
