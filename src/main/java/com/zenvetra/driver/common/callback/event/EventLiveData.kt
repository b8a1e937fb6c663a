package com.zenvetra.driver.common.callback.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * @Description: 事件广播
 */
class EventLiveData<T> : UnPeekLiveData<T>()
