/*
 * Every check and request here first requires the privacy agreement stored by
 * PrivacyAgreementManager, so nothing is requested or reported as granted before the user agrees.
 * requestPermissionSafely handles one permission and passes it to requestMultiplePermissionsSafely
 * when it is missing. That method drops the permissions already granted, shows the rationale as a
 * toast and launches the system dialog through a one-off registration on the activity's result
 * registry. Its answer arrives later through a callback. The check functions are synchronous: they
 * return false while agreement is missing, and choose which permission to test by SDK level where
 * that differs.
 */
package com.melderen.app.ruanjian.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.melderen.app.ruanjian.ui.components.PrivacyAgreementManager

object PermissionManager {
    
    /**
     * 检查是否可以请求权限（用户已同意隐私政策）
     */
    fun canRequestPermissions(context: Context): Boolean {
        return PrivacyAgreementManager.hasAgreedToPrivacy(context)
    }
    
    /**
     * 安全地请求权限
     */
    fun requestPermissionSafely(
        activity: ComponentActivity,
        permission: String,
        rationale: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // Without agreement the caller's denial path runs at once after a toast, so onDenied also
        // means "not yet allowed to ask".
        if (!canRequestPermissions(activity)) {
            Toast.makeText(activity, "请先阅读并同意隐私政策", Toast.LENGTH_LONG).show()
            onDenied()
            return
        }
        
        // 检查权限状态
        when {
            // A missing permission goes through the multi-permission request, which shows the
            // rationale and then the system dialog, and reports its answer.
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                onGranted()
            }
            else -> {
                // The list of permissions still denied is dropped here because only one permission
                // was asked for, so onDenied gets no argument.
                requestMultiplePermissionsSafely(activity, arrayOf(permission), rationale, onGranted) { onDenied() }
            }
        }
    }
    
    /**
     * 请求多个权限
     */
    fun requestMultiplePermissionsSafely(
        activity: ComponentActivity,
        permissions: Array<String>,
        rationale: String,
        onAllGranted: () -> Unit,
        onSomeDenied: (List<String>) -> Unit
    ) {
        if (!canRequestPermissions(activity)) {
            Toast.makeText(activity, "请先阅读并同意隐私政策", Toast.LENGTH_LONG).show()
            // Every requested permission is reported as denied, including ones the system may
            // already have granted.
            onSomeDenied(permissions.toList())
            return
        }
        
        // Only permissions not yet granted are requested. For example, with [CAMERA,
        // ACCESS_FINE_LOCATION] and camera already granted, only ACCESS_FINE_LOCATION is launched
        // and can be reported back.
        val deniedPermissions = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
        }
        
        if (deniedPermissions.isEmpty()) {
            onAllGranted()
        } else {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show()
            // lateinit lets the result callback refer to its own launcher, so it can unregister
            // itself after its single result.
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // The key includes System.nanoTime(), so each call registers under a fresh key instead
            // of reusing an earlier one.
            launcher = activity.activityResultRegistry.register(
                "multi_permission_request_${System.nanoTime()}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                // Only an explicit true counts as granted, so a permission missing from the result
                // map is reported as still denied.
                val stillDenied = deniedPermissions.filter { result[it] != true }
                if (stillDenied.isEmpty()) onAllGranted() else onSomeDenied(stillDenied)
            }
            launcher.launch(deniedPermissions.toTypedArray())
        }
    }
    
    /**
     * 检查位置权限
     */
    fun checkLocationPermission(context: Context): Boolean {
        // Either fine or coarse location is enough to return true.
        if (!canRequestPermissions(context)) return false
        
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * 检查相机权限
     */
    fun checkCameraPermission(context: Context): Boolean {
        if (!canRequestPermissions(context)) return false
        
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * 检查存储权限
     */
    fun checkStoragePermission(context: Context): Boolean {
        if (!canRequestPermissions(context)) return false
        
        // From Android 13 (TIRAMISU), image access is tested with READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
    
    /**
     * 检查通知权限
     */
    fun checkNotificationPermission(context: Context): Boolean {
        if (!canRequestPermissions(context)) return false
        
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Android 13以下默认有通知权限
        }
    }
}
