package o;

/**
 * A goods row's related items: the address their list is read from, and the click logs of opening
 * and of closing the related items sheet.
 */
public class RelationItem {
    public final String apiUrl;
    public final String pdsLogJson;
    public final String pdsLogJsonCloseLayer;

    public RelationItem(String apiUrl, String pdsLogJson, String pdsLogJsonCloseLayer) {
        this.apiUrl = apiUrl;
        this.pdsLogJson = pdsLogJson;
        this.pdsLogJsonCloseLayer = pdsLogJsonCloseLayer;
    }
}
