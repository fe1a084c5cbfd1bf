package transition;

import android.view.View;

import androidx.transition.TransitionValues;

import java.util.HashMap;
import java.util.Map;

/** The values a transition captured for one view (its view and the named values), or none. */
public final class ViewValues {
    public final View view;
    public final Map<String, Object> values;

    public ViewValues(View view, Map<String, Object> values) {
        this.view = view;
        this.values = values;
    }

    /** The values of [transitionValues]; null when there are none. */
    public static ViewValues of(TransitionValues transitionValues) {
        if (transitionValues == null) {
            return null;
        }
        return new ViewValues(transitionValues.view, new HashMap<>(transitionValues.values));
    }
}
