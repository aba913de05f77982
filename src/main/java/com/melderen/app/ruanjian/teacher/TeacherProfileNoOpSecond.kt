/*
 * Defines a second empty () -> Unit lambda that has no effect when called.
 */
package com.melderen.app.ruanjian.teacher

internal val TeacherProfileNoOpSecond = { }
