/*
 * Runs the option layer of a product detail screen: a main list of option rows and parcels, an
 * overlay list for picking one option's values, a total-price bar, and buy-now and add-to-cart
 * buttons. loadOptions either fetches option data through ApiRequest and hands it to
 * GoodsOptionLoadCallback, or reuses the OptionAgent that orderAgent already holds for that goods
 * code. The callback makes that agent current, then hides the overlay, which rebuilds optionItems.
 * Cell taps go to OptionCellClickListener, which writes choices into the current agent, adds
 * parcels once a choice is complete, then closes the overlay and scrolls to the affected parcel.
 * orderAgent, selectedGroupItem, optionItems and cartController are shared by all these paths, and
 * the views must be injected in onCreateView before any handler touches them.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemOptionResult;
import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent.OptionType;
import com.ebay.kr.gmarketui.activity.item.agent.OrderAgent;
import com.ebay.kr.gmarketui.activity.item.model.DeliveryOptionModel;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;
import com.ebay.kr.gmarketui.activity.item.model.OptionModel;
import com.ebay.kr.gmarketui.activity.item.model.ParcelModel;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.facebook.AppEventsLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.AddCartTask;
import o.AnimatedPopupLayer;
import o.BaseRequestCallback;
import o.CartAddTaskFactory;
import o.CartController;
import o.CartValidator;
import com.ebay.kr.base.model.ListItem;
import o.DetailOptionAdapter;
import o.DisplayUtils;
import o.ExtraOptionConfirmListener;
import o.ImageUrlCollection;
import logging.AppLogger;
import o.OptionEventCallbacks;
import o.OptionEventListener;
import o.OptionListAdapter;
import o.OptionPopupListener;
import o.OptionSelectionListener;
import o.OptionStateListener;
import o.OptionViewListener;
import o.OrderPopupPresenter;
import o.ScrollToParcelRunnable;
import o.ScrollToParcelTask;
import o.ScrollToTopRunnable;
import o.ViewId;
import o.ViewInjector;
import o.WarningDialogBuilder;
import o.ApiRequest;

/**
 * 
 * Description : 상세페이지에서 상품의 옵션을 선택하고 장바구니에 담기 위한 Fragment
 *
 */
public class OptionLayerFragment
    extends GMKTFragment
    implements View.OnClickListener, OptionViewListener, OptionSelectionListener, OptionStateListener, OptionEventListener
{
	// VIP 상품 유입여부
	boolean isVipFlow = false; 
    
	/**
	 * Main option list; the positions that scrollToParcel computes are indexes into this list's
	 * rows.
	 */
	@ViewId(id = 2131427642)
	ListView mItemDetailOptionList;
	
    /**
     * Buy-now button container; click = "this" sends its taps to onClick, which matches this same
     * id.
     */
    @ViewId(id = 2131427647, click = "this")
    LinearLayout mItemDetailBuyNowButtonContainer;
    
    @ViewId(id = 2131427648)
    ImageView mItemDetailBuyNowButtonImage;

    @ViewId(id = 2131427649)
    TextView mItemDetailBuyNowButtonText;

    /** View that has buy basket button */
    @ViewId(id = 2131427646, click = "this")
    Button mItemDetailBasketButton;
    
    /**
     * Shown while an option request is running; both the success and failure callbacks set it back
     * to INVISIBLE.
     */
    @ViewId(id = 2131427654)
    private View mItemDetailOptionLoadingBar;

    /**
     * Title bar of the detail overlay; onClick matches its id and closes the overlay.
     */
    @ViewId(id = 2131427651, click = "this")
    private LinearLayout mItemDetailOptionDetailSelectedTitleContainer;

    /**
     * Overlay list that showDetailOptions fills from detailOptionAdapter each time it opens.
     */
    @ViewId(id = 2131427653)
    ListView mItemDetailOptionDetailList;
    
    @ViewId(id = 2131427652)
    private TextView mItemDetailOptionDetailSelectedTitleText;
    
    @ViewId(id = 2131427650)
    private LinearLayout mItemDetailOptionDetailContainer;
    
    /**
     * Set to INVISIBLE rather than GONE when hidden, so the bar keeps its layout space.
     */
    @ViewId(id = 2131427643)
    private LinearLayout mItemDetailOptionTotalPriceContainer;
    
    @ViewId(id = 2131427644)
    private TextView mItemDetailOptionTotalPriceText;

    @ViewId(id = 2131427645, click = "this")
    private LinearLayout mItemDetailFooterButtonContainer;
    
    // ///////////////////////
	// Adapters & Datas
	// ///////////////////////
    OptionListAdapter optionListAdapter;
    /**
     * Overlay adapter; showDetailOptions refills its rows, and applyOption points its currentAgent
     * at the agent being edited.
     */
    DetailOptionAdapter detailOptionAdapter;
	/**
	 * Rows last built by refreshOptionItems; the same list object is the adapter's items, so edits
	 * made here show up after notifyDataSetChanged.
	 */
	ImageUrlCollection<ListItem> optionItems;
	
	/**
	 * Host activity when it implements OptionEventCallbacks; otherwise it keeps its previous
	 * value, and onDetach sets it to null.
	 */
	OptionEventCallbacks callbacks;
	
	boolean isOptionLoaded;
	/**
	 * Created in onCreate; its isAdding flag marks a cart add in progress and is cleared in onStop
	 * and on popup failures.
	 */
	CartController cartController;
	DeliveryAgent deliveryAgent;
	OrderAgent orderAgent;
	/**
	 * Passed to buildItems, so rebuilt rows follow the current visibility of the total-price bar.
	 */
	private boolean isTotalPriceVisible; // 합계 표시 여부
	
    // ///////////////////////
	// 현재 상세에서 표시되고 있는 상품 그룹 정보
	GoodsGroupData goodsGroupData;
	/**
	 * Its getSelectItem() is the goods item whose options are loaded; isOptionReloadNeeded
	 * compares against it.
	 */
	GoodsGroupItemDataResult.GroupItemsGroupResult selectedGroupItem;

	// ///////////////////////
    //  Popups
    // ///////////////////////
    OrderPopupPresenter popupPresenter;

	/*
	 * (non-Javadoc)
	 * 
	 * @see androidx.fragment.app.Fragment#onAttach(android.content.Context)
	 */
	@Override
	public void onAttach(Context activity)
	{
		super.onAttach(activity);
        
        // set event callbacks
        if (activity instanceof OptionEventCallbacks)
        {
        	// Only activities that implement the interface are stored, so callbacks can be null
        	// for other hosts.
        	callbacks = (OptionEventCallbacks) activity;
        }
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see androidx.fragment.app.Fragment#onDetach()
	 */
	@Override
	public void onDetach()
	{
		super.onDetach();
		
		// Drops the activity reference so a detached fragment no longer points at it.
		callbacks = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see androidx.fragment.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Made once per onCreate, so each fragment instance starts with isAdding false.
		cartController = new CartController(null, null, null, null, null, null);
	}

	/*
	 * (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View view = inflater.inflate(2130903112, null);
		// The @ViewId fields are used on the next lines, so injection and listener wiring must run
		// first.
		ViewInjector.inject(this, view);
		ViewInjector.injectListeners(this);
        
		// hide list dividers
		mItemDetailOptionList.setDivider(null);
		mItemDetailOptionDetailList.setDivider(null);

		return view;
	}
	
    /**
     * Resets the cart adding flag.
     * 
     */
    @Override
    public void onStop()
    {
    	super.onStop();
    	// Clears the in-progress cart flag whenever the fragment stops.
    	cartController.isAdding = false;
    }

	
    // /////////////////////////////////////////////////////////
    //
    //  View Event Handlers
    //
    // /////////////////////////////////////////////////////////
    @Override
    public void onClick(View v)
    {
    	// Ids are matched against the @ViewId values above: the buy-now container, the basket
    	// button and the overlay title container.
    	int id = v.getId();
        if (id == 2131427647)
        {
            cartController.buyNow(getContext());
        }
        else if (id == 2131427646)
        {
            // FLURRY : "200000366" (장바구니 담기)
            CartController controller = cartController;
            Context context = getContext();
            // The cart path runs only when the controller has goods data and CartValidator accepts
            // the current choices.
            if (controller.goodsGroupData != null && new CartValidator(context, controller).validate())
            {
                String goodsCode = controller.goodsGroupData.Basic.GoodsCode;
                // Reports the add to the controller's tracker, Facebook App Events and Crashlytics
                // Answers, all before the basket-message check.
                controller.trackEvent(goodsCode, "YOUR_CONVERSION_ID", "cart", "200000366");
                Bundle params = new Bundle();
                params.putString("fb_content_id", goodsCode);
                AppEventsLogger.newLogger(context).logEvent("fb_mobile_add_to_cart", params);
                Answers.getInstance().logAddToCart(new AddToCartEvent().putItemId(goodsCode));
                String basketMessage = controller.goodsGroupData.BasketMessage;
                // A non-empty BasketMessage is shown and ends the click before isAdding is set or
                // a task is created, though the events above are already logged.
                if (!TextUtils.isEmpty(basketMessage))
                {
                    Toast.makeText(context, basketMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the task is handed over, marking the add as in progress.
                controller.isAdding = true;
                OrderAgent agent = controller.orderAgent;
                OptionEventCallbacks eventCallbacks = controller.callbacks;
                // Smart delivery is checked first, so a product flagged both smart-delivery and
                // HomePlus gets SmartDeliveryTask; HomePlus gets HomePlusTask; all others get
                // AddCartTask.
                OptionLayerFragment fragment = controller.fragment;
                // 배송 유형에 따라 장바구니 담기 처리를 선택
                agent.addCart(controller.goodsGroupData.Basic.IsSmartDelivery ? new CartAddTaskFactory.SmartDeliveryTask(context, controller, eventCallbacks, fragment)
                        : controller.goodsGroupData.Basic.IsHomePlus ? new CartAddTaskFactory.HomePlusTask(context, controller, eventCallbacks, fragment)
                        : new AddCartTask(context, controller, eventCallbacks, fragment));
            }
        }
        else if (id == 2131427651)
        {
        	hideOptionDetail();
        }
    }
    
    /**
     * 옵션 (레이어) 정보 업데이트
     */
	public final void loadOptions(GoodsGroupItemDataResult.GroupVipItemResult item, boolean openOption, boolean autoAddOption, boolean isOption)
    {
		// A null item is ignored, with no loading bar and no request.
		if (item == null)
			return;
        
        // Fetches when the caller forces it or the cached state doesn't match; otherwise it works
        // with the agent already stored for this goods code.
        if( openOption || isOptionReloadNeeded(item) )
        {
        	mItemDetailOptionLoadingBar.setVisibility(View.VISIBLE);
            // Sends item.OptionApiUrl with item.OptionApiBody; the response arrives in
            // GoodsOptionLoadCallback along with the two flags.
            new ApiRequest(getActivity()).request(GoodsGroupItemOptionResult.class, new GoodsOptionLoadCallback(item, autoAddOption, isOption)).execute(item.OptionApiUrl, item.OptionApiBody);
        }
        else
        {        	
            // Never null here, because isOptionReloadNeeded returns true whenever orderAgent has
            // no agent for this goods code.
            OptionAgent agent = orderAgent.getOptionAgent(item.GoodsCode);
            
            // A product with no options and no parcel yet gets one parcel added directly when
            // autoAddOption is set, then the list scrolls to the top.
            if( !checkOptionAlreadyChosen(agent, isOption)  )
            {
                if( autoAddOption && agent.isNoOption() )
                {
                    // 자동 추가
                    agent.addParcel();
                    
                    hideOptionDetail();
                    
                    scrollToParcel(-1);
                }
            }
        }
    }
	
	/**
	 * True when nothing is selected, when the goods codes differ ignoring case, or when no agent
	 * is cached; for example, selected "A100" and item "a100" with a cached agent gives false.
	 */
	private boolean isOptionReloadNeeded(GoodsGroupItemDataResult.GroupVipItemResult item)
	{
		if( this.selectedGroupItem == null || this.selectedGroupItem.getSelectItem() == null)
			return true;
		
		if( !item.GoodsCode.equalsIgnoreCase( this.selectedGroupItem.getSelectItem().GoodsCode ) )
			return true;
		
		if( orderAgent.getOptionAgent(item.GoodsCode) == null )
			return true;
		
		return false;
	}

	/**
	 * Hides the option detail layer and refreshes the option items.
	 */
	public final void hideOptionDetail()
	{
		mItemDetailOptionDetailSelectedTitleContainer.setVisibility(View.GONE);
		mItemDetailOptionDetailSelectedTitleText.setText(null);
        // setBackground exists only from Jelly Bean on; older versions use setBackgroundDrawable
        // to clear the same background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mItemDetailOptionDetailContainer.setBackground(null);
        else
        	mItemDetailOptionDetailContainer.setBackgroundDrawable(null);
        
		mItemDetailOptionDetailContainer.setVisibility(View.GONE);
		// Closing the overlay also rebuilds the main rows, so any choice made there is shown at
		// once; this is skipped until an adapter exists.
		if( optionListAdapter != null )
			this.refreshOptionItems();
	}
    
    /**
     * Scrolls the option list to the parcel with the given sequence.
     * @param seq The parcel sequence, or -1
     */
    public final void scrollToParcel(int seq)
    {
        // -1 means scroll to the top instead of to a parcel.
        if( seq == -1 )
        {
            mItemDetailOptionList.post(new ScrollToTopRunnable(this));
        }
        else
        {
            // parcel 부분의 시작 position 을 찾음.
            int basePosition = optionItems.size();
            for(int i=0; i<optionItems.size(); i++)
            {
                if( optionItems.get(i) instanceof ParcelModel )
                {
                    basePosition = i;
                    break;
                }
            }
            
            // shift is the index of seq in the current agent's parcel key order, or the number of
            // parcels if seq is absent; lseq unboxes, so the compare is by value.
            int shift = 0;
            for( Integer lseq : orderAgent.getCurrentAgent().getParcels().keySet())
            {
                if( lseq == seq )
                    break;
                shift++;
            }
            
            // Example: first ParcelModel at row 4 and parcel keys 1, 3, 5 with seq 3 give shift 1
            // and position 5.
            int position = basePosition + shift;
                
            // Posted so the scroll runs after the list has handled the current layout pass.
            mItemDetailOptionList.post(new ScrollToParcelRunnable(this, position));
        }
    }

	// /////////////////////////////////////////////////////////
	//
	// View Helpers
	//
	// /////////////////////////////////////////////////////////
	/**
	 * 합계를 보여줄지 여부
	 * 
	 * @param show
	 *            보여줄 경우 true
	 */
	final void setTotalPriceVisible(boolean show)
	{
		mItemDetailOptionTotalPriceContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		this.isTotalPriceVisible = show;
		
		// The price text is updated only when showing; hiding leaves the old text in place.
		if( show )
			mItemDetailOptionTotalPriceText.setText( orderAgent.getTotalPrice() ); 
	}
	
    /**
	 * 옵션선택 다이얼로그 아이템들 업데이트
	 */
	@Override
	public final void refreshOptionItems()
	{
		// Rows depend on the selected group item, the controller's selected option and the
		// price-bar flag, so each of these changes needs this rebuild.
		optionItems = optionListAdapter.buildItems(selectedGroupItem, cartController.selectedOption, this.isTotalPriceVisible);
		optionListAdapter.items = optionItems;
    	optionListAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 합계 태그를 강제로 숨김
	 */
	@Override
    public final void hideTotalPrice()
    {
        this.setTotalPriceVisible(false);
    }
	
	/**
	 * 애니메이션 팝업 표시
	 * @param productResType 
	 */
	@Override
	public final void showOptionPopup(int productResType)
	{
        // With no activity the popup can't be built, so the cart flag is cleared and nothing is
        // shown.
        if(getActivity() == null)
        {
            cartController.isAdding = false;
            return;
        }

        try
        {
    		AnimatedPopupLayer popup = new AnimatedPopupLayer(getActivity());
    		popup.container.setBackgroundResource(2130838122);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), 2130968603);
            
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            anim.setInterpolator(interpolator);
            popup.animation = anim;
            popup.animation.setAnimationListener(popup.animationListener);
            // productResType is passed on to the popup listener, which receives the popup's
            // events.
            popup.popupListener = new OptionPopupListener(this, productResType);
            popup.show();
        }
        catch (Throwable e)
        {
        	// Any failure while building or showing the popup clears the cart flag instead of
        	// propagating.
        	cartController.isAdding = false;
        }
	}
	
	 /**
     * Shows an order popup with goods information.
     */
	@Override
    public final void showOrderPopup(OrderAgent.GoodsPopup popup)
    {
        popupPresenter.showOrderPopup(getContext(), popup);
    }
	
    // ///////////////////////////////////////////////////////
    //
    //  로그 기록
    //
    // ///////////////////////////////////////////////////////
	/**
	 * Logs a page event.
	 * 
	 * @param event an event code
	 */
	@Override
	public final void logPageEvent(String event)
	{
		// Logged with category "Utility" only when the host is a GMKTBaseActivity.
		if (getActivity() instanceof GMKTBaseActivity)
		{
			((GMKTBaseActivity) getActivity()).logEvent(event, "Utility");
		}
	}

	/**
	 * show detail options for goods
	 * 
	 * @param model the selected option model
	 */
	@Override
	public final void showDetailOptions(OptionBaseModel model)
	{
		mItemDetailOptionDetailSelectedTitleContainer.setVisibility(View.VISIBLE);
		String modelName;
		// Models with view type id 6 show DeliveryAgent.INITIAL_OPTION_TEXT as the title instead
		// of an option name.
		if (model.getViewTypeId() == 6)
			modelName = DeliveryAgent.INITIAL_OPTION_TEXT;
		else
			modelName = model.getOptionName();
		mItemDetailOptionDetailSelectedTitleText.setText(modelName);
		mItemDetailOptionDetailContainer.setBackgroundResource(2130838157);
		mItemDetailOptionDetailContainer.setVisibility(View.VISIBLE);

		ArrayList<ListItem> data = new ArrayList<ListItem>();

		DetailOptionAdapter detailOptionAdapter = this.detailOptionAdapter;
		// builtItems starts empty; the add* call chosen below fills it, and its contents are then
		// copied into data.
		detailOptionAdapter.builtItems = new ArrayList<ListItem>();
		if (model instanceof DeliveryOptionModel)
		{
			detailOptionAdapter.addDeliveryOptions();
		}
		else if (model instanceof OptionModel)
		{
			OptionModel opm = (OptionModel) model;
			OptionType type = opm.getType();
			// The model's type picks the fill method; combination options use the seq to pick
			// levels 1 to 3, and any other seq leaves the list empty.
			if (type == OptionType.Goods)
			{
				detailOptionAdapter.addGoodsOptions();
			}
			else if (type == OptionType.Select)
			{
				detailOptionAdapter.addSelectOptions(opm);
			}
			else if (type == OptionType.Extra)
			{
				detailOptionAdapter.addExtraOptions(opm);
			}
			else if (type.isMultiCombinationsOptions())
			{
				if (opm.getSeq() == 1)
				{
					detailOptionAdapter.addFirstCombinationOptions(opm);
				}
				else if (opm.getSeq() == 2)
				{
					detailOptionAdapter.addSecondCombinationOptions(opm);
				}
				else if (opm.getSeq() == 3)
				{
					detailOptionAdapter.addThirdCombinationOptions(opm);
				}
			}
		}

		data.addAll(detailOptionAdapter.builtItems);

		AppLogger.log("[GVIP] show goods detail options = " + data.size());
		detailOptionAdapter.items = data;
		detailOptionAdapter.notifyDataSetChanged();
		// The adapter is attached again and the selection reset, so each opening starts at the
		// first row.
		mItemDetailOptionDetailList.setAdapter(detailOptionAdapter);
		mItemDetailOptionDetailList.setSelection(0);
	}
	
	/**
    *
    * Hide keyboard for option detail layer.
    */
	@Override
   public final void hideKeyboard()
   {
	   View focus = getActivity().getCurrentFocus();
	   // Only a focused view gives a window token to hide the soft keyboard from.
	   if (focus != null)
	   {
		   InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		   mgr.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	   }
   }

	/**
    * Open url for delivery option
    * @param model DeliveryOptionModel
    */
	@Override
	public final void openDeliveryUrl(
			DeliveryOptionModel model)
	{
		DisplayUtils.openUrl(
	   		getContext(), 
	   		model.getUrl(), 
	   		null);
	}
	
	/**
    * Sets extra options's visibility
    *
    * @param visible whether a option is visible
    */
	@Override
	public final void setExtraOptionsVisible(boolean visible)
	{
	   // Only OptionModel rows of type Extra change; because these rows are the adapter's own
	   // list, notifyDataSetChanged redraws them.
	   for(ListItem data : optionItems )
	   {
		   if( data instanceof OptionModel && ((OptionModel) data).getType() == OptionAgent.OptionType.Extra) 
		   {
			   ((OptionModel) data).setVisible(visible);
		   }
	   }
    	   
	   optionListAdapter.notifyDataSetChanged();
	}
	
    // ///////////////////////////////////////////////////////////
   	// Event Callbacks
   	// ///////////////////////////////////////////////////////////
	@Override
	public final void onOptionsReloaded()
	{
		// The price bar is shown before the rebuild, so the new rows are built with the flag
		// already true.
		setTotalPriceVisible(true);
		this.refreshOptionItems();
		mItemDetailOptionList.post(new ScrollToTopRunnable(this));
    }
	
    @Override
    public final void onParcelAdded(int seq)
    {
        hideOptionDetail();
        scrollToParcel(seq);
    }
	
	@Override
	public final void onOrderCleared()
	{
		this.refreshOptionItems();

		// The price bar stays visible only while some parcel exists; with none left, the
		// controller's selected option is cleared as well.
		setTotalPriceVisible(orderAgent.hasParcel()); // update total price
		if(!orderAgent.hasParcel() && cartController != null)
		{
            cartController.selectedOption = null;
		}
		hideOptionDetail();
	}
	
	@Override
	public final void onOptionDetailClosed()
	{
		hideOptionDetail();
	}
	
    @Override
    public final void showToast(String message)
    {
        DisplayUtils.showMessage( getContext(), message);
    }
    
	@Override
	public final void onTotalPriceShown()
	{
    	setTotalPriceVisible(true);
	}
	
	@Override
	public final void onDetailDismissed()
	{
    	hideOptionDetail();
	}
	
	@Override
	public final void openCouponLayer(OptionAgent selectedAgent, ParcelModel coupon)
	{
		// A parcel that is no longer in this agent opens nothing.
		if( !selectedAgent.getParcels().containsKey(coupon.seq) )
		{
			return;
		}
		
		FragmentActivity parent = getActivity();
		String couponUrl = selectedAgent.getCouponUrl();
		String couponPostBody = selectedAgent.getCouponPostBody();
		int couponSequence = coupon.seq;
		// Quantity and price come from this parcel; when it carries extra options, the agent's
		// extra-option total is added, for example 10000 plus 2000 gives 12000.
		short couponQty = selectedAgent.getParcelCount( coupon.seq );
		long couponPrice = selectedAgent.getParcelSellPrice( coupon.seq );
		if( coupon.hasExtraOptions() )
		{
			couponPrice += selectedAgent.getExtraOptionsTotalPrice();
		}
		
		// 쿠폰이 적용된 parcel 들을 "상품코드,seq" 형태로 연결
		StringBuilder combinedCouponGoods = new StringBuilder();
		// Walks every agent in the order, not only selectedAgent, collecting each couponed parcel
		// as "goodsCode,seq" followed by char 127, for example "A,1" and "B,2" each with the
		// separator.
		for(OptionAgent agent : orderAgent.getOptionAgents() )
		{    	    	
	    	for( Integer lseq : agent.getParcels().keySet() )
	    	{
	    		OptionAgent.Parcel parcel = (OptionAgent.Parcel) agent.getParcels().get(lseq);
	    		if( parcel.isCouponed() )
	    		{
	    			combinedCouponGoods.append( agent.getGoodsCode() )
	    												.append(",")
	    												.append( String.valueOf(lseq) )
	    												.append((char)127);
	    		}
	    	}
		}	
		
		String couponGoods = combinedCouponGoods.toString();
		
		// The current parcel's data and the list of all couponed parcels go to the coupon screen
		// together.
		CouponLayerActivity.open(parent, couponUrl, couponPostBody, couponSequence, couponQty, couponPrice, couponGoods );  	    	
	}
	

	// ///////////////////////////////////////////////////////////
	// Listener and Callback
	// ///////////////////////////////////////////////////////////

	/**
	 * CellModels 선택에 대한 상세 옵션을 불러오는 경우, 응답을 처리하는 콜백
	 */
	final class GoodsOptionLoadCallback
    	extends BaseRequestCallback
    {
	    /**
	     * The item that was tapped; it becomes the selection on success and is restored on
	     * failure.
	     */
	    private final GoodsGroupItemDataResult.GroupVipItemResult result;
	    private final boolean autoAddOption;
	    private final boolean isOption;
		private OptionLayerFragment fragment;
	    
		/**
	     * 옵션 요청을 할 경우, 현재 선택된 아이템을 넘겨줌
	     */
	    GoodsOptionLoadCallback(GoodsGroupItemDataResult.GroupVipItemResult item, boolean autoAddOption, boolean isOption)
	    {
	    	// Keeps the enclosing fragment so the handlers can check getActivity() before touching
	    	// views.
	    	this.fragment = OptionLayerFragment.this;
	        this.result = item;
	        this.autoAddOption = autoAddOption;
	        this.isOption = isOption;
	    }
	
	    @Override
	    public void onSuccess(Object xml)
	    {   	
	        // Leaves early when the fragment no longer has an activity, so no view or agent is
	        // touched for a screen that is gone.
	        GoodsGroupItemOptionResult group = (GoodsGroupItemOptionResult) xml;
	        // 사용자가 다른 activity로 이동한 상태이면 취소
	        if (fragment.getActivity() == null)
	        	return;
	
	        mItemDetailOptionLoadingBar.setVisibility(View.INVISIBLE);
	        
	        // 선택해서 로딩한 아이템을 selection에 설정
	        selectedGroupItem.setSelection( this.result );
	        
	        // The agent is looked up by the goods code in the response; an existing one gets the
	        // new option data and loses its unfinished choices.
	        OptionAgent agent = orderAgent.getOptionAgent(group.Order.GoodsCode);
	        if( agent == null )
	        {
	            agent = new OptionAgent(group, goodsGroupData.Basic.IsHomePlus);
	        }
	        else
	        {
	            agent.setOptionInfo( group );
	            agent.clearChosenOption(); // clear all inputs
	        }
	        
	        agent.setGoodsItem( selectedGroupItem.getSelectItem() );
	        
	        applyOption(agent);
	    }

		/**
		 * Shared by success and failure; it makes the agent current, may add a parcel, then
		 * redraws and scrolls.
		 */
		private void applyOption(OptionAgent agent)
		{
			// 현재 선택된 옵션 정보를 셋팅
	        orderAgent.setCurrentOption(agent);
	        
	        // True only for a product with no options that already has a parcel, and with isOption
	        // set it also shows the "already selected" toast.
	        boolean hasParcel = checkOptionAlreadyChosen( agent, isOption );
	        
	        // A product with no options and no parcel gets one automatically outside group VIP; in
	        // group VIP only when autoAddOption is set; hasParcel becomes true in both cases, so
	        // the list scrolls to the top.
	        if( !hasParcel && agent.isNoOption() )
	        {
	        	if (!orderAgent.isGroupVip() )
	        	{
	        		agent.addParcel();
	        	
		        	setTotalPriceVisible(true);
	        	}
	        	else if( autoAddOption)
	        	{
	        		agent.addParcel();
	        	}
	        	hasParcel = true;
	        }
	        
	        // detailOptionAdapter에 현재 agent 설정
	        orderAgent.setCurrentOption(agent);
	        // The overlay adapter must point at the same agent that later cell taps change.
	        fragment.detailOptionAdapter.currentAgent = agent;
	
	        // Rebuilds the main rows from the newly current agent.
	        fragment.hideOptionDetail();
	        
	        // With a parcel the list goes to the top; otherwise ScrollToParcelTask is posted to
	        // run after layout.
	        if( hasParcel )
	        {
	        	fragment.scrollToParcel(-1);
	        }
	        else
	        	fragment.mItemDetailOptionList.post(new  ScrollToParcelTask(fragment));
		}
	    
		@Override
	    public void onFailure(Object xml)
	    {
			if (fragment.getActivity() == null)
				return;
			
			// A user message is shown and the loading bar hidden, then the previous agent for this
			// goods code, if any, is reapplied with its choices cleared.
			DisplayUtils.showMessage(fragment.getContext(), "옵션정보를 불러오지 못했습니다. 잠시후 다시 시도하세요.");
			
			AppLogger.log("[GVIP] reload goods option failed ");

	        mItemDetailOptionLoadingBar.setVisibility(View.INVISIBLE);

	        // 선택해서 로딩한 아이템을 selection에 설정
	        selectedGroupItem.setSelection( this.result );
			
			// 기존에 선택했던 Agent로 다시 set
	        OptionAgent agent = orderAgent.getOptionAgent(this.result.GoodsCode);
	        if( agent != null )
	        {
	        	agent.clearChosenOption();
	        	applyOption(agent);
	        }
	    }
    }

	/**
	 * 옵션 리스트 아이템들을 클릭시 처리하는 조건을 담은 클릭 리스너
	 */
	public final class OptionCellClickListener
    	implements BaseListAdapter.OnCellClickListener
    {
		/**
		 * Private, so only OptionLayerFragment can create it.
		 */
		private OptionCellClickListener()
		{
		}

		@Override
	    public final void onCellClick(View view, BaseListCell cell)
	    {
			// The click event is logged unless this is a VIP-flow group VIP order, and it is
			// logged even for taps that are ignored below.
			if( !(isVipFlow && orderAgent.isGroupVip()) )
			{
				if (getActivity() instanceof GMKTBaseActivity)
				{
					((GMKTBaseActivity) getActivity()).logEvent("200000357", "Utility");
				}
			}

	      // Only taps on the view with id 2131428243 inside a cell go on to change options.
	      if (view.getId() != 2131428243)
	      {
	    	  return;
	      }

	      OptionAgent agent = orderAgent.getCurrentAgent();
	      if (cell.data instanceof OptionModel)
		   {
			   OptionModel opm = (OptionModel) cell.data;
			   if( opm.isAvailable() )
			   {
				   // Stays null unless an extra option or a completed choice sets it, and it
				   // decides whether the list scrolls at the end.
				   Integer scrollSeq = null;	// null: no scroll
				   
				   // NoOption 중 하나가 선택된 경우
				   if( opm.getType() == OptionType.NoOption )
				   {
					   // 비어있는 경우에만
					   if( agent.isNoOption() )
					   {
						   // A product with no options can hold only one parcel; a second tap asks
						   // the user to change the quantity instead.
						   if( agent.getParcels().isEmpty() )
						   {
					           agent.addParcel();
					    	
					    	   scrollToParcel(-1);
						   }
						   else
						   {
							   DisplayUtils.showMessage(getContext(), "이미 선택한 상품입니다.\n수량 조절해 주세요.");
						   }
					   }
				   }
				   else if( opm.getType() == OptionType.Select)
				   {
				       // 현재 선택된 옵션 정보를 셋팅
				       agent.chooseSelectiveOption(opm.getSeq(), opm.getOptionNo());
				   }
				   else if( opm.getType() == OptionType.Extra)
				   {
				       // The row is marked selected before the checks, even when a check below
				       // returns early.
				       opm.setSelected(true);
				    	   
				       // An extra option needs a required parcel first; without one a message is
				       // shown and the overlay closes.
				       if( agent.getParcels().size() == 0 )
				       {
				    	   DisplayUtils.showMessage(getContext(), "필수 옵션을 입력하세요.");
				    	   hideOptionDetail();
				    	   return;
				       }
				       else if( ((OptionAgent.Parcel) agent.getParcels().first()).isCouponed() )
				       {
				        // When the first parcel has a coupon, the choice is left to the warning
				        // dialog's confirm listener, and this tap returns without closing the
				        // overlay.
				        new WarningDialogBuilder((Context) getActivity())
				                .setWarningMessage(OptionAgent.NO_EXTRA_ADDING_WARNING)
				                .setPositiveButton("확인", new ExtraOptionConfirmListener(this, agent, opm) )
				                .setNeutralButton("취소", null).show();
				        
				        return;
				       }
				       else if( !agent.isAlreadyInExtras( opm.getOptionNo()) )
				       {
				    	   agent.chooseExtraOption( opm.getSeq(), opm.getOptionNo() );
				       }
				       
				       // 0 asks scrollToParcel for the parcel whose key is 0 in the agent's key
				       // order.
				       scrollSeq = 0;
				       
				       setTotalPriceVisible(true);
				   }
				   else if( opm.getType().isMultiCombinationsOptions() )
				   {
				   	// Picking level 1 clears the later levels, and picking level 2 of a
				   	// three-level option clears level 3, so no stale lower choice remains.
				   	if( opm.getSeq() == 1 )
				   	{
				   		agent.chooseFirstCombinationOption( opm.getOptionNo() );
				   		// 첫번째 조합형 옵셥일때는 선택되어 있는 2, 3번째 조합형 옵션을 초기화 해줌
				   		if( opm.getType() == OptionType.TwoCombination )
				   			agent.chooseSecondCombinationOptionForTwoCombination(null);
				   		else if( opm.getType() == OptionType.ThreeCombination )
				   		{
				   			agent.chooseSecondCombinationOptionForThreeCombination(null);
				   			agent.chooseThirdCombinationOption(null);
				   		}
				   	}
				   	else if( opm.getSeq() == 2 )
				   	{
				   		if( opm.getType() == OptionType.TwoCombination )
				   			agent.chooseSecondCombinationOptionForTwoCombination(opm.getOptionNo());
				   		else if( opm.getType() == OptionType.ThreeCombination )
				   		{
				   			// 세번째 조합형 선택하던 값을 초기화 해 줌.
				   			agent.chooseSecondCombinationOptionForThreeCombination(opm.getOptionName());
				   			agent.chooseThirdCombinationOption(null);
				   		}
				   	}
				   	else if( opm.getSeq() == 3 )
			   			agent.chooseThirdCombinationOption(opm.getOptionNo());
				   }
				   
				   // The check runs only for products with options and no text or calculated
				   // inputs, once every required level is chosen.
				   boolean validateOption = !agent.isNoOption() && !agent.hasTextOption() && !agent.hasCalculateOption() && agent.isChoosingDone(); 
				   if( validateOption )
				   {
					   // 총 수량이 제한 수량을 넘지 않는지 체크
					   String err = agent.validateTotalCount();
					   
					   // Parcel 새로 추가 / 이미 선택되어 있는 아이템인지 체크
					   scrollSeq = agent.getSameParcelIndex();
				       
					   // A quantity error wins: nothing is added, and scrollSeq still holds the
					   // index from getSameParcelIndex, so an index of -1 scrolls to the top.
					   if( !TextUtils.isEmpty(err) )  // 총수량 초과
					   {
					       DisplayUtils.showMessage(getContext(), err);
					   }
					   else if( scrollSeq < 0 )
					   {
						   agent.addParcel(); // 최초 추가
						   
						   setTotalPriceVisible(true);
						   // In the VIP flow the log carries the parcel count, the chosen goods
						   // code and the group's goods code.
						   if( isVipFlow && orderAgent.isGroupVip() ) {
							   Map<String, String> flurrysParams = new HashMap<String, String>();
							   
								//	(VIP 상세화면) 옵션상품 선택
								flurrysParams.put("ASN", String.valueOf( orderAgent.getCurrentAgent().getParcels().size() ) );
								flurrysParams.put("goodscode", selectedGroupItem.getSelectItem().GoodsCode );
								flurrysParams.put("g_goodscode", goodsGroupData.Basic.GoodsCode );
								
								if (getActivity() instanceof GMKTBaseActivity) {					
									((GMKTBaseActivity) getActivity()).logEventWithParams("200000994", "Item", flurrysParams);
								}
						   }
					   }
					   else if( scrollSeq >= 0 )
					   {
						   // Group items and single items get different duplicate messages, and
						   // the existing parcel's index is then used for scrolling.
						   if( agent.isGroupItem() )
							   DisplayUtils.showMessage( getContext(), "동일한 상품의 옵션을 선택하셨습니다.");
						   else
							   DisplayUtils.showMessage( getContext(), "이미 선택된 옵션입니다.");
					   }
	
					   // The choices are cleared after every complete selection, whether it was
					   // added, rejected or a duplicate, so the next pick starts empty.
					   agent.resetChosenOption();
				   }

				   hideOptionDetail();

				   if( scrollSeq != null )
				   {
					   scrollToParcel( scrollSeq );
				   }
			   }
		   }
		   else if (cell.data instanceof DeliveryOptionModel)
		   {
		       DeliveryOptionModel model = (DeliveryOptionModel) cell.data;
		       // The delivery option is chosen by its display text.
		       deliveryAgent.chooseDeliveryOption(model.getDisplayText());
		       hideOptionDetail();
		   }
		   else if (cell.data instanceof GoodsGroupItemDataResult.GroupVipItemResult)
		   {
			   GoodsGroupItemDataResult.GroupVipItemResult item = (GoodsGroupItemDataResult.GroupVipItemResult) cell.data;
			   
			   // Tapping a group item always forces a fetch, with no auto-add and with duplicate
			   // messages enabled.
			   loadOptions(item, true, false, true);
		   }
	   }
    }
    
    /**
     * Returns true only when the agent has a parcel and the product has no options; a null agent,
     * an agent without parcels, or a product with options returns false.
     */
    private boolean checkOptionAlreadyChosen(OptionAgent agent, boolean isOption)
    {
    	if( agent != null && agent.hasParcel() )
    	{
    		if( !agent.isNoOption() )
    		{
    			// Products with options may hold several parcels, so an existing parcel doesn't
    			// count as already chosen.
    			return false;
    		}
    		else if( isOption )
    		{
    			DisplayUtils.showMessage(getContext(), "이미 선택한 상품입니다.\n수량 조절해 주세요.");
    		}
    		
    		return true;
    	}
    	else
    		return false;
    }
    
}
