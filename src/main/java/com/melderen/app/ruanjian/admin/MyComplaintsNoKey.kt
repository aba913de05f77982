package com.melderen.app.ruanjian.admin

// Default key selector for the own-complaints list: items carry no explicit key.
object MyComplaintsNoKey : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }
