package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ebay.kr.gmarketui.activity.search.cell.SrpG9BannerCell;

import java.lang.ref.WeakReference;

/**
 * The G9 banner's countdown tick: each message redraws the cell's remaining time and, while the
 * countdown runs (the cell's started), asks for the next tick a second later.
 */
public class TimerHandler extends Handler {
    private final WeakReference<SrpG9BannerCell> cellRef;

    public TimerHandler(SrpG9BannerCell cell) {
        super(Looper.getMainLooper());
        this.cellRef = new WeakReference<>(cell);
    }

    @Override
    public void handleMessage(Message msg) {
        SrpG9BannerCell cell = cellRef.get();
        if (cell == null) {
            return;
        }
        SrpG9BannerCell.updateRemainTime(cell);
        if (SrpG9BannerCell.isStarted(cell)) {
            removeMessages(msg.what);
            sendEmptyMessageDelayed(msg.what, 1000L);
        }
    }
}
