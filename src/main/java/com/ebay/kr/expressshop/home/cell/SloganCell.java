/*
 * Shows a single slogan image for a DailyFoodList and opens its landing url when the image is
 * tapped. setData shows the cell and loads the image when data is present, and hides the whole
 * cell otherwise. onClick reads the same data back through getData.
 */
package com.ebay.kr.expressshop.home.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodList;
import com.ebay.kr.expressshop.common.LorriZaUtils;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;

public class SloganCell extends BaseCell<DailyFoodList> implements View.OnClickListener{
    public SloganCell(Context context) {
        super(context);
    }
    /**
     * Kept from createView so setData can show or hide the whole cell. It stays null until
     * createView runs.
     */
    private View rootView = null;


    @ViewId(click = "this",id = R.id.slogan_image)
    private ImageView mSlogan;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_slogan,null);
        ViewInjector.bind(this,view);
        rootView = view;
        return view;
    }

    @Override
    public void setData(DailyFoodList data) {
        super.setData(data);
        if(data!=null){
            rootView.setVisibility(View.VISIBLE);
            loadImage(data.getImageUrl(),mSlogan);
        }else {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the slogan image is handled; it is the one view bound with click = "this".
        switch(v.getId()){
            case R.id.slogan_image:
                DailyFoodList data = this.getData();
                if(data==null)
                    return;
                String landingUrl = data.getLandingUrl();
                // Unlike the shop tiles, an empty landing url here means nothing is opened and
                // nothing is logged.
                if(!TextUtils.isEmpty(landingUrl)) {
                    // Urls on the address-book path open CommonWebViewActivity with a url built by
                    // LorriZaUtils and request code 0. The cast throws if the context is not an
                    // Activity. Other urls go to Navigator.
                    if (landingUrl.indexOf("ralmelix.co.kr/LorriZa/AddressBook") != -1) {
                        // 주소록 페이지로 연결하기 위한 URL 작성
                        String openUrl = LorriZaUtils.getAddressBookUrl(landingUrl);
                        Intent i = new Intent(this.getContext(), CommonWebViewActivity.class);
                        i.putExtra("web_url", openUrl);

                        Activity activity = (Activity)this.getContext();
                        activity.startActivityForResult(i,0);
                    } else {
                        Navigator.open(this.getContext(),data.getLandingUrl(),null);
                    }

                    // The log is sent after the page is opened, and only when the context is a
                    // GMKTBaseActivity.
                    if (this.getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) this.getContext()).sendPdsLog(data.getPdsLogJson());
                    }
                }
                break;
            default:

                break;
        }
    }
}
