/*
 * Singleton function that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.admin

/** 
 * 家长项目默认内容类型（始终为 null）
 */
internal data object ParentItemNoKey : (Any?) -> Nothing? {
	override fun invoke(`_`: Any?): Nothing? = null
}
