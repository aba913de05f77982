/*
 * Confirms an upgrade by handing the target level to the callback and then showing a short success
 * toast.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

private class MembershipUpgradeConfirmAction(val onConfirmUpgrade: (UnifiedMembershipLevel) -> Unit, val targetLevel: UnifiedMembershipLevel, val context: Context) : () -> Unit {
    override fun invoke() {
        onConfirmUpgrade(targetLevel)
        // Runs only after the callback returns without throwing.
        Toast.makeText(context, "升级成功！", Toast.LENGTH_SHORT).show()
    }
}
