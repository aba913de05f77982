package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import android.net.Uri

class DialPhoneAction(
    private val context: Context
) : () -> Unit {
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    override fun invoke() {
        // 拨打电话
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:10000000000")
        }
        // If the context is not an Activity, starting without FLAG_ACTIVITY_NEW_TASK can throw.
        context.startActivity(intent)
    }
}
