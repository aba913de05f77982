package com.melderen.app.ruanjian.institution

/**
 * InstitutionMessagesList 的預設空操作
 */
internal object MessagesListEmptyAction : () -> Unit { override fun invoke(): Unit {} }
