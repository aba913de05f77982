package com.melderen.app.ruanjian.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberLocationState(context: Context): LocationInfo {
    // Seeded with the current location (LocationManager gives a default point until one is set) so
    // the first frame has a value before any listener update.
    val locationState = remember { mutableStateOf(LocationManager.getCurrentLocation()) }
    
    DisposableEffect(context) {
        val listener: (LocationInfo) -> Unit = { newLocation ->
            locationState.value = newLocation
        }
        LocationManager.addLocationListener(listener)
        
        onDispose {
            // Removing the same lambda instance stops updates to a disposed composition.
            LocationManager.removeLocationListener(listener)
        }
    }
    
    return locationState.value
}
