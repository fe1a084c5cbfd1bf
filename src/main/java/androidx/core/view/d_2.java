package androidx.core.view;

import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.montelena.TitleBuilder;

/**
 * The project's class under this shrunk name, written out with the members its callers use: the
 * kind ({@link #kind}) and the object it holds ({@link #b}). Kind 13 is the area code of a header
 * button's click (the button type's unique name, sent as the area code); kind 15 the picture
 * editor's mosaic view's history listener (b is the Function2 told after each stroke whether undo
 * and redo are possible); kind 17 the in-app notification dispatcher's one-message buffer (b holds
 * the latest message buffered during the launch stage, null while empty).
 */
public final class d_2 implements TitleBuilder {
    /** The kind the constructor was called with. */
    public final int kind;
    /** The held object; kind 17 replaces it with each buffered message. */
    public Object b;

    public d_2(Object b, int kind) {
        this.kind = kind;
        this.b = b;
    }

    /** An empty holder of the given kind (kind 17: the buffer starts with no message); the flag is not kept. */
    public d_2(int kind, boolean flag) {
        this.kind = kind;
        this.b = null;
    }

    /** Kind 13: the area code, the button type's unique name. The other kinds build no title. */
    @Override
    public String build() {
        if (this.kind == 13) {
            return ((ButtonType) this.b).getUniqueName();
        }
        throw new UnsupportedOperationException("d_2 kind " + this.kind + " builds no title");
    }
}
