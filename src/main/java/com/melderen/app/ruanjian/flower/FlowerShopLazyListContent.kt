/*
 * Builds the flower shop list as a balance header, one card per package, a purchase button and
 * bottom spacing, emitted into the given LazyListScope in that order. The shared selectedPackage
 * state ties them together. Tapping a card writes it, and each card's highlight, the button's
 * enabled flag and its label all read it, so a change recomposes them. Buying is handed to
 * onPurchase with the chosen package.
 */
package com.melderen.app.ruanjian.flower

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class FlowerShopLazyListContent(
    private val packages: List<FlowerPackage>,
    private val currentBalance: Int,
    private val selectedPackage: MutableState<FlowerPackage?>,
    private val onPurchase: (FlowerPackage) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            FlowerBalanceHeader(currentBalance = currentBalance)
        }

        // These are copied into locals so the item lambdas capture the values instead of reaching
        // them through the enclosing instance.
        val packages = packages
        val onPurchase = onPurchase
        scope.items(
            count = packages.size,
            key = null,
            contentType = FlowerShopContentType(NullItemKey, packages)
        ) { index ->
            val pkg = packages[index]
            // A card shows as selected when the stored package equals this one. A null selection
            // marks no card.
            val selected = selectedPackage.value == pkg
            FlowerPackageCard(
                pkg = pkg,
                isSelected = selected,
                onClick = { selectedPackage.value = pkg }
            )
        }

        scope.item {
            Button(
                onClick = {
                    val pkg = selectedPackage.value ?: return@Button
                    onPurchase(pkg)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = selectedPackage.value != null,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) {
                // A package priced 30 shows its price as ¥30 after the purchase text. Without a
                // selection, the prompt text shows instead.
                Text(
                    text = if (selectedPackage.value != null) {
                        "立即购买 ¥${selectedPackage.value!!.price}"
                    } else {
                        "请选择套餐"
                    },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        scope.item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
