/*
 * Renders the specialty picker as a lazy-list item, binding twenty subject labels to a
 * MutableState list through InstitutionMultiSelectCard.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.SpecialtyItem(selectedSpecialtiesDelegate: MutableState<List<String>>) {
                                    // The list is built again on each composition rather than
                                    // remembered, but its contents are the same every time.
                                    val specialtyOptions = listOf(
                                        "小学全科", "初中数学", "初中英语", "初中物理", "初中化学", "高中数学", "高中英语", "高中物理", "高中化学", "高中生物",
                                        "语文作文", "英语口语", "艺术培训", "体育训练", "编程教育", "音乐教育", "美术教育", "舞蹈教育", "书法教育", "围棋教育"
                                    )
                                    // The binding matches the other pickers: the current value
                                    // goes in, and a whole replacement list comes back through the
                                    // remembered setter.
                                    InstitutionMultiSelectCard("专业特长", specialtyOptions, selectedSpecialtiesDelegate.value, remember(selectedSpecialtiesDelegate) { { v: List<String> -> selectedSpecialtiesDelegate.value = v } })
}
