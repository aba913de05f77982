/*
 * Shows a short fixed toast for the settings entry and changes no state.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast

class ShowSettingsToastAction(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        Toast.makeText(context, "设置功能", Toast.LENGTH_SHORT).show()
    }
}
