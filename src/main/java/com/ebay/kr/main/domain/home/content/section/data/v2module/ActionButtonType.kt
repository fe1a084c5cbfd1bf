/*
 * Declares two action-button kinds, Tab and Module, with no attached data.
 */
package com.ebay.kr.main.domain.home.content.section.data.v2module

enum class ActionButtonType { Tab, Module }
