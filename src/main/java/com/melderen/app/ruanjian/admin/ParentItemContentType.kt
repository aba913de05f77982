/*
 * Adapts an item-based content-type function into an index-based one by passing items[index]; an
 * out-of-range index throws.
 */
package com.melderen.app.ruanjian.admin

/** 
 * 家长项目内容类型包装器
 */
internal class ParentItemContentType(
	private val contentType: (Any?) -> Any?,
	private val items: List<ParentUser>,
) : (Int) -> Any? {
	override fun invoke(p1: Int): Any? {
		return contentType(items[p1])
	}
}
