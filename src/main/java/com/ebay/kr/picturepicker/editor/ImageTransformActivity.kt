/*
 * Lets the user page through a list of images and crop, rotate or mirror, or mosaic the current
 * one, saving each applied edit as a new JPEG and returning the final path list as the activity
 * result. The intent supplies the original paths and the start position. Once permission is
 * granted, imageResizeTask scales each image, fills copyImagePathList and imageList, and hands
 * them to the pager adapter. Buttons in onClick set binding.transformMode and call
 * setTransformModeLayout to rebuild the screen for that mode. The done button then runs
 * applyTransform, which passes a bitmap to applyImageChangeTask to be written and stored at
 * currentImagePosition. Unapplied edits live only in the page view or the mosaic overlay,
 * exitTransformMode discards them, and done in browsing mode finishes through saveTransformImage.
 */
package com.ebay.kr.picturepicker.editor

import imagetransform.ImageTransformAdapter
import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.editor.model.EdgeItem
import com.ebay.kr.picturepicker.editor.util.getImageEditFile
import com.ebay.kr.picturepicker.editor.util.dpToPx
import com.ebay.kr.picturepicker.editor.util.dpToPxFloat
import com.ebay.kr.picturepicker.editor.util.getFitRect
import com.ebay.kr.picturepicker.editor.util.scaleDownIfNecessary
import com.ebay.kr.picturepicker.editor.util.writeImgFileFromBitmap
import com.ebay.kr.picturepicker.editor.view.ImageTransformView
import com.ebay.kr.picturepicker.editor.view.MosaicEditorView
import app.gallery.ui.ImageTransformBinding
import app.detail.diff.MultiTypeDiffCallback
import picturepicker.callbacks.JpgFormat
import app.crop.TransformImageItem
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.round
import pager.PageChangeListener

class ImageTransformActivity : BaseActivity(), View.OnClickListener, CoroutineScope {

    /**
     * Intent extra keys: KEY_URI_DATA carries the string list of image paths, KEY_POSITION the
     * index to open first, and KEY_REQUEST_FROM an ordinal of PictureBridgeActivity.RequestType
     * that saveTransformImage checks.
     */
    companion object {
        const val KEY_URI_DATA = "URI_DATA"
        const val KEY_POSITION = "POSITION"
        const val KEY_REQUEST_FROM = "REQUEST_FROM"

        /**
         * The mosaic view's stroke history changed: the undo and redo buttons follow whether a
         * step back and a step forward are possible (the history listener's two flags).
         */
        @JvmStatic
        fun updateEditState(activity: ImageTransformActivity, undoEnabled: Boolean, redoEnabled: Boolean) {
            activity.binding.undoEnabled = undoEnabled
            activity.binding.redoEnabled = redoEnabled
        }

        /** The permissions the editor asks for: none from API 33, else reading external storage (as its requiredPermissions). */
        @JvmStatic
        fun requiredPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= 33) arrayOf() else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * TRANSFORM_MODE_NONE is browsing, where pages can be swiped and done saves everything. The
     * other three are edit modes, where done applies the edit to the current image and back
     * discards it.
     */
    enum class TransformMode {
        TRANSFORM_MODE_NONE,
        TRANSFORM_MODE_CROP,
        TRANSFORM_MODE_ROTATION,
        TRANSFORM_MODE_MOSAIC
    }

    /**
     * The crop frame's shape: FREE leaves the ratio loose, SQUARE fixes 1:1 and RATIO_3_4 fixes
     * 3:4. NONE is stored while cropping is switched off.
     */
    enum class CropType {
        CROP_TYPE_NONE,
        CROP_TYPE_FREE,
        CROP_TYPE_SQUARE,
        CROP_TYPE_RATIO_3_4
    }

    /**
     * Each read builds a fresh Job joined with the Default dispatcher; the launches below pick
     * Dispatchers.Main themselves.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + Job()

    /**
     * Inflated lazily without a parent and attached in onCreate by setContentView; the companion's
     * updateEditState and all the mode flags are written through it.
     */
    val binding: ImageTransformBinding by lazy {
        DataBindingUtil.inflate<ImageTransformBinding>(LayoutInflater.from(this), R.layout.image_transform_activity, null, false)
    }

    /**
     * Backs the pager. It receives imageList in imageResizeTask and is asked to rebind the current
     * position after each change to that list or to the page.
     */
    private var viewPagerAdapter = ImageTransformAdapter(MultiTypeDiffCallback(1))

    /**
     * One item per image, in the same order as the path lists. Each item's path is what the pager
     * shows, and applyImageChangeTask replaces it with the newest saved file.
     */
    private val imageList = ArrayList<TransformImageItem>()

    /**
     * The paths from the intent, never changed here. An absent extra gives an empty list, which
     * makes onCreate finish at once, since any non-negative position is then out of range.
     */
    private val orignImagePathList: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(KEY_URI_DATA) ?: ArrayList()
    }
    /**
     * A working copy of the original paths, index for index. imageResizeTask writes each scaled
     * path into it and applyImageChangeTask writes each saved edit, so at the end it holds the
     * latest file for every image.
     */
    private val copyImagePathList: ArrayList<String> by lazy {
        arrayListOf<String>().also { arrayList ->
            // 이미지 리스트를 복사한다.
            orignImagePathList.let {
                arrayList.addAll(it)
            }
        }
    }
    /**
     * Defaults to -1, which no enum ordinal equals, so an absent extra takes the non-gallery
     * branch in saveTransformImage.
     */
    private val requestFrom: Int by lazy {
        intent.getIntExtra(KEY_REQUEST_FROM, -1)
    }

    /**
     * The list handed to BaseActivity; loading of the images starts in the permissionAgreed
     * override below, not in onCreate.
     */
    override fun getRequiredPermission(): Array<String> = requiredPermissions

    private val requiredPermissions: Array<String> by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf()
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Index into orignImagePathList, copyImagePathList and imageList for the page being edited;
     * set from the intent and then by onImagePageSelected.
     */
    var currentImagePosition = 0
    /**
     * The overlay put on top of the page in mosaic mode; setTransformModeLayout takes it out of
     * the page view whenever the layout is rebuilt.
     */
    private var mosaicMaskView: MosaicEditorView? = null

    /**
     * Only the frame is set up here. The images are loaded by permissionAgreed, so the adapter
     * starts empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 수정중인 이미지의 포지션 확인
        currentImagePosition = intent.getIntExtra(KEY_POSITION, 0)
        // 잘못된 포지션인지 확인후 종료
        if(currentImagePosition >= orignImagePathList.size) {
            Toast.makeText(this, resources.getString(R.string.error_img_crop_not_possible) , Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Gives the layout's binding expressions access to this activity before the mode flags are
        // first written below.
        binding.activity = this

        // 수정 모드를 초기화
        initTransformModeState(binding)
        // 타이틀 갱신
        binding.titleView.text = getImageTransformTitle()

        binding.editPager.registerOnPageChangeCallback(PageChangeListener(this, 5))
        // 페이지 전환 효과는 사용하지 않는다.
        binding.editPager.setPageTransformer { _, _ -> }
        binding.editPager.adapter = viewPagerAdapter
    }

    /**
     * For back, super is never called, so the default back handling does not finish the activity;
     * exitTransformMode chooses between the exit dialog and leaving the edit mode.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitTransformMode()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on the main thread and moves the scaling to IO. pathUris must be in the same order as
     * copyImagePathList, since each scaled path is written back at the same index. Example: three
     * originals give three scaled paths at 0, 1 and 2, then three items whose crop ratio starts as
     * a fixed 1:1.
     */
    private fun imageResizeTask(vararg pathUris: String) = launch(Dispatchers.Main) {
        showProgress()
        withContext(Dispatchers.IO) {
            val pathArrayList = arrayListOf<String>()
            pathUris.forEachIndexed { index, s ->
                val resizePath = scaleDownIfNecessary(
                    this@ImageTransformActivity,
                    s,
                )
                pathArrayList.add(resizePath)
                copyImagePathList[index] = resizePath
            }

            copyImagePathList.forEach { path ->
                imageList.add(
                    TransformImageItem().apply {
                        this.path = path
                        this.aspectRatioX = 1
                        this.aspectRatioY = 1
                        this.fixedAspectRatio = true
                    }
                )
            }
        }

        // adapter에 뷰페이저가 보여주는 이미지 데이터를 전달
        viewPagerAdapter.submitList(imageList)

        // 뷰페이저의 페이지를 세팅
        binding.editPager.setCurrentItem(currentImagePosition, false)

        // The progress shown at the start is hidden only after the list is submitted and the pager
        // is moved to the start position.
        dismissProgress()
    }

    /**
     * 현재 이미지 페이지의 PageView를 반환한다.
     */
    private fun getCurrentPageView(): ImageTransformView? {
        // ViewPager2 hosts its pages in a RecyclerView that is its first child. The first attached
        // child of that RecyclerView is returned if it is an ImageTransformView, otherwise null,
        // and every edit step in this class goes through this lookup.
        val recyclerView = binding.editPager.getChildAt(0) as? RecyclerView
        val pageViewHolder = recyclerView?.getChildAt(0)
        return if (pageViewHolder is ImageTransformView) (pageViewHolder) else null
    }

    /**
     * 수정 페이지의 타이틀 스트링을 반환한다.
     */
    private fun getImageTransformTitle(): String = "${currentImagePosition + 1} / ${orignImagePathList.size}"

    /**
     * The pager's page change (pager.PageChangeListener kind 5): the selected page's image becomes
     * the current one and the title shows its place.
     */
    fun onImagePageSelected(position: Int) {
        currentImagePosition = position
        binding.titleView.text = getImageTransformTitle()
    }

    /**
     * 수정 모드에 따라 layout을 세팅
     */
    fun setTransformModeLayout() = binding.run {
        // 타이틀 재설정
        binding.titleView.text = getImageTransformTitle()
        // 리셋 버튼 텍스트 복원
        resetButton.setText(R.string.common_reset)
        // 이미지 뷰페이저의 마진 초기화
        ((editPager.layoutParams) as RelativeLayout.LayoutParams).let { marginParam ->
            marginParam.topMargin = 0
            marginParam.bottomMargin = 0
            marginParam.leftMargin = 0
            marginParam.rightMargin = 0
            editPager.layoutParams = marginParam
        }
        // Swiping is turned back on for every mode and is turned off again only in the mosaic
        // branch below.
        editPager.isUserInputEnabled = true
        // 크롭 모드 비활성화
        setCropTool(false, CropType.CROP_TYPE_NONE)

        // Posted to the pager so that the current page is rebound from its stored item after the
        // layout changes above are queued.
        editPager.post {
            viewPagerAdapter.notifyItemChanged(currentImagePosition)
        }

        // The mosaic overlay is taken off the page on every rebuild, including when entering
        // mosaic mode; onClick adds a fresh one after this call.
        if (mosaicMaskView != null) {
            getCurrentPageView()?.removeView(mosaicMaskView)
        }

        // The binding's mode must already hold the new value. onClick sets it before calling here,
        // and the calls after apply and exit first set NONE through initTransformModeState, so
        // they leave through the else branch.
        when (this@ImageTransformActivity.binding.transformMode) {

            TransformMode.TRANSFORM_MODE_CROP ->{
                titleView.setText(R.string.common_crop)
                resetButton.setText(R.string.common_retry)
                // tool의 마진을 여기서 보정해준다.
                toolbarLayout.measure(0,0)
                // The options layout gets ImageTransformMarginRunnable as a one-shot pre-draw
                // listener, with 0 marking the crop options and 1 the rotation options;
                // toolbarLayout is measured first.
                cropOptionsLayout.let { targetView ->
                    OneShotPreDrawListener.add(targetView, ImageTransformMarginRunnable(targetView, this,
                            this@ImageTransformActivity, 0))
                }
            }
            TransformMode.TRANSFORM_MODE_ROTATION ->{
                titleView.setText(R.string.common_rotation)
                resetButton.setText(R.string.common_retry)
                // tool의 마진을 여기서 보정해준다.
                toolbarLayout.measure(0,0)
                rotationOptionsLayout.let { targetView ->
                    OneShotPreDrawListener.add(targetView, ImageTransformMarginRunnable(targetView, this,
                            this@ImageTransformActivity, 1))
                }
            }
            TransformMode.TRANSFORM_MODE_MOSAIC ->{
                // Undo and redo start off because the new overlay has no strokes; its history
                // listener turns them on as strokes are drawn. Paging is locked so the page under
                // the overlay cannot change.
                undoEnabled = false
                redoEnabled = false
                titleView.setText(R.string.common_mosaic)
                resetButton.setText(R.string.common_retry)
                editPager.isUserInputEnabled = false
            }

            else -> return@run
        }
    }

    /**
     * 변경사항을 적용한다.
     */
    private fun applyTransform() {
        when (binding.transformMode) {
            // A crop is first checked against a height limit: the crop rect is scaled to the
            // screen width and rejected when that height reaches twice the screen height. An empty
            // rect gives 0 and passes.
            TransformMode.TRANSFORM_MODE_CROP -> {
                getCurrentPageView()?.let { pageView ->
                    pageView.getActualCropRect()?.let { consumeCropRect ->
                        val preScaleCandidate = (abs(consumeCropRect.right - consumeCropRect.left).toInt() to abs(consumeCropRect.bottom - consumeCropRect.top).toInt()).let { (srcOutputWidth, srcOutputHeight) ->
                            // 소스 항목들이 조건문을 통과한 경우에만 연산이 유효.
                            if((srcOutputWidth > 0 && srcOutputHeight > 0 && resources.displayMetrics.widthPixels > 0)) {
                                (
                                        (srcOutputHeight.times((resources.displayMetrics.widthPixels.toFloat().div(srcOutputWidth)))).toInt()
                                )
                            } else {
                                0
                            }
                        }
                        // Example: on a 1080 x 2000 screen, a 500 x 2000 crop gives 2000 ×
                        // 1080/500 = 4320, which is at least 4000, so a toast is shown and nothing
                        // is cut.
                        val limitCandidate = (resources.displayMetrics.heightPixels / 0.5F).toInt()
                        if (preScaleCandidate >= limitCandidate) {
                            Toast.makeText(this@ImageTransformActivity, R.string.error_img_crop_so_long, Toast.LENGTH_SHORT).show()
                            return@let
                        }
                        // 이미지로부터 bitmap을 추출한다.
                        val bitmap = getCurrentPageView()?.getImageBitmap()
                        val imageView = getCurrentPageView()?.imageView
                        // 크롭 기능은 imageView 정보를 필요로 한다.
                        imageView?.let bitmap@{ view ->
                            if (bitmap == null) return@bitmap
                            // The fit rect is where the bitmap sits inside the image view, so the
                            // rates below convert view pixels to bitmap pixels; for example, a
                            // 2000 px wide bitmap fitted into 1000 px gives widthRate 2.
                            val bitmapRect = getFitRect(
                                bitmap.width,
                                bitmap.height,
                                view.width,
                                view.height,
                                this@ImageTransformActivity
                            )
                            // bitmap 크기와 bitmapRect 크기의 비율을 구한다.
                            val widthRate = bitmap.width.toFloat().div(bitmapRect.width())
                            val heightRate = bitmap.height.toFloat().div(bitmapRect.height())

                            // The crop edges' coordinates are taken relative to the fit rect's
                            // top-left corner in view pixels, and are then multiplied by the rates
                            // below.
                            val left = (EdgeItem.LEFT.coordinate.minus(bitmapRect.left)).toInt()
                            val top = (EdgeItem.TOP.coordinate.minus(bitmapRect.top)).toInt()

                            // These are the crop frame's width and height in bitmap pixels;
                            // createBitmap takes them as the size, not as a right or bottom edge.
                            val right = (EdgeItem.getViewWidth(this@ImageTransformActivity) * widthRate).toInt()
                            val bottom = (EdgeItem.getViewHeight(this@ImageTransformActivity) * heightRate).toInt()

                            val croppedLeft = (left * widthRate).toInt()
                            val croppedTop = (top * heightRate).toInt()

                            // createBitmap throws when the area runs past the bitmap, and
                            // getOrNull then skips the apply. A result under 480 px wide is
                            // stretched to 480 wide at the same height, so 300 x 600 becomes 480 x
                            // 600; otherwise a result under 480 high is stretched to 480 high.
                            runCatching {
                                var croppedBitmap = Bitmap.createBitmap(bitmap, croppedLeft, croppedTop, right, bottom)
                                croppedBitmap = if (croppedBitmap.width < 480) {
                                    // 최소 길이 검증
                                    Bitmap.createScaledBitmap(
                                        croppedBitmap,
                                        480,
                                        croppedBitmap.height,
                                        false
                                    )
                                }
                                else if (croppedBitmap.height < 480) {
                                    // 최소 길이 검증
                                    Bitmap.createScaledBitmap(
                                        croppedBitmap,
                                        croppedBitmap.width,
                                        480,
                                        false)
                                } else {
                                    croppedBitmap
                                }
                                croppedBitmap
                            }.getOrNull()?.let { croppedBitmap ->
                                // 잘라낸 bitmap 적용
                                applyImageChangeTask(croppedBitmap)
                            }
                        }
                    }
                }
            }
            TransformMode.TRANSFORM_MODE_ROTATION -> {
                // The rotation buttons already changed the page's bitmap, so applying here only
                // saves that bitmap.
                getCurrentPageView()?.getImageBitmap()?.run {
                    applyImageChangeTask(this)
                }
            }
            TransformMode.TRANSFORM_MODE_MOSAIC -> {
                // getMosaicBitmap gives the overlay's result; with no overlay, done in mosaic mode
                // does nothing.
                if(mosaicMaskView != null) {
                    applyImageChangeTask(mosaicMaskView!!.getMosaicBitmap())
                }
            }
            else -> {}
        }
    }

    /**
     * 변경된 bitmap을 새 이미지 파일로 저장하고 적용한다.
     * 적용 후 수정 모드를 초기화한다.
     */
    private fun applyImageChangeTask(transformedBitmap: Bitmap): Job = launch(Dispatchers.Main) {
        // A progress indicator is shown while the bitmap is scaled and written on IO, and the page
        // is refreshed back on the main thread.
        showProgress()
        val resultImagePath = withContext(Dispatchers.IO) {
            // Stays empty when getImageEditFile gives null or writeImgFileFromBitmap gives null;
            // both lists then keep their previous file, and the steps after the IO block are
            // skipped.
            var createdImagePath = ""
            val oldWidth = transformedBitmap.width
            val oldHeight = transformedBitmap.height

            // 가로나 세로가 1440을 넘으면 1440으로 줄입니다
            val SIZE = 1440

            // Sides are capped at 1440 px with the ratio kept, checking width first and then
            // height. Examples: 2880 x 1800 becomes 1440 x 900, and 1000 x 3000 becomes 480 x
            // 1440. For 2000 x 4000, the width step gives 1440 x 2880, then the height step
            // recomputes the width from the source as 2000 × 1440/4000 = 720, giving 720 x 1440.
            val resizedBitmap = if(oldWidth > SIZE || oldHeight > SIZE ) {
                val actualImageSize = Point(transformedBitmap.width, transformedBitmap.height)
                val srcOutputWidth = actualImageSize.x
                val srcOutputHeight = actualImageSize.y

                val (dstWidth, dstHeight) = (if (srcOutputWidth > SIZE) {
                    val dstHeight = if (srcOutputWidth > 0 && srcOutputHeight > 0) {
                        (srcOutputHeight * (SIZE.toFloat() / srcOutputWidth)).toInt()
                    } else {
                        0
                    }
                    SIZE to dstHeight
                } else {
                    srcOutputWidth to srcOutputHeight
                }).let { (dstWidth, dstHeight) ->
                    if (dstHeight > SIZE) {
                        // 가로길이가 먼저 체크되어 리사이징 되었을 수 있기때문에.
                        val targetWidth = if (srcOutputWidth > 0 && srcOutputHeight > 0) {
                            (srcOutputWidth * (SIZE.toFloat() / srcOutputHeight)).toInt()
                        } else {
                            0
                        }
                        targetWidth to SIZE
                    } else {
                        dstWidth to dstHeight
                    }
                }
                Bitmap.createScaledBitmap(transformedBitmap, dstWidth, dstHeight, true)
            } else {
                transformedBitmap
            }

            // 새 이미지 생성
            getImageEditFile(this@ImageTransformActivity, JpgFormat.DEFAULT)
                ?.let { outputFile ->
                    // 결과 저장
                    createdImagePath = writeImgFileFromBitmap(resizedBitmap, outputFile) ?: ""
                    // 결과 데이터 적용
                    if (createdImagePath.isNotEmpty()) {
                        // copyImagePathList feeds the result intent and imageList feeds the pager,
                        // so both get the new file at the same index.
                        copyImagePathList[currentImagePosition] = createdImagePath
                        imageList[currentImagePosition].path = createdImagePath
                    }
                }
            createdImagePath
        }

        // Only after a file is written is the page marked changed, rebound to the new path,
        // returned to browsing mode and the progress hidden.
        if (resultImagePath.isNotEmpty()) {
            getCurrentPageView()?.setIsChanged(true)
            // 이미지 변경을 알림
            viewPagerAdapter.notifyItemChanged(currentImagePosition)
            // 수정 모드를 초기화한다.
            initTransformModeState(binding)
            setTransformModeLayout()
            dismissProgress()
        }
    }

    /**
     * 수정 사항을 폐기하거나 수정모드에서 종료한다.
     */
    private fun exitTransformMode() {
        // In browsing mode the user is asked before finishing; cancel leaves the activity open.
        if (binding.transformMode == TransformMode.TRANSFORM_MODE_NONE) {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.common_exit)
                setMessage(R.string.common_confirm_message_exit_editor)
                setPositiveButton(R.string.common_ok,
                    DialogInterface.OnClickListener { dialog, which ->
                        finish()
                    })
                setNegativeButton(R.string.common_cancel, null)

            }.create().run {
                show()
            }
        } else {
            // 수정 모드를 초기화한다.
            initTransformModeState(binding)
            setTransformModeLayout()
            // Discarding works by rebinding: the page is marked changed and redrawn from its item,
            // whose path an unapplied edit has not touched.
            getCurrentPageView()?.setIsChanged(true)
            // 이미지 변경을 알림
            viewPagerAdapter.notifyItemChanged(currentImagePosition)
        }
    }

    /**
     * Every branch returns, so each click does one action; each mode button ignores a press for
     * the mode already active.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> {
                exitTransformMode()
                return
            }
            R.id.doneButton -> {
                if(binding.transformMode == TransformMode.TRANSFORM_MODE_NONE) {
                    saveTransformImage()
                } else {
                    // resetEnabled is cleared at once, before the save job started by
                    // applyTransform has finished.
                    applyTransform()
                    binding.resetEnabled = false
                }
                return
            }
            R.id.cropSettingButton -> {
                if(binding.transformMode == TransformMode.TRANSFORM_MODE_CROP) return
                binding.transformMode = TransformMode.TRANSFORM_MODE_CROP
                setTransformModeLayout()
                // The free crop frame is set after the layout rebuild, because
                // setTransformModeLayout switches the crop tool off.
                setCropTool(true, CropType.CROP_TYPE_FREE)
                return
            }
            R.id.rotationSettingButton -> {
                if(binding.transformMode == TransformMode.TRANSFORM_MODE_ROTATION) return
                binding.transformMode = TransformMode.TRANSFORM_MODE_ROTATION
                setTransformModeLayout()
                return
            }
            R.id.mosaicSettingButton -> {
                if (binding.transformMode == TransformMode.TRANSFORM_MODE_MOSAIC) return
                binding.transformMode = TransformMode.TRANSFORM_MODE_MOSAIC
                setTransformModeLayout()

                // The pixelated layer is built from the page's current bitmap, with a block size
                // of one fortieth of the longer side; for example, 2000 x 1000 gives 50 px blocks.
                // With no bitmap, no overlay is made.
                getCurrentPageView()?.getImageBitmap()?.let { srcBitmap ->
                    val srcConvertBmp =
                        Bitmap.createScaledBitmap(srcBitmap, srcBitmap.width, srcBitmap.height, false)
                    val blockSize = (if(srcBitmap.width > srcBitmap.height) srcBitmap.width / 40 else srcBitmap.height / 40)

                    // 픽셀화 필터로 모자이크 bitmap을 만든다.
                    val pixelationFilter = GPUImagePixelationFilter().apply {
                        setPixel(blockSize.toFloat())
                    }
                    val gpuImage = GPUImage(this).apply {
                        setImage(srcConvertBmp)
                        setFilter(pixelationFilter)
                    }
                    val mosaicBitmap = gpuImage.getBitmapWithFilterApplied(srcConvertBmp)

                    MosaicEditorView(this).apply {
                        // The overlay is sized to fit the bitmap inside toolbarLayout with the
                        // ratio kept, and the leftover space is split evenly as offsets. Example:
                        // an area of 1080 x 1600 and a bitmap of 2000 x 1000 give 0.54, which is
                        // not greater than 1.6, so the width stays 1080, the height becomes 540
                        // and offsetY is (1600 − 540) / 2 = 530.
                        var realImageWidth = binding.toolbarLayout.width
                        var realImageHeight = binding.toolbarLayout.height

                        // 영역 안에 이미지 비율을 유지하며 들어가는 크기와 여백을 구한다.
                        if(realImageWidth.toFloat() / srcBitmap.width > realImageHeight.toFloat() / srcBitmap.height) {
                            // 세로가 꽉찬 기준.
                            realImageWidth = (srcBitmap.width * (realImageHeight.toFloat() / srcBitmap.height)).toInt()
                            offsetX = (binding.toolbarLayout.width - realImageWidth) / 2.0F
                            offsetY = 0F
                        } else {
                            // 가로가 꽉찬 기준.
                            realImageHeight = (srcBitmap.height * (realImageWidth.toFloat() / srcBitmap.width)).toInt()
                            offsetX = 0F
                            offsetY = (binding.toolbarLayout.height - realImageHeight) / 2.0F
                        }

                        val preConsumeBmp = Bitmap.createScaledBitmap(srcBitmap,realImageWidth, realImageHeight, false)

                        // The source is converted to RGB_565. The scaled copy is recycled only
                        // when it is a different object from both the converted bitmap and the
                        // page's bitmap, so a bitmap still in use is not freed.
                        val convertSourceBmp = preConsumeBmp.copy(Bitmap.Config.RGB_565, false)
                        if (convertSourceBmp != preConsumeBmp && preConsumeBmp != srcBitmap) {
                            preConsumeBmp.recycle()
                        }
                        sourceBitmap = (convertSourceBmp)
                        // topBitmap starts blank and the canvas below paints the source into it.
                        // bottomBitmap is the pixelated image at the same size, and mosaicCanvas
                        // keeps drawing into topBitmap, as undo and redo do.
                        topBitmap = (Bitmap.createBitmap(realImageWidth, realImageHeight, Bitmap.Config.ARGB_8888))
                        bottomBitmap = (Bitmap.createScaledBitmap(mosaicBitmap, realImageWidth, realImageHeight, false))

                        val canvas = Canvas().also {
                            it.setBitmap(topBitmap)
                            it.drawBitmap(convertSourceBmp,0F, 0F, null)
                        }

                        mosaicCanvas = (canvas)

                        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

                        setOnHistoryListener { enableUndo, enableRedo ->
                            binding.undoEnabled = enableUndo
                            // Writes the same two flags as the companion's updateEditState.
                            binding.redoEnabled = enableRedo
                        }
                        postInvalidate()
                        // Added to the current page after setTransformModeLayout removed any
                        // earlier overlay, and kept in mosaicMaskView for apply, undo and redo.
                        getCurrentPageView()?.addView(this)
                        mosaicMaskView = this
                        viewPagerAdapter.notifyItemChanged(currentImagePosition)
                    }
                }
                return
            }
            R.id.cropFreeButton ->{
                setCropTool(true, CropType.CROP_TYPE_FREE)
                return
            }
            R.id.cropSquareButton ->{
                setCropTool(true, CropType.CROP_TYPE_SQUARE)
                return
            }
            R.id.crop3_4Button ->{
                setCropTool(true, CropType.CROP_TYPE_RATIO_3_4)
                return
            }
            R.id.rotationLeftButton ->{
                // Rotates by 90 through the page view and enables reset; the change stays in the
                // page until done applies it.
                getCurrentPageView()?.rotateImage(90)
                binding.resetEnabled = true
                return
            }
            R.id.rotationRightButton ->{
                // Mirrors the page's bitmap left to right with a scale of −1 on x; createBitmap
                // with this matrix gives a new bitmap of the same size.
                getCurrentPageView()?.let { pageView ->
                    pageView.getImageBitmap()?.let { srcBitmap ->
                        val matrix = Matrix().apply {
                            setScale(-1F, 1F)
                        }
                        pageView.setImageBitmap(Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true))
                    }
                }
                binding.resetEnabled = true
                return
            }
            R.id.rotationUndoButton ->{
                // Reset rebinds the page from its stored item, dropping the rotations and mirrors
                // made since the last apply.
                if(binding.resetEnabled == true) {
                    // 변경된 사항을 초기화한다.
                    getCurrentPageView()?.setIsChanged(true)
                    // 이미지 변경을 알림
                    viewPagerAdapter.notifyItemChanged(currentImagePosition)
                    binding.resetEnabled = false
                }
                return
            }
            R.id.undoButton -> {
                // Undo steps strokeIndex back by one, rebuilds drawnPath from strokes 0 through
                // the new index, and repaints topBitmap from the source. Example: with three
                // strokes at index 2, undo sets index 1, the path holds strokes 0 and 1, undo
                // stays on (1 > −1) and redo turns on (1 < 2). At index −1 the path stays empty.
                mosaicMaskView?.let { mosaicEditorView ->
                    val l_pathIndex = mosaicEditorView.strokeIndex
                    val strokes = mosaicEditorView.strokes
                    if (l_pathIndex >= 0) {
                        val drawablePath = mosaicEditorView.drawnPath
                        drawablePath.reset()
                        mosaicEditorView.invalidate()
                        mosaicEditorView.strokeIndex--
                        val newPathIndex = mosaicEditorView.strokeIndex
                        if (newPathIndex >= 0) {
                            for (i in 0..newPathIndex) {
                                drawablePath.addPath(strokes[i])
                            }
                        }
                        val sourceWorkingBmp = mosaicEditorView.sourceBitmap
                        val drawCanvas = mosaicEditorView.mosaicCanvas
                        if (!(sourceWorkingBmp == null || drawCanvas == null)) {
                            drawCanvas.setBitmap(mosaicEditorView.topBitmap)
                            drawCanvas.drawBitmap(sourceWorkingBmp, 0F, 0F, null)
                        }
                        mosaicEditorView.invalidate()
                    }
                    binding.undoEnabled = mosaicEditorView.strokeIndex > -1
                    binding.redoEnabled = mosaicEditorView.strokeIndex < strokes.size - 1
                }
                return
            }
            R.id.redoButton -> {
                // Redo mirrors undo: while strokeIndex is below the last stroke, it moves one step
                // forward, rebuilds the path up to that stroke and repaints topBitmap. For
                // example, index 1 of 3 strokes becomes 2, which turns redo off.
                mosaicMaskView?.let { mosaicEditorView ->
                    val l_pathIndex = mosaicEditorView.strokeIndex
                    val strokes = mosaicEditorView.strokes
                    if (l_pathIndex < strokes.size - 1) {
                        val drawablePath = mosaicEditorView.drawnPath
                        drawablePath.reset()
                        mosaicEditorView.invalidate()
                        mosaicEditorView.strokeIndex++
                        val newPathIndex = mosaicEditorView.strokeIndex
                        if (newPathIndex >= 0) {
                            for (i in 0..newPathIndex) {
                                drawablePath.addPath(strokes[i])
                            }
                        }
                        val sourceWorkingBmp = mosaicEditorView.sourceBitmap
                        val drawCanvas = mosaicEditorView.mosaicCanvas
                        if (!(sourceWorkingBmp == null || drawCanvas == null)) {
                            drawCanvas.setBitmap(mosaicEditorView.topBitmap)
                            drawCanvas.drawBitmap(sourceWorkingBmp, 0F, 0F, null)
                        }
                        mosaicEditorView.invalidate()
                    }
                    binding.undoEnabled = mosaicEditorView.strokeIndex > -1
                    binding.redoEnabled = mosaicEditorView.strokeIndex < strokes.size - 1
                }
                return
            }
        }
    }

    /**
     * Puts the screen back in browsing mode with every edit button off. It is called on create,
     * after each apply and on leaving a mode; every call except the one in onCreate is followed by
     * setTransformModeLayout.
     */
    private fun initTransformModeState(binding: ImageTransformBinding) : Unit = binding.run {
        this.transformMode = TransformMode.TRANSFORM_MODE_NONE
        this.resetEnabled = false
        this.undoEnabled = false
        this.redoEnabled = false
    }

    override fun permissionAgreed() {
        // Loading starts here with all original paths in order, so the indices line up with
        // copyImagePathList.
        imageResizeTask(*orignImagePathList.toTypedArray())
    }

    private fun removeCache(position: Int) {
        // Deletes the working file at this position if it exists; the original path is left alone.
        File(copyImagePathList[position]).run {
            if (exists()) {
                delete()
            }
        }
    }

    private var counter : Int = 0
    private var checkCnt :Int = 0
    /**
     * 변경 사항을 적용하고 Activity를 finish한다. (콜백한다.)
     */
    private fun saveTransformImage() {
        counter = 0
        checkCnt = 0
        // For the gallery picker, the working list goes back as it is. For any other caller, each
        // working path whose file no longer exists is first replaced by its original.
        if (requestFrom == PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal) {
            intent.run {
                // The result is returned in the launching intent itself, under CROP_FILE_PATH.
                putExtra("CROP_FILE_PATH", copyImagePathList)
                setResult(RESULT_OK, this)
            }
            finish()
            return
        }

        // 복사본 파일이 없는 경우 원본 경로를 넣는다.
        copyImagePathList.forEachIndexed { index, copiedPath ->
            val file: File = File(copiedPath)
            if (!file.exists()) {
                copyImagePathList[index] = orignImagePathList[index]
            }
        }

        intent.run {
            putExtra("CROP_FILE_PATH", copyImagePathList)
            setResult(RESULT_OK, this)
        }

        finish()
    }

    /**
     * Sets the smallest crop frame in screen pixels. The image is fitted into toolbarLayout minus
     * the pager margins and an 18 dp inset, the smaller of the two scales is taken, and 480 image
     * pixels are converted with it. Example: 1026 x 1546 of room for a 2052 x 3000 image gives
     * scales of 0.5 and about 0.515, so 0.5 is used, giving a minimum crop of 240 px and a
     * guideline area of 240 px plus 18 dp.
     */
    private fun setCropGuidelinesScaleRatio(imageSize: Point) {
        val imageSrcWidth = imageSize.x
        val imageSrcHeight = imageSize.y
        // 뷰페이저의 마진과 여백을 제외한 이미지 표시 영역을 계산한다.
        (binding.editPager.layoutParams as android.widget.RelativeLayout.LayoutParams).run {
            val paddedMatrixBound= (leftMargin + rightMargin)
            val paddedVerticalMatrixBound = (topMargin + bottomMargin)
            val additionalOffsetDelta = 18F
            val rawOffsetDelta = dpToPx(this@ImageTransformActivity, additionalOffsetDelta)

            val imageFilledWidth = binding.toolbarLayout.width - paddedMatrixBound - rawOffsetDelta
            val imageFilledHeight = binding.toolbarLayout.height - paddedVerticalMatrixBound - rawOffsetDelta
            val widthScale = imageFilledWidth.toFloat() / imageSrcWidth
            val heightScale = imageFilledHeight.toFloat() / imageSrcHeight
            // 가로, 세로 비율 중 작은 값을 사용한다.
            val agreedScalePixel = if (widthScale <= heightScale) widthScale else heightScale
            // Both limits are static fields on EdgeItem, so they hold for every crop frame; they
            // are set only when the page has a guidelines view.
            getCurrentPageView()?.cropGuidelinesView?.run {
                val cropGuidelineMinSizeCandidatePx = 480 * agreedScalePixel
                // 최소 크롭 크기를 픽셀단위로 적용한다.
                EdgeItem.MIN_CROP_LENGTH_PX = round(cropGuidelineMinSizeCandidatePx).toInt()
                EdgeItem.MIN_GUIDELINE_AREA_PX = round(
                    cropGuidelineMinSizeCandidatePx + dpToPxFloat(context, additionalOffsetDelta)
                ).toInt()
            }
        }
    }

    /**
     * 설정된 Crop의 비율에 따라 imageView의 Crop Rect 영역의 비율을 변경한다.
     */
    private fun setCropTool(enable: Boolean, cropOption: CropType) {
        // Returns without touching the page when the position is outside imageList, which stays
        // empty until loading ends.
        if(currentImagePosition < 0 || imageList.size <= currentImagePosition) return
        binding.cropType = cropOption
        if (enable) {
            if (TextUtils.isEmpty(imageList[currentImagePosition].path)) return
            // 표시중인 bitmap이 없으면 이미지 파일에서 크기를 읽는다.
            val imageSize = getCurrentPageView()?.getImageBitmap()?.let {
                Point(it.width, it.height)
            } ?: run {
                val uri = imageList[currentImagePosition].path
                runCatching {
                    val thumbOpts = BitmapFactory.Options().apply {
                        this.inJustDecodeBounds = true
                    }
                    // content scheme이 아닌 경우 파일 경로로 읽는다.
                    if (!uri.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path ?: "none") && !uri.startsWith("content://media/external/") && !uri.startsWith("content://media/picker/") && !uri.startsWith("content://com.android.providers") && !uri.startsWith("file://")) {
                        BitmapFactory.decodeFile(uri, thumbOpts)
                    } else {
                        val fd = contentResolver.openInputStream(Uri.parse(uri))
                        BitmapFactory.decodeStream(fd, null, thumbOpts)
                    }
                    thumbOpts.outWidth to thumbOpts.outHeight
                }.getOrNull()?.let {
                    Point(it.first, it.second)
                }
            }

            // The image must be at least 480 x 480 for free and square crops, and 480 x 640 for
            // 3:4, measured on the displayed bitmap or the file. A smaller image gets a toast and
            // returns before the guidelines are switched.
            if (imageSize != null) {
                val imageWidth = imageSize.x
                val imageHeight = imageSize.y
                // 최소 크기보다 작은 이미지는 크롭할 수 없다.
                if ((cropOption == CropType.CROP_TYPE_FREE || cropOption == CropType.CROP_TYPE_SQUARE) && (imageWidth < 480 || imageHeight < 480)) {
                    Toast.makeText(this, R.string.error_img_crop_too_small, Toast.LENGTH_SHORT).show()
                    return
                }
                if (cropOption == CropType.CROP_TYPE_RATIO_3_4 && (imageWidth < 480 || imageHeight < 640)) {
                    Toast.makeText(this, R.string.error_img_crop_too_small, Toast.LENGTH_SHORT).show()
                    return
                }
                setCropGuidelinesScaleRatio(imageSize)

                // FREE sets a 1:1 ratio but leaves it unfixed, so the frame can change shape;
                // SQUARE and RATIO_3_4 fix theirs.
                when (cropOption) {
                    CropType.CROP_TYPE_FREE -> {
                        getCurrentPageView()?.let {
                            it.setAspectRatio(1, 1)
                            it.setFixedAspectRatio(false)
                        }
                    }
                    CropType.CROP_TYPE_SQUARE -> {
                        getCurrentPageView()?.let {
                            it.setAspectRatio(1, 1)
                            it.setFixedAspectRatio(true)
                        }
                    }
                    CropType.CROP_TYPE_RATIO_3_4 -> {
                        getCurrentPageView()?.let {
                            it.setAspectRatio(3, 4)
                            it.setFixedAspectRatio(true)
                        }
                    }
                    CropType.CROP_TYPE_NONE -> {}
                }
            }
        }

        // Reached when enabling passed the checks or when disabling, since disabling skips the
        // size checks entirely.
        getCurrentPageView()?.setCropGuidelinesEnabled(enable)
    }
}
