package com.ebay.kr.main.domain.search.search.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.display.DisplayManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.api.result.ApiResult
import coil3.SingletonImageLoader
import com.bumptech.glide.Glide
import com.ebay.kr.common.AppSnackbar
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.api.ApiResultType
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.gmarketui.activity.cart.processCartEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.main.domain.search.search.ui.compose.image.CameraControls
import com.ebay.kr.main.domain.search.search.ui.compose.image.CameraFlipSnapshot
import com.ebay.kr.main.domain.search.search.ui.compose.image.CameraPermissionRequired
import com.ebay.kr.main.domain.search.search.ui.compose.image.CameraPreview
import com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageResult
import com.ebay.kr.main.domain.search.search.ui.compose.image.SearchLoadingOverlay
import com.ebay.kr.main.domain.search.search.ui.compose.image.SelectedItemPreview
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.arch.event.EventObserver
import app.arch.event.ErrorEvent as FetchResult
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.ebay.kr.ralmelix.common.DebugLog
import permission.AppPermissions
import permission.PermissionDialog
import prefs.AppPreferences
import tracking.TrackingClient

/**
 * 이미지 검색 화면 Activity.
 *
 * CameraX 기반 실시간 프리뷰 및 촬영, 갤러리 선택,
 * 카메라 전환 플립 애니메이션을 지원한다.
 */
@AndroidEntryPoint
class SearchImageActivity : Hilt_SearchImageActivity() {

    ///////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////

    val viewModel: SearchImageViewModel by viewModels()
    override val pageName: String = "imgsearch"

    /** 카메라 권한 허용 상태 (런타임 권한 요청 결과) */
    @JvmField val cameraPermission = mutableStateOf(false)

    /** 캡처된 이미지 회전 값 (Surface.ROTATION_*) */
    @JvmField var captureRotation: Int? = null

    /** 현재 카메라 선택 상태 (전면/후면) — CameraX 바인딩 기준값 */
    private val cameraSelector = mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA)

    /**
     * 카메라 전환 시 표시할 카메라 정지 프레임.
     * null 이면 미표시. CameraX 전환 전 PreviewView 최신 프레임을 캡처해 저장하고
     * 플립 애니메이션 중 이 비트맵을 화면에 그려서 "동결 프레임 후 전환" 효과를 만든다.
     */
    private val cameraFlipSnapshot = mutableStateOf<Bitmap?>(null)

    /**
     * 카메라 플립 애니메이션 현재 진행 각도 (0° → 180°, 400ms 기준).
     * updateListener 에서 매 프레임 갱신하며 90° 도달 시 카메라 교체를 트리거한다.
     */
    private val cameraFlipAngle = mutableFloatStateOf(0f)

    /** 이미지 선택 인텐트를 통해 즉시 처리할 Uri (TARGET_URI 키) */
    @JvmField val inputImageUri = mutableStateOf<Uri?>(null)

    // CameraX UseCase 참조 — showSelectedImage 에서 unbind 에 사용
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null

    @JvmField var previewView: PreviewView? = null
    @JvmField var imageCapture: ImageCapture? = null

    private val displayListener = DisplayRotationListener(this)
    private val orientationListener by lazy { CaptureOrientationListener(this) }

    ///////////////////////////////////////////////////////////
    // Sound / Picker
    ///////////////////////////////////////////////////////////

    private var shutterSoundId: Int = 0

    /** 카메라 셔터 사운드를 담당하는 SoundPool (최대 1스트림) */
    private val shutterSoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
        .build()

    /**
     * PickVisualMedia를 이용한 이미지 선택 콘트랙트 ( >= Android 33 ) */
    private val pickVisualMedia = registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) showSelectedImage(uri)
    }

    /**
     * GetContent 를 이용한 이미지 선택 콘트랙트 ( < Android 33 ) */
    @JvmField
    val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                showSelectedImage(uri)
            }
        }

    ///////////////////////////////////////////////////////////
    // onCreate
    ///////////////////////////////////////////////////////////

    /**
     * 초기화 (시스템 바, SoundPool, DisplayListener, 권한 요청, 화면 구성, 이벤트 관찰)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide and Coil memory caches are cleared before camera buffers and bitmaps are
        // allocated.
        trimInitMemory()

        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        // Status bar icons stay light over the dark camera preview.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // Loading is asynchronous; playing before it completes is silent, and a zero id means
        // nothing was assigned yet.
        shutterSoundId = shutterSoundPool.load("/system/media/audio/ui/camera_click.ogg", 1)
        // A null handler delivers callbacks on this thread's looper; the listener is unregistered
        // in onDestroy.
        getSystemService(DisplayManager::class.java).registerDisplayListener(displayListener, null)

        requestCameraPermission()

        viewModel.initialize()

        lifecycleScope.launch {
            viewModel.buttonTracking.filterNotNull().collect(ButtonTrackingCollector(this@SearchImageActivity))
        }
        // Only a non-empty value starts an image search; an empty or missing extra expires the
        // balloon instead. apply returns its receiver, so the elvis branch runs only when the
        // extra is absent.
        intent.getStringExtra(TARGET_URI)?.apply {
            if (isNotEmpty()) {
                inputImageUri.value = Uri.parse(this)
            }
            else
                expireSapImageSearchBalloon()
        } ?: expireSapImageSearchBalloon()

        setContent {
            MaterialTheme {
                val permissionGranted by remember { cameraPermission }
                val view = LocalView.current
                val sheetVisible by viewModel.resultSheetVisible.collectAsStateWithLifecycle()
                val selectedItemId by viewModel.selectedItemId.collectAsStateWithLifecycle()
                val resultImageUri by viewModel.resultImageUri.collectAsStateWithLifecycle()
                val searchResult by viewModel.searchResult.collectAsStateWithLifecycle()
                val items = searchResult?.items ?: emptyList()
                val fetchResult by viewModel.fetchState.asFlow()
                    .collectAsStateWithLifecycle(FetchResult(FetchStatus.IDLE, null, null))
                val isLoading = fetchResult.status == FetchStatus.LOADING
                val flipSnapshot by remember { cameraFlipSnapshot }
                val flipAngle by remember { cameraFlipAngle }
                val input by remember { inputImageUri }

                // 인텐트로 전달된 이미지는 진입 즉시 처리
                LaunchedEffect(input) {
                    input?.let {
                        showSelectedImage(it)
                        inputImageUri.value = null
                    }
                }

                if (resultImageUri != null) {
                    SearchImageResult(
                        resultImageUri,
                        fetchResult,
                        { viewModel.retrySearch() },
                        {
                            // Opening the sheet selects the first result item, or null when the
                            // list is empty.
                            viewModel.mutableSelectedItemId.value =
                                viewModel.mutableSearchResult.value?.items?.firstOrNull()?.id
                            viewModel.mutableResultSheetVisible.value = true
                        }
                    ) { offset ->
                        if (sheetVisible) {
                            SelectedItemPreview(items.firstOrNull { it.id == selectedItemId }, offset)
                        }
                    }
                    if (sheetVisible) {
                        SearchImageResultSheet(
                            items,
                            selectedItemId,
                            resultImageUri,
                            { selected ->
                                val tracking = viewModel.searchResult.value?.tracking?.clickTracking
                                TrackingClient.instance.sender.run {
                                    uts { click(data = tracking?.utsTracking?.data) { label { selected } } }
                                    aTrack(viewModel) {
                                        click {
                                            context { this@SearchImageActivity }
                                            data { tracking?.aTrackingData?.click }
                                        }
                                    }
                                }
                                viewModel.resetSelection()
                            },
                            viewModel
                        )
                    }
                } else if (permissionGranted) {
                    // While an incoming image is pending, the camera is not started, so no bind
                    // races with the search.
                    if (input == null) {
                        CameraPreview(
                            { previewView = it },
                            {
                                cameraProvider = it
                                bindCamera(cameraSelector.value)
                            }
                        )
                    }
                } else {
                    CameraPermissionRequired {
                        val tracking = viewModel.buttonTracking.value?.permissionButton
                        TrackingClient.instance.sender.run {
                            uts { click(view, tracking?.utsTracking?.data) }
                            aTrack(viewModel) {
                                click {
                                    context { this@SearchImageActivity }
                                    data { tracking?.aTrackingData?.click }
                                }
                            }
                        }
                        requestCameraPermission()
                    }
                }

                // Drawn after the camera content so the frozen frame sits on top of the hidden
                // preview during the flip.
                flipSnapshot?.let { CameraFlipSnapshot(it, flipAngle, 0f) }

                // The cancel overlay shows only while the result sheet is closed; with no result
                // yet, the camera controls show instead.
                if (resultImageUri != null && isLoading && !sheetVisible) {
                    SearchLoadingOverlay {
                        val tracking = viewModel.buttonTracking.value?.cancelButton
                        TrackingClient.instance.sender.run {
                            uts { click(view, tracking?.utsTracking?.data) }
                            aTrack(viewModel) {
                                click {
                                    context { this@SearchImageActivity }
                                    data { tracking?.aTrackingData?.click }
                                }
                            }
                        }
                        viewModel.cancelSearch()
                    }
                } else if (resultImageUri == null) {
                    CameraControls(
                        cameraSelector.value == CameraSelector.DEFAULT_FRONT_CAMERA,
                        {
                            val tracking = viewModel.buttonTracking.value?.closeButton
                            TrackingClient.instance.sender.run {
                                uts { click(view, tracking?.utsTracking?.data) }
                                aTrack(viewModel) {
                                    click {
                                        context { this@SearchImageActivity }
                                        data { tracking?.aTrackingData?.click }
                                    }
                                }
                            }
                            finish()
                        },
                        ::toggleCamera,
                        {
                            val tracking = viewModel.buttonTracking.value?.shutterButton
                            TrackingClient.instance.sender.run {
                                uts { click(view, tracking?.utsTracking?.data) }
                                aTrack(viewModel) {
                                    click {
                                        context { this@SearchImageActivity }
                                        data { tracking?.aTrackingData?.click }
                                    }
                                }
                            }
                            takePhoto()
                        },
                        {
                            val tracking = viewModel.buttonTracking.value?.galleryButton
                            TrackingClient.instance.sender.run {
                                uts { click(view, tracking?.utsTracking?.data) }
                                aTrack(viewModel) {
                                    click {
                                        context { this@SearchImageActivity }
                                        data { tracking?.aTrackingData?.click }
                                    }
                                }
                            }
                            pickImage()
                        }
                    )
                }
            }
        }

        viewModel.cartEvent.observe(this, EventObserver(this) { data, _ ->
            viewModel.cartHandler.processCartEvent(this, data)
        })
        viewModel.apiEvent.observe(this, EventObserver(this) { result, _ ->
            if (result is ApiResult<*>) {
                when (result.resultType) {
                    ApiResultType.MESSAGE -> {
                        val message = result.message
                        if (!message.isNullOrEmpty()) {
                            AppSnackbar.make(findViewById<View>(android.R.id.content), message).show()
                        }
                    }
                    else -> Unit
                }
            }
        })
    }

    ///////////////////////////////////////////////////////////
    // Sap
    ///////////////////////////////////////////////////////////

    /** SAP platform 에서 노출한 이미지 검색 말풍선을 만료처리 합니다. */
    private fun expireSapImageSearchBalloon() {
        // When the editor is null, nothing is written.
        AppPreferences.instance.editor?.run {
            putLong("sap.image_search_balloon.first_shown", 1L)
            apply()
        }
    }

    ///////////////////////////////////////////////////////////
    // onDestroy
    ///////////////////////////////////////////////////////////

    /**
     * 리소스 해제 (DisplayListener, SoundPool) 및 종료 시 캐시 디렉토리 삭제
     */
    override fun onDestroy() {
        super.onDestroy()
        getSystemService(DisplayManager::class.java).unregisterDisplayListener(displayListener)
        // After release the pool cannot play again, which is fine because this instance is ending.
        shutterSoundPool.release()
        if (isFinishing)
            // On a configuration change the activity is recreated, so captures are kept; they are
            // deleted only on a real finish.
            File(cacheDir, "source_img").deleteRecursively()
    }

    ///////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one rather than the launch intent.
        setIntent(intent)

        // Any running search is cancelled and the selection cleared before the new Uri is queued,
        // so results from the old image cannot land afterwards.
        viewModel.cancelSearch()
        viewModel.searchJob?.cancel()
        viewModel.searchJob = null
        viewModel.resetSelection()
        intent.getStringExtra(TARGET_URI)?.apply {
            if (isNotEmpty()) {
                inputImageUri.value = Uri.parse(this)
            }
            else
                expireSapImageSearchBalloon()
        } ?: expireSapImageSearchBalloon()
    }

    override fun onStart() {
        super.onStart()
        orientationListener.enable()
    }

    override fun onStop() {
        // The listener is disabled before super so no orientation callbacks arrive once the
        // activity stops.
        orientationListener.disable()
        super.onStop()
    }

    ///////////////////////////////////////////////////////////
    // Internal functions
    ///////////////////////////////////////////////////////////

    /** 갤러리 이미지 선택: Android 33 이상은 동의 후 PhotoPicker, 미만은 저장소 권한 요청 */
    private fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Consent is stored once; after that the picker opens without the dialog.
            if (PrefsStore.getPrefs().getBoolean("IS_GALLERY_ACCESS_AGREE", false)) {
                launchPhotoPicker()
                return
            }
            PermissionDialog.show(this, 2131886663, 2131886662, { _, _ ->
                PrefsStore.setGalleryAccessAgree(true)
                launchPhotoPicker()
            }, null, null)
            return
        }
        // Below API 33, GetContent is launched from the storage permission callback.
        requestAppPermissions(AppPermissions.STORAGE) {
            getContent.launch("image/*")
        }
    }

    /** PickVisualMedia를 이용해서 이미지 선택 창을 불러옴 */
    private fun launchPhotoPicker() {
        pickVisualMedia.launch(
            PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly).build()
        )
    }

    /** 카메라를 이용하기 위해 권한 요청 */
    private fun requestCameraPermission() {
        requestAppPermissions(AppPermissions.CAMERA) {
            // The flag is only ever set to true here.
            cameraPermission.value = true
        }
    }

    /**
     * 전면/후면 카메라 전환.
     * 전환 직전 PreviewView 프레임을 Bitmap 으로 캡처 → cameraFlipSnapshot 세팅 후
     * 0° → 180° 플립 애니메이션 동안 스냅샷을 표시한다.
     */
    fun toggleCamera() {
        val next = if (cameraSelector.value == CameraSelector.DEFAULT_BACK_CAMERA)
            CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        val pv = previewView
        // With no PreviewView there is nothing to snapshot, so the switch happens at once with no
        // animation.
        if (pv == null) {
            cameraSelector.value = next; bindCamera(next); return
        }
        // The bitmap is null while the preview has no frame yet; in that case the switch is also
        // immediate.
        val bitmap = pv.bitmap
        if (bitmap != null) {
            cameraFlipSnapshot.value = bitmap.toFlipSnapshot()
        } else {
            cameraSelector.value = next; bindCamera(next); return
        }
        // Start animation from 0° (snapshot visible, live preview hidden)
        cameraFlipAngle.floatValue = 0f
        // 프리뷰는 처음엔 숨기고 스냅샷만 플립.
        // 90° 도달 시점에 카메라 바인딩 교체.
        pv.alpha = 0f
        // The update listener fires on every frame, so this flag keeps the camera rebind to a
        // single call once the angle passes 90°.
        var switched = false
        ValueAnimator.ofFloat(0f, 180f).apply {
            duration = 400L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                val v = anim.animatedValue as Float
                cameraFlipAngle.floatValue = v
                // At 90° the snapshot is edge-on, so the camera swap happens while the frozen
                // frame is least visible; the selector and binding change together so the controls
                // and the camera stay in step.
                if (!switched && v >= 90f) {
                    switched = true
                    cameraSelector.value = next
                    bindCamera(next)
                }
            }
            doOnEnd {
                // 첫 STREAMING 전이까지 대기 후 페이드인 + 스냅샷 해제.
                pv.previewStreamState.observe(this@SearchImageActivity) { state ->
                    if (state == PreviewView.StreamState.STREAMING) {
                        pv.animate().alpha(1f).setDuration(100L)
                            .withEndAction { cameraFlipSnapshot.value = null }.start()
                        // removeObservers drops every observer this activity holds on
                        // previewStreamState, including the resolution-log observer added by
                        // bindCamera at 90°, so this fade-in runs once.
                        pv.previewStreamState.removeObservers(this@SearchImageActivity)
                    }
                }
            }
        }.start()
    }

    /** 애니메이션 종료 시 action 실행 */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
    }

    /**
     * 스냅샷을 1/FLIP_SNAPSHOT_SCALE 크기의 RGB_565 비트맵으로 축소.
     * 원본 비트맵은 recycle 한다.
     */
    private fun Bitmap.toFlipSnapshot(): Bitmap {
        // Integer division can reach 0 for very small frames, and createBitmap throws on a zero
        // size, hence the floor of 1. For example, 1080x1920 with scale 4 gives 270x480, and a
        // width of 3 gives 0, raised to 1.
        val w = (width / FLIP_SNAPSHOT_SCALE).coerceAtLeast(1)
        val h = (height / FLIP_SNAPSHOT_SCALE).coerceAtLeast(1)
        // RGB_565 uses 2 bytes per pixel, so 270x480 takes about 259 KB instead of about 518 KB as
        // ARGB_8888.
        val mirrored = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        Canvas(mirrored).drawBitmap(
            this, null, RectF(0f, 0f, w.toFloat(), h.toFloat()),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // The receiver is recycled here, so callers must not touch the original bitmap after this
        // call.
        recycle()
        return mirrored
    }

    /** keep 을 제외한 이전 촬영 파일 삭제 (.tmp 파일은 유지) */
    fun clearPreviousCaptures(keep: File) {
        // listFiles returns null when the directory does not exist, which makes this a no-op.
        // Files without an extension get "" and are deleted; only the kept file and .tmp files
        // survive.
        File(cacheDir, "source_img")
            .listFiles { file -> file != keep && !file.name.substringAfterLast('.', "").equals("tmp") }
            ?.forEach(File::delete)
    }

    /** CameraX API를 이용해서 이미지 촬영 */
    private fun takePhoto() {
        playShutterSound()

        // Before the first bind there is no ImageCapture, so nothing is captured.
        val imageCapture = imageCapture ?: return

        val captureDir = File(cacheDir, "source_img").apply { mkdirs() }
        val photoFile = File(captureDir, "${System.currentTimeMillis()}.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The new photo is passed as keep, so earlier captures go but the one about to
                    // be searched stays.
                    clearPreviousCaptures(photoFile)
                    showSelectedImage(photoFile.toUri())
                }

                override fun onError(exception: ImageCaptureException) = Unit
            }
        )
    }

    /** 카메라 셔터음 재생 */
    private fun playShutterSound() {
        // The zero check covers taps made before load has returned an id.
        if (shutterSoundId != 0)
            // Full left and right volume, priority 1, no loop, normal rate.
            shutterSoundPool.play(shutterSoundId, 1f, 1f, 1, 0, 1f)
    }

    ///////////////////////////////////////////////////////////
    // Camera
    ///////////////////////////////////////////////////////////

    /**
     * 업로드 가능 여부를 확인한 뒤 카메라를 해제하고 이미지 검색을 요청한다.
     * 불가한 이미지면 업로드 제한 알림을 띄운다.
     */
    fun showSelectedImage(uri: Uri) {
        lifecycleScope.launch {
            // The aspect check runs before unbindAll, so a rejected image leaves the live camera
            // running behind the alert.
            if (!viewModel.isSupportedAspectRatio(uri)) {
                showUploadLimitAlert()
                return@launch
            }

            // The camera is released before the search so the result screen does not keep the
            // capture session open.
            cameraProvider?.unbindAll()

            viewModel.searchByImage(uri)
        }
    }

    private fun showUploadLimitAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.image_search_upload_limit_title)
            .setMessage(R.string.image_search_upload_limit_message)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    /** CameraProvider / PreviewView 미초기화 시 no-op */
    @OptIn(ExperimentalCamera2Interop::class)
    private fun bindCamera(selector: CameraSelector) {
        // No-op until CameraPreview has supplied both the provider and the view; a toggle before
        // then only changes cameraSelector, which the first bind then uses.
        val provider = cameraProvider ?: return
        val pv = previewView ?: return

        // The same 16:9 selector is shared by Preview and ImageCapture so the captured photo
        // matches the framing that was previewed; AUTO falls back to the closest ratio the camera
        // offers.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy(AspectRatio.RATIO_16_9, AspectRatioStrategy.FALLBACK_RULE_AUTO))
            .build()

        val newPreview = Preview.Builder().setResolutionSelector(resolutionSelector).build()
            .also { it.setSurfaceProvider(pv.surfaceProvider) }
        preview = newPreview

        // updateTargetRotation runs after preview was reassigned above, so it rotates the new
        // Preview, not this ImageCapture.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setResolutionSelector(resolutionSelector)
            .build().also { updateTargetRotation() }

        // imageCapture 를 바인딩 전에 captureRotation 으로 선설정.
        captureRotation?.let { imageCapture?.targetRotation = it }

        // Any exception from binding or from the resolution log is discarded; on failure the
        // preview simply stays empty.
        runCatching {
            // Everything is unbound first because binding a second Preview and ImageCapture to the
            // same lifecycle while the old ones are still bound fails.
            provider.unbindAll()
            val camera = provider.bindToLifecycle(this, selector, newPreview, imageCapture)

            // 카메라 센서가 선언한 JPEG 출력 해상도 전체 로그
            val sizes = Camera2CameraInfo.from(camera.cameraInfo)
                .getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
            DebugLog.d("[IMG] supported JPEG resolutions: ${sizes?.joinToString { "${it.width}x${it.height}" }}")
        }

        // swap out this activity's previous preview stream observer (if any) before subscribing the next
        pv.previewStreamState.removeObservers(this@SearchImageActivity)
        // 스트리밍 시작 시 실제 프리뷰 해상도 로그
        pv.previewStreamState.observe(this@SearchImageActivity){ state ->
            if (state == PreviewView.StreamState.STREAMING) {
                val info = newPreview.resolutionInfo
                DebugLog.d("[IMG]preview resolution: ${info?.resolution}, rotation: ${info?.rotationDegrees}")

                // One-shot: the resolution is logged on the first STREAMING state only.
                pv.previewStreamState.removeObservers(this@SearchImageActivity)
            }
        }
    }

    /** 현재 디스플레이 회전에 맞춰 Preview 의 targetRotation 갱신 */
    fun updateTargetRotation() {
        // No-op until a Preview is bound and the PreviewView is attached to a display.
        val preview = preview ?: return
        val rotation = previewView?.display?.rotation ?: return
        // The rotation is only set when it actually changes.
        if (preview.targetRotation != rotation)
            preview.targetRotation = rotation
    }

    /** 초기 진입 시 Glide / Coil 메모리 캐시 비우기 */
    fun trimInitMemory() {
        Glide.get(RalmelixApplication.context).clearMemory()
        SingletonImageLoader.get(RalmelixApplication.context).memoryCache?.clear()
    }

    ///////////////////////////////////////////////////////////
    // Companions
    ///////////////////////////////////////////////////////////

    companion object {
        const val TARGET_URI = "targetUri"

        /** The photo picker's answer (API 33 and later): a picked picture is shown; none, nothing. */
        @JvmStatic
        fun onPhotoPickerResult(activity: SearchImageActivity, uri: Uri?) {
            if (uri != null) activity.showSelectedImage(uri)
        }

        /** GetContent's answer (before API 33): a picked picture is shown; none, nothing. */
        @JvmStatic
        fun onContentPicked(activity: SearchImageActivity, uri: Uri?) {
            if (uri != null) activity.showSelectedImage(uri)
        }

        /**
         * The image search sheet's list of pictures, drawn in the sheet's column ([scope]) as the
         * sheet opens: each picture of [images] (anything coil loads: a uri, a url) as a full-width
         * row faded in by the sheet's open fraction ([progress], fully shown without one). A tap on a
         * picture stores it in [chosen] and closes the sheet ([expanded] set to false). Returns Unit,
         * which the sheet's content lambda returns.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun composeImageList(
            images: List<*>,
            chosen: androidx.compose.runtime.MutableState<Any?>,
            expanded: androidx.compose.runtime.MutableState<Boolean>,
            scope: androidx.compose.foundation.layout.ColumnScope,
            progress: Float?,
        ): Any {
            val alpha = (progress ?: 1f).coerceIn(0f, 1f)
            with(scope) {
                images.forEach { image ->
                    coil3.compose.AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .alpha(alpha)
                            .clickable {
                                chosen.value = image
                                expanded.value = false
                            },
                        contentScale = androidx.compose.ui.layout.ContentScale.FillWidth,
                    )
                }
            }
            // The sheet's content lambda hands this result back as its own (Unit).
            return Unit
        }

        /**
         * Opens the image search on [targetUrl] (the image to search with, or null for the camera)
         * through [SearchImageIntentBuilder], which puts it as the [TARGET_URI] extra.
         */
        @JvmStatic
        fun start(context: android.content.Context, targetUrl: String?) {
            SearchImageIntentBuilder().buildSpmIntent(context, targetUrl)
        }

        /**
         * An image-search click's tracking block: the click is reported on the page [clickTag]
         * names (the screen tag the image search's cards read), as the result screen's own blocks do.
         */
        @JvmStatic
        fun applyAction(clickTag: String?, builder: app.tracking.click.ViewTrackingBuilder): Any {
            builder.reflectClass = clickTag
            return Unit
        }

        /**
         * The preview's stream state after a camera flip: on its first STREAMING state the preview
         * fades back in, the flip snapshot is dropped once the fade ends, and the activity's
         * observers of the stream state are removed, so this runs once.
         */
        @JvmStatic
        fun onStreamStateChanged(pv: PreviewView, activity: SearchImageActivity, state: PreviewView.StreamState?) {
            if (state == PreviewView.StreamState.STREAMING) {
                pv.animate().alpha(1f).setDuration(100L)
                    .withEndAction { activity.cameraFlipSnapshot.value = null }.start()
                pv.previewStreamState.removeObservers(activity)
            }
        }

        /**
         * The bound preview's stream state (the observer bindCamera registers): on the first
         * STREAMING state the preview's resolution is logged and the activity's observers of the
         * stream state are removed, so this runs once.
         */
        @JvmStatic
        fun onBindCameraStreaming(preview: Preview, pv: PreviewView, activity: SearchImageActivity, state: PreviewView.StreamState?) {
            if (state == PreviewView.StreamState.STREAMING) {
                val info = preview.resolutionInfo
                DebugLog.d("[IMG]preview resolution: ${info?.resolution}, rotation: ${info?.rotationDegrees}")
                pv.previewStreamState.removeObservers(activity)
            }
        }

        /**
         * The camera preview's view is ready (ActionInvoker kind 17): the activity keeps it and
         * binds the chosen camera to it, which does nothing until the camera provider is there.
         */
        @JvmStatic
        fun bindPreview(pv: PreviewView, activity: SearchImageActivity) {
            activity.previewView = pv
            activity.bindCamera(activity.cameraSelector.value)
        }

        /** cameraFlipSnapshot 축소 비율 (1/4 사이즈로 저장) */
        private const val FLIP_SNAPSHOT_SCALE = 4
    }
}
