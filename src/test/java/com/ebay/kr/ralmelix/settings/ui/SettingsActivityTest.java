/*
 * Settings screens are built either directly or from the side menu, and their rows are tapped by
 * visible title through Finger, then the started intents, switches and dialogs are checked. Push
 * tests first call FcmService.onNewToken and poll the server's push-agree endpoint until the token
 * is known, before settings is built. signedInSettings completes a login through the login screen
 * and hands its result back. After each test the stored push keys and login preferences are
 * removed, so the next token and login start fresh.
 */
package com.ebay.kr.ralmelix.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.binding.SettingsBinding;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivity;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.fcm.FcmService;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The settings screen, opened from the side menu: signed out, its top item offers the login and opens the login screen;
 * its push switches show the agreements the shop server stand-in keeps for the device's push token; a switch row, tapped
 * by its title, turns its push.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsFromTheMenuOfferTheLoginWhenSignedOut() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        // The menu's intent is recorded on the caller, and the menu is then built from that
        // intent.
        MenuDrawerActivity.startMenuDrawer(caller, true);
        MenuDrawerActivity menu = Robolectric.buildActivity(MenuDrawerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        Finger.tap("설정");
        // The settings tap only records an intent, which is checked by class name and then used to
        // build the screen.
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // Signed out, the top item bound as faqItem carries the login title, and tapping that
        // title starts the login screen.
        assertEquals(settings.getString(R.string.setting_login_title), settings.binding.faqItem.getTitle());
        Finger.tap(settings.getString(R.string.setting_login_title));
        assertEquals(LoginWebViewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void forgetThePushTokenAndTheLogin() {
        // The three push keys are removed from the prefs store and the login preferences are
        // cleared, so the next test registers its own token and starts signed out.
        PrefsStore.getPrefs().edit().remove("register_id").remove("old_register_id").remove("dguid").commit();
        LoginPreferences.getPreferences().edit().clear().commit();
    }

    @Test
    public void pushSwitchesShowTheAgreementsKeptForTheToken() throws Exception {
        // A new push token reaches the push service as the system hands it over; the stand-in registers it.
        Robolectric.setupService(FcmService.class).onNewToken("settings-token-1");
        // The endpoint's reply names pushAgree only once the token is registered, so settings is
        // built after that.
        await(() -> get("/push-agree?pushToken=settings-token-1").contains("pushAgree"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsBinding binding = (SettingsBinding) settings.binding;
        // Switch states arrive asynchronously, so the order switch being on is awaited before the
        // three checks.
        await(() -> switchOf(binding.systemPushItem).isChecked());

        // A new device: order and important notices agreed, marketing (event) pushes not.
        assertTrue(switchOf(binding.systemPushItem).isChecked());
        assertTrue(switchOf(binding.importantPushItem).isChecked());
        assertFalse(switchOf(binding.eventPushItem).isChecked());
        // The saved order-push permission must agree with the switch shown.
        assertTrue(LoginPreferences.isSystemPushPermitted());
    }

    @Test
    public void anOrderPushTurnedOffStaysOffWhenSettingsOpenAgain() throws Exception {
        Robolectric.setupService(FcmService.class).onNewToken("settings-token-2");
        await(() -> get("/push-agree?pushToken=settings-token-2").contains("pushAgree"));

        // The agreements ride on the login redirect's query, so order and important pushes start
        // agreed for this account.
        SettingsActivity settings = signedInSettings("&systemPushAgree=true&importPushAgree=true");
        SettingsBinding binding = (SettingsBinding) settings.binding;
        await(() -> switchOf(binding.systemPushItem).isChecked());

        // The row found by its title, as a user finds it; the confirm dialog's OK turns the order push off.
        assertEquals("주문/배송 알림", binding.systemPushItem.getTitle());
        Finger.tap("주문/배송 알림");
        Finger.tap("확인");
        // get fetches a fresh body on each call, so both the wait and the check query the server
        // again; the order type must read agreeYn N before the screen is closed.
        await(() -> get("/push-agree?pushToken=settings-token-2").contains("{\"type\":\"Order\",\"agreeYn\":\"N\"}"));
        assertTrue(get("/push-agree?pushToken=settings-token-2").contains("{\"type\":\"Order\",\"agreeYn\":\"N\"}"));
        settings.finish();

        // A screen built with no intent reads the agreements back from the server; the important
        // switch turning on marks that the reply arrived, and after that the order switch must be
        // off.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsBinding reopened = (SettingsBinding) again.binding;
        await(() -> switchOf(reopened.importantPushItem).isChecked());
        assertFalse(switchOf(reopened.systemPushItem).isChecked());
        assertTrue(switchOf(reopened.importantPushItem).isChecked());
    }

    @Test
    public void marketingPushTurnedOnConfirmsTheConsentWithTodaysDate() throws Exception {
        Robolectric.setupService(FcmService.class).onNewToken("settings-token-3");
        await(() -> get("/push-agree?pushToken=settings-token-3").contains("pushAgree"));
        SettingsActivity settings = signedInSettings("&systemPushAgree=true&importPushAgree=true");
        SettingsBinding binding = (SettingsBinding) settings.binding;
        await(() -> switchOf(binding.systemPushItem).isChecked());
        assertFalse(switchOf(binding.eventPushItem).isChecked());

        Finger.tap("광고성 정보 수신");
        // Running the posted work shows the consent dialog before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pattern has no zero padding, so for example the fifth day of the third month gives
        // month 3 and day 5 in the Korean date form.
        String today = new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(new Date());
        assertEquals(today + " 광고성 정보 수신 동의 처리되었습니다.",
                ((TextView) consent.findViewById(android.R.id.message)).getText().toString());
        assertEquals("확인", consent.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void theOneClickPaymentRowTurnedOnIsOnWhenSettingsOpenAgain() throws Exception {
        SettingsActivity settings = signedInSettings("");
        SettingsBinding binding = (SettingsBinding) settings.binding;
        // The one-click row stays hidden until its data arrives, so it is awaited visible before
        // its title and switch are read.
        await(() -> binding.oneClickPaymentLayout.getVisibility() == View.VISIBLE);
        assertEquals("One-click payment", binding.oneClickPaymentTitleText.getText().toString());
        assertFalse(binding.oneClickPaymentSwitch.isChecked());

        Finger.tap("One-click payment");
        // The tap's outcome is posted to oneClickResultLiveData; a non-null value means the change
        // came back, and only then is the screen closed.
        await(() -> settings.getSettingsViewModel().oneClickResultLiveData.getValue() != null);
        settings.finish();

        SettingsBinding reopened = (SettingsBinding) Robolectric.buildActivity(SettingsActivity.class).setup().get().binding;
        // The reopened screen must read the turned-on state back, so its switch is awaited rather
        // than read at once.
        await(reopened.oneClickPaymentSwitch::isChecked);
        assertTrue(reopened.oneClickPaymentSwitch.isChecked());
    }

    /** The settings screen, signed in through the login screen its top item opens, as the login page hands the login over. */
    private static SettingsActivity signedInSettings(String pushAgreements) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Finger.tap(settings.getString(R.string.setting_login_title));
        Intent login = shadowOf(settings).getNextStartedActivity();
        LoginWebViewActivity loginScreen = Robolectric.buildActivity(LoginWebViewActivity.class, login).setup().get();
        // The redirect carries success and member type plus the caller's push parameters; an empty
        // string adds none.
        loginScreen.processLogin("ralmelix://login?success=true&type=member" + pushAgreements);
        await(loginScreen::isFinishing);
        // RESULT_OK is delivered for the recorded login request, so settings reacts as it does
        // when the login screen returns.
        shadowOf(settings).receiveResult(login, Activity.RESULT_OK, new Intent());
        return settings;
    }

    private static SwitchCompat switchOf(View item) {
        // The search is depth-first and returns the first SwitchCompat inside a row; a row without
        // one yields null, and the caller's isChecked then throws.
        if (item instanceof SwitchCompat) {
            return (SwitchCompat) item;
        }
        if (item instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
                SwitchCompat found = switchOf(((ViewGroup) item).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String get(String path) {
        // Reads the body from the ralmelix.api.url base plus the path; any failure becomes "", so
        // a failed request only shows up as a missing substring.
        try (InputStream in = new URL(System.getProperty("ralmelix.api.url") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 rounds of 50 ms, draining the main looper each time; on timeout it
        // returns quietly, and the following asserts report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
