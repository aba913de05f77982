/*
 * Adds up to three suggested subject cards to a lazy list, chosen by keyword from the selected
 * subject. When no keyword matches, it falls back to the first three popular subjects, or fewer if
 * that list is shorter.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyListScope

import com.melderen.app.ruanjian.data.CourseCategories

/**
 * 未找到教师时，按所选科目推荐相关科目
 */
internal class SubjectSuggestions(val selectedSubject: String) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Branches are checked in order, so a subject containing both the math and English
        // keywords gets the math list.
        val subjects = when {
            selectedSubject.contains("数学") -> listOf("初中数学", "高中数学", "小学数学")
            selectedSubject.contains("英语") -> listOf("初中英语", "高中英语", "英语口语")
            selectedSubject.contains("艺术") -> listOf("钢琴", "美术", "舞蹈")
            selectedSubject.contains("体育") -> listOf("游泳", "篮球", "羽毛球")
            else -> CourseCategories.popularSubjects.take(3)
        }

        // Each item's content type comes from applying NullItemKey to its subject name through
        // ContentTypeLookup.
        scope.items(
            count = subjects.size,
            contentType = ContentTypeLookup(contentType = NullItemKey, items = subjects)
        ) { index ->
            SubjectCardItem(subjects[index])
        }
    }
}
