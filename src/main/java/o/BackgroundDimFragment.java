package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

/**
 * The dimmed screen behind the related items sheet (added under the tag
 * "BACKGROUND_DIM_FRAGMENT_TAG" just before it). A tap on the dim sends the screen's close-layer
 * log and closes the sheet with it.
 */
public class BackgroundDimFragment extends Fragment {
    public static final String TAG = "BACKGROUND_DIM_FRAGMENT_TAG";

    public RelationController.Callback callback;

    /** Removes the dim fragment of activity, if it has one. */
    public static void dismiss(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout dim = new FrameLayout(inflater.getContext());
        dim.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dim.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        dim.setClickable(true);
        dim.setOnClickListener(view -> {
            if (callback != null && callback.activity != null && callback.closeLogJson != null && !callback.closeLogJson.isEmpty()) {
                callback.activity.sendPdsLog(callback.closeLogJson);
            }
            if (getActivity() != null) {
                RelationItemsBottomFragment.dismissRelationItems(getActivity());
            }
        });
        return dim;
    }
}
