package com.ebay.kr.syrotro.corner.tabs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.diff2.GroupedAdapter;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.auth.AuthManager;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult.TimetableType;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTimetableFragment;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.UncaughtExceptionsListener;

/**
 * The live-commerce corner's timetable tab, opened from the broadcast schedule link for a date: it lists that date's
 * broadcasts from the shop server stand-in (their items' names and prices), the one on air now as its live row, whose
 * item name opens the item's page; a date without broadcasts shows the
 * tab's no-schedule row. A row's alarm button asks a signed-out user to sign in, then sets the item's alarm, which the
 * alarm tab's list then holds (the alarm tab shows the item), and clears it again. With no alarm set, the alarm tab shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class SyroTroTimetableTabTest {

    @Test
    public void scheduleLinkListsTheDatesBroadcasts() throws InterruptedException {
        assertEquals(List.of("Gel pen set of 12 8,200원", "Cast iron pan 26cm 38,900원"), rowsOf("2026-12-18", 2));
    }

    @Test
    public void theLiveRowOpensTheItemOnAir() throws Exception {
        RecyclerView list = open("2026-12-18");
        await(() -> rows(list).size() == 2);
        TextView name = list.getChildAt(1).findViewById(R.id.description);
        assertTrue(name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
        assertEquals("Gel pen set of 12", String.valueOf(name.getText()));

        Finger.tap(name);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2001000008", ((VipInfo) page.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void aDateWithoutBroadcastsShowsTheNoScheduleRow() throws InterruptedException {
        assertEquals(List.of("No broadcasts on this day"), rowsOf("2026-12-20", 1));
    }

    @Test
    public void alarmButtonSetsAndClearsTheItemsAlarm() throws InterruptedException {
        RecyclerView list = open("2026-12-18");
        await(() -> rows(list).size() == 2);
        assertEquals("Cast iron pan 26cm", String.valueOf(((TextView) list.getChildAt(2).findViewById(R.id.title)).getText()));

        Finger.tap(list.getChildAt(2).findViewById(R.id.alarmButton));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginWebViewActivity.class.getName(), login.getComponent().getClassName());
        LoginWebViewActivity loginScreen = Robolectric.buildActivity(LoginWebViewActivity.class, login).setup().get();
        loginScreen.processLogin("ralmelix://login?success=true&type=member&at=member-access&rt=member-refresh");
        await(loginScreen::isFinishing);

        // Taps further apart than the button's double-tap guard (500 ms).
        Thread.sleep(600);
        Finger.tap(list.getChildAt(2).findViewById(R.id.alarmButton));
        assertTrue(await(() -> get("/hermes/flux/v1/home-shopping/alarm").contains("Cast iron pan 26cm")
                && list.getChildAt(2).findViewById(R.id.alarmButton).isSelected()));
        View alarmTab = openAlarmTab();
        assertTrue(await(() -> texts(alarmTab, R.id.id_7f0a08e9).equals(List.of("Cast iron pan 26cm"))));
        Thread.sleep(600);
        Finger.tap(list.getChildAt(2).findViewById(R.id.alarmButton));
        assertTrue(await(() -> !get("/hermes/flux/v1/home-shopping/alarm").contains("Cast iron pan 26cm")
                && !list.getChildAt(2).findViewById(R.id.alarmButton).isSelected()));
    }

    @Test
    public void alarmTabWithoutAlarmsShowsItsEmptyText() throws InterruptedException {
        View alarmTab = openAlarmTab();
        assertTrue(await(() -> texts(alarmTab, R.id.tvEmpty).size() == 1));
        assertTrue(texts(alarmTab, R.id.tvEmpty).get(0).startsWith("방송 예정인 알림이 없습니다."));
        assertTrue(texts(alarmTab, R.id.id_7f0a08e9).isEmpty());
    }

    @After
    public void signOut() {
        AuthManager.INSTANCE.clearLoginInfo(true);
        LoginPreferences.getPreferences().edit().clear().commit();
    }

    /** Opens the schedule link for the date and reads the timetable's broadcast and no-schedule rows as drawn. */
    private static List<String> rowsOf(String date, int expected) throws InterruptedException {
        RecyclerView list = open(date);
        await(() -> rows(list).size() >= expected);
        return rows(list);
    }

    /** The timetable tab as the broadcast schedule link for the date opens it: its list. */
    private static RecyclerView open(String date) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/broadcastschedule?date=" + date).execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SyroTroCornerTabActivity tabs = Robolectric.buildActivity(SyroTroCornerTabActivity.class, intent).setup().get();
        SyroTroTimetableFragment timetable = (SyroTroTimetableFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return timetable.getView().findViewById(R.id.id_7f0a07a8);
    }

    /** The corner tabs opened on the alarm tab, as the corner's company tab opens them: the tab's view. */
    private static View openAlarmTab() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SyroTroCornerTabActivity.Companion.start(caller, 2, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SyroTroCornerTabActivity tabs = Robolectric.buildActivity(SyroTroCornerTabActivity.class, intent).setup().get();
        return tabs.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
    }

    /** The texts of the shown views under the id, once the tab's list is laid out. */
    private static List<String> texts(View tab, int id) {
        RecyclerView list = tab.findViewById(R.id.id_7f0a075d);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(list, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id && view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) collect(((ViewGroup) view).getChildAt(c), id, texts);
        }
    }

    /** The broadcast rows, live and VOD (name and price), and the no-schedule row's text, as drawn. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int c = 0; c < list.getChildCount(); c++) {
            Object row = ((GroupedAdapter) list.getAdapter()).findItem(list.getChildAdapterPosition(list.getChildAt(c)), false);
            if (!(row instanceof BroadcastItemModel)) continue;
            View view = list.getChildAt(c);
            if (((BroadcastItemModel) row).getTimetableType() == TimetableType.Live) {
                rows.add(((TextView) view.findViewById(R.id.description)).getText() + " " + ((TextView) view.findViewById(R.id.tv_price)).getText());
            } else if (((BroadcastItemModel) row).getTimetableType() == TimetableType.Vod) {
                rows.add(((TextView) view.findViewById(R.id.title)).getText() + " " + ((TextView) view.findViewById(R.id.price)).getText());
            } else if (((BroadcastItemModel) row).getTimetableType() == TimetableType.NoSchedule) {
                rows.add(String.valueOf(((TextView) ((ViewGroup) view).getChildAt(1)).getText()));
            }
        }
        return rows;
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static String get(String path) {
        try (InputStream in = new URL(System.getProperty("ralmelix.api.url") + path).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
