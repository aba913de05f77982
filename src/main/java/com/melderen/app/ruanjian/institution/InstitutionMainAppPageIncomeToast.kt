/*
 * As a no-argument callback, shows a short Toast with the income details text.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast

internal class InstitutionMainAppPageIncomeToast(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "收入明细功能", Toast.LENGTH_SHORT).show()
    }
}
