/*
 * Callback run when a custom purchase succeeds: it shows a short toast, then passes the flower
 * count on.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

internal class CustomPurchaseSuccessAction(private val context: Context, private val onPurchaseSuccess: (Int) -> Unit) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(flowerCount: Int) {
        Toast.makeText(context, "自定义购买成功！", Toast.LENGTH_SHORT).show()
        // The count is forwarded unchanged, after the toast.
        onPurchaseSuccess(flowerCount)
    }
}
