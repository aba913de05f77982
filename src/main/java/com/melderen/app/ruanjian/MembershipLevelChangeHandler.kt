/*
 * Applies a membership level change for the logged-in parent: it picks a contact-view allowance
 * for the level and sets the expiry one month ahead. It stores the same updated copy both in local
 * state and in ParentData, then shows a toast and closes the membership page.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 会员等级变化处理
 */
class MembershipLevelChangeHandler(
    private val currentParent: MutableState<Parent?>,
    private val boxScope: BoxScope,
    private val context: Context,
    private val showMembershipPage: MutableState<Boolean>
) : (UnifiedMembershipLevel) -> Unit {
    override fun invoke(newLevel: UnifiedMembershipLevel) {
        // 获取当前登录的家长
        val parent = currentParent.value
        // With no parent logged in the call does nothing: no update, toast or page close.
        if (parent != null) {
            // 根据会员等级设置积分
            val points = when (newLevel) {
                // The allowance replaces the remaining count rather than adding to it, and any
                // other level gets 0.
                UnifiedMembershipLevel.JUNIOR -> 30
                UnifiedMembershipLevel.INTERMEDIATE -> 60
                UnifiedMembershipLevel.SENIOR -> 180
                UnifiedMembershipLevel.VIP -> 200
                else -> 0
            }

            // 设置到期时间（一个月后）
            val calendar = Calendar.getInstance()
            // Calendar clamps the day at month end, so upgrading on January 31 expires on the last
            // day of February.
            calendar.add(Calendar.MONTH, 1)
            val expiryDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

            // 更新本地状态
            val updatedParent = parent.copy(
                membershipLevel = newLevel,
                contactViewsRemaining = points,
                membershipExpiry = expiryDate
            )
            currentParent.value = updatedParent

            // 更新全局数据
            ParentData.updateParent(updatedParent)

            // 显示成功提示
            Toast.makeText(
                context,
                "🎉 恭喜！已成功升级为${newLevel.displayName}！",
                Toast.LENGTH_LONG
            ).show()

            // 关闭会员页面
            showMembershipPage.value = false
        }
    }
}
