/*
 * Turns an item-based key function into an index-based one over a ParentUser list.
 */
package com.melderen.app.ruanjian.admin

/** 
 * 家长项目键包装器
 */
internal class ParentItemKey(
	private val key: (Any?) -> Any,
	private val items: List<ParentUser>,
) : (Int) -> Any {
	override fun invoke(p1: Int): Any {
		return key(items[p1])
	}
}
