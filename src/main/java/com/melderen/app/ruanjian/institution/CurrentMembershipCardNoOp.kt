package com.melderen.app.ruanjian.institution

// No-op callback used inside CurrentMembershipCard.
internal object CurrentMembershipCardNoOp : () -> Unit { override fun invoke() {} }
