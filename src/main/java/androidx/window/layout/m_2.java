/*
 * Holds a single m_2 instance and one shared o_2, both created during class initialization.
 */
package androidx.window.layout;

public final class m_2 {
    public static final m_2 a = new m_2();
    public static final o_2 b = new o_2();
}
