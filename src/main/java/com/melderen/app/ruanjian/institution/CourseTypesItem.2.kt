/*
 * Shows the course-type picker inside a lazy list. Twenty fixed options and the selection read
 * from the shared MutableState go to InstitutionMultiSelectCard, and its callback replaces that
 * state's whole list.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.CourseTypesItem(selectedCourseTypesDelegate: MutableState<List<String>>) {
                                    val courseTypeOptions = listOf(
                                        "一对一辅导", "小班教学", "大班授课", "在线课程", "混合式教学", "周末班", "暑期班", "寒假班", "全日制", "半日制", "晚托班", "作业辅导", "考前冲刺", "竞赛培训", "兴趣班", "基础班", "提高班", "精英班", "国际课程", "双语教学"
                                    )
                                    // Reading .value during composition subscribes this item to
                                    // the state, so each assignment made by the callback
                                    // recomposes it with the new selection.
                                    InstitutionMultiSelectCard("课程类型", courseTypeOptions, selectedCourseTypesDelegate.value, remember(selectedCourseTypesDelegate) { { v: List<String> -> selectedCourseTypesDelegate.value = v } })
}
