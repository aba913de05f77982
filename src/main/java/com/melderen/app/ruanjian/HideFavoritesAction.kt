/*
 * Hides the favorites page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏收藏页面
 */
class HideFavoritesAction(private val showFavorites: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFavorites.value = false
    }
}
