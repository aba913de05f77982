/*
 * Builds a plain-text message about the teacher and opens the system share chooser so the user
 * picks the app that receives it.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.content.Intent
import com.melderen.app.ruanjian.data.Teacher

class ShareTeacherAction(private val context: Context, private val teacher: Teacher) : () -> Unit {
    override fun invoke() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Specialties are joined with 、 between items; an empty list leaves that part of the
            // sentence blank.
            val shareText = "推荐优秀教师${teacher.name}：${teacher.title}，专业教授${teacher.specialties.joinToString("、")}。联系方式：130-0000-0000"
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        // The chooser wraps sendIntent under the given title.
        val shareIntent = Intent.createChooser(sendIntent, "分享教师信息")
        context.startActivity(shareIntent)
    }
}
