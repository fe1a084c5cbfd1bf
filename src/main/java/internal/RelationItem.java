package internal;

/** A goods row's related items (o.RelationItem) under the name the category screen gives it. */
public class RelationItem extends o.RelationItem {
    public RelationItem(String apiUrl, String pdsLogJson, String pdsLogJsonCloseLayer) {
        super(apiUrl, pdsLogJson, pdsLogJsonCloseLayer);
    }
}
