/*
 * Each test opens the review screen through its start helper and polls the main looper until
 * replies from the server at the ralmelix.api.url property reach the views. A signed-out register
 * tap opens the login screen. The test completes that login through processLogin, taps register
 * again, and then reads what the server kept, either over HTTP or by reflecting into its review
 * list. After each test the login is cleared, so the next test starts signed out.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.ReviewPointBinding;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.auth.AuthManager;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import testsupport.Finger;

/**
 * The premium review writing screen, opened for an order's item: it shows the item the shop server stand-in names;
 * a review with a photo reaches the stand-in once signed in; an item the shop doesn't have closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumWriteActivityTest {

    private static PremiumWriteActivity open(String goodsNo, String contractNo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called on a plain caller activity, so the intent carries exactly the extras
        // start builds; Robolectric records it instead of launching it, and getNextStartedActivity
        // hands it back.
        PremiumWriteActivity.start(caller, goodsNo, contractNo);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PremiumWriteActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with a 50 ms sleep, about ten seconds in all, and drains the main
        // looper each round so posted callbacks run; on timeout it returns without failing, so
        // callers assert the condition again afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theFormShowsTheOrderedItem() throws InterruptedException {
        PremiumWriteActivity screen = open("2001000004", "order-57-1");
        View root = screen.getWindow().getDecorView();
        // The item name comes from an asynchronous fetch, so the screen is awaited before any
        // assertion.
        await(() -> hasText(root, "Cast iron pan 26cm"));

        assertTrue(hasText(root, "Cast iron pan 26cm"));
        assertTrue(hasText(root, screen.getString(R.string.pr_text_title)));
        // The item's name has a view of its own: each rating choice still shows its word.
        for (String choice : new String[] {"최고예요", "좋아요", "보통이에요", "별로예요", "빨라요", "적당해요", "느려요"}) {
            assertTrue(choice, hasText(root, choice));
        }
    }

    @Test
    public void aReviewWithAPhotoReachesTheStandInOnceSignedIn() throws Exception {
        PremiumWriteActivity screen = open("2001000007", "order-57-2");
        View root = screen.getWindow().getDecorView();
        await(() -> hasText(root, "Dot grid notebook"));
        // The first child of the content view is the data-binding root; its binding gives direct
        // access to the photo placeholder and the edit texts.
        ReviewPointBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        // A photo from the camera, as the picture bridge hands it back.
        Finger.tap("사진촬영");
        // The camera tap starts another activity for a result; the recorded intent is the request
        // that receiveResult must answer.
        Intent bridge = shadowOf(screen).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review-photo.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // RESULT_OK with a one-path list under CROP_FILE_PATH goes to the screen's result handling
        // for that request; the placeholder turning GONE shows the photo was taken in.
        shadowOf(screen).receiveResult(bridge, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("CROP_FILE_PATH", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        assertEquals(View.GONE, binding.emptyPhotoLayout.getVisibility());
        Finger.tap("최고예요");
        Finger.tap("빨라요");
        // withText returns the visible view showing each word, and both rating choices must be
        // selected after their taps.
        assertTrue(withText(root, "최고예요").isSelected() && withText(root, "빨라요").isSelected());
        binding.contentEdit.setText("Heavy and even heat");
        binding.titleEdit.setText("Great notebook for the price");

        // Signed out, the photo is uploaded and then the login screen opens; signed in there, the review goes out.
        Finger.tap("등록");
        // peekNextStartedActivity looks without consuming, so it can be polled here and the next
        // getNextStartedActivity still returns the login intent.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginWebViewActivity.class.getName(), login.getComponent().getClassName());
        LoginWebViewActivity loginScreen = Robolectric.buildActivity(LoginWebViewActivity.class, login).setup().get();
        // The redirect URI is handed to the login screen directly, with success, member type and
        // access and refresh tokens as query parameters; the login screen then closes itself.
        loginScreen.processLogin("ralmelix://login?success=true&type=member&at=member-access&rt=member-refresh");
        await(loginScreen::isFinishing);

        // Now signed in, a second register tap sends the review; the screen finishing and the
        // completion toast confirm it.
        Finger.tap("등록");
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.pr_text_register_complete), ShadowToast.getTextOfLatestToast());
        // The stored point summary for order-57-2 is compared as exact JSON, so any added field or
        // change in field order fails the check.
        assertEquals("{\"resultCode\":0,\"data\":{\"totalPoint\":5,\"deliverySatisPoint\":3}}",
                get("/hermes/flux/v1/feedback/simple/evaluation-point/order-57-2"));
    }

    @Test
    public void theReviewGoesOutWithItsTitleAsTheTitleAndItsContentAsTheText() throws Exception {
        PremiumWriteActivity screen = open("2001000004", "order-57-4");
        View root = screen.getWindow().getDecorView();
        await(() -> hasText(root, "Cast iron pan 26cm"));
        ReviewPointBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        Finger.tap("최고예요");
        Finger.tap("빨라요");
        binding.titleEdit.setText("Heats evenly, worth it");
        binding.contentEdit.setText("Seasoned it twice and nothing sticks now.");

        Finger.tap("등록");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The sign-in repeats inline here: the recorded login intent is built, fed the redirect
        // and awaited until it finishes, before the second register tap.
        LoginWebViewActivity loginScreen = Robolectric.buildActivity(LoginWebViewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        loginScreen.processLogin("ralmelix://login?success=true&type=member&at=member-access&rt=member-refresh");
        await(loginScreen::isFinishing);
        Finger.tap("등록");
        await(screen::isFinishing);

        // storedReview reads the server's kept list, so the check covers the JSON actually sent
        // rather than what the screen shows.
        String review = storedReview("order-57-4");
        // The title edit text must arrive under pRvwNm and the content under pRvwTxt; the whole
        // review is the failure message.
        assertTrue(review, review.contains("\"pRvwNm\":\"Heats evenly, worth it\""));
        assertTrue(review, review.contains("\"pRvwTxt\":\"Seasoned it twice and nothing sticks now.\""));
    }

    /** The last review the shop server stand-in kept for the order, as JSON ("" when none); the stand-in runs in the run listener's class loader. */
    private static String storedReview(String contractNo) throws ReflectiveOperationException {
        // Robolectric runs test code in its own class loader, so loading through the system loader
        // reaches the class whose static REVIEWS list the server writes to, not a separate copy.
        java.lang.reflect.Field field = ClassLoader.getSystemClassLoader().loadClass("shopserver.AccountRoutes").getDeclaredField("REVIEWS");
        field.setAccessible(true);
        java.util.List<?> reviews = (java.util.List<?>) field.get(null);
        // The list is locked while it is read, so its size and elements stay consistent against
        // any writer that locks the same list.
        synchronized (reviews) {
            // Walking from the end returns the newest match; matching is by substring of the JSON
            // text, for example "contrNo":"order-57-4".
            for (int i = reviews.size() - 1; i >= 0; i--) {
                String review = String.valueOf(reviews.get(i));
                if (review.contains("\"contrNo\":\"" + contractNo + "\"")) return review;
            }
        }
        // With no match the empty string makes the callers' contains checks fail, and the message
        // is empty.
        return "";
    }

    @Test
    public void anItemTheShopDoesNotHaveClosesTheForm() throws InterruptedException {
        PremiumWriteActivity screen = open("2009999999", "order-57-3");
        // An unknown goods number makes the goods fetch fail, and the screen closes itself with
        // the fetch-error toast.
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.pr_error_fetch_goods_info), ShadowToast.getTextOfLatestToast());
    }

    @After
    public void signOut() {
        // Clearing the login info and the login preferences resets sign-in, so every test's
        // register tap opens the login screen again.
        AuthManager.INSTANCE.clearLoginInfo(true);
        LoginPreferences.getPreferences().edit().clear().commit();
    }

    private static String get(String path) {
        // The base URL comes from the ralmelix.api.url system property; any failure, including an
        // unset property or a refused connection, becomes "", which callers see only as a body
        // that doesn't match.
        try (InputStream in = new URL(System.getProperty("ralmelix.api.url") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean hasText(View view, String text) {
        return withText(view, text) != null;
    }

    /** The visible text view under [view] that shows [text] (null when none). */
    private static TextView withText(View view, String text) {
        // The search is depth-first and returns the first visible text view whose text equals the
        // given text exactly; contentEquals also matches styled text, and only the view's own
        // visibility is checked, not its parents'.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The children are searched in order, and the first hit in any subtree wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
