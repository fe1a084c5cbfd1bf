package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader;

/**
 * Abstract holder. The four views are final and fixed at construction, and this class has no
 * binding variables or dirty flags of its own.
 */
public abstract class TimetableHeaderBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_TYPE = 0;
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final SyroTroCornerTimetableHeader timetableHeader;
    /** The to-top button ({@link #button}) under the name the shared scroll listener shows and hides it by. */
    public final AppCompatButton topButton;

    public TimetableHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatButton button,
            AppCompatImageView imageView, RecyclerView recyclerView, SyroTroCornerTimetableHeader timetableHeader) {
        super(0, view, bindingComponent);
        this.button = button;
        this.topButton = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.timetableHeader = timetableHeader;
    }

    /** Binds a view of its layout (home_shopping_corner_timetable_fragment), as the data binding compiler writes it. */
    public static TimetableHeaderBinding bind(View view) {
        return (TimetableHeaderBinding) ViewDataBinding.bind(com.ebay.kr.ralmelix.R.layout.home_shopping_corner_timetable_fragment, view, null);
    }
}
