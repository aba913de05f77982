/*
 * As a no-argument callback, shows a short Toast with the order management text.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast

internal class InstitutionMainAppPageOrderToast(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "订单管理功能", Toast.LENGTH_SHORT).show()
    }
}
