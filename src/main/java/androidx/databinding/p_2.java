package androidx.databinding;

import androidx.lifecycle.J_2;
import androidx.lifecycle.S_2;

/**
 * a and c both take an S_2 owner, and b takes a J_2.
 */
public interface p_2 {
    void a(S_2 viewLifecycleOwner);

    void b(J_2 observer);

    void c(S_2 viewLifecycleOwner);
}
