/*
 * Creates a Handler bound to the main thread's Looper when constructed and holds it in a public
 * field.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.offline.DownloadService;

public final class DownloadServiceHandler {
    public final Handler handler;
    public DownloadServiceHandler(DownloadService downloadService, int notificationId, long foregroundNotificationUpdateInterval) {
        handler = new Handler(Looper.getMainLooper());
    }
}
