package com.melderen.app.ruanjian.institution

/**
 * InstitutionMessagesList 的預設空操作
 */
private object MessagesListEmptyAction : () -> Unit { override fun invoke(): Unit {} }
