package com.melderen.app.ruanjian.institution

/**
 * No-op callback used inside MembershipPlanCard.
 */
internal object MembershipPlanCardNoOp : () -> Unit { override fun invoke() {} }
