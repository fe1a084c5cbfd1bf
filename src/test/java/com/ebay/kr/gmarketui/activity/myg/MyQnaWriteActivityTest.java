package com.ebay.kr.gmarketui.activity.myg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The customer center's question form: its header bar carries the mobile customer center's title, its inquiry kind
 * boxes list the kinds the shop server gives, and a question with a kind, a title and contents is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQnaWriteActivityTest {

    @Test
    public void headerShowsTheCustomerCenterTitleAndTheKindBoxListsKinds() throws InterruptedException {
        MyQnaWriteActivity screen = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();

        assertNotNull(find(screen.findViewById(R.id.id_7f0a008a), "모바일 고객센터"));

        Finger.tap(find(screen.getWindow().getDecorView(), "문의종류(대분류)"));
        assertNotNull(inDialog("Order and delivery"));
    }

    @Test
    public void aQuestionWithItsKindTitleAndContentsIsAccepted() throws InterruptedException {
        MyQnaWriteActivity screen = Robolectric.buildActivity(MyQnaWriteActivity.class).setup().get();
        View form = screen.getWindow().getDecorView();

        Finger.tap(find(form, "문의종류(대분류)"));
        Finger.tapRow(inDialog("Account and sign-in"));
        Finger.tap(find(form, "문의종류(중분류)"));
        Finger.tapRow(inDialog("Password"));
        ((TextView) find(form, "문의 제목")).setText("Cannot sign in");
        ((TextView) find(form, "문의 내용")).setText("The new password is refused.");
        Finger.tap(find(form, "문의하기"));

        assertNotNull(inDialog("등록된 문의하기 내역을 확인하시겠습니까?"));
        Finger.tap(inDialog("아니오"));
        assertTrue(screen.isFinishing());
    }

    /** Waits (at most ~10 s) for a shown dialog with a view that shows word; that view, or null. */
    private static View inDialog(String word) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 200 && found == null; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) found = find(dialog.getWindow().getDecorView(), word);
        }
        return found;
    }

    /** The shown text view under view whose text or hint is word, or null. */
    private static View find(View view, String word) {
        if (view instanceof TextView && view.isShown()
                && (word.contentEquals(((TextView) view).getText()) || word.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }
}
