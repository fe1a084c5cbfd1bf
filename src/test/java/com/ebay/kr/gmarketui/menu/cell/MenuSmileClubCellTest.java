package com.ebay.kr.gmarketui.menu.cell;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The side menu's Smile Club row: a guest gets the join button only when the banner gives it something to open. */
@RunWith(RobolectricTestRunner.class)
public class MenuSmileClubCellTest {

    @Test
    public void aGuestBannerWithoutAJoinButtonShowsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmileClubBannerResult guest = new SmileClubBannerResult();
        guest.IsShowBanner = true;
        MenuSmileClubCell cell = new MenuSmileClubCell(activity);
        cell.inflateWithData(activity, guest);
        activity.setContentView(cell);
        ShadowLooper.idleMainLooper();

        assertFalse(cell.findViewById(R.id.smile_club_guest_join_btn).isShown());
    }
}
