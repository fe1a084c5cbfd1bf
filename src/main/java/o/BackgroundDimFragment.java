package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

/**
 * The dim behind the related items sheet: a half-dark layer over the screen; a tap on it closes the
 * sheet (sending the close log of the sheet's callback). The sheet's show adds it under the tag
 * "BACKGROUND_DIM_FRAGMENT_TAG", by which dismiss removes it.
 */
public class BackgroundDimFragment extends Fragment {
    public RelationController.Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dim = new View(inflater.getContext());
        dim.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        dim.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dim.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (callback != null && callback.activity != null) {
                callback.activity.sendPdsLog(callback.closeLogJson);
            }
            RelationItemsBottomFragment.dismissRelationItems(activity);
        });
        return dim;
    }

    /** Removes activity's dim, if one is showing. */
    public static void dismiss(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        Fragment dim = activity.getSupportFragmentManager().findFragmentByTag("BACKGROUND_DIM_FRAGMENT_TAG");
        if (dim != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(dim).commitAllowingStateLoss();
        }
    }
}
