/*
 * Click handler that opens an SMS app addressed to the teacher's phone, with a greeting already in
 * the message body. It falls back to a toast when no app accepts the intent.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.melderen.app.ruanjian.data.Teacher

internal class SendSmsAction(private val teacher: Teacher, private val context: Context) : () -> Unit {
    override fun invoke() {
                // The first specialty is used if there is one, otherwise an empty string, so a
                // teacher with no specialties still gets a complete greeting.
                val presetMessage = "您好${teacher.name}老师，我想了解一下${teacher.specialties.firstOrNull() ?: ""}辅导的相关情况。"
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("smsto:${teacher.phone}")
                    putExtra("sms_body", presetMessage)
                }
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "无法发送短信", Toast.LENGTH_SHORT).show()
                }
    }
}
