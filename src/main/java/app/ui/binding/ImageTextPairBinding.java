/*
 * Wraps a row of two images and two texts under a RelativeLayout, found by view id. Each view is
 * exposed under two field names that point at the same object. inflate looks the views up in a
 * fixed order and throws a NullPointerException naming the first missing one, so a binding is only
 * ever built with all four views present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {
    /**
     * inflate always passes 0. getRoot returns _root for any value.
     */
    public final int layoutType;
    public final RelativeLayout _root;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final TextView tvText1;
    public final TextView tvText2;
    /** The same views under the names the home carousel's pager adapter reads (CarouselPagerAdapter). */
    public final RelativeLayout mRoot;
    public final ImageView mImageView1;
    public final ImageView mImageView2;
    public final TextView mTextView1;
    public final TextView mTextView2;

    public ImageTextPairBinding(RelativeLayout root, ImageView ivImage1,
                                ImageView ivImage2, TextView tvText1,
                                TextView tvText2, int layoutType) {
        this.layoutType = layoutType;
        this._root = root;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.mRoot = root;
        this.mImageView1 = ivImage1;
        this.mImageView2 = ivImage2;
        this.mTextView1 = tvText1;
        this.mTextView2 = tvText2;
    }

    public static ImageTextPairBinding inflate(View view) {
        // id tracks the lookup in progress, so after a failure it holds the id of the view that
        // was missing. For example, if only the second text is absent, id ends at that text's id.
        int id = 2131362936;
        ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(view, 2131362936);
        if (ivImage1 != null) {
            id = 2131362937;
            ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(view, 2131362937);
            if (ivImage2 != null) {
                id = 2131364147;
                TextView tvText1 = (TextView) ViewBindings.findChildViewById(view, 2131364147);
                if (tvText1 != null) {
                    id = 2131364148;
                    TextView tvText2 = (TextView) ViewBindings.findChildViewById(view, 2131364148);
                    if (tvText2 != null) {
                        // The cast requires the passed view to be the RelativeLayout root of the
                        // row; any other type throws ClassCastException.
                        return new ImageTextPairBinding((RelativeLayout) view, ivImage1,
                                ivImage2, tvText1, tvText2, 0);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return _root;
            default:
                return _root;
        }
    }
}
