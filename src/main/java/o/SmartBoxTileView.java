package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxMoreBrandGroupCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxMoreBrandGroupTitleCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxMoreCategoryGroupCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxMoreCategoryGroupSubCell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The search screen's smart box drawer: every tile of a smart box tab ("B"), or the tiles to narrow
 * the search by ("C"), under their group titles, three a row; the tile being narrowed shows its
 * detail tiles in a row below it. Picking a tile narrows the search by it, as the smart box row
 * does (kept on the params and the result, the search re-run a moment later); picking it again
 * takes it off.
 */
public class SmartBoxTileView extends FrameLayout {
    private static final int TILES_PER_ROW = 3;

    /** What the drawer shows beyond its tiles: the tile whose detail tiles are open. */
    public static class State {
        public SearchSmartBoxResult.TileItem narrowTile;
    }

    private final WeakReference<SRPActivity> activityRef;
    private final String mode;
    private final State state = new State();
    private final Listener adapter;
    private ArrayList<SearchSmartBoxResult.TileItem> tiles = new ArrayList<>();
    private SearchSmartBoxResult smartBox;

    public SmartBoxTileView(SRPActivity activity, String mode) {
        super(activity);
        this.activityRef = new WeakReference<>(activity);
        this.mode = mode;
        ListView listView = new ListView(activity);
        adapter = new Listener(activity);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static State getState(SmartBoxTileView view) {
        return view.state;
    }

    /** Opens tile's detail tiles (null closes them). */
    public static void setNarrowTile(SmartBoxTileView view, SearchSmartBoxResult.TileItem tile) {
        view.state.narrowTile = tile;
        view.rebuild();
    }

    /** "B" (all the tiles of a tab) or "C" (the tiles to narrow by). */
    public String getMode() {
        return mode;
    }

    public void setData(ArrayList<SearchSmartBoxResult.TileItem> tiles, SearchSmartBoxResult smartBox) {
        setData(tiles, smartBox, null);
    }

    public void setData(ArrayList<SearchSmartBoxResult.TileItem> tiles, SearchSmartBoxResult smartBox,
                        SearchSmartBoxResult.TileItem narrowTile) {
        this.tiles = tiles != null ? tiles : new ArrayList<>();
        this.smartBox = smartBox;
        this.state.narrowTile = narrowTile;
        rebuild();
    }

    private void rebuild() {
        ArrayList<Object> rows = new ArrayList<>();
        Map<String, ArrayList<SearchSmartBoxResult.TileItem>> groups = new LinkedHashMap<>();
        for (SearchSmartBoxResult.TileItem tile : tiles) {
            if (tile == null) continue;
            String group = tile.MoreGroup != null ? tile.MoreGroup : "";
            ArrayList<SearchSmartBoxResult.TileItem> list = groups.get(group);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(group, list);
            }
            list.add(tile);
        }
        for (Map.Entry<String, ArrayList<SearchSmartBoxResult.TileItem>> group : groups.entrySet()) {
            if (!TextUtils.isEmpty(group.getKey())) {
                rows.add(new SearchSmartBoxResult.TileIndexTitle(group.getKey()));
            }
            SearchSmartBoxResult.TileGroupRow row = null;
            for (SearchSmartBoxResult.TileItem tile : group.getValue()) {
                if (row == null || row.Items.size() == TILES_PER_ROW) {
                    row = new SearchSmartBoxResult.TileGroupRow();
                    row.GroupType = mode;
                    row.CategoryType = tile.Type;
                    rows.add(row);
                }
                row.Items.add(new WeakReference<>(tile));
                if (tile == state.narrowTile && tile.DetailTile != null) {
                    rows.add(detailRow(tile, rows.indexOf(row)));
                    row = null;
                }
            }
        }
        adapter.items = rows;
        adapter.notifyDataSetChanged();
    }

    /** The detail tiles of tile (its middle and small levels), in a row under the row at parentPosition. */
    private SearchSmartBoxResult.TileSubGroupRow detailRow(SearchSmartBoxResult.TileItem tile, int parentPosition) {
        SearchSmartBoxResult.TileSubGroupRow sub = new SearchSmartBoxResult.TileSubGroupRow();
        sub.GroupType = mode;
        sub.CategoryType = tile.DetailTile.CategoryType;
        sub.ParentPosition = parentPosition;
        sub.IsFristItem = true;
        if (tile.DetailTile.Mtile != null) {
            sub.Items.add(new WeakReference<>(tile.makeMiddleTile()));
        }
        if (tile.DetailTile.Stile != null) {
            sub.Items.add(new WeakReference<>(tile.makeSmallTile()));
        }
        return sub;
    }

    /** The drawer's list adapter, which the tile cells ask whether a tile is picked and tell when one is (un)picked. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public class Listener extends BaseListAdapter {
        public final SmartBoxTileView tileView = SmartBoxTileView.this;

        Listener(Context context) {
            super(context, false);
        }

        @Override
        protected void initCells() {
            addItemType(SearchSmartBoxResult.TileIndexTitle.class, SrpSmartBoxMoreBrandGroupTitleCell.class);
            addItemType(SearchSmartBoxResult.TileGroupRow.class, SrpSmartBoxMoreBrandGroupCell.class);
            addItemType(SearchSmartBoxResult.TileSubGroupRow.class, SrpSmartBoxMoreCategoryGroupSubCell.class);
            addCellForViewType(3, SrpSmartBoxMoreCategoryGroupCell.class);
        }

        /** Tile rows of the narrowing drawer ("C") are category rows; the others brand rows. */
        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            if (item instanceof SearchSmartBoxResult.TileGroupRow && "C".equals(mode)) {
                return 3;
            }
            return super.getItemViewType(position);
        }

        public boolean isChecked(SearchSmartBoxResult.TileItem item) {
            if (item == null) return false;
            SRPActivity activity = activityRef.get();
            if (activity != null && activity.searchResult != null && activity.searchResult.containsTile(item)) {
                return true;
            }
            return item.isSelected();
        }

        public void select(SearchSmartBoxResult.TileItem item) {
            SRPActivity activity = activityRef.get();
            if (item == null || activity == null) return;
            item.Selected = true;
            activity.searchParams.addTile(item);
            if (activity.searchResult != null) {
                activity.searchResult.addTile(item);
            }
            if (smartBox != null) {
                smartBox.addTile(item);
            }
            notifyDataSetChanged();
            activity.delayedHandler.removeMessages(0);
            activity.delayedHandler.sendEmptyMessageDelayed(0, 1000);
        }

        public void deselect(SearchSmartBoxResult.TileItem item) {
            SRPActivity activity = activityRef.get();
            if (item == null || activity == null) return;
            item.Selected = false;
            activity.searchParams.removeTile(item);
            if (activity.searchResult != null) {
                activity.searchResult.removeTile(item);
            }
            if (smartBox != null && smartBox.containsTile(item)) {
                activity.removeSmartBoxTile(item);
            } else {
                activity.delayedHandler.removeMessages(0);
                activity.delayedHandler.sendEmptyMessageDelayed(0, 1000);
            }
            notifyDataSetChanged();
        }
    }
}
