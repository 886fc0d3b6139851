/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.quariza.shadowalk.ui.splash

import com.teldavex.base.base.BaseViewModel

class SplashViewModel : BaseViewModel()
