/*
 * Single-method builder that produces an object on demand, without arguments.
 */
package com.ebay.kr.montelena;

public interface ObjectBuilder {
    Object build();
}
