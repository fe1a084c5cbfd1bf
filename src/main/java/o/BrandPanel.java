package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.BrandFinderItemResult;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;
import com.ebay.kr.gmarketui.activity.search.cell.LpBrandGroupCell;
import com.ebay.kr.gmarketui.activity.search.cell.LpBrandGroupTitleCell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The list page's brand panel (the brand finder in the side drawer): the brands under their
 * initials (group title rows), three a row; tapped brands are picked (newest first) and the apply
 * button narrows the list to them (the screen's removeFilterTag with the picked brand numbers) and
 * closes the drawer.
 */
public class BrandPanel extends LinearLayout {
    private static final int BRANDS_PER_ROW = 3;

    /** A group's title row (the initial or group name the brands below it share). */
    public static class BrandTitle {
        public String title;

        public BrandTitle() {
        }

        public BrandTitle(String title) {
            this.title = title;
        }
    }

    /** One row of up to three brands. */
    public static class BrandGroup extends ListItem {
        public ArrayList<WeakReference<BrandFinderItemResult>> items = new ArrayList<>();
    }

    /** The panel's list adapter; its cells ask it whether a brand is picked and reach the panel (owner). */
    @SuppressWarnings("rawtypes")
    public static class BrandAdapter extends BaseListAdapter {
        public final BrandPanel owner;

        BrandAdapter(BrandPanel owner) {
            super(owner.getContext(), false);
            this.owner = owner;
        }

        @Override
        protected void initCells() {
            addItemType(BrandTitle.class, LpBrandGroupTitleCell.class);
            addItemType(BrandGroup.class, LpBrandGroupCell.class);
        }

        public boolean isBrandSelected(BrandFinderItemResult item) {
            if (item == null) return false;
            for (BrandFinderItemResult brand : owner.selectedBrands) {
                if (brand.BrandNo != null && brand.BrandNo.equals(item.BrandNo)) return true;
            }
            return false;
        }
    }

    private final ArrayList<BrandFinderItemResult> brands = new ArrayList<>();
    private final ArrayList<BrandFinderItemResult> selectedBrands = new ArrayList<>();
    private final BrandAdapter adapter;
    private final TextView applyButton;

    public BrandPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        adapter = new BrandAdapter(this);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        applyButton = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        applyButton.setPadding(padding, padding, padding, padding);
        applyButton.setGravity(Gravity.CENTER);
        applyButton.setOnClickListener(v -> apply());
        addView(applyButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateSelection(this);
    }

    /** The picked brands of panel, newest first (the cells add and remove through it). */
    public static ArrayList<BrandFinderItemResult> getSelectedBrands(BrandPanel panel) {
        return panel.selectedBrands;
    }

    /** Redraws panel's rows and its apply button after the picks changed. */
    public static void updateSelection(BrandPanel panel) {
        panel.adapter.notifyDataSetChanged();
        int count = panel.selectedBrands.size();
        panel.applyButton.setText(count == 0 ? "적용" : "적용 (" + count + ")");
    }

    /** The brands the finder offers; those already picked stay picked. */
    @SuppressWarnings("unchecked")
    public void setData(List<BrandFinderItemResult> finderBrands) {
        brands.clear();
        selectedBrands.clear();
        if (finderBrands != null) {
            for (BrandFinderItemResult brand : finderBrands) {
                if (brand == null) continue;
                brands.add(brand);
                if (brand.isSelected()) selectedBrands.add(brand);
            }
        }
        Map<String, ArrayList<BrandFinderItemResult>> groups = new LinkedHashMap<>();
        for (BrandFinderItemResult brand : brands) {
            String initial = TextUtils.isEmpty(brand.BrandName) ? "#" : brand.BrandName.substring(0, 1).toUpperCase();
            ArrayList<BrandFinderItemResult> list = groups.get(initial);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(initial, list);
            }
            list.add(brand);
        }
        ArrayList<Object> rows = new ArrayList<>();
        for (Map.Entry<String, ArrayList<BrandFinderItemResult>> group : groups.entrySet()) {
            rows.add(new BrandTitle(group.getKey()));
            BrandGroup row = null;
            for (BrandFinderItemResult brand : group.getValue()) {
                if (row == null || row.items.size() == BRANDS_PER_ROW) {
                    row = new BrandGroup();
                    rows.add(row);
                }
                row.items.add(new WeakReference<>(brand));
            }
        }
        adapter.items = rows;
        updateSelection(this);
    }

    /** Narrows the list to the picked brands (their numbers, comma-joined; none clears it) and closes the drawer. */
    private void apply() {
        if (!(getContext() instanceof SearchFilterInterface)) {
            return;
        }
        StringBuilder brandNos = new StringBuilder();
        for (BrandFinderItemResult brand : selectedBrands) {
            if (TextUtils.isEmpty(brand.BrandNo)) continue;
            if (brandNos.length() > 0) brandNos.append(',');
            brandNos.append(brand.BrandNo);
        }
        SearchFilterInterface screen = (SearchFilterInterface) getContext();
        screen.removeFilterTag(brandNos.toString());
        screen.refreshSearch();
    }
}
