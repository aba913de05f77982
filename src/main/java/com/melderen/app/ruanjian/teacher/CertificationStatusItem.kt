/*
 * Shows a CertificationStatusCard for the profile's verification status, and renders nothing when
 * the profile or its certification is null.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class CertificationStatusItem(
    private val profile: TeacherProfile?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        profile?.certification?.let { status ->
            CertificationStatusCard(status.verificationStatus)
        }
    }
}
