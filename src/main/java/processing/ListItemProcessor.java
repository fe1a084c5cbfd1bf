package processing;

import plugin.ExtendedInitializer;

/**
 * The item page's intent processor (the VIP's DetailViewModel, an {@link ExtendedInitializer}) under
 * the type its list holders return it as (app.vip.ui HeaderViewHolder and ComposeItemView's
 * getIntentProcessor).
 */
public interface ListItemProcessor extends ExtendedInitializer {
}
