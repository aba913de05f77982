/*
 * Opens the phone dialer prefilled with a fixed number; ACTION_DIAL only fills in the number and
 * does not place the call itself.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class DialAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:13000000001")
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show()
        }
    }
}
