package com.ebay.kr.vip.presentation.option.managers

import app.cartoption.OptionClickTracker

/**
 * The option sheet's click handling as its input holders reach it (ItemOptionViewModel.clickManager):
 * clicks are tracked through [tracker], the view model's OptionClickTracker.
 */
class OptionClickManager(val tracker: OptionClickTracker)
