package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

// State setters of TeacherMainScreen's flags, used by its close and page-change actions.
fun setShowProfile(showProfile: MutableState<Boolean>, value: Boolean) {
    showProfile.value = value
}

fun setShowEnhancedCertification(showEnhancedCertification: MutableState<Boolean>, value: Boolean) {
    showEnhancedCertification.value = value
}

fun setCurrentPage(currentPage: MutableState<String>, page: String) {
    currentPage.value = page
}
