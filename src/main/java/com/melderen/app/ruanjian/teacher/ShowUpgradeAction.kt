/*
 * Opens the upgrade view by setting its shared visibility state to true; repeated calls leave it
 * true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * [展示升级入口动作触发类], 处理升级按钮点击事件，显示升级界面
 * @property showUpgrade 升级界面显示状态控制对象
 */
private class ShowUpgradeAction(
    private val showUpgrade: MutableState<Boolean>
) : () -> Unit{
    override fun invoke(){
        showUpgrade.value =true
    }
}
