package web;

import android.app.Activity;

import com.ebay.kr.montelena.TitleBuilder;
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment;

import java.security.MessageDigest;

import image.options.KeyUpdater;

/**
 * Small constant objects told apart by kind, and the sub web page's opener:
 * 2 the cache-key updater of an image option without one (it adds nothing to the key),
 * 3 the handle that registering an analytics listener hands back (it only says the registration
 * took), 17 the area code of the express shop header's close button and of the search header's
 * confirm tap, 18 the area code of the search taps (the search header, a search tab, the item
 * page's search bar, the search screen's own search tap) ({@link #build()}),
 * 19 the messaging service graph's shared clock ({@link #now()}).
 * {@link #openFromRight} opens a web page sliding in from the right over the item page.
 */
public final class WebLauncher implements TitleBuilder, KeyUpdater {
    public final int kind;

    public WebLauncher(int kind) {
        this.kind = kind;
    }

    /**
     * The area code of the header's close click (kind 17). No caller or data of the tree shows the
     * code, so it is null and the click goes untracked; other kinds have none either.
     */
    @Override
    public final String build() {
        return null;
    }

    /** Kind 2: an option without an updater adds nothing to the image cache key. */
    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /** Kind 19: the wall clock, in milliseconds. */
    public final long now() {
        return System.currentTimeMillis();
    }

    /** Opens url in the sliding sub web page, entering from the right; nothing for a null url. */
    public static void openFromRight(Activity activity, String url) {
        if (url != null) {
            DetailSlidingWebFragment.Companion.openFromRightWithBackStack(activity, url, false);
        }
    }
}
