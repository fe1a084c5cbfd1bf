package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * a and c both take an LiveData owner, and b takes a LifecycleOwner.
 */
public interface p_2 {
    void a(LiveData viewLifecycleOwner);

    void b(LifecycleOwner observer);

    void c(LiveData viewLifecycleOwner);
}
