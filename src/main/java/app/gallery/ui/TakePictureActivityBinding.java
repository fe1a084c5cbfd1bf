/*
 * Keeps the camera screen's views, handed in through the constructor, as final fields, plus a
 * dirty flag guarded by the binding's own lock. invalidateAll sets the flag and asks for a rebind.
 * executeBindings only clears it, since there are no variables to bind. So hasPendingBindings is
 * true only between those two calls.
 */
package app.gallery.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.picturepicker.editor.view.CameraFocusView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of the picture picker's camera screen (layout lib_gallery_take_picture_activity): the
 * close and flash buttons of the top bar, the preview with its focus mark, the two masks the ratio
 * switch shades, and the camera switch, shutter and ratio buttons. It has no variables.
 */
public class TakePictureActivityBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds only 0 (nothing pending) or 1 (after invalidateAll).
     */
    public long dirtyFlags;

    public final ImageView closeButton;
    public final ImageView switchCameraButton;
    public final ImageView flashButton;
    public final ImageView ratioButton;
    public final ImageView cameraButton;
    public final CameraFocusView focusView;
    public final View bottomLayer;
    public final View topLayer;
    public final PreviewView previewView;

    static {
        // The views' layout positions, as DataBinderMapperImpl reads them from mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_button, 1);
        sparseIntArray.put(R.id.flash_button, 2);
        sparseIntArray.put(R.id.previewView, 3);
        sparseIntArray.put(R.id.focusView, 4);
        sparseIntArray.put(R.id.topLayer, 5);
        sparseIntArray.put(R.id.bottomLayer, 6);
        sparseIntArray.put(R.id.switch_camera_button, 7);
        sparseIntArray.put(R.id.camera_button, 8);
        sparseIntArray.put(R.id.ratio_button, 9);
    }

    /**
     * The views arrive in parameter order, which differs from their positions in viewsWithIds;
     * each is stored exactly as given.
     */
    public TakePictureActivityBinding(DataBindingComponent bindingComponent, View view, ImageView closeButton, ImageView switchCameraButton, ImageView flashButton, ImageView ratioButton, ImageView cameraButton, CameraFocusView focusView, View bottomLayer, View topLayer, PreviewView previewView) {
        super(0, view, bindingComponent);
        this.closeButton = closeButton;
        this.switchCameraButton = switchCameraButton;
        this.flashButton = flashButton;
        this.ratioButton = ratioButton;
        this.cameraButton = cameraButton;
        this.focusView = focusView;
        this.bottomLayer = bottomLayer;
        this.topLayer = topLayer;
        this.previewView = previewView;
    }

    @Override
    public void executeBindings() {
        // The same lock as hasPendingBindings and invalidateAll, so a reset cannot interleave with
        // a set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding the
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localId, int fieldId, Object object) {
        // No field is observed, so no change ever marks the binding dirty or triggers a rebind.
        return false;
    }
}
