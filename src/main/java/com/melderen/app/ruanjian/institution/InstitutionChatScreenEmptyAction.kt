package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatScreen 的預設空操作
 */
internal object InstitutionChatScreenEmptyAction : () -> Unit { override fun invoke(): Unit {} }
