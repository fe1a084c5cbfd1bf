/*
 * Shows a carousel of shop banners above a checkable list of the current shop's food items, with a
 * running total price and a cart button. setData builds a fresh banner adapter and fills a reused
 * item adapter. Swiping the banner (onPageSelected) switches the list to that shop, resets its
 * selections through applyCheckState and recomputes the total. Row taps from DailyFoodItemCell
 * arrive through itemClickListener, and this cell's own onClick handles the select-all and cart
 * buttons. All of these paths share currentPosition (the shown shop) and allChecked (the
 * select-all state).
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.ExpressOrderManager;
import com.ebay.kr.expressshop.data.model.DailyFoodItem;
import com.ebay.kr.expressshop.data.model.DailyFoodList;
import com.ebay.kr.expressshop.data.model.DailyFoodOrderItem;
import com.ebay.kr.expressshop.data.model.DailyFoodShop;
import com.ebay.kr.expressshop.common.DeliverySettings;
import com.ebay.kr.expressshop.common.ExpressDialog;
import com.ebay.kr.expressshop.common.LorriZaUtils;
import com.ebay.kr.lorriza.common.LorriZaViewPagerPointView;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DailyFoodCell extends BaseCell<DailyFoodList> implements View.OnClickListener {
    /**
     * Set in onCreateView so setData can hide the whole cell when there are no shops; setData
     * therefore has to run after onCreateView.
     */
    private View rootView = null;

    @ViewId(id = R.id.daily_food_banner_viewpager)
    ViewPagerEx mDailyFoodBannerViewpager;

    @ViewId(id = R.id.daily_food_indicator)
    LorriZaViewPagerPointView mPointView;

    @ViewId(id = R.id.daily_food_recyclerview)
    RecyclerView mDailyFoodRecyclerView;

    @ViewId(click = "this", id = R.id.daily_food_total_check)
    ImageView mDailyFoodTotalCheck;

    @ViewId(id = R.id.daily_food_total_text)
    TextView mDailyFoodTotalText;

    @ViewId(id = R.id.daily_food_total_price)
    TextView mDailyFoodTotalPrice;

    @ViewId(click = "this", id = R.id.daily_food_gocart)
    ImageView mDailyFoodGoCart;

    /**
     * Recreated on every setData call, while itemAdapter is created once and then only has its
     * items swapped.
     */
    private BannerPagerAdapter bannerAdapter;
    private DailyFoodItemAdapter itemAdapter;

    /**
     * Mirrors the selected state of the select-all check; onClick branches on it, so
     * applyCheckState and updateTotalCheck must keep the two in step.
     */
    private boolean allChecked;
    /**
     * Index into the shops list (0 to size-1), not the pager page; it survives setData calls so a
     * refresh keeps the same shop on screen.
     */
    private int currentPosition = 0;

    public DailyFoodCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.express_shop_daily_food, null);
        // Binding has to come before setupRecyclerView, which uses the injected
        // mDailyFoodRecyclerView.
        ViewInjector.bind(this, root);
        rootView = root;
        setupRecyclerView();
        return root;
    }

    @Override
    public void setData(DailyFoodList item) {
        super.setData(item);

        // Null data, a null shop list or an empty one all hide the cell instead of showing an
        // empty carousel.
        if (item == null || item.getShops() == null || item.getShops().size() <= 0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            //상단 배너
            mDailyFoodBannerViewpager.clearOnPageChangeListeners();
            // New data may have fewer shops; for example currentPosition 3 with only 2 shops
            // resets to 0, which keeps the get calls below in range.
            if (currentPosition >= item.getShops().size()) {
                currentPosition = 0;
            }
            bannerAdapter = new BannerPagerAdapter(getContext(), item.getShops());
            mDailyFoodBannerViewpager.setAdapter(bannerAdapter);
            // Starts in the middle of the adapter's size*1000 pages so the user can swipe either
            // way; with 3 shops and currentPosition 1 this is page 1501, and 1501 % 3 = 1 selects
            // the same shop.
            mDailyFoodBannerViewpager.setCurrentItem((item.getShops().size() * 500) + currentPosition);

            //배너 페이지가 넘어갈때마다 리스트 내용을 변경시키고 체크 금액정보 업데이트한다
            mDailyFoodBannerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Maps the virtual page back to a shop; page 1502 with 3 shops gives 2.
                    currentPosition = i % item.getShops().size();
                    mPointView.setSelection(currentPosition);

                    ArrayList<ListItem> items = new ArrayList<>();
                    DailyFoodShop shop = item.getShops().get(currentPosition);
                    if (shop != null) {
                        // Every shop change resets that shop's items to selected (sold-out items
                        // deselected) with count 1, so earlier choices are discarded.
                        applyCheckState(shop);
                        items.addAll(shop.getItems());
                    }

                    // Guards the case where a page is selected before the adapter below has been
                    // created.
                    if (itemAdapter != null) {
                        itemAdapter.setItems(items);
                        itemAdapter.notifyDataSetChanged();
                        updateTotalPrice();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            mPointView.setDots(currentPosition, item.getShops().size(), R.drawable.dot_on, R.drawable.dot);

            //초기 리스트 데이터 세팅
            DailyFoodShop shop = item.getShops().get(currentPosition);
            ArrayList<ListItem> items = new ArrayList<>();
            if (shop != null) {
                items.addAll(shop.getItems());
            }

            // List Item 교체시
            if (itemAdapter != null) {
                itemAdapter.setItems(items);
                itemAdapter.notifyDataSetChanged();
                applyCheckState(shop);
                updateTotalPrice();
            } else {
                // List Item 설정
                itemAdapter = new DailyFoodItemAdapter(getContext());
                itemAdapter.setItems(items);
                mDailyFoodRecyclerView.setAdapter(itemAdapter);
                itemAdapter.setItemListener(itemClickListener);
                applyCheckState(shop);
                updateTotalPrice();
            }
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDailyFoodRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Receives the check, minus and plus taps that DailyFoodItemCell registers. Any limits on the
     * count are up to DailyFoodItem.
     */
    BaseListAdapter2.ListItemListener itemClickListener = new BaseListAdapter2.ListItemListener() {
        @Override
        public void onChildClick(View view, BaseCell baseCell) {
            DailyFoodItem item = (DailyFoodItem) baseCell.getData();
            if (item == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.daily_food_item_minus:
                    ((DailyFoodItem) baseCell.getData()).decreaseCount();
                    break;
                case R.id.daily_food_item_plus:
                    ((DailyFoodItem) baseCell.getData()).increaseCount();
                    break;
                // Toggles one item, sends its log, then recomputes the select-all state so the
                // header check turns off as soon as one item is unchecked.
                case R.id.daily_food_item_check:
                    boolean isSelected = !item.isSelected();
                    ((DailyFoodItem) baseCell.getData()).setSelected(isSelected);
                    String log = item.getCheckLog();
                    if(getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity)getContext()).sendPdsLog(log);
                    }
                    updateTotalCheck();
                    break;
            }

            // itemAdapter is non-null here because this listener is only attached after the
            // adapter is created; every tap refreshes the rows and the total.
            itemAdapter.notifyDataSetChanged();
            updateTotalPrice();
        }
    };

    /**
     * Handles the select-all check and the cart button, both bound with click = "this".
     */
    @Override
    public void onClick(View view) {
        DailyFoodList item = getData();
        if (item == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.daily_food_total_check:
                // isAllSoldOut is also true when there is no adapter or the list is empty, so both
                // buttons do nothing in those cases.
                if (isAllSoldOut()) {
                    return;
                }

                // Log
                if (item.getShops() != null) {    // Shop data 있는 경우
                    // The log belongs to the shop currently shown, found through currentPosition.
                    DailyFoodShop daliyItem = item.getShops().get(currentPosition);
                    if (daliyItem != null) {
                        String log = daliyItem.getTotalCheckLog();
                        if(getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity)getContext()).sendPdsLog(log);
                        }
                    }
                }
                // ~Log

                if (itemAdapter == null) {
                    return;
                }

                // Selecting all skips sold-out items, while clearing deselects every item;
                // allChecked then flips to match the header check.
                if (!allChecked) {
                    for (ListItem menuItem : itemAdapter.getItems()) {
                        ((DailyFoodItem) menuItem).setSelected(!((DailyFoodItem) menuItem).isSoldOut());
                    }
                    mDailyFoodTotalCheck.setSelected(true);
                } else {
                    for (ListItem menuItem : itemAdapter.getItems()) {
                        ((DailyFoodItem) menuItem).setSelected(false);
                    }
                    mDailyFoodTotalCheck.setSelected(false);
                }
                allChecked = !allChecked;
                updateTotalPrice();
                itemAdapter.notifyDataSetChanged();
                break;
            case R.id.daily_food_gocart:
                if (isAllSoldOut()) {
                    return;
                }

                // Log
                if (item.getShops() != null) {    // Shop data 있는 경우
                    DailyFoodShop daliyItem = item.getShops().get(currentPosition);
                    if (daliyItem != null) {
                        String log = daliyItem.getCartLog();
                        if(getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity)getContext()).sendPdsLog(log);
                        }
                    }
                }
                // ~Log

                // 로그인 유무 확인
                if (!AppStateHolder.account.isLoggedIn()) {
                    Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    view.getContext().startActivity(intent);
                    return;
                }

                // An empty address means no default delivery address is set; this is only acted on
                // after the selection check below.
                String areaId = DeliverySettings.getInstance().getAddress();
                if (itemAdapter == null) {
                    return;
                }

                List<ListItem> items = itemAdapter.getItems();
                ArrayList<DailyFoodOrderItem> orderItems = new ArrayList<>();

                // Ends up holding the point name of the last selected item with no delivery code,
                // which is used in the branch message.
                String deliveryCode = "";
                // Stays true only if every selected item has a delivery code.
                boolean isALL = true;       // 서비스 지역 모두 OK

                for (ListItem menuItem : items) {
                    if( menuItem == null ) {
                        continue;
                    }
                    DailyFoodItem foodItem = (DailyFoodItem) menuItem;
                    if( !foodItem.isSelected() ) {
                        continue;
                    }
                    // Each order line takes the item's current count together with the shared area
                    // id.
                    orderItems.add(new DailyFoodOrderItem(foodItem.getItemId(), areaId, foodItem.getItemName(), foodItem.getCount()));
                    if (TextUtils.isEmpty(foodItem.getDeliveryCode())) {
                        isALL = false;
                        deliveryCode = foodItem.getPointName();
                    }
                }

                // Nothing selected stops here, before any delivery checks.
                if (orderItems.size() <= 0) {
                    Toast.makeText(view.getContext(), "상품을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checked in order: no address, no daily-delivery mart near the address, then some
                // item's branch missing. The first failing check shows a dialog offering to change
                // the address; only when all pass is the order placed.
                if (TextUtils.isEmpty(areaId)) {
                    String message = "당일배송 사용을 위해서는\n기본 배송지 설정이 필요합니다.\n지금 설정하시겠습니까?";
                    showDeliveryDialog(message);
                } else if (DeliverySettings.getInstance().isNoDailyDelivery()) {
                    String message = "설정하신 주소지 인근에\n당일배송 가능한 마트가 없습니다.\n" +
                            "다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?";
                    showDeliveryDialog(message);
                } else if (!isALL) {
                    String message = "설정하신 주소지 인근에\n당일배송 가능한 ["+deliveryCode+"]지점이 없습니다.\n" +
                            "다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?";
                    showDeliveryDialog(message);
                } else {
                    // A single item and several items go through different order calls; both
                    // receive the total from getTotalPrice and need the context to be a
                    // FragmentActivity for the cast.
                    if(orderItems.size() == 1){
                        new ExpressOrderManager().orderSingle(getContext(), orderItems, getTotalPrice(),
                                ((FragmentActivity)getContext()).getSupportFragmentManager());
                    }else{
                        new ExpressOrderManager().orderMultiple(getContext(), orderItems, getTotalPrice(),
                                ((FragmentActivity)getContext()).getSupportFragmentManager());
                    }
                }
                // Runs after whichever branch above was taken, including the dialog branches.
                logClick(1, currentPosition);
                break;
        }
    }

    /**
     * "예" opens the daily-delivery address web page, and "아니오" only dismisses the dialog.
     */
    private void showDeliveryDialog(String message) {
        final ExpressDialog dlg = new ExpressDialog(getContext());
        dlg.setMessage(message);
        dlg.setButtons("아니오", "예", new ExpressDialog.ExpressDialogListener() {
            @Override
            public void onPositive() {
                CommonWebViewActivity.Companion.buildSpmIntent(getContext(), AppUtils.getDailyFoodDeliveryUrl(), false, null, null);
            }

            @Override
            public void onNegative() {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * True when no unsold item exists, so a null adapter or an empty list also count as sold out.
     */
    private boolean isAllSoldOut() {
        if (itemAdapter != null) {
            for (ListItem allItem : itemAdapter.getItems()) {
                if (!((DailyFoodItem) allItem).isSoldOut()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same test on a plain list; null or empty gives true.
     */
    private boolean isListSoldOut(List<DailyFoodItem> items) {
        if (items != null) {
            for (ListItem listItem : items) {
                if (!((DailyFoodItem) listItem).isSoldOut()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Expects a non-null adapter and is only called from itemClickListener; an empty list counts
     * as all selected, and any unselected sold-out item makes it false.
     */
    private boolean isAllSelected() {
        for (ListItem listItem : itemAdapter.getItems()) {
            if (!((DailyFoodItem) listItem).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: 3 items with 1 sold out leaves 2 selected, every count at 1, and the header check
     * on with allChecked true; if all are sold out, the header goes off.
     */
    private void applyCheckState(DailyFoodShop shop) {
        if (shop == null) {
            return;
        }

        for (DailyFoodItem foodItem : shop.getItems()) {
            if (!foodItem.isSoldOut()) {
                foodItem.setSelected(true);
            } else {
                foodItem.setSelected(false);
            }
            foodItem.setCount(1);
        }

        if (isListSoldOut(shop.getItems())) {
            mDailyFoodTotalCheck.setSelected(false);
            allChecked = false;
        } else {
            mDailyFoodTotalCheck.setSelected(true);
            allChecked = true;
        }
    }

    /**
     * Keeps the header check and allChecked in step after a single item is toggled.
     */
    private void updateTotalCheck() {
        if (isAllSelected()) {
            mDailyFoodTotalCheck.setSelected(true);
            allChecked = true;
        } else {
            mDailyFoodTotalCheck.setSelected(false);
            allChecked = false;
        }
    }

    private void updateTotalPrice() {
        // Groups thousands; for example 12500 shows as "12,500", and an int total never shows a
        // fraction.
        DecimalFormat formatter = new DecimalFormat("#,##0.#");
        mDailyFoodTotalPrice.setText(formatter.format(getTotalPrice()));
    }

    /**
     * Adds count times unit price for selected items only; for example 2 x 3000 + 1 x 4500 =
     * 10500. Sold-out or unchecked items add nothing.
     */
    private int getTotalPrice() {
        int sum = 0;
        if (itemAdapter != null) {
            for (ListItem menuItem : itemAdapter.getItems()) {
                DailyFoodItem foodItem = (DailyFoodItem) menuItem;
                if (foodItem.isSelected()) {
                    sum += (foodItem.getCount() * foodItem.getUnitPrice());
                }
            }
        }
        return sum;
    }

    /**
     * Maps the many virtual pages onto the real shops by modulo; taps on a page open the landing
     * page of the shop at currentPosition.
     */
    public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

        private List<DailyFoodShop> shops;
        /**
         * Overwritten on each instantiateItem call and used only inside it.
         */
        private DailyFoodShop selectedShop;

        public BannerPagerAdapter(Context context, List<DailyFoodShop> shops) {
            this.shops = shops;
        }

        // large page count so the banner can be scrolled endlessly
        @Override
        public int getCount() {
            // For example, 4 shops give 4000 pages; setData starts at page 2000, the middle.
            if (shops != null) {
                return shops.size() * 1000;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its inflated view itself.
            return (view == object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.express_shop_daily_food_banner, container, false);

            ImageView bannerImage = layout.findViewById(R.id.daily_food_banner_image);
            RelativeLayout logoLayout = layout.findViewById(R.id.daily_food_logo_layout);
            ImageView logoImage = layout.findViewById(R.id.daily_food_mart_logo);
            TextView text = layout.findViewById(R.id.daily_food_mart_text);
            TextView bannerText = layout.findViewById(R.id.daily_food_banner_text);
            ImageView arrowImage = layout.findViewById(R.id.today_food_arrow);

            bannerImage.setOnClickListener(this);
            logoLayout.setOnClickListener(this);

            if (shops != null) {
                // Page 1001 with 4 shops shows shop 1.
                selectedShop = shops.get(position % shops.size());
                if (selectedShop != null) {
                    int width = getContext().getResources().getDisplayMetrics().widthPixels;
                    // Makes the banner half the screen width in height, a 2:1 ratio.
                    bannerImage.getLayoutParams().height = width / 2;
                    ImageLoader.getInstance().load(getContext(), selectedShop.getImageUrl(), bannerImage);
                    bannerText.setText(selectedShop.getName());
                    text.setText(selectedShop.getShopDisplayName());

                    ImageLoader.getInstance().load(getContext(), selectedShop.getLogoUrl(), logoImage);
                    LorriZaUtils.setBackground(logoLayout, selectedShop.getBgColor());

                    // The arrow hints at a tap target only when the shop has a landing URL.
                    if (!TextUtils.isEmpty(selectedShop.getLandingUrl())) {
                        arrowImage.setVisibility(View.VISIBLE);
                    } else {
                        arrowImage.setVisibility(View.GONE);
                    }
                }
                container.addView(layout);
            }
            return layout;
        }

        @Override
        public void onClick(View view) {
            if (getData() == null || getData().getShops() == null) {
                return;
            }

            // Uses currentPosition, which onPageSelected keeps on the shop of the page being
            // shown.
            DailyFoodShop shop = getData().getShops().get(currentPosition);
            if (shop == null) {
                return;
            }

            // The landing page opens for both the banner and the logo; the switch below only picks
            // which log is sent.
            CommonWebViewActivity.Companion.buildSpmIntent(getContext(), shop.getLandingUrl(), false, null, null);

            switch (view.getId()) {
                case R.id.daily_food_banner_image:
                    String log = shop.getPdsLogJson();
                    if(getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity)getContext()).sendPdsLog(log);
                    }
                    break;
                case R.id.daily_food_logo_layout:
                    String martLog = shop.getMartLog();
                    if(getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity)getContext()).sendPdsLog(martLog);
                    }
                    break;
            }
        }
    }

    /**
     * Binds every list row to DailyFoodItemCell under the Item type's ordinal.
     */
    public class DailyFoodItemAdapter extends BaseListAdapter2<ListItem> {

        public DailyFoodItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onRegisterTypes() {
            registerType(DailyFoodItem.Type.Item.ordinal(), DailyFoodItemCell.class);
        }
    }
}
