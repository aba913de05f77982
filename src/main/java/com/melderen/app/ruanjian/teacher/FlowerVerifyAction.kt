/*
 * Quick-verify action for a teacher profile. When a profile is present, it sets a verified status
 * and a test certification on that object. It then asks SharedDataRepository to record 20 flowers
 * for the profile's id and shows a short toast.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast

import com.melderen.app.ruanjian.data.SharedDataRepository

import java.util.Date

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Quick verification: marks the profile verified, attaches a test certification and grants 20 flowers
internal class FlowerVerifyAction(
    private val teacherProfile: TeacherProfile?,
    private val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        // A null profile makes the whole action do nothing, including the toast.
        teacherProfile?.let {
            it.status = TeacherStatus.VERIFIED
            // Mutates the profile object in place, so any holder of the same reference sees the
            // new certification.
            it.certification = TeacherCertification(
                realName = "测试用户",
                idNumber = "350100199001010001",
                teacherCertificate = "",
                diploma = "",
                submittedAt = Date(),
                status = TeacherStatus.VERIFIED
            )
            SharedDataRepository.updateTeacherFlowerCount(it.id, 20)
            Toast.makeText(context, "🎉 快速认证成功！赠送20朵鲜花，正在跳转到生源页面...", Toast.LENGTH_SHORT).show()
            // Only waits one second; nothing runs after the delay
            GlobalScope.launch {
                delay(1000)
            }
        }
    }
}
