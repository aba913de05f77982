package com.melderen.app.ruanjian.institution

// Default lookup for list items: always yields no value.
object TeacherListNullKey : Function1<Any?, Any?> {
    /**
     * Returning null means items get no explicit key.
     */
    override fun invoke(p1: Any?): Any? = null
}
