/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which Maven
 * Central does not serve: the interface that generated view bindings implement, with the one
 * member the code calls.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
