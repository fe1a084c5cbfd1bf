package o;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture into a view of the older home, mart and e-coupon cells, animating it when it is
 * an animated GIF (Glide decodes GIFs into an animated drawable; other pictures load as usual).
 */
public class GifLoader {
    private static final GifLoader INSTANCE = new GifLoader();

    protected GifLoader() {
    }

    public static GifLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view) {
        if (view == null) return;
        Glide.with(view).load(url).into(view);
    }
}
