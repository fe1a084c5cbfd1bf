package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The quick link widget's preview inside the configure screen (a view binding): the widget's
 * background, frame and logo, its label, and the four link texts each with a shadow copy below.
 * The data binding mapper builds it from the views it finds by id, in the order of their ids.
 */
public final class ViewDataHolder implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView backgroundImage;
    public final ImageView frameImage;
    public final ImageView logoImage;
    public final TextView firstLinkText;
    public final TextView firstLinkShadow;
    public final TextView fourthLinkText;
    public final TextView fourthLinkShadow;
    public final TextView secondLinkText;
    public final TextView secondLinkShadow;
    public final TextView thirdLinkText;
    public final TextView thirdLinkShadow;
    public final TextView labelText;

    public ViewDataHolder(RelativeLayout rootView, ImageView backgroundImage, ImageView frameImage, ImageView logoImage,
                          TextView firstLinkText, TextView firstLinkShadow, TextView fourthLinkText, TextView fourthLinkShadow,
                          TextView secondLinkText, TextView secondLinkShadow, TextView thirdLinkText, TextView thirdLinkShadow,
                          TextView labelText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.frameImage = frameImage;
        this.logoImage = logoImage;
        this.firstLinkText = firstLinkText;
        this.firstLinkShadow = firstLinkShadow;
        this.fourthLinkText = fourthLinkText;
        this.fourthLinkShadow = fourthLinkShadow;
        this.secondLinkText = secondLinkText;
        this.secondLinkShadow = secondLinkShadow;
        this.thirdLinkText = thirdLinkText;
        this.thirdLinkShadow = thirdLinkShadow;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
