/*
 * Base binding for a thumbnail: it keeps the frame, image, label and text views plus the plain
 * fields its subclass reads while binding. setViewData stores the view data, derives the UI model
 * from it and forces a full rebind.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewdata.ThumbnailUiData;
import com.ralmelix.gds.component.Label;

public abstract class ThumbnailBindingBase extends ViewDataBinding {

    public final AppCompatImageView frameView;
    public final AppCompatImageView imageView;
    public final Label label;
    public final AppCompatTextView textView;

    /**
     * These are plain fields; assigning them marks no dirty bits, so a change shows only after a
     * later rebind.
     */
    public Integer count;
    public Integer tintColor;
    public Drawable image;
    public CharSequence description;
    public String subtitle;
    public String imageUrl;
    public ThumbnailUiData viewModel;
    private viewdata.ThumbnailData viewData;

    public ThumbnailBindingBase(DataBindingComponent dataBindingComponent,
                                View view,
                                AppCompatImageView frameView,
                                AppCompatImageView imageView,
                                Label label,
                                AppCompatTextView textView) {

        super(0, view, dataBindingComponent);

        this.frameView = frameView;
        this.imageView = imageView;
        this.label = label;
        this.textView = textView;
    }

    /**
     * The view data the Thumbnail view sets; setting it also sets the fields the binding reads
     * ({@link #viewModel}) and rebinds everything.
     */
    public viewdata.ThumbnailData getViewData() {
        return viewData;
    }

    public void setViewData(viewdata.ThumbnailData viewData) {
        this.viewData = viewData;
        // Null view data also clears the model, so the binding falls back to its zero and empty
        // defaults.
        this.viewModel = viewData == null ? null : ThumbnailUiData.of(viewData);
        invalidateAll();
    }
}
