/*
 * Handles editor actions for five kinds of target, picked by requestCode. Code 0 stores the
 * trimmed text in an AlarmKeywordViewHolder and submits it. Code 1 hides the keyboard of a
 * TextInputEditText, 2 calls a TextOptionItem's clear listener with its position, 3 submits a
 * SearchFragment search, and any other code applies a price range for a PriceRangeViewHolder.
 * target is cast to the type its code expects, so a mismatched pair throws ClassCastException on
 * the first action. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.syrotro.corner;

import common.CommonUtils;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.holder.PriceRangeViewHolder;
import filter.PriceFilterItem;
import filter.ExposureItem;
import app.listing.TrackedLinkData;
import app.tracking.click.ImpressionTracker;
import tracking.TrackingInfo;
import app.tracking5.DataTracking;
import app.ui.binding.SearchEditBinding;
import com.ebay.kr.common.extension.StringExtKtKt;
import util.ViewUtils;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionItem;
import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;

import kotlin.Pair;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int requestCode;
    /**
     * Cast in onEditorAction to the type that matches requestCode.
     */
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.requestCode = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionCode, KeyEvent event) {
        try {
            switch (this.requestCode) {
                case 0:
                    // Only action code 6 submits, but true is returned for every code, so other
                    // actions are consumed without effect.
                    if (actionCode == 6) {
                        AlarmKeywordViewHolder alarmKeywordViewHolder = (AlarmKeywordViewHolder) this.target;
                        alarmKeywordViewHolder.keyword = kotlin.text.StringsKt.trim(textView.getText().toString()).toString();
                        alarmKeywordViewHolder.submitKeyword();
                    }
                    return true;
                case 1:
                    // Returns false for any other code, leaving that action unhandled.
                    if (actionCode == 5) {
                        ViewUtils.hideKeyboard((TextInputEditText) this.target);
                        return true;
                    }
                    return false;
                case 2:
                    {
                        boolean handled = false;
                        if (actionCode == 5) {
                            TextOptionItem textOptionItem = (TextOptionItem) this.target;
                            Integer num = textOptionItem.position;
                            // The listener's result, called with the item's position, becomes the
                            // handled flag.
                            handled = (Boolean) textOptionItem.clearListener.invoke(num);
                        }
                        return handled;
                    }
                case 3:
                    if (actionCode == 3) {
                        ((SearchFragment) this.target).submitSearch(false);
                    }
                    return true;
                default:
                    if (actionCode == 3) {
                        PriceRangeViewHolder priceRangeViewHolder = (PriceRangeViewHolder) this.target;
                        SrpViewModel srpViewModel = priceRangeViewHolder.getViewModel();
                        // Nothing is applied while isApiLoaded is true, yet true is still
                        // returned.
                        if (!srpViewModel.isApiLoaded) {
                            SearchEditBinding searchEditBinding = (SearchEditBinding) priceRangeViewHolder.binding;
                            // string is read from inputSecond and string2 from inputFirst; the
                            // range is built as parsed second, a caret, then parsed first.
                            Editable minText = searchEditBinding.inputSecond.getText();
                            String string = minText != null ? minText.toString() : null;
                            AppCompatEditText inputFirst = searchEditBinding.inputFirst;
                            Editable maxText = inputFirst.getText();
                            String string2 = maxText != null ? maxText.toString() : null;
                            NumberFormat numberFormat = priceRangeViewHolder.getPriceFormat();
                            String string3 = "";
                            if (string != null && string.length() != 0) {
                                try {
                                    string3 = "" + numberFormat.parse(string);
                                } catch (Exception unused) {
                                }
                            }
                            // Example: if the format parses "10,000" and "50,000" to 10000 and
                            // 50000, the range is "10000^50000"; an empty or unparsable side stays
                            // blank, as in "^50000" or "10000^".
                            String string4 = string3 + "^";
                            if (string2 != null && string2.length() != 0) {
                                try {
                                    string4 = string4 + numberFormat.parse(string2);
                                } catch (Exception unused2) {
                                }
                            }
                            View view = priceRangeViewHolder.itemView;
                            // If neither field has text, a toast shows one resource string; if
                            // both have text and the second is not below the first, a toast shows
                            // another; only otherwise is the filter applied.
                            if (!((string != null && string.length() != 0) || (string2 != null && string2.length() != 0))) {
                                Toast.makeText(view.getContext(), view.getContext().getResources().getString(2131887234), 0).show();
                            } else if (string != null && string.length() != 0 && string2 != null && string2.length() != 0
                                    && isMinNotBelowMax(numberFormat, string, string2)) {
                                Toast.makeText(view.getContext(), view.getContext().getResources().getString(2131887233), 0).show();
                            } else {
                                // Appends "p:" plus the range to the search link through
                                // appendKeyword; nothing changes when the search data or its link
                                // is null.
                                TrackedLinkData filter = ((ExposureItem) priceRangeViewHolder.getItem()).source.getSearch();
                                if (filter != null) {
                                    String query = filter.getLink();
                                    if (query != null) {
                                        filter.setLink(StringExtKtKt.appendKeyword(query, "p:" + string4));
                                    }
                                }
                                TrackedLinkData filter2 = ((ExposureItem) priceRangeViewHolder.getItem()).source.getSearch();
                                DataTracking trackingInfo;
                                ATrackingData trackingData;
                                AUTData click;
                                // The click payload comes from the search's tracking chain and is
                                // null if any step in that chain is null.
                                if (filter2 != null && (trackingInfo = filter2.getTracking()) != null
                                        && (trackingData = trackingInfo.getATrackingData()) != null) {
                                    click = trackingData.getClick();
                                } else {
                                    click = null;
                                }
                                // Click tracking gets integers that CommonUtils parses from the
                                // raw texts, while the view-tracking map below holds the raw texts
                                // themselves.
                                AUTData clickData = CommonUtils.withOptionTitles(click, CommonUtils.parseInteger(string), CommonUtils.parseInteger(string2));
                                new ImpressionTracker(priceRangeViewHolder.getIntentProcessor()).trackImpression(priceRangeViewHolder.itemView.getContext(), clickData);
                                SrpEvent srpEvent = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, filter, null, null, null, null, null, Boolean.TRUE, null, null, null, null, 522222);
                                srpViewModel.postEvent(srpEvent);
                                HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair<>("min_price", string), new Pair<>("max_price", string2));
                                TrackedLinkData filter3 = ((ExposureItem) priceRangeViewHolder.getItem()).source.getSearch();
                                SrpViewModel.trackView$default(srpViewModel, view, filter3, null, map, null, 20);
                                ViewUtils.hideKeyboard(inputFirst);
                                // Stores the filter's alt text as the last toggled key, or null
                                // when there is no search data.
                                priceRangeViewHolder.getFilterState().lastToggledKey = filter != null ? filter.getAltText() : null;
                            }
                        }
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // An unparsable bound is treated like an absent one, as when the range is built.
    private static boolean isMinNotBelowMax(NumberFormat format, String min, String max) {
        // Compares intValue of both parses, so fractions are truncated: if the format returns 10.9
        // and 10.2, both become 10, count as not below, and the range is rejected.
        try {
            return format.parse(min).intValue() >= format.parse(max).intValue();
        } catch (ParseException e) {
            return false;
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
