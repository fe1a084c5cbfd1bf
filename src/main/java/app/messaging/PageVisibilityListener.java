/*
 * Appends the same page marker to the shared AttachImageClickListener's items list on both page
 * appear and page disappear. Events that arrive before that listener is marked ready are dropped.
 */
package app.messaging;

import com.ut.mini.UTPageHitHelper;

public final class PageVisibilityListener
  implements UTPageHitHelper.PageChangeListener {

  @Override
  public final void onPageAppear(Object page) {
    AttachImageClickListener instance = AttachImageClickListener.INSTANCE;
    if (!instance.ready) {
      return;
    }
    instance.items.add(AttachImageClickListener.PAGE_MARKER);
  }

  @Override
  public final void onPageDisAppear(Object page) {
    AttachImageClickListener instance = AttachImageClickListener.INSTANCE;
    if (!instance.ready) {
      return;
    }
    instance.items.add(AttachImageClickListener.PAGE_MARKER);
  }
}
