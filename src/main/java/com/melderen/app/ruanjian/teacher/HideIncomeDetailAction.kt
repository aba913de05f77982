/*
 * Closes the income detail view by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 隐藏收益详情页面
 */
private class HideIncomeDetailAction(
    private val showIncomeDetail: MutableState<Boolean>
) : () -> Unit{
    override fun invoke(){
        showIncomeDetail.value =false
    }
}
