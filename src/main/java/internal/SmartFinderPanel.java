package internal;

/** The smart finder drawer (o.SmartFinderPanel) under the name the category screen gives it. */
public class SmartFinderPanel extends o.SmartFinderPanel {
    public SmartFinderPanel(android.content.Context context) {
        super(context);
    }
}
