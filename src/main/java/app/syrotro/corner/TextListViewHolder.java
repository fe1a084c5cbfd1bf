/*
 * Shows up to six guide lines from an AlarmGuideModel in fixed TextViews, guideText1 to
 * guideText6, matched by position. Each bind clears all six views before filling them, so lines
 * from an earlier item never remain. The alarm layer is looked up once from the hosting activity
 * and exposed, through alarmItem, to the login prompt binding, which receives this holder as a
 * variable on each bind.
 */
package app.syrotro.corner;

import alarm.model.AlarmGuideModel;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.LoginPromptBinding;
import app.ui.binding.TextListBinding;
import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.apps.AppComponent;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.syrotro.common.Marker;

import java.util.ArrayList;

public final class TextListViewHolder extends BaseResultViewHolder {

    public final TextListBinding binding;
    public final ArrayList<TextView> textViews;
    public final AlarmLayerManager commonApi;
    /**
     * The alarm layer ({@link #commonApi}) under the name the login prompt's click reads: a
     * signed-in user is shown the alarm agree dialog only when the row has it.
     */
    public final AlarmLayerManager alarmItem;

    private TextListViewHolder(TextListBinding textListBinding) {
        super(textListBinding.getRoot());
        this.binding = textListBinding;
        // The order of this list fixes which guide index lands in which view.
        ArrayList<TextView> arrayList = new ArrayList<>();
        arrayList.add(this.binding.guideText1);
        arrayList.add(this.binding.guideText2);
        arrayList.add(this.binding.guideText3);
        arrayList.add(this.binding.guideText4);
        arrayList.add(this.binding.guideText5);
        arrayList.add(this.binding.guideText6);
        textViews = arrayList;
        AppCompatActivity activity = getActivity();
        // Null when the item view has no AppCompatActivity; alarmItem then holds null as well.
        this.commonApi = activity != null
                ? ((AppComponent) (Marker) ViewUtils.getEntryPoint(activity, Marker.class)).alarmLayerManager()
                : null;
        this.alarmItem = this.commonApi;
    }

    public TextListViewHolder(ViewGroup parent) {
        this(inflate(parent));
    }

    private static TextListBinding inflate(ViewGroup parent) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int i = TextListBinding.VIEWS_WITH_IDS;
        return (TextListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, 2131558552, parent, false);
    }

    /**
     * Renders this view with data from the given model.
     */
    @Override
    public final void bindData(DiffableItem diffableItem) {
        AlarmGuideModel alarmGuideModel = (AlarmGuideModel) diffableItem;
        TextListBinding textListBinding = this.binding;
        LoginPromptBinding loginPromptBinding = (LoginPromptBinding) textListBinding;
        // The binding is cast to LoginPromptBinding and given this holder, then marked dirty and
        // rebound so its expressions read the holder again.
        loginPromptBinding.holder = this;
        synchronized (loginPromptBinding) {
            loginPromptBinding.mDirtyFlags |= 1;
        }
        loginPromptBinding.notifyPropertyChanged(188);
        loginPromptBinding.requestRebind();
        for (TextView view : this.textViews) {
            view.setText("");
        }
        Iterable<String> guides = alarmGuideModel.getGuides();
        if (guides != null) {
            int i2 = 0;
            for (String str : guides) {
                int i3 = i2 + 1;
                // A negative counter means it wrapped past Integer.MAX_VALUE, and Kotlin's helper
                // then throws.
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str2 = str;
                // Null or empty guides leave their view empty, as every view is cleared above.
                // The index still advances, so guide 3 always lands on guideText3.
                if (str2 != null && str2.length() != 0) {
                    // getOrNull drops guides past the sixth; with eight guides, the seventh and
                    // eighth are not shown.
                    TextView textView = (TextView) kotlin.collections.CollectionsKt.getOrNull(this.textViews, i2);
                    if (textView != null) {
                        textView.setText(str2);
                    }
                }
                i2 = i3;
            }
        }
    }
}
