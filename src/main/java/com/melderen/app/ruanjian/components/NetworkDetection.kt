/*
 * Coroutine effect that raises the busy flag, waits one second, then classifies the network with
 * detectNetworkType. It publishes the network type and whether one-click login applies. The busy
 * flag is cleared only after both results are set, so observers never see detection finished with
 * stale values.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NetworkDetection(
    private val context: Context,
    private val isDetectingNetwork: MutableState<Boolean>,
    private val networkType: MutableState<NetworkType>,
    private val oneClickAvailable: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        isDetectingNetwork.value = true
        delay(1000)

        val detectedNetworkType = detectNetworkType(context)

        networkType.value = detectedNetworkType
        // One-click login is only offered on a mobile network
        oneClickAvailable.value = detectedNetworkType == NetworkType.MOBILE
        isDetectingNetwork.value = false
    }
}
