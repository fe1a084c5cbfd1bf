package com.ralmelix.elbenix.affiliate.internal;

import androidx.camera.core.impl.utils.n_2;

import java.util.List;

/**
 * Key names in fixed order, lp_url first, then url.
 */
public abstract class AffiliateUrlKeys {
    public static final List urlKeys = n_2.z(new String[]{"lp_url", "url"});
}
