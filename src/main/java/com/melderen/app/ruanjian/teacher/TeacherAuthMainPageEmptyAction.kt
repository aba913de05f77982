/*
 * Defines a do-nothing () -> Unit, private to this file, for use where a handler is required.
 */
package com.melderen.app.ruanjian.teacher

private val TeacherAuthMainPageEmptyAction: () -> Unit = {}
