/*
 * Binds a general item card row from its container item. A static helper inflates the binding, and
 * the binding is handed to the base class, from which bindData reads it back; if it is null,
 * bindData does nothing. In order, bindData sets the binding's view model to the common item info
 * and shows or hides an event tag styled from the first event tag. It then toggles two texts from
 * the price's first prefix, builds a score line with a coloured feedback suffix, builds the title
 * with an optional styled brand prefix and its content description, and installs a click
 * dispatcher. Every step after the event tag runs only when the card data and its common item info
 * are present.
 */
package app.search.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import color.ColorParser;
import app.diff2.DiffableItem;
import app.header.ClickDispatcher;
import app.listing.CommonItemInfo;
import app.listing.ItemCardContainerListItem;
import app.listing.PriceInfo;
import app.listing.Score;
import app.listing.TrackedLinkData;
import app.base.BaseViewHolder;
import app.ui.binding.ItemCardGeneralBinding;
import app.ui.binding.ItemCardGeneralBinding2;
import app.util.ItemTextUtils;
import util.AppUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import log.LogDispatcher;

public final class ItemCardGeneralViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;

    public ItemCardGeneralViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel2) {
        super(inflate(viewGroup), lifecycleOwner, viewModel2);
        this.viewModel = viewModel2;
    }

    private static ItemCardGeneralBinding inflate(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Touches the binding class so it is initialized before inflation.
        int classInit = ItemCardGeneralBinding.CLASS_INIT;
        return (ItemCardGeneralBinding) DataBindingUtil.inflate(inflater, 2131558693, viewGroup, false);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardContainerListItem itemCardContainerListItem = (ItemCardContainerListItem) diffableItem;
        ItemCardGeneralBinding itemCardGeneralBinding = (ItemCardGeneralBinding) this.binding;
        if (itemCardGeneralBinding != null) {
            ItemCardGeneralViewModelData itemCardGeneralViewModelData = itemCardContainerListItem.itemCardGeneralViewModelData;
            // A null card data sets the view model to null, which clears the previous item's info
            // from the binding.
            itemCardGeneralBinding.setViewModel(itemCardGeneralViewModelData != null ? itemCardGeneralViewModelData.getCommonItemInfo() : null);
            ItemCardGeneralViewModelData itemCardGeneralViewModelData2 = itemCardContainerListItem.itemCardGeneralViewModelData;
            Collection collection = (Collection) (itemCardGeneralViewModelData2 != null ? itemCardGeneralViewModelData2.getEventTags() : null);
            // This check decides visibility: null or empty tags hide the tag view with GONE (8).
            // The inner check repeats the same test on a fresh read of the list before it takes
            // the first element.
            if (collection != null && !collection.isEmpty()) {
                ItemCardGeneralViewModelData itemCardGeneralViewModelData3 = itemCardContainerListItem.itemCardGeneralViewModelData;
                List list;
                if (itemCardGeneralViewModelData3 != null) {
                    list = itemCardGeneralViewModelData3.getEventTags();
                } else {
                    list = null;
                }
                Collection collection1 = (Collection) list;
                if (collection1 != null && !collection1.isEmpty()) {
                    itemCardGeneralBinding.originalPriceText.setVisibility(0);
                    // Only the first event tag is shown, and it is pushed into the binding as its
                    // item data; the rest of the list is ignored.
                    ItemCardGeneralViewModelData.EventTagElement eventTagElement2 = (ItemCardGeneralViewModelData.EventTagElement) kotlin.collections.CollectionsKt.first(list);
                    ItemCardGeneralBinding2 itemCardGeneralBinding2 = (ItemCardGeneralBinding2) itemCardGeneralBinding;
                    itemCardGeneralBinding2.itemData = eventTagElement2;
                    synchronized (itemCardGeneralBinding2) {
                        itemCardGeneralBinding2.mDirtyFlags |= 2L;
                    }
                    itemCardGeneralBinding2.notifyPropertyChanged(73);
                    itemCardGeneralBinding2.requestRebind();
                    // A tag without a color clears any tint left from a previous bind.
                    String tagBgColor = eventTagElement2.getTagBgColor();
                    if (tagBgColor != null) {
                        View view = itemCardGeneralBinding.originalPriceText;
                        // A single empty state set matches every view state, so the one colour
                        // applies whether the view is pressed, enabled or neither.
                        int[][] iArr = {new int[0]};
                        Integer parse = ColorParser.parse(tagBgColor);
                        // A tag colour that the parser rejects falls back to the colour resource
                        // instead of clearing the tint.
                        int[] colors = {parse != null ? parse.intValue() : this.itemView.getContext().getColor(2131099862)};
                        view.setBackgroundTintList(new ColorStateList(iArr, colors));
                    } else {
                        itemCardGeneralBinding.originalPriceText.setBackgroundTintList(null);
                    }
                }
            } else {
                itemCardGeneralBinding.originalPriceText.setVisibility(8);
            }
            ItemCardGeneralViewModelData itemCardGeneralViewModelData4 = itemCardContainerListItem.itemCardGeneralViewModelData;
            if (itemCardGeneralViewModelData4 != null) {
                CommonItemInfo commonItemInfo = itemCardGeneralViewModelData4.getCommonItemInfo();
                if (commonItemInfo != null) {
                    PriceInfo price = commonItemInfo.getPrice();
                    if (price != null) {
                        String prefix1 = price.getPrefix1();
                        if (prefix1 != null) {
                            Unit unit;
                            // An empty prefix hides both texts, just as a missing prefix or price
                            // does. A one-character prefix shows ratingText and hides
                            // discountText, and two or more characters do the reverse; for
                            // example, "A" shows ratingText and "AB" shows discountText.
                            if (prefix1.length() == 0) {
                                unit = null;
                            } else {
                                itemCardGeneralBinding.discountText.setVisibility(prefix1.length() > 1 ? 0 : 8);
                                itemCardGeneralBinding.ratingText.setVisibility(prefix1.length() <= 1 ? 0 : 8);
                                unit = Unit.INSTANCE;
                            }
                            if (unit == null) {
                                itemCardGeneralBinding.discountText.setVisibility(8);
                                itemCardGeneralBinding.ratingText.setVisibility(8);
                            }
                        } else {
                            itemCardGeneralBinding.discountText.setVisibility(8);
                            itemCardGeneralBinding.ratingText.setVisibility(8);
                        }
                    } else {
                        itemCardGeneralBinding.discountText.setVisibility(8);
                        itemCardGeneralBinding.ratingText.setVisibility(8);
                    }
                    Score score = commonItemInfo.getScore();
                    if (score != null) {
                        String avgStarScore = score.getAvgStarScore();
                        // A null or empty average becomes an empty string, so the concatenation,
                        // the span offsets and the description below all work with a real string.
                        if (avgStarScore == null || avgStarScore.length() == 0) {
                            avgStarScore = "";
                        }
                        TrackedLinkData feedbackCount = score.getFeedbackCount();
                        String text = feedbackCount != null ? feedbackCount.getText() : null;
                        String a2;
                        // A missing or empty feedback text gives an empty suffix, so the span
                        // below then covers zero characters.
                        if (text != null && text.length() != 0) {
                            a2 = ItemTextUtils.wrap(')', " (", text);
                        } else {
                            a2 = "";
                        }
                        String a3 = (avgStarScore + a2);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(a3);
                        Object obj;
                        try {
                            // The fixed colour string goes through general normalising steps.
                            // Whitespace is removed and an empty result is rejected. A missing '#'
                            // is prepended, and anything past nine characters, a '#' plus eight
                            // hex digits, is cut off before Color.parseColor.
                            String removeWhitespace = AppUtils.removeWhitespace("#888888");
                            StringBuffer stringBuffer = new StringBuffer(removeWhitespace);
                            if (stringBuffer.length() == 0) {
                                throw new IllegalArgumentException("Empty string is invalid");
                            }
                            if (!kotlin.text.StringsKt.startsWith(stringBuffer, '#', false)) {
                                stringBuffer.insert(0, '#');
                            }
                            if (stringBuffer.length() > 9) {
                                stringBuffer.setLength(9);
                            }
                            obj = ResultJvm.constructor_impl(Color.parseColor(stringBuffer.toString()));
                        } catch (Throwable th) {
                            obj = kotlin.ResultKt.createFailure(th);
                        }
                        Throwable r3 = ResultJvm.exceptionOrNull_impl(obj);
                        if (r3 != null) {
                            // A failure is logged and the colour is replaced by a fixed fallback
                            // value, so the span below always gets an int.
                            LogDispatcher.instance.logError(r3);
                            obj = -16777216;
                        }
                        int spanColor = ((Number) obj).intValue();
                        ForegroundColorSpan span = new ForegroundColorSpan(spanColor);
                        int start = avgStarScore.length();
                        int scoreLength = avgStarScore.length();
                        // The span covers only the feedback suffix, from the end of the score to
                        // score length plus suffix length; for example, a 3-character score and a
                        // 5-character suffix colour characters 3 to 8. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableStringBuilder.setSpan(span, start, a2.length() + scoreLength, 33);
                        itemCardGeneralBinding.scoreText.setText(spannableStringBuilder);
                        // The description formats a string resource with the plain score and
                        // suffix strings, so it carries none of the span styling.
                        itemCardGeneralBinding.scoreText.setContentDescription(this.itemView.getContext().getResources().getString(2131886407, avgStarScore, a2));
                    }
                    TrackedLinkData item = commonItemInfo.getItem();
                    String text2 = item != null ? item.getText() : null;
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    List brandWithStyles = commonItemInfo.getBrandWithStyles();
                    if (brandWithStyles != null) {
                        // The brand parts are styled into spans and followed by a no-break space,
                        // which keeps the brand on the same line as the first word of the title.
                        spannableStringBuilder2.append(TextSpanUtils.toSpannableListDefault(brandWithStyles, this.itemView.getContext(), false, false, 14));
                        spannableStringBuilder2.append("\u00a0");
                    }
                    spannableStringBuilder2.append(text2);
                    itemCardGeneralBinding.priceText.setText(spannableStringBuilder2);
                    View textView5 = itemCardGeneralBinding.priceText;
                    StringBuilder sb = new StringBuilder();
                    TrackedLinkData brand = commonItemInfo.getBrand();
                    String brandText = brand != null ? brand.getText() : null;
                    // The description uses the plain brand text rather than the styled brand list,
                    // and puts no separator between the brand and the title.
                    sb.append(brandText != null ? brandText : "");
                    sb.append(text2);
                    textView5.setContentDescription(sb.toString());
                    // The dispatcher receives the holder, kind 3, the item info and the container
                    // item; the tire finder's submit button uses the same class with kind 7.
                    itemCardGeneralBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 3, commonItemInfo, itemCardContainerListItem));
                }
            }
        }
    }
}
