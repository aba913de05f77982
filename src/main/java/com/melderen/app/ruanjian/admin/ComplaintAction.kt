/*
 * Immutable record of one admin action taken on a complaint, with a note.
 */
package com.melderen.app.ruanjian.admin

import java.util.Date

data class ComplaintAction(
	val actionTime: Date,
	val adminName: String,
	val actionType: String,
	val note: String,
)
