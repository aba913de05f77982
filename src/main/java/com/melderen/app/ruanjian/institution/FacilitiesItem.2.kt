/*
 * Binds twenty facility options in a lazy-list item to the caller's MutableState through
 * InstitutionMultiSelectCard.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.FacilitiesItem(selectedFacilitiesDelegate: MutableState<List<String>>) {
                                    val facilityOptions = listOf(
                                        "多媒体教室", "实验室", "图书馆", "体育馆", "音乐室", "美术室", "舞蹈室", "计算机室", "录播教室", "自习室", "家长休息区", "停车场", "食堂", "宿舍", "游泳池", "篮球场", "足球场", "乒乓球室", "空调设备", "新风系统"
                                    )
                                    // The callback assigns the reported list wholesale instead of
                                    // adding or removing single entries. Whatever list arrives,
                                    // including an empty one, becomes the stored selection.
                                    InstitutionMultiSelectCard("设施设备", facilityOptions, selectedFacilitiesDelegate.value, remember(selectedFacilitiesDelegate) { { v: List<String> -> selectedFacilitiesDelegate.value = v } })
}
