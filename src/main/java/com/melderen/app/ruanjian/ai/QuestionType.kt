package com.melderen.app.ruanjian.ai

/**
 * 题目类型枚举
 */
enum class QuestionType {
    /**
     * SLIDER is the default question type, so questions that set no type render as sliders.
     */
    SLIDER,           // 滑块题
    SCENARIO,         // 情境判断题
    RANKING,          // 排序题
    IMAGE_CHOICE,     // 图片选择题
    QUICK_ASSOCIATION // 快速联想题
}
