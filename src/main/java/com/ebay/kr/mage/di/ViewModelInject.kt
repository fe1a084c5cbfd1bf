package com.ebay.kr.mage.di

import javax.inject.Qualifier

/**
 * Qualifies the view model that the Dagger-injected mage screens (MageFragment, MageDialogFragment)
 * receive as their `viewModel`: the one their component provides for the screen.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelInject
