package listener;

/**
 * Told by the syrotro AlarmLayerManager's alarm dialog whether the item's alarm ended up set
 * (true) or not (false); the item holders that open the dialog update their alarm button from it.
 */
public interface AlarmDialogListener {
    void onAlarmResult(boolean isSet);
}
