package com.taobao.message.platform.dataprovider;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.util.Pools;
import androidx.databinding.ObservableList;

import com.taobao.message.kit.util.Env;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Converts source changes on the calling thread and queues them; they reach distList on the main
 * thread only when notifyDataSetChanged runs, followed by the adapter callback.
 */
public abstract class ObserverListUIThreadTransformBinder<SRC, DIST> extends ObservableList.OnListChangedCallback<ObservableList> {

    private static final String TAG = "ObserverListUIThreadTransformBinder";
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int REMOVED = 3;
    private static final int REFRESH = 100;

    private List<SRC> srcList;
    private List<DIST> distList;
    //为true时，若distList不是ObservableTransmitList，移除操作会抛异常
    private boolean transitive = true;
    /**
     * Guards listChangesList, which the change callbacks append to and notifyDataSetChanged
     * drains.
     */
    private ReentrantLock lock = new ReentrantLock();
    private List<ListChanges> listChangesList = new ArrayList<>();
    private final Pools.SynchronizedPool sListChanges = new Pools.SynchronizedPool(100);
    private static final boolean LOG_SWITCH = false;

    public ObserverListUIThreadTransformBinder(List<SRC> srcList, List<DIST> distList) {
        this.srcList = srcList;
        this.distList = distList;
        // The handler is bound to the main looper, so queued changes are applied on the main
        // thread whichever thread builds the binder.
        initHandler();
    }

    private Handler mHandler;
    private void initHandler() {
        mHandler = new MainThreadHandler(this , Looper.getMainLooper());
    }

    public static Pools.SynchronizedPool getListChangesPool(ObserverListUIThreadTransformBinder binder) {
        return binder.sListChanges;
    }

    private MsgData acquire(List<ListChanges> listChanges, RefreshToAdapter adapter) {
        MsgData msgData = (MsgData) sListChanges.acquire();
        if (msgData == null) {
            msgData = new MsgData();
        }
        msgData.listChanges = listChanges;
        msgData.adapter = adapter;
        return msgData;
    }

    /**
     * Static entry so MainThreadHandler can apply a change through the private handler method.
     */
    public static void dispatchChanges(ObserverListUIThreadTransformBinder binder, ObserverListUIThreadTransformBinder.ListChanges listChanges) {
        binder.handleHandleMessage(listChanges);
    }


    public void enableTransitive(boolean enable) {
        transitive = enable;
    }

    /**
     * Snapshot and clear happen under the lock, so changes arriving later go into the next batch;
     * an empty batch is still posted, so the adapter callback always runs.
     */
    public void notifyDataSetChanged(RefreshToAdapter adapter) {
        List<ListChanges> tempListChanges = null;
        lock.lock();
        try {
            tempListChanges = new ArrayList(listChangesList);
            listChangesList.clear();
        } finally {
            lock.unlock();
        }

        MsgData msgData = new MsgData();
        msgData.adapter = adapter;
        msgData.listChanges = tempListChanges;

        // Batches run in posting order, and within a batch changes apply in arrival order before
        // the adapter callback.
        mHandler.sendMessage(Message.obtain(mHandler, REFRESH, msgData));


    }

    @Override
    public void onChanged(ObservableList sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        final List tempList = new ArrayList();
        // Items are converted now, against the source contents at callback time, not when applied
        // on the main thread.
        for (int i = 0; i < itemCount; i++) {
            int position = positionStart + i;
            if (position >= 0 && position < srcList.size()) {
                tempList.add(convert(srcList.get(position)));
            } else {
                if (Env.isDebug()) {
                    throw new IllegalArgumentException("onItemRangeChanged out of size. positionStart: " + positionStart
                            + " itemCount: " + itemCount + " listSize: " + srcList.size());
                }
            }
        }
        ListChanges listChanges = new ListChanges();
        listChanges.opera = CHANGED;
        listChanges.list = tempList;
        listChanges.start = positionStart;
        // end is start plus the converted count: start 4 with 3 converted items gives end 7.
        listChanges.end = positionStart + tempList.size();
        lock.lock();
        try {
            listChangesList.add(listChanges);
        } finally {
            lock.unlock();
        }
    }

    public abstract DIST convert(SRC src);

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        final List tempList = new ArrayList();
        for (int i = 0; i < itemCount; i++) {
            int position = positionStart + i;
            if (position < srcList.size()) {
                tempList.add(convert(srcList.get(position)));
            } else {
                if (Env.isDebug()) {
                    throw new IllegalArgumentException("onItemRangeInserted out of size. positionStart: " + positionStart
                            + " itemCount: " + itemCount + " listSize: " + srcList.size());
                }
            }
        }
        ListChanges listChanges = new ListChanges();
        listChanges.opera = INSERTED;
        listChanges.list = tempList;
        listChanges.start = positionStart;
        listChanges.end = positionStart + tempList.size();
        lock.lock();
        try {
            listChangesList.add(listChanges);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        final int end = positionStart + itemCount;
        // Only a negative start is rejected here; end is clamped when applied, since distList may
        // differ in size by then.
        if (positionStart >= 0) {
            ListChanges listChanges = new ListChanges();
            listChanges.opera = REMOVED;
            listChanges.start = positionStart;
            listChanges.end = end;
            lock.lock();
            try {
                listChangesList.add(listChanges);
            } finally {
                lock.unlock();
            }
        } else {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("onItemRangeInserted out of size. positionStart: " + positionStart
                        + " itemCount: " + itemCount + " listSize: " + srcList.size());
            }
        }
    }

    /**
     * One drained batch of changes plus the callback to run after them.
     */
    public class MsgData {
        public List<ListChanges> listChanges;
        public RefreshToAdapter adapter;
    }

    /**
     * opera is CHANGED, INSERTED or REMOVED; end is exclusive, and list stays null for removals.
     */
    public class ListChanges {
        public int opera;
        public int start;
        public int end;
        public List<DIST> list;
    }

    private void handleHandleMessage(ListChanges listChanges) {
        switch (listChanges.opera) {
            case CHANGED:
                // Positions beyond distList are skipped; the item index is offset by start.
                for (int i = listChanges.start; i < listChanges.end; i++) {
                    int position = i;
                    if (position >= 0 && position < distList.size()) {
                        distList.set(position, listChanges.list.get(position - listChanges.start));
                    }

                }
                break;
            case INSERTED:
                // A negative start appends at the end of distList.
                if (listChanges.start >= 0) {
                    distList.addAll(listChanges.start, listChanges.list);
                } else {
                    distList.addAll(listChanges.list);
                }
                break;
            case REMOVED:
                // End is clamped to the current size: start 3, end 10, size 6 removes 3 to 5; an
                // empty or inverted range removes nothing.
                if (listChanges.end > distList.size()) {
                    listChanges.end = distList.size();
                }
                if (listChanges.start >= 0 && listChanges.start < listChanges.end) {
                    if (distList instanceof ObservableTransmitList) {
                        ((ObservableTransmitList<?>) distList).removeRange(listChanges.start, listChanges.end);
                    } else {
                        if (transitive) {
                            //distList 需使用 ObservableTransmitList，避免使用标准集合类型
                            throw new IllegalStateException("not support transitive. please check distList.");
                        } else {
                            final List tempList = new ArrayList();
                            tempList.addAll(distList.subList(listChanges.start, listChanges.end));
                            // removeAll also drops equal elements outside the range.
                            distList.removeAll(tempList);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
