package com.melderen.app.ruanjian.institution

/**
 * items() 的預設 contentType，固定回傳 null
 */
private object ItemsNullKey : (Any?) -> Nothing? { override fun invoke(p1: Any?): Nothing? = null }
