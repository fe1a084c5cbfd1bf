package androidx.camera.camera2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * The project's own view bindings (their classes were merged under this shrunk name; the users cast
 * each view to its type): the shopping-TV alarm popup, layout home_shopping_alarm_notice_popup,
 * which the alarm agreement and alarm item dialogs inflate through {@link #p}: the root (b), the
 * image (c), the cancel button (d), the subtitle (e), the title (f) and the confirm button (g); and,
 * with the binding's kind, the brand video player (kind 3): its root (b), thumbnail frame (c),
 * play button (d), thumbnail (e), loading animation (f) and player view (g).
 */
public final class y0_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    /** Which binding this is: 0 for the alarm popup, 3 for the brand video player. */
    public final int kind;

    public y0_2(LinearLayout root, ImageView image, TextView cancel, TextView subtitle, TextView title, TextView confirm) {
        this(root, image, cancel, subtitle, title, confirm, 0);
    }

    public y0_2(View root, View c, View d, View e, View f, View g, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    /** Inflates the popup, unattached, and finds its views. */
    public static y0_2 p(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.home_shopping_alarm_notice_popup, null, false);
        return new y0_2((LinearLayout) root,
                root.findViewById(R.id.alarm_notice_image),
                root.findViewById(R.id.alarm_notice_cancel),
                root.findViewById(R.id.alarm_notice_subtitle),
                root.findViewById(R.id.alarm_notice_title),
                root.findViewById(R.id.alarm_notice_confirm));
    }

    @Override
    public View getRoot() {
        return this.b;
    }
}
