/*
 * Single-method builder that produces a HashMap of parameters on demand.
 */
package com.ebay.kr.montelena;

import java.util.HashMap;

public interface ParamsBuilder {
    HashMap build();
}
