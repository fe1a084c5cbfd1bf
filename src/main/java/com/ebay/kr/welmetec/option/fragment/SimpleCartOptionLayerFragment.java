/*
 * A dialog fragment, pinned to the bottom of the screen, where the user picks options for one
 * goods item, sets a quantity and adds the item to the cart. newInstance stores the item header
 * data. onCreateView injects the views, then wires the option adapter, the supl layout listener
 * and the order agent. onActivityCreated either reapplies option data kept in memory or requests
 * it once from the server. applyOptionResult builds the option and delivery agents from that data
 * and hands them to the order agent and the adapter. onClick changes the quantity through the
 * option agent and starts the add-to-cart call only after canAddToCart passes. The static methods
 * give helper objects built with this fragment access to its private state.
 */
package com.ebay.kr.welmetec.option.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemOptionResult;
import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OrderAgent;
import com.ebay.kr.widget.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CartState;
import o.OptionAdapter;
import o.GoodsInfo;
import o.SimpleCartOptionData;
import o.LayerDialog;
import o.DismissListener;
import o.SetupRunnable;
import o.SimpleCartOptionCallback;
import o.OptionListener;
import o.AddCartCallback;
import com.ebay.kr.renewal_vip.presentation.smilefresh.DismissRunnable;
import o.PositiveClickListener;
import o.NegativeClickListener;
import o.SuplLayout;
import o.OptionLayerList;
import o.hw;
import o.ib;
import o.ApiUrls;
import o.ExtraKey;
import com.ebay.kr.base.BaseDialogFragment;
import o.ApiRequest;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import o.ImageUrlCollection;
import o.ViewId;
import o.WarningDialogBuilder;

public class SimpleCartOptionLayerFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Cart item list kept in memory storage; applyOptionResult passes it to the adapter to rebuild
     * and stores the result back here.
     */
    @ExtraKey(key = "mCartItemList", storage = "memory")
    public ImageUrlCollection<ListItem> mCartItemList;

    public OrderAgent orderAgent;

    public CartState cartState;

    private DeliveryAgent deliveryAgent;
    /**
     * Quantity shown in the cart count label. It is set to 1 whenever the view is created, and the
     * minus and plus buttons keep it between 1 and 999.
     */
    private int itemCount;
    @ViewId(id = R.id.option_suplLayout)
    private SuplLayout mSuplLayout;
    @ViewId(id = R.id.option_layer_fragment, parent = "this")
    private RelativeLayout mRlLayer;

    @ViewId(id = R.id.option_button_close)
    private ImageView mIvBtnClose;
    @ViewId(id = R.id.option_button_cart_minus, parent = "this")
    private Button mBtnCartMinus;
    @ViewId(id = R.id.option_button_cart_plus, parent = "this")
    private Button mBtnCartPlus;
    @ViewId(id = R.id.option_button_add_cart, parent = "this")
    private Button mBtnAddCart;

    @ViewId(id = R.id.option_layer_item_brandname_label)
    private TextView mTvBrandName;
    @ViewId(id = R.id.option_layer_item_name_label)
    private TextView mTvItemName;
    @ViewId(id = R.id.option_cart_count)
    private TextView mTvCartCount;

    @ViewId(id = R.id.option_layer_option_list)
    private OptionLayerList mOptionLayerList;
    public OptionAdapter optionAdapter;

    @ViewId(id = R.id.option_layer_item_image)
    private ImageView mIvItemImage;

    @ViewId(id = R.id.option_layer_item_loading_layout)
    private RelativeLayout mRlItemLoadingLayout;

    @ViewId(id = R.id.option_addcart_loading_layout, parent = "this")
    private RelativeLayout mRlAddCartLodingLayout;

    /**
     * Ensures onActivityCreated sends the option request only once; clearLoadRequested lets a
     * later call send it again.
     */
    private boolean loadRequested;

    private OptionAgent optionAgent;

    /**
     * Set just before simpleAddCart starts. While it is true, canAddToCart rejects further taps;
     * clearAddCartProgress resets it.
     */
    private boolean addCartInProgress = false;

    /**
     * Must be set through newInstance or setData before onCreateView, which reads goodsCode,
     * imageUrl and the names without null checks.
     */
    private GoodsInfo layerData;

    private Gson gson = new Gson();
    /**
     * The data goes into a field, not the arguments Bundle, so an instance the system re-creates
     * with the no-arg constructor has a null layerData.
     */
    public static SimpleCartOptionLayerFragment newInstance(GoodsInfo layerData) {
        SimpleCartOptionLayerFragment fragment = new SimpleCartOptionLayerFragment();
        fragment.setData(layerData);
        return fragment;
    }

    public void setData(GoodsInfo layerData) {
        this.layerData = layerData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The window is pinned to the bottom with a transparent background. FLAG_NOT_TOUCH_MODAL
        // passes touches outside the window to the windows behind it, and clearing FLAG_DIM_BEHIND
        // leaves that content undimmed.
        LayerDialog dialog = new LayerDialog(this, getActivity(), getTheme());
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window.requestFeature only works before content is set, so the no-title feature is
        // requested here rather than in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spdl_simple_option_layout, container);
        // Injection must come before the code below, which uses the injected views.
        // injectMemoryFields fills the memory-storage fields, which the restore check in
        // onActivityCreated then reads.
        ViewInjector.injectViews(this, view);
        ViewInjector.injectMemoryFields(this);

        itemCount = 1;

        // The adapter is tied to this item's goods code. Until applyOptionResult gives it an
        // option agent, it has no options to show.
        optionAdapter = new OptionAdapter(getActivity(), layerData.goodsCode);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.ᐝ(0);

        mOptionLayerList.setLayoutManager(flexboxLayoutManager);
        mOptionLayerList.setAdapter(optionAdapter);

        optionAdapter.optionListener = new OptionListener(this);

        SuplLayout.Listener listener = new SuplLayout.Listener(this);
        // The listener list is changed under its own lock.
        synchronized (mSuplLayout.listeners) {
            mSuplLayout.listeners.add(listener);
        }
        // Setup runs 100 ms later on the supl layout's handler, after the view has been attached.
        mSuplLayout.postDelayed(new SetupRunnable(this), 100);

        // applyOptionResult resets and configures this agent, so it has to exist first.
        // onCreateView runs before onActivityCreated, which keeps that order.
        orderAgent = new OrderAgent(getActivity(), false, false);
        orderAgent.setCartUrl(ApiUrls.getCartUrl(getActivity()));

        bindItemInfo();

        return view;
    }

    /**
     * Fills the header: the image is loaded into mIvItemImage, the brand label is hidden when the
     * brand is null or empty, and the count label shows itemCount.
     */
    private void bindItemInfo() {
        hw.ˋ().ˊ(layerData.imageUrl, new ib(mIvItemImage),
                null, null);

        if (TextUtils.isEmpty(layerData.brandName))
            mTvBrandName.setVisibility(View.GONE);
        else {
            mTvBrandName.setVisibility(View.VISIBLE);
            mTvBrandName.setText(layerData.brandName);
        }

        mTvItemName.setText(layerData.itemName);

        mTvCartCount.setText(Long.toString(itemCount));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restore path. Only when there is saved state and the option data survived in memory are
        // the agents rebuilt without a new request.
        if (savedInstanceState != null && mSimpleCartOptionData != null) {
            applyOptionResult();
            return;
        }

        if (!loadRequested) {
            loadRequested = true;
            // Empty sub code and sequence values are sent as defaults. For example, a null seqNo
            // becomes "0" and a null subCode becomes "".
            new ApiRequest(getActivity())
                    .forResult(SimpleCartOptionData.class, new SimpleCartOptionCallback(this))
                    .execute(ApiUrls.getSimpleCartOptionUrl(getActivity(),
                            layerData.goodsCode,
                            TextUtils.isEmpty(layerData.subCode) ? "" : layerData.subCode,
                            TextUtils.isEmpty(layerData.seqNo) ? "0" : layerData.seqNo));
        }
    }

    @Override
    public void onResume() {
        // The width is widened to MATCH_PARENT on every resume so the bottom sheet spans the
        // screen. getAttributes returns WindowManager.LayoutParams, so the cast back is safe.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams)params);

        super.onResume();
    }

    /**
     * Dismissal is posted 100 ms later on the supl layout, the same way the close button does it.
     */
    public static void postDismiss(SimpleCartOptionLayerFragment fragment) {
        fragment.mSuplLayout.postDelayed(new DismissRunnable(fragment), 100);
    }

    /**
     * Option, order, type and delivery data from the server. applyOptionResult and the sign-in
     * checks in canAddToCart read it without null checks.
     */
    @ExtraKey(key = "SimpleCartOptionData", storage = "memory")
    private SimpleCartOptionData mSimpleCartOptionData;

    public static SimpleCartOptionData setSimpleCartOptionData(SimpleCartOptionLayerFragment fragment, SimpleCartOptionData simpleCartOptionData) {
        fragment.mSimpleCartOptionData = simpleCartOptionData;
        return simpleCartOptionData;
    }

    public static SuplLayout getSuplLayout(SimpleCartOptionLayerFragment fragment) {
        return fragment.mSuplLayout;
    }

    public static RelativeLayout getAddCartLoadingLayout(SimpleCartOptionLayerFragment fragment) {
        return fragment.mRlAddCartLodingLayout;
    }

    /**
     * Rebuilds all option state from mSimpleCartOptionData. The order agent's chosen option and
     * parcels are cleared before the new OptionAgent replaces the old one, so no earlier selection
     * survives. The same agent then goes to the adapter and the order agent, and notifyChanged
     * redraws the list.
     */
    private void applyOptionResult() {
        bindItemInfo();
        mRlItemLoadingLayout.setVisibility(View.GONE);
        mOptionLayerList.setVisibility(View.VISIBLE);

        GoodsGroupItemOptionResult optionResult = new GoodsGroupItemOptionResult();
        optionResult.Options = mSimpleCartOptionData.options;
        optionResult.Order = mSimpleCartOptionData.order;
        optionResult.Type = mSimpleCartOptionData.type;

        orderAgent.clearChosenOption();
        orderAgent.clearParcels();
        optionAgent = new OptionAgent(optionResult, false);

        deliveryAgent = new DeliveryAgent(mSimpleCartOptionData.deliveryInfo);

        optionAdapter.optionAgent = optionAgent;

        orderAgent.setCurrentOption(optionAgent).setDelivery(deliveryAgent);

        mCartItemList = optionAdapter.buildCartItemList(mCartItemList);
        optionAdapter.cartItemList = mCartItemList;
        optionAdapter.observable.notifyChanged();
    }

    /**
     * A single callback instance is reused for every add-to-cart request.
     */
    private AddCartCallback addCartCallback = new AddCartCallback(this);

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tracking event is sent on every tap, before validation, and only when the host
        // context is a GMKTBaseActivity. Its JSON holds the goods code and the current count as
        // strings.
        if (id == R.id.option_button_add_cart) {
            HashMap<String, String> param = new HashMap<>();
            param.put("goodscode", layerData.goodsCode);
            param.put("itemCnt",String.valueOf(itemCount));
            if(getContext() != null && getContext() instanceof GMKTBaseActivity)
                ((GMKTBaseActivity)getContext()).sendTrackingEvent("200000836", "Utility", gson.toJson(param));

            if (canAddToCart()) { // 카트 추가를 시작함.
                // The loading layer and the in-progress flag are set before the request, so a
                // second tap during the call is rejected by canAddToCart.
                mRlAddCartLodingLayout.setVisibility(View.VISIBLE);
                addCartInProgress = true;

                orderAgent.simpleAddCart(addCartCallback);
            }
        } else if(id == R.id.option_button_cart_minus || id == R.id.option_button_cart_plus){
            // Quantity taps do nothing until the option data has been applied.
            if (optionAgent == null) {
                return;
            }
            short totalCount = (short) itemCount;

            if (id == R.id.option_button_cart_minus) {
                // The count is clamped to 1..999. For example, minus at 1 gives max(0, 1) = 1, and
                // plus at 999 gives min(1000, 999) = 999.
                totalCount = (short) Math.max((short) (totalCount - 1), 1);
            } else if (id == R.id.option_button_cart_plus) {
                totalCount = (short) Math.min((short) (totalCount + 1), 999);
            }

            // the count applies to the last parcel key
            int parcelNo = Integer.MIN_VALUE;
            // After the loop, parcelNo holds the last key in the map's iteration order. If the map
            // is empty it keeps the MIN_VALUE sentinel, which means no option has been chosen.
            List<Integer> parcelNos = new ArrayList<>(optionAgent.getParcels().keySet());
            for (int o : parcelNos) {
                parcelNo = o;
            }

            String errorMsg;
            if (parcelNo == Integer.MIN_VALUE) {
                errorMsg = "옵션을 선택해 주세요.";
            } else {
                // An empty message from validateCount means the new count is accepted for that
                // parcel.
                errorMsg = optionAgent.validateCount(parcelNo, totalCount);
            }

            // The agent, the label and itemCount are updated together and only on success; a
            // rejected count leaves all three unchanged.
            if (TextUtils.isEmpty(errorMsg)) {
                optionAgent.updateParcelCount(parcelNo, totalCount);
                mTvCartCount.setText(Long.toString(totalCount));
                itemCount = totalCount;
            } else {
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        } else if(id == R.id.option_button_close) {
            mSuplLayout.postDelayed(new DismissRunnable(this), 100);

        }
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows a message and returns false.
     * The order is: sign-in, chosen option, delivery method, mount branch, stock limit, minimum
     * buy and buy unit, and finally a request already in progress.
     */
    private boolean canAddToCart() {

        boolean needSignIn = false;
        String signInMessage = "";

        // A logged-out user must sign in only for SmileClub or SmilePay goods, or when the order
        // has a limit, needs identity checks or is business-only. Any other guest goes on to the
        // checks below.
        if (!RalmelixApplication.getInstance().getAccountManager().isLoggedIn()) {
            needSignIn = true;

            if(mSimpleCartOptionData.type == GoodsGroupData.GoodsType.SmileClub) {

                signInMessage = "스마일클럽 회원 전용상품 구매를 위해 로그인이 필요합니다. 로그인 하시겠습니까?";


            }
            else if (mSimpleCartOptionData.type == GoodsGroupData.GoodsType.SmilePay) {
                signInMessage = "스마일페이 전용상품 구매를 위해 로그인이 필요합니다. 로그인 하시겠습니까?";

            } else if (optionAgent.mOrder.IsOrderLimit) {
                signInMessage = "구매 수량이 제한되어 있어, 로그인 후에 주문 가능합니다.\n로그인 하시겠습니까?";
            } else if (optionAgent.mOrder.IsEcouponAuthTarget) {
                signInMessage = "본인인증이 필요한 상품으로, 로그인 후에 주문 가능합니다.\n로그인 하시겠습니까?";
            } else if (optionAgent.mOrder.IsBizonItem) {
                signInMessage = "고객님 불편을 드려 죄송합니다. 본 상품은 사업자 회원만 구매 가능하며, 로그인 후에 이용하실 수 있습니다.\n로그인 하시겠습니까?";
            } else {
                needSignIn = false;
            }

        }

        if (needSignIn) {

            AlertDialog.Builder builder = new WarningDialogBuilder((Context)getActivity());
            builder.setMessage(signInMessage);

            builder.setPositiveButton("확인", new PositiveClickListener(this));
            builder.setNegativeButton("취소", new NegativeClickListener(this));

            Dialog dialog = builder.create();
            // The user must answer the sign-in dialog through its buttons; a touch outside does
            // not close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DismissListener(this));

            dialog.show();
            return false;
        }

        if (!orderAgent.hasParcelList()) {
            Toast.makeText(getActivity(), "옵션을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (deliveryAgent.getChosenDeliveryOption() == null) {
            Toast.makeText(getActivity(), "배송방식을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (deliveryAgent.isMount() && deliveryAgent.getMountBranchSeq() == 0) {
            Toast.makeText(getActivity(), "장착점 선택을 해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Rejects totals above the sellable amount. For example, a limit of 5 with parcels
        // totalling 6 shows the stock message.
        if (optionAgent.getMinSellAmount() < optionAgent.getTotalParcelCount()) {
            Toast.makeText(getActivity(),
                    "본 상품은 현재 주문가능한 재고수량은 " + String.valueOf(optionAgent.getMinSellAmount()) + "개 입니다.\n"
                            + String.valueOf(optionAgent.getMinSellAmount()) + "개 이하로 주문해주세요.",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        // Each parcel is checked only when a minimum count or buy unit above 1 applies. For
        // example, with a unit of 3 a count of 4 fails because 4 % 3 = 1, and with a minimum of 2
        // a count of 1 fails.
        if(optionAgent.getMinBuyCount() > 1 || optionAgent.getBuyUnitCount() > 1) {
            for(int i  : optionAgent.getParcels().keySet()) {
                if(optionAgent.getParcels().get(i).getCount() < optionAgent.getMinBuyCount()) {
                    Toast.makeText(getActivity(),
                            "본 상품은 " + String.valueOf(optionAgent.getMinBuyCount()) + "개 이상만 구매 가능합니다",
                            Toast.LENGTH_SHORT).show();
                    return false;
                }

                if(optionAgent.getParcels().get(i).getCount() % optionAgent.getBuyUnitCount() != 0) {
                    Toast.makeText(getActivity(),
                            "본 상품은 " + String.valueOf(optionAgent.getBuyUnitCount()) + "개의 배수로만 구매 가능합니다",
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // Checked last, so validation messages still appear while an earlier request is running.
        if (addCartInProgress) {
            Toast.makeText(getActivity(), "진행 중입니다. 잠시만 기다려 주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the agents from the currently stored option data.
     */
    public static void refreshOptionResult(SimpleCartOptionLayerFragment fragment) {
        fragment.applyOptionResult();
    }

    public static GoodsInfo getLayerData(SimpleCartOptionLayerFragment fragment) {
        return fragment.layerData;
    }

    public static Gson getGson(SimpleCartOptionLayerFragment fragment) {
        return fragment.gson;
    }

    /**
     * Resets the in-progress flag so canAddToCart accepts a new request; it always returns false.
     */
    public static boolean clearAddCartProgress(SimpleCartOptionLayerFragment fragment) {
        fragment.addCartInProgress = false;
        return fragment.addCartInProgress;
    }

    /**
     * Allows onActivityCreated to request option data again; it always returns false.
     */
    public static boolean clearLoadRequested(SimpleCartOptionLayerFragment fragment) {
        fragment.loadRequested = false;
        return fragment.loadRequested;
    }

    public static OptionAgent getOptionAgent(SimpleCartOptionLayerFragment fragment) {
        return fragment.optionAgent;
    }

    public static CartState getCartState(SimpleCartOptionLayerFragment fragment) {
        return fragment.cartState;
    }

    public static TextView getCartCountView(SimpleCartOptionLayerFragment fragment) {
        return fragment.mTvCartCount;
    }

    public static int getItemCount(SimpleCartOptionLayerFragment fragment) {
        return fragment.itemCount;
    }

    /**
     * Puts the stored quantity back to its starting value of 1. The count label is not updated
     * here.
     */
    public static int resetItemCount(SimpleCartOptionLayerFragment fragment) {
        fragment.itemCount = 1;
        return fragment.itemCount;

    }
}
