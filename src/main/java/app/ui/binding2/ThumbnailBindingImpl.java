/*
 * Binds thumbnail data to an image, a frame, a count label and a description text. executeBindings
 * takes the dirty bits under a lock, then reads the plain fields and the view model. In the same
 * pass it adds derived bits: 512 for a non-circle type, 8192 for showFrame, and 32768 for a
 * non-circle type under the description mask. Later checks test those bits before showing the
 * count, the subtitle frame and the description. invalidateAll sets bit 128, which every
 * view-updating branch includes, so one full pass sets every view.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.firebase.b_2;

import viewdata.ThumbnailUiData;
import com.ralmelix.gds.component.Label;
import com.ralmelix.gds.component.model.LabelViewData;
import com.ralmelix.gds.component.model.ThumbnailViewData.Size;
import com.ralmelix.gds.component.model.ThumbnailViewData.Type;

public final class ThumbnailBindingImpl extends ThumbnailBindingBase {

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing binds until invalidateAll
     * sets bit 128.
     */
    public long dirtyFlags;

    public ThumbnailBindingImpl(DataBindingComponent dataBindingComponent,
                                View view,
                                AppCompatImageView frameView,
                                AppCompatImageView imageView,
                                Label label,
                                AppCompatTextView textView) {

        super(dataBindingComponent, view, frameView, imageView, label, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer count = this.count;
        ThumbnailUiData viewModel = this.viewModel;
        Integer tintColor = this.tintColor;
        Drawable image = this.image;
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        CharSequence description = this.description;

        // Index into LabelViewData.Type chosen from whether the count is zero.
        int labelType;
        if ((flags & 129L) != 0L) {
            // safeUnbox makes a null count 0, so null and 0 both count as empty and pick index 2;
            // any other count picks 3.
            boolean isEmptyCount = ViewDataBinding.safeUnbox(count) == 0;

            if ((flags & 129L) != 0L) {
                flags |= isEmptyCount ? 2048L : 1024L;
            }

            labelType = isEmptyCount ? 2 : 3;
        } else {
            labelType = 0;
        }

        float tagHeight = 0.0F;
        float tagWidth;
        boolean showFrame;
        int backgroundRes;
        boolean isNotCircle;
        boolean isCircle;

        // 251 joins every mask below that reads the view model, so one check can skip all of them.
        if ((flags & 251L) != 0L) {
            if ((flags & 130L) != 0L) {
                Size size = null;
                if (viewModel != null) {
                    tagWidth = viewModel.tagWidth;
                    size = viewModel.size;
                } else {
                    tagWidth = 0.0F;
                }

                // With no view model or no size, 0 is passed.
                tagHeight = b_2.i(size != null ? size.getDpValue() : 0);
            } else {
                tagWidth = 0.0F;
            }

            if ((flags & 162L) != 0L) {
                showFrame = viewModel != null ? viewModel.showFrame : false;

                if ((flags & 162L) != 0L) {
                    flags |= showFrame ? 8192L : 4096L;
                }
            } else {
                showFrame = false;
            }

            if ((flags & 219L) != 0L) {
                Type type = viewModel != null ? viewModel.type : null;

                // The background is read only under 130, so other bits leave it at 0 even when a
                // type is set.
                if ((flags & 130L) != 0L && type != null) {
                    backgroundRes = type.getDrawableId();
                } else {
                    backgroundRes = 0;
                }

                if ((flags & 195L) != 0L) {
                    // A null type also counts as not a circle.
                    isNotCircle = (type != Type.Circle);

                    if ((flags & 131L) != 0L) {
                        flags |= isNotCircle ? 512L : 256L;
                    }

                    if ((flags & 194L) != 0L) {
                        flags |= isNotCircle ? 32768L : 16384L;
                    }
                } else {
                    isNotCircle = false;
                }

                // This needs a pass with one of the bits in 154 and a Circle type; the image
                // loader below gets it as its circle flag.
                isCircle = (flags & 154L) != 0L && type == Type.Circle;
            } else {
                backgroundRes = 0;
                isNotCircle = false;
                isCircle = false;
            }

        } else {
            backgroundRes = 0;
            tagWidth = 0.0F;
            showFrame = false;
            isNotCircle = false;
            isCircle = false;
        }

        boolean isTintMissing;
        if ((flags & 132L) != 0L) {
            isTintMissing = tintColor == null;

            if ((flags & 132L) != 0L) {
                flags |= isTintMissing ? 131072L : 65536L;
            }
        } else {
            isTintMissing = false;
        }

        // Needs bit 512 (a non-circle type) and a count above -1: a count of 0 or null gives true,
        // and -1 gives false.
        boolean hasCount = (flags & 512L) != 0L && ViewDataBinding.safeUnbox(count) > -1;
        boolean hasSubtitle = (flags & 8192L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
        boolean hasDescription = (flags & 32768L) != 0L ? !TextUtils.isEmpty(description) : false;

        int backgroundTint;
        if ((flags & 132L) != 0L) {
            if (isTintMissing) {
                // With no tint set, the color comes from a resource resolved through the text
                // view.
                backgroundTint = ViewDataBinding.getColorFromResource(textView, 2131099862);
            } else {
                backgroundTint = tintColor;
            }
        } else {
            backgroundTint = 0;
        }

        // Example: a non-circle type with count 5 shows the label, while a Circle type hides it
        // whatever the count.
        boolean isLabelVisible = (flags & 131L) != 0L ? (isNotCircle ? hasCount : false) : false;

        // The subtitle frame needs both showFrame and a subtitle that is not null or zero-length.
        if ((flags & 162L) == 0L || !showFrame) {
            hasSubtitle = false;
        }

        if ((flags & 194L) == 0L || !isNotCircle) {
            hasDescription = false;
        }

        if ((flags & 130L) != 0L) {
            AppUiUtils.setViewWidth(frameView, tagWidth);
            imageView.setBackgroundResource(backgroundRes);
            // The image view is made square, with tagHeight used for both sides.
            AppUiUtils.setViewHeight(imageView, tagHeight);
            AppUiUtils.setViewWidth(imageView, tagHeight);
        }

        if ((flags & 162L) != 0L) {
            AppUiUtils.setVisibleOrGone(frameView, hasSubtitle);
        }

        if ((flags & 160L) != 0L) {
            AppUiUtils.loadImageInto(frameView, subtitle, false, 0, null, false,
                    false, null, false, false, 0);
        }

        if ((flags & 154L) != 0L) {
            // Resolved on every pass through this branch and passed as the loader's last argument.
            int defaultIcon = ViewDataBinding.getColorFromResource(imageView, 2131099843);

            AppUiUtils.loadImageInto(imageView, imageUrl, isCircle, 8, null, false,
                    false, image, false, false, defaultIcon);
        }

        if ((flags & 129L) != 0L) {
            // Style goes through the label's own binding; with no view data there, nothing
            // changes. applyStyle runs after the type is set, so it sees the new type.
            LabelViewData target = label.getBinding().viewData;
            if (target != null) {
                target.type = LabelViewData.Type.values()[labelType];
                target.applyStyle();
            }
        }

        if ((flags & 131L) != 0L) {
            AppUiUtils.setVisibleOrGone(label, isLabelVisible);
        }

        // View.setBackgroundTintList exists from API 21, so older releases keep their current
        // tint.
        if ((flags & 132L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            textView.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }

        if ((flags & 192L) != 0L) {
            TextViewBindingAdapter.setText(textView, description);
        }

        if ((flags & 194L) != 0L) {
            // The description is visible only for a non-circle type with a description that is not
            // null or zero-length.
            AppUiUtils.setVisibleOrGone(textView, hasDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is in every view-updating mask of executeBindings, so this triggers a full pass.
            dirtyFlags = 128L;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields exist here, so field changes never mark bits.
        return false;
    }
}
