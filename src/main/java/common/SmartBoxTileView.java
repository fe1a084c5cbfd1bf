package common;

/** The smart box drawer (o.SmartBoxTileView, whose Listener and state the tile cells read) under the name the tile cells give it. */
public class SmartBoxTileView extends o.SmartBoxTileView {
    public SmartBoxTileView(com.ebay.kr.gmarketui.activity.search.SRPActivity activity, String mode) {
        super(activity, mode);
    }
}
