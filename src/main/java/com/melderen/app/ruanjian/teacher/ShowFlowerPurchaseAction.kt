/*
 * Opens the flower purchase view by setting its shared visibility state to true; repeated calls
 * leave it true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 显示鲜花购买界面的回调动作类
 * @property showFlowerPurchase 控制鲜花购买界面显示状态
 */
private class ShowFlowerPurchaseAction(
    private val showFlowerPurchase: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFlowerPurchase.value = true
    }
}
