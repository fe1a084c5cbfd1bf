/*
 * Binds a TitleComponentModel onto a lowest-price section header: two images and the title,
 * subtitle and price texts, plus a RecyclerView and bottom button that this binding only maps.
 * setViewModel sets dirty bit 2 and invalidateAll sets bit 8. executeBindings reads the model only
 * when one of them (mask 0xa) is set, derives visibility and colour flags, and writes every view
 * in one pass. Two ClickDispatcher callbacks route taps on the subtitle and the first image into
 * onItemClick, which reads the title model from the LowestPriceViewHolder in lowestPriceItem
 * rather than from viewModel.
 */
package app.ui.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice.LowestPriceViewHolder;
import com.ralmelix.gds.component.model.PopoverViewData;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import color.ColorParser;
import log.LogDispatcher;
import app.home.model2.ItemLowestPriceListItem;
import app.home.model2.TitleComponentModel;
import app.navigation.UrlExecutorFactory;
import popover.PopoverData;
import view.dispatch.AnchoredPopup;
import app.shared.ClickTracker;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class LowestPriceBinding extends BottomButtonBinding3 implements OnItemClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 8.
     */
    public long mDirtyFlags = -1L;
    public final ClickDispatcher mCallback38;
    public final ClickDispatcher mCallback39;

    // View ids mapped to their binding index
    static {
        // Slots 6 to 8 are found by id; the slots up to 5 come from the layout's binding tags and
        // get their tags cleared below.
        sViewsWithIds.put(2131364626, 6);
        sViewsWithIds.put(2131363725, 7);
        sViewsWithIds.put(2131362130, 8);
    }

    public LowestPriceBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private LowestPriceBinding(View view, Object[] bindings) {
        // Slot 8 is the bottom button, 5 and 1 the two images, 7 the list, 2 to 4 the texts and 6
        // a plain view; the casts must keep these slots.
        super(null, view, (BottomComponentButton) bindings[8], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1], (RecyclerView) bindings[7], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[6]);
        this.image1.setTag(null);
        this.image2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        setRootTag(view);
        // Source 1 ends up on the subtitle and source 2 on the first image, both set in
        // executeBindings.
        this.mCallback38 = new ClickDispatcher(this, 1, 0);
        this.mCallback39 = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    // Source 1 opens the shortcut landing page, source 2 shows the shortcut layer popup.
    @Override
    public final void onItemClick(View view, int sourceId) {
        // Both branches read the model from lowestPriceItem's current item, which must be an
        // ItemLowestPriceListItem or the cast throws. A null holder or null title model makes the
        // tap do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LowestPriceViewHolder lowestPriceViewHolder = this.lowestPriceItem;
                if (lowestPriceViewHolder != null) {
                    TitleComponentModel titleModel = ((ItemLowestPriceListItem) lowestPriceViewHolder.getItem()).data.getTitleModel();
                    if (titleModel != null) {
                        View itemView = lowestPriceViewHolder.itemView;
                        Context context = itemView.getContext();
                        // The popover carries the layer title; the layer contents go into the
                        // inflated layout's text view.
                        PopoverData popover = new PopoverData(PopoverViewData.Type.WithTitle, titleModel.getShortcutLayerTitle(), 10);
                        // Inflated without a parent, since AnchoredPopup takes the root view
                        // itself.
                        View inflated = LayoutInflater.from(itemView.getContext()).inflate(2131559010, null, false);
                        // childId holds the id being checked, so the exception below names
                        // whichever required child was missing: the text view's id if it is
                        // absent, otherwise the second id.
                        int childId = 2131364080;
                        TextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131364080);
                        if (contentText != null) {
                            childId = 2131364567;
                            if (ViewBindings.findChildViewById(inflated, 2131364567) != null) {
                                ConstraintLayout rootView = (ConstraintLayout) inflated;
                                contentText.setText(titleModel.getShortcutLayerContents());
                                // The popup is anchored on the tapped view, and tracking runs only
                                // after it is shown; if a child is missing, nothing is tracked.
                                new AnchoredPopup(context, popover, rootView, null, 32).showDropDownWithOffset(view, 8);
                                ClickTracker.track(view, titleModel.getUts(), null, null, null, null, 60);
                                return;
                            }
                        }
                        // Reached only when a required child is missing; the resource name makes
                        // the crash message point at the absent view.
                        String resourceName = inflated.getResources().getResourceName(childId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        } else {
            LowestPriceViewHolder lowestPriceViewHolder = this.lowestPriceItem;
            if (lowestPriceViewHolder != null) {
                TitleComponentModel titleModel = ((ItemLowestPriceListItem) lowestPriceViewHolder.getItem()).data.getTitleModel();
                if (titleModel != null) {
                    UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
                    View itemView = lowestPriceViewHolder.itemView;
                    // The landing URL is resolved and run with the item view's context. Tracking
                    // follows, using the same model's tracking data.
                    factory.resolveExecutorFromString(itemView.getContext(), titleModel.getShortcutLandingUrl(), false, true)
                            .execute(itemView.getContext());
                    ClickTracker.track(view, titleModel.getUts(), null, null, null, null, 60);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setViewModel during binding leaves
            // bit 2 set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released, so the pass uses whatever model is current at this
        // point.
        TitleComponentModel uiModel = this.viewModel;
        // 0xa is bit 2 (setViewModel) plus bit 8 (invalidateAll). With neither set, every derived
        // value stays null, false or 0 and the views are not touched.
        long modelFlags = dirtyFlags & 0xaL;
        String shortcutText;
        String textColor;
        boolean shortcutImageUrlEmpty;
        boolean title2Visible;
        String shortcutImageUrl;
        String title2;
        boolean shortcutImageVisible;
        String title1;
        String shortcutDescription;
        String shortcutImageDescription;
        String highlightText;
        String titleImageDescription;
        String titleImageUrl;
        boolean titleImageVisible;
        boolean hasTextColor;
        if (modelFlags != 0L) {
            if (uiModel != null) {
                title1 = uiModel.getTitle1();
                shortcutDescription = uiModel.getShortcutDescription();
                shortcutText = uiModel.getShortcutText();
                shortcutImageDescription = uiModel.getShortcutImageDescription();
                highlightText = uiModel.getHighlightText();
                title2 = uiModel.getTitle2();
                textColor = uiModel.getTextColor();
                titleImageDescription = uiModel.getTitleImageDescription();
                titleImageUrl = uiModel.getTitleImageUrl();
                shortcutImageUrl = uiModel.getShortcutImageUrl();
            } else {
                // A null model binds every text and URL as null, which hides both images and the
                // price.
                shortcutImageUrl = null;
                title1 = null;
                shortcutDescription = null;
                shortcutText = null;
                shortcutImageDescription = null;
                highlightText = null;
                title2 = null;
                textColor = null;
                titleImageDescription = null;
                titleImageUrl = null;
            }
            boolean title2Empty = TextUtils.isEmpty(title2);
            hasTextColor = textColor != null;
            boolean titleImageUrlEmpty = TextUtils.isEmpty(titleImageUrl);
            shortcutImageUrlEmpty = TextUtils.isEmpty(shortcutImageUrl);
            // Always true inside this branch. The derived bits 16 or 32 (title2 present or empty),
            // 64 or 128 (no text colour or one) and 256 or 512 (shortcut image URL present or
            // empty) record which later steps to run.
            if (modelFlags != 0L) {
                dirtyFlags |= title2Empty ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasTextColor) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (shortcutImageUrlEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            title2Visible = !title2Empty;
            shortcutImageVisible = !shortcutImageUrlEmpty;
            titleImageVisible = !titleImageUrlEmpty;
        } else {
            title1 = null;
            shortcutDescription = null;
            shortcutImageDescription = null;
            highlightText = null;
            title2Visible = false;
            title2 = null;
            titleImageDescription = null;
            titleImageUrl = null;
            titleImageVisible = false;
            hasTextColor = false;
            shortcutImageVisible = false;
            shortcutText = null;
            textColor = null;
            shortcutImageUrlEmpty = false;
            shortcutImageUrl = null;
        }
        // The shortcut text is checked only when bit 512 says the shortcut image URL is empty;
        // otherwise it counts as absent.
        boolean hasShortcutText = (dirtyFlags & 0x200L) != 0L ? !TextUtils.isEmpty(shortcutText) : false;
        int textColorValue;
        // Parsing runs only when a text colour string exists (bit 128).
        if ((dirtyFlags & 0x80L) != 0L) {
            Object parsed;
            try {
                parsed = ResultJvm.constructor_impl(ColorParser.parse(textColor));
            } catch (Throwable throwable) {
                parsed = kotlin.ResultKt.createFailure(throwable);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(parsed);
            // A colour string that fails to parse is logged and replaced with -16777216, opaque
            // black in ARGB, so a bad value does not stop the bind.
            if (error != null) {
                LogDispatcher.instance.logError(error);
                parsed = -16777216;
            }
            textColorValue = ((Number) parsed).intValue();
        } else {
            textColorValue = 0;
        }
        long bindFlags = dirtyFlags & 0xaL;
        boolean shortcutTextVisible;
        if (bindFlags != 0L) {
            // With no colour string at all the texts get -1, opaque white in ARGB; a string that
            // failed to parse still gives black.
            if (!hasTextColor) {
                textColorValue = -1;
            }
            // Subtitle text shows only in place of the shortcut image: an empty URL with text
            // "More" gives visible text, while any non-empty URL hides the text and shows the
            // image instead.
            shortcutTextVisible = shortcutImageUrlEmpty ? hasShortcutText : false;
        } else {
            textColorValue = 0;
            shortcutTextVisible = false;
        }
        // Bit 8 comes only from invalidateAll, so listeners are set once per full invalidation,
        // not on every model change.
        if ((dirtyFlags & 8L) != 0L) {
            this.image1.setOnClickListener(this.mCallback39);
            this.subtitle.setOnClickListener(this.mCallback38);
        }
        if (bindFlags != 0L) {
            // Content descriptions are set only on API level 4 and above.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.image1.setContentDescription(shortcutImageDescription);
                this.image2.setContentDescription(titleImageDescription);
            }
            AppUiUtils.setVisibleOrGone(this.image1, shortcutImageVisible);
            // An empty URL leaves the image gone, but the load call still runs with that URL.
            AppUiUtils.loadImageInto(this.image1, shortcutImageUrl, false, 0, null, false, true, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.image2, titleImageVisible);
            AppUiUtils.loadImageInto(this.image2, titleImageUrl, false, 8, null, false, false, null, false, false, 0);
            // Title and price share one colour value, so the parsed colour, the black fallback or
            // white applies to both.
            this.title.setTextColor(textColorValue);
            // The same highlight text is passed to both the title and the price helpers.
            ViewUtilsKt.setTextWithTags(this.title, title1, highlightText, null);
            TextViewBindingAdapter.setText(this.subtitle, shortcutText);
            AppUiUtils.setVisibleOrGone(this.subtitle, shortcutTextVisible);
            // shortcutDescription is passed to both the tint helper and the text colour helper, so
            // both follow the same string.
            AppUiUtils.bindDrawableTint(this.subtitle, shortcutDescription);
            AppUiUtils.bindTextColor(this.subtitle, shortcutDescription, null);
            this.price.setTextColor(textColorValue);
            AppUiUtils.setVisibleOrGone(this.price, title2Visible);
            ViewUtilsKt.setTextWithTags(this.price, title2, highlightText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(TitleComponentModel titleComponentModel) {
        // The field is set before the bit, and the rebind request follows the property
        // notification; executeBindings reads the field later, not this argument.
        this.viewModel = titleComponentModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(263);
        requestRebind();
    }
}
