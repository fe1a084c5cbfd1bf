/*
 * Holds a kind code and three untyped slots, and on run casts the slots to the types that kind
 * expects before doing one small job. Kinds 0 and 4 pick one of two runnables by a processor's
 * released flag. Kinds 1 and 3 initialize a renderer with a request and settle a completer. Kind 5
 * hands a surface request to a SurfaceView callback, 6 and 7 deliver a retrofit result, and 8 and
 * the default report banner errors or data. If the kind does not match the objects in the slots,
 * the cast in run throws ClassCastException.
 */
package jalbenia;

import android.util.Size;

import androidx.camera.core.g0;
import androidx.camera.core.u_2;

import banner.BannerNoticeBItemData;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import retrofit2.P_2;

import common.CommonUtils;

// Runs one of several tasks, chosen by kind, on the three stored objects.
public final class DispatchTask
  implements Runnable
{
  /**
   * Chooses the branch in run. Any value outside 0 to 8 falls into the default banner-data branch.
   */
  public final int kind;
  public final Object target;
  public final Object argument;
  public final Object extra;

  /**
   * Fixes kind 1, so run initializes this processor's renderer with the request and reports the
   * outcome through the completer.
   */
  public DispatchTask(SurfaceProcessorImpl processor, u_2 request, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer)
  {
    kind = 1;
    Map map = Collections.emptyMap();
    this.target = processor;
    this.argument = request;
    this.extra = completer;
  }

  public DispatchTask(renderprocessing.RenderProcessorImpl processor, u_2 request, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer)
  {
    kind = 3;
    Map map = Collections.emptyMap();
    this.target = processor;
    this.argument = request;
    this.extra = completer;
  }

  /**
   * General form for every other kind. Nothing checks that the three objects suit the chosen kind
   * until run casts them.
   */
  public DispatchTask(Object target, int kind, Object argument, Object extra)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.extra = extra;
  }

  public final void run()
  {
    switch (kind) {
      case 0:
        // A released processor runs the argument runnable, otherwise the extra one runs. Kind 4
        // applies the same rule to RenderProcessorImpl.
        if (((SurfaceProcessorImpl) target).released) {
          ((Runnable) argument).run();
        } else {
          ((Runnable) extra).run();
        }
        return;

      case 1: {
        u_2 request = (u_2) argument;
        Map map = Collections.emptyMap();
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) extra;
        SurfaceProcessorImpl processor = (SurfaceProcessorImpl) target;
        // On success the completer gets a(null). A RuntimeException from initialize goes to
        // completer.b instead, so the failure reaches the future and is not thrown out of run.
        try {
          processor.renderer.initialize(request);
          completer.a(null);
        } catch (RuntimeException e) {
          completer.b(e);
        }
        return;
      }

      case 2:
        ((com.ebay.kr.vip.utils.ItemDescriptionStateHolder) target).applyEntry((ContentScrollListener) argument, (Map.Entry) extra);
        return;

      case 3: {
        u_2 request = (u_2) argument;
        Map map = Collections.emptyMap();
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) extra;
        renderprocessing.RenderProcessorImpl processor = (renderprocessing.RenderProcessorImpl) target;
        try {
          processor.renderer.initialize(request);
          completer.a(null);
        } catch (RuntimeException e) {
          completer.b(e);
        }
        return;
      }

      case 4:
        if (((renderprocessing.RenderProcessorImpl) target).released) {
          ((Runnable) argument).run();
        } else {
          ((Runnable) extra).run();
        }
        return;

      case 5: {
        preview.SurfaceCallback callback = ((preview.SurfaceViewPreview) target).surfaceCallback;
        // The pending request is cancelled before the skip flag is read, so this cancellation
        // happens on both paths.
        callback.cancelPendingRequest();
        boolean skip = callback.skipNextRequest;
        g0 request = (g0) argument;
        if (skip) {
          // Clearing the flag means only one request is skipped. The skipped request is ended
          // through its own c and i members and is not stored.
          callback.skipNextRequest = false;
          request.c();
          request.i.a(null);
        } else {
          callback.surfaceRequest = request;
          callback.releaseListener = (callbacks.SurfaceReleaseListener) extra;
          Size size = request.b;
          callback.targetSize = size;
          // The request, listener and size are stored before tryToComplete, which can then use
          // them. Only a false result triggers the setFixedSize resize.
          callback.surfaceProvided = false;
          // Resize the surface and wait for it to be recreated
          if (!callback.tryToComplete()) {
            CommonUtils.log("SurfaceViewImpl", "Wait for new Surface creation.");
            callback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
          }
        }
        return;
      }

      case 6: {
        retrofit2.k_2 call = (retrofit2.k_2) ((com.google.android.gms.cloudmessaging.k_2) target).c;
        // Cancellation is checked when the task runs. A call cancelled after its response arrived
        // still reports IOException "Canceled" instead of passing the response to D.
        boolean canceled = call.b.isCanceled();
        retrofit2.f_2 callback = (retrofit2.f_2) argument;
        if (canceled) {
          callback.d(new IOException("Canceled"));
        } else {
          callback.D(call, (P_2) extra);
        }
        return;
      }

      case 7: {
        Object httpCall = ((com.google.android.gms.cloudmessaging.k_2) target).c;
        ((retrofit2.f_2) argument).d((Throwable) extra);
        return;
      }

      case 8: {
        banner.BannerEvent bannerData = (banner.BannerEvent) target;
        int index = bannerData.index;
        banner.BannerListener callback = (banner.BannerListener) argument;
        Exception error = (Exception) extra;
        // This branch and the default branch differ only in calling onError or onData, each with
        // the event's index and source.
        callback.onError(index, bannerData.source, error);
        return;
      }

      default: {
        banner.BannerEvent bannerData = (banner.BannerEvent) target;
        int index = bannerData.index;
        banner.BannerListener callback = (banner.BannerListener) argument;
        BannerNoticeBItemData data = (BannerNoticeBItemData) extra;
        callback.onData(index, bannerData.source, data);
        return;
      }
    }
  }
}
