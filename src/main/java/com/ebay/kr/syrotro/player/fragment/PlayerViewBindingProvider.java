package com.ebay.kr.syrotro.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.SyroTroVideoBinding;
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for the player fragment. Kind 0 inflates the video binding; any other kind returns the
 * video view from the fragment's binding.
 */
public final class PlayerViewBindingProvider implements Function0 {
    public final int kind;
    public final SyroTroPlayerFragment fragment;

    public PlayerViewBindingProvider(SyroTroPlayerFragment syroTroPlayerFragment, int i) {
        this.kind = i;
        fragment = syroTroPlayerFragment;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // inflates the player layout and binds its video view
                View inflate = fragment.getLayoutInflater().inflate(2131558604, null, false);
                SyroTroVideoViewKt findChildViewById = (SyroTroVideoViewKt) ViewBindings.findChildViewById(inflate, 2131362753);
                // The video view is required, and when it is absent the thrown message names its
                // resource.
                if (findChildViewById != null)
                    return new SyroTroVideoBinding((FrameLayout) inflate, findChildViewById);
                else
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362753)));
            default:
                // Relies on fragment.binding yielding a SyroTroVideoBinding when read.
                return ((SyroTroVideoBinding) fragment.getBinding()).videoView;
        }
    }
}
