/*
 * Message callback that shows each received string as a long toast on the given context.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.widget.Toast

internal class ToastMessageAlt(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
