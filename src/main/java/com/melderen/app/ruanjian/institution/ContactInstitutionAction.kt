/*
 * Click callback that checks verification first, then the flower balance, and only then charges,
 * notifies the caller and navigates. The balance is read through getFlowerBalance from shared
 * Compose state. Both the repository and that state are written, so the shown balance matches the
 * stored count.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.StudentDemand

/**
 * 联系家长点击事件处理：已认证机构消费5朵鲜花联系家长，余额不足时弹出鲜花对话框
 */
internal class ContactInstitutionAction(
    private val institutionProfile: InstitutionProfile,
    private val context: Context,
    private val onContact: Function1<StudentDemand, Unit>,
    private val demand: StudentDemand,
    private val onNavigateToMessages: Function0<Unit>,
    private val flowerBalance: MutableState<Int>,
    private val showFlowerDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        try {
            if (institutionProfile.status != InstitutionStatus.VERIFIED) {
                Toast.makeText(context, "请先完成机构认证才能联系家长", Toast.LENGTH_SHORT).show()
                return
            }
            
            // Exactly 5 passes: a balance of 5 becomes 0, while a balance of 4 opens the dialog
            // and nothing is charged.
            if (getFlowerBalance(flowerBalance) >= 5) {
                System.out.println("🌸 联系家长前 - 机构ID: ${institutionProfile.id}, 当前鲜花余额: ${getFlowerBalance(flowerBalance)}")
                
                // 扣除5朵鲜花
                val newBalance = getFlowerBalance(flowerBalance) - 5
                System.out.println("🌸 联系家长消费 - 消费5朵鲜花，新余额: $newBalance")
                
                // The repository is written before the local state, so if it throws, the catch
                // shows the error and the displayed balance stays unchanged.
                SharedDataRepository.updateInstitutionFlowerCount(institutionProfile.id, newBalance)
                setFlowerBalance(flowerBalance, newBalance)
                
                System.out.println("🌸 联系家长后 - 状态变量已更新为: ${getFlowerBalance(flowerBalance)}")
                
                Toast.makeText(context, "消费5朵鲜花，成功联系家长！", Toast.LENGTH_SHORT).show()
                onContact(demand)
                // 跳转到消息页面
                onNavigateToMessages()
            } else {
                setShowFlowerDialog(showFlowerDialog, true)
            }
        } catch (e: Exception) {
            // Exceptions from the repository or either callback end here as a short toast, and no
            // earlier step is undone.
            Toast.makeText(context, "联系失败：${e.message}", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
