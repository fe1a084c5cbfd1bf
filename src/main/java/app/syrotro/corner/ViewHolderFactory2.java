/*
 * Builds child view holders from a parent ViewGroup for KeywordTagViewHolder's lists: request code
 * 0 creates a BroadcastHolder, and any other code a TitleViewHolder. Both are given the tag
 * holder's viewModel, which is read when invoke runs.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

public final class ViewHolderFactory2 implements Function1 {
    public final int requestCode;
    public final KeywordTagViewHolder holder;

    public ViewHolderFactory2(KeywordTagViewHolder keywordTagViewHolder, int i) {
        this.requestCode = i;
        this.holder = keywordTagViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.requestCode) {
            case 0:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new BroadcastHolder(parent, this.holder.viewModel);
                }
            default:
                {
                    ViewGroup parent2 = (ViewGroup) obj;
                    return new TitleViewHolder(parent2, this.holder.viewModel);
                }
        }
    }
}
