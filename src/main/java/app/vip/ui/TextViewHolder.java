/*
 * View holder for one payment content row, plus static helpers for its text. The constructor
 * inflates the row and attaches data binding to it. One helper appends a trailing image span to a
 * text; another lays a text out the way a given text view would, and DispatchTask reaches it
 * through buildStaticLayout.
 */
package app.vip.ui;

import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.databinding.VipOptionBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final VipOptionBinding binding;

    public TextViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131559068, viewGroup, false));
        // DetailListAdapter reads this binding and checks it for null before each use.
        this.binding = (VipOptionBinding) DataBindingUtil.bind(itemView);
    }

    // Lays the text out the same way the given text view would
    public static final StaticLayout createStaticLayout(AppCompatTextView textView, int width, SpannableStringBuilder text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency())
                .setIncludePad(textView.getIncludeFontPadding())
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).build();
    }

    /** The name DispatchTask (kind 2, the ellipsised text with an image) calls createStaticLayout by. */
    public static final StaticLayout buildStaticLayout(AppCompatTextView textView, int width, SpannableStringBuilder text) {
        return createStaticLayout(textView, width, text);
    }

    public static final SpannableStringBuilder appendImageSpan(InsetDrawable drawable, SpannableStringBuilder text) {
        // A space is appended and the image span covers exactly that one character, so the icon
        // follows the text. For "Pay" the result is "Pay " with the span from index 3 to 4. The
        // span is set on the new builder, not on the text passed in.
        SpannableStringBuilder result = new SpannableStringBuilder(text).append(" ");
        result.setSpan(new ImageSpan(drawable, 0), result.length() - 1, result.length(), 33);
        return result;
    }
}
