/*
 * Key function that returns null for any booking, including a null argument.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.CourseBooking

private object NoItemKey : (CourseBooking?) -> Any? {
    override fun invoke(item: CourseBooking?): Any? {
        return null
    }
}
