/*
 * Keyword-entry row of the alarm corner list. It binds guide texts from an AlarmKeywordInputModel,
 * and submitKeyword checks the trimmed input that EditorActionHandler stores in keyword before
 * posting it to the view model or opening the alarm agree dialog. Child views come from lazy
 * delegates built on KeywordViewProvider, which read binding, so binding must be assigned before
 * any delegate is used. The checks stop at the first failure, in this order: login, empty input,
 * byte length, keyword count, duplicate, then alarm consent and notification state.
 */
package app.syrotro.corner;

import app.alarm.AgreeCallback;
import alarm.model.AlarmKeywordInputModel;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.SearchInputBindingBase;
import util.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.apps.AppComponent;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.syrotro.common.Marker;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;
import com.ebay.kr.mage.common.SafeAlertDialog;

import java.nio.charset.Charset;
import java.util.ArrayList;

public final class AlarmKeywordViewHolder extends BaseResultViewHolder implements View.OnFocusChangeListener, EventKeyOwner {
    public static final int $stable = 0;
    public final SearchInputBindingBase binding;
    public final kotlin.Lazy countText$delegate;
    public final kotlin.Lazy editText$delegate;
    /**
     * Written by EditorActionHandler (request code 0) just before it calls submitKeyword; it
     * starts as an empty string, which the empty-input check rejects.
     */
    public String keyword;
    public final kotlin.Lazy keywordText$delegate;
    /**
     * Null when the item view has no AppCompatActivity; in that case submitKeyword ends without
     * showing the agree dialog.
     */
    public final AlarmLayerManager commonApi;
    public final kotlin.Lazy subText$delegate;
    public final AgreeCallback alarmCallback;
    public final String eventKey;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final SyroTroCornerAlarmViewModel viewModel;
    private final EventObserver keywordObserver = new EventObserver(this, new SwitchLambda(this, 1));

    public AlarmKeywordViewHolder(ViewGroup parent, androidx.lifecycle.LifecycleOwner lifecycleOwner, SyroTroCornerAlarmViewModel viewModel) {
        this(inflate(parent), lifecycleOwner, viewModel);
    }

    private AlarmKeywordViewHolder(SearchInputBindingBase searchInputBindingBase, androidx.lifecycle.LifecycleOwner lifecycleOwner,
            SyroTroCornerAlarmViewModel viewModel) {
        super(searchInputBindingBase.getRoot());
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        // Must stay ahead of the getEditText call below, because resolving a KeywordViewProvider
        // delegate reads holder.binding.
        this.binding = searchInputBindingBase;
        this.keywordText$delegate = kotlin.LazyKt.lazy(new KeywordViewProvider(this, 0));
        this.countText$delegate = kotlin.LazyKt.lazy(new KeywordViewProvider(this, 1));
        this.subText$delegate = kotlin.LazyKt.lazy(new KeywordViewProvider(this, 2));
        this.editText$delegate = kotlin.LazyKt.lazy(new KeywordViewProvider(this, 3));
        kotlin.LazyKt.lazy(new KeywordViewProvider(this, 4));
        this.keyword = "";
        AppCompatActivity activity = getActivity();
        this.commonApi = activity != null
                ? ((AppComponent) (Marker) ViewUtils.getEntryPoint(activity, Marker.class)).alarmLayerManager()
                : null;
        // getEditText resolves the keywordInput delegate here, so the editor-action listener is
        // attached once per holder rather than on every bind.
        getEditText().setOnEditorActionListener(new EditorActionHandler(this, 0));
        this.alarmCallback = new AgreeCallback(this, 2);
        this.eventKey = "AlarmKeywordViewHolder";
    }

    private static SearchInputBindingBase inflate(ViewGroup parent) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int i = SearchInputBindingBase.DEFAULT_VALUE;
        return (SearchInputBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, 2131558554, parent, false);
    }

    /**
     * Shows the text as a dialog message with one positive button; every input check after the
     * login check reports its failure through this method.
     */
    public final void showMessage(String keyword) {
        AlertDialog.Builder builder = new SafeAlertDialog(this.itemView.getContext());
        builder.setMessage(keyword);
        builder.setPositiveButton(2131886259, new DialogClickHandler(2)).show();
    }

    /**
     * Renders this view with data from the given model.
     */
    @Override
    public final void bindData(DiffableItem diffableItem) {
        AlarmKeywordInputModel alarmKeywordInputModel = (AlarmKeywordInputModel) diffableItem;
        SearchInputBindingBase searchInputBindingBase = this.binding;
        // The lifecycle owner and this holder become binding variables; setting dirty flag 1 and
        // notifying property 188 before requestRebind makes the binding evaluate its expressions
        // again against this holder.
        searchInputBindingBase.setLifecycleOwner(this.lifecycleOwner);
        SearchInputBinding searchInputBinding = (SearchInputBinding) searchInputBindingBase;
        searchInputBinding.viewModel = this;
        synchronized (searchInputBinding) {
            searchInputBinding.mDirtyFlags |= 1;
        }
        searchInputBinding.notifyPropertyChanged(188);
        searchInputBinding.requestRebind();
        String keywordGuideText1 = alarmKeywordInputModel.getKeywordGuideText1();
        // A null or empty text skips setText, so the view keeps whatever it already shows,
        // including text left by an earlier bind.
        if (keywordGuideText1 != null && keywordGuideText1.length() != 0) {
            ((TextView) this.keywordText$delegate.getValue()).setText(keywordGuideText1);
        }
        String keywordGuideText2 = alarmKeywordInputModel.getKeywordGuideText2();
        if (keywordGuideText2 != null && keywordGuideText2.length() != 0) {
            ((TextView) this.countText$delegate.getValue()).setText(keywordGuideText2);
        }
        String keywordGuideSubText = alarmKeywordInputModel.getKeywordGuideSubText();
        if (keywordGuideSubText != null && keywordGuideSubText.length() != 0) {
            ((TextView) this.subText$delegate.getValue()).setText(keywordGuideSubText);
        }
        // Each bind passes the same EventObserver to keywordLiveData, so it is registered only once.
        this.viewModel.keywordLiveData.observe(this.lifecycleOwner, this.keywordObserver);
    }

    public final EditText getEditText() {
        return (EditText) this.editText$delegate.getValue();
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventKey;
    }

    public final void submitKeyword() {
        // Without a member session, a toast is shown and LoginWebViewActivity is started; keyword
        // is left unchanged.
        if (!LoginPreferences.INSTANCE.isMemberSession()) {
            Toast.makeText(this.itemView.getContext(), "로그인이 필요합니다.", 0).show();
            Intent intent = new Intent(this.itemView.getContext(), LoginWebViewActivity.class);
            intent.setFlags(131072);
            this.itemView.getContext().startActivity(intent);
            return;
        }
        if (TextUtils.isEmpty(this.keyword)) {
            showMessage("키워드를 입력하세요.");
            return;
        }
        // For example, 30 ASCII letters pass and 31 are rejected, while characters outside ASCII
        // take two to four bytes each, so fewer of them fit.
        String str = this.keyword;
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The limit is 30 encoded bytes in UTF-8, not 30 characters.
        if (str.getBytes(charset).length > 30) {
            showMessage("키워드는 한글 최대 15자 (30byte)\n까지 등록 가능합니다.\n\n다시 확인해주세요.");
            return;
        }
        ArrayList<?> keywords = ((AlarmKeywordInputModel) getItem()).getKeywords();
        // Rejects when five or more keywords are already registered, so with four the fifth is
        // still accepted; a null list skips this check.
        if (keywords != null && keywords.size() > 4) {
            showMessage("키워드 알림은 최대 5개까지 등록 가능합니다.");
            return;
        }
        // containsKeyword decides what counts as a duplicate, and it is given the trimmed text.
        if (((AlarmKeywordInputModel) getItem()).containsKeyword(this.keyword)) {
            showMessage("이미 등록된 키워드입니다.\n다시 확인해주세요.");
            return;
        }
        // This path is entered only when the stored agree flag is false (an absent key reads as
        // true) and the alarm-on value is not "N"; in every other case the dialog code below runs.
        if (!PrefsStore.getPrefs().getBoolean("home_shopping_alarm_agree", true) && !"N".equals(PrefsStore.getSyrotroAlarmOn())) {
            Context context = this.itemView.getContext();
            // Inside that case, it posts when notifications are enabled or alarm-on is not "Y".
            // Otherwise it falls through to the dialog.
            if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled() || !"Y".equals(PrefsStore.getSyrotroAlarmOn())) {
                String str2 = this.keyword;
                if (str2 == null || str2.length() == 0) {
                    return;
                }
                this.viewModel.postAlarmKeyword(str2);
                return;
            }
        }
        // When commonApi is null the submit ends with nothing shown; otherwise the dialog receives
        // alarmCallback and true as its third argument.
        if (this.commonApi != null) {
            AlarmLayerManager.showAgreeDialog(this.itemView.getContext(), this.alarmCallback, true);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view == null) {
            return;
        }
        // Only the view with this id is handled: its hint is cleared while it has focus and
        // restored when it loses focus.
        if (view.getId() == 2131362525) {
            getEditText().setHint(hasFocus ? "" : "키워드를 입력하세요");
        }
    }
}
