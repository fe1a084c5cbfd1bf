package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.renewal_vip.presentation.VipUpdateRequestActivity;
import com.ralmelix.gds.component.GDSDialog;
import com.ralmelix.gds.databinding.GDSDialogBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common web screen, opened by the item page's update popup: it loads the page it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Test
    public void updatePopupsButtonOpensItsLandingPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VipUpdateRequestActivity.open(caller, "{\"title\":\"Update needed\",\"buttons\":[{\"text\":\"Update\",\"landingUrl\":\"https://www.example.com/update\"}]}");
        VipUpdateRequestActivity popup = Robolectric.buildActivity(VipUpdateRequestActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GDSDialog dialog = (GDSDialog) popup.getSupportFragmentManager().findFragmentByTag(GDSDialog.TAG);
        ((GDSDialogBinding) DataBindingUtil.getBinding(dialog.requireView())).positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(popup).getNextStartedActivity();

        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();

        assertEquals("https://www.example.com/update", shadowOf(screen.getWebView()).getLastLoadedUrl());
    }
}
