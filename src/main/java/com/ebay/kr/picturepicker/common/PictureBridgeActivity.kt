/*
 * Relays a picture request: reads the request type and its extras from its own intent and starts
 * the matching picker screen for a result. The type's ordinal is used as the request code. An OK
 * result is passed back to the caller together with its data, and the bridge finishes whatever the
 * outcome. Callers open it through the companion, which hands the work to PictureBridgeLauncher.
 */
package com.ebay.kr.picturepicker.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import com.ebay.kr.picturepicker.editor.TakePictureActivity
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity

class PictureBridgeActivity : AppCompatActivity() {

    /**
     * Request codes are not checked; with any result other than OK no result is set, so the caller
     * receives the default cancelled result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

    private val type by lazy {
        // The cast throws if the intent has no REQUEST_TYPE extra, or if that extra is not a
        // RequestType.
        intent.getSerializableExtra(REQUEST_TYPE) as RequestType
    }

    private val position by lazy {
        intent.getIntExtra("POSITION", 0)
    }

    private val arr by lazy {
        // May be null; it is passed on to the editor unchanged.
        intent.getStringArrayListExtra("URI_DATA")
    }

    private val galleryMaxCount by lazy {
        intent.getIntExtra("MAX_COUNT", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated bridge has started its picker already; the picker's result still comes here.
        if (savedInstanceState != null) return
        // The request code is the type's ordinal, for example 4 for REQUEST_PICKER_EDIT.
        startActivityForResult(
                when(type) {
                    RequestType.REQUEST_OEM_GALLERY, RequestType.REQUEST_OEM_CAMERA -> Intent()
                    RequestType.REQUEST_PICKER_GALLERY -> Intent(this, GalleryRenewalActivity::class.java).apply {
                        putExtra("MAX_COUNT", galleryMaxCount)
                    }
                    RequestType.REQUEST_PICKER_CAMERA -> Intent(this, TakePictureActivity::class.java)
                    RequestType.REQUEST_PICKER_EDIT -> Intent(this, ImageTransformActivity::class.java).apply {
                        putExtra("POSITION", position)
                        putStringArrayListExtra("URI_DATA", arr)
                    }
                }, type.ordinal
        )
    }

    companion object {
        const val REQUEST_TYPE = "requestType"

        /**
         * Opens this bridge for [requestType] through [launcher] (PictureBridgeLauncher builds the
         * intent: gallery requests carry [maxCount], edit requests [position] and [uriStrings]).
         */
        @JvmStatic
        fun launchPictureBridge(
            launcher: androidx.activity.result.ActivityResultLauncher<*>,
            activity: com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity,
            uriStrings: ArrayList<String>?,
            position: Int,
            maxCount: Int,
            requestType: RequestType,
        ) = PictureBridgeLauncher.launchPictureBridge(launcher, activity, uriStrings, position, maxCount, requestType)
    }

    /**
     * Ordinals serve as request codes, so reordering the entries changes those codes.
     */
    enum class RequestType {
        @Deprecated("")
        REQUEST_OEM_GALLERY,   // oem
        @Deprecated("")
        REQUEST_OEM_CAMERA,     // oem
        REQUEST_PICKER_GALLERY,
        REQUEST_PICKER_CAMERA,
        REQUEST_PICKER_EDIT
    }
}
