/*
 * Purchase callback bound to one package: it shows a short toast, then reports the package's total
 * flowers.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

internal class FlowerPackagePurchaseAction(private val context: Context, private val onPurchaseSuccess: (Int) -> Unit, private val packageItem: FlowerPackage) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "购买成功！", Toast.LENGTH_SHORT).show()
        // The total includes the bonus, e.g. 100 flowers with 20 bonus reports 120.
        onPurchaseSuccess(packageItem.flowerCount + packageItem.bonus)
    }
}
