/*
 * Renders one purchase line (a "parcel") in the option layer and keeps its quantity, add-on
 * ("extra") rows, coupon buttons and price in step with the shared model.optionAgent, which holds
 * the counts and prices. setData fills the views from the model and rebuilds one inflated row per
 * chosen extra. Clicks on the minus and plus buttons of the line and of each extra row go through
 * onClick. The static helpers let outside listeners reach the same private update paths. Every
 * count change goes to the agent first; updateParcelPrice then re-reads the display price and
 * raises message 1, so a message listener must be set before any data is bound.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.model.ParcelModel;

import java.text.DecimalFormat;

import support.ApiUrls;
import support.ExtraCountWatcher;
import support.ExtraRemoveClickListener;
import logging.AppLogger;
import support.OptionValueMatcher;
import support.ParcelCountWatcher;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션 레이어의 상품정보 셀
 * 
 */
public class OptionLayerParcelCell extends BaseListCell<ParcelModel> implements View.OnClickListener {
	
    /**
     * One instance is shared by the main count field and by every extra count field, so all of
     * them are blocked the same way while a coupon is applied.
     */
    private CouponTouchListener couponTouchListener;
	/**
	 * Created once per cell so setData can detach and re-attach this same instance around its own
	 * setText calls.
	 */
	private ParcelCountWatcher countWatcher;

    /**
     * Blocks typing into count fields while the parcel is couponed. Returning true on ACTION_DOWN
     * consumes the touch, so the EditText never gets focus or the keyboard.
     */
    final class CouponTouchListener implements View.OnTouchListener {
    	
    	/**
    	 * Kept between touches so repeated taps do not stack warnings. It stays null until the
    	 * first blocked touch.
    	 */
    	private Toast toast;
    	private OptionLayerParcelCell cell = OptionLayerParcelCell.this;
    	
    	CouponTouchListener() { }

    	@Override
		public final boolean onTouch(View v, MotionEvent event) {
    		// Only the press is handled; other actions and non-couponed parcels fall through to
    		// normal EditText behaviour.
    		if (cell.model.isCouponed && (event.getAction() == MotionEvent.ACTION_DOWN)) {
    			try {
    	    		// Shows the warning again only when the earlier toast is no longer on screen.
    	    		if (!toast.getView().isShown()) {
    	    			toast.show();
    	    		}
    			} catch (Exception e) {
    				// Reached on the first blocked touch, while toast is still null, or whenever
    				// its view cannot be read; a fresh toast is built and kept for later touches.
    				toast = Toast.makeText(cell.getContext(), OptionAgent.NO_COUNT_CHANGE_WARNING, Toast.LENGTH_SHORT);
    				toast.show();
    			}
    			return true;
			}
			
			return false;
		}
    	
    }
    
	@ViewId(R.id.item_detail_option_parcel_close_btn)
	private ImageView mItemDetailOptionParcelCloseBtn;
	
	@ViewId(R.id.item_detail_option_parcel_goods_text)
	private TextView mItemDetailOptionParcelGoodsText;
	
	@ViewId(R.id.item_detail_option_parcel_title_text)
	private TextView mItemDetailOptionParcelTitleText;
	
	@ViewId(R.id.item_detail_option_parcel_title_margin)
	private View mItemDetailOptionParcelTitleMargin;

	@ViewId(value = R.id.item_detail_option_parcel_minus_btn, clickListener = "this")
	private ImageView mItemDetailOptionParcelMinusBtn;
	
	@ViewId(R.id.item_detail_option_parcel_count_edit)
	private EditText mItemDetailOptionParcelCountEdit;
	
	@ViewId(value = R.id.item_detail_option_parcel_plus_btn, clickListener = "this")
	private ImageView mItemDetailOptionParcelPlusBtn;
	
	@ViewId(R.id.item_detail_option_parcel_price_text)
	private TextView mItemDetailOptionParcelPriceText;
	
	@ViewId(R.id.item_detail_option_parcel_coupon_container)
	private View mItemDetailOptionParcelCouponContainer;
	
	@ViewId(value = R.id.item_detail_option_parcel_coupon_btn, clickListener = "this")
	private Button mItemDetailOptionParcelCouponBtn;
	
	@ViewId(value = R.id.item_detail_option_parcel_coupon_change_btn, clickListener = "this")
	private Button mItemDetailOptionParcelCouponChangeBtn;
	
	@ViewId(value = R.id.item_detail_option_parcel_coupon_cancel_btn, clickListener = "this")
	private Button mItemDetailOptionParcelCouponCancelBtn;
	
	@ViewId(R.id.item_detail_option_parcel_alert_message_container)
	private View mItemDetailOptionParcelAlertMessageContainer;
	
	@ViewId(R.id.item_detail_option_parcel_alert_message_text)
	private TextView mItemDetailOptionParcelAlertMessageText;
	
	@ViewId(value = R.id.item_detail_option_parcel_alert_message_button, clickListener = "this")
	private Button mItemDetailOptionParcelAlertMessageBtn;
	
	@ViewId(R.id.item_detail_option_parcel_extra_container)
	private LinearLayout mItemDetailOptionParcelExtraContainer;

	/**
	 * Gives code outside the class access to the private count field.
	 */
	public static EditText getCountEdit(OptionLayerParcelCell cell) {
		return cell.mItemDetailOptionParcelCountEdit;
	}

	/**
	 * Exposes the private updateExtraCount, so the agent, the row's price text and the parcel
	 * total are all updated.
	 */
	public static void changeExtraCount(OptionLayerParcelCell cell, int extraIndex, short count, TextView extraPriceText) {
		cell.updateExtraCount(extraIndex, count, extraPriceText);
	}

	/**
	 * 추가상품을 제거하고, 남은 추가상품이 없으면 영역을 감춤.
	 */
	public static void removeExtraOption(OptionLayerParcelCell cell, View cellView, int extraIndex) {
		// Analytics is sent only when the cell is hosted by that activity type; other contexts
		// skip it silently.
		if (cell.getContext() instanceof GMKTBaseActivity) {
			((GMKTBaseActivity) cell.getContext()).trackEvent("200000371", "Utility");
		}
		// The agent is updated before the price is recomputed, so the new total no longer includes
		// the removed extra.
		cell.model.optionAgent.removeChosenExtraOption(extraIndex);
		cell.mItemDetailOptionParcelExtraContainer.removeView(cellView);
		cell.updateParcelPrice();
		// When the last extra row is removed, the container is hidden so no empty block is left.
		if (cell.mItemDetailOptionParcelExtraContainer.getChildCount() == 0) {
			cell.mItemDetailOptionParcelExtraContainer.setVisibility(View.GONE);
		}
	}

	public static void changeCount(OptionLayerParcelCell cell, short count) {
		cell.updateCount(count);
	}

	/**
	 * Forwards message code 2 with this cell to the listener; throws if none has been set.
	 */
	public static void sendMessage(OptionLayerParcelCell cell) {
		if (cell.getMessageListener() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		}
		cell.getMessageListener().onMessage(2, null, cell);
	}

    /**
     * Both listeners hold a reference back to this cell and are reused across every setData call.
     */
    public OptionLayerParcelCell(Context context) {
    	super(context);
    	this.couponTouchListener = new CouponTouchListener();
    	this.countWatcher = new ParcelCountWatcher(this);
    }

	/** {@inheritDoc} */
    @Override
    public final View createView(Context context, LayoutInflater inflater) {
		// Inflated without a parent; the list adapter owns placement.
		View view = inflater.inflate(R.layout.item_detail_option_layer_parcel_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.injectListeners(this);
		
		// Close, alert and coupon-cancel clicks go through the base cell's cellClickListener,
		// which needs a click delegate. Minus, plus, coupon and coupon-change are declared with
		// clickListener = "this" and are handled in onClick.
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        mItemDetailOptionParcelCloseBtn.setOnClickListener(cellClickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        mItemDetailOptionParcelAlertMessageBtn.setOnClickListener(cellClickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        mItemDetailOptionParcelCouponCancelBtn.setOnClickListener(cellClickListener);
        // The main count field gets the coupon guard once here; extra fields get it as their rows
        // are built in setData.
        mItemDetailOptionParcelCountEdit.setOnTouchListener(this.couponTouchListener);
        
    	return view;
    }

	/** {@inheritDoc} */
	@Override
	public void setData(ParcelModel data) {
		// Must run first: it sets model, which updateParcelPrice and the rest of this method read.
		super.setData(data);
		
		// TextWatcher가 이벤트를 보내는 것을 방지
		mItemDetailOptionParcelCountEdit.removeTextChangedListener(this.countWatcher);
		
		// With a goods name shown, the name line provides the spacing, so the title margin is
		// hidden; without it, the margin keeps the title spaced.
		if (!TextUtils.isEmpty(data.optionGoodsName)) {
			mItemDetailOptionParcelGoodsText.setVisibility(View.VISIBLE);
			mItemDetailOptionParcelGoodsText.setText(data.optionGoodsName);
			mItemDetailOptionParcelTitleMargin.setVisibility(View.GONE);
		} else {
			mItemDetailOptionParcelGoodsText.setVisibility(View.GONE);
			mItemDetailOptionParcelTitleMargin.setVisibility(View.VISIBLE);
		}
		
		// 옵션 title이 없는 경우 (예외처리)
		if (TextUtils.isEmpty(data.optionTitle)) {
			// An empty title also hides the margin, even when the branch above made it visible.
			mItemDetailOptionParcelTitleText.setVisibility(View.GONE); // 아예 안보이도록
			mItemDetailOptionParcelTitleMargin.setVisibility(View.GONE);
		} else {
			mItemDetailOptionParcelTitleText.setVisibility(View.VISIBLE);
		}
		
		mItemDetailOptionParcelTitleText.setText(data.optionTitle);
		
		// Also raises message 1 and throws if no message listener is set, so binding needs that
		// listener too.
		updateParcelPrice();
		
		if (data.isClosable) {
			mItemDetailOptionParcelCloseBtn.setVisibility(View.VISIBLE);
		} else {
			mItemDetailOptionParcelCloseBtn.setVisibility(View.GONE);
		}
		
		// A non-empty alert means this option cannot be bought: the alert is shown, extras and
		// coupon are hidden, and the text is greyed.
		if (!TextUtils.isEmpty(data.optionAlertMessage)) { // 구매할 수 없는 옵션 상품인 경우
			mItemDetailOptionParcelAlertMessageContainer.setVisibility(View.VISIBLE);
			mItemDetailOptionParcelAlertMessageText.setText(data.optionAlertMessage);
			
			// 구매할 수 없는 상태에서는 추가상품 및 쿠폰 영역을 감춤
			mItemDetailOptionParcelExtraContainer.setVisibility(View.GONE);
			mItemDetailOptionParcelCouponContainer.setVisibility(View.GONE);
			
			// 글자 색 변경.
			mItemDetailOptionParcelGoodsText.setTextColor(Color.parseColor("#c8ccd1"));
			mItemDetailOptionParcelTitleText.setTextColor(Color.parseColor("#bfbfbf"));
			// Returns before the count watcher is re-attached at the end, so for this layout the
			// count field stays without its watcher until a later bind.
			return;
		} else { // 정상적으로 구매가 가능한 옵션 상품인 경우
			mItemDetailOptionParcelAlertMessageContainer.setVisibility(View.GONE);
			mItemDetailOptionParcelExtraContainer.setVisibility(View.VISIBLE);
			mItemDetailOptionParcelCouponContainer.setVisibility(View.VISIBLE);
			
			// 글자 색 정상으로.
			mItemDetailOptionParcelGoodsText.setTextColor(Color.parseColor("#233549"));
			mItemDetailOptionParcelTitleText.setTextColor(Color.parseColor("#000000"));
			
			// 추가상품 생성.
			mItemDetailOptionParcelExtraContainer.removeAllViews();
			if (data.extraOptions == null || data.extraOptions.size() == 0) { // 추가상품 없음
				mItemDetailOptionParcelExtraContainer.setVisibility(View.GONE);
			} else { // 추가상품 있음 
				mItemDetailOptionParcelExtraContainer.setVisibility(View.VISIBLE);
				// extraOptions is a map. Its key is the extra index used with the agent's extra
				// methods, with the remove listener and with the count field's tag.
				for (int index : data.extraOptions.keySet()) {
					GoodsGroupData.OptionValueData chosenOption = data.extraOptions.get(index);

					// 상위 option 정보 찾음.
					GoodsGroupData.OptionData parentOption = null;
					// No break, so if several options hold a matching value the last one wins.
					for (GoodsGroupData.OptionData option : data.optionAgent.getExtraOptions()) {
						if (option.OptionValueListFromApi.anyMatch(new OptionValueMatcher(this, chosenOption))) {
							parentOption = option;
						}
					}

					// 값이 없으면 제목만 텅텅..
					if (parentOption == null) {
						// With no parent found, the label starts with an empty name, e.g. " :
						// Red".
						parentOption = new GoodsGroupData.OptionData();
						parentOption.OptionName = "";
					}
					
					View cellView = inflate(getContext(), R.layout.item_detail_option_layer_parcel_extra_cell, null);
					TextView extraOptionNameText = (TextView) cellView.findViewById(R.id.item_detail_option_layer_parcel_extra_name_text);
					TextView extraPriceText = (TextView) cellView.findViewById(R.id.item_detail_option_parcel_extra_price_text);
					ImageView extraRemoveBtn = (ImageView) cellView.findViewById(R.id.item_detail_option_layer_parcel_extra_remove_btn);
					EditText extraCountEdit = (EditText) cellView.findViewById(R.id.item_detail_option_layer_parcel_extra_count_edit);
					
					// 옵션 이름 표시해 줌.
					String optionText = parentOption.OptionName + " : " + chosenOption.OptionValue;
					if (chosenOption.OptionPrice != 0) { // 가격 있는 경우
						optionText += " (";
						if (chosenOption.OptionPrice > 0) {
							optionText += "+";
						}
						DecimalFormat f = new DecimalFormat("#,##0");
						optionText += f.format(chosenOption.OptionPrice) + "원)";
					}
					extraOptionNameText.setText(optionText);
					
					// 옵션 가격 표시해 줌.
					DecimalFormat f = new DecimalFormat("#,##0");
					// The row first shows the unit price. updateExtraCount later replaces it with
					// count × price.
					extraPriceText.setText(f.format(chosenOption.OptionPrice));
					
					// 제거 buttonListener 달아줌.
					extraRemoveBtn.setOnClickListener(new ExtraRemoveClickListener(this, cellView, index));
					// The watcher is added before the setText below, so that initial text already
					// passes through it.
					extraCountEdit.addTextChangedListener(new ExtraCountWatcher(this, extraCountEdit, index));
					extraCountEdit.setOnTouchListener(couponTouchListener);
					// onClick reads this tag back as an Integer to learn which extra a row's minus
					// or plus button belongs to.
					extraCountEdit.setTag(index);
					extraCountEdit.setText(String.valueOf(data.optionAgent.getExtraOptionCount(index)));
					// These buttons go to this.onClick, which finds their sibling fields through
					// the shared parent view.
					cellView.findViewById(R.id.item_detail_option_layer_parcel_extra_minus_btn).setOnClickListener(this);
					cellView.findViewById(R.id.item_detail_option_layer_parcel_extra_plus_btn).setOnClickListener(this);
					mItemDetailOptionParcelExtraContainer.addView(cellView);
				}
			}
			
			// The count is read from the agent's parcel at model.seq. It is set while countWatcher
			// is detached, so no change event is raised.
			mItemDetailOptionParcelCountEdit.setText(String.valueOf(data.optionAgent.getParcels().get(data.seq).getCount()));
			// A couponed parcel offers change and cancel. Otherwise only the apply button shows.
			if (data.isCouponed) {
				mItemDetailOptionParcelCouponBtn.setVisibility(View.GONE);
				mItemDetailOptionParcelCouponChangeBtn.setVisibility(View.VISIBLE);
				mItemDetailOptionParcelCouponCancelBtn.setVisibility(View.VISIBLE);
			} else {
				mItemDetailOptionParcelCouponBtn.setVisibility(View.VISIBLE);
				mItemDetailOptionParcelCouponChangeBtn.setVisibility(View.GONE);
				mItemDetailOptionParcelCouponCancelBtn.setVisibility(View.GONE);
			}
			
			// Only the background changes; the button still responds, and onClick shows the
			// agent's coupon alert instead of applying a coupon.
			if (data.optionAgent.isCouponForbidden()) {
				mItemDetailOptionParcelCouponBtn.setBackgroundResource(R.drawable.btn_f_2);
			} else {
				mItemDetailOptionParcelCouponBtn.setBackgroundResource(R.drawable.btn_f);
			}
		}
		
		// Re-attached only after all programmatic text has been set.
		mItemDetailOptionParcelCountEdit.addTextChangedListener(this.countWatcher);
	}
	
	/** {@inheritDoc} */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_detail_option_parcel_minus_btn:
		case R.id.item_detail_option_parcel_plus_btn:
	    	// Counts are frozen while a coupon is applied.
	    	if (model.isCouponed) {
	            Toast.makeText(getContext(), OptionAgent.NO_COUNT_CHANGE_WARNING, Toast.LENGTH_SHORT).show();
	    		break;
	    	}
	    	
			short count;
			try {
				// Empty text, non-digits, or values outside the short range (e.g. "40000") throw,
				// and the click does nothing.
				count = Short.parseShort(mItemDetailOptionParcelCountEdit.getText().toString());
			} catch (NumberFormatException e) { // 정상적인 숫자로 파싱이 안된 경우
				break;
			}
			
			if (v.getId() == R.id.item_detail_option_parcel_minus_btn) {
				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).trackEvent("200000364", "Utility");
				}
				// The count is kept within 1..999. For example, 1 minus gives max(0, 1) = 1, and
				// 999 plus gives min(1000, 999) = 999.
				count = (short) Math.max((short) (count - 1), 1);
			} else {
				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).trackEvent("200000365", "Utility");
				}
				count = (short) Math.min((short) (count + 1), 999);
			}
			
			// An empty result means the agent accepts the count. Otherwise the field falls back to
			// the agent's available count, the alert is shown, and updateCount is not called from
			// here.
			String alert = model.optionAgent.validateCount(model.seq, count);
			if (TextUtils.isEmpty(alert)) {
				// The agent and price are updated before the field text, so the total already
				// reflects the new count.
				updateCount(count);
				mItemDetailOptionParcelCountEdit.setText(String.valueOf(count));
			} else {
				mItemDetailOptionParcelCountEdit.setText(String.valueOf(model.optionAgent.getAvailableCount(model.seq)));
				Toast.makeText(getContext(), alert, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.item_detail_option_layer_parcel_extra_minus_btn:
		case R.id.item_detail_option_layer_parcel_extra_plus_btn:
	    	if (model.isCouponed) {
	            Toast.makeText(getContext(), OptionAgent.NO_COUNT_CHANGE_WARNING, Toast.LENGTH_SHORT).show();
	    		break;
	    	}
		
			EditText extraCountEdit;
			TextView extraPriceText;
			try {
				// The fields are looked up under the clicked button's parent, so the count field
				// and price text must sit within that same ViewGroup. Only NumberFormatException
				// is caught.
				extraCountEdit = (EditText) ((ViewGroup)v.getParent()).findViewById(R.id.item_detail_option_layer_parcel_extra_count_edit);
				extraPriceText = (TextView) ((ViewGroup)v.getParent()).findViewById(R.id.item_detail_option_parcel_extra_price_text);
				count = Short.parseShort(extraCountEdit.getText().toString());
			} catch (NumberFormatException e) { // 정상적인 숫자로 파싱이 안된 경우
				break;
			}
			
			if (v.getId() == R.id.item_detail_option_layer_parcel_extra_minus_btn) {
				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).trackEvent("200000374", "Utility");
				}
				// The same 1..999 clamp as the main count. Extra counts are not passed through
				// validateCount.
				count = (short) Math.max((short) (count - 1), 1);
			} else {
				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).trackEvent("200000373", "Utility");
				}
				count = (short) Math.min((short) (count + 1), 999);
			}
			
			updateExtraCount((Integer) extraCountEdit.getTag(), count, extraPriceText);
			extraCountEdit.setText(String.valueOf(count));
			break;
		case R.id.item_detail_option_parcel_coupon_btn:
		case R.id.item_detail_option_parcel_coupon_change_btn:
			if (getContext() instanceof GMKTBaseActivity) {
				if (v.getId() == R.id.item_detail_option_parcel_coupon_btn) {
					((GMKTBaseActivity) getContext()).trackEvent("200000363", "Utility");
				} else {
					((GMKTBaseActivity) getContext()).trackEvent("200000368", "Utility");
				}
			}

			// Login is checked before the coupon rules. A logged-out user only reaches the login
			// intent builder, with a different third argument when the agent reports isHomePlus.
			if (!RalmelixApplication.getInstance().getSession().isLoggedIn()) {
				String url = ApiUrls.getLoginUrl(getContext());
				if (model.optionAgent.isHomePlus()) {
					LoginWebViewActivity.Companion.buildSpmIntent(getContext(), url, 325); 
				} else {
					LoginWebViewActivity.Companion.buildSpmIntent(getContext(), url, -1);
				}
			} else {
				// A forbidden coupon shows the agent's alert text. Otherwise message code 3 with
				// this cell goes to the listener, which must be set.
				if (model.optionAgent.isCouponForbidden()) {
					Toast.makeText(getContext(), model.optionAgent.getCouponAlert(), Toast.LENGTH_SHORT).show();
				} else {
					if (getMessageListener() != null) {
						getMessageListener().onMessage(3, null, this);
					} else {
						throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
					}
				}
			}
			
			break;
		}
	}
	
	/**
	 * 상품정보 가격을 갱신하고 리스너에 알림.
	 */
	private void updateParcelPrice() {
		// 수량에 따른 전체 가격 변경해 줌.
		long m = model.optionAgent.getParcels().get(model.seq).getDisplayPrice();
		DecimalFormat f = new DecimalFormat("#,##0");
		mItemDetailOptionParcelPriceText.setText(f.format(m));
		// Message 1 is sent on every bind, count change and extra change or removal.
		if (getMessageListener() != null) {
			getMessageListener().onMessage(1, null, this);
		} else {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		}
		AppLogger.log("[GVIP] updateParcelPrice = " + m);
	}

	/**
	 * 기존 수량과 바뀐 수량이 차이나는 만큼 총수량 변경해 줌.
	 */
	private void updateCount(short count) {
		// 전체 수량 변경해 줌.
		model.optionAgent.updateParcelCount(model.seq, count);
		updateParcelPrice();
		AppLogger.log("[GVIP] updateCount = " + count);
	}

	/**
	 * 추가상품 기존 수량과 바뀐 수량이 차이나는 만큼 총수량 변경해 줌.
	 */
	private void updateExtraCount(int extraIndex, short count, TextView extraPriceText) {
		// 전체 수량 변경해 줌.
		model.optionAgent.updateExtraCount(extraIndex, count);
		// The unit price of the chosen extra at this index. The row shows count × price, e.g. 3 ×
		// 1500 = "4,500"; a short times a long is computed as a long.
		long price = model.optionAgent.getChosenExtraOption(extraIndex).OptionPrice;
		DecimalFormat f = new DecimalFormat("#,##0");
		extraPriceText.setText(f.format(count * price));
		updateParcelPrice();
		AppLogger.log("[GVIP] updateExtraCount = " + count + ", extra price = " + extraPriceText.getText());
	}

}
