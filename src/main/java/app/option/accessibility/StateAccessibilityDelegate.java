/*
 * Gives many different views their accessibility behaviour through one delegate class. The int
 * mode chosen at construction selects a branch in each overridden callback, and target holds the
 * object that branch casts to and reads or changes: a view holder, a binding, a fragment, a
 * ViewPager2, a View or a toggle function. onInitializeAccessibilityNodeInfo makes a view announce
 * itself as a button, checkbox, radio button, toggle or edit text, and offers EXPAND or COLLAPSE
 * from the target's state. performAccessibilityAction then turns those two actions into the
 * target's toggle, click or popup calls. Mode 15 acts only in onRequestSendAccessibilityEvent,
 * where it moves a ViewPager2 to the focused list item.
 */
package app.option.accessibility;

import app.ui.binding.AbstractEditFieldBinding;
import app.ui.binding.HomeSectionBinding;
import app.ui.binding.ItemCardActionBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.TextItemBinding;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterTabViewHolder;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.search.holder.BrandItemHolder;
import app.search.holder.FilterToggleHolder;
import app.search.holder.FilterViewHolder;
import app.search.holder.ProductBannerHolder;
import app.search.holder.ProductCardHolder;
import app.search.holder.ProductRowHolder;
import app.search.holder.SearchResultViewHolder2;
import app.search.holder.SwitchViewHolder;
import app.search.holder.ToggleViewHolder;

import java.util.Map;

import app.listing.CommonHeaderViewModelData;
import app.listing.DynamicFilterTab;
import app.listing.MiniFilterData;
import app.listing.SortData;

import app.search.viewholder.ItemCardPopupHolder;
import app.search.viewholder.ItemGroupHolder;
import app.search.viewholder.TitleViewHolder;

import filter.FilterSectionItem;

import com.ebay.kr.ralmelix.R;

import app.filter.FilterViewModel;

/**
 * Every callback switches on mode. A mode without a case in a given callback gets the plain
 * View.AccessibilityDelegate behaviour for that callback.
 */
public final class StateAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Fixed at construction and read by all three callbacks. A value can have a case in one
     * callback and none in another; for example, 15 has no node-info or action case.
     */
    public final int mode;
    /**
     * Untyped so that each mode can keep its own collaborator. Each branch casts it to the type it
     * expects, so a target whose type does not match its mode throws ClassCastException at the
     * first callback that casts it.
     */
    public final Object target;

    /**
     * Mode 20: a view whose EXPAND and COLLAPSE actions both run {@code toggle} (the search item
     * card's tooltip icon opens or closes its popup with it, ItemCardPopupHolder); the target is the
     * toggle.
     */
    public StateAccessibilityDelegate(kotlin.jvm.functions.Function0<?> toggle) {
        // The mode is fixed here instead of passed in, so a toggle function is only ever paired
        // with the mode 20 branches, which cast the target to Function0.
        this.mode = 20;
        this.target = toggle;
    }

    /**
     * General constructor. The caller must pair mode i with a target of the type that mode casts
     * to; for example, OptionItemHolder.bindData passes itself with mode 0.
     */
    public StateAccessibilityDelegate(Object obj, int i) {
        this.mode = i;
        /**
         * this.target은 Object 타입이며, 뷰(View) 객체뿐만 아니라
         * Holder 등 모드별로 접근성 처리에 필요한 대상을 저장합니다.
         */
        this.target = obj;
    }

    /* onInitializeAccessibilityNodeInfo: 접근성 노드 정보를 초기화하는 단계입니다. */
    @Override /* android.view.View$AccessibilityDelegate */
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo nodeInfo) {
        // Every branch except mode 14 calls super first, so the framework's defaults are filled in
        // and then overridden by the branch.
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Announced as a button that offers EXPAND. Performing EXPAND or COLLAPSE later
                // clicks the option container (mode 0 in performAccessibilityAction).
                nodeInfo.setClassName("android.widget.Button");
                nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                break;
            case 1: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.ToggleButton");
                nodeInfo.setCheckable(true);
                // Reads the DynamicFilterTabViewHolder's binding through getValue(). The holder
                // must not be null here, although the binding it yields may be.
                TextItemBinding textItemBinding = (TextItemBinding) ((DynamicFilterTabViewHolder) this.target).binding.getValue();
                // DynamicFilterTab의 isSelected() 값으로 토글 버튼의 체크 여부를 설정합니다.
                DynamicFilterTab dynamicFilterTab;
                // Checked only when the binding exists, its DynamicFilterTab data exists and
                // isSelected() is true. A null binding or null data gives unchecked instead of
                // throwing.
                boolean isChecked = (textItemBinding == null || (dynamicFilterTab = (DynamicFilterTab) textItemBinding.data) == null || !dynamicFilterTab.isSelected()) ? false : true;
                nodeInfo.setChecked(isChecked);
                break;
            }
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // setHintText exists only from API 26, so older devices get no hint text.
                if (Build.VERSION.SDK_INT >= 26) {
                    // 대상이 SearchFragment이므로 문자열 리소스에 바로 접근할 수 있습니다.
                    nodeInfo.setHintText(((SearchFragment) this.target).getString(R.string.accessibility_search_search_action));
                }
                break;
            case 3: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Fetches the target's textInputLayout member through LibraryMembers.
                // getEditText() may return null, in which case no label link is set.
                EditText editText = app.internals.LibraryMembers.<TextInputLayout>get(this.target, "textInputLayout").getEditText();
                if (editText != null) {
                    // Marks this node as labelled by the text field, so the field's node describes
                    // this view.
                    nodeInfo.setLabeledBy(editText);
                }
                break;
            }
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Announced as a checkbox whose checked state copies the brand holder's itemView
                // selection at the moment the node is built.
                nodeInfo.setClassName("android.widget.CheckBox");
                nodeInfo.setCheckable(true);
                // target(BrandItemHolder 객체)의 itemView 선택 상태를 가져와 설정합니다.
                nodeInfo.setChecked(((BrandItemHolder) this.target).itemView.isSelected());
                break;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Offers COLLAPSE when the holder's selected flag is set and EXPAND otherwise.
                // Either action toggles the holder in performAccessibilityAction; modes 8, 10 and
                // 13 follow the same pattern.
                if (((FilterToggleHolder) this.target).selected) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 6:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.CheckBox");
                nodeInfo.setCheckable(true);
                nodeInfo.setChecked(((ProductRowHolder) this.target).itemView.isSelected());
                // The node's selected flag is forced false, so the row's state is reported through
                // the checkbox's checked flag alone.
                nodeInfo.setSelected(false);
                break;
            case 7:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.CheckBox");
                nodeInfo.setCheckable(true);
                // Same checkbox reporting as mode 6, with the SearchResultViewHolder2 itemView as
                // the source.
                nodeInfo.setChecked(((SearchResultViewHolder2) this.target).itemView.isSelected());
                nodeInfo.setSelected(false);
                break;
            case 8:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                if (((SwitchViewHolder) this.target).selected) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 9:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.RadioButton");
                nodeInfo.setCheckable(true);
                // The checked state comes from the binding's contentLayout selection, not from the
                // view this node describes.
                nodeInfo.setChecked(((HomeSectionBinding) ((FilterViewHolder) this.target).binding.getValue()).contentLayout.isSelected());
                nodeInfo.setSelected(false);
                break;
            case 10:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                if (((ToggleViewHolder) this.target).selected) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 11:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.RadioButton");
                nodeInfo.setCheckable(true);
                nodeInfo.setSelected(false);
                // Here the target is itself a View, and its selection becomes the radio button's
                // checked flag.
                nodeInfo.setChecked(((View) this.target).isSelected());
                break;
            case 12:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setSelected(false);
                // The holder's selected field is recomputed by performAccessibilityAction after it
                // flips the sort key, so the next node built offers the opposite action.
                if (((ProductBannerHolder) this.target).selected) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 13:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // target(ProductCardHolder 객체)의 selected 필드를 확인해 접근성 액션을 추가합니다.
                if (((ProductCardHolder) this.target).selected) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 14: {
                // Before the node is built, the text of whichever of the two edit fields this view
                // is gets copied into the binding. A view with another id only triggers refresh().
                int id = view.getId();
                AbstractEditFieldBinding abstractEditFieldBinding = (AbstractEditFieldBinding) this.target;
                // 포커스된 입력창의 현재 텍스트를 반영한 뒤 상태를 갱신합니다.
                if (id == R.id.inputFirstEditText) {
                    Editable text = abstractEditFieldBinding.firstInput.getText();
                    // A null Editable is passed on as null, not as an empty string.
                    abstractEditFieldBinding.setFirstText(text != null ? text.toString() : null);
                } else if (id == R.id.inputSecondEditText) {
                    Editable text = abstractEditFieldBinding.secondInput.getText();
                    abstractEditFieldBinding.setSecondText(text != null ? text.toString() : null);
                }
                abstractEditFieldBinding.refresh();
                // super runs after refresh(), so the node is filled from the state that refresh()
                // leaves behind.
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.EditText");
                nodeInfo.setEditable(true);
                nodeInfo.setClickable(true);
                break;
            }
            case 16:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // hasPendingState follows the holder's popup: performAccessibilityAction sets it
                // true when showing the popup and false when dismissing it. COLLAPSE is therefore
                // offered while the popup is shown.
                nodeInfo.setChecked(false);
                // hasPendingState 값에 따라 접근성 액션을 추가합니다.
                if (((ItemGroupHolder) this.target).hasPendingState) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 17:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setCheckable(true);
                // Always reported as checked, and only the offered action depends on needsRebind.
                // performAccessibilityAction has no mode 17 branch, so the action goes to the base
                // handling.
                nodeInfo.setChecked(true);
                if (((TitleViewHolder) this.target).needsRebind) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 18:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setChecked(false);
                // COLLAPSE is offered while popupShown is set. performAccessibilityAction acts
                // only on EXPAND in this mode, through showPopup().
                if (((ItemCardPopupHolder) this.target).popupShown) {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                } else {
                    nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                }
                break;
            case 19: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("android.widget.ToggleButton");
                nodeInfo.setCheckable(true);
                boolean isChecked = true;
                // 대상 바인딩이 가진 필터 데이터의 선택 여부로 체크 상태를 정합니다.
                ItemCardActionBinding itemCardActionBinding = (ItemCardActionBinding) this.target;
                MiniFilterData miniFilterData;
                // A null binding, null MiniFilterData or an unselected filter leaves the toggle
                // unchecked.
                if (itemCardActionBinding == null || (miniFilterData = itemCardActionBinding.data) == null || !miniFilterData.isSelected()) {
                    isChecked = false;
                }
                nodeInfo.setChecked(isChecked);
                break;
            }
            case 20:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Both actions are offered whatever the state, and either one runs the same
                // toggle.
                nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                break;
            default:
                // Mode 15 and any mode without a case keep the framework's node info unchanged.
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                break;
        }
    }

    /* onRequestSendAccessibilityEvent: 자식 뷰가 접근성 이벤트를 보내려 할 때 호출됩니다. */
    @Override /* android.view.View$AccessibilityDelegate */
    public boolean onRequestSendAccessibilityEvent(ViewGroup parent, View child, AccessibilityEvent event) {
        RecyclerView recyclerView;
        switch (this.mode) {
            // Only mode 15 looks at child events. Every path returns the base result, so this
            // delegate never blocks an event the base would send.
            case 15:
                // 이벤트를 보낸 자식이 RecyclerView인 경우에만 처리합니다.
                if (child instanceof RecyclerView) {
                    recyclerView = (RecyclerView) child;
                } else {
                    recyclerView = null;
                }

                /*
                 * 접근성 포커스 이벤트(TYPE_VIEW_ACCESSIBILITY_FOCUSED)가 발생하면
                 * 리스트의 자식 뷰를 순회하며 접근성 포커스된(isAccessibilityFocused()) 뷰의
                 * 위치(RecyclerView.L)로 연결된 ViewPager2의 현재 아이템을 변경합니다.
                 */
                if (recyclerView != null && event.getEventType() == 32768) {
                    // Scans only the attached children, so only an item currently laid out in the
                    // list can move the pager.
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = recyclerView.getChildAt(i);
                        if (childAt != null) {
                            // Uses the adapter position rather than the child index, so the pager
                            // page matches the item's data position even after the list scrolls.
                            int L = recyclerView.getChildAdapterPosition(childAt);
                            if (childAt.isAccessibilityFocused()) {
                                // ViewPager2의 페이지를 해당 위치로 설정합니다.
                                ((ViewPager2) this.target).setCurrentItem(L);
                            }
                        }
                    }
                }
                // The event is still forwarded to super, so the normal focus announcement goes out
                // after the page change.
                return super.onRequestSendAccessibilityEvent(parent, child, event);
            default:
                return super.onRequestSendAccessibilityEvent(parent, child, event);
        }
    }

    /* performAccessibilityAction: 접근성 동작이 수행될 때 호출됩니다. */
    @Override /* android.view.View$AccessibilityDelegate */
    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        /** 
         * ACTION_EXPAND(262144)와 ACTION_COLLAPSE(524288) 발생 시 모드별 대상의 상태를
         * 직접 토글하며, 그 외의 동작은 super.performAccessibilityAction() 결과를 따릅니다.
         */
        boolean performAccessibilityAction;

        // Most branches let super try first and fall back to EXPAND or COLLAPSE only when the
        // framework did not handle the action. Mode 0 instead clicks first and then returns
        // super's result.
        switch (this.mode) {
            case 0:
                // Other actions are ignored. EXPAND or COLLAPSE clicks the container, which runs
                // the ClickDispatcher set in OptionItemHolder.bindData, and the method still
                // returns super's result.
                if (action != 262144 && action != 524288) {
                } else {
                    // target(OptionItemHolder 객체)의 container 뷰 performClick을 호출합니다.
                    ((OptionItemHolder) this.target).container.performClick();
                }
                return super.performAccessibilityAction(view, action, args);
            case 5:
                // The base delegate gets the action first. Only when it declines does EXPAND or
                // COLLAPSE become toggle(); any other declined action returns false.
                performAccessibilityAction = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction) {
                    if (action != 262144 && action != 524288) {
                        return false;
                    }
                    // target(FilterToggleHolder 객체)의 상태를 토글합니다.
                    ((FilterToggleHolder) this.target).toggle();
                    return true;
                }
                return performAccessibilityAction;
            case 8:
                // Same order as mode 5, with the SwitchViewHolder's toggle().
                performAccessibilityAction = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction) {
                    if (action != 262144 && action != 524288) {
                        return false;
                    }
                    // target(SwitchViewHolder 객체)의 상태를 토글합니다.
                    ((SwitchViewHolder) this.target).toggle();
                    return true;
                }
                return performAccessibilityAction;
            case 10:
                // Same order as mode 5, with the ToggleViewHolder's toggle().
                performAccessibilityAction = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction) {
                    if (action != 262144 && action != 524288) {
                        return false;
                    }
                    // target(ToggleViewHolder 객체)의 상태를 토글합니다.
                    ((ToggleViewHolder) this.target).toggle();
                    return true;
                }
                return performAccessibilityAction;
            case 12:
                performAccessibilityAction = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction) {
                    if (action != 262144 && action != 524288) {
                        return false;
                    }
                    ProductBannerHolder productBannerHolder = (ProductBannerHolder) this.target;
                    // The holder's item is cast to FilterSectionItem. With null sort data nothing
                    // changes, but the action still reports true.
                    SortData sortData = ((FilterSectionItem) productBannerHolder.getItem()).data;
                    if (sortData != null) {
                        String sortCode = sortData.getKey();
                        FilterViewModel filterViewModel = productBannerHolder.tracker;
                        Map<String, Boolean> extraData = filterViewModel.extraKeys;
                        // 키가 이미 있으면 삭제하고, 없으면 추가한 뒤 검색 조건을 갱신합니다.
                        if (extraData.containsKey(sortCode)) {
                            extraData.remove(sortCode);
                        } else {
                            extraData.put(sortCode, Boolean.TRUE);
                        }
                        // Search parameters are updated only when the view model already has them;
                        // otherwise only the key set changes.
                        CommonHeaderViewModelData commonHeaderViewModelData = filterViewModel.searchParams;
                        if (commonHeaderViewModelData != null) {
                            filterViewModel.updateSearchParams(commonHeaderViewModelData);
                        }
                        // selected is recomputed from the key set rather than flipped, so the next
                        // node offers COLLAPSE exactly when the key is present.
                        productBannerHolder.selected = filterViewModel.extraKeys.containsKey(sortData.getKey());
                    }
                    return true;
                }
                return performAccessibilityAction;
            case 13:
                // Same order as mode 5, with the ProductCardHolder's toggle().
                boolean performAccessibilityAction2 = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction2) {
                    if (action != 262144 && action != 524288) {
                        // 해당 action이 아닌 경우에는 false를 반환하도록 처리합니다.
                        return false;
                    }
                    // target(ProductCardHolder 객체)의 상태를 토글합니다.
                    ((ProductCardHolder) this.target).toggle();
                    return true;
                }
                return performAccessibilityAction2;
            case 16:
                boolean performAccessibilityAction3 = super.performAccessibilityAction(view, action, args);
                if (!performAccessibilityAction3) {
                    // ACTION_EXPAND(262144)와 ACTION_COLLAPSE(524288)를 처리합니다.
                    if (action != 262144 && action != 524288) {
                        // 해당 action이 아닌 경우에는 false를 반환하도록 처리합니다.
                        return false;
                    }
                    // decorationLazy yields the holder's PopupWindow. EXPAND shows it below the
                    // binding's imageView.
                    ItemGroupHolder itemGroupHolder = (ItemGroupHolder) this.target;
                    // COLLAPSE clears hasPendingState and dismisses the popup, while EXPAND sets
                    // it and shows the popup. The mode 16 node-info branch then offers the
                    // opposite action.
                    if (action == 524288) {
                        itemGroupHolder.hasPendingState = false;
                        ((PopupWindow) itemGroupHolder.decorationLazy.getValue()).dismiss();
                        return true;
                    }
                    itemGroupHolder.hasPendingState = true;
                    // decorationLazy의 PopupWindow를 불러와 이미지 뷰 아래로 드롭다운을 엽니다.
                    ((PopupWindow) itemGroupHolder.decorationLazy.getValue()).showAsDropDown(((ListBinding) itemGroupHolder.binding).imageView);
                    return true;
                }
                return performAccessibilityAction3;
            case 18:
                boolean performAccessibilityAction4 = super.performAccessibilityAction(view, action, args);
                // Only EXPAND is acted on when super declines. A declined COLLAPSE or any other
                // action returns false.
                if (!performAccessibilityAction4) {
                    // ACTION_EXPAND(262144)일 때만 처리합니다.
                    if (action == 262144) {
                        // target(ItemCardPopupHolder 객체)의 showPopup()을 호출합니다.
                        ((ItemCardPopupHolder) this.target).showPopup();
                        return true;
                    }
                    return false;
                }
                return performAccessibilityAction4;
            case 20:
                // super gets the first chance; an unhandled EXPAND or COLLAPSE runs the toggle.
                if (super.performAccessibilityAction(view, action, args)) {
                    return true;
                }
                // EXPAND and COLLAPSE both invoke the same toggle, and its return value is
                // ignored.
                if (action == 262144 || action == 524288) {
                    ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
                    return true;
                }
                return false;
            default:
                // Modes without a branch here, including 1 to 4, 6, 7, 9, 11, 14, 15, 17 and 19,
                // get the framework's action handling.
                return super.performAccessibilityAction(view, action, args);
        }
    }
}
