/*
 * Turns an index into a key by applying key to that item.
 */
package com.melderen.app.ruanjian.teacher

class TeacherAuthAndMainSystemKtCitySelectionDialog1111invokeinlineditemsdefault2(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
