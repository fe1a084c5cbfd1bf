/*
 * Launches the permission screen with a request code and an array of permissions in its intent,
 * after granting some through the application shadow. It then checks what the screen requests,
 * whether it finishes and which result it sets. A refusal is simulated by calling
 * onRequestPermissionsResult directly with the request the shadow recorded.
 */
package com.ebay.kr.mage.common.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The permission screen: it asks only for what is still denied and answers its caller. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val camera = Manifest.permission.CAMERA
    private val location = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * vararg lets each test pass any number of permission names, which go into the intent as a
     * string array.
     */
    private fun launch(vararg permissions: String): PermissionActivity {
        val intent = Intent()
            .putExtra(PermissionActivity.IE_REQUEST_CODE, PermissionActivity.PERMISSION_REQUEST_CODE)
            .putExtra(PermissionActivity.IE_REQUEST_PERMISSIONS, arrayOf(*permissions))
        return Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
    }

    @Test
    fun grantedPermissionsFinishAtOnceAsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        val activity = launch(camera)
        assertTrue(activity.isFinishing)
        assertEquals(PermissionActivity.PERMISSIONS_RESULT_CODE_GRANTED, shadowOf(activity).resultCode)
    }

    @Test
    fun onlyDeniedPermissionsAreAskedAndAnyRefusalAnswersDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        val activity = launch(camera, location)
        // The shadow keeps the last permission request, so its array shows that camera, already
        // granted, was left out.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(location), asked.requestedPermissions)
        assertFalse(activity.isFinishing)

        // Passes back the recorded request code and permissions so the answer matches the screen's
        // own request; a single denial gives the denied result, and the grant array comes back in
        // the result intent.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(activity.isFinishing)
        assertEquals(PermissionActivity.PERMISSIONS_RESULT_CODE_DENIED, shadowOf(activity).resultCode)
        assertArrayEquals(intArrayOf(PackageManager.PERMISSION_DENIED),
            shadowOf(activity).resultIntent.getIntArrayExtra(PermissionActivity.IE_RESULT_PERMISSIONS))
    }
}
