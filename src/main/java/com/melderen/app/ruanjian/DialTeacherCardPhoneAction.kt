/*
 * Opens the system dialer with this number prefilled when invoked as a click handler. If no
 * activity accepts the dial intent, a short toast is shown instead of letting the exception
 * escape.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

internal class DialTeacherCardPhoneAction(private val context: Context, private val phone: String) : () -> Unit {
    override fun invoke() {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show()
            }
    }
}
