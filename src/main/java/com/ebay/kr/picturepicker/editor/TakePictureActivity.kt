/*
 * Runs a full-screen camera screen that shows a live preview, lets the user tap to focus, switch
 * between the back and front lens, toggle flash and choose a 4:3 or square crop. The camera is
 * bound only after the permission check passes. A shutter tap writes the photo to a file, and a
 * background coroutine then decodes it, rotates it to portrait, crops it to the chosen ratio and
 * mirrors front-camera shots. It saves the result and opens ImageTransformActivity with the saved
 * URI. lensFacing, pictureAspectRatio and flashState are read both by the UI handlers and by that
 * background processing, and isCameraProcessing blocks a second capture until processing ends.
 */
package com.ebay.kr.picturepicker.editor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.editor.util.BitmapSaver
import com.ebay.kr.picturepicker.editor.util.getImageEditFile
import com.ebay.kr.picturepicker.editor.util.dpToPx
import app.gallery.ui.TakePictureActivityBinding
import picturepicker.callbacks.JpgFormat
import log.LogDispatcher
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePictureActivity : BaseActivity(), View.OnClickListener, CoroutineScope {

    /**
     * The scope has no Job, so launch calls that name no dispatcher, such as takePhoto, run on
     * Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Inflated lazily with no parent, so onCreate must pass binding.root to setContentView before
     * any view in it is used.
     */
    val binding: TakePictureActivityBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lib_gallery_take_picture_activity, null, false)
    }

    override fun getRequiredPermission(): Array<String> = requiredPermissions

    /**
     * On Android Q and later only CAMERA is requested. Older versions also need the
     * external-storage permissions.
     */
    private val requiredPermissions: Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.CAMERA,
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private lateinit var mSharedPreferences: SharedPreferences
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null until startCamera has bound the use cases, so tap-to-focus does nothing before
     * then. It is replaced each time the lens is switched.
     */
    var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Set when the shutter is tapped and cleared only at the end of imageCaptureTasks, so taps
     * made while a photo is being processed are ignored.
     */
    internal var isCameraProcessing: Boolean = false
    /**
     * Must match the selector last passed to startCamera, because imageCaptureTasks uses it to
     * choose the rotation and whether to mirror.
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashState = ImageCapture.FLASH_MODE_OFF
    // 34: 4:3 ratio, 11: 1:1 ratio
    internal var pictureAspectRatio = 34

    /**
     * ProcessCameraProvider is delivered asynchronously, so binding happens in a listener on the
     * main executor. Each call builds a new Preview and a new ImageCapture that takes the current
     * flashState, then replaces every earlier binding with them.
     */
    private fun startCamera(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder()
                .apply {
                    // Requested as 720 by 960. The camera may deliver a close size instead, and
                    // imageCaptureTasks derives the crop from the decoded size.
                    val targetResolution = Size(720, 960)

                    setTargetResolution(targetResolution)
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    setFlashMode(flashState)
                }
                .build()

            try {
                // Must unbind the use-cases before rebinding them
                cameraProvider?.unbindAll()

                // Bind use cases to camera
                imageCapture?.let {
                    // Binding to this activity lets CameraX open and close the camera along with
                    // its lifecycle. Binding only runs when imageCapture was built.
                    camera = cameraProvider?.bindToLifecycle(this@TakePictureActivity, cameraSelector, preview, it)
                }

            } catch(exc: Exception) {
                // A failed bind is only logged, which leaves camera as it was and shows no
                // preview.
                LogDispatcher.instance.logWarn("Use case binding failed $exc")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun releaseCamera() {
        cameraProvider?.unbindAll()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        mSharedPreferences = getSharedPreferences("GMKT_CAMERA", Context.MODE_PRIVATE)

        // The preview is sized to a 4:3 portrait frame of full screen width. For example, a 1080
        // px wide screen gives a preview 1440 px high.
        val screenWidth = resources.displayMetrics.widthPixels

        val cameraSize = screenWidth
        binding.previewView.setOnTouchListener(mSurfaceViewTouchListener)
        binding.previewView.layoutParams.let {
            (it as RelativeLayout.LayoutParams).height = (screenWidth * 4) / 3
        }
        binding.closeButton.setOnClickListener(this)
        binding.switchCameraButton.setOnClickListener(this)
        binding.cameraButton.setOnClickListener(this)
        binding.flashButton.setOnClickListener(this)
        binding.ratioButton.setOnClickListener(this)

        // Gives the height of the bands above and below the centred square inside the 4:3 frame.
        // For a 1080 px screen, (1440 − 1080) / 2 = 180 px.
        var imageLayerHeight = (screenWidth * 4) / 3
        imageLayerHeight -= cameraSize

        imageLayerHeight /= 2

        binding.topLayer.layoutParams.height = imageLayerHeight

        binding.bottomLayer.layoutParams.let {
            it.height = imageLayerHeight

            if (it is RelativeLayout.LayoutParams) {
                // Pins the bottom band to the bottom of camera_container so that it covers the
                // lower part of the frame.
                it.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_container)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
    }

    /**
     * Called once the required permissions are granted, and binds the back camera.
     */
    override fun permissionAgreed() {
        startCamera()
    }

    /**
     * A successful result with data from any request, such as the edit screen, is passed back to
     * this activity's caller, and this screen then closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Maps the tap into the preview's own coordinates to create a focus and metering point, and
     * starts focus and metering there without auto-cancel. It then shows a square focus box
     * centred on the tap.
     */
    private val mSurfaceViewTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            val y = event.y.toInt()

            val factory = SurfaceOrientedMeteringPointFactory(binding.previewView.width.toFloat(), binding.previewView.height.toFloat())
            val focusPoint = factory.createPoint(event.x, event.y)

            try {
                camera?.cameraControl?.let {
                    val focusAction = FocusMeteringAction.Builder(focusPoint).apply {
                        disableAutoCancel()
                    }.build()

                    it.startFocusAndMetering(focusAction)
                }

            } catch (e: CameraInfoUnavailableException) {
                LogDispatcher.instance.logInfo("ERROR, cannot access camera e = $e")
            }

            // h is half the box side, from 37 dp converted by dpToPx.
            val h = dpToPx(this@TakePictureActivity, 37f)
            var rectBounds: Rect

            val screenWidth = resources.displayMetrics.widthPixels

            // Only x is clamped, so the box stays within the screen width; y is not clamped. For
            // example, with h = 100 on a 1080 px screen, a tap at x = 40 moves to x = 100, so the
            // box starts at 0.
            if (x < h) {
                x = h
            }

            if (x > (screenWidth - h)) {
                x = screenWidth - h
            }

            rectBounds = Rect(x - h, y - h, x + h, y + h)

            binding.focusView.visible = true
            binding.focusView.bounds = rectBounds
            binding.focusView.setFindFocus(false)
            binding.focusView.invalidate()

        }
        // Returning false leaves the touch event unconsumed.
        false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close_button) {
            finish()
        } else if (v.id == R.id.flash_button) {
            toggleFlash()
        } else if (v.id == R.id.switch_camera_button) {
            // Switching the lens rebinds the camera from scratch through startCamera, which
            // carries over the current flash mode.
            when(lensFacing) {
                CameraSelector.LENS_FACING_BACK -> {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                    startCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                }
                CameraSelector.LENS_FACING_FRONT -> {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    startCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                }
            }
        } else if (v.id == R.id.ratio_button) {
            // Changing the ratio only updates the icon and the shading of the bands. The crop
            // itself is applied later, when imageCaptureTasks reads pictureAspectRatio.
            when (pictureAspectRatio) {
                34 -> {
                    pictureAspectRatio = 11
                    binding.ratioButton.setImageResource(R.drawable.selector_ratio_11_4)
                    binding.topLayer.setBackgroundColor(0xB0_000000.toInt())
                    binding.bottomLayer.setBackgroundColor(0xB0_000000.toInt())
                }
                else -> {
                    pictureAspectRatio = 34
                    binding.ratioButton.setImageResource(R.drawable.selector_ratio_4_3)
                    binding.topLayer.setBackgroundColor(resources.getColor(R.color.black_80))
                    binding.bottomLayer.setBackgroundColor(resources.getColor(R.color.black_80))
                }
            }
        } else if (v.id == R.id.camera_button) {
            if(isCameraProcessing){
                return
            }
            isCameraProcessing = true
            // Applies the current flash mode to the capture use case again just before the shot.
            imageCapture?.flashMode = flashState
            takePhoto()
        }
    }

    /**
     * If getImageEditFile returns null, no capture starts. Otherwise the saved-file callback runs
     * on the main executor.
     */
    private fun takePhoto() = launch() {
        // Create the file the captured image is written to
        val imageFile = getImageEditFile(this@TakePictureActivity, JpgFormat.DEFAULT)

        imageFile?.let { file ->
            // Create output options object which contains the file
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this@TakePictureActivity), ImageSavedCallback(file))
        }
    }

    /**
     * Runs on Dispatchers.IO. Any failure while decoding, transforming or saving is swallowed by
     * runCatching and leaves uriList empty. The edit screen is still started afterwards, and the
     * busy flag is cleared.
     */
    fun imageCaptureTasks(file: File) = launch(Dispatchers.IO) {

        ArrayList<String>().let { uriList ->

            file.readBytes().also { bytes ->
                runCatching {
                    bytes.let {
                        val originBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                        // A portrait-shaped bitmap is kept as it is. A landscape one is rotated
                        // 90° for the back lens or 270° for the front lens. createBitmap applies
                        // this rotation after cropping.
                        val matrix = if (originBitmap.width < originBitmap.height) {
                            null
                        } else {
                            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                                Matrix().apply {
                                    setRotate(90f)
                                }
                            } else {
                                Matrix().apply {
                                    setRotate(270f)
                                }
                            }
                        }

                        val imageWidth: Int
                        val x: Int

                        // The crop is taken from the unrotated bitmap and centred horizontally.
                        // For a 960×720 capture, 4:3 gives width 960 at x = 0, which becomes
                        // 720×960 after rotation. Square gives width 720 at x = (960 − 720) / 2 =
                        // 120. Any other ratio value crops square as well.
                        if (pictureAspectRatio == 34) {
                            imageWidth = (originBitmap.height * 4) / 3
                            x = ((originBitmap.width - imageWidth) / 2).let { if (it < 0) 0 else it }
                        } else if (pictureAspectRatio == 11) {
                            imageWidth = originBitmap.height
                            x = ((originBitmap.width - imageWidth) / 2).let { if (it < 0) 0 else it }
                        } else {
                            imageWidth = originBitmap.height
                            x = ((originBitmap.width - imageWidth) / 2).let { if (it < 0) 0 else it }
                        }

                        // The crop width is capped at the bitmap width, so a source narrower than
                        // the target keeps its full width.
                        var resultBitmap = Bitmap.createBitmap(originBitmap, x, 0, if (imageWidth > originBitmap.width) originBitmap.width else imageWidth, originBitmap.height, matrix, true)
                        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                            val reverseMatrix = Matrix().apply {
                                setScale(-1f, 1f)    // 좌우반전
                            }

                            // Mirrors the already rotated image horizontally.
                            resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.width, resultBitmap.height, reverseMatrix, true)
                        }

                        // Only a non-null result from BitmapSaver is added to the list, as a URI
                        // string.
                        BitmapSaver.saveBitmap(this@TakePictureActivity, resultBitmap)?.let {
                            uriList.add(it.toString())
                        }

                        // The temporary capture file is deleted only after the processed image has
                        // been saved.
                        file.delete()
                    }
                }
            }

            runCatching {
                val intent = Intent(this@TakePictureActivity, ImageTransformActivity::class.java)
                intent.putStringArrayListExtra("URI_DATA", uriList)

                // Its result comes back through onActivityResult, which forwards it and closes
                // this screen.
                startActivityForResult(intent, PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal)
            }

            isCameraProcessing = false
        }
    }

    /**
     * Keeps the output file, because onImageSaved receives only OutputFileResults.
     */
    inner class ImageSavedCallback(private val file: File) : ImageCapture.OnImageSavedCallback {

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            launch(Dispatchers.IO) {

                // imageCaptureTasks launches its own IO coroutine, so this outer coroutine returns
                // as soon as that one is launched.
                imageCaptureTasks(file)

            }
        }

        override fun onError(exc: ImageCaptureException) {
            // A capture error is only logged here.
            LogDispatcher.instance.logInfo("A photo has been failed capture $exc")
        }

    }

    /**
     * Any state other than FLASH_MODE_ON turns flash on, so the toggle alternates between on and
     * off only. The live use case and the state used by later rebinding are both updated.
     */
    private fun toggleFlash(){
        when(flashState){
            ImageCapture.FLASH_MODE_ON -> {
                flashState = ImageCapture.FLASH_MODE_OFF
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
                binding.flashButton.setImageResource(R.drawable.selector_flash_off)
            }
            else -> {
                flashState = ImageCapture.FLASH_MODE_ON
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
                binding.flashButton.setImageResource(R.drawable.selector_flash_on)
            }
        }
    }

    companion object {
        /**
         * The screen's logger (its lazy logger delegate, LazyFactoryDispatcher kind 26): the app's
         * log dispatcher, which the camera failures are written to.
         */
        @JvmStatic
        fun `logger_delegate$lambda$0`(activity: TakePictureActivity): LogDispatcher = LogDispatcher.instance

        /**
         * The camera preview's touch handling for [activity] (the Java touch dispatcher's kind 5):
         * the same as the preview's own touch listener, a tap focuses there and shows the focus box;
         * the event is never consumed.
         */
        @JvmStatic
        fun onSurfaceTouchStatic(activity: TakePictureActivity, view: View, event: MotionEvent): Boolean =
            activity.mSurfaceViewTouchListener.onTouch(view, event)
    }
}
