/*
 * Lets the user pick local images, grouped by folder, up to a limit, and hands them to an image
 * editor screen, or takes a camera picture instead. Each resume queries MediaStore for image paths
 * and groups them by parent folder. FolderLoadTask then turns those folders into a list with an
 * aggregate entry first, and loading the chosen folder runs ImageLoadTask to fill the grid behind
 * a fixed camera cell. Taps keep a running selection order from 1 upward, the done button sends
 * the selected paths in that order, and the editor's or camera's CROP_FILE_PATH result is passed
 * back to the caller.
 */
package com.ebay.kr.gmarketui.activity.myg.editor;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;

import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.activity.myg.editor.adapter.FolderListAdapter;
import com.ebay.kr.gmarketui.activity.myg.editor.adapter.GalleryGridAdapter;
import com.ebay.kr.gmarketui.activity.myg.editor.model.CameraItem;
import com.ebay.kr.gmarketui.activity.myg.editor.model.FolderInfo;
import com.ebay.kr.gmarketui.activity.myg.editor.model.GalleryItem;
import com.ebay.kr.gmarketui.activity.myg.editor.model.ImageInfo;
import com.ebay.kr.gmarketui.activity.myg.editor.model.ImageItem;
import com.ebay.kr.gmarketui.activity.myg.editor.util.DensityUtil;
import com.ebay.kr.gmarketui.widget.SimpleProgressDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GalleryActivity extends GMKTBaseActivity implements View.OnClickListener {
    private Context context;
    private SimpleProgressDialog progressDialog;
    private TextView titleView;
    private TextView selectionCountView;
    private GridView gridView;
    private ListView folderListView;
    private TextView doneTextView;

    private GalleryGridAdapter gridAdapter;
    private FolderListAdapter folderAdapter;

    /**
     * Folder list rebuilt by FolderLoadTask. Entry 0 is always the aggregate entry, so a
     * selectedFolderIndex of 0 means every image.
     */
    private ArrayList<FolderInfo> folders = new ArrayList<FolderInfo>();
    /**
     * Grid contents: position 0 is the camera cell and positions 1 onward are ImageItem entries,
     * which is the layout gridClickListener relies on.
     */
    private ArrayList<GalleryItem> gridItems = new ArrayList<GalleryItem>();

    private PopupWindow folderPopup;
    /**
     * Selection limit; onCreate replaces the 0 with the MAX_COUNT extra.
     */
    private int maxCount = 0;
    /**
     * Number of images currently selected. It equals the highest selectedOrder among grid items,
     * because the orders stay contiguous from 1.
     */
    private int selectedCount = 0;
    /**
     * Index into folders of the folder shown in the grid.
     */
    private int selectedFolderIndex = 0;
    /**
     * Most recently started ImageLoadTask, set in its onPreExecute so that the next load can
     * cancel it.
     */
    private ImageLoadTask imageLoadTask;

    /** Asks for the camera permission before the camera cell opens the camera screen. */
    private final PermissionHelper permissionHelper = new PermissionHelper();

    /** Asks for permissions (through the permission screen when any is missing); listener hears the answer. */
    private void checkPermission(String[] permissions, PermissionHelper.PermissionListener listener) {
        permissionHelper.requestPermissions(this, permissions, listener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);

        // intent receive: retrieve max count
        Intent intent = getIntent();
        // Without the extra the limit is 10.
        maxCount = intent.getIntExtra("MAX_COUNT", 10);

        this.context = this;

        this.progressDialog = new SimpleProgressDialog(this.context, R.style.ProgressDialog);

        this.titleView = (TextView) findViewById(R.id.gallery_title);
        this.selectionCountView = (TextView) findViewById(R.id.selection_image_count);
        this.doneTextView = (TextView) findViewById(R.id.selection_done_text);

        this.titleView.setOnClickListener(this);
        findViewById(R.id.gallery_exit).setOnClickListener(this);
        findViewById(R.id.selection_done_layout).setOnClickListener(this);

        // grid view
        this.gridAdapter = new GalleryGridAdapter(this);

        this.gridView = (GridView) findViewById(R.id.gallery_gridview);
        this.gridView.setAdapter(this.gridAdapter);
        this.gridView.setOnItemClickListener(this.gridClickListener);

        // folder adapter
        this.folderAdapter = new FolderListAdapter(this.context);

        // folder list view
        this.folderListView = new ListView(this);
        // The list is built in code rather than inflated. Each new PopupWindow from
        // showFolderPopup reuses this one view as its content, with dividers, selector and cache
        // hint cleared and a 16 dp fading edge.
        this.folderListView.setCacheColorHint(getResources().getColor(com.ebay.kr.ralmelix.R.color.transparent));
        this.folderListView.setFadingEdgeLength(DensityUtil.dpToPx(this.context, 16.0F));
        this.folderListView.setVerticalFadingEdgeEnabled(true);
        this.folderListView.setDivider(null);
        this.folderListView.setDividerHeight(0);
        this.folderListView.setSelector(com.ebay.kr.ralmelix.R.color.transparent);
        this.folderListView.setAdapter(this.folderAdapter);
        this.folderListView.setOnItemClickListener(this.folderClickListener);

        // Shows the limit once on open; the format string receives maxCount, for example 10.
        Toast.makeText(this.context, String.format(getResources().getString(R.string.gallery_upto_n_pictures), maxCount), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the permission helper claims the result, as when its own permission screen returns,
        // the request-code handling below is skipped.
        if (permissionHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == RESULT_OK) {
            // Request code 19 comes from the camera cell and 21 from submitSelectedImages. Both
            // copy the returned CROP_FILE_PATH array into this activity's own launch intent,
            // return that intent as the result and finish. A result without data, or any non-OK
            // result, leaves this screen open.
            if (requestCode == 19) {
                // picture taken with the camera
                if (data != null) {
                    Intent intent = getIntent();
                    intent.putExtra("CROP_FILE_PATH", data.getStringArrayExtra("CROP_FILE_PATH"));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == 21) {
                // images picked from the gallery
                if (data != null) {
                    Intent intent = getIntent();
                    intent.putExtra("CROP_FILE_PATH", data.getStringArrayExtra("CROP_FILE_PATH"));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title doubles as the folder toggle. It closes an open popup; otherwise it shows
            // the close icon and opens the popup, whose dismiss listener restores the open icon.
            case R.id.gallery_title: {
                if (this.folderPopup != null && this.folderPopup.isShowing()) {
                    this.folderPopup.dismiss();
                } else {
                    Drawable icon = getResources().getDrawable(R.drawable.photoapp_ic_folder_close);
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    showFolderPopup();
                }
            }
            break;

            case R.id.gallery_exit: {
                finish();
            }
            break;

            case R.id.selection_done_layout: {
                // submit selected images
                submitSelectedImages();
            }
            break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return, including after the camera or editor closes
        // without a result. The count goes to 0, and loadFolders rebuilds the folders and, through
        // FolderLoadTask, the grid, so earlier selections are dropped.
        super.onResume();

        // initialize
        this.selectedCount = 0;
        updateSelectionCount();
        loadFolders();
    }

    /**
     * Picking the folder that is already shown only closes the popup. Picking another folder
     * resets the count, moves the selected flag to that entry alone, retitles the view and
     * rebuilds the grid from new items.
     */
    private AdapterView.OnItemClickListener folderClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (folderPopup != null && folderPopup.isShowing()) {
                folderPopup.dismiss();
            }

            if (GalleryActivity.this.selectedFolderIndex != position) {
                // initilaize
                GalleryActivity.this.selectedCount = 0;
                updateSelectionCount();

                GalleryActivity.this.selectedFolderIndex = position;

                for (int i = 0; i < GalleryActivity.this.folders.size(); i++) {
                    FolderInfo folderInfo = GalleryActivity.this.folders.get(i);
                    folderInfo.selected = (position == i ? true : false);
                }

                titleView.setText(GalleryActivity.this.folders.get(position).name);

                loadSelectedFolderImages();
            }
        }
    };

    private AdapterView.OnItemClickListener gridClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the camera cell placed by ImageLoadTask. It asks for the CAMERA
            // permission and, once granted, opens TakePictureActivity with request code 19 unless
            // the limit is already reached.
            if (position == 0) {
                // check for the appropriate permissions
                String[] permissions = new String[] {
                        android.Manifest.permission.CAMERA
                };
                checkPermission(permissions, new PermissionHelper.PermissionListener() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (GalleryActivity.this.selectedCount >= GalleryActivity.this.maxCount) {
                            Toast.makeText(GalleryActivity.this.context, String.format(GalleryActivity.this.context.getResources().getString(R.string.gallery_upto_n_pictures), GalleryActivity.this.maxCount), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(GalleryActivity.this.context, TakePictureActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            GalleryActivity.this.startActivityForResult(intent, 19);
                        }
                    }

                    @Override
                    public void onDenied(int requestCode, String[] missingPermission) {
                        // On denial the helper shows its dialog for the missing permissions, with
                        // a label built from the app name.
                        PermissionHelper.showDeniedDialog(GalleryActivity.this, GalleryActivity.this.getString(R.string.app_name) + " \uc571\uc744", missingPermission);
                    }
                });
            } else if (position > 0 && position < GalleryActivity.this.gridItems.size()) {
                // 이미지가 선택되었다면...
                ImageItem imageData = (ImageItem) GalleryActivity.this.gridItems.get(position);
                // A selectedOrder of -1 marks an unselected image; a selected one holds its pick
                // order from 1 upward.
                if (imageData.selectedOrder == -1) {
                    Point size = DensityUtil.getImageSize(imageData.path);
                    // An image is refused if either side is under 480 px; for example, 640 x 400
                    // fails on its height.
                    if  (size.x < 480 ||  size.y < 480) {
                        Toast.makeText(GalleryActivity.this.context, GalleryActivity.this.context.getResources().getString(R.string.gallery_select_image_minimum_size), Toast.LENGTH_SHORT).show();
                    } else {
                        // reject images that would be displayed too tall
                        int getHeight = DensityUtil.getScreenWidth(GalleryActivity.this.context);
                        // The limit divides the screen height by 0.5, which is twice the screen
                        // height. On a 1920 px tall screen, an image whose height scaled to the
                        // screen width reaches 3840 px is refused.
                        int realHeight = DensityUtil.getScaledHeight(getHeight, size.x, size.y, GalleryActivity.this.context);
                        int upperLimitHeight = (int) (DensityUtil.getScreenHeight(GalleryActivity.this.context) / 0.5F);

                        if (realHeight >= upperLimitHeight) {
                            Toast.makeText(GalleryActivity.this.context, GalleryActivity.this.context.getResources().getString(R.string.gallery_check_very_long_height_size), Toast.LENGTH_SHORT).show();
                        } else {
                            // The limit is checked last, so an undersized or too-tall image still
                            // shows its own message when the limit is full.
                            if (GalleryActivity.this.selectedCount >= GalleryActivity.this.maxCount) {
                                Toast.makeText(GalleryActivity.this.context, String.format(GalleryActivity.this.context.getResources().getString(R.string.gallery_upto_n_pictures), GalleryActivity.this.maxCount), Toast.LENGTH_SHORT).show();
                            } else {
                                // A new pick gets the next order: with 2 selected, this image
                                // becomes 3.
                                GalleryActivity.this.selectedCount = GalleryActivity.this.selectedCount + 1;
                                imageData.selectedOrder = GalleryActivity.this.selectedCount;
                                GalleryActivity.this.gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Deselecting with orders 1, 2 and 3 and order 2 tapped drops the count to 2,
                    // sets that image to -1 and turns order 3 into 2, which keeps the orders
                    // contiguous.
                    GalleryActivity.this.selectedCount = GalleryActivity.this.selectedCount - 1;
                    int selectedLevel = imageData.selectedOrder;
                    decrementSelectionsAbove(selectedLevel);
                    GalleryActivity.this.gridAdapter.notifyDataSetChanged();
                }

                // Runs after every image tap, including refused ones, which leave the count
                // unchanged.
                updateSelectionCount();
            }
        }
    };

    /**
     * Clears the image holding selectedLevel and shifts every higher order down by one. It scans
     * the whole grid because the orders are stored on the items themselves. The instanceof check
     * skips the camera cell.
     */
    private void decrementSelectionsAbove(int selectedLevel) {
        for (int i = 0; i < GalleryActivity.this.gridItems.size(); i++) {
            if (GalleryActivity.this.gridItems.get(i) instanceof ImageItem) {
                ImageItem imageData2 = (ImageItem) GalleryActivity.this.gridItems.get(i);
                int seqOrder = imageData2.selectedOrder;
                if (seqOrder == selectedLevel) {
                    imageData2.selectedOrder = -1;
                } else if (seqOrder > selectedLevel) {
                    seqOrder = seqOrder - 1;
                    imageData2.selectedOrder = seqOrder;
                }
            }
        }
    }

    /**
     * Builds the folder list off the main thread from the path-keyed map made by loadFolders, then
     * publishes it on the main thread. Only the map's keys are used; the counts come from reading
     * each directory.
     */
    private class FolderLoadTask extends AsyncTask<Map<String, List<String>>, Integer, String> {
        private final ArrayList<FolderInfo> loadedFolders = new ArrayList<FolderInfo>();

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Map<String, List<String>>... params) {
            // The map is a TreeMap, so these paths arrive sorted.
            String[] folderNames = params[0].keySet().toArray(new String[0]);

            // create and add the all pictures
            FolderInfo allFolder = new FolderInfo();
            allFolder.name = "전체 사진";
            allFolder.path = "";
            // This count is filled in last, once every folder has been counted.
            allFolder.count = 0;
            allFolder.selected = false;
            this.loadedFolders.add(allFolder);

            // folders other than the camera folder
            List<FolderInfo> cameraFolders = new ArrayList<FolderInfo>();

            int totalCount = 0;
            // For example, the DCIM Camera folder with 3 images and a Pictures folder with 5 yield
            // the aggregate entry with 8, then the camera entry, then Pictures.
            for (int i = 0; i < folderNames.length; i++) {
                String folderPath = folderNames[i];

                int imageCount = countImagesInFolder(folderNames[i]);

                FolderInfo folderInfo = new FolderInfo();
                // The display name is the last path segment, so /sdcard/Pictures gives Pictures. A
                // path without a slash keeps its whole text, because lastIndexOf returns -1.
                folderInfo.name = folderPath.substring(folderPath.lastIndexOf("/") + 1);
                folderInfo.path = folderPath;
                folderInfo.count = imageCount;
                folderInfo.selected = false;

                // Only an exact match with the DCIM Camera path goes directly after the aggregate
                // entry. At most one key can match, since map keys are unique.
                if (folderPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera")) {
                    // the camera folder comes right after all pictures
                    folderInfo.name = "카메라";
                    this.loadedFolders.add(folderInfo);
                } else {
                    // cameraFolders collects every folder other than that camera path.
                    cameraFolders.add(folderInfo);
                }

                totalCount += imageCount;
            }

            // sort the other folders by name
            Collections.sort(cameraFolders, new Comparator<FolderInfo>() {
                @Override
                public int compare(FolderInfo h, FolderInfo h2) {
                    // String.compareTo is case-sensitive, so names starting with an uppercase
                    // letter come before lowercase ones.
                    return h.name.compareTo(h2.name);
                }
            });

            // add the other folders
            this.loadedFolders.addAll(cameraFolders);

            // apply the total count
            this.loadedFolders.get(0).count = totalCount;

            // Nothing is returned; the results reach onPostExecute through loadedFolders.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the main thread, the same thread as the click handlers that read folders.
            GalleryActivity.this.folders.clear();
            GalleryActivity.this.folders.addAll(this.loadedFolders);
            // A stored index past the end of the new list, for example when fewer folders are
            // found than before, falls back to the aggregate entry and retitles the view.
            if (GalleryActivity.this.selectedFolderIndex >= GalleryActivity.this.folders.size()) {
                GalleryActivity.this.selectedFolderIndex = 0;
                GalleryActivity.this.titleView.setText(GalleryActivity.this.folders.get(0).name);
            }
            // The fresh FolderInfo objects all start unselected, so only this entry is flagged.
            GalleryActivity.this.folders.get(GalleryActivity.this.selectedFolderIndex).selected = true;

            GalleryActivity.this.folderAdapter.setItems(GalleryActivity.this.folders);

            if (GalleryActivity.this.progressDialog != null && GalleryActivity.this.progressDialog.isShowing()) {
                GalleryActivity.this.progressDialog.dismiss();
            }

            // Chained here so the grid loads against the new folder list, which
            // loadSelectedFolderImages reads by index.
            loadSelectedFolderImages();
        }

        private int countImagesInFolder(String path) {
            int imageCount = 0;

            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        File selectedFile = new File(dir, filename);
                        // Counts visible regular files with a jpg, jpeg, png, bmp or gif extension
                        // in any case. For example, IMG.JPG counts but subfolders do not, and only
                        // the top level of the folder is scanned.
                        return (selectedFile.isFile() && !selectedFile.isHidden() && filename.matches("^.*\\.(?i)(jpg|jpeg|png|bmp|gif)$") ? true : false);
                    }
                });

                // listFiles returns null on an I/O error, which gives a count of 0.
                if (files != null) {
                    imageCount = files.length;
                }
            }

            return imageCount;
        }

    }

    /**
     * Shows the progress dialog, empties the grid list and gathers the image infos on the calling
     * thread through DensityUtil. Index 0 takes every image; other indexes take their folder's
     * path. ImageLoadTask then builds the grid items and closes the dialog.
     */
    private void loadSelectedFolderImages() {
        this.progressDialog.showProgress(this.context);
        this.gridItems.clear();

        ArrayList<ImageInfo> imageInfoList = new ArrayList<ImageInfo>();
        if (this.selectedFolderIndex == 0) {
            // all images
            DensityUtil.loadAllImages(imageInfoList, this.context);
        } else {
            FolderInfo folderData = this.folders.get(this.selectedFolderIndex);
            DensityUtil.loadFolderImages(imageInfoList, this.context, folderData.path);
        }

        // From Honeycomb on, the thread pool executor lets this task run without queuing behind
        // other AsyncTasks on the serial executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new ImageLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageInfoList);
        } else {
            new ImageLoadTask().execute(imageInfoList);
        }
    }

    private class ImageLoadTask extends AsyncTask<ArrayList<ImageInfo>, Integer, String> {
        private final ArrayList<GalleryItem> loadedItems = new ArrayList<GalleryItem>();

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the newest load may fill the grid, so a load still running is cancelled.
            if (GalleryActivity.this.imageLoadTask != null) {
                // cancel(false) does not interrupt the older task, but a cancelled AsyncTask gets
                // onCancelled instead of onPostExecute, so its items never reach the grid.
                GalleryActivity.this.imageLoadTask.cancel(false);
            }
            GalleryActivity.this.imageLoadTask = this;
        }

        @Override
        protected String doInBackground(ArrayList<ImageInfo>... imageInfoLists) {
            // create the camera cell
            GalleryItem cameraInfo = new CameraItem();
            // Type 0 marks the camera cell and type 1 an image. The camera cell is added first,
            // which gives it position 0.
            cameraInfo.type = 0;
            this.loadedItems.add(cameraInfo);

            ImageItem imageInfo;
            // Keeps the order in which the image infos arrived.
            for (int i = 0; i < imageInfoLists[0].size(); i++) {
                imageInfo = new ImageItem();
                imageInfo.type = 1;
                imageInfo.path = imageInfoLists[0].get(i).path;
                this.loadedItems.add(imageInfo);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // update the grid adapter
            GalleryActivity.this.gridItems.clear();
            // Swaps in the new items, then sets the adapter on the grid again so it redraws from
            // the new list.
            GalleryActivity.this.gridItems.addAll(this.loadedItems);
            GalleryActivity.this.gridAdapter.setItems(GalleryActivity.this.gridItems);
            GalleryActivity.this.gridView.setAdapter(GalleryActivity.this.gridAdapter);

            if (GalleryActivity.this.progressDialog != null && GalleryActivity.this.progressDialog.isShowing()) {
                // dismiss only while the activity is still alive
                Handler handler = new Handler();
                // The dialog closes 250 ms later, and only if the activity is still alive, since
                // the posted runnable can fire after the screen is gone.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (GalleryActivity.this.isAlive()) {
                            GalleryActivity.this.progressDialog.dismiss();
                        }
                    }
                }, 250);
            }
        }
    }


    /**
     * Queries MediaStore for every image path, newest taken first, and groups the existing files
     * by parent folder into a TreeMap sorted by folder path. loadInBackground runs the query on
     * this calling thread; only the folder counting and list building move to FolderLoadTask.
     */
    private void loadFolders() {
        this.progressDialog.show();

        Map<String, List<String>> imageFolderMap = new TreeMap<String, List<String>>();
        String folderPath;
        String[] projection;
        projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        Cursor cursor = loader.loadInBackground();
        if (cursor != null && cursor.moveToFirst()) {
            int imageIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                final String imagePath = cursor.getString(imageIndex);

                File file = new File(imagePath);
                // Skips files that are missing on disk and names starting with mini_.
                if (file.exists() && !file.getName().startsWith("mini_")) {
                    // Drops the last path segment, so /sdcard/DCIM/Camera/a1.jpg gives
                    // /sdcard/DCIM/Camera. The pattern needs a slash, one character and at least
                    // one more non-slash character.
                    folderPath = imagePath.replaceFirst("/.[^/]+$", "");
                    List<String> images = imageFolderMap.get(folderPath);
                    if (images == null) {
                        images = new ArrayList<String>();
                        imageFolderMap.put(folderPath, images);
                    }
                    // Because the rows are sorted by DATE_TAKEN descending, each folder's list is
                    // newest first.
                    images.add(imagePath);
                }
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new FolderLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imageFolderMap);
        } else {
            new FolderLoadTask().execute(imageFolderMap);
        }
    }

    private void updateSelectionCount() {
        // A positive count shows the badge with the number and turns the done text white; zero
        // hides the badge and dims the done text.
        if (selectedCount > 0) {
            this.selectionCountView.setText(String.valueOf(selectedCount));
            this.selectionCountView.setVisibility(View.VISIBLE);
            this.doneTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            this.selectionCountView.setText("");
            this.selectionCountView.setVisibility(View.GONE);
            this.doneTextView.setTextColor(getResources().getColor(R.color.tertiary_text));
        }
    }

    private void showFolderPopup() {
        // The popup is 220 dp wide and centered under the title; a 600 px title and a 660 px popup
        // give x = -30.
        int width = DensityUtil.dpToPx(this.context, 220.0F);
        int x = (this.titleView.getMeasuredWidth() - width) / 2;
        int height = LayoutParams.WRAP_CONTENT;
        // With up to 9 folders the popup wraps its content; from 10 on it is fixed at 468 dp and
        // the list scrolls.
        if (this.folders.size() > 9) {
            height = DensityUtil.dpToPx(this.context, 468.0F);
        }

        // A new PopupWindow is made for each opening, and each one hosts the same folderListView.
        this.folderPopup = new PopupWindow(this.context);
        this.folderPopup.setWidth(width);
        this.folderPopup.setHeight(height);
        this.folderPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.folder_list_border));
        this.folderPopup.setContentView(this.folderListView);
        this.folderPopup.setFocusable(true);
        this.folderPopup.setOutsideTouchable(true);
        this.folderPopup.setTouchable(true);
        this.folderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable icon = getResources().getDrawable(R.drawable.photoapp_ic_folder_open);
                GalleryActivity.this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        });
        this.folderPopup.showAsDropDown(this.titleView, x, 0);
    }

    /**
     * Collects every ImageItem that has a selectedOrder, sorts them by that order so the paths
     * follow pick order, and opens ImageTransformActivity with them. With no selection, the tap
     * does nothing.
     */
    private void submitSelectedImages() {
        ArrayList<ImageItem> largeFilePaths = new ArrayList<ImageItem>();
        if (this.gridItems != null && this.gridItems.size() > 0) {
            for (int i = 0; i < this.gridItems.size(); i++) {
                if (this.gridItems.get(i) instanceof ImageItem) {
                    ImageItem imageInfo = (ImageItem) this.gridItems.get(i);
                    if (imageInfo.selectedOrder != -1) {
                        largeFilePaths.add(imageInfo);
                    }
                }
            }

            DensityUtil.sortBySelectedOrder(largeFilePaths, true);
        }

        if (largeFilePaths.size() > 0) {
            ArrayList<String> filePaths = new ArrayList<String>();

            for (int i = 0; i < largeFilePaths.size(); i++) {
                filePaths.add(largeFilePaths.get(i).path);
            }

            // open the image editor with the selected images
            Intent intent = new Intent(this.context, ImageTransformActivity.class);
            // Request code 21 routes the editor's result through onActivityResult; the
            // REQUEST_FROM extra passes 22 to the editor.
            intent.putExtra("REQUEST_FROM", 22);
            intent.putStringArrayListExtra("URI_DATA", filePaths);
            startActivityForResult(intent, 21);
        }
    }
}
