package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.gmarketui.widget.RollingTimerView;

/**
 * View binding of the rolling timer's merge layout: the hour, minute and second digits (rolling
 * texts), the two colons and the text shown when there is no time. The views are handed in in
 * the order the layout's ids are looked up.
 */
public final class RollingTimerBinding implements ViewBinding {
    private final RollingTimerView rootView;
    public final RollingTextView tvHour;
    public final RollingTextView tvMinute;
    public final AppCompatTextView tvHourColon;
    public final RollingTextView tvSecond;
    public final AppCompatTextView tvMinuteColon;
    public final AppCompatTextView tvText;

    public RollingTimerBinding(RollingTimerView rootView, RollingTextView tvHour, RollingTextView tvMinute,
            AppCompatTextView tvHourColon, RollingTextView tvSecond, AppCompatTextView tvMinuteColon,
            AppCompatTextView tvText) {
        this.rootView = rootView;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvHourColon = tvHourColon;
        this.tvSecond = tvSecond;
        this.tvMinuteColon = tvMinuteColon;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the merge layout into parent, which must be the RollingTimerView, and binds it.
     */
    public static RollingTimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(2131558868, parent);
        return bind(parent);
    }

    /**
     * Throws NullPointerException naming the first id the layout lacks.
     */
    public static RollingTimerBinding bind(View rootView) {
        int id = 2131364189;
        RollingTextView tvHour = ViewBindings.findChildViewById(rootView, id);
        if (tvHour != null) {
            id = 2131364244;
            RollingTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute != null) {
                id = 2131364283;
                AppCompatTextView tvHourColon = ViewBindings.findChildViewById(rootView, id);
                if (tvHourColon != null) {
                    id = 2131364353;
                    RollingTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
                    if (tvSecond != null) {
                        id = 2131364365;
                        AppCompatTextView tvMinuteColon = ViewBindings.findChildViewById(rootView, id);
                        if (tvMinuteColon != null) {
                            id = 2131364366;
                            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
                            if (tvText != null) {
                                return new RollingTimerBinding((RollingTimerView) rootView, tvHour, tvMinute,
                                        tvHourColon, tvSecond, tvMinuteColon, tvText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
