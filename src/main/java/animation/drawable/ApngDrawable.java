package animation.drawable;

import app.option.decoration.FrameHandler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.github.penfeizhou.animation.apng.decode.c_2;
import com.github.penfeizhou.animation.decode.b_2;
import com.github.penfeizhou.animation.decode.e_2;
import com.github.penfeizhou.animation.decode.f_2;

import app.task.FrameInvalidator;

import app.util3.SqlBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An animated drawable for APNG files.
 */
public final class ApngDrawable extends Drawable implements Animatable, e_2 {

    public final Paint paint = new Paint();
    public Bitmap frameBitmap;
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();
    public final HashSet listeners = new HashSet();
    /**
     * Held weakly so callbacks noted in setVisible can still be collected; cleared references are
     * pruned on the next setVisible.
     */
    public final HashSet pendingCallbacks = new HashSet();
    public final c_2 decoder;
    public final FrameHandler handler = new FrameHandler(this, Looper.getMainLooper(), 1);
    public final FrameInvalidator frameInvalidator = new FrameInvalidator(this, 5);
    public final boolean autoPlay = true;

    public ApngDrawable(SqlBuilder reader) {
        this.paint.setAntiAlias(true);
        this.decoder = new c_2(reader, this);
    }

    public final void startPlayback() {
        c_2 decoder = this.decoder;
        Handler handler = decoder.b;
        // The c_2 task 0 is posted before i() runs; stopPlayback mirrors this with task 1 before
        // j().
        handler.post(new com.github.penfeizhou.animation.decode.c_2(decoder, this, 0));
        if (this.autoPlay) {
            decoder.i();
        } else if (!decoder.e()) {
            decoder.i();
        }
    }

    public final void stopPlayback() {
        c_2 decoder = this.decoder;
        Handler handler = decoder.b;
        handler.post(new com.github.penfeizhou.animation.decode.c_2(decoder, this, 1));
        if (this.autoPlay) {
            decoder.j();
        } else {
            handler.post(new b_2(decoder, 1));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn while there is no frame bitmap or after it has been recycled.
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.setDrawFilter(this.drawFilter);
            canvas.drawBitmap(this.frameBitmap, this.matrix, this.paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Any decoder failure reports a height of 0 instead of propagating; getIntrinsicWidth does
        // the same.
        try {
            return this.decoder.a().height();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        try {
            return this.decoder.a().width();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // Iterates a copy so a callback may change the set while being notified; cleared
        // references and the primary callback, already reached through super, are skipped.
        Iterator it = new HashSet(this.pendingCallbacks).iterator();
        while (it.hasNext()) {
            Callback callback = (Callback) ((WeakReference) it.next()).get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return this.decoder.e();
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        c_2 decoder = this.decoder;
        int previousSampleSize = decoder.i;
        int width = getBounds().width();
        int height = getBounds().height();
        // Example: an 800x600 image in 200x200 bounds gives ratios 4 and 3, so the sample size
        // becomes 2.
        int i = 1;
        // Empty bounds keep sample size 1 and avoid dividing by zero.
        if (!(width == 0 || height == 0)) {
            // Integer division: bounds larger than the image give a ratio of 0 and keep the sample
            // size at 1.
            int widthRatio = decoder.a().width() / width;
            int heightRatio = decoder.a().height() / height;
            // largest power of two that does not exceed the downscale ratio
            while (true) {
                int doubled = i << 1;
                if (doubled > Math.min(widthRatio, heightRatio)) {
                    break;
                }
                i = doubled;
            }
        }
        if (i != decoder.i) {
            boolean isRunning = decoder.e();
            // The pending decoder.h callback is removed before the resample task is posted, and
            // that task carries whether playback was running.
            decoder.b.removeCallbacks(decoder.h);
            decoder.b.post(new com.github.penfeizhou.animation.decode.d_2(decoder, i, isRunning));
        }
        // Maps the subsampled frame back onto the bounds: with sample size 2 the 400x300 frame
        // scales by 0.5 and about 0.667 to fill 200x200.
        this.matrix.setScale(((float) getBounds().width()) * 1.0f * ((float) i) / ((float) decoder.a().width()), ((float) getBounds().height()) * 1.0f * ((float) i) / ((float) decoder.a().height()));
        // Compared with the value read before the update was posted, so the bitmap is reallocated
        // only when the sample size changes.
        if (i != previousSampleSize) {
            this.frameBitmap = Bitmap.createBitmap(decoder.a().width() / i, decoder.a().height() / i, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        ArrayList staleReferences = new ArrayList();
        Callback callback = super.getCallback();
        boolean registered = false;
        // Iterates a copy because stale references are gathered here and removed afterwards; other
        // live callbacks are invalidated on the way.
        for (WeakReference weakReference : new HashSet<WeakReference>(this.pendingCallbacks)) {
            Callback existing = (Callback) weakReference.get();
            if (existing == null) {
                staleReferences.add(weakReference);
            } else if (existing == callback) {
                registered = true;
            } else {
                existing.invalidateDrawable(this);
            }
        }
        Iterator it = staleReferences.iterator();
        while (it.hasNext()) {
            this.pendingCallbacks.remove((WeakReference) it.next());
        }
        // WeakReference compares by identity, so this flag is what keeps the current callback from
        // being added twice.
        if (!registered) {
            this.pendingCallbacks.add(new WeakReference(callback));
        }
        // Playback follows visibility: it starts when shown if not running and stops when hidden
        // if running.
        if (this.autoPlay) {
            f_2 decoder = this.decoder;
            if (visible) {
                if (!decoder.e()) {
                    startPlayback();
                }
            } else if (decoder.e()) {
                stopPlayback();
            }
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void start() {
        c_2 decoder = this.decoder;
        // A running decoder is stopped first; b_2 task 3 is then queued ahead of the tasks
        // startPlayback posts, since one handler runs its posts in order.
        if (decoder.e()) {
            decoder.j();
        }
        decoder.b.post(new b_2(decoder, 3));
        startPlayback();
    }

    @Override
    public void stop() {
        stopPlayback();
    }
}
