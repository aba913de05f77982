/*
 * Click action that marks one package as selected and then opens the purchase dialog.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.FlowerData

/**
 * 选择套餐的点击动作：记录当前套餐并打开购买弹窗
 */
internal class TeacherFlowerPackageSelectAction(
    private val flowerPackage: FlowerData.FlowerPackage,
    private val selectedPackage: MutableState<FlowerData.FlowerPackage?>,
    private val showPurchaseDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The package is stored before the flag is set, so when the dialog opens selectedPackage
        // already holds this package.
        selectedPackage.value = flowerPackage
        showPurchaseDialog.value = true
    }
}
