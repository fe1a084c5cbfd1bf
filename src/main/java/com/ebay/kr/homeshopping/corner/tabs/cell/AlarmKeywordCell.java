/*
 * Lets a logged-in user register a keyword alarm, either by typing into the edit text or by
 * tapping one of three recommended keywords. Each entry path stores the text in the keyword field
 * and calls validateAndSubmit. That method checks login, emptiness, byte length, the five-keyword
 * limit and duplicates, then either asks for notification permission or registers at once.
 * registerKeyword posts the keyword field as it stands when it runs. On success it tells the
 * adapter's cell event listener, clears the input and shows a save toast; on failure it shows the
 * server message or a fallback. createView must run before setData, because setupViews builds the
 * list that setData fills.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.common.SettingsHelper;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketui.widget.KeywordSaveToast;
import com.ebay.kr.homeshopping.common.NotificationPermissionHelper;
import com.ebay.kr.homeshopping.common.listener.NotificationPermissionListener;
import com.ebay.kr.montelena.MontelenaTracker;

import lib.core.app.dialog.AlertDialogBuilder;
import lib.core.app.network.ApiRequest;
import lib.core.app.homeshopping.corner.tabs.data.AlarmEventType;
import lib.core.app.homeshopping.corner.tabs.data.AlarmKeywordData;
import lib.core.app.homeshopping.corner.tabs.data.KeywordRegisterRequest;
import lib.core.app.homeshopping.corner.tabs.data.KeywordRegisterResponse;

import java.util.ArrayList;

public class AlarmKeywordCell extends BaseCell<AlarmKeywordData> implements View.OnClickListener, View.OnFocusChangeListener {

    //EditText
    @ViewId(id = R.id.et_alarm_keyword)
    private EditText etKeyword;

    //Button
    @ViewId(id = R.id.ll_alarm_keyword_btn, click = "this")
    private LinearLayout mKeywordAddBtn;

    @ViewId(id = R.id.tv_recommend_text_1, click = "this")
    private TextView mRecommendKeyword1;

    @ViewId(id = R.id.tv_recommend_text_2, click = "this")
    private TextView mRecommendKeyword2;

    @ViewId(id = R.id.tv_recommend_text_3, click = "this")
    private TextView mRecommendKeyword3;

    //TextView
    @ViewId(id = R.id.tv_keyword_guide_1)
    private TextView mKeywordGuideText1;

    @ViewId(id = R.id.tv_keyword_guide_2)
    private TextView mKeywordGuideText2;

    @ViewId(id = R.id.tv_keyword_subtext)
    private TextView mKeywordGuideSubText;

    //LinearLayout
    @ViewId(id = R.id.ll_recommend_keywords)
    private LinearLayout mRecommendKeywordWrapper;

    /**
     * Recommended keyword views in order; index i gets the model's i-th recommended keyword.
     */
    private ArrayList<TextView> recommendKeywordViews;

    /**
     * Shared by every entry path and by registerKeyword; holds the keyword being submitted and is
     * reset to empty by setupViews and clearInput.
     */
    private String keyword;

    public AlarmKeywordCell(Context context) {
        super(context);
    }

    /**
     * Runs after the permission request returns; registration happens only if system notifications
     * are now enabled, otherwise the keyword is not submitted.
     */
    private NotificationPermissionListener notificationPermissionListener = new NotificationPermissionListener() {
        @Override
        public void onPermissionResult() {
            if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                registerKeyword();
            }
        }
    };

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_alarm_keyword, null);
        ViewInjector.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        keyword = "";

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the done action submits, and the text is trimmed just as for the add
                // button.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    if (etKeyword != null) {
                        keyword = etKeyword.getText().toString().trim();
                        validateAndSubmit();
                    }
                }

                // Returning true for every action marks it handled, so the editor's default
                // handling of that action does not run.
                return true;
            }
        });

        recommendKeywordViews = new ArrayList<>();
        recommendKeywordViews.add(mRecommendKeyword1);
        recommendKeywordViews.add(mRecommendKeyword2);
        recommendKeywordViews.add(mRecommendKeyword3);
    }

    @Override
    public void setData(AlarmKeywordData model) {
        super.setData(model);

        if (model == null) {
            return;
        }

        // The guide texts are set inside the try, so an exception here does not stop the
        // recommended keywords from being bound.
        try {
            mKeywordGuideText1.setText(model.getGuideText1());
            mKeywordGuideText2.setText(model.getGuideText2());
            mKeywordGuideSubText.setText(model.getSubText());
        } catch (Exception e) {
        }

        // The recommended row is shown only when the model has at least one recommended keyword.
        if(model.getRecommendKeywords() != null && model.getRecommendKeywords().size() != 0) {

            for(int i = 0; i < model.getRecommendKeywords().size(); i++) {
                // Fills views by position; for example, two keywords set the first two views and
                // leave the third as it was.
                recommendKeywordViews.get(i).setText(model.getRecommendKeywords().get(i).getKeyword());
            }

            mRecommendKeywordWrapper.setVisibility(View.VISIBLE);
        } else {
            mRecommendKeywordWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * 알림 권한 체크
     */
    private boolean needsNotificationPermission() {
        // Permission is requested on first run, when the stored alarm setting is "N", or when
        // system notifications are off while the alarm is on with type "APPPUSH"; in every other
        // case the keyword is registered directly.
        if (SettingsHelper.INSTANCE.isFirstRun()) {
            return true;
        }

        if ("N".equals(SettingsHelper.INSTANCE.getSyroTroAlarmOn())) {
            return true;
        }

        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
                && "APPPUSH".equals(SettingsHelper.INSTANCE.getSyroTroAlarmType())
                && "Y".equals(SettingsHelper.INSTANCE.getSyroTroAlarmOn())) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_alarm_keyword_btn:
                new MontelenaTracker(v).setAreaCode(() -> "200003080").send();

                // Typed keywords are trimmed before validation.
                keyword = etKeyword.getText().toString().trim();
                validateAndSubmit();
                break;

            case R.id.tv_recommend_text_1:
            case R.id.tv_recommend_text_2:
            case R.id.tv_recommend_text_3:

                new MontelenaTracker(v).setAreaCode(() -> "200003081").send();

                // Recommended keywords are taken as shown, without trimming.
                keyword = ((TextView) v).getText().toString();
                validateAndSubmit();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Clears the hint while the field has focus and restores it when focus leaves.
        switch (view.getId()) {
            case R.id.et_alarm_keyword:
                if (hasFocus) {
                    etKeyword.setHint("");
                } else {
                    etKeyword.setHint("키워드를 입력하세요");
                }
        }
    }

    /**
     * Sends whatever the keyword field holds when called. After a permission prompt, that is the
     * value stored before the prompt unless it was changed in the meantime.
     */
    private void registerKeyword() {
        KeywordRegisterRequest requestData = new KeywordRegisterRequest(keyword);
        ApiRequest request = new ApiRequest();
        ApiCallback<KeywordRegisterResponse> callback = new ApiCallback<KeywordRegisterResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                String message = errorMessage;

                // A null or empty server message falls back to a fixed text.
                if (errorMessage == null || errorMessage.length() == 0) {
                    message = "키워드를 추가할 수 없습니다.";
                }

                new AlertDialogBuilder(getContext()).setMessage(message).setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }

            @Override
            public void onComplete(KeywordRegisterResponse result) {
                // The event goes out before clearInput because clearInput empties the keyword that
                // is passed as the payload; the event code is the ordinal of KeywordInput.
                if (getAdapter().getCellEventListener() != null) {
                    getAdapter().getCellEventListener().onCellEvent(AlarmEventType.Event.KeywordInput.ordinal(), keyword, AlarmKeywordCell.this);
                }
                clearInput();

                showSaveToast();
            }
        };

        // request() registers the callback and returns the same request, which then posts the JSON
        // body to the register URL.
        request.request(KeywordRegisterResponse.class, callback).post(AppUtils.getKeywordRegisterUrl(), requestData.getJSON());
    }

    private void showSaveToast() {

        KeywordSaveToast toast = new KeywordSaveToast(getContext());
        toast.setIcon(R.drawable.home_shopping_ic_keyword_save);
        toast.show();
    }

    private void validateAndSubmit() {
        // When not logged in, shows a toast, opens the login screen and stops; the keyword stays
        // in the field, and nothing here resubmits it after login.
        if (!AppStateHolder.instance.isLoggedIn()) {
            Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(getContext(), LoginWebViewActivity.class);
            // REORDER_TO_FRONT brings a login activity already in the task to the front instead of
            // starting another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            getContext().startActivity(intent);

            return;
        }

        if(TextUtils.isEmpty(keyword)) {
            new AlertDialogBuilder(getContext()).setMessage("키워드를 입력하세요.").setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return;
        }

        // Length is counted in bytes of the platform default charset; for example, a 30-letter
        // ASCII keyword passes and 31 letters are rejected.
        if(keyword.getBytes().length > 30) {
            new AlertDialogBuilder(getContext()).setMessage("키워드는 한글 최대 15자 (30byte)\n까지 등록 가능합니다.\n\n다시 확인해주세요.").setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return;
        }

        // Rejects when five or more keywords are already registered, so a count of 5 blocks a
        // sixth.
        if(getData().getKeywordCount() >= 5) {
            new AlertDialogBuilder(getContext()).setMessage("키워드 알림은 최대 5개까지 등록 가능합니다.").setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();

            return;
        }

        // Duplicates are judged by the model's containsKeyword.
        if(getData().containsKeyword(keyword)) {
            new AlertDialogBuilder(getContext()).setMessage("이미 등록된 키워드입니다.\n다시 확인해주세요.").setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();

            return;
        }

        // When permission handling is needed, registration moves into the permission listener's
        // callback.
        if (needsNotificationPermission()) {
            NotificationPermissionHelper notificationPermissionHelper = new NotificationPermissionHelper();
            notificationPermissionHelper.requestPermission(getContext(), notificationPermissionListener, true);
        } else {
            registerKeyword();
        }
    }

    private void clearInput() {
        // Focus is dropped before the text is cleared and the keyboard hidden.
        if (etKeyword.hasFocus()) {
            etKeyword.clearFocus();
        }
        keyword = "";
        etKeyword.setText("");
        ImageUtils.hideKeyboard(getContext(), etKeyword);
    }
}
