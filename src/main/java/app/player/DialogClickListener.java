/*
 * Handles a dialog button for a video view: mode 0 marks the network as checked and reruns
 * checkNetwork, and any other mode cancels the dialog and clears that flag.
 */
package app.player;

import android.content.DialogInterface;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final SyroTroVideoViewKt videoView;

    public DialogClickListener(SyroTroVideoViewKt syroTroVideoView, int mode) {
        this.mode = mode;
        this.videoView = syroTroVideoView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SyroTroVideoViewKt syroTroVideoView = videoView;
        SyroTroVideoViewKt videoView = syroTroVideoView;
        switch (mode) {
            case 0: {
                // The flag is set before checkNetwork is called, so that call already sees
                // networkChecked as true.
                videoView.networkChecked = true;
                videoView.checkNetwork();
                break;
            }
            default: {
                int unused = SyroTroVideoViewKt.$stable;
                dialog.cancel();
                // Cancelling leaves networkChecked false, so a later check starts over
                // unconfirmed.
                videoView.networkChecked = false;
                break;
            }
        }
    }
}
