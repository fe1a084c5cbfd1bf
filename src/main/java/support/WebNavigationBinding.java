/*
 * Finds the two bottom-bar buttons under a root view once and keeps them as final fields, so later
 * users reach them without another lookup.
 */
package support;

import android.view.View;
import android.widget.Button;

import com.ebay.kr.ralmelix.R;

/** The back and forward buttons of a web screen's bottom bar (activity_webview's back_btn and next_btn). */
public final class WebNavigationBinding {
    public final Button backBtn;
    public final Button nextBtn;

    private WebNavigationBinding(Button backBtn, Button nextBtn) {
        this.backBtn = backBtn;
        this.nextBtn = nextBtn;
    }

    public static WebNavigationBinding bind(View root) {
        Button back = root.findViewById(R.id.back_btn);
        Button next = root.findViewById(R.id.next_btn);
        // Either id missing means the layout has no bar; failing here keeps both fields non-null
        // for every holder.
        if (back == null || next == null) {
            throw new IllegalStateException("the layout has no back_btn/next_btn bar");
        }
        return new WebNavigationBinding(back, next);
    }
}
