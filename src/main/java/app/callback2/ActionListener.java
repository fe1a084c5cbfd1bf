package app.callback2;

/**
 * Listener with two no-argument events and one event that carries a text message.
 */
public interface ActionListener {
    void onClose();

    void onConfirm();

    void onMessage(String str);

    /** A header link's click (SectionClickListener kinds 28 and 29): the link as the message; none for null. */
    default void onLinkClick(String link) {
        if (link != null) {
            onMessage(link);
        }
    }
}
