package com.ebay.kr.gmarketui.activity.myg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The question form's order picker popup: it shows the title it is opened with, loads the order list and closes with its button. */
@RunWith(RobolectricTestRunner.class)
public class MyQnaWebviewDialogTest {

    @Test
    public void orderBoxOpensThePickerWithItsTitleAndOrderList() {
        MyQnaWriteActivity form = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();
        form.findViewById(R.id.v_qna_order_selectbox).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();

        MyQnaWebviewDialog popup = Robolectric.buildActivity(MyQnaWebviewDialog.class, intent).setup().get();

        assertEquals("주문내역을 선택해주세요", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) popup.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/ContractList/ContractListWebView"));
        popup.findViewById(R.id.btn_close).performClick();
        assertTrue(popup.isFinishing());
    }
}
