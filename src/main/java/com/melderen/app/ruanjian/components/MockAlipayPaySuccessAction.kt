/*
 * Click handler that shows a short toast announcing a simulated Alipay payment success, then
 * passes its bound membership level to the success callback.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.widget.Toast
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

internal class MockAlipayPaySuccessAction(private val context: Context, private val onPaymentSuccess: (UnifiedMembershipLevel) -> Unit, private val membershipLevel: UnifiedMembershipLevel) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "模拟支付宝支付成功", Toast.LENGTH_SHORT).show()
        onPaymentSuccess(membershipLevel)
    }
}
