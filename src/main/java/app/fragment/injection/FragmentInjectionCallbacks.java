/*
 * Checks each fragment passed to a(Fragment). DaggerFragment and DaggerDialogFragment instances
 * pass without action. Any other fragment that is a c_2 ends in ResourceCloseKt.throwUnsupported.
 * Every other fragment is ignored.
 */
package app.fragment.injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

import dagger.android.c_2;
import dagger.android.support.DaggerDialogFragment;
import dagger.android.support.DaggerFragment;

public final class FragmentInjectionCallbacks extends d0_2 {
    @Override
    public final void a(Fragment fragment) {
        // The two Dagger checks run first, so a fragment that is also a c_2 returns here and never
        // reaches the throw.
        if (fragment instanceof DaggerFragment) {
            return;
        } else if (fragment instanceof DaggerDialogFragment) {
            return;
        } else if (fragment instanceof c_2) {
            ResourceCloseKt.throwUnsupported(fragment);
            // The call above never returns normally.
            throw null;
        }
    }
}
