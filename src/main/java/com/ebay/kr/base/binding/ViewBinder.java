package com.ebay.kr.base.binding;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fills the {@link ViewBind} fields of an object with views found under a root view, and wires
 * their click handlers.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    /** Binds the fields of an activity against its content view. */
    public static void bind(Activity activity) {
        bind(activity, activity.getWindow().getDecorView());
    }

    public static void bind(final Object target, View root) {
        // Walks the class and its superclasses, so fields declared in a base class bind too.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Field field : type.getDeclaredFields()) {
                ViewBind bind = field.getAnnotation(ViewBind.class);
                if (bind == null) {
                    continue;
                }
                View view = bind.id() == 0 ? root : root.findViewById(bind.id());
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot bind " + field.getName(), e);
                }
                if (view != null && bind.click().length() > 0) {
                    view.setOnClickListener(clickListener(target, bind.click()));
                }
            }
        }
    }

    private static View.OnClickListener clickListener(final Object target, String click) {
        if ("this".equals(click)) {
            return (View.OnClickListener) target;
        }
        final Method method = findMethod(target.getClass(), click);
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    method.invoke(target, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        };
    }

    private static Method findMethod(Class<?> type, String name) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Method method = t.getDeclaredMethod(name, View.class);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // looks in the superclass next
            }
        }
        throw new IllegalArgumentException("No method " + name + "(View) in " + type.getName());
    }
}
