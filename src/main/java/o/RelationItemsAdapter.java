package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The related items sheet's list: one card per item (picture, name, price); a tap on a card goes to
 * the listener (the sheet's PageListener), which opens the item's page.
 */
public class RelationItemsAdapter extends RecyclerView.Adapter<RelationItemsAdapter.ItemHolder> {
    private final Context context;
    public List<RelationResult.Item> items = new ArrayList<>();
    public PageListener listener;

    public RelationItemsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        RelationResult.Item item = items.get(position);
        holder.name.setText(item.goodsName);
        holder.price.setText(item.price);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(holder.image).load(item.imageUrl).into(holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    /** One item card, built in code: a 110dp picture over two lines of name and the price. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ItemHolder(Context context) {
            super(new LinearLayout(context));
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, context.getResources().getDisplayMetrics());
            LinearLayout card = (LinearLayout) itemView;
            card.setOrientation(LinearLayout.VERTICAL);
            card.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            card.addView(image, new LinearLayout.LayoutParams(width, width));
            name = new TextView(context);
            name.setMaxLines(2);
            name.setEllipsize(TextUtils.TruncateAt.END);
            name.setTextColor(Color.parseColor("#333333"));
            card.addView(name, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            price = new TextView(context);
            price.setGravity(Gravity.START);
            price.setTextColor(Color.BLACK);
            card.addView(price, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
