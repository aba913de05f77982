package com.melderen.app.ruanjian.presentation.parent

/** 空操作 */
private object EmptyAction : () -> Unit { override fun invoke() {} }
