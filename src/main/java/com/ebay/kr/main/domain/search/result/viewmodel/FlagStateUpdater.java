/*
 * Computes a Boolean into a MediatorLiveData from an incoming Boolean and one of the view model's
 * flags, with kind choosing the rule. Kind 0 yields true only when the incoming value is false and
 * prevFlagLiveData holds true. Every other kind yields true only when the incoming value is true
 * and nextFlagLiveData does not hold true.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagStateUpdater implements Function1 {

    public final int kind;
    public final MediatorLiveData liveData;
    public final SrpViewModel viewModel;
        public FlagStateUpdater(MediatorLiveData liveData, SrpViewModel viewModel, int kind) {
            this.kind = kind;
            this.liveData = liveData;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object value) {
            int kind = this.kind;
            // The cast and the unboxing below mean a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            Boolean flag = (Boolean) value;
            switch (kind) {
                case 0: {
                    boolean booleanValue = flag;
                    boolean enabled = false;
                    if (!booleanValue) {
                        Boolean prevFlag = (Boolean) viewModel.prevFlagLiveData.d();
                        // A missing previous flag counts as false: an incoming false with prev
                        // null gives false, and with prev true gives true.
                        if (prevFlag != null ? prevFlag.booleanValue() : false) {
                            enabled = true;
                        }
                    }
                    Boolean state = enabled;
                    liveData.setValue(state);
                    break;
                }
                default: {
                    boolean booleanValue = flag;
                    boolean enabled = false;
                    if (booleanValue) {
                        Boolean nextFlag = (Boolean) viewModel.nextFlagLiveData.d();
                        // A missing next flag counts as not set: an incoming true with next null
                        // gives true, and with next true gives false.
                        if (nextFlag != null ? !nextFlag.booleanValue() : true) {
                            enabled = true;
                        }
                    }
                    Boolean state = enabled;
                    liveData.setValue(state);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
}
