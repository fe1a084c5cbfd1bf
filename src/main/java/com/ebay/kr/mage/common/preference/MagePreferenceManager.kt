package com.ebay.kr.mage.common.preference

import com.ebay.kr.mage.common.EnvInfoUtils

/**
 * Mage's own settings in the app's preference file: the device id derived once from ANDROID_ID
 * (the "system.device.id" key AppInfo2 also keeps it under).
 */
class MagePreferenceManager private constructor() : BasePreferenceManager(EnvInfoUtils.getAppContext()) {

    fun getSystemDeviceId(): String = getString(KEY_SYSTEM_DEVICE_ID, "")

    fun setSystemDeviceId(deviceId: String) = putString(KEY_SYSTEM_DEVICE_ID, deviceId)

    companion object {
        private const val KEY_SYSTEM_DEVICE_ID = "system.device.id"

        /** Created on first use, from the application context EnvInfoUtils holds. */
        @JvmStatic
        val instance: MagePreferenceManager by lazy { MagePreferenceManager() }
    }
}
