/*
 * Renders the institution-honours picker as a lazy-list item. It passes a fixed set of sixteen
 * labels and the current selection to InstitutionMultiSelectCard, and writes each list the card
 * reports back into the caller's MutableState.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.AchievementsItem(selectedAchievementsDelegate: MutableState<List<String>>) {
                                    // The labels are plain strings, and the order they appear in
                                    // here is the order in which they are passed to the card.
                                    val achievementOptions = listOf(
                                        "优秀教育机构", "诚信办学单位", "家长满意学校", "教学质量奖", "师资力量奖", "创新教育奖", "社会责任奖",
                                        "安全办学奖", "绿色学校", "数字化校园", "特色教育品牌", "行业领军机构", "政府认可机构", "媒体推荐机构", "学生喜爱机构", "口碑品牌"
                                    )
                                    // Keying remember on the state object keeps one callback
                                    // across recompositions, and builds a new one only when a
                                    // different MutableState is passed in.
                                    InstitutionMultiSelectCard("机构荣誉", achievementOptions, selectedAchievementsDelegate.value, remember(selectedAchievementsDelegate) { { v: List<String> -> selectedAchievementsDelegate.value = v } })
}
