/*
 * Click handler that guards onNavigateToDemands by profile status; a null profile has a null
 * status, so the click is ignored.
 */
package com.melderen.app.ruanjian.teacher

private class TeacherFunctionGridNavigateToDemands(
    private val profile: TeacherProfile?,
    private val onNavigateToDemands: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 仅已认证的教师可以进入需求页
        if (profile?.status == TeacherStatus.VERIFIED) {
            onNavigateToDemands()
        }
    }
}
