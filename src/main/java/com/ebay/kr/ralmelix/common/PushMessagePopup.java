/*
 * Shows a push notification's title and message in a panel-styled activity and, on confirmation,
 * clears the notification and opens a deep link. onCreate reads title, message, key, number and id
 * from the launching intent's extras; onPushLookButton then picks an event link when the key is E
 * and the system push link otherwise. Either button finishes the activity.
 */
package com.ebay.kr.ralmelix.common;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.R;

import logging.AppLogger;

public class PushMessagePopup extends AppCompatActivity {

    public static final String TITLE_EXTRA = "push_title";
    public static final String MESSAGE_EXTRA = "push_message";
    public static final String KEY_EXTRA = "push_key";
    public static final String NUMBER_EXTRA = "push_number";
    public static final String ID_EXTRA = "push_id";
    public static final int NOTIFICATION_ID = 312;

    private TextView titleView;
    private TextView messageView;
    private String pushKey = "S";
    private String pushNumber = "0";
    private String pushId = "";

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // Forcing Theme_Panel over whatever theme is being applied gives the activity its panel
        // look.
        theme.applyStyle(android.R.style.Theme_Panel, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_message_popup);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to show, so the activity closes before any view or field
        // is set.
        if (bundle == null) {
            finish();
            return;
        }
        // 타이틀 셋
        titleView = (TextView) findViewById(R.id.push_popup_title_text);
        titleView.setText(bundle.getString(TITLE_EXTRA));
        // 메시지 셋
        messageView = (TextView) findViewById(R.id.push_popup_message_text);
        messageView.setText(bundle.getString(MESSAGE_EXTRA));
        // 푸시 데이터 획득
        pushKey = bundle.getString(KEY_EXTRA);
        // A push without a key opens the general push screen.
        if (pushKey == null) {
            pushKey = "";
        }
        pushNumber = bundle.getString(NUMBER_EXTRA);
        pushId = bundle.getString(ID_EXTRA);

    }
    // 푸시 닫기 버튼 클릭
    public void onPushCloseButton(View v) {
        AppLogger.debug("PUSH CLOSE BUTTON");
        finish();
    }
    // 푸시 확인 버튼 보기 클릭
    public void onPushLookButton(View v) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification posted under NOTIFICATION_ID before leaving the popup.
        nm.cancel(NOTIFICATION_ID);

        AppLogger.debug("PUSH LOOK BUTTON");

        Intent intent = null;

        if (pushKey.equals("E")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ralmelix://push.event?no=" + pushNumber + "&id=" + pushId));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ralmelix://push.system"));
        }

        startActivity(intent);
        finish();
    }
}
