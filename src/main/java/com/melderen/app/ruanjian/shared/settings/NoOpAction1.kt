package com.melderen.app.ruanjian.shared.settings

/** 空点击回调。 */
internal val noOpAction1: () -> Unit = {}
