/*
 * Spends 20 flowers for the Holland test through FlowerDataManager. Only when that succeeds does
 * it copy the balance to the profile, close the confirm dialog, open the AI fortune page and show
 * the remaining count.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.flower.FlowerUsageType

class ConsumeFlowersAction(
    private val institutionProfile: InstitutionProfile?,
    private val context: Context,
    private val showFlowerConfirmDialog: MutableState<Boolean>,
    private val showAiFortunePage: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val consumed = FlowerDataManager.consumeInstitutionFlowers(
            20,
            FlowerUsageType.HOLLAND_TEST.description,
        )
        // A failed spend returns at once, so the dialog stays open and no page or toast appears.
        if (!consumed) return

        // Copied after the spend so the profile mirrors the manager's balance; a null profile
        // skips only this step.
        institutionProfile?.flowerCount = FlowerDataManager.institutionFlowerBalance.value
        setShowFlowerConfirmDialog(showFlowerConfirmDialog, false)
        setShowAiFortunePage(showAiFortunePage, true)
        Toast.makeText(
            context,
            "已消耗20朵鲜花，剩余${FlowerDataManager.institutionFlowerBalance.value}朵",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
