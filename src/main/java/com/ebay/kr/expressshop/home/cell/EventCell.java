/*
 * Shows a home-screen section with a horizontal strip of event menus above a two-column grid of
 * the selected event's items, paged sixteen at a time. setData fills the menu from the list's
 * events and shows the first event's items. Picking a menu calls loadEvents, whose API callback
 * stores the result in selectedEvent and rebuilds listItems through refreshItems. listItems,
 * pageIndex, pageCount and selectedEvent are shared by the load, paging and click paths, and
 * clearState resets them before a new event is shown. The grid's listener handles the more row,
 * the cart button, which leads to orderItem, and the retry button on error rows.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.ExpressOrderManager;
import com.ebay.kr.expressshop.list.adapter.ExpressItemAdapter;
import com.ebay.kr.expressshop.list.model.DailyFoodItem;
import com.ebay.kr.expressshop.list.model.DailyFoodList;
import com.ebay.kr.expressshop.list.model.DailyFoodOrderItem;
import com.ebay.kr.expressshop.list.model.ExpressEvent;
import com.ebay.kr.expressshop.common.DeliverySettings;
import com.ebay.kr.expressshop.common.ExpressDialog;
import com.ebay.kr.expressshop.common.LineDividerDecoration;
import com.ebay.kr.expressshop.common.TabDotDecoration;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import com.ebay.kr.welmetec.simpleoption.frament.LoadingProgressBarFragment;
import core.network.api.request.ApiRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 기획전 핸들러.
 * '기획전 그룹, 기획전 아이템 그룹' cell 배치용 class
 */
public class EventCell extends BaseCell<DailyFoodList>
{
    /**
     * Root view kept from onCreateView so setData can hide the whole section when there are no
     * events; setData therefore relies on onCreateView having run first.
     */
    private View cellView = null;

    @ViewId(id = R.id.express_shop_event_menu_recyclerview)
    private RecyclerView mEventMenuRecylcerView;

    @ViewId(id = R.id.express_shop_event_list_recyclerview)
    private RecyclerView mEventListRecyclerView;

    /**
     * Menu entries, one ExpressEvent each, handed to menuAdapter; the menu listener flips their
     * selected flags in place.
     */
    private ArrayList<ListItem> menuItems;
    /**
     * Rows shown in the grid: the items of the pages loaded so far plus a trailing more row while
     * pages remain, or a single placeholder row when there is nothing to show. The same list is
     * handed to itemAdapter, so changes here show after a notify call.
     */
    private ArrayList<ListItem> listItems;
    private GridLayoutManager gridLayoutManager;
    private EventMenuAdapter menuAdapter;
    private ExpressItemAdapter itemAdapter;
    /**
     * Event whose items are on display; null while a load is in flight or after it failed.
     */
    private ExpressEvent selectedEvent;
    private AlertDialog dialog;
    /**
     * Menu code of the last clicked menu, reused by the retry button.
     */
    private int selectedMenuCode;
    /**
     * Copied from the data in setData and passed to the event URL builder on each load.
     */
    private boolean expressOnly;

    // paging
    private int pageCount, pageIndex = 0;
    /**
     * Number of items in selectedEvent, written as a side effect of getPageCount.
     */
    private int itemCount;
    /**
     * Last API error code, reset to 0 on success; refreshItems maps it to a placeholder type.
     */
    private int errorCode = 0;

    /**
     * Items per page before a more row is added; appendPage has a worked example.
     */
    private static final int PAGE_SIZE = 16;

    public EventCell(Context context) {
        super(context);
        menuItems = new ArrayList<>();
        listItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.express_shop_event, null);
        ViewInjector.bind(this, view);
        cellView = view;

        setupRecyclerViews();

        return view;
    }

    @Override
    public void setData(DailyFoodList data) {
        // super.setData runs before the isActive check, so the data is stored even when nothing is
        // redrawn.
        super.setData(data);

        if (!isActive()) {
            return;
        }

        // An empty or missing event list hides the whole section instead of showing an empty menu.
        if (data == null || data.getEvents() == null || data.getEvents().size() <= 0) {
            cellView.setVisibility(View.GONE);
        }
        else {
            expressOnly = data.isExpressOnly();
            cellView.setVisibility(View.VISIBLE);
            clearState();

            // setEventItems marks the first event selected; that event is the same object added to
            // menuItems here, so its menu entry shows as selected.
            setEventMenu(data.getEvents());
            setEventItems(data.getEvents());
        }
    }

    //////////////////////////////////////////////////////////////////////
    // private methods
    /////////////////////////////////////////////////////////////////////

    /**
     * cell의 view 정보
     */
    private void setupRecyclerViews() {
        // SetupEventMenu
        CenterLayoutManager eventLinearLayoutManager = new CenterLayoutManager(getContext());
        // The menu scrolls horizontally; the menu listener later calls smoothScrollToPosition on
        // this list.
        eventLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEventMenuRecylcerView.setLayoutManager(eventLinearLayoutManager);

        TabDotDecoration tabDotDecoration = new TabDotDecoration(ContextCompat.getDrawable(getContext(), R.drawable.tab_dot_center));
        mEventMenuRecylcerView.addItemDecoration(tabDotDecoration);

        // SetupEventList
        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Two columns; the span of each row is set later in setEventItems from the adapter's
        // lookup, once the adapter exists.
        mEventListRecyclerView.setLayoutManager(gridLayoutManager);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.express_shop_event_line_divider);
        LineDividerDecoration lineDividerDecoration = new LineDividerDecoration(drawable);
        mEventListRecyclerView.addItemDecoration(lineDividerDecoration);
    }

    /**
     * Callers reach this only from setData, which has already checked that the list is non-empty.
     */
    private ExpressEvent firstEvent(List<ExpressEvent> events) {
        if (events == null && events.size() == 0) {
            return null;
        }
        return events.get(0);
    }

    /**
     * 기획전 메뉴 중 1개를 선택시 수행, Event Menu list에서 선택된 기획전의 menu code를 받아서 API 호출
     */
    private void loadEvents(int menuCode, String pdsLog) {
        // The context must be a FragmentActivity. The list is cleared here and the adapter is
        // notified at once, then again when the callback runs refreshItems.
        LoadingProgressBarFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager());
        clearState();
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }

        // Both callbacks hide the loading fragment shown above and end in refreshItems, so the
        // grid gets either items or one placeholder row.
        new ApiRequest().setResponse(ExpressEvent.class, new ApiCallback<ExpressEvent>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // The parameter shadows the field, so the outer field is named explicitly;
                // refreshItems reads it to pick the placeholder.
                EventCell.this.errorCode = errorCode;
                LoadingProgressBarFragment.hide(((FragmentActivity)getContext()).getSupportFragmentManager());
                // Clearing the event sends refreshItems into its placeholder branch.
                selectedEvent = null;
                refreshItems();
            }

            @Override
            public void onComplete(ExpressEvent value) {
                // Here errorCode is the outer field, reset so that an empty result shows the
                // no-item row rather than a stale error.
                errorCode = 0;
                LoadingProgressBarFragment.hide(((FragmentActivity)getContext()).getSupportFragmentManager());
                selectedEvent = value;

                // The menu's log string is attached to the loaded event so the more and retry
                // handlers can read it back with getEventPdsLog.
                if (!TextUtils.isEmpty(pdsLog)) {
                    selectedEvent.setEventPdsLog(pdsLog);
                }
                refreshItems();
            }
        }).request(AppUtils.buildEventUrl(menuCode, expressOnly));
    }

    private void refreshItems() {
        // A successful response with no items leaves errorCode at 0 and so falls to the no-item
        // row, as do error codes other than the three listed.
        if (selectedEvent == null || selectedEvent.getItems() == null || selectedEvent.getItems().size() <= 0) {
            // -2: network error, -1 and 3000: unknown error
            if (errorCode == -2) {
                listItems.addAll(createPlaceholder(DailyFoodItem.ExpressItemViewType.ErrorNetwork));
            }
            else if (errorCode == -1 || errorCode == 3000) {
                listItems.addAll(createPlaceholder(DailyFoodItem.ExpressItemViewType.ErrorUnknown));
            }
            else {
                listItems.addAll(createPlaceholder(DailyFoodItem.ExpressItemViewType.NoItem));
            }
        } else {
            // Each item's server type becomes its view type id: Item and Banner keep their own,
            // anything else renders as Empty.
            for (DailyFoodItem foodItem : selectedEvent.getItems()) {
                if (foodItem.getItemType() == DailyFoodItem.ExpressItemViewType.Item.ordinal()) {
                    foodItem.setViewTypeId(DailyFoodItem.ExpressItemViewType.Item.ordinal());
                }
                else if (foodItem.getItemType() == DailyFoodItem.ExpressItemViewType.Banner.ordinal()) {
                    foodItem.setViewTypeId(DailyFoodItem.ExpressItemViewType.Banner.ordinal());
                }
                else {
                    foodItem.setViewTypeId(DailyFoodItem.ExpressItemViewType.Empty.ordinal());
                }
            }
            // pageIndex was reset by clearState in loadEvents, so this appends the first page.
            appendPage(selectedEvent.getItems(), getPageCount());
        }

        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 장바구니 버튼 클릭시 수행, 선택된 아이템으로 상품페이지 진입 / 주문 진행
     */
    private void orderItem(DailyFoodItem order) {
        // External items open their landing URL and skip the login, quantity and delivery checks.
        if (order.isExternal()) {
            Navigator.openUrl(getContext(), order.getLandingUrl(), null);
        }
        else {
            // Without login a toast is shown and the login screen is opened; REORDER_TO_FRONT
            // brings a running instance of it forward instead of stacking a new one.
            if (!AppStateHolder.instance.isLoggedIn()) {
                Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();

                Intent toLogin = new Intent(getContext(), LoginWebViewActivity.class);
                toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                getContext().startActivity(toLogin);
                return;
            }

            int unit = order.getPackUnit();
            // Quantity must be a whole number of packs: with unit 3, quantity 6 passes but 4
            // leaves remainder 1 and shows the dialog; a unit of 0 or 1 skips the check.
            if (unit > 1 && (order.getQuantity() % unit) != 0) {
                ExpressDialog dialog = new ExpressDialog(getContext());
                dialog.setMessage("해당 상품은 " + unit + "의 배수로 구매가 가능한 상품입니다. \n수량을 다시 확인해주세요");
                dialog.setConfirmButton("확인", new ExpressDialog.ExpressDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {}
                }).show();
                return;
            }

            // Delivery checks run in order: no saved address, no daily-delivery store near it,
            // then no delivery point on this item; each shows a dialog offering the
            // delivery-settings page and stops the order.
            if (TextUtils.isEmpty(DeliverySettings.getInstance().getDeliveryAddress())) {
                showDeliveryDialog("당일배송 사용을 위해서는\n기본 배송지 설정이 필요합니다.\n지금 설정하시겠습니까?");
            }
            else if (DeliverySettings.getInstance().isDailyDeliveryUnavailable()) {
                showDeliveryDialog("설정하신 주소지 인근에\n당일배송 가능한 마트가 없습니다.\n다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?");
            }
            else {
                if (TextUtils.isEmpty(order.getDeliveryPoint())) {
                    showDeliveryDialog("설정하신 주소지 인근에\n당일배송 가능한 [" + order.getBranchName() + "]지점이 없습니다.\n다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?");
                    return;
                }

                ArrayList<DailyFoodOrderItem> order_item = new ArrayList<>();
                // The order line carries the saved delivery address from DeliverySettings, not the
                // item's own delivery point.
                String delivery_point = DeliverySettings.getInstance().getDeliveryAddress();

                order_item.add(new DailyFoodOrderItem(order.getProductId(), delivery_point, order.getOptionCode(), order.getQuantity()));
                // Total is unit price times quantity, e.g. 2,500 x 3 = 7,500, passed with the
                // single order line to ExpressOrderManager.
                long total_price = order.getPrice() * order.getQuantity();

                ExpressOrderManager manager = new ExpressOrderManager();
                // The context is cast to FragmentActivity for its fragment manager, as in
                // loadEvents.
                manager.placeOrder(getContext(), order_item, total_price, ((FragmentActivity)getContext()).getSupportFragmentManager());
            }
        }
    }

    /**
     * Adds the next page of items to listItems, plus a more row if pages remain. Example with 40
     * items and pageCount 3: successive calls add items 0-15, 16-31, then 32-39; the first two
     * also add a more row, the last does not. Callers must have reset pageIndex for a new event
     * and removed the previous more row.
     */
    private void appendPage(List<DailyFoodItem> items, int pageCount) {
        if (items == null || items.size() <= 0) {
            return;
        }

        int start = pageIndex * PAGE_SIZE;
        int end;
        pageIndex++;

        // On the last page end is the list size, so a final page shorter than PAGE_SIZE is
        // included in full.
        if (pageIndex == pageCount) {
            end = items.size();
        } else {
            end = pageIndex * PAGE_SIZE;
        }

        for (int i=start; i<end; i++) {
            DailyFoodItem item = items.get(i);
            listItems.add(item);
        }

        if (pageIndex < pageCount) {
            // The more row is a bare DailyFoodItem carrying only the more view type, and it is
            // always the last row, which the more click handler relies on.
            DailyFoodItem item = new DailyFoodItem();
            item.setViewTypeId(DailyFoodItem.ExpressItemViewType.more.ordinal());
            listItems.add(item);
        }
    }

    /**
     * Resets paging and the selected event and empties listItems in place rather than replacing
     * the list.
     */
    private void clearState() {
        selectedEvent = null;
        pageIndex = 0;
        pageCount = 0;
        if (listItems != null) {
            listItems.clear();
        }
    }

    private void showDeliveryDialog(String message) {
        ExpressDialog dialog = new ExpressDialog(getContext());
        dialog.setMessage(message);
        // Yes opens the delivery-settings page; No dismisses the dialog.
        dialog.setButtons("아니오", "예", new ExpressDialog.ExpressDialogListener() {
            @Override
            public void onConfirm() {
                Navigator.openUrl(getContext(), AppUtils.getDeliverySettingUrl(), null);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rounds up: 40 items gives 40 / 16 = 2 with remainder 8, so 3 pages, while 32 gives exactly
     * 2. With no event or items it returns the stored pageCount, which clearState sets to 0.
     */
    private int getPageCount() {
        if (selectedEvent != null && selectedEvent.getItems() != null)
        {
            itemCount = selectedEvent.getItems().size();
            pageCount = itemCount / PAGE_SIZE;
            if (itemCount % PAGE_SIZE > 0)
                pageCount++;
        }

        return pageCount;
    }

    /**
     * Shows the first event's items when new data arrives; a first event without items gets a
     * single no-item row.
     */
    private void setEventItems(List<ExpressEvent> events) {
        clearState();

        selectedEvent = firstEvent(events);
        selectedEvent.setSelected(true);

        if (selectedEvent.getItems() == null || selectedEvent.getItems().size() <= 0) {
            listItems.addAll(createPlaceholder(DailyFoodItem.ExpressItemViewType.NoItem));
        }
        else {
            appendPage(selectedEvent.getItems(), getPageCount());
        }

        if (itemAdapter != null) {
            itemAdapter.setItems(listItems);
            itemAdapter.notifyDataSetChanged();
        }
        else {
            // The adapter and its click listener are created on the first data and reused after
            // that.
            itemAdapter = new ExpressItemAdapter(getContext());
            itemAdapter.setItems(listItems);
            mEventListRecyclerView.setAdapter(itemAdapter);
            itemAdapter.setListener(itemClickListener);
        }

        // Runs on every call so the grid's spans follow the adapter's lookup; itemAdapter is
        // non-null here after the branch above.
        gridLayoutManager.setSpanSizeLookup(itemAdapter.getSpanSizeLookup());
    }

    private void setEventMenu(List<ExpressEvent> events) {

        menuItems.clear();
        // Events are added as ListItems so the menu adapter maps each to an EventMenuItemCell
        // through registerTypes.
        menuItems.addAll(events);

        if (menuAdapter != null) {
            menuAdapter.setItems(menuItems);
            menuAdapter.notifyDataSetChanged();
        }
        else {
            menuAdapter = new EventMenuAdapter(getContext());
            menuAdapter.setItems(menuItems);
            mEventMenuRecylcerView.setAdapter(menuAdapter);
        }
        // The listener is set on every call, not only when the adapter is first created.
        menuAdapter.setListener(menuClickListener);
    }

    //////////////////////////////////////////////////////////////////////
    // ClickListener
    /////////////////////////////////////////////////////////////////////

    /**
     * menu listener
     */
    private BaseListAdapter2.ListItemListener menuClickListener =  new BaseListAdapter2.ListItemListener() {
        @Override
        public void onItemClick(View v, BaseCell i) {
            // Only clicks from a menu item cell are handled; its data supplies the menu code that
            // loadEvents requests.
            if (v instanceof EventMenuItemCell) {
                ExpressEvent eventData = ((EventMenuItemCell) v).getData();
                selectedMenuCode = eventData.getMenuCode();
                String pdsLog = eventData.getEventPdsLog();
                loadEvents(selectedMenuCode, pdsLog);

                // The loop marks only the entry with the clicked menu code as selected and records
                // its index for scrolling; with no match the menu scrolls to index 0.
                ExpressEvent clicked = (ExpressEvent) i.getData();
                int position = 0;

                for (int index = 0; index < menuItems.size(); index++) {
                    ExpressEvent event = (ExpressEvent) menuItems.get(index);
                    if (clicked.getMenuCode() == event.getMenuCode()) {
                        position = index;

                        // pdsLog now holds the entry's click log, a different value from the one
                        // already handed to loadEvents; it is sent only when the context is a
                        // GMKTBaseActivity.
                        pdsLog = event.getPdsLogJson();
                        if (getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLog);
                        }

                        ((ExpressEvent) menuItems.get(index)).setSelected(true);
                    } else {
                        ((ExpressEvent) menuItems.get(index)).setSelected(false);
                    }
                }
                mEventMenuRecylcerView.smoothScrollToPosition(position);

                if (menuAdapter != null) {
                    // Redraws the menu so each EventMenuItemCell shows the new selected state.
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * list listener
     */
    private BaseListAdapter2.ListItemListener itemClickListener = new BaseListAdapter2.ListItemListener() {
        @Override
        public void onItemClick(View v, BaseCell i) {

            if (v instanceof MoreCell) {
                if (selectedEvent == null) {
                    return;
                }
                String pdsLog = selectedEvent.getEventPdsLog();
                if (getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLog);
                }
                // The more row is the last entry in listItems, so removing the last row drops it
                // before the next page and a possible new more row are appended.
                listItems.remove(listItems.size() - 1);
                appendPage(selectedEvent.getItems(), getPageCount());

                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                }
            }
            else {
                // Other clicks are routed by the id of the clicked view inside the row.
                switch (v.getId()) {
                    case R.id.express_shop_cart:
                        // The row's data is the DailyFoodItem whose cart button was clicked; its
                        // cart log is sent before ordering.
                        DailyFoodItem order = (DailyFoodItem) i.data;
                        if (order == null) {
                            return;
                        }
                        String pdsLog = order.getCartPdsLog();
                        if (getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLog);
                        }
                        orderItem(order);
                        break;
                    case R.id.error_btn_retry:
                        // Retry reloads the last clicked menu's event; selectedEvent is null after
                        // an error, so no log string is passed in that case.
                        loadEvents(selectedMenuCode, selectedEvent != null ? selectedEvent.getEventPdsLog() : null);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Builds a one-row list whose only content is the view type id, so the grid renders a status
     * row such as no-item or an error in place of products.
     */
    public List<ListItem> createPlaceholder(DailyFoodItem.ExpressItemViewType error) {
        List<ListItem> items = new ArrayList<>();
        ListItem item = new ListItem();
        item.setViewTypeId(error.ordinal());
        items.add(item);
        return items;
    }

    /**
     * Menu adapter that shows each ExpressEvent as an EventMenuItemCell; EventCell attaches
     * menuClickListener to it.
     */
    private class EventMenuAdapter extends BaseListAdapter2<ListItem> {

        public EventMenuAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerTypes() {
            registerType(ExpressEvent.class, EventMenuItemCell.class);
        }
    }

}
