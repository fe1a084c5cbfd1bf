/*
 * Lets the user swipe through a list of images and edit the shown one with a crop, rotate/flip or
 * pixel mosaic tool, writing each applied edit to an output file for that image. onCreate reads
 * the image paths and start position from the intent, then ImageLoadTask resolves the paths in the
 * background, creates one output file per image and builds the ImageItem list the pager adapter
 * shows. The mode field drives the rest: tool buttons set it and call refreshToolbarState to
 * rebuild the toolbar and pager margins, and the OK button either applies the current tool through
 * the save tasks or, in MODE_NONE, returns the output paths through finishWithResult. Back from a
 * tool returns to MODE_NONE, while back in MODE_NONE asks before deleting the output files and
 * closing.
 */
package com.ebay.kr.gmarketui.activity.myg.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.myg.editor.adapter.ImagePagerAdapter;
import com.ebay.kr.gmarketui.activity.myg.editor.model.ImageItem;
import com.ebay.kr.gmarketui.activity.myg.editor.util.DensityUtil;
import com.ebay.kr.gmarketui.activity.myg.editor.util.FilterTools;
import com.ebay.kr.gmarketui.activity.myg.editor.view.CropImageView;
import com.ebay.kr.gmarketui.activity.myg.editor.view.MosaicView;
import com.ebay.kr.gmarketui.activity.myg.editor.view.SwipeViewPager;
import com.ebay.kr.gmarketui.widget.SimpleProgressDialog;

import app.base.ui.dialog.AlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Handles clicks for all toolbar and tool buttons itself, dispatching on view id in onClick.
 */
public class ImageTransformActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Editing modes held in mode: MODE_NONE is plain browsing with swipe enabled, and each of the
     * others shows its own tool row and disables swiping.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_CROP = 1;
    private static final int MODE_ROTATE = 2;
    private static final int MODE_MOSAIC = 3;

    private ImageView backButton;
    private TextView titleText;
    private TextView okButton;

    private SwipeViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Index of the image being shown and edited; tool actions and both save tasks read it, so it
     * must stay a valid index into items.
     */
    private int currentPosition;
    private int mode = MODE_NONE;
    /**
     * One entry per image, filled by ImageLoadTask; each holds the current path, an optional
     * edited bitmap and its CropImageView.
     */
    private ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * Input paths from the intent, replaced by their resolved forms once loading finishes; also
     * the fallback result for any image whose output file was not written.
     */
    private ArrayList<String> imagePaths;
    /**
     * One output file path per image, created when loading ends; saves write the current image to
     * its slot and finishWithResult reports this array.
     */
    private String[] outputPaths;

    /**
     * Crop shapes passed to setCropGuidelinesMode (free, 1:1 and 3:4), each with its own minimum
     * bitmap size.
     */
    private static final int REQUEST_CROP_FREE = 11;
    private static final int REQUEST_CROP_SQUARE = 12;
    private static final int REQUEST_CROP_RATIO_3_4 = 13;

    private ImageView cropToolButton;
    private ImageView rotationToolButton;
    private ImageView mosaicToolButton;

    private TextView mosaicMessageText;
    private RelativeLayout pagerParentLayout;

    private LinearLayout cropToolsLayout;
    private LinearLayout cropFreeLayout;
    private LinearLayout cropSquareLayout;
    private LinearLayout cropRatio34Layout;

    private LinearLayout rotateToolsLayout;
    private LinearLayout rotate90cwLayout;
    private LinearLayout flipHorizontalLayout;
    private LinearLayout rotateResetLayout;

    private LinearLayout mosaicToolsLayout;
    private ImageView mosaicUndoButton;
    private ImageView mosaicRedoButton;
    private MosaicView mosaicView;

    /**
     * Callback counters for the two media-scan rounds in finishWithResult; each round ends when
     * its counter equals outputPaths.length.
     */
    private int scanCount = 0;
    private int saveCount = 0;
    /**
     * Set once the first scan round starts, so finishWithResult starts it only once.
     */
    private boolean isScanning = false;
    /**
     * Value of the REQUEST_FROM extra, -1 when absent; only 22 sends finishing through the
     * media-scan path.
     */
    private int requestFrom = -1;
    private Context context;
    private ProgressDialog loadingDialog;
    private SimpleProgressDialog progressDialog;

    /**
     * Applies the active tool to the current image and saves the result asynchronously; the save
     * task returns to MODE_NONE only when it gets a non-empty path back, so a refused or empty
     * apply keeps the tool open.
     */
    private void applyCurrentTool() {
        switch (mode) {
            case MODE_CROP:
                RectF cropBox = items.get(currentPosition).cropView.getActualCropRect();
                // Size of the crop rectangle; abs keeps it positive whatever the corner order of
                // the rect.
                int cropWidth = (int)(Math.abs(cropBox.right - cropBox.left));
                int cropHeight = (int)(Math.abs(cropBox.bottom - cropBox.top));
                int screenWidth = DensityUtil.getScreenWidth(context);
                // The crop is refused when DensityUtil.getScaledHeight for the screen width and
                // crop size reaches the screen height divided by 0.5, which is twice the screen
                // height; on a 2000 px tall screen the limit is 4000.
                boolean isTooLong = (DensityUtil.getScaledHeight(screenWidth, cropWidth, cropHeight, context) >= (int)(DensityUtil.getScreenHeight(context) / 0.5f));
                if (isTooLong) {
                    Toast.makeText(context, R.string.editor_gallery_check_very_long_height_size, Toast.LENGTH_SHORT).show();
                } else {
                    // Cropping reads from the item's stored bitmap, which the rotate and flip
                    // buttons replace.
                    Bitmap cropBitmap = items.get(currentPosition).cropView.getCroppedBitmap(context, items.get(currentPosition).bitmap);
                    if (cropBitmap != null) {
                        saveCroppedImageAsync(cropBitmap);
                    }
                }
                break;
            case MODE_ROTATE:
                // Prefers the bitmap the crop view shows, which carries any rotation or flip, and
                // falls back to the item's stored bitmap when the view has none.
                Bitmap newBitmap = pagerAdapter.items.get(currentPosition).cropView.getImageBitmap();
                if (newBitmap != null) {
                    saveImageAsync(newBitmap);
                } else {
                    saveImageAsync(items.get(currentPosition).bitmap);
                }
                break;
            case MODE_MOSAIC:
                // mosaicView exists only after the mosaic tool was opened; nothing is saved if it
                // yields no bitmap.
                if (mosaicView != null) {
                    Bitmap mosaicBitmap = mosaicView.getMosaicBitmap();
                    if (mosaicBitmap != null) {
                        saveImageAsync(mosaicBitmap);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the toolbar back button and the hardware back key.
     */
    private void handleBackPressed() {
        if (mode == MODE_NONE) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            builder.setTitle(R.string.alert_dialog_ok);
            builder.setMessage(R.string.editor_list_not_saved_alert);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Earlier applies may have written output files; confirming deletes every one
                    // of them before closing, so no edit is kept.
                    for (int i = 0; i < outputPaths.length; ++i) {
                        File file = new File(outputPaths[i]);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    finish();
                }
            });
            builder.setNegativeButton(R.string.no, null);
            builder.create().show();
        } else {
            // Leaving a tool without applying flags the current page's crop view as changed and
            // notifies the adapter so the page is refreshed.
            mode = MODE_NONE;
            refreshToolbarState();
            pagerAdapter.items.get(currentPosition).cropView.setIsChanged(true);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the bitmap to the current image's output file on a background thread with
     * progressDialog showing; on success the item's path points to the new file and the activity
     * returns to MODE_NONE.
     */
    private void saveImageAsync(Bitmap bitmap) {
        AsyncTask<Bitmap, Void, String> task = new AsyncTask<Bitmap, Void, String>() {
            @Override
            protected String doInBackground(Bitmap... params) {
                String result = null;
                if (params[0] != null) {
                    // currentPosition is read on the worker thread; each tool mode disables
                    // swiping, so it still names the image being edited.
                    File file = new File(outputPaths[currentPosition]);
                    result = DensityUtil.saveBitmap(params[0], file, true);
                    // The bitmap is recycled after writing, so callers must not use it again.
                    params[0].recycle();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // A null or empty result leaves the item path and mode unchanged; only the dialog
                // is dismissed.
                if (!TextUtils.isEmpty(result)) {
                    items.get(currentPosition).path = result;
                    items.get(currentPosition).cropView.setIsChanged(true);
                    pagerAdapter.notifyDataSetChanged();
                    mode = MODE_NONE;
                    refreshToolbarState();
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                super.onPostExecute(result);
            }

            @Override
            protected void onPreExecute() {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPreExecute();
            }
        };
        task.execute(bitmap);
    }

    /**
     * Same flow as saveImageAsync, used for the bitmap produced by the crop tool.
     */
    private void saveCroppedImageAsync(Bitmap bitmap) {
        AsyncTask<Bitmap, Void, String> task = new AsyncTask<Bitmap, Void, String>() {
            @Override
            protected String doInBackground(Bitmap... params) {
                String result = null;
                if (params[0] != null) {
                    File file = new File(outputPaths[currentPosition]);
                    result = DensityUtil.saveBitmap(params[0], file, true);
                    // Recycled once written, like in saveImageAsync.
                    params[0].recycle();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                if (!TextUtils.isEmpty(result)) {
                    items.get(currentPosition).path = result;
                    items.get(currentPosition).cropView.setIsChanged(true);
                    pagerAdapter.notifyDataSetChanged();
                    mode = MODE_NONE;
                    refreshToolbarState();
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                super.onPostExecute(result);
            }

            @Override
            protected void onPreExecute() {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPreExecute();
            }
        };

        task.execute(bitmap);
    }

    /**
     * Returns the output paths as the "CROP_FILE_PATH" extra with RESULT_OK and closes, putting
     * the source path in place of each image with no usable output file.
     */
    private void finishWithResult() {
        // A scan round already under way ends the activity itself, so a repeated tap is ignored.
        if (isScanning) {
            return;
        }
        scanCount = 0;
        saveCount = 0;
        // With REQUEST_FROM 22 the output files first go to the media scanner; only after all scan
        // callbacks arrive are the paths checked, and the corrected array is scanned again before
        // the result is set.
        if (requestFrom == 22) {
            isScanning = true;
            this.progressDialog.showIfActive(context);
            MediaScannerConnection.scanFile(context, outputPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    scanCount++;
                    // The round is complete when the callback count reaches the array length, e.g.
                    // the third callback for three images.
                    if (scanCount == outputPaths.length) {
                        for (int i = 0; i < outputPaths.length; ++i) {
                            File file = new File(outputPaths[i]);
                            if (!file.exists()) {
                                outputPaths[i] = imagePaths.get(i);
                            } else if (file.length() == 0) {
                                file.delete();
                                outputPaths[i] = imagePaths.get(i);
                            }
                        }
                        // The second round scans the corrected array, so source paths that
                        // replaced missing outputs are scanned too; the result is set only on the
                        // last callback.
                        MediaScannerConnection.scanFile(context, outputPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                saveCount++;
                                if(saveCount == outputPaths.length) {
                                    Intent intent = getIntent();
                                    intent.putExtra("CROP_FILE_PATH", outputPaths);
                                    setResult(RESULT_OK, intent);
                                    progressDialog.dismiss();
                                    finish();
                                }
                            }
                        });
                    }
                }
            });
            this.progressDialog.dismiss();
        } else {
            // Without scanning, only missing files fall back to the source path; empty files are
            // not checked here.
            for (int i = 0; i < outputPaths.length; ++i) {
                File file = new File(outputPaths[i]);
                if (!file.exists()) {
                    outputPaths[i] = imagePaths.get(i);
                }
            }
            Intent intent = getIntent();
            intent.putExtra("CROP_FILE_PATH", outputPaths);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Resolves each input path through DensityUtil.resolveImagePath off the main thread behind a
     * blocking progress dialog, then builds the items and attaches the adapter on the main thread.
     */
    private class ImageLoadTask extends AsyncTask<String, Integer, ArrayList<String>> {
        @Override
        protected ArrayList<String> doInBackground(String... params) {
            // Works on a copy of the list so imagePaths is not changed from the worker thread; the
            // resolved list replaces it in onPostExecute.
            ArrayList<String> assetPaths = new ArrayList<>();
            assetPaths.addAll(imagePaths);
            for (int i = 0; i < assetPaths.size(); i++) {
                // Reports the 1-based index and the total before each resolve, e.g. (1, 3) for the
                // first of three images.
                publishProgress(i + 1, assetPaths.size());
                assetPaths.set(i, DensityUtil.resolveImagePath(assetPaths.get(i), context));
            }
            return assetPaths;
        }

        @Override
        protected void onPostExecute(ArrayList<String> paths) {
            super.onPostExecute(paths);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            imagePaths = paths;
            // Each image gets a fresh .jpg output file up front, so later saves and the final
            // result can index outputPaths by pager position.
            outputPaths = new String[imagePaths.size()];
            for (int i = 0; i < outputPaths.length; ++i) {
                outputPaths[i] = DensityUtil.createOutputFile(".jpg").getAbsolutePath();
            }
            for (int i = 0; i < imagePaths.size(); ++i) {
                ImageItem item = new ImageItem();
                item.path = imagePaths.get(i);
                item.bitmap = null;
                // Each page starts with a fixed 1:1 crop view; the crop tool's shape buttons
                // change the ratio later.
                item.cropView = new CropImageView(context);
                item.cropView.setGuidelines(2);
                item.cropView.setAspectRatio(1, 1);
                item.cropView.setFixedAspectRatio(true);
                items.add(item);
            }
            // The adapter is attached only now, after items is filled, then the pager jumps
            // without animation to the start position from the intent.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPosition, false);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values[0]);
            // Dialog text shows progress as current/total from publishProgress.
            loadingDialog.setMessage(String.format("이미지 로딩 중입니다.(%d/%d)", values[0], values[1]));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("이미지 로딩 중입니다.");
            // Not cancelable, so the user cannot dismiss it before items exist.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gallery_image_transform_activity);
        this.context = this;

        // Needs a non-empty URI_DATA list and a POSITION inside it; otherwise a toast and finish,
        // and setup stops before any view is looked up.
        Intent intent = getIntent();
        requestFrom = intent.getIntExtra("REQUEST_FROM", -1);
        currentPosition = intent.getIntExtra("POSITION", 0);
        imagePaths = intent.getStringArrayListExtra("URI_DATA");
        if (imagePaths == null || imagePaths.size() == 0 || currentPosition < 0 || currentPosition >= imagePaths.size()) {
            Toast.makeText(context, context.getResources().getString(R.string.editor_image_modulator_wrong_image), Toast.LENGTH_SHORT).show();
            finish();
            return ;
        }

        backButton = (ImageView)findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        titleText = (TextView)findViewById(R.id.title);
        titleText.setText((currentPosition + 1) + " / " + imagePaths.size());

        okButton = (TextView)findViewById(R.id.btn_okay);
        okButton.setOnClickListener(this);

        pagerParentLayout = (RelativeLayout)findViewById(R.id.pager_parent_layout);

        // The adapter is built around the still-empty items list; ImageLoadTask fills it and only
        // then sets the adapter on the pager.
        pagerAdapter = new ImagePagerAdapter(context, items);
        viewPager = (SwipeViewPager)findViewById(R.id.view_pager);


        // page change listener 에서는 페이지가 변할 때, 현재 선택된 프리뷰를 계속해서 알려줍니다.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 현재 페이지 위치를 받으면 그것으로 selected 된 view 를 지정해줍니다.
            @Override
            public void onPageSelected(int pos) {
                // Tool state is rebuilt for the new page, since tools act on
                // items.get(currentPosition).
                currentPosition = pos;
                refreshToolbarState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            }
        });

        cropToolButton = (ImageView)findViewById(R.id.btn_crop_tool);
        cropToolButton.setOnClickListener(this);
        rotationToolButton = (ImageView)findViewById(R.id.btn_rotation_tool);
        rotationToolButton.setOnClickListener(this);
        mosaicToolButton = (ImageView)findViewById(R.id.btn_mosaic_tool);
        mosaicToolButton.setOnClickListener(this);

        mosaicMessageText = (TextView)findViewById(R.id.txt_mosaic_tool_message);

        cropToolsLayout = (LinearLayout)findViewById(R.id.crop_tools_layout);
        cropFreeLayout = (LinearLayout)findViewById(R.id.btn_crop_free);
        cropFreeLayout.setOnClickListener(this);
        cropSquareLayout = (LinearLayout)findViewById(R.id.btn_crop_square);
        cropSquareLayout.setOnClickListener(this);
        cropRatio34Layout = (LinearLayout)findViewById(R.id.btn_crop_ratio_3_4);
        cropRatio34Layout.setOnClickListener(this);

        rotateToolsLayout = (LinearLayout)findViewById(R.id.rotate_tools_layout);
        rotate90cwLayout = (LinearLayout)findViewById(R.id.btn_rotate_90cw);
        rotate90cwLayout.setOnClickListener(this);
        flipHorizontalLayout = (LinearLayout)findViewById(R.id.btn_rotate_flip_horizontal);
        flipHorizontalLayout.setOnClickListener(this);
        rotateResetLayout = (LinearLayout)findViewById(R.id.btn_rotate_reset);
        rotateResetLayout.setOnClickListener(this);
        // Reset stays disabled until a rotate or flip has been done.
        rotateResetLayout.setEnabled(false);

        mosaicToolsLayout = (LinearLayout)findViewById(R.id.mosaic_tools_layout);
        mosaicUndoButton = (ImageView)findViewById(R.id.btn_mosaic_undo);
        mosaicUndoButton.setOnClickListener(this);
        // Undo and redo start disabled; the mosaic view's history listener enables them.
        mosaicUndoButton.setEnabled(false);
        mosaicRedoButton = (ImageView)findViewById(R.id.btn_mosaic_redo);
        mosaicRedoButton.setOnClickListener(this);
        mosaicRedoButton.setEnabled(false);

        this.progressDialog = new SimpleProgressDialog(this.context);

        // On API 11 and later plain execute runs tasks one at a time, so the thread pool executor
        // is named explicitly.
        if(Build.VERSION.SDK_INT>=11) {
            new ImageLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ImageLoadTask().execute();
        }
    }

    /**
     * Computes the scale at which the current bitmap fits the space left for the pager after its
     * tool margins and an 18 dp crop padding, and passes it to the guidelines view. The smaller
     * ratio keeps the whole image inside: a 1000x1500 px space and a 2000x2000 bitmap give 0.5 and
     * 0.75, so 0.5.
     */
    private void updateCropGuidelines() {
        int bitmapWidth = items.get(currentPosition).cropView.getImageBitmap().getWidth();
        int bitmapHeight = items.get(currentPosition).cropView.getImageBitmap().getHeight();
        // Uses the margins refreshToolbarState just set, so it must run after that call.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewPager.getLayoutParams();
        int paddingHorizontal = params.leftMargin + params.rightMargin;
        int paddingVertical = params.topMargin + params.bottomMargin;
        int crop_padding = DensityUtil.dpToPx(context, 18);
        int viewWidth = pagerParentLayout.getWidth() - paddingHorizontal - crop_padding;
        int viewHeight = pagerParentLayout.getHeight() - paddingVertical - crop_padding;

        float scaleHorizontal = (float)viewWidth / (float)bitmapWidth;
        float scaleVertical = (float)viewHeight / (float)bitmapHeight;

        float finalScale = (scaleHorizontal <= scaleVertical) ? scaleHorizontal : scaleVertical;
        items.get(currentPosition).cropView.getCropGuidelinesView().setFitScale(finalScale, currentPosition);
    }

    /**
     * Turns crop guidelines on with the given shape, or off when isEnabled is false, in which case
     * htRatio is ignored.
     */
    private void setCropGuidelinesMode(boolean isEnabled, int htRatio) {
        // Returns early when called before loading finishes or with a position outside items.
        if (items == null || currentPosition < 0 || items.size() <= currentPosition || items.get(currentPosition).cropView == null) {
            return ;
        }

        if (isEnabled) {
            if (items.get(currentPosition).cropView.getImageBitmap() == null) {
                return ;
            }
            int bitmapWidth = items.get(currentPosition).cropView.getImageBitmap().getWidth();
            int bitmapHeight = items.get(currentPosition).cropView.getImageBitmap().getHeight();
            if (htRatio == REQUEST_CROP_FREE || htRatio == REQUEST_CROP_SQUARE) {
                // An image too small for the chosen shape gets a toast and the guidelines stay as
                // they were: free and square need 480x480, 3:4 needs 480x640.
                if (bitmapWidth < 480 || bitmapHeight < 480) {
                    Toast.makeText(context, R.string.editor_gallery_check_minimum_size, Toast.LENGTH_SHORT).show();
                    return ;
                }
            } else if (htRatio == REQUEST_CROP_RATIO_3_4) {
                if (bitmapWidth < 480 || bitmapHeight < 640) {
                    Toast.makeText(context, R.string.editor_gallery_check_minimum_size, Toast.LENGTH_SHORT).show();
                    return ;
                }
            }
            updateCropGuidelines();
            cropFreeLayout.setSelected(false);
            cropRatio34Layout.setSelected(false);
            cropSquareLayout.setSelected(false);
            switch (htRatio) {
                case REQUEST_CROP_FREE:
                    // Free crop still sets a 1:1 ratio but unfixes it, so the box starts square
                    // and can then be resized freely.
                    items.get(currentPosition).cropView.setAspectRatio(1, 1);
                    items.get(currentPosition).cropView.setFixedAspectRatio(false);
                    cropFreeLayout.setSelected(true);
                    break;
                case REQUEST_CROP_SQUARE:
                    items.get(currentPosition).cropView.setAspectRatio(1, 1);
                    items.get(currentPosition).cropView.setFixedAspectRatio(true);
                    cropSquareLayout.setSelected(true);
                    break;
                case REQUEST_CROP_RATIO_3_4:
                    items.get(currentPosition).cropView.setAspectRatio(3, 4);
                    items.get(currentPosition).cropView.setFixedAspectRatio(true);
                    cropRatio34Layout.setSelected(true);
                    break;
            }
        }
        items.get(currentPosition).cropView.setCropGuidelinesEnabled(isEnabled);
    }

    /**
     * Resets the title, pager margins, swipe and tool rows to the browsing state, then applies the
     * layout of the current mode; callers set mode first.
     */
    private void refreshToolbarState() {
        titleText.setText(((currentPosition + 1) + " / " + imagePaths.size()));
        okButton.setText(R.string.editor_finish_btn);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewPager.getLayoutParams();
        params.topMargin = 0;
        params.bottomMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        viewPager.setLayoutParams(params);
        viewPager.setSwipeEnabled(true);

        // Guidelines are switched off here; entering crop mode turns them on again after this
        // call.
        setCropGuidelinesMode(false, -1);
        pagerAdapter.notifyDataSetChanged();

        // Detaches the mosaic overlay from the current page whenever the toolbar is rebuilt,
        // including on leaving mosaic mode.
        if (mosaicView != null) {
            pagerAdapter.items.get(currentPosition).cropView.removeView(mosaicView);
        }

        cropToolsLayout.setVisibility(View.GONE);
        rotateToolsLayout.setVisibility(View.GONE);
        mosaicToolsLayout.setVisibility(View.GONE);
        cropToolButton.setSelected(false);
        rotationToolButton.setSelected(false);
        mosaicToolButton.setSelected(false);

        cropToolButton.setVisibility(View.VISIBLE);
        rotationToolButton.setVisibility(View.VISIBLE);
        mosaicToolButton.setVisibility(View.VISIBLE);
        mosaicMessageText.setVisibility(View.GONE);

        switch (mode) {
            case MODE_CROP:
                titleText.setText(R.string.gallery_photo_crop);
                okButton.setText(R.string.editor_apply_btn);
                cropToolsLayout.setVisibility(View.VISIBLE);
                cropToolButton.setSelected(true);

                // Measuring lets the tool row report a height for the bottom margin, so the pager
                // sits above it.
                pagerParentLayout.measure(0, 0);
                params.topMargin = DensityUtil.dpToPx(context,  11);
                params.bottomMargin = cropToolsLayout.getMeasuredHeight() + DensityUtil.dpToPx(context, 11);
                params.leftMargin = DensityUtil.dpToPx(context,  15);
                params.rightMargin = DensityUtil.dpToPx(context, 15);

                viewPager.setLayoutParams(params);
                viewPager.setSwipeEnabled(false);
                break;
            case MODE_ROTATE:
                titleText.setText(R.string.gallery_photo_direction);
                okButton.setText(R.string.editor_apply_btn);
                rotateToolsLayout.setVisibility(View.VISIBLE);
                rotationToolButton.setSelected(true);

                pagerParentLayout.measure(0, 0);
                params.topMargin = DensityUtil.dpToPx(context, 20);
                params.bottomMargin = rotateToolsLayout.getMeasuredHeight() + DensityUtil.dpToPx(context, 20);
                params.leftMargin = DensityUtil.dpToPx(context, 24);
                params.rightMargin = DensityUtil.dpToPx(context, 24);

                viewPager.setLayoutParams(params);
                viewPager.setSwipeEnabled(false);
                break;
            case MODE_MOSAIC:
                titleText.setText(R.string.gallery_photo_mosaic);
                okButton.setText(R.string.editor_apply_btn);
                mosaicToolsLayout.setVisibility(View.VISIBLE);
                mosaicToolButton.setSelected(true);
                // Mosaic hides the tool buttons and shows its message instead; undo and redo reset
                // because a new mosaic view starts with no history.
                cropToolButton.setVisibility(View.GONE);
                rotationToolButton.setVisibility(View.GONE);
                mosaicToolButton.setVisibility(View.GONE);
                mosaicMessageText.setVisibility(View.VISIBLE);
                mosaicUndoButton.setEnabled(false);
                mosaicRedoButton.setEnabled(false);

                viewPager.setSwipeEnabled(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                handleBackPressed();
                break;
            case R.id.btn_okay:
                // OK finishes with results while browsing, otherwise applies the current tool.
                if (mode == MODE_NONE) {
                    finishWithResult();
                } else {
                    applyCurrentTool();
                }
                break;
            case R.id.btn_crop_tool:
                if (mode != MODE_CROP) {
                    mode = MODE_CROP;
                    refreshToolbarState();
                    // Entering crop mode defaults to free crop; it runs after refreshToolbarState
                    // so the margins are in place for updateCropGuidelines.
                    setCropGuidelinesMode(true, REQUEST_CROP_FREE);
                }
                break;
            case R.id.btn_rotation_tool:
                if (mode != MODE_ROTATE) {
                    mode = MODE_ROTATE;
                    refreshToolbarState();
                }
                break;
            case R.id.btn_mosaic_tool:
                if (mode != MODE_MOSAIC) {
                    mode = MODE_MOSAIC;
                    refreshToolbarState();
                    Bitmap photoBitmap = pagerAdapter.items.get(currentPosition).cropView.getImageBitmap();
                    // Scaled to its own size, giving a separate copy for GPUImage to filter.
                    Bitmap newBitmap = Bitmap.createScaledBitmap(photoBitmap, photoBitmap.getWidth(), photoBitmap.getHeight(), false);

                    int pixelSize;
                    // Pixel block size is a fortieth of the longer side, e.g. 100 px for a
                    // 4000x3000 image.
                    if (photoBitmap.getWidth() > photoBitmap.getHeight()) {
                        pixelSize = photoBitmap.getWidth() / 40;
                    } else {
                        pixelSize = photoBitmap.getHeight() / 40;
                    }

                    GPUImageFilter pixelationFilter = FilterTools.createFilterForType(context, FilterTools.FilterType.PIXELATION);
                    FilterTools.FilterAdjuster pixelationFilterTool = new FilterTools.FilterAdjuster(pixelationFilter);
                    pixelationFilterTool.adjust(pixelSize);

                    GPUImage gpuImage = new GPUImage(context);
                    gpuImage.setImage(newBitmap);
                    gpuImage.setFilter(pixelationFilter);

                    // newBitmap now holds the pixelated image; MosaicView gets the original and
                    // pixelated versions sized to the pager parent.
                    newBitmap = gpuImage.getBitmapWithFilterApplied();
                    mosaicView = new MosaicView(context);
                    mosaicView.setBitmaps(photoBitmap, newBitmap, pagerParentLayout.getWidth(), pagerParentLayout.getHeight());

                    mosaicView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // Keeps the undo and redo buttons in step with MosaicView's history as the
                    // user paints.
                    mosaicView.setOnHistoryListener(new MosaicView.OnHistoryListener() {
                        @Override
                        public void onHistoryChanged(boolean isUndoPossible, boolean isRedoPossible) {
                            mosaicUndoButton.setEnabled(isUndoPossible);
                            mosaicRedoButton.setEnabled(isRedoPossible);
                        }
                    });
                    mosaicView.postInvalidate();
                    // The overlay sits inside the current page's crop view until
                    // refreshToolbarState removes it.
                    pagerAdapter.items.get(currentPosition).cropView.addView(mosaicView);
                    pagerAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_mosaic_undo:
                if (mosaicView != null) {
                    mosaicView.undo();
                    mosaicUndoButton.setEnabled(mosaicView.canUndo());
                    mosaicRedoButton.setEnabled(mosaicView.canRedo());
                }
                break;
            case R.id.btn_mosaic_redo:
                if (mosaicView != null) {
                    mosaicView.redo();
                    mosaicUndoButton.setEnabled(mosaicView.canUndo());
                    mosaicRedoButton.setEnabled(mosaicView.canRedo());
                }
                break;
            case R.id.btn_crop_free:
                setCropGuidelinesMode(true, REQUEST_CROP_FREE);
                break;
            case R.id.btn_crop_square:
                setCropGuidelinesMode(true, REQUEST_CROP_SQUARE);
                break;
            case R.id.btn_crop_ratio_3_4:
                setCropGuidelinesMode(true, REQUEST_CROP_RATIO_3_4);
                break;
            case R.id.btn_rotate_90cw:
                // rotate and flip return the new bitmap, which is stored on the item for the crop
                // and rotate apply steps.
                items.get(currentPosition).bitmap = items.get(currentPosition).cropView.rotate(90);
                rotateResetLayout.setEnabled(true);
                break;
            case R.id.btn_rotate_flip_horizontal:
                items.get(currentPosition).bitmap = items.get(currentPosition).cropView.flipHorizontal();
                rotateResetLayout.setEnabled(true);
                break;
            case R.id.btn_rotate_reset:
                // The enabled state doubles as the flag for whether a rotate or flip happened
                // since the last reset.
                if (rotateResetLayout.isEnabled()) {
                    pagerAdapter.items.get(currentPosition).cropView.setIsChanged(true);
                    pagerAdapter.notifyDataSetChanged();
                    rotateResetLayout.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to handleBackPressed and returns without calling super, so closing is
        // left to that method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
