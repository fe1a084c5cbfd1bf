/*
 * Binds the alarm dialog layout from three sources. Product details come from viewModel, the
 * selection and visibility of the alarm and option rows come from the dialog's uiState LiveData,
 * and taps go through twelve ClickDispatcher instances to onItemClick, which calls back into
 * alarmDialog. Pending work is tracked in dirtyFlags: flag value 1 is set when the observed
 * LiveData changes, 4 by setViewModel and 8 by invalidateAll, and executeBindings applies only the
 * blocks whose mask matches. The constructor maps the view tree once, aliases the superclass views
 * and ends with invalidateAll, so the first pass wires every listener. While alarmDialog is null,
 * clicks do nothing and uiState is not observed.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmItemDialogStaticUiState;
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmItemDialogUiState;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmItemDialogFragment;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.navigation.UrlExecutorFactory;

/**
 * Reuses SyroTroCornerBinding's view fields and its alarmDialog, viewModel and progressLayout
 * members; the public aliases declared below are what executeBindings and the listener wiring
 * actually touch.
 */
public final class AlarmItemDialogBinding extends SyroTroCornerBinding implements OnItemClickHandler {
    // SyroTroCornerBinding's views under the names this binding binds them by, paired by their
    // constructor positions (each check image sits next to its option row).
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView alarmCheckImage;
    public final AppCompatImageView alarmNightCheckImage;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView companyLogoImage;
    public final AppCompatImageView optionTimeCheckImage;
    public final AppCompatImageView optionCheckImage;
    public final AppCompatImageView dimImage;
    public final AppCompatImageView productImage;
    public final AppCompatImageView playTagImage;
    public final AppCompatImageView soldOutImage;
    public final LinearLayout alarmLayout;
    public final LinearLayout alarmNightLayout;
    public final LinearLayout optionTimeLayout;
    public final LinearLayout optionLayout;
    public final TextView agreeText;
    public final TextView desc1Text;
    public final TextView desc2Text;
    public final TextView companyNameText;
    public final TextView pushNoticeText;
    public final TextView productNameText;
    public final TextView productPriceText;

    /**
     * Pairs layout view ids with slots 25 to 33 of the 34-slot array that mapBindings fills, for
     * views found by id rather than by a binding tag; the ids themselves come from the app's
     * generated resources.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so k() reports pending work until the first pass. The
     * constructor's invalidateAll() call then resets it to 8.
     */
    public long dirtyFlags = -1L;

    public final TextView statusText;

    public final ClickDispatcher clickListener12;

    public final ClickDispatcher clickListener8;

    public final ClickDispatcher clickListener3;

    public final ClickDispatcher clickListener9;

    public final ClickDispatcher clickListener6;

    public final ClickDispatcher clickListener2;

    public final ClickDispatcher clickListener10;

    public final ClickDispatcher clickListener5;

    public final ClickDispatcher clickListener1;

    public final ClickDispatcher clickListener11;

    public final ClickDispatcher clickListener7;

    public final ClickDispatcher clickListener4;

    static {
        viewIdMap.put(2131362198, 25);
        viewIdMap.put(2131364567, 26);
        viewIdMap.put(2131362176, 27);
        viewIdMap.put(2131364006, 28);
        viewIdMap.put(2131362833, 29);
        viewIdMap.put(2131364568, 30);
        viewIdMap.put(2131364009, 31);
        viewIdMap.put(2131364569, 32);
        viewIdMap.put(2131363293, 33);
    }

    /**
     * mapBindings walks the view tree under root once and returns the 34-slot array: tagged views
     * land in slots 0 to 24, slot 0 being the root, and the views listed in viewIdMap land in
     * slots 25 to 33.
     */
    public AlarmItemDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 34, null, viewIdMap));
    }

    // The view bindings are mapped once and handed on to the real constructor.
    private AlarmItemDialogBinding(View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order;
        // swapping two entries of the same type would still compile but would bind a view to the
        // wrong field.
        super(null, root,
                (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[4],
                (SyroTroProgressLayout) bindings[9],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[17],
                (TextView) bindings[23],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[24],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[26],
                (View) bindings[30],
                (View) bindings[32]);
        this.contentLayout = this.productInfoLayout;
        this.alarmCheckImage = this.alarmIconView;
        this.alarmNightCheckImage = this.alertImageView;
        this.closeImage = this.arrowView;
        this.companyLogoImage = this.broadcastIconView;
        this.optionTimeCheckImage = this.closeView;
        this.optionCheckImage = this.companyLogoView;
        this.dimImage = this.playView;
        this.productImage = this.productImageView;
        this.playTagImage = this.progressBackground;
        this.soldOutImage = this.saveIconView;
        this.alarmLayout = this.alarmTypeLayout;
        this.alarmNightLayout = this.companyNameLayout;
        this.optionTimeLayout = this.descLayout;
        this.optionLayout = this.priceLayout;
        this.agreeText = this.alarmTypeView;
        this.desc1Text = this.broadcastTimeView;
        this.desc2Text = this.companyNameView;
        this.companyNameText = this.desc1View;
        this.pushNoticeText = this.desc2View;
        this.productNameText = this.productNameView;
        this.productPriceText = this.productPriceView;
        // Each view's tag is cleared once mapBindings has used it to find the view, so the tag no
        // longer holds the layout's binding tag string.
        this.contentLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.alarmCheckImage.setTag(null);
        this.alarmNightCheckImage.setTag(null);
        this.closeImage.setTag(null);
        this.companyLogoImage.setTag(null);
        this.optionTimeCheckImage.setTag(null);
        this.optionCheckImage.setTag(null);
        this.dimImage.setTag(null);
        this.productImage.setTag(null);
        this.playTagImage.setTag(null);
        this.soldOutImage.setTag(null);
        this.alarmLayout.setTag(null);
        this.alarmNightLayout.setTag(null);
        this.optionTimeLayout.setTag(null);
        this.optionLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // statusText is not a superclass field, so it is read from slot 12 here; executeBindings
        // shows or hides it from isPriceLabelVisible.
        this.statusText = (TextView) bindings[12];
        this.statusText.setTag(null);
        this.agreeText.setTag(null);
        this.desc1Text.setTag(null);
        this.desc2Text.setTag(null);
        this.companyNameText.setTag(null);
        this.pushNoticeText.setTag(null);
        this.productNameText.setTag(null);
        this.productPriceText.setTag(null);
        // Stores this binding on the root view, so the library's lookup of a binding from its view
        // returns this instance.
        this.setRootTag(root);
        // The second argument of each dispatcher is the id that onItemClick switches on, and this
        // binding is the handler it is given, so every id from 1 to 12 needs a matching case
        // there.
        this.clickListener12 = new ClickDispatcher(this, 12, 0);
        this.clickListener8 = new ClickDispatcher(this, 8, 0);
        this.clickListener3 = new ClickDispatcher(this, 3, 0);
        this.clickListener9 = new ClickDispatcher(this, 9, 0);
        this.clickListener6 = new ClickDispatcher(this, 6, 0);
        this.clickListener2 = new ClickDispatcher(this, 2, 0);
        this.clickListener10 = new ClickDispatcher(this, 10, 0);
        this.clickListener5 = new ClickDispatcher(this, 5, 0);
        this.clickListener1 = new ClickDispatcher(this, 1, 0);
        this.clickListener11 = new ClickDispatcher(this, 11, 0);
        this.clickListener7 = new ClickDispatcher(this, 7, 0);
        this.clickListener4 = new ClickDispatcher(this, 4, 0);
        // Sets flag 8 and schedules the first pass; because 8 falls inside both data masks, that
        // pass wires the listeners and fills every view.
        this.invalidateAll();
    }

    /**
     * The views that raise each id are chosen in executeBindings. Id 1 comes from the close image,
     * 2 from the content layout and 3 from the company name text. Each option row and its check
     * image share one action: 4/5 option time, 6/7 option, 8/9 alarm, 10/11 alarm night. Id 12
     * comes from the agree text. If alarmDialog is null, every case falls through to break and
     * nothing happens.
     */
    @Override
    public final void onItemClick(View view, int id) {
        // Fetched before the switch, but only cases 2 and 3 use it.
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
        String landingUrl = null;
        switch (id) {
            case 1: {
                DialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    // The click is tracked before dismiss, while the view is still attached to the
                    // dialog.
                    SyroTroAlarmItemDialogFragment.trackClick(view, "200003205");
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // Case 2 is the content layout tap: it tracks the click, opens the landing URL and
                // then dismisses.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    SyroTroAlarmItemDialogFragment.trackClick(view, "200003206");
                    Context context = dialog.getContext();
                    // With a null context no URL is opened, but the dialog is still dismissed
                    // below.
                    if (context != null) {
                        Context executorContext = dialog.getContext();
                        // The URL is read from the dialog's own binding and its view model, not
                        // from this binding's viewModel field; if either is null, landingUrl stays
                        // null and is passed on as it is.
                        SyroTroCornerBinding binding = dialog.binding;
                        if (binding != null) {
                            AlarmItemDialogStaticUiState state = binding.viewModel;
                            if (state != null) {
                                landingUrl = state.landingUrl;
                            }
                        }
                        // The executor is resolved from the URL string and then opened with the
                        // same dialog context.
                        urlExecutorFactory.resolveExecutorFromString(executorContext, landingUrl, false, true).open(context);
                    }
                    // Runs whether or not a URL was opened, so a tap here always closes the
                    // dialog.
                    dialog.dismiss();
                    return;
                }
                break;
            }
            case 3: {
                // Case 3 is the company name tap. It behaves the same as case 2, differing only in
                // the tracking code.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    SyroTroAlarmItemDialogFragment.trackClick(view, "200003207");
                    Context context = dialog.getContext();
                    if (context != null) {
                        Context executorContext = dialog.getContext();
                        SyroTroCornerBinding binding = dialog.binding;
                        if (binding != null) {
                            AlarmItemDialogStaticUiState state = binding.viewModel;
                            if (state != null) {
                                landingUrl = state.landingUrl;
                            }
                        }
                        urlExecutorFactory.resolveExecutorFromString(executorContext, landingUrl, false, true).open(context);
                    }
                    dialog.dismiss();
                    return;
                }
                break;
            }
            case 4: {
                // Cases 4 and 5 come from the option time row and its check image, so tapping
                // either one runs the same dialog handler.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onOptionTimeClick(view);
                    return;
                }
                break;
            }
            case 5: {
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onOptionTimeClick(view);
                    return;
                }
                break;
            }
            case 6: {
                // Cases 6 and 7 pair the option row with its check image in the same way.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onOptionClick(view);
                    return;
                }
                break;
            }
            case 7: {
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onOptionClick(view);
                    return;
                }
                break;
            }
            case 8: {
                // Cases 8 and 9 pair the alarm row with its check image.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onAlarmClick(view);
                    return;
                }
                break;
            }
            case 9: {
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onAlarmClick(view);
                    return;
                }
                break;
            }
            case 10: {
                // Cases 10 and 11 pair the alarm night row with its check image.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onAlarmNightClick(view);
                    return;
                }
                break;
            }
            case 11: {
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onAlarmNightClick(view);
                    return;
                }
                break;
            }
            case 12: {
                // Id 12 is raised only by the agree text.
                SyroTroAlarmItemDialogFragment dialog = this.alarmDialog;
                if (dialog != null) {
                    dialog.onAgreeClick(view);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SyroTroAlarmItemDialogFragment alarmDialog = this.alarmDialog;
        AlarmItemDialogStaticUiState viewModel = this.viewModel;
        // Mask 11 covers flag values 1 (uiState changed), 2 and 8 (invalidateAll). After a uiState
        // change the flags are 1, so 1 & 11 = 1 runs this block while 1 & 12 = 0 skips the view
        // model block.
        long uiStateFlags = dirtyFlags & 11L;
        boolean agreeSelected = false;
        boolean alarmVisible = false;
        boolean optionSelected = false;
        boolean optionTimeSelected = false;
        boolean alarmNightVisible = false;
        boolean alarmSelected = false;
        boolean alarmNightSelected = false;
        if (uiStateFlags != 0L) {
            LiveData uiState = null;
            if (alarmDialog != null) {
                uiState = alarmDialog.uiState;
            }

            // Registers the current uiState under local field id 0, which is the id onFieldChange
            // checks. Calling this on every matching pass follows whichever LiveData the dialog
            // holds now, and passing null drops any earlier registration.
            this.updateLiveDataRegistration(0, uiState);
            AlarmItemDialogUiState state = null;
            if (uiState != null) {
                state = (AlarmItemDialogUiState) uiState.getValue();
            }

            // With a null state every flag stays false: all four check images are deselected, both
            // alarm rows are hidden and the agree text is deselected.
            if (state != null) {
                agreeSelected = state.isAgreeBtnSelected;
                alarmVisible = state.isAlarmVisible;
                optionSelected = state.isOptionSelected;
                optionTimeSelected = state.isOptionTimeSelected;
                alarmNightVisible = state.isAlarmNightVisible;
                alarmSelected = state.isAlarmSelected;
                alarmNightSelected = state.isAlarmNightSelected;
            }
        }

        // Mask 12 covers flag values 4 (setViewModel) and 8. After setViewModel alone the flags
        // are 4, so 4 & 12 = 4 runs this block while 4 & 11 = 0 leaves the uiState views alone.
        long viewModelFlags = dirtyFlags & 12L;
        String desc1 = null;
        String pushNotice = null;
        String companyName = null;
        boolean productNameVisible = false;
        String productPrice = null;
        boolean playTagVisible = false;
        boolean soldOutVisible = false;
        String companyLogoUrl = null;
        String imgUrl = null;
        boolean companyLogoVisible = false;
        boolean priceLabelVisible = false;
        String desc2 = null;
        boolean dimVisible = false;
        String productName = null;
        boolean progressVisible = false;
        // With a null viewModel all values keep their defaults, so every view in the block below
        // is hidden, every text is cleared and both images are loaded with a null URL.
        if (viewModelFlags != 0L && viewModel != null) {
            productNameVisible = viewModel.isProductNameVisible;
            imgUrl = viewModel.imgUrl;
            desc1 = viewModel.desc1;
            dimVisible = viewModel.isDimVisible;
            productName = viewModel.productName;
            // A fixed notice text, assigned only together with a non-null viewModel, so it is
            // cleared along with the rest when viewModel is null.
            pushNotice = "APP에서 수신동의시 APP PUSH로 방송 알림이 발송됩니다.";
            companyLogoUrl = viewModel.companyLogoUrl;
            desc2 = viewModel.desc2;
            productPrice = viewModel.productPrice;
            soldOutVisible = viewModel.isSoldOutVisible;
            companyLogoVisible = viewModel.isCompanyLogoVisible;
            playTagVisible = viewModel.isPlayTagVisible;
            progressVisible = viewModel.isProgressVisible;
            priceLabelVisible = viewModel.isPriceLabelVisible;
            companyName = viewModel.companyName;
        }

        // Bit 8 is set only by invalidateAll(), so listeners are attached once per full rebind, not on every
        // data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener2);
            this.alarmCheckImage.setOnClickListener(this.clickListener9);
            this.alarmNightCheckImage.setOnClickListener(this.clickListener11);
            this.closeImage.setOnClickListener(this.clickListener1);
            this.optionTimeCheckImage.setOnClickListener(this.clickListener5);
            this.optionCheckImage.setOnClickListener(this.clickListener7);
            this.alarmLayout.setOnClickListener(this.clickListener8);
            this.alarmNightLayout.setOnClickListener(this.clickListener10);
            this.optionTimeLayout.setOnClickListener(this.clickListener4);
            this.optionLayout.setOnClickListener(this.clickListener6);
            this.agreeText.setOnClickListener(this.clickListener12);
            this.companyNameText.setOnClickListener(this.clickListener3);
        }

        // Applied only for flag values 4 or 8; a uiState-only change leaves these views untouched.
        if (viewModelFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.progressLayout, progressVisible);
            AppUiUtils.setVisibleOrGone(this.companyLogoImage, companyLogoVisible);
            // Only the target view and the URL vary between the two image loads; the remaining
            // arguments are the same fixed values in both calls.
            AppUiUtils.loadImageInto(this.companyLogoImage, companyLogoUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.dimImage, dimVisible);
            AppUiUtils.loadImageInto(this.productImage, imgUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.playTagImage, playTagVisible);
            AppUiUtils.setVisibleOrGone(this.soldOutImage, soldOutVisible);
            AppUiUtils.setVisibleOrGone(this.statusText, priceLabelVisible);
            TextViewBindingAdapter.setText(this.desc1Text, desc1);
            TextViewBindingAdapter.setText(this.desc2Text, desc2);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.pushNoticeText, pushNotice);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            // The product name is set first and then shown or hidden separately, so a hidden name
            // still holds its current text.
            AppUiUtils.setVisibleOrGone(this.productNameText, productNameVisible);
            TextViewBindingAdapter.setText(this.productPriceText, productPrice);
        }

        // These views are disjoint from those the view model block writes, so the two blocks do
        // not depend on each other's order.
        if (uiStateFlags != 0L) {
            this.alarmCheckImage.setSelected(alarmSelected);
            this.alarmNightCheckImage.setSelected(alarmNightSelected);
            this.optionTimeCheckImage.setSelected(optionTimeSelected);
            this.optionCheckImage.setSelected(optionSelected);
            AppUiUtils.setVisibleOrGone(this.alarmLayout, alarmVisible);
            AppUiUtils.setVisibleOrGone(this.alarmNightLayout, alarmNightVisible);
            this.agreeText.setSelected(agreeSelected);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return localFieldId == 0 && this.onChangeUiState((MutableLiveData) object, fieldId);
    }

    @Override
    public final void setViewModel(AlarmItemDialogStaticUiState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // Property listeners are told first, then a rebind is requested to apply the new value.
        this.notifyPropertyChanged(239);
        this.requestRebind();
    }

    /**
     * Field id 0 is the whole-value change a LiveData registration reports; any other id is
     * ignored, and only id 0 sets flag 1 for the uiState block.
     */
    private boolean onChangeUiState(MutableLiveData uiState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }
}
