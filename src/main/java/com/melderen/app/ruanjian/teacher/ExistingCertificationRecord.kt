/*
 * Fetches the shared-repository certification record for the fixed current-teacher and score keys;
 * when the repository returns null, callers get an empty map instead.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.SharedDataRepository

internal object ExistingCertificationRecord : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return SharedDataRepository.getCertificationRecord("teacher_current", "FENLARIX_SCORE") ?: emptyMap()
    }
}
