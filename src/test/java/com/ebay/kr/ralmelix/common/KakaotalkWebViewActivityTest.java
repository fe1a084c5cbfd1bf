/*
 * Launches KakaotalkWebViewActivity with no extras and checks that the subtree under
 * R.id.id_7f0a008a holds a visible TextView showing the KakaoTalk settings title.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The KakaoTalk settings screen: its header bar carries the settings' title over the page. */
@RunWith(RobolectricTestRunner.class)
public class KakaotalkWebViewActivityTest {

    @Test
    public void headerShowsTheKakaoTalkSettingsTitle() {
        KakaotalkWebViewActivity screen = Robolectric.buildActivity(KakaotalkWebViewActivity.class).setup().get();

        assertTrue(hasText(screen.findViewById(R.id.id_7f0a008a), "카카오톡 설정"));
    }

    /**
     * This is a depth-first search. A view matches when it is a visible TextView whose text equals
     * the given string; otherwise each child of a ViewGroup is searched in order, stopping at the
     * first hit. Visibility is checked only on the matching view itself and not on its ancestors.
     */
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
