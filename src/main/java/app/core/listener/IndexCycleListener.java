package app.core.listener;

/**
 * A binding whose button pages through a list: each call moves it to the next page, back to the
 * first after the last.
 */
public interface IndexCycleListener {
    void cycleButtonIndex();
}
