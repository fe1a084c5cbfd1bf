/*
 * Shows the device's pictures in a three-column grid headed by a camera cell, lets the user select
 * up to a count taken from the launching intent, and sends the chosen paths on to an editor
 * screen. The view is set in onCreate, but the grid, its adapter and the first load of pictures
 * start only once permissions are agreed. The view model loads pictures in pages that are appended
 * to the shared picture list, and the adapter is told which range was inserted. A later page is
 * loaded by the scroll listener. A camera or editor result with RESULT_OK and data is handed back
 * as this screen's own result, and the screen then finishes.
 */
package com.ebay.kr.picturepicker.gallery

import app.gallery2.GalleryAdapter
import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import com.ebay.kr.picturepicker.editor.TakePictureActivity
import com.ebay.kr.picturepicker.gallery.model.GalleryPicture
import app.home.decor.SectionItemDecoration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.gallery.model.GalleryPicture as GalleryItem
import app.gallery.ui.RecyclerLayoutBinding

class GalleryRenewalActivity : BaseActivity(), CoroutineScope {
    private lateinit var job: Job
    val viewModel: GalleryViewModel by lazy { createViewModel() }
    /**
     * Number of pictures asked for on each load, used for the first load and also handed to the
     * scroll listener for later loads.
     */
    private val ROWS_PER_LOAD = 40
    private val mAdapter by lazy { createAdapter() }
    val pictures by lazy { createPictureList() }
    /**
     * Comes from the MAX_COUNT extra and is 0 when the extra is absent, in which case
     * requestCamera's check of at least 0 selections always shows the limit message.
     */
    private val maxCnt by lazy { readMaxCount() }
    private val helper = GalleryPlaceholder()

    private val binding: RecyclerLayoutBinding by lazy { inflateBinding() }

    override fun getRequiredPermission(): Array<String> = permissionArray

    private val permissionArray: Array<String> by lazy { requiredPermissions() }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The camera and editor results are treated the same way. A cancelled result, or one with null
     * data, leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA.ordinal) {
            if (data != null) {
                setResult(RESULT_OK, data)
                finish()
            }
        } else if (requestCode == PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal) {
            if (data != null) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grid is not built here, because it waits for permissionAgreed.
        setContentView(binding.root)
    }

    override fun permissionAgreed() {
        setGridView()
        setListener()
    }

    private fun createViewModel(): GalleryViewModel {
        return ViewModelProvider(this)[GalleryViewModel::class]
    }

    private fun inflateBinding(): RecyclerLayoutBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.recycler_layout,
            null,
            false
        )
    }

    private fun createAdapter(): GalleryAdapter {
        return GalleryAdapter(pictures, maxCnt, this)
    }

    private fun createPictureList(): ArrayList<GalleryItem> {
        // The capacity is the MediaStore image count plus one for the camera cell. With 120 images
        // it is 121, so loading every image never grows the list.
        val pictures = ArrayList<GalleryItem>(getPictureCount() + 1)
        // The first cell is the camera entry
        pictures.add(GalleryItem("", GalleryPicture.GalleryType.CAMERA))
        return pictures
    }

    private fun readMaxCount(): Int {
        // Falls back to 0 when the launching intent has no MAX_COUNT.
        return intent.getIntExtra("MAX_COUNT", 0)
    }

    private fun requiredPermissions(): Array<String> {
        // From API 33 on, no permission is requested. Below that, only READ_EXTERNAL_STORAGE is
        // requested.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val columns = arrayOf<String>()
            columns
        } else {
            val columns = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            columns
        }
    }

    fun loadPictures(pickUpCount: Int) {
        // The view model calls back with each loaded page, which goes to onPicturesLoaded.
        viewModel.getImagesFromGallery(this, pickUpCount) {
            onPicturesLoaded(it)
        }
    }

    private fun onPicturesLoaded(items: List<GalleryItem>) {
        if (items.isNotEmpty()) {
            pictures.addAll(items)
            // The start index is the size after appending minus the page size. With the camera
            // cell plus 40 pictures already there and 40 more added, the size is 81, so the range
            // starts at 41 with a count of 40. An empty page adds nothing and sends no
            // notification.
            mAdapter.notifyItemRangeInserted(pictures.size - items.size, items.size)
        }
    }

    /**
     * The view model's pictures as the list's items: the same path, type and availability.
     */
    @JvmName("onGalleryPicturesLoaded")
    private fun onPicturesLoaded(items: List<GalleryPicture>) {
        // Each view model picture is copied into the list's item type with its path, type and
        // availability.
        onPicturesLoaded(items.map { GalleryItem(it.path, it.type, it.isAvailable) })
    }

    private fun getPictureCount(): Int {
        val imageProjection =
            arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_MODIFIED)
        // Only the row count is used, so the sort order has no effect on the result.
        val imageCursor: Cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
            null, null,
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
        )!!
        val count = imageCursor.count
        imageCursor.close()
        return count
    }

    private fun doneGallery(files: List<String?>) {
        // With no selection nothing happens. Otherwise the editor's result comes back to
        // onActivityResult as REQUEST_PICKER_EDIT.
        if (files.isNotEmpty()) {
            val intent = Intent(this, ImageTransformActivity::class.java)
            intent.putExtra(
                "REQUEST_FROM",
                PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal
            )
            // The list is copied into an ArrayList because putStringArrayListExtra only accepts
            // that type.
            intent.putStringArrayListExtra("URI_DATA", ArrayList(files))
            startActivityForResult(intent, PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal)
        }
    }

    private fun requestCamera() {
        if (allPermissionsGranted()) {
            // The camera cell counts toward the limit. With maxCnt 5 and 5 pictures selected, the
            // toast shows limit_reach formatted with 5 and the camera does not open.
            if (mAdapter.getSelectedItems().size >= maxCnt) {
                Toast.makeText(
                    this,
                    String.format(
                        resources.getString(R.string.limit_reach),
                        maxCnt
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(this, TakePictureActivity::class.java)
                // Reuses an existing camera screen instead of stacking a new one on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivityForResult(intent, PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA.ordinal)
            }
        }
    }

    private fun setGridView() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        val pickupCount = ROWS_PER_LOAD
        with(binding.recyclerView) {
            layoutManager = gridLayoutManager
            // Spacing between the grid cells.
            addItemDecoration(SectionItemDecoration(2))
            adapter = mAdapter
            addOnScrollListener(GalleryScrollListener(gridLayoutManager, this@GalleryRenewalActivity, pickupCount))
        }
        mAdapter.selectionCallback = GalleryProvider(this, 5)
        mAdapter.afterSelectionCompleted = GalleryProvider(this, 6)

        // This runs after the adapter is attached, so the range-inserted notifications reach the
        // visible grid.
        loadPictures(pickupCount)
    }

    fun onCameraClicked() {
        requestCamera()
    }

    private fun updateCountBadge() {
        // The selection count is shown as text in emptyView, and the view is hidden when nothing
        // is selected.
        if (mAdapter.getSelectedItems().isNotEmpty()) {
            val badgeContent = mAdapter.getSelectedItems().size.toString()
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.text = badgeContent
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun setListener() {
        binding.footerLayout.setOnClickListener { onDoneClicked(it) }
        binding.imageView.setOnClickListener { onBackClicked(it) }
    }

    private fun onDoneClicked(view: View) {
        // Paths of the adapter's selected items, in the order the adapter returns them.
        val files = mAdapter.getSelectedItems().map { it.path }
        doneGallery(files)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    companion object {
        /**
         * The view model's pictures for [activity] have loaded (HomeWidgetLambda kind 5, the
         * callback loadPictures hands the view model): they are appended to its list.
         */
        @JvmStatic
        fun onPicturesLoaded(activity: GalleryRenewalActivity, items: List<GalleryPicture>) {
            activity.onPicturesLoaded(items)
        }

        /*
         * The activity's lazy parts and adapter callbacks, static with the activity as GalleryProvider's
         * kinds call them: 0 view model, 1 adapter, 2 picture list, 3 maximum count, 4 binding,
         * 5 camera cell click, any other the selection count badge.
         */
        @JvmStatic
        fun createViewModel(activity: GalleryRenewalActivity): GalleryViewModel = activity.createViewModel()

        @JvmStatic
        fun createAdapter(activity: GalleryRenewalActivity): GalleryAdapter = activity.createAdapter()

        @JvmStatic
        fun createPictureList(activity: GalleryRenewalActivity): ArrayList<GalleryItem> = activity.createPictureList()

        @JvmStatic
        fun readMaxCount(activity: GalleryRenewalActivity): Int = activity.readMaxCount()

        @JvmStatic
        fun inflateBinding(activity: GalleryRenewalActivity): RecyclerLayoutBinding = activity.inflateBinding()

        @JvmStatic
        fun onCameraClicked(activity: GalleryRenewalActivity): Any {
            activity.onCameraClicked()
            return Unit
        }

        @JvmStatic
        fun updateCountBadge(activity: GalleryRenewalActivity): Any {
            activity.updateCountBadge()
            return Unit
        }
    }
}
