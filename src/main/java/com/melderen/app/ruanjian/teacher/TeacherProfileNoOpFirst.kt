/*
 * Defines an empty () -> Unit lambda that does nothing when invoked.
 */
package com.melderen.app.ruanjian.teacher

internal val TeacherProfileNoOpFirst = { }
