/*
 * Opens the phone dialer with the given number already filled in. If starting the activity throws,
 * for example when no app handles the intent, it shows a short toast instead.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 打开拨号界面，失败时提示
 */
internal class DialTeacherAction(
    private val context: Context,
    private val phone: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        try {
            // Any exception ends in the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show()
        }
    }
}
