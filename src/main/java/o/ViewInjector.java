/*
 * Fills annotated fields by reflection in two passes: one sets view fields by id from a view,
 * activity, dialog or window source, and one sets extra fields from an activity's intent extras or
 * a fragment's arguments. Every public entry point forwards to one of three paths. The
 * two-argument calls run the views pass only, and the self calls run views (for an activity,
 * dialog or view) and then extras. The remaining one-argument calls run extras only. Both passes
 * scan the target's class and its superclasses, and a field that cannot be set is rethrown as
 * IllegalStateException.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import java.lang.reflect.Field;

/**
 * Fills the annotated fields of screens, cells and dialogs: @ViewId fields with the views of the
 * given source (a view, an activity, a dialog or a window), wiring "this" click listeners (item
 * click listeners on lists), and
 * @ExtraKey fields with the extras the screen was opened with. The one-argument calls made after
 * the views are bound fill the extras; on an activity, dialog or view they bind its views as well.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    /**
     * Listener attributes must equal this exact, case-sensitive string to wire the target as the
     * view's listener.
     */
    private static final String THIS = "this";

    // ---- views -------------------------------------------------------------------------------

    public static void inject(Object target, Object source) {
        injectViewFields(target, source);
    }

    public static void bind(Object target, Object source) {
        injectViewFields(target, source);
    }

    public static void bindView(Object target, Object source) {
        injectViewFields(target, source);
    }

    public static void bindViews(Object target, Object source) {
        injectViewFields(target, source);
    }

    public static void injectViews(Object target, Object source) {
        injectViewFields(target, source);
    }

    public static void inject(Object target) {
        injectSelf(target);
    }

    public static void bind(Object target) {
        injectSelf(target);
    }

    public static void bindViews(Object target) {
        injectSelf(target);
    }

    public static void bindActivity(Object target) {
        injectSelf(target);
    }

    // ---- after the views: extras ---------------------------------------------------------------

    public static void afterInject(Object target) {
        injectExtraFields(target);
    }

    public static void finishInjection(Object target) {
        injectExtraFields(target);
    }

    public static void finishBinding(Object target) {
        injectExtraFields(target);
    }

    public static void bindExtras(Object target) {
        injectExtraFields(target);
    }

    public static void injectExtras(Object target) {
        injectExtraFields(target);
    }

    public static void injectFields(Object target) {
        injectExtraFields(target);
    }

    public static void injectMembers(Object target) {
        injectExtraFields(target);
    }

    public static void injectMemoryFields(Object target) {
        injectExtraFields(target);
    }

    public static void restoreState(Object target) {
        injectExtraFields(target);
    }

    public static void bindListeners(Object target) {
        injectExtraFields(target);
    }

    public static void bindClickListeners(Object target) {
        injectExtraFields(target);
    }

    public static void bindClicks(Object target) {
        injectExtraFields(target);
    }

    public static void injectListeners(Object target) {
        injectExtraFields(target);
    }

    public static void injectClickListeners(Object target) {
        injectExtraFields(target);
    }

    public static void injectClicks(Object target) {
        injectExtraFields(target);
    }

    public static void injectEvents(Object target) {
        injectExtraFields(target);
    }

    // ---- work ----------------------------------------------------------------------------------

    private static void injectSelf(Object target) {
        // Only these types can look up their own views. For any other target, such as a fragment,
        // the views pass is skipped, so its view fields need a two-argument call first.
        if (target instanceof Activity || target instanceof Dialog || target instanceof View) {
            injectViewFields(target, target);
        }
        // Extras are filled after the views, whatever the target's type.
        injectExtraFields(target);
    }

    private static View findView(Object source, int id) {
        if (source instanceof View) return ((View) source).findViewById(id);
        if (source instanceof Activity) return ((Activity) source).findViewById(id);
        if (source instanceof Dialog) return ((Dialog) source).findViewById(id);
        if (source instanceof Window) return ((Window) source).findViewById(id);
        // Any other source type finds nothing, so it leaves every view field untouched.
        return null;
    }

    private static boolean isThis(ViewId viewId) {
        return THIS.equals(viewId.click()) || THIS.equals(viewId.clickListener()) || THIS.equals(viewId.listener())
                || THIS.equals(viewId.on()) || THIS.equals(viewId.onClick()) || THIS.equals(viewId.owner())
                || THIS.equals(viewId.parent()) || THIS.equals(viewId.scope()) || THIS.equals(viewId.invocationMethodName());
    }

    private static void injectViewFields(Object target, Object source) {
        if (target == null || source == null) return;
        // Walking up from the concrete class also fills private fields declared in superclasses.
        // The walk stops at the first class whose name starts with android., androidx. or java.,
        // and that class's fields are never scanned.
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) continue;
                // The id is the first nonzero of value, id and resId; for example, value 0 and id
                // 42 give 42.
                int id = viewId.value() != 0 ? viewId.value() : viewId.id() != 0 ? viewId.id() : viewId.resId();
                View view = findView(source, id);
                // A view that is not found leaves the field as it was and wires no listener,
                // rather than failing.
                if (view == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("cannot inject view into " + field, e);
                }
                // setOnClickListener on an AdapterView throws, so a list never falls through to
                // the plain click branch, even when the target is only a View.OnClickListener.
                if (isThis(viewId) && view instanceof AdapterView) {
                    // A list takes item clicks, never a plain click listener.
                    if (target instanceof AdapterView.OnItemClickListener) {
                        ((AdapterView<?>) view).setOnItemClickListener((AdapterView.OnItemClickListener) target);
                    }
                } else if (isThis(viewId) && target instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) target);
                }
            }
        }
    }

    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            // A null intent gives null extras, which ends the extras pass.
            return ((Activity) target).getIntent() != null ? ((Activity) target).getIntent().getExtras() : null;
        }
        if (target instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) target).getArguments();
        }
        // Plain views and dialogs have no extras source, so their extra fields are never filled.
        return null;
    }

    private static void injectExtraFields(Object target) {
        if (target == null) return;
        Bundle extras = null;
        // The extras are looked up lazily, at most once, and only when the first ExtraKey field is
        // found. Classes without such fields never read the intent or arguments.
        boolean read = false;
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ExtraKey extraKey = field.getAnnotation(ExtraKey.class);
                if (extraKey == null) continue;
                if (!read) {
                    extras = extrasOf(target);
                    read = true;
                }
                // Missing extras end the whole pass, leaving every extra field in this class and
                // its superclasses at its current value.
                if (extras == null) return;
                // The key is the first non-empty of key, value and name, falling back to the
                // field's own name. For example, an empty key with value "itemNo" reads the extra
                // "itemNo".
                String key = !extraKey.key().isEmpty() ? extraKey.key() : !extraKey.value().isEmpty() ? extraKey.value() : !extraKey.name().isEmpty() ? extraKey.name() : field.getName();
                // An absent key keeps the field's current value, but a key that is present with a
                // null value does set the field to null.
                if (!extras.containsKey(key)) continue;
                Object value = extras.get(key);
                try {
                    field.setAccessible(true);
                    // The stored object is set as is, so a value whose type does not fit the field
                    // raises IllegalArgumentException, which is rethrown below.
                    field.set(target, value);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("cannot inject extra " + key + " into " + field, e);
                }
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        // Matching is by name prefix only, so any class in these packages ends the superclass
        // walk.
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }
}
