package app.option.input2;

import com.ebay.kr.mage.common.extension.MutableLiveDataExtKt;

import android.text.InputFilter;
import android.text.Spanned;

import app.arch.event.OneShotEvent;
import factory.ServiceFactory;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionLabelState;

import kotlin.text.Regex;

/**
 * Rejects inserted text that matches the regex and posts an error label.
 */
public final class RegexInputFilter implements InputFilter {
    public final OptionInputViewHolder handler;
    public final Regex regex;

    public RegexInputFilter(Regex regex, OptionInputViewHolder viewHolder) {
        this.regex = regex;
        this.handler = viewHolder;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // The regex is searched for anywhere within the start to end range of the source.
        if (this.regex.containsMatchIn(text)) {
            // Matching input is dropped and an error label is posted.
            MutableLiveDataExtKt.updateValue(this.handler.getItemOptionViewModel().labelEvent, new OneShotEvent(new OptionLabelState(null, 2131887661, new ServiceFactory(13), false, 1), null));
            // By the InputFilter contract, "" discards the insertion, and null below accepts it
            // unchanged.
            return "";
        }
        return null;
    }
}
