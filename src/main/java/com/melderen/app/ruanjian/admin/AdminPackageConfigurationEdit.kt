/*
 * Starts editing one package by copying the list entry at its fixed index into the editing holder.
 * An index beyond the list throws.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.flower.FlowerPackage

class AdminPackageConfigurationEdit(private val index: kotlin.Int, private val packagesDelegate: MutableState<List<FlowerPackage>>, private val editingPackageDelegate: MutableState<FlowerPackage?>) : () -> kotlin.Unit {
    override fun invoke() {
        editingPackageDelegate.value = packagesDelegate.value[index]
    }
}
