package com.ebay.kr.gmarketui.activity.myg.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.gmarketui.activity.myg.editor.model.ImageItem;
import com.ebay.kr.gmarketui.activity.myg.editor.view.CropImageView;

import java.util.ArrayList;

/**
 * The photo editor's pages: each item's crop view, showing the item's file (decoded at most at
 * the screen's size). A page marked changed reloads its file when the pager rebuilds it.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    public ArrayList<ImageItem> items;

    public ImagePagerAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageItem item = items.get(position);
        CropImageView view = item.cropView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.isChanged() || view.getImageBitmap() == null) {
            view.setImageBitmap(decode(item.path));
            view.setIsChanged(false);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Rebuilds every page on notifyDataSetChanged, so a changed page shows its new file. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private Bitmap decode(String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int maxSide = Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
