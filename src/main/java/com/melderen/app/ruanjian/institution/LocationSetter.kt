/*
 * Writes a new string into a shared location state, so composables reading that state recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * @details
 * `LocationSetter` 用于设置位置，使用 `MutableState` 来管理位置数据。
 */
class LocationSetter(private val location: MutableState<String>) {
    fun setLocation(newLocation: String) {
        location.value = newLocation
    }
}
