/*
 * Feeds an activity result into the premium picture launcher's edit step, so single and multiple
 * picks take the same path.
 */
package picturepicker.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ebay.kr.picturepicker.common.PremiumPictureLauncher;

import java.util.Collections;
import java.util.List;

public final class PictureResultCallback implements ActivityResultCallback {
    // 0 receives a single Uri, any other value a list of them
    public final int index;
    public final PremiumPictureLauncher callback;

    public PictureResultCallback(PremiumPictureLauncher premiumPictureLauncher, int i) {
        this.index = i;
        this.callback = premiumPictureLauncher;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                // A single result is wrapped in a one-element list, so one picked Uri becomes a
                // list of size one and launchPictureEdit always receives a list.
                List singletonList = Collections.singletonList((Uri) obj);
                PremiumPictureLauncher premiumPictureLauncher = this.callback;
                premiumPictureLauncher.launchPictureEdit(singletonList);
                return;
            default:
                // The result is cast to List as it comes; its elements are not checked here.
                List list = (List) obj;
                PremiumPictureLauncher premiumPictureLauncher2 = this.callback;
                premiumPictureLauncher2.launchPictureEdit(list);
                return;
        }
    }
}
