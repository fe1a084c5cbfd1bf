/*
 * Holds one shared instance each of FragmentCallbacks and FragmentInjectionCallbacks, created when
 * the class loads.
 */
package app.fragment.injection;

public abstract class AndroidInjectors {
    public static final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();
    public static final FragmentInjectionCallbacks fragmentInjector = new FragmentInjectionCallbacks();
}
