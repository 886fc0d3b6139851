package com.quariza.shadowalk.ui.widget

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * The presenter the avatar picker is given (CompleteUserInfoActivity); the picker's screens take
 * their look from it.
 */
class WeChatPresenter : IPickerPresenter
