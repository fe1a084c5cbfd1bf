package categorylist;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * One category row of a category group (app.view.holder.CategoryGroupViewHolder, which hands its
 * click handler to each row): the category's name; a tap hands the bound category to the group's
 * click handler when that is a function of one argument.
 */
public final class CategoryRowViewHolder extends RecyclerView.ViewHolder {
    public final Object clickHandler;
    public final TextView title;
    private Object category;

    public CategoryRowViewHolder(ViewGroup parent, Object clickHandler) {
        super(new TextView(parent.getContext()));
        this.clickHandler = clickHandler;
        this.title = (TextView) this.itemView;
        this.title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.getResources().getDisplayMetrics());
        this.title.setPadding(padding, padding, padding, padding);
        this.title.setOnClickListener(view -> {
            if (this.category != null && this.clickHandler instanceof Function1) {
                ((Function1<Object, ?>) this.clickHandler).invoke(this.category);
            }
        });
    }

    /** Shows {@code name} for {@code category}, the value a tap hands to the click handler. */
    public void bind(Object category, CharSequence name) {
        this.category = category;
        this.title.setText(name);
    }
}
