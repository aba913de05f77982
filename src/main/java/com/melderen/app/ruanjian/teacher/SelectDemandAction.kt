/*
 * Responds to a picked student demand by storing it in shared state and then opening the demand
 * detail view.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.StudentDemand

/**
 * [选择需求动作类]
 * 处理需求点击事件，更新选中需求状态并显示详情页面
 * 当教师点击某个学生需求时触发此动作，包含两个操作：
 * 1. 存储选中的需求数据
 * 2. 展示需求详情界面
 * @property selectedDemand 存储当前选中需求的响应式状态
 * @property showDemandDetail 控制需求详情页可见性的响应式状态
 */
private class SelectDemandAction(
    private val selectedDemand: MutableState<StudentDemand?>,
    private val showDemandDetail: MutableState<Boolean>
) : (StudentDemand) -> Unit {
    override fun invoke(demand: StudentDemand) {
        // Picking another demand while the detail view is already open replaces the stored demand,
        // and the flag simply stays true.
        selectedDemand.value = demand
        showDemandDetail.value = true
    }
}
