package com.melderen.app.ruanjian

import android.app.Application
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import dagger.hilt.android.HiltAndroidApp

/**
 * 应用入口：Hilt 的根组件
 */
@HiltAndroidApp(Application::class)
class FenlarixEducationApplication : Hilt_FenlarixEducationApplication() {

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before any activity starts, so these objects are initialised before the
        // first screen asks for the privacy agreement.
        SharedDataRepository.initLocalData(this)
        PrivacyComplianceManager.init(this)
        RealAuthManager.init(this)
        HollandCacheInitializer.initialize(this)
    }

    companion object {
        @Volatile
        private var baiduSDKInitialized = false

        fun isBaiduSDKInitialized(): Boolean = baiduSDKInitialized

        fun setBaiduSDKInitialized(initialized: Boolean) {
            baiduSDKInitialized = initialized
        }
    }
}
