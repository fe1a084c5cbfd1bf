/*
 * Presents a search filter panel as a vertical list of category, brand and price-range headers,
 * with a search-within-results row at the top on LP pages. init must run first to wire the close
 * and reset buttons, create the adapter and store the page type. setOnFilterListener must also be
 * called before any user action, because every handler calls the listener directly. The first
 * setData builds the list and installs the selection and click handlers, which update header
 * state, expand hidden children behind "more" buttons, log tracking events and forward choices to
 * the listener. Later setData calls change the list only after a category was selected: they
 * rebuild the category children and reset the brand and price-range sections from the new result.
 */
package com.ebay.kr.welmetec.search.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.welmetec.api.common.PageType;
import com.ebay.kr.welmetec.api.response.WelmeTecSearchResult;
import com.ebay.kr.welmetec.api.response.common.WelmeTecBrandModel;
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel;
import com.ebay.kr.welmetec.search.model.WelmeTecFilterChileModel;
import com.ebay.kr.welmetec.search.model.WelmeTecFilterHeaderModel;
import com.ebay.kr.welmetec.search.model.WelmeTecFilterPriceRangeModel;
import com.ebay.kr.welmetec.search.model.WelmeTecFilterSearchWithinResultModel;
import com.ebay.kr.welmetec.search.model.WelmeTecMoreButtonModel;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import delivery.common.app.filter.listener.SmileDeliveryFilterListener;
import delivery.common.app.filter.model.PriceRangeModel;
import delivery.common.app.filter.view.adapter.SmileDeliveryFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class WelmeTecFilterView extends LinearLayout {

    /**
     * Shared by init, which creates it, and by setData and both handlers, which read and change
     * its item list in place.
     */
    private SmileDeliveryFilterAdapter adapter;
    private RecyclerViewCompat recyclerView;
    /**
     * A null value means the list must be built from scratch on the next setData. clearItems and
     * the reset button set it back to null.
     */
    private ArrayList<ListItem> items;
    private SmileDeliveryFilterListener filterListener;
    private Activity activity;
    private PageType pageType;
    /**
     * Set only by a category selection and consumed by the next setData, which then rebuilds the
     * sections from the new filter set. Any other selection clears it again.
     */
    private boolean expanding;

    /**
     * These values are the view types the adapter passes to onItemSelected, and each one picks a
     * branch there.
     */
    public static final int ACTION_CATEGORY = 0;
    public static final int ACTION_BRAND = 1;
    public static final int ACTION_BRAND_ALT = 2;
    public static final int ACTION_PRICE_RANGE = 3;
    public static final int ACTION_LIST = 4;
    public static final int ACTION_MORE = 5;
    public static final int ACTION_RESET = 6;

    public WelmeTecFilterView(Context context) {
        super(context);
    }

    public WelmeTecFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WelmeTecFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public enum FilterHeaderType {
        CATEGORY,
        BRAND,
        PRICE_RANGE
    }

    /** Removes the child and "more" items that follow the header; returns how many were removed. */
    private int removeChildItems(ArrayList<ListItem> list, int headerPosition) {
        int removed = 0;
        int index = headerPosition + 1;
        while (index < list.size()) {
            ListItem item = list.get(index);
            if (item instanceof WelmeTecFilterChileModel || item instanceof WelmeTecMoreButtonModel) {
                list.remove(index);
                removed++;
            } else break;
        }
        return removed;
    }

    /**
     * Returns the position of the first header of the given type, or -1 if there is none.
     */
    private int indexOfHeader(ArrayList<ListItem> list, FilterHeaderType headerType) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ListItem item = list.get(i);
            if(item instanceof WelmeTecFilterHeaderModel &&
                    ((WelmeTecFilterHeaderModel)item).mHeaderType == headerType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search as indexOfHeader, but returns the header object itself, or null if there is
     * none.
     */
    private WelmeTecFilterHeaderModel findHeader(ArrayList<ListItem> list, FilterHeaderType headerType) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ListItem item = list.get(i);
            if(item instanceof WelmeTecFilterHeaderModel &&
                    ((WelmeTecFilterHeaderModel)item).mHeaderType == headerType) {
                return (WelmeTecFilterHeaderModel)item;
            }
        }
        return null;
    }

    /**
     * Only headers go into the list. Their children are kept in invisibleChildren and are not
     * added as list rows here. Switching on pageType needs init to have run first, because a null
     * enum in a switch throws a NullPointerException.
     */
    private ArrayList<ListItem> buildFilterItems(WelmeTecSearchResult.FilterSetModel filterItems) {
        ArrayList<ListItem> items = new ArrayList<ListItem>();
        ArrayList<ListItem> headers = new ArrayList<ListItem>();

        switch (pageType)
        {
            case LP:
                items.add( new WelmeTecFilterSearchWithinResultModel());
                break;
        }

        // Category and brand headers are added only when the result has at least one entry. The
        // price-range header below is always added.
        if (filterItems.Categories != null && filterItems.Categories.size() > 0) {
            WelmeTecFilterHeaderModel header = new WelmeTecFilterHeaderModel();
            header.setType(getContext(), FilterHeaderType.CATEGORY);
            // Categories use REPLACE input and brands use APPEND input. The price range also uses
            // REPLACE and allows its selected value to be deleted.
            header.mInputTextType = WelmeTecFilterHeaderModel.INPUT_TEXT_TYPE.REPLACE;
            header.initChild();
            header.invisibleChildren.addAll(filterItems.Categories);
            header.initChildData(filterItems.Categories);
            headers.add(header);
        }

        if (filterItems.Brands != null && filterItems.Brands.size() > 0) {
            WelmeTecFilterHeaderModel header = new WelmeTecFilterHeaderModel();
            header.setType(getContext(), FilterHeaderType.BRAND);
            header.mInputTextType = WelmeTecFilterHeaderModel.INPUT_TEXT_TYPE.APPEND;
            header.initChild();
            header.invisibleChildren.addAll(filterItems.Brands);
            header.initChildData(filterItems.Brands);
            headers.add(header);
        }

        WelmeTecFilterHeaderModel header = new WelmeTecFilterHeaderModel();
        header.setType(getContext(), FilterHeaderType.PRICE_RANGE);
        header.mInputTextType = WelmeTecFilterHeaderModel.INPUT_TEXT_TYPE.REPLACE;
        header.canDeleteSelectedValue = true;
        header.initChild();
        // The price-range section holds a single hidden price-range model as its only child.
        header.invisibleChildren.add(new WelmeTecFilterPriceRangeModel());
        headers.add(header);

        items.addAll(headers);
        return items;
    }

    /**
     * The adapter receives the page type as a parameter, while the field is assigned last. Nothing
     * in this method reads the field before that point.
     */
    public void init(Activity activity, PageType pageType) {
        this.activity = activity;

        findViewById(R.id.close_imagebutton).setOnClickListener( new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Needs setOnFilterListener to have been called before the user taps this button.
                filterListener.onClose();
            }
        });

        findViewById(R.id.reset_textview).setOnClickListener( new OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageUtils.clearCache(WelmeTecFilterView.this.activity);
                // Dropping items makes the next setData build a fresh list instead of taking the
                // partial-update path.
                clearItems();
                filterListener.onReset();

            }
        });

        recyclerView = (RecyclerViewCompat) findViewById(R.id.filter_listview);
        recyclerView.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new SmileDeliveryFilterAdapter(activity, pageType);
        recyclerView.setAdapter( adapter);

        this.pageType = pageType;
    }

    public void clearItems() {
        items = null;
    }

    /**
     * The first call, or the first call after clearItems, builds the list and installs the
     * handlers. Later calls take the else branch, which changes the list only while expanding is
     * set.
     */
    public void setData(WelmeTecSearchResult.FilterSetModel filterItems) {
        if (items == null) {
            items = buildFilterItems(filterItems);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            adapter.setItemSelectListener(new BaseListAdapter2.ItemSelectListener() {
                @Override
                public synchronized void onItemSelected(int viewType, Object data, BaseCell cell) {

                    expanding = false;
                    String trackValue = null;
                    ArrayList<ListItem> items = adapter.getItems();
                    int updatedHeaderPosition = -1;
                    WelmeTecFilterHeaderModel updatedHeaderItem = null;
                    switch (viewType) {
                        case ACTION_CATEGORY:
                            //categories
                            {
                                // Marks a category change as pending so the next setData call
                                // rebuilds the category children from the new result.
                                expanding = true;
                                filterListener.onLoadingVisibility(View.VISIBLE);
                                WelmeTecCategoryModel categoryModel = (WelmeTecCategoryModel) data;

                                updatedHeaderPosition = indexOfHeader(items, FilterHeaderType.CATEGORY);
                                updatedHeaderItem = (WelmeTecFilterHeaderModel) items.get(updatedHeaderPosition);

                                // A positive DisplayType shows the category name on the header.
                                // Otherwise the header records the category code through
                                // setSelectedCategory.
                                if (categoryModel.DisplayType > 0) {
                                    updatedHeaderItem.setSelectedValue(categoryModel.Name);
                                } else {
                                    updatedHeaderItem.setSelectedCategory(categoryModel.Code);
                                }

                                filterListener.onCategorySelected(categoryModel);
                            }
                            break;

                        case ACTION_BRAND:
                        // Both brand view types take the same path. The actual viewType is passed
                        // on so the listener can tell them apart.
                        case ACTION_BRAND_ALT:
                            //brands
                        {
                            filterListener.onLoadingVisibility(View.VISIBLE);
                            WelmeTecBrandModel brandModel = (WelmeTecBrandModel) data;

                            updatedHeaderPosition = indexOfHeader(items, FilterHeaderType.BRAND);
                            updatedHeaderItem = (WelmeTecFilterHeaderModel) items.get(updatedHeaderPosition);
                            updatedHeaderItem.setSelectedValue(brandModel.Name);

                            filterListener.onBrandSelected(viewType, brandModel);

                        }
                        break;
                        case ACTION_PRICE_RANGE:
                        {
                            filterListener.onLoadingVisibility(View.VISIBLE);
                            PriceRangeModel priceRangeModel = (PriceRangeModel) data;

                            updatedHeaderPosition = indexOfHeader(items, FilterHeaderType.PRICE_RANGE);
                            updatedHeaderItem = (WelmeTecFilterHeaderModel) items.get(updatedHeaderPosition);
                            updatedHeaderItem.setSelectedValue(priceRangeModel.getLabel(getContext()));

                            filterListener.onPriceRangeChanged(priceRangeModel.getFrom(), priceRangeModel.getTo());

                            // The tracking code depends on the page. Any page type other than SRP
                            // or LP leaves trackValue null.
                            switch (pageType)
                            {
                                case SRP:
                                    trackValue = "200000909";
                                    break;

                                case LP:
                                    trackValue = "200000945";
                                    break;
                            }

                            // Sends the raw priceFrom and priceTo values of the selected range
                            // along with the tracking event.
                            HashMap logParams = new HashMap<>();
                            logParams.put("price_from", priceRangeModel.priceFrom);
                            logParams.put("price_to", priceRangeModel.priceTo);
                            ((GMKTBaseActivity)activity).trackWithParams(trackValue, "utility", logParams);
                        }
                            break;

                        case ACTION_LIST:
                            filterListener.onLoadingVisibility(View.VISIBLE);
                            // The search-within-result row supplies its data as a list that is
                            // passed straight to the listener.
                            filterListener.onSearchWithinResult( (ArrayList) data);
                        break;

                        case ACTION_MORE:
                            filterListener.onLoadingVisibility(View.VISIBLE);
                            WelmeTecMoreButtonModel moreButtonModel = (WelmeTecMoreButtonModel) data;
                            // The "more" button's type decides which header gets expanded. Only
                            // CATEGORY and BRAND buttons are handled.
                            switch (moreButtonModel.type) {
                                case CATEGORY:
                                    updatedHeaderPosition = indexOfHeader(items, FilterHeaderType.CATEGORY);
                                    break;
                                case BRAND:
                                    updatedHeaderPosition = indexOfHeader(items, FilterHeaderType.BRAND);
                                    break;
                            }
                            updatedHeaderItem = (WelmeTecFilterHeaderModel) items.get(updatedHeaderPosition);
                            break;

                        case ACTION_RESET:
                            ImageUtils.clearCache(activity);
                            break;
                    }
                    // For every branch except ACTION_LIST and ACTION_RESET, this refreshes the row
                    // of the header that was changed.
                    if (updatedHeaderPosition > -1) {
                        adapter.notifyItemChanged(updatedHeaderPosition);
                        if (viewType == ACTION_MORE) {
                            // replace the "more" button with the hidden children
                            int insertPosition = 0;
                            // Looks for the first "more" button after the header. That button
                            // marks where the hidden children start in the list.
                            for (int i = updatedHeaderPosition + 1; i < items.size(); i++) {
                                ListItem item = (ListItem) items.get(i);
                                if (item instanceof WelmeTecMoreButtonModel) {
                                    insertPosition = i;
                                    break;
                                }
                            }
                            items.remove(insertPosition);
                            // The button row is replaced by every hidden child. With 4 visible
                            // children and 6 hidden ones, the section then shows all 10.
                            items.addAll(insertPosition, updatedHeaderItem.invisibleChildren);
                            adapter.notifyItemRangeChanged(insertPosition, updatedHeaderItem.invisibleChildren.size());
                            // Setting the display count to Integer.MAX_VALUE shows all children
                            // from now on. The hidden list is then dropped because its items are
                            // now in the list.
                            updatedHeaderItem.setDisplayChildCount(Integer.MAX_VALUE);
                            updatedHeaderItem.invisibleChildren = null;

                            // The expansion is finished inside this method, so each path hides the
                            // loading indicator itself. On SRP, category and brand buttons log
                            // their own codes and return early. LP logs a single code shared by
                            // both types.
                            switch (pageType)
                            {
                                case SRP:
                                {
                                    switch (((WelmeTecMoreButtonModel)data).type) {
                                        case CATEGORY:
                                            trackValue = "200000901";
                                            ((GMKTBaseActivity)activity).trackEvent(trackValue, "utility", "");
                                            filterListener.onLoadingVisibility(View.GONE);
                                            return;
                                        case BRAND:
                                            trackValue = "200000904";
                                            ((GMKTBaseActivity)activity).trackEvent(trackValue, "utility", "");
                                            filterListener.onLoadingVisibility(View.GONE);
                                            return;
                                    }
                                }
                                    break;
                                case LP:
                                    trackValue = "200000940";
                                    break;
                            }

                            ((GMKTBaseActivity) activity).trackEvent(trackValue, "utility", "");
                            filterListener.onLoadingVisibility(View.GONE);

                            return;

                        }
                    }
                }
            });

            adapter.setListItemListener(new BaseListAdapter2.ListItemListener() {
                @Override
                public void onItemViewClick(View parent, BaseCell cell) {
                    int id = parent.getId();

                    // Only the delete icon and the selected-name text clear the selection, and in
                    // this handler that is always the price range.
                    if( id == R.id.del_selected_name_imageview || id == R.id.selected_name_textview) {

                        String trackValue = null;
                        ArrayList<ListItem> items = adapter.getItems();
                        int updatedHeaderPosition = -1;
                        WelmeTecFilterHeaderModel updatedHeaderItem = null;
                        boolean bIsPriceRangeField = false;

                        // Finds the first price-range model row, clears its bounds and remembers
                        // its position.
                        for (int i = 0; i < items.size(); i++) {
                            ListItem item = items.get(i);

                            if (item instanceof WelmeTecFilterPriceRangeModel) {
                                WelmeTecFilterPriceRangeModel model = (WelmeTecFilterPriceRangeModel) item;
                                model.setPriceRange("", "");
                                bIsPriceRangeField = true;
                                updatedHeaderPosition = i;
                                break;
                            }
                        }

                        // The header is taken to be the row just before the price-range model. The
                        // check against 0 ensures such a row exists. Both rows are then refreshed
                        // together.
                        if (bIsPriceRangeField && updatedHeaderPosition > 0) {
                            updatedHeaderItem = (WelmeTecFilterHeaderModel) items.get(updatedHeaderPosition - 1);
                            updatedHeaderItem.selectedValue = "";
                            adapter.notifyItemRangeChanged(updatedHeaderPosition - 1, 2);

                            // Passing 0 and 0 tells the listener the price range has been cleared.
                            filterListener.onPriceRangeChanged(0, 0);

                            switch (pageType)
                            {
                                case SRP:
                                    trackValue = "200000910";
                                    break;

                                case LP:
                                    trackValue = "200000946";
                                    break;
                            }

                            ((GMKTBaseActivity)activity).trackEvent(trackValue, "utility", "");
                        }
                    }

                }
            });

        } else {
            // The else path changes the list only after a category selection. Any other setData
            // call on an existing list leaves it unchanged.
            if (expanding) {
                expanding = false;
                int headerPosition = indexOfHeader(items, FilterHeaderType.CATEGORY);
                // The category header is assumed to exist, and its index plus one is where its
                // children start.
                headerPosition++;    //first child position of the category header


                WelmeTecFilterHeaderModel categoryHeaderItem = (WelmeTecFilterHeaderModel) items.get(headerPosition - 1);

                int removeChilds = 0;
                // Removes the current category children and at most one "more" button after them,
                // counting each row for the removal notice.
                while (headerPosition < items.size() && items.get(headerPosition) instanceof WelmeTecFilterChileModel) {
                    items.remove(headerPosition);
                    removeChilds++;
                }
                if (headerPosition < items.size() && items.get(headerPosition) instanceof WelmeTecMoreButtonModel) {
                    items.remove(headerPosition);
                    removeChilds++;
                }
                adapter.notifyItemRangeRemoved(headerPosition, removeChilds);

                categoryHeaderItem.initChild();
                categoryHeaderItem.invisibleChildren.addAll(filterItems.Categories);
                categoryHeaderItem.initChildData(filterItems.Categories);
                // setDisplayChildData places the visible children into the list at headerPosition
                // and returns how many it placed. If some stay hidden, a "more" button follows
                // them. For example, 5 visible children plus a button gives 6 inserted rows.
                int count = categoryHeaderItem.setDisplayChildData(items, headerPosition);
                if (categoryHeaderItem.invisibleChildren.size() > 0) {
                    items.add(headerPosition + count, new WelmeTecMoreButtonModel(getContext().getString(R.string.more), FilterHeaderType.CATEGORY));
                    count++;
                }

                adapter.notifyItemRangeInserted(headerPosition, count);

                // The brand section is rebuilt from the new result. It gets a new header if it has
                // brands but no brand header, and its header is removed if it has no brands.
                headerPosition = indexOfHeader(this.items, FilterHeaderType.BRAND);
                if (filterItems.Brands != null && filterItems.Brands.size() > 0) {
                    WelmeTecFilterHeaderModel brandHeaderItem = null;
                    if (headerPosition < 0) {
                        // A new brand header is inserted at one position before the price-range
                        // header's index.
                        headerPosition = indexOfHeader(items, FilterHeaderType.PRICE_RANGE) - 1;

                        brandHeaderItem = new WelmeTecFilterHeaderModel();
                        brandHeaderItem.setType(getContext(), FilterHeaderType.BRAND);
                        brandHeaderItem.mInputTextType = WelmeTecFilterHeaderModel.INPUT_TEXT_TYPE.APPEND;
                        items.add(headerPosition, brandHeaderItem);
                    } else {
                        brandHeaderItem = (WelmeTecFilterHeaderModel) items.get(headerPosition);
                    }
                    // The brand header is collapsed, refilled with the new brands as hidden
                    // children, and its selection is cleared.
                    brandHeaderItem.isExpand = false;
                    brandHeaderItem.initChild();
                    brandHeaderItem.invisibleChildren.addAll(filterItems.Brands);
                    brandHeaderItem.selectedValue = null;
                    adapter.notifyItemChanged(headerPosition);
                } else {

                    // After the brand header is removed, its former children sit right after the
                    // previous row. Stepping back by one lets removeChildItems below clear them.
                    if (headerPosition > 0) {
                        items.remove(headerPosition);
                        adapter.notifyItemRangeRemoved(headerPosition, 1);
                        headerPosition--;
                    }
                }

                // Removes any visible rows under the brand section so it shows only its header.
                if (headerPosition > 0) {
                    int removed = removeChildItems(items, headerPosition);
                    if (removed > 0) {
                        adapter.notifyItemRangeRemoved(headerPosition + 1, removed);
                    }
                }

                // The price-range section is always present. It is collapsed, given a fresh hidden
                // price-range model, and its selection is cleared.
                headerPosition = indexOfHeader(items, FilterHeaderType.PRICE_RANGE);
                WelmeTecFilterHeaderModel priceRangeHeaderItem = (WelmeTecFilterHeaderModel) items.get(headerPosition);
                priceRangeHeaderItem.isExpand = false;
                priceRangeHeaderItem.initChild();
                priceRangeHeaderItem.invisibleChildren.add(new WelmeTecFilterPriceRangeModel());
                priceRangeHeaderItem.selectedValue = null;
                adapter.notifyItemChanged(headerPosition);


                // Removes the price-range editor row if the section was open, leaving only the
                // header.
                int removed = removeChildItems(items, headerPosition);
                if (removed > 0) {
                    adapter.notifyItemRangeRemoved(headerPosition + 1, removed);
                }
            }
        }
    }

    /**
     * Must be set before the user acts on the panel, because the close, reset, selection and click
     * handlers all call it directly.
     */
    public void setOnFilterListener(SmileDeliveryFilterListener listener) {
        filterListener = listener;
    }
}
