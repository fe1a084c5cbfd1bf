package com.ebay.kr.mage.arch

/**
 * A mediator that only observes its sources for their side effects (it holds no value of its
 * own); observing it keeps its sources observed.
 */
class ObservingMediator : MappedLiveData<Unit>()
