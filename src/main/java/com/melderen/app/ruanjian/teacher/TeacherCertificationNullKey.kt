package com.melderen.app.ruanjian.teacher

/**
 * [androidx.compose.foundation.lazy.grid.LazyVerticalGrid] default per-item lambda that always returns null.
 */
internal object TeacherCertificationNullKey : (Any?) -> Nothing? {
    /**
     * Returns null for any input, so no per-item key or type is supplied.
     */
    override fun invoke(item: Any?): Nothing? = null
}
