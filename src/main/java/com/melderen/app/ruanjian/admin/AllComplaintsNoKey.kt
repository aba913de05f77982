package com.melderen.app.ruanjian.admin

// Default key selector for the all-complaints list: items carry no explicit key.
object AllComplaintsNoKey : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }
