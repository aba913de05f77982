/*
 * Maps an index to whatever contentType returns for that item.
 */
package com.melderen.app.ruanjian.teacher

class TeacherAuthAndMainSystemKtCitySelectionDialog1111invokeinlineditemsdefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
