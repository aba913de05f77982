/*
 * Opens the phone dialer with a fixed number filled in, and shows a short toast if no app on the
 * device can handle the request.
 */
package com.melderen.app.ruanjian

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class DialPhoneAction(
    private val context: Context
) : () -> Unit {
    /**
     * ACTION_DIAL only fills in the dialer; the user still places the call.
     */
    override fun invoke() {
        // 拨打电话
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:10000000000")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the dial intent.
            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show()
        }
    }
}
