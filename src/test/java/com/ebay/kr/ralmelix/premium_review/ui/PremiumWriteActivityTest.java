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
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The premium review writing screen, opened for an order's item: it shows the item the shop server stand-in names;
 * a review's photo is uploaded to the stand-in before the review goes out; an item the shop doesn't have closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumWriteActivityTest {

    private static PremiumWriteActivity open(String goodsNo, String contractNo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(caller, goodsNo, contractNo);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PremiumWriteActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theFormShowsTheOrderedItem() throws InterruptedException {
        PremiumWriteActivity screen = open("2001000004", "order-57-1");
        View root = screen.getWindow().getDecorView();
        await(() -> hasText(root, "Cast iron pan 26cm"));

        assertTrue(hasText(root, "Cast iron pan 26cm"));
        assertTrue(hasText(root, screen.getString(R.string.pr_text_title)));
    }

    @Test
    public void signedOutAReviewWithAPhotoUploadsThePhotoThenAsksForTheLogin() throws Exception {
        PremiumWriteActivity screen = open("2001000007", "order-57-2");
        View root = screen.getWindow().getDecorView();
        await(() -> hasText(root, "Dot grid notebook"));
        ReviewPointBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        // A photo from the camera, as the picture bridge hands it back.
        binding.getCameraButton().performClick();
        Intent bridge = shadowOf(screen).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review-photo.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(screen).receiveResult(bridge, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("CROP_FILE_PATH", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        assertEquals(View.GONE, binding.emptyPhotoLayout.getVisibility());

        binding.reviewCountText.performClick();
        binding.priceText.performClick();
        binding.contentEdit.setText("Heavy and even heat");
        binding.titleEdit.setText("Great pan for the price");
        binding.getRegisterButton().performClick();

        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anItemTheShopDoesNotHaveClosesTheForm() throws InterruptedException {
        PremiumWriteActivity screen = open("2009999999", "order-57-3");
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.pr_error_fetch_goods_info), ShadowToast.getTextOfLatestToast());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
