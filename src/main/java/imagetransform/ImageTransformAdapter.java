/*
 * RecyclerView adapter that shows each TransformImageItem of its list in an ImageTransformView.
 * onCreateViewHolder builds the view, inflates the item layout into it and wires the image,
 * crop-guideline and progress views, with the guidelines disabled and set to a fixed 1:1 ratio.
 * onBindViewHolder then applies the item's own ratio and fixed flag and loads the item's path with
 * Glide.
 */
package imagetransform;

import app.crop.TransformImageItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ebay.kr.picturepicker.editor.view.CropGuidelinesView;
import com.ebay.kr.picturepicker.editor.view.ImageTransformView;


public final class ImageTransformAdapter extends ListAdapter {
    public ImageTransformAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Binding stops without error when the holder's view is not an ImageTransformView, or when
        // the position is outside the current list, because getOrNull then returns null.
        View view = holder.itemView;
        ImageTransformView imageTransformView = null;
        if (view instanceof ImageTransformView) {
            imageTransformView = (ImageTransformView) view;
        }
        if (imageTransformView == null) {
            return;
        }
        TransformImageItem transformImageItem = (TransformImageItem) kotlin.collections.CollectionsKt.getOrNull(getCurrentList(), i);
        if (transformImageItem == null) {
            return;
        }
        imageTransformView.setData(transformImageItem);
        imageTransformView.setGuidelines(2);
        imageTransformView.setAspectRatio(transformImageItem.getAspectRatioX(), transformImageItem.getAspectRatioY());
        imageTransformView.setFixedAspectRatio(transformImageItem.isFixedAspectRatio());
        // Memory and disk caching are both skipped, so every bind reloads the file at the item's
        // path and a changed file there is never served from cache.
        Glide.with(imageTransformView.getContext()).load(transformImageItem.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageTransformView.getImageView());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object companion = ImageTransformView.Companion;
        Context context = parent.getContext();
        // The view is created in code with no attributes and serves as the root the item layout is
        // attached to.
        ImageTransformView imageTransformView = new ImageTransformView(context, null);
        // Because attachToRoot is true, inflate returns the root. So inflatedView is
        // imageTransformView itself: the MATCH_PARENT params below go on it, and findViewById
        // searches its newly added children.
        View inflatedView = LayoutInflater.from(context).inflate(com.ebay.kr.ralmelix.R.layout.image_transform_item, (ViewGroup) imageTransformView, true);
        if (inflatedView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            inflatedView.setLayoutParams(layoutParams);
            imageTransformView.setImageView((ImageView) inflatedView.findViewById(2131362799));
            imageTransformView.setCropGuidelinesView((CropGuidelinesView) inflatedView.findViewById(2131362395));
            imageTransformView.setProgressBar((ProgressBar) inflatedView.findViewById(2131363572));
            CropGuidelinesView cropGuidelinesView = imageTransformView.getCropGuidelinesView();
            // These defaults (mode 1, fixed 1:1) apply to the guidelines view. Bind later sets the
            // item's ratio and fixed flag on the outer view.
            cropGuidelinesView.setGuidelinesMode(1);
            cropGuidelinesView.setFixedAspectRatio(true);
            cropGuidelinesView.setAspectRatioX(1);
            cropGuidelinesView.setAspectRatioY(1);
            imageTransformView.setCropGuidelinesEnabled(false);
        }
        return new ImageTransformViewHolder(imageTransformView);
    }
}
