package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View-binding holder for two linear layouts and a text view; c() returns the outer layout.
 */
public final class TextRowBinding3 implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextView textView;

    public final LinearLayout innerLayout;

    /**
     * The same views under the names the option list's row (app.option.accessibility
     * .OptionItemHolder) reads them by: the inner, clickable row and its title.
     */
    public final LinearLayout contentLayout;

    public final TextView titleText;

    public TextRowBinding3(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.textView = textView;
        this.innerLayout = linearLayout2;
        this.contentLayout = linearLayout2;
        this.titleText = textView;
    }

    /** Binds layout ps_option_item: the outer layout, the title and the row around it. */
    public static TextRowBinding3 bind(View view) {
        return new TextRowBinding3((LinearLayout) view, (TextView) view.findViewById(R.id.title_text),
                (LinearLayout) view.findViewById(R.id.content_layout));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
