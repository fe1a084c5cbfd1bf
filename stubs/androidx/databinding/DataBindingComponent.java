/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code. The
 * project's bindings take it and pass it on; none of its layouts uses instance binding adapters,
 * so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
