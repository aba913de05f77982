package com.melderen.app.ruanjian.teacher

// Default content type for the education list items: always null.
@Suppress("FunctionName", "NonJavaLikeOverloads")
object EducationItemsNullDefault : Function1<Any?, Nothing?> {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
