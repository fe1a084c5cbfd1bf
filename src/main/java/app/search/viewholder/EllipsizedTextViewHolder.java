/*
 * Shows a text banner whose first line is trimmed with an ellipsis when the built text is wider
 * than the room beside the right margin. The constructor fixes the screen class, the margin and
 * the maximum width once. Each bind builds the styled text and measures it with a plain
 * antialiased paint. It then either sets the text as is or cuts characters until text plus
 * ellipsis fit. Any error while trimming shows the full text instead.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.image.ImageUtils;
import app.listing.SimpleTextBannerItem;
import app.ui.binding.IconTextBinding;
import viewholder.BaseTrackingViewHolder;

import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class EllipsizedTextViewHolder extends BaseTrackingViewHolder {
    public final boolean smallScreen;
    public final int rightMargin;
    public final int textMaxWidth;

    @Override
    public void onBind(androidx.viewbinding.ViewBinding viewBinding, DiffableItem diffableItem) {
        final IconTextBinding iconTextBinding = (IconTextBinding) viewBinding;
        final SimpleTextBannerItem simpleTextBannerItem = (SimpleTextBannerItem) diffableItem;
        ((ViewGroup.MarginLayoutParams) iconTextBinding.label.getLayoutParams()).setMarginEnd(this.rightMargin);
        final boolean smallScreen = this.smallScreen;
        final AppCompatImageView icon = iconTextBinding.icon;
        // Small screens hide the icon and skip its image load.
        icon.setVisibility(!smallScreen ? 0 : 8);
        if (!smallScreen) {
            ImageUtils.loadImage(icon, "img/finder_smileee.png");
        }
        final List textList = simpleTextBannerItem.data.getTextList();
        final SpannableStringBuilder spannableList = TextSpanUtils.toSpannableListPlain(this.itemView.getContext(), textList, 14);
        final TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        final float desiredWidth = Layout.getDesiredWidth(spannableList, textPaint);
        final float maxWidth = this.textMaxWidth;
        final androidx.viewbinding.ViewBinding currentBinding = this.binding;
        if (desiredWidth <= maxWidth) {
            ((IconTextBinding) currentBinding).label.setText(spannableList);
            return;
        }
        // Drop characters from the end of the first line until it fits together with a trailing ellipsis
        Object result;
        // Copied before trimming, since the loop edits spannableList in place; the catch shows
        // this copy.
        final CharSequence fullText = new SpannableStringBuilder(spannableList);
        try {
            final int newlineIndex = kotlin.text.StringsKt.indexOf(spannableList, "\n", 0, false);
            Integer lineEnd = newlineIndex;
            // end starts at the first newline, or at the text's length when there is none, so only
            // the first line is cut.
            if (newlineIndex == -1) {
                lineEnd = null;
            }
            int end;
            if (lineEnd != null) {
                end = lineEnd;
            }
            else {
                end = spannableList.length();
            }
            // Starting both widths at the maximum float forces at least one pass.
            float textWidth = Float.MAX_VALUE;
            float ellipsisWidth = Float.MAX_VALUE;
            while (textWidth + ellipsisWidth > maxWidth) {
                final int last = end - 1;
                // Each pass deletes the character just before end and remeasures what is left; the
                // ellipsis later goes where that character was.
                textWidth = Layout.getDesiredWidth(spannableList.delete(last, end), textPaint);
                end -= 2;
                // end - 2 serves only this lookup: the first styled span on the character before
                // the cut gives the ellipsis its style, or no style when that character has none.
                final CustomTypefaceSizeColorSpan customTypefaceSizeColorSpan = (CustomTypefaceSizeColorSpan) kotlin.collections.ArraysKt.getOrNull(spannableList.getSpans(end, last, CustomTypefaceSizeColorSpan.class), 0);
                final SpannableString spannableString = new SpannableString("\u2026");
                spannableString.setSpan(customTypefaceSizeColorSpan, 0, spannableString.length(), 34);
                ellipsisWidth = Layout.getDesiredWidth(spannableString, textPaint);
                if (textWidth + ellipsisWidth <= maxWidth) {
                    spannableList.insert(last, spannableString);
                    ((IconTextBinding) currentBinding).label.setText(spannableList);
                    break;
                }
                // Still too wide, so the next pass cuts one more character; if the line runs out,
                // the delete gets a negative start, throws, and the catch shows the full copy.
                end = last;
            }
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        }
        catch (Throwable e) {
            ((IconTextBinding) currentBinding).label.setText(fullText);
            result = kotlin.ResultKt.createFailure(e);
        }
        ResultJvm.box_impl(result);
    }

    public EllipsizedTextViewHolder(final ViewGroup viewGroup) {
        super((IconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559014, viewGroup, false));
        this.smallScreen = ImUtilsKt.isSmallScreen(this.itemView.getContext());
        // dp values become pixels with the system density: at density 2 on a 1080-pixel-wide
        // screen that is not small, rightMargin is 320 and textMaxWidth is 1080 - 32 - 320 = 728.
        this.rightMargin = (int) ((this.smallScreen ? 16.0f : 160.0f) * Resources.getSystem().getDisplayMetrics().density);
        this.textMaxWidth = ImUtilsKt.getScreenWidth(this.itemView.getContext()) - (int) (16 * Resources.getSystem().getDisplayMetrics().density) - this.rightMargin;
    }
}
