package o;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.common.AppUtils;

/**
 * The option picker the result lists open for an item: the item's page (where its options are
 * picked), for the item's goods code.
 */
public class ItemOptionDialog {

    /** Opens the item's option choice; items without a goods code are not opened. */
    public void show(Context context, boolean hasOption, GoodsInfo goods, FragmentManager fragmentManager) {
        if (context == null || goods == null || TextUtils.isEmpty(goods.goodsCode)) {
            return;
        }
        String url = AppUtils.getVipUrl() + "?goodscode=" + Uri.encode(goods.goodsCode);
        LinkNavigator.open(context, url, "ANIM_TYPE_PUSH");
    }
}
