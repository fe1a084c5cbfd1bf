/*
 * Returns a value built from the fragment, chosen by the type fixed at construction. Type 0 gives
 * the section position argument, 1 the Section parcelable, 2 a new IntentProcessorHolder and 3
 * refreshes paging and returns Unit; any other type gives a Paint colored from a resource. Each
 * call computes its value again, so a caller that needs a single instance has to keep the result.
 */
package com.ebay.kr.main.domain.home.content.section;

import android.graphics.Paint;
import android.os.Bundle;

import com.ebay.kr.main.domain.section.data.local.Section;

import kotlin.jvm.functions.Function0;
import intent.IntentProcessorHolder;

import kotlin.Unit;

public final class ContentFragmentSupplier implements Function0 {

    @Override
    public final Object invoke() {
        Object result = null;
        ContentFragment contentFragment = this.fragment;
        switch (type) {
            case 0: {
                // Without arguments the position is 0; Bundle.getInt also returns 0 when the key
                // is missing.
                int result1 = 0;
                Bundle arguments = contentFragment.getArguments();
                if (arguments != null) {
                    result1 = arguments.getInt("home_section_position");
                }
                result = Integer.valueOf(result1);
                break;
            }
            case 1: {
                Bundle arguments = contentFragment.getArguments();
                if (arguments != null) {
                    // The result stays null when there are no arguments or no parcelable under
                    // that key.
                    result = (Section) arguments.getParcelable("home_section_info");
                }
                break;
            }
            case 2: {
                // The same view model is passed for both parameters of the holder.
                IntentProcessorHolder intentProcessorHolder = new IntentProcessorHolder(contentFragment.getViewModel(), contentFragment.getViewModel());
                result = intentProcessorHolder;
                break;
            }
            case 3: {
                contentFragment.getPagingViewModel().refresh();
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Paint paint = new Paint();
                // requireContext throws if the fragment is detached when this Paint is built.
                paint.setColor(contentFragment.requireContext().getColor(2131099845));
                result = paint;
                break;
            }
        }
        return result;
    }

    public ContentFragmentSupplier(ContentFragment contentFragment, int type) {
        this.type = type;
        this.fragment = contentFragment;
    }

    public final ContentFragment fragment;

    public final int type;
}
