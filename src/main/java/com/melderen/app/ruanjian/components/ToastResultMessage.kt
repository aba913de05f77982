/*
 * Message callback used for view results; each string it receives is shown as a long toast.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.widget.Toast

internal class ToastResultMessage(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
