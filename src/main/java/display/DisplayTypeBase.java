package display;

import androidx.compose.foundation.draganddrop.a_2;

public abstract class DisplayTypeBase extends a_2 {
    public abstract int getColumnCount();

    public boolean isHeader() {
        return false;
    }

    /**
     * Every subclass passes 0 to a_2, and isHeader stays false unless overridden.
     */
    public DisplayTypeBase() {
        super(0);
    }
}
