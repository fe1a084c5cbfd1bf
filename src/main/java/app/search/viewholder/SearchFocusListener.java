/*
 * Listens for focus on one of the tire finder's text fields. Gaining focus hands the view model's
 * event live data and a new tire-finder edit-text click event to a helper, with the holder's
 * adapter position shifted down by two. Losing focus clears the focus of the field the listener
 * was built with.
 */
package app.search.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final TireFinderViewHolder holder;
    public final AppCompatEditText editText;

    public SearchFocusListener(TireFinderViewHolder tireFinderViewHolder, AppCompatEditText appCompatEditText) {
        this.holder = tireFinderViewHolder;
        this.editText = appCompatEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (focused) {
            TireFinderViewHolder tireFinderViewHolder = this.holder;
            androidx.lifecycle.MutableLiveData eventLiveData = tireFinderViewHolder.viewModel.eventData;
            // The offset of 2 is subtracted every time, so a holder that is not bound to an
            // adapter reports RecyclerView.NO_POSITION (-1) and the event carries -3.
            Integer position = tireFinderViewHolder.getBindingAdapterPosition() - 2;
            com.taobao.analysis.v3.b_2.h(eventLiveData,
                    new SrpEvent(PelvaTorEvent.CLICK_TIRE_FINDER_EDITTEXT, null, position, null, null, null, null,
                    null, null, null, null, null, null, null, 524282));
            return;
        }
        // This clears the stored field rather than the view argument; the constructor pairs each
        // listener with the field it is set on.
        this.editText.clearFocus();
    }
}
