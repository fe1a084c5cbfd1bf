package androidx.camera.camera2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * The project's own view binding (its class was lost under this shrunk name) of the shopping-TV
 * alarm popup, layout home_shopping_alarm_notice_popup, which the alarm agreement and alarm item
 * dialogs inflate through {@link #p}: the root (b), the image (c), the cancel button (d), the
 * subtitle (e), the title (f) and the confirm button (g), in the order the callers read them.
 */
public final class y0_2 implements ViewBinding {
    public final LinearLayout b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public y0_2(LinearLayout root, ImageView image, TextView cancel, TextView subtitle, TextView title, TextView confirm) {
        this.b = root;
        this.c = image;
        this.d = cancel;
        this.e = subtitle;
        this.f = title;
        this.g = confirm;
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
