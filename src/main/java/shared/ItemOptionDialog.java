package shared;

/** The option picker (o.ItemOptionDialog) under the name used here. */
public class ItemOptionDialog extends o.ItemOptionDialog {
}
