/*
 * Shows the recently viewed items as a grid popup with a drag-down-to-close gesture, an edit mode
 * for picking items, and footer actions to add, share or delete them. initView inflates and
 * injects the views and routes header and list touches to onTouch, which moves the body by
 * changing mainContainer's top padding. setMargin computes availableHeight and maxBodyHeight from
 * the screen size, and fitBodyHeight clamps to maxBodyHeight, which stays 0 until setMargin runs,
 * so setMargin is expected before refreshItems. refreshItems reloads RecentItemStore into the
 * shared rowItems list behind a lazily made adapter, whose editMode flag and selectedItems map are
 * read by onTouch, setEditMode and onClick. Closing always dismisses the dialog of the activity
 * held by the CloseHandler.
 */
package com.ebay.kr.gmarketui.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.ebay.kr.gmarketapi.data.common.RecentItemRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import o.ApiCallback;
import o.ApiRequest;
import o.ApiUrls;
import o.AppContextHolder;
import o.DialogCancelListener;
import o.DialogDeleteListener;
import o.DisplayUtils;
import o.EditMenuRunnable;
import o.ListScrollListener;
import o.LinkNavigator;
import o.LoadingDialog;
import logging.AppLogger;
import o.NormalMenuRunnable;
import o.RecentItemAdapter;
import o.RecentItemStore;
import o.RootClickListener;
import o.AppContextHolder2;
import o.ScrollableListView;
import o.ViewId;
import o.ViewInjector;

public class RecentItemsPopupView extends FrameLayout implements View.OnClickListener, View.OnTouchListener{
	@ViewId(id=R.id.main_container,parent="this") FrameLayout mainView;
	@ViewId(id=R.id.recent_items_body_container) FrameLayout mainContainer;
	@ViewId(id=R.id.recent_items_body) RelativeLayout bodyContainer;
	@ViewId(id=R.id.recent_items_header, parent="this")View headerView;
	@ViewId(id=R.id.recent_item_list) public View normalMenuView;
	@ViewId(id=R.id.recent_items_list)ScrollableListView listView;
	@ViewId(id=R.id.recent_items_box_arrow) ImageView boxArrowImage;
	@ViewId(id=R.id.recent_item_edit_menu_layer) public View editMenuView;
	
	@ViewId(id=R.id.recent_item_header_menu_edit_mode, parent="this") View editModeBtn;
	@ViewId(id=R.id.recent_item_header_menu_normal_mode, parent="this") View normalModeBtn;
	@ViewId(id=R.id.recent_item_header_menu, parent="this") public View alllModeBtn;
	@ViewId(id=R.id.recent_item_footer_menu_favorate, parent="this") View goFavoriteBtn;
	@ViewId(id=R.id.recent_item_footer_menu_wish, parent="this") View addFavoriteBtn;
	@ViewId(id=R.id.recent_item_footer_menu_share, parent="this") View shareItemBtn;
	@ViewId(id=R.id.recent_item_footer_menu_delete, parent="this") View deleteItemBtn;
	
	/**
	 * Mode 1 is entered only from a list touch while the list is at its top; a header touch goes
	 * straight to mode 2.
	 */
	private int touchMode = 0; // 0=nothing, 1=ready to drag down, 2=drag down
	/**
	 * Both stay -1 until the static setters are called, and while scrollPosition is -1 a list
	 * touch can never enter mode 1.
	 */
	private int scrollPosition = -1;
	private int scrollTop = -1;
	/**
	 * Resting top padding of mainContainer, set by fitBodyHeight; a drag only adds to it and
	 * resetBodyTop returns to it.
	 */
	private int baseTopPadding = 0;
	/**
	 * Screen height minus the top margin; onTouch closes the popup once a drag passes 20% of it.
	 */
	private int availableHeight;
	private int maxBodyHeight;

	private float downTouchY;
	private float lastTouchY;
	private float touchSlop = 0f;
	
	public RecentItemAdapter adapter = null;
	
	private CloseHandler closeListener = null;
	private ArrayList<RecentItemRow> rowItems = null;
	private AlertDialog dialog = null;

	/**
	 * Carries the activity whose dialog is dismissed to close the popup; the no-argument
	 * constructor leaves activity null.
	 */
	public static final class CloseHandler{
		public GMKTBaseActivity activity;
		public CloseHandler(GMKTBaseActivity a) {
			this.activity = a;
		}
		
		public CloseHandler() {
		}
		
	}
	
	/**
	 * onTouch starts a drag from the list only when this stored position is 0.
	 */
	public static int setScrollPosition(RecentItemsPopupView view, int position) {
		view.scrollPosition = position;
		return position;
	}
	
	public static CloseHandler getCloseListener(RecentItemsPopupView view) {
		return view.closeListener;
	}
	
	// 선택한 아이템을 삭제하고 목록을 다시 읽어온다.
	public static void deleteItems(RecentItemsPopupView view, Collection<RecentItem> items) {
		// The store is made lazily. If items is the values view of selectedItems, as onClick
		// builds it, the removal must come before the clear, which would empty it. When nothing is
		// left, refreshItems dismisses the popup.
		if (RecentItemStore.instance == null) RecentItemStore.instance = new RecentItemStore();
		RecentItemStore.instance.removeItems(items);
		Toast.makeText(view.getContext(), "삭제 되었습니다.", Toast.LENGTH_SHORT).show();
		view.adapter.selectedItems.clear();
		view.alllModeBtn.setSelected(false);
		view.refreshItems();
	}
	
	/**
	 * The top offset of the first visible row; 0 or more means the list is at its very top.
	 */
	public static int setScrollTop(RecentItemsPopupView view, int top) {
		view.scrollTop = top;
		return top;
	}
	
	/**
	 * Passes clear=false, so items already selected stay selected on entering edit mode.
	 */
	public static void enterEditMode(RecentItemsPopupView view) {
		view.setEditMode(true, false);
	}
	
	public static AlertDialog getDialog(RecentItemsPopupView view) {
		return view.dialog;
	}
	
	/**
	 * Each call builds and shows a new LoadingDialog; the view keeps no reference to it.
	 */
	public static void showLoadingDialog(RecentItemsPopupView view) {
		LoadingDialog loadingDialog = new LoadingDialog(view.getContext());
		loadingDialog.contentView.setBackgroundResource(2130838121);
		loadingDialog.show();
	}
	
	public RecentItemsPopupView(Context context) {
		super(context);
		initView();
	}
	
	public RecentItemsPopupView(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView();
	}
	
	/**
	 * 
	 * @param anchor 앵커 View
	 * @param hmargin 위쪽 margin
	 * @param vmargin 아래쪽 margin
	 */

	public void setMargin(View anchor, int hmargin, int vmargin) {
		// vmargin becomes mainView's bottom padding before the 30dp base margin is added to it
		// below.
		mainView.setPadding(mainView.getPaddingLeft(), mainView.getPaddingTop(), mainView.getPaddingRight(), vmargin);
		
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.screenInfo == null) {
			holder.screenInfo = new AppContextHolder2(holder.context);
		}
		int[] size=holder.screenInfo.getScreenSize();
		
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder1 = AppContextHolder.instance;
		if (holder1.screenInfo == null) {
			holder1.screenInfo = new AppContextHolder2(holder1.context);
		}
		int basemargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,
				holder1.screenInfo.context.getResources().getDisplayMetrics());
		
		// Example: screen height 1920, hmargin 200, vmargin 100, density 3 gives basemargin 90,
		// availableHeight 1720, vmargin 190 and maxBodyHeight 1920-200-190 = 1530.
		availableHeight = size[1] - hmargin;
		vmargin+=basemargin;
		maxBodyHeight = (size[1]-hmargin) - vmargin;
		// hmargin padding 으로 조정?
		setPadding(0,hmargin,0,0);
		// The top padding pushes the whole view below hmargin, and the body starts at the largest
		// height it may have; fitBodyHeight later shrinks it to its content.
		bodyContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, maxBodyHeight));
		int[] location=new int[2];
		anchor.getLocationOnScreen(location);
		int arrowOffsetWidth = 0;
		
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder2 = AppContextHolder.instance;
		if (holder2.screenInfo == null) {
			holder2.screenInfo = new AppContextHolder2(holder2.context);
		}
		arrowOffsetWidth=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
				holder2.screenInfo.context.getResources().getDisplayMetrics());
		// Example: anchor at x=900, width 120, density 3 gives arrowOffsetWidth 36 and offset
		// 900+60+18 = 978, so on a 1080 px wide screen the arrow's right edge sits 102 px from the
		// right.
		int offset = (location[0]+(anchor.getMeasuredWidth()/2)+arrowOffsetWidth/2);
		int marginRight = size[0] - offset;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.setMargins(0,0,marginRight,0);
		boxArrowImage.setLayoutParams(lp);
	}
	
	public void setOnCloseListener(CloseHandler closeListener) {
		this.closeListener = closeListener;
	}
	
	private void initView() {
		View v = LayoutInflater.from(getContext()).inflate(R.layout.recent_item_popup, null);
        // Injection fills the @ViewId fields from the inflated layout and from this view; it must
        // come before the listener calls below, which use those fields.
        ViewInjector.inject(this, v);
        ViewInjector.inject(this);
		
        touchSlop = (float) ViewConfiguration.get(getContext()).getScaledTouchSlop();
		rowItems = new ArrayList<RecentItemRow>();
		headerView.setOnTouchListener(this);
		listView.setOnTouchListener(this);
		// List touches are handed to onTouch as well, so a downward drag at the list's top moves
		// the popup instead of scrolling.
		listView.setOnTouchInterceptListener(this);
		listView.setOnScrollListener(new ListScrollListener(this));
		addView(v);
		setOnClickListener(new RootClickListener(this));
	}
	
	/*
	 * 각 컨트롤 터치에 대한 제스처 처리
	 * ListView의 제스처는 위임을 받아서 처리한다.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) { 
		
		
		// Assumes refreshItems has already made the adapter. In edit mode nothing is consumed, so
		// the list scrolls normally and no drag starts.
		if(adapter.editMode) return false; // return false for enable scroll in edit mode
		
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			// lastTouchY is the reference for each move step, while downTouchY keeps the start for
			// measuring total travel on release.
			lastTouchY = event.getRawY();
			downTouchY = event.getRawY();
			if(v.getId() == R.id.recent_items_list){
				// Position 0 with a top offset of 0 or more means the first row is fully shown, so
				// a pull down can start a drag.
				if(scrollPosition==0 && scrollTop >= 0){
					touchMode = 1;
				}
				else{
					touchMode=0;
				}
			}
			else if(v.getId() == R.id.recent_items_header){
				touchMode=2;
			}
		}
		else if(event.getAction()==MotionEvent.ACTION_MOVE){
			if(touchMode==1 || touchMode==2){
				float dy = event.getRawY() - lastTouchY;
				// lastTouchY is not updated in mode 1, so dy here is the travel since the press
				// and the drag starts once it passes the slop.
				if(touchMode==1 && dy > touchSlop){
					touchMode = 2;
				}
				
				if(touchMode==2){ // 아래로 드래그 중
					// Steps of 3 px or less leave lastTouchY unchanged, so small moves add up
					// instead of being lost.
					if(Math.abs(dy) > 3f){
						float cand = mainContainer.getPaddingTop() +dy;
						// Padding never drops below baseTopPadding: with base 300 and dy -10, cand
						// is 290 and the padding stays at 300.
						if(cand > baseTopPadding){
							mainContainer.setPadding(
									mainContainer.getPaddingLeft(), 
									(int)cand, // offset,
									mainContainer.getPaddingRight(), 
									mainContainer.getPaddingBottom());
						}
						else{
							mainContainer.setPadding(
									mainContainer.getPaddingLeft(), 
									baseTopPadding, 
									mainContainer.getPaddingRight(), 
									mainContainer.getPaddingBottom());
						}
						lastTouchY = event.getRawY();
					}
					// Consuming the move keeps the list from scrolling while the body is being
					// dragged.
					return true;
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
			float dy = event.getRawY() - downTouchY;
			lastTouchY = 0;
			downTouchY = 0;
			// A release within the slop counts as a tap and falls through unconsumed so clicks
			// still fire; a CANCEL never takes this path.
			if(event.getAction() == MotionEvent.ACTION_UP && Math.abs(dy) <= touchSlop){
				touchMode = 0;
				return false; // 터치 UP에서 삼키면 안됨.
			}
			
			if(touchMode==2){
				// Example: availableHeight 1720 gives a threshold of 344 px, so a drag of 400 px
				// closes the popup and one of 300 px snaps back.
				int offset = mainContainer.getPaddingTop() - baseTopPadding;
				// perform close if offset exceeds threshold
				if(0.2f*availableHeight < offset){
					if(closeListener!=null) GMKTBaseActivity.getDialog(closeListener.activity).dismiss();
				}
				else{
					resetBodyTop();
				}
			}
			touchMode = 0;
		}
		return false;
	}

	public final void resetBodyTop(){
		// Puts the body back at its resting position without changing the other padding sides.
		mainContainer.setPadding(
				mainContainer.getPaddingLeft(), 
				baseTopPadding, // offset,
				mainContainer.getPaddingRight(), 
				mainContainer.getPaddingBottom());
		
	}
	
	public final void refreshItems(){
		// With no stored items the popup is dismissed; otherwise the rows are rebuilt in place, so
		// the adapter, created once and holding this same list, needs only a notify.
		if (RecentItemStore.instance == null) RecentItemStore.instance = new RecentItemStore();
		List<RecentItem> items = RecentItemStore.instance.getItems();
		
		if(items == null || items.size()==0){
			rowItems.clear();
			if(closeListener!=null) GMKTBaseActivity.getDialog(closeListener.activity).dismiss();
		}
		else {
			rowItems.clear();
			// The 4 matches the divisor fitBodyHeight uses for the width of one cell.
			rowItems.addAll(RecentItemRow.makeRowList(items, 4));
			AppLogger.log("RECENT ITEMS : "+items.size());
			fitBodyHeight();
			if(adapter==null){
				adapter = new RecentItemAdapter(getContext(), rowItems);
				adapter.listener = new RecentItemAdapter.AdapterListener(this);
				listView.setAdapter(adapter);
			}
			else{
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	private void setEditMode(boolean edit,boolean clear){
		// The menus are swapped before the early return, so a repeated call still refreshes them;
		// only the adapter update is skipped when the mode does not change.
		if(edit){
			normalMenuView.clearAnimation();
			normalMenuView.setVisibility(View.GONE);
			alllModeBtn.setSelected(false);
			alllModeBtn.setTag(false);
			// 레이아웃이 될때까지 기다려야 한다. 
			// 레이아웃에 시간이 걸리므로 기다려야한다. post() 를 사용하면 메세지 큐에 들어가서 레이아웃이 진행된 뒤 동작한다.
			editMenuView.post(new EditMenuRunnable(this));
			
			if(adapter.editMode) return;
			// adapter notify
			if(clear){
				adapter.selectedItems.clear();
			}
			adapter.editMode = true;
			adapter.notifyDataSetChanged();
		}
		else{
			editMenuView.clearAnimation();
			editMenuView.setVisibility(View.GONE);
			alllModeBtn.setSelected(false);
			alllModeBtn.setTag(false);
			normalMenuView.post(new NormalMenuRunnable(this));

			// Leaving edit mode from the header button passes clear=true, which also drops the
			// selection.
			if(!adapter.editMode) return;
			// adapter notify
			if (clear) {
				adapter.selectedItems.clear();
			}
			adapter.editMode = false;
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.main_container){
			if(closeListener!=null) GMKTBaseActivity.getDialog(closeListener.activity).dismiss();
		}
		else if(id == R.id.recent_item_header_menu_edit_mode){
			setEditMode(true,true);
		}
		else if(id == R.id.recent_item_header_menu_normal_mode){
			setEditMode(false,true);
		}
		else if(id == R.id.recent_item_footer_menu_favorate){
			if (!RalmelixApplication.getInstance().getUserInfo().isLogin())
				Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
			LinkNavigator.navigate(getContext(), ApiUrls.getFavoriteUrl(v.getContext()), "ANIM_TYPE_PUSH");
			if(closeListener!=null) GMKTBaseActivity.getDialog(closeListener.activity).dismiss();
		}
		else if(id == R.id.recent_item_header_menu){
			// check all
			if (!Boolean.TRUE.equals(v.getTag())) {
                RecentItemAdapter adapter = this.adapter;
				for(int i=0;i<adapter.getCount();i++){
					RecentItemRow rw = (RecentItemRow)adapter.getItem(i);
					
					for(RecentItem item:rw.items){
						adapter.selectedItems.put(item.goodsCode, item);
					} 
				}
				adapter.notifyDataSetChanged();
				v.setTag(true);
				v.setSelected(true);

			}
			else{
                RecentItemAdapter adapter = this.adapter;
				adapter.selectedItems.clear();
				adapter.notifyDataSetChanged();
				v.setTag(false);
				v.setSelected(false);
			}
		}
		else if(id==R.id.recent_item_footer_menu_wish || id==R.id.recent_item_footer_menu_share || id==R.id.recent_item_footer_menu_delete){

            HashMap<String, RecentItem> selectedItems = this.adapter.selectedItems;
			// Adding to favorites needs a login and returns before any check on the selection.
			if (id == R.id.recent_item_footer_menu_wish && !RalmelixApplication.getInstance().getUserInfo().isLogin()) {
				Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
				LoginWebViewActivity.Companion.buildSpmIntent(v.getContext());
				return;
			}
			// Checks run in order: empty selection, more than 5 for favorites, more than 1 for
			// share. Six selected items are refused for favorites but accepted for delete.
			if(selectedItems==null || selectedItems.size()==0){
				Toast.makeText(v.getContext(), "상품을 선택하세요.", Toast.LENGTH_SHORT).show();
			}
			else if(id==R.id.recent_item_footer_menu_wish && selectedItems.size() > 5){ // 5개 초과 선택시 안됨.
				Toast.makeText(v.getContext(), "관심상품 추가는 5개씩만 선택할 수 있습니다.", Toast.LENGTH_SHORT).show();
			}
			else if(id==R.id.recent_item_footer_menu_share && selectedItems.size() > 1){ // 2개 이상 공유할때
				Toast.makeText(v.getContext(), "공유하기는 1개 상품씩만 가능합니다. 상품을 1개만 선택해주세요.", Toast.LENGTH_SHORT).show();
			}
			else{
				if(id == R.id.recent_item_footer_menu_wish){
					// 선택한 상품 코드를 쉼표로 이어서 요청한다.
					Collection<RecentItem> selectedCollectItem= selectedItems.values();
					// Codes are joined by commas in map iteration order, which need not match the
					// grid order: codes 101 and 205 become "101,205".
					StringBuilder sb=new StringBuilder();
					for(RecentItem item:selectedCollectItem){
						if(sb.length()!=0)sb.append(",");
						sb.append(item.goodsCode);
					}
					HashMap<String, String> body = new HashMap<String, String>();
					body.put("GoodsCodeList", sb.toString());
					new ApiRequest(getContext()).setCallback(new ApiCallback(this)).request(ApiUrls.getGoodsListUrl(getContext()), body);
				}
				else if(id==R.id.recent_item_footer_menu_share){
					// The checks above leave exactly one selected item here.
					RecentItem item = selectedItems.values().iterator().next();
					DisplayUtils.openUrl(getContext(), ApiUrls.getDetailUrl(getContext(), item.goodsCode));
				}
				else if(id==R.id.recent_item_footer_menu_delete){
					// values() is a live view of the selection map, handed to the delete listener.
					Collection<RecentItem> items = selectedItems.values();
					// 다이얼로그 최신버전걸 이용할방법이 없나...
					AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
					builder.setCancelable(true);
					LayoutInflater inflater = LayoutInflater.from(getContext());
					View v1 = inflater.inflate(R.layout.popup_confirm_delete, null);
					View cancel = v1.findViewById(R.id.dialog_button_cancel);
					View delete = v1.findViewById(R.id.dialog_button_ok);
					
					cancel.setOnClickListener(new DialogCancelListener(this));
					delete.setOnClickListener(new DialogDeleteListener(this, items));
					
					
					builder.setView(v1);
					// The dialog is kept in a field so getDialog can reach it; its window is
					// resized only after show(), to 310 by 170 dp.
					dialog = builder.show();
					WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
					if (AppContextHolder.instance == null) {
						AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
					}
					AppContextHolder holder = AppContextHolder.instance;
					if (holder.screenInfo == null) {
						holder.screenInfo = new AppContextHolder2(holder.context);
					}
					param.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310f,
							holder.screenInfo.context.getResources().getDisplayMetrics());
					if (AppContextHolder.instance == null) {
						AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
					}
					AppContextHolder holder1 = AppContextHolder.instance;
					if (holder1.screenInfo == null) {
						holder1.screenInfo = new AppContextHolder2(holder1.context);
					}
					param.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f,
							holder1.screenInfo.context.getResources().getDisplayMetrics());
					dialog.getWindow().setAttributes(param);
				}
			}
		}
	}
	
	private void fitBodyHeight(){
		
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.screenInfo == null) {
			holder.screenInfo = new AppContextHolder2(holder.context);
		}
		// Each AppContextHolder block here makes the singleton and its screen info lazily before
		// reading the screen metrics.
		int w=holder.screenInfo.getScreenSize()[0];
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder1 = AppContextHolder.instance;
		if (holder1.screenInfo == null) {
			holder1.screenInfo = new AppContextHolder2(holder1.context);
		}
		int paddingHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
				holder1.screenInfo.context.getResources().getDisplayMetrics());
		// The division is on ints: a 1080 px width less 78 px padding at density 3 gives 1002/4 =
		// 250, and each row is taken to be as tall as one cell is wide.
		float itemWidth = (w -paddingHorizontal)/4;
		float gridHeight = rowItems.size() * itemWidth;
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder2 = AppContextHolder.instance;
		if (holder2.screenInfo == null) {
			holder2.screenInfo = new AppContextHolder2(holder2.context);
		}
		// Three rows give 750 px plus two 2dp gaps of 6 px, so 756 px.
		gridHeight += (rowItems.size() - 1) * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
				holder2.screenInfo.context.getResources().getDisplayMetrics());
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder3 = AppContextHolder.instance;
		if (holder3.screenInfo == null) {
			holder3.screenInfo = new AppContextHolder2(holder3.context);
		}
		float bodyHeight = gridHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 67f,
				holder3.screenInfo.context.getResources().getDisplayMetrics()); // header : 41, footer : 14, margin-top : 12
		// Adding 67dp (201 px) gives 957 px, and the min with maxBodyHeight 1530 keeps 957.
		bodyHeight = Math.min(bodyHeight, maxBodyHeight);
		AppLogger.log("[RECENT] fit bodyHeight =" + bodyHeight);
		bodyContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)bodyHeight));
		// 보정값은 이런식으로 다시 구해진다. y는 항상 0으로 시작. 
		// maxHeight - bodyHeight
		mainContainer.setPadding(
				mainContainer.getPaddingLeft(), 
				maxBodyHeight - (int)bodyHeight, // offset,
				mainContainer.getPaddingRight(), 
				mainContainer.getPaddingBottom());
		
		// Recorded as the resting point that drags start from and that resetBodyTop restores.
		baseTopPadding = mainContainer.getPaddingTop();
		
	}

}
