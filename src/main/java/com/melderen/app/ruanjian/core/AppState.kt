package com.melderen.app.ruanjian.core

/**
 * 应用状态 (AppManager.appState)
 */
data class AppState(
    val isInitialized: Boolean = false,
    val isLoggedIn: Boolean = false
)
