/*
 * Binds the image-editing screen's views to five values: the undo, redo and reset enabled flags,
 * the transform mode and the crop type. It also attaches thirteen click listeners. The constructor
 * takes its views from the mapped view tree, clears their tags, creates the listeners and
 * schedules a full pass. Setters store a value, OR a bit into dirtyFlags under the object's lock,
 * notify and request a rebind. executeBindings() then takes and clears the flags in one step and
 * updates only the views whose masks match. dirtyFlags is the only state that the setters and the
 * pass share.
 */
package app.gallery.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.compose.support.ComposeUtils;
import app.core.listener.ClickDispatcher;

import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

/**
 * The setters record a value and a dirty bit, then call requestRebind(); all view updates happen in executeBindings().
 */
public final class ImageTransformActivityBindingImpl extends ImageTransformBinding {
    /**
     * Pairs three view ids with slots 18, 19 and 20 of the array that mapBindings fills. In the
     * super call those slots become the cancel text view, the toolbar layout and the edit pager,
     * none of which gets a listener or a cleared tag.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 64 before any pass.
     */
    public long dirtyFlags = -1;
    /**
     * Each listener is built once in the constructor and attached only in a pass that carries bit
     * 64.
     */
    public final ClickDispatcher cropToolListener;
    public final ClickDispatcher rotateLayoutListener;
    public final ClickDispatcher titleListener;
    public final ClickDispatcher rotationToolListener;
    public final ClickDispatcher undoListener;
    public final ClickDispatcher ratio34Listener;
    public final ClickDispatcher backListener;
    public final ClickDispatcher mosaicToolListener;
    public final ClickDispatcher redoListener;
    public final ClickDispatcher squareListener;
    public final ClickDispatcher resetListener;
    public final ClickDispatcher flipListener;
    public final ClickDispatcher freeCropListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(2131363958, 18);
        sparseIntArray.put(2131363539, 19);
        sparseIntArray.put(2131364651, 20);
    }

    public ImageTransformActivityBindingImpl(View view) {
        // 21 is one more than the highest slot used, 20. The null argument means the layout has no
        // included layouts.
        this(view, ViewDataBinding.mapBindings(view, 21, null, idToIndexMap));
    }

    private ImageTransformActivityBindingImpl(View view, Object[] objArr) {
        // Slot 0 is the root LinearLayout, which is not kept as a field. If a view in the layout
        // has a different type than its cast, construction throws ClassCastException.
        super(null, view, (ImageView) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[5], (ImageView) objArr[14], (TextView) objArr[13], (ImageView) objArr[16], (ImageView) objArr[12], (TextView) objArr[2], (LinearLayout) objArr[8], (LinearLayout) objArr[9], (LinearLayout) objArr[10], (ImageView) objArr[15], (LinearLayout) objArr[3], (LinearLayout) objArr[11], (RelativeLayout) objArr[19], (LinearLayout) objArr[7], (TextView) objArr[18], (TextView) objArr[17], (ViewPager2) objArr[20]);
        // Each bound view carries a tag that mapBindings used to place it in the array; setting
        // the tag to null removes that marker once the view is placed.
        this.backButton.setTag((Object) null);
        this.freeCropButton.setTag((Object) null);
        this.ratio34CropButton.setTag((Object) null);
        this.squareCropButton.setTag((Object) null);
        this.cropToolButton.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        this.mosaicToolButton.setTag((Object) null);
        this.undoButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.rotateLayout.setTag((Object) null);
        this.flipLayout.setTag((Object) null);
        this.redoLayout.setTag((Object) null);
        this.rotationToolButton.setTag((Object) null);
        this.cropOptionsLayout.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.mosaicOptionsLayout.setTag((Object) null);
        this.rotationOptionsLayout.setTag((Object) null);
        this.mosaicTextView.setTag((Object) null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        // The second argument is a different number from 1 to 13 for each listener, and the third
        // is 1 for all of them.
        this.cropToolListener = new ClickDispatcher(this, 11, 1);
        this.rotateLayoutListener = new ClickDispatcher(this, 6, 1);
        this.titleListener = new ClickDispatcher(this, 2, 1);
        this.rotationToolListener = new ClickDispatcher(this, 12, 1);
        this.undoListener = new ClickDispatcher(this, 9, 1);
        this.ratio34Listener = new ClickDispatcher(this, 5, 1);
        this.backListener = new ClickDispatcher(this, 1, 1);
        this.mosaicToolListener = new ClickDispatcher(this, 13, 1);
        this.redoListener = new ClickDispatcher(this, 8, 1);
        this.squareListener = new ClickDispatcher(this, 4, 1);
        this.resetListener = new ClickDispatcher(this, 10, 1);
        this.flipListener = new ClickDispatcher(this, 7, 1);
        this.freeCropListener = new ClickDispatcher(this, 3, 1);
        // invalidateAll() comes last, so every listener field is already set when the full pass runs.
        invalidateAll();
    }

    // Applies the pending dirty bits: 1 undo, 4 transform mode, 8 redo, 16 crop type, 32 reset, 64 all.
    @Override
    public final void executeBindings() {
        long dirty;
        boolean undoButtonEnabled;
        boolean redoLayoutEnabled;
        boolean ratioSelected;
        boolean freeSelected;
        boolean squareSelected;
        boolean squareMatch;
        boolean resetButtonEnabled;
        boolean rotationSelected;
        boolean notMosaic;
        boolean cropSelected;
        boolean mosaicSelected;
        boolean ratioMatch;
        boolean freeMatch;
        // The flags are read and zeroed under the lock, so a setter that runs during the pass ORs
        // its bit into the fresh value and requests another pass, and its bit is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter writes its field before it
        // takes the lock, so a pass that sees a bit also sees that bit's value.
        Boolean undoValue = this.undoEnabled;
        ImageTransformActivity.TransformMode transformMode = this.transformMode;
        Boolean redoValue = this.redoEnabled;
        ImageTransformActivity.CropType cropType = this.cropType;
        Boolean resetValue = this.resetEnabled;
        // After invalidateAll() the value is 64, so every mask matches. After setUndoEnabled alone it is 1, so
        // only mask 65 matches and only undoButton is touched.
        long undoDirty = dirty & 65;
        if (undoDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an undoEnabled of null disables the
            // button.
            undoButtonEnabled = ViewDataBinding.safeUnbox(undoValue);
        } else {
            undoButtonEnabled = false;
        }
        // Mask 68 is 64 or 4. With TRANSFORM_MODE_MOSAIC: notMosaic is false, so the three tool
        // buttons get false for visibility; mosaicSelected is true, cropSelected and
        // rotationSelected are false. With TRANSFORM_MODE_CROP: notMosaic and cropSelected are
        // true and the others are false. A null mode gives notMosaic true and all three selections
        // false.
        long modeDirty = dirty & 68;
        if (modeDirty != 0) {
            boolean isRotationMode = transformMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_ROTATION;
            boolean isMosaicMode = transformMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_MOSAIC;
            if (transformMode != ImageTransformActivity.TransformMode.TRANSFORM_MODE_MOSAIC) {
                notMosaic = true;
            } else {
                notMosaic = false;
            }
            if (transformMode == ImageTransformActivity.TransformMode.TRANSFORM_MODE_CROP) {
                cropSelected = true;
            } else {
                cropSelected = false;
            }
            mosaicSelected = isMosaicMode;
            rotationSelected = isRotationMode;
        } else {
            rotationSelected = false;
            mosaicSelected = false;
            cropSelected = false;
            notMosaic = false;
        }
        // Mask 72 is 64 or 8, so setRedoEnabled alone updates only redoLayout.
        long redoDirty = dirty & 72;
        if (redoDirty != 0) {
            redoLayoutEnabled = ViewDataBinding.safeUnbox(redoValue);
        } else {
            redoLayoutEnabled = false;
        }
        // Mask 80 is 64 or 16. None of the setters here sets bit 16, so among them only
        // invalidateAll() makes cropType reach the crop buttons. A null cropType leaves all three
        // unselected.
        long cropTypeDirty = dirty & 80;
        if (cropTypeDirty != 0) {
            boolean isFree = cropType == ImageTransformActivity.CropType.CROP_TYPE_FREE;
            boolean isRatio = cropType == ImageTransformActivity.CropType.CROP_TYPE_RATIO_3_4;
            boolean isSquare = cropType == ImageTransformActivity.CropType.CROP_TYPE_SQUARE;
            freeMatch = isFree;
            ratioMatch = isRatio;
            squareMatch = isSquare;
        } else {
            squareMatch = false;
            freeMatch = false;
            ratioMatch = false;
        }
        // Mask 96 is 64 or 32. Both branches copy the crop matches into the selected locals; only
        // resetButtonEnabled depends on this mask.
        long resetDirty = dirty & 96;
        if (resetDirty != 0) {
            resetButtonEnabled = ViewDataBinding.safeUnbox(resetValue);
            ratioSelected = ratioMatch;
            freeSelected = freeMatch;
            squareSelected = squareMatch;
        } else {
            ratioSelected = ratioMatch;
            freeSelected = freeMatch;
            squareSelected = squareMatch;
            resetButtonEnabled = false;
        }
        // The listener fields never change after construction, so they are attached only on a full
        // pass and later passes skip them.
        if ((dirty & 64) != 0) {
            this.backButton.setOnClickListener(this.backListener);
            this.freeCropButton.setOnClickListener(this.freeCropListener);
            this.ratio34CropButton.setOnClickListener(this.ratio34Listener);
            this.squareCropButton.setOnClickListener(this.squareListener);
            this.cropToolButton.setOnClickListener(this.cropToolListener);
            this.resetButton.setOnClickListener(this.resetListener);
            this.mosaicToolButton.setOnClickListener(this.mosaicToolListener);
            this.undoButton.setOnClickListener(this.undoListener);
            this.titleView.setOnClickListener(this.titleListener);
            this.rotateLayout.setOnClickListener(this.rotateLayoutListener);
            this.flipLayout.setOnClickListener(this.flipListener);
            this.redoLayout.setOnClickListener(this.redoListener);
            this.rotationToolButton.setOnClickListener(this.rotationToolListener);
        }
        // Each view update is guarded by the same mask that computed its value, so the false
        // defaults of an unmatched mask never reach a view.
        if (cropTypeDirty != 0) {
            this.freeCropButton.setSelected(freeSelected);
            this.ratio34CropButton.setSelected(ratioSelected);
            this.squareCropButton.setSelected(squareSelected);
        }
        if (modeDirty != 0) {
            ComposeUtils.setViewVisible(this.cropToolButton, notMosaic);
            this.cropToolButton.setSelected(cropSelected);
            ComposeUtils.setViewVisible(this.mosaicToolButton, notMosaic);
            this.mosaicToolButton.setSelected(mosaicSelected);
            ComposeUtils.setViewVisible(this.rotationToolButton, notMosaic);
            this.rotationToolButton.setSelected(rotationSelected);
            ComposeUtils.setViewVisible(this.cropOptionsLayout, cropSelected);
            ComposeUtils.setViewVisible(this.mosaicOptionsLayout, mosaicSelected);
            ComposeUtils.setViewVisible(this.rotationOptionsLayout, rotationSelected);
            ComposeUtils.setViewVisible(this.mosaicTextView, mosaicSelected);
        }
        // The enabled states of reset, undo and redo each depend on their own mask, so setting one
        // of these values leaves the other two buttons untouched.
        if (resetDirty != 0) {
            this.resetButton.setEnabled(resetButtonEnabled);
        }
        if (undoDirty != 0) {
            this.undoButton.setEnabled(undoButtonEnabled);
        }
        if (redoDirty != 0) {
            this.redoLayout.setEnabled(redoLayoutEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll() call until executeBindings() takes the
        // flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // It assigns 64 instead of OR-ing, which drops any pending bits; this loses nothing,
            // because every mask in executeBindings() includes 64.
            this.dirtyFlags = 64;
        }
        // The rebind is requested after the lock is released, as in every setter.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        // Returning false means changes reach this binding only through the setters and
        // invalidateAll().
        return false;
    }

    @Override
    public final void setResetEnabled(Boolean resetEnabled) {
        // The field is stored before the bit is set, so the pass that sees bit 32 reads the new
        // value.
        this.resetEnabled = resetEnabled;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Notifies callbacks registered on this binding for the generated property id before the
        // rebind is requested.
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setRedoEnabled(Boolean redoEnabled) {
        // Sets bit 8, so the next pass matches mask 72 and updates only redoLayout's enabled
        // state.
        this.redoEnabled = redoEnabled;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setUndoEnabled(Boolean undoEnabled) {
        // Sets bit 1, so the next pass matches mask 65 and updates only undoButton's enabled
        // state.
        this.undoEnabled = undoEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setTransformMode(ImageTransformActivity.TransformMode transformMode) {
        // Sets bit 4, so the next pass matches mask 68 and updates the tool buttons' visibility
        // and selection and the visibility of the three option layouts and the mosaic text.
        this.transformMode = transformMode;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(225);
        requestRebind();
    }
}
