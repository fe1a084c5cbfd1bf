package com.ebay.kr.base.model;

/**
 * Base of the API result models that Gson fills.
 */
public class BaseModel {
}
