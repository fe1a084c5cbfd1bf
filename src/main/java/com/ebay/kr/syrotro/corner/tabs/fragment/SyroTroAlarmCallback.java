/*
 * Runs one of three actions for SyroTroAlarmFragment, chosen by the type fixed at construction.
 * The keyword branch starts a fetch on the fragment's ViewModel and launches a coroutine on the IO
 * dispatcher, using the fragment as its scope. The default branch inflates a layout and colours
 * the quoted keyword in the message. It then shows the layout in a SafeAlertDialog, whose close
 * view dismisses it through SyroTroClickListener type 1.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import util.AppUtils;
import com.ebay.kr.mage.common.SafeAlertDialog;
import coroutine.config.AppCoroutines;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import log.LogDispatcher;
import app.util.ItemTextUtils;

/**
 * Callback for SyroTroAlarmFragment. Type 0 handles a keyword, 1 shows loading, and any other
 * type shows the no-result dialog. Only the first argument is read.
 */
public final class SyroTroAlarmCallback implements Function2 {

    public final int type;

    public final SyroTroAlarmFragment fragment;

    public SyroTroAlarmCallback(SyroTroAlarmFragment syroTroAlarmFragment, int type) {
        this.type = type;
        this.fragment = syroTroAlarmFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                String keyword = (String) obj;
                Unit unit = Unit.INSTANCE;
                // An empty keyword returns Unit without fetching or launching. A null keyword
                // fails here with a NullPointerException.
                if (keyword.length() != 0) {
                    SyroTroAlarmFragment syroTroAlarmFragment = this.fragment;
                    // fetchData receives Unit and true; the keyword itself reaches only the
                    // launched coroutine.
                    syroTroAlarmFragment.getViewModel().fetchData(unit, true);
                    BuildersKt.launch(syroTroAlarmFragment, AppCoroutines.ioDispatcher, CoroutineStart.DEFAULT, new SyroTroAlarmFragment$observeViewModel$2$1$1(syroTroAlarmFragment, keyword, null));
                }
                return unit;
            }
            case 1:
                // This branch ignores both arguments.
                this.fragment.getViewModel().setLoading(true);
                return Unit.INSTANCE;
            default: {
                String keyword2 = (String) obj;
                SyroTroAlarmFragment syroTroAlarmFragment2 = this.fragment;
                View view = syroTroAlarmFragment2.requireActivity().getLayoutInflater().inflate(2131558565, null);
                // The length of this string is reused below as the end of the coloured span.
                String quotedKeyword = ItemTextUtils.concatWithChar('\'', "'", keyword2);
                String message = androidx.camera.camera2.internal.C_2.z(quotedKeyword, "\n키워드를 포함한 방송이\n현재 편성표에 없습니다.");
                TextView textView = (TextView) view.findViewById(2131364457);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                Object color;
                try {
                    // Whitespace is stripped, '#' is added if missing and the text is cut to 9
                    // characters, so a 7-character value starting with '#' passes through
                    // unchanged.
                    StringBuffer buffer = new StringBuffer(AppUtils.removeWhitespace("#3b5ed7"));
                    // An empty string throws here and ends up as a failed Result in the catch
                    // below.
                    if (buffer.length() == 0) {
                        throw new IllegalArgumentException("Empty string is invalid");
                    }
                    if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                        buffer.insert(0, '#');
                    }
                    // Nine characters is '#' plus eight hex digits, the longest form
                    // Color.parseColor accepts.
                    if (buffer.length() > 9) {
                        buffer.setLength(9);
                    }
                    color = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                } catch (Throwable th) {
                    // Any throwable, including parseColor's IllegalArgumentException, is kept as a
                    // failed Result rather than rethrown.
                    color = kotlin.ResultKt.createFailure(th);
                }
                // Falls back to black when the color cannot be parsed.
                Throwable error = ResultJvm.exceptionOrNull_impl(color);
                if (error != null) {
                    LogDispatcher.instance.logError(error);
                    color = -16777216;
                }
                // Colours characters 0 up to quotedKeyword's length. Flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(((Number) color).intValue()), 0, quotedKeyword.length(), 18);
                textView.setText(spannableStringBuilder);
                ((TextView) view.findViewById(2131364456)).setText("추후 편성되면 노출 및 알림 될 예정입니다.");
                // show() returns the dialog, which the close listener below needs in order to
                // dismiss it, so the listener is attached after showing.
                AlertDialog alertDialogCreateAndShow = new SafeAlertDialog(syroTroAlarmFragment2.requireContext()).setView(view).show();
                ((TextView) view.findViewById(2131364470)).setOnClickListener(new SyroTroClickListener(alertDialogCreateAndShow, 1));
                ((TextView) view.findViewById(2131364455)).setVisibility(8);
                return Unit.INSTANCE;
            }
        }
    }
}
