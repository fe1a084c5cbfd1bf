/*
 * Builds its views in code: a bold title on top and a ListView filling the rest, fed by
 * ValueAdapter from the values list. setData refills that list from the finder's option and
 * setFilter records the chosen value id; both redraw the rows. The selected id is the state shared
 * between getView, which bolds the matching row, and pick, which toggles it. A pick does anything
 * only when the panel's context implements SearchFilterInterface.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.util.ArrayList;

/**
 * The smart finder drawer of the search and category screens: the finder option's title and its
 * values, the value the list is narrowed by in bold. Picking a value narrows the list by it (the
 * screen's setSortCode) and closes the drawer (refreshSearch); picking it again takes it off.
 */
public class SmartFinderPanel extends LinearLayout {
    private final TextView titleView;
    private final ArrayList<SearchResultModel.SmartFinderItemResult.SearchOptionValueResult> values = new ArrayList<>();
    private final ValueAdapter adapter = new ValueAdapter();
    private String selectedValueId;

    public SmartFinderPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Padding is given in dp, so 16 becomes 32 px on a screen with density 2.
        int padding = dp(16);
        titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTypeface(null, Typeface.BOLD);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        // The click position indexes values directly, which matches the rows because the adapter
        // counts and reads the same list.
        listView.setOnItemClickListener((parent, view, position, id) -> pick(values.get(position)));
        // Height 0 with weight 1 lets the list take all the height left under the title.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The finder whose option values the drawer lists. */
    public void setData(SearchResultModel.SmartFinderItemResult finder) {
        values.clear();
        String title = null;
        if (finder != null && finder.SearchOption != null) {
            SearchResultModel.SmartFinderItemResult.SearchOptionResult option = finder.SearchOption;
            // The option name wins when present; otherwise the normal title is used, and if that
            // is null too the title text is cleared.
            title = !TextUtils.isEmpty(option.OptionName) ? option.OptionName : option.NormalTitle;
            if (option.OptionValues != null) {
                values.addAll(option.OptionValues);
            }
        }
        titleView.setText(title);
        adapter.notifyDataSetChanged();
    }

    /** The value the list is narrowed by now (null: none). */
    public void setFilter(String valueId) {
        selectedValueId = valueId;
        adapter.notifyDataSetChanged();
    }

    private void pick(SearchResultModel.SmartFinderItemResult.SearchOptionValueResult value) {
        if (!(getContext() instanceof SearchFilterInterface)) {
            return;
        }
        SearchFilterInterface screen = (SearchFilterInterface) getContext();
        // Toggle: tapping the selected value clears the filter, any other value becomes it. With
        // "a" selected, tapping "a" gives null and tapping "b" gives "b"; a value with a null id
        // also gives null.
        boolean same = value.ValueId != null && value.ValueId.equals(selectedValueId);
        selectedValueId = same ? null : value.ValueId;
        // The new value is set on the screen before refreshSearch runs, so the refresh sees it.
        screen.setSortCode(selectedValueId);
        screen.refreshSearch();
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast drops the fraction, e.g. 15.96 becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class ValueAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return values.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only when it is a TextView. Padding and typeface are set on
            // every call because a reused row still carries the previous row's style.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = dp(12);
            view.setPadding(dp(16), padding, dp(16), padding);
            SearchResultModel.SmartFinderItemResult.SearchOptionValueResult value = values.get(position);
            view.setText(value.OptionValueName);
            // A value with a null id is never bold, even when no value is selected.
            boolean selected = value.ValueId != null && value.ValueId.equals(selectedValueId);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            return view;
        }
    }
}
