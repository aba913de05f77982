/*
 * Sync outcome: either a success message or an error message.
 */
package com.melderen.app.ruanjian.core

sealed class DataSyncResult {
    data class Success(val message: String) : DataSyncResult()
    data class Error(val message: String) : DataSyncResult()
}
