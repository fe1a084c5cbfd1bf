/*
 * Runs one step chosen by kind; only kind 25 exists, and it builds the overlay view in code and
 * adds it straight to the window manager. The static OverlayNotificationHelper.overlayView is
 * state shared across calls: each show first removes the layout stored there, then stores its own.
 * The tap handler and the delayed removal both go through OverlayNotificationHelper.removeOverlay
 * with the layout they captured.
 */
package app.task;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelix.elbenix.impl.push.notification.MessageNotificationData;
import com.ralmelix.elbenix.impl.push.notification.OverlayNotificationHelper;

/**
 * The project's merged runnable under this name. Kind 25 (OverlayNotificationHelper, on the main
 * looper) shows a message as an overlay at the top of the screen: the title (or the sender) and the
 * push text (or the summary); a tap sends the notification's intent, and the overlay goes on a tap
 * or after four seconds, replacing any overlay still attached.
 */
public final class DispatchTask implements Runnable {
    /**
     * For kind 25, target is the Context, argument the message data and extra the PendingIntent;
     * run casts them, so other types throw there.
     */
    public final Object target;
    public final int kind;
    public final Object argument;
    public final Object extra;

    public DispatchTask(Object target, int kind, Object argument, Object extra) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
                showOverlay((Context) this.target, (MessageNotificationData) this.argument, (PendingIntent) this.extra);
                return;
            default:
                // Any other kind fails only when the task runs, not when it is built.
                throw new IllegalStateException("no task of kind " + this.kind);
        }
    }

    private static void showOverlay(Context context, MessageNotificationData data, PendingIntent pendingIntent) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Without a window manager nothing is shown, and any earlier overlay stays up.
        if (windowManager == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Sixteen density-independent pixels; for example, at density 2.0 this is 32 px on every
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setText(data.getTitle() != null ? data.getTitle() : data.getSenderName());
        TextView text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setText(data.getPushText() != null ? data.getPushText() : data.getSummary());
        layout.addView(title);
        layout.addView(text);
        layout.setOnClickListener(view -> {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException ignored) {
                // A cancelled intent only closes the overlay.
            }
            // Removal also runs when the intent was cancelled, so a tap always closes the overlay.
            OverlayNotificationHelper.removeOverlay(windowManager, layout);
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        // The earlier overlay is removed before the new one is added, so only one stays attached.
        LinearLayout previous = OverlayNotificationHelper.overlayView;
        if (previous != null) {
            OverlayNotificationHelper.removeOverlay(windowManager, previous);
        }
        windowManager.addView(layout, params);
        OverlayNotificationHelper.overlayView = layout;
        // The timer removes this layout, not whatever overlayView holds four seconds later.
        OverlayNotificationHelper.mainHandler.postDelayed(() -> OverlayNotificationHelper.removeOverlay(windowManager, layout), 4000);
    }
}
