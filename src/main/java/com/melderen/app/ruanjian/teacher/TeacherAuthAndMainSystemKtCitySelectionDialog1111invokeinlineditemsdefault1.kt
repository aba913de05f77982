package com.melderen.app.ruanjian.teacher

// Default content type: every item has none
object TeacherAuthAndMainSystemKtCitySelectionDialog1111invokeinlineditemsdefault1 : (Any?) -> Any? {
    /**
     * The item is ignored, so every item shares the same content type.
     */
    override fun invoke(item: Any?): Any? = null
}
