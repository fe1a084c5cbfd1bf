package span;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded icon in front of a text: the builder's first character (the space the caller put
 * there) becomes an ImageSpan of the icon at the given size in pixels, and the text view shows the
 * builder. Until the icon arrives, or when it fails, the view shows the text without it.
 */
public final class ImageSpanTarget extends CustomTarget<Drawable> {
    private final TextView textView;
    private final SpannableStringBuilder builder;
    private final int width;
    private final int height;

    public ImageSpanTarget(TextView textView, SpannableStringBuilder builder, int width, int height) {
        super(width, height);
        this.textView = textView;
        this.builder = builder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        resource.setBounds(0, 0, width, height);
        if (builder.length() > 0) {
            builder.setSpan(new ImageSpan(resource, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        textView.setText(builder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The text keeps whatever it showed; nothing of the icon is held here.
    }
}
