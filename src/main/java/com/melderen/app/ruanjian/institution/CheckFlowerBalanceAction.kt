package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerDataManager

/**
 * Gate for the Holland test: needs at least 20 flowers before the confirm dialog opens.
 */
class CheckFlowerBalanceAction(
    private val institutionProfile: InstitutionProfile?,
    private val context: Context,
    private val showFlowerConfirmDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // A null profile counts as 0 flowers, so the toast shows and the dialog stays closed. The
        // count is the manager's balance, the one that purchases and ConsumeFlowersAction write.
        val currentFlowers = institutionProfile?.let { FlowerDataManager.institutionFlowerBalance.value } ?: 0
        if (currentFlowers < 20) {
            Toast.makeText(
                context,
                "鲜花不足！需要20朵鲜花才能使用霍兰德职业倾向测试，当前只有${currentFlowers}朵",
                Toast.LENGTH_LONG,
            ).show()
        } else {
            setShowFlowerConfirmDialog(showFlowerConfirmDialog, true)
        }
    }
}
