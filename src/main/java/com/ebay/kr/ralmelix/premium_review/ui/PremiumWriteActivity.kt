/*
 * Hosts a screen for writing a review: it reads goods and contract numbers from the launching
 * intent, asks PremiumWriteViewModel for goods info and scores, and lets the user attach, edit and
 * caption up to ten images from the camera or gallery. attachImageList is the shared state behind
 * the image grid, the upload and the final request. Submitting first validates the form. With
 * images attached it uploads them, and only the upload observer's success branch copies the
 * returned URLs into the list and calls registerReview, which fills reviewData and sends it.
 * View-model events then drive loading dialogs and toasts, and on success the screen finishes with
 * RESULT_OK.
 */
package com.ebay.kr.ralmelix.premium_review.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.premium_review.ImageLoadStatus
import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.common.PremiumPictureLauncher
import com.ebay.kr.picturepicker.editor.util.BitmapSaver
import app.image.loadImage
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReviewPointBinding
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import log.LogDispatcher
import app.arch.event.EventObserver
import permission.AppPermissions as PermissionGroups
import permission.ui.AlertDialogHelper.showConfirmDialog
import app.fenroria.PhotoFeedbackGoodsInfo
import app.fenroria.PhotoFeedbackImageItem
import app.fenroria.ReviewData
import app.fenroria.ReviewRewardTextGuide as RewardTextGuide
import app.itemcard.holder.ModuleViewHolder as WriteGuideViewHolder
import util.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.setOnSingleClickListener
import viewext.setViewMargin
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PremiumWriteActivity : Hilt_PremiumWriteActivity(), ImageEditListener {
    private lateinit var binding: ReviewPointBinding
    private val viewModel by viewModels<PremiumWriteViewModel>()
    private var loadingDialog: ProgressDialog? = null
    /**
     * Built up in three places: onCreate sets the goods and contract numbers and the start time,
     * updateGoodsInfo sets the seller info, and registerReview sets the text, scores and photo
     * lists just before sending.
     */
    private val reviewData: ReviewData = ReviewData()
    /**
     * The one source of truth for attached images. The adapter only ever receives copies of it
     * through setAttachImageLayout, so the grid changes only when that method runs.
     */
    private val attachImageList: MutableList<PhotoFeedbackImageItem> = mutableListOf()
    /**
     * The adapter is given this activity as its ImageEditListener, so taps on a grid cell arrive
     * at onClickDeleteImage, onClickAddText and onClickEditImage with the cell position.
     */
    private val adapter: PremiumImageAdapter = PremiumImageAdapter(this)
    /**
     * Only RewardTextGuide items have a registered view holder, and updateGoodsInfo submits only
     * the write guides.
     */
    private val premiumWriteGuideAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ item -> item is RewardTextGuide }, { parent -> WriteGuideViewHolder(parent) }))
    })

    override val pageName: String
        get() = "reviewwrite"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_review_point, null, false)
        setContentView(binding.root)
        sendPageView("/feedback", true)
        appHeader?.showHeaderWithText(
            1, getString(R.string.pr_text_title)
        )
        // A missing extra, or one that open stored as null, comes back as "" because of the
        // getString default.
        val extras = intent.extras
        extras?.let {
            reviewData.setItemNo(it.getString(PREMIUM_WRITE_GOODS_NO, ""))
            reviewData.setContrNo(it.getString(PREMIUM_WRITE_CONTRACT_NO, ""))
        }
        // Locale.ROOT keeps ASCII digits in the timestamp whatever the device locale is.
        reviewData.setWrittenStartDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()))
        LogDispatcher.instance.logDebug("GOODS NO[" + reviewData.getItemNo() + "] CONTRACT NO[" + reviewData.getContrNo() + "]")
        // Observers are attached before initUi starts the two fetches whose results they render.
        observeViewModel()
        initUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving the activity window.
        dismissLoadingDialog()
    }

    private fun initUi() {
        viewModel.fetchGoodsInfo(reviewData.getItemNo(), reviewData.getContrNo())
        viewModel.fetchEvaluationPoint(reviewData.getContrNo())
        binding.apply {
            this.viewModel = this@PremiumWriteActivity.viewModel

            photoList.adapter = adapter
            // The attached images are shown four to a row.
            photoList.layoutManager = GridLayoutManager(this@PremiumWriteActivity, 4)

            // Called once at startup so the empty-photo placeholder shows while the list is empty.
            setAttachImageLayout()

            registerButton.setOnClickListener {
                if (checkIsValidReview()) {
                    // With images, the review is not sent here. It is sent later from the upload
                    // SUCCESS observer, once every image has a URL.
                    if (attachImageList.isNotEmpty()) { uploadReviewImage() } else { registerReview() }
                }
            }

            cancelButton.setOnClickListener { finish() }

            // 아이템 변경 애니메이션 제거
            pointList.itemAnimator = null
            pointList.adapter = premiumWriteGuideAdapter

            galleryButton.setOnSingleClickListener { onClickAddImageFromGallery() }
            cameraButton.setOnSingleClickListener { onClickAddImageFromCamera() }
        }
    }

    /**
     * Passes the number of free slots to the callback. For example, with 7 images attached, 10 - 7
     * = 3 is passed; with 10 attached, only the max-count toast appears and the callback does not
     * run.
     */
    private fun checkAttachImageLimitExceed(attachCallback: (Int) -> Unit) {
        val currentCount = attachImageList.size
        val remainingCount = MAX_ATTACH_IMAGE_COUNT - currentCount
        if (remainingCount <= 0) {
            Toast.makeText(this, String.format(getString(R.string.pr_error_photo_max_count), MAX_ATTACH_IMAGE_COUNT), Toast.LENGTH_SHORT).show()
            return
        }

        attachCallback(remainingCount)
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: total score, then
     * delivery score, then content, then title.
     */
    private fun checkIsValidReview(): Boolean = binding.run {
        val titleStr = binding.titleEdit.text.toString().trim()

        when {
            totalPoint == TotalPoint.None -> {
                showToast(R.string.pr_error_no_selected_item_point)
                return false
            }

            // This check passes when updateGoodsInfo has forced DeliveryPoint.Default for goods
            // without a delivery score.
            deliveryPoint == DeliveryPoint.None -> {
                showToast(R.string.pr_error_no_selected_delivery_point)
                return false
            }

            contentEdit.text.toString().trim().isEmpty() -> {
                showToast(R.string.pr_error_no_filled_content)
                return false
            }

            // The title is trimmed first, so a title of 9 characters plus spaces fails and a title
            // of 10 characters passes.
            titleStr.isEmpty() || titleStr.length < WRITE_TITLE_MIN_LENGTH -> {
                showToast(R.string.pr_error_invalid_title_length)
                return false
            }

            else -> return true
        }
    }

    private fun checkPermissionLessThanApi33() {
        // Below API 33 the storage permission group must be granted before the gallery opens.
        requestAppPermissions(PermissionGroups.STORAGE) { showGallery() }
    }

    // 갤러리 접근 동의 이력이 없으면 안내 다이얼로그를 먼저 노출
    private fun checkPermissionMoreThanApi33() {
        // The flag is saved only from the confirm button, so dismissing the dialog leaves it unset
        // and the dialog appears again on the next tap.
        if (PrefsStore.getPrefs().getBoolean("IS_GALLERY_ACCESS_AGREE", false).not()) {
            showConfirmDialog(this, R.string.all_authority, R.string.pr_authority_message, { _, _ ->
                PrefsStore.setGalleryAccessAgreed(true)
                showGallery()
            }, null, null)
        } else {
            showGallery()
        }
    }

    /**
     * use closes both streams even if a read or write throws. Callers wrap this call in
     * runCatching.
     */
    private fun copyStreamToFile(inputStream: InputStream, file: File) {
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                var byteCount: Int
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (input.read(buffer).also { byteCount = it } >= 0) {
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    /**
     * The file goes in the app's external Documents directory, and a null name becomes the text
     * "null".
     */
    private fun createTempFile(context: Context, fileName: String?) = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName.toString())

    private fun dismissDialogWithToast(message: String?, resId: Int) {
        // A message from the view model takes priority over the fallback string resource.
        Toast.makeText(this, message ?: getString(resId), Toast.LENGTH_SHORT).show()
        dismissLoadingDialog()
    }

    private fun dismissLoadingDialog() = loadingDialog?.dismiss()

    private fun finishWithToast(resId: Int) {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Returns the name and file to upload. When BitmapSaver says a copy is needed, the source,
     * either a content URI or a file path, is copied into a temp file first.
     */
    private fun getImageFile(fileName: String): Pair<String, File> {
        var file = File(fileName)
        var name = fileName
        if (BitmapSaver.isCopyRequired(fileName)) {
            val result = BitmapSaver.getFileName(this, fileName)
            // If the source cannot be opened, image is null and the copy is skipped.
            val image = kotlin.runCatching {
                if (BitmapSaver.isContentUri(fileName))
                    contentResolver.openInputStream(fileName.toUri())
                else
                    FileInputStream(File(fileName))
            }.getOrNull()
            file = createTempFile(this, result)
            image?.let {
                runCatching {
                    copyStreamToFile(it, file)
                }.onFailure { throwable ->
                    LogDispatcher.instance.logError(throwable)
                }
            }
            // If BitmapSaver gives no name, the original path and file are returned instead of the
            // temp file.
            name = result ?: return name to File(fileName)
        }

        return name to file
    }

    private fun uploadReviewImage() {
        // Images are prepared in list order, so the URLs that come back can be matched to
        // attachImageList by index.
        viewModel.uploadReviewImages(attachImageList.map { getImageFile(it.path) }, reviewData.getItemNo(), reviewData.getContrNo())
    }

    private fun observeViewModel() {
        viewModel.run {
            goodsInfoStatus.observe(this@PremiumWriteActivity) { goodsInfo ->
                updateGoodsInfo(goodsInfo)
            }
            totalPoint.observe(this@PremiumWriteActivity) { point ->
                binding.setTotalPoint(point)
            }
            deliveryPoint.observe(this@PremiumWriteActivity) { point ->
                binding.setDeliveryPoint(point)
            }
            // Only a failed goods-info fetch matters here: it closes the screen, because the
            // review cannot be written without the goods.
            fetchGoodsInfoEvent.observe(this@PremiumWriteActivity, EventObserver(this@PremiumWriteActivity) { status: FetchStatus, _: String? ->
                when (status) {
                    FetchStatus.FAILED -> finishWithToast(R.string.pr_error_fetch_goods_info)
                    else -> Unit
                }
            })
            imageFilesMonitorStatus.observe(this@PremiumWriteActivity, EventObserver(this@PremiumWriteActivity) { status: ImageLoadStatus, message: String? ->
                when (status) {
                    ImageLoadStatus.LOADING -> showLoadingDialog(R.string.pr_loading_image_upload)
                    ImageLoadStatus.SUCCESS -> {
                        dismissLoadingDialog()
                        // URLs are applied only when their count matches the attached images; on a
                        // mismatch the dialog just closes and nothing is sent.
                        if (imageUrls.size == attachImageList.size) {
                            imageUrls.forEachIndexed { index, imageUrl ->
                                attachImageList[index].imageUrl = imageUrl
                                // The cache for each uploaded image path is removed once its URL
                                // has been assigned.
                                removeCache(attachImageList[index].path)
                            }
                            this@PremiumWriteActivity.registerReview()
                        }
                    }
                    ImageLoadStatus.FAILED -> dismissDialogWithToast(message, R.string.pr_error_image_upload)
                    ImageLoadStatus.ERROR_URL -> dismissDialogWithToast(message, R.string.pr_error_image_url)
                    else -> Unit
                }
            })
            registerReviewEvent.observe(this@PremiumWriteActivity, EventObserver(this@PremiumWriteActivity) { status: FetchStatus, message: String? ->
                when (status) {
                    FetchStatus.FAILED -> dismissDialogWithToast(message, R.string.pr_error_register_review)
                    FetchStatus.LOADING -> showLoadingDialog(R.string.pr_loading_register_review)
                    FetchStatus.SUCCESS -> {
                        dismissLoadingDialog()
                        // commit writes synchronously, so the flag is stored before the activity
                        // finishes.
                        val editor = PrefsStore.getPrefs().edit()
                        editor.putBoolean("premium_write", true)
                        editor.commit()
                        // RESULT_OK reaches a caller that opened this screen with start from an
                        // activity.
                        setResult(RESULT_OK)
                        finishWithToast(R.string.pr_text_register_complete)
                    }
                    else -> Unit
                }
            })
        }
    }

    private fun onClickAddImageFromCamera() {
        checkAttachImageLimitExceed {
            // Camera images come back through the same result handler as gallery images, which is
            // addImageToList.
            PictureBridgeActivity.launchPictureBridge(imageTransformActivityResultForPick, this, null, 0, 0, PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA)
        }
    }

    private fun onClickAddImageFromGallery() {
        // API 33 and above use the system photo picker, gated by the in-app consent dialog instead
        // of a runtime permission.
        if (Build.VERSION.SDK_INT < 33) {
            checkPermissionLessThanApi33()
        } else {
            checkPermissionMoreThanApi33()
        }
    }

    private fun registerReview() {
        if (!LoginPreferences.isLoggedIn()) {
            // When the user is not logged in, the method returns without sending the review.
            LoginWebViewActivity.buildSpmIntent(this, 7000)
            return
        }
        viewModel.run {
            reviewData.run {
                // The trimmed title text is passed to setReviewerName.
                setReviewerName(binding.run { titleEdit.text.toString().trim() })
                setReviewText(binding.run { contentEdit.text.toString().trim() })
                setTotalPoint(viewModel.totalPoint.value?.score)
                setDeliverySatisPoint(viewModel.deliveryPoint.value?.score)
                // The photo URL and description lists are built from the same list in the same
                // order, so index i in both refers to the same image.
                setPhotoUrls(ArrayList(attachImageList.map { it.imageUrl }))
                setPhotoUrlDescs(ArrayList(attachImageList.map { it.description }))
                registerReview(reviewData)
            }
        }
    }

    private fun setAttachImageLayout() {
        binding.run {
            emptyPhotoLayout.visibility = if (attachImageList.isEmpty()) View.VISIBLE else View.GONE
            // A new ArrayList is submitted on every call, so the adapter always gets a fresh list
            // instance.
            adapter.submitList(ArrayList(attachImageList))
        }
    }

    private fun addImageToList(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The picker flow returns file paths under "CROP_FILE_PATH". Each path becomes an item
            // with empty URL and description until an upload or caption fills them.
            val galleryImageList = result.data?.getStringArrayListExtra("CROP_FILE_PATH")
            val imageList = galleryImageList?.map { path -> PhotoFeedbackImageItem(path, "", "") }
            imageList?.let { images -> attachImageList.addAll(images) }

            setAttachImageLayout()
        }
    }

    /**
     * This launcher and the others are registered in property initializers, so they exist before
     * the activity starts, as the Activity Result API requires.
     */
    private val imageTransformActivityResultForPick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        addImageToList(it)
    }

    /**
     * Launchers are prepared for every slot count from 1 to 10, so showGallery can pick the one
     * whose picker limit equals the free slots.
     */
    private val photoPickerLimitedLauncher = PremiumPictureLauncher(this).apply {
        // 선택 가능한 개수(1~10)별로 포토 피커 런처를 미리 등록
        val launchers = linkedMapOf<Int, ActivityResultLauncher<PickVisualMediaRequest>>(
            1 to registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> launchPictureEdit(listOfNotNull(uri)) }
        )
        (2..10).map { maxItems ->
            launchers.put(maxItems, registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems)) { uris -> launchPictureEdit(uris) })
        }
        // Keys 1 to 10 cover every value checkAttachImageLimitExceed can pass, because
        // MAX_ATTACH_IMAGE_COUNT is 10.
        pendingArgs = launchers
        // Images picked with the photo picker go through an edit step, and the edited result is
        // added through addImageToList.
        editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> addImageToList(result) }
    }

    private val imageTransformActivityResultForEdit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val fileList = result.data?.getStringArrayListExtra("CROP_FILE_PATH")
            fileList?.let {
                // Edited paths are applied only if the editor returned one path for each attached
                // image. Any other count leaves the list untouched.
                if (it.size != attachImageList.size) return@registerForActivityResult
                for (index in attachImageList.indices) {
                    attachImageList[index] = attachImageList[index].copy(selectedImageFiles = it[index])
                }

                setAttachImageLayout()
            }
        }
    }

    /**
     * Despite its name, currentCount receives the number of free slots from
     * checkAttachImageLimitExceed.
     */
    fun showGallery() {
        checkAttachImageLimitExceed { currentCount ->
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            if (Build.VERSION.SDK_INT < 33) {
                // Below API 33 the picture bridge's gallery picker is used, with the free-slot
                // count as its limit.
                photoPickerLimitedLauncher.editLauncher?.let { launcher ->
                    PictureBridgeActivity.launchPictureBridge(launcher, photoPickerLimitedLauncher.activity, null, 0, currentCount, PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY)
                }
            } else {
                (photoPickerLimitedLauncher.pendingArgs?.get(currentCount) as ActivityResultLauncher<PickVisualMediaRequest>?)?.launch(request)
            }
        }
    }

    private fun showImageDescriptionDialog(position: Int) {
        AttachImageDescriptionDialog(this).apply {
            show()
            val description = attachImageList[position].description
            // An existing description is loaded with the cursor placed at its end.
            if (description.isNotEmpty()) {
                binding.textValue.apply {
                    setText(description)
                    setSelection(description.length)
                }
            }

            // The confirmed text is stored in a copy of the item at the same position, then the
            // grid is refreshed.
            onConfirm = {
                attachImageList[position] = attachImageList[position].copy(imageInfoText = it)
                setAttachImageLayout()
            }
        }
    }

    private fun showLoadingDialog(@StringRes messageId: Int) {
        // Only one dialog reference is kept, so any previous dialog is closed before a new one is
        // shown.
        dismissLoadingDialog()
        loadingDialog = ProgressDialog.show(this, "", getString(messageId), true)
    }

    private fun showToast(@StringRes messageId: Int) {
        Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show()
    }

    private fun updateGoodsInfo(goodsInfo: PhotoFeedbackGoodsInfo) {
        binding.run {
            imageView.loadImage(goodsInfo.getItemImgUrl(), null)
            contentText.text = goodsInfo.getItemName()
            if (goodsInfo.getSelInfo().isNotNullOrEmpty()) {
                ratingText.run {
                    visibility = View.VISIBLE
                    text = goodsInfo.getSelInfo()
                }
            }
            // Both false and null hide the delivery rows, and the score is set to Default so
            // validation does not ask for it.
            if (goodsInfo.getIsDeliveryPoint() != true) {
                divider.visibility = View.GONE
                rootLayout.visibility = View.GONE
                setDeliveryPoint(DeliveryPoint.Default)
            }

            if (goodsInfo.getReviewGuide()?.getIsReviewCashApply() == true) {
                closeIcon.run {
                    visibility = View.VISIBLE
                    loadImage(goodsInfo.getReviewGuide()!!.getRewardImageUrl(), null)
                    // The margin is 7 dp converted with the system density; at density 2.0 that
                    // gives 14 px.
                    setViewMargin((7 * Resources.getSystem().displayMetrics.density).toInt())
                }
            } else {
                closeIcon.run {
                    visibility = View.GONE
                    // Clearing the view through Glide cancels any pending load into the hidden
                    // icon.
                    Glide.with(context.applicationContext).clear(this)
                    setViewMargin(0)
                }
            }

            // Only the last guide starts expanded. With three guides, index 2 gets true and
            // indexes 0 and 1 get false.
            goodsInfo.getReviewGuide()?.getWriteGuides()?.forEachIndexed { index, rewardTextGuide ->
                rewardTextGuide.expanded = index == goodsInfo.getReviewGuide()?.getWriteGuides()?.size?.minus(1)
            }

            premiumWriteGuideAdapter.submitItems(goodsInfo.getReviewGuide()?.getWriteGuides())
        }

        // A null seller info is stored as "".
        reviewData.setSelInfo(goodsInfo.getSelInfo() ?: "")
    }

    override fun onClickDeleteImage(view: View?, position: Int) {
        // An out-of-range position is ignored, and the grid is refreshed anyway.
        kotlin.runCatching { attachImageList.removeAt(position) }
        setAttachImageLayout()
    }

    override fun onClickAddText(view: View?, position: Int) {
        showImageDescriptionDialog(position)
    }

    override fun onClickEditImage(view: View?, position: Int) {
        val imagePathList = ArrayList(attachImageList.map { it.path })
        val pictureList = ArrayList<String>().apply {
            this.addAll(imagePathList)
        }
        // All attached paths are passed with the tapped position, and the result is handled by
        // imageTransformActivityResultForEdit, which expects one path back per image.
        PictureBridgeActivity.launchPictureBridge(imageTransformActivityResultForEdit, this, pictureList, position, 0, PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT)
    }

    companion object {
        /**
         * The upload status observer's body, as [observeViewModel] runs it, for the activity and its
         * view model (the merged compose dispatcher's kind 10 calls it).
         */
        @JvmStatic
        fun onImageLoadStatusChanged(activity: PremiumWriteActivity, viewModel: PremiumWriteViewModel, status: ImageLoadStatus, message: String?) {
            with(activity) {
                when (status) {
                    ImageLoadStatus.LOADING -> showLoadingDialog(R.string.pr_loading_image_upload)
                    ImageLoadStatus.SUCCESS -> {
                        dismissLoadingDialog()
                        // The same size check as in observeViewModel applies: a count mismatch
                        // only closes the dialog.
                        if (viewModel.imageUrls.size == attachImageList.size) {
                            viewModel.imageUrls.forEachIndexed { index, imageUrl ->
                                attachImageList[index].imageUrl = imageUrl
                                viewModel.removeCache(attachImageList[index].path)
                            }
                            registerReview()
                        }
                    }
                    ImageLoadStatus.FAILED -> dismissDialogWithToast(message, R.string.pr_error_image_upload)
                    ImageLoadStatus.ERROR_URL -> dismissDialogWithToast(message, R.string.pr_error_image_url)
                    else -> Unit
                }
            }
        }

        /**
         * Only the first two args are read, each converted with toString. A missing one is stored
         * as a null extra, which onCreate reads as "".
         */
        @JvmStatic
        fun open(context: Context, vararg args: Any): Intent =
            Intent(context, PremiumWriteActivity::class.java).apply {
                putExtra(PREMIUM_WRITE_GOODS_NO, args.getOrNull(0)?.toString())
                putExtra(PREMIUM_WRITE_CONTRACT_NO, args.getOrNull(1)?.toString())
            }

        /**
         * Opens the review writing screen for [goodsNo] and [contractNo] ([open]). From an activity
         * it is started for a result under [PREMIUM_WRITE], the request code the PC-version web
         * page's activity answers; from any other context as a new task.
         */
        @JvmStatic
        fun start(context: Context, goodsNo: String, contractNo: String) {
            val intent = open(context, goodsNo, contractNo)
            // Only an Activity can start this for a result; any other context needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is android.app.Activity) {
                context.startActivityForResult(intent, PREMIUM_WRITE)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        private const val PREMIUM_WRITE = 5001
        private const val PREMIUM_WRITE_GOODS_NO = "gdno"
        private const val PREMIUM_WRITE_CONTRACT_NO = "contrno"
        /**
         * Caps the image list for both the camera and the gallery paths through
         * checkAttachImageLimitExceed.
         */
        private const val MAX_ATTACH_IMAGE_COUNT = 10
        /**
         * Minimum length of the trimmed title, checked in checkIsValidReview.
         */
        private const val WRITE_TITLE_MIN_LENGTH = 10
    }
}
