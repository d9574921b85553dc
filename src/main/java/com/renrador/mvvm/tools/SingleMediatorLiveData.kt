/*
 * Subclasses MediatorLiveData without adding behavior, giving it its own type.
 */
package com.renrador.mvvm.tools

import androidx.lifecycle.MediatorLiveData

class SingleMediatorLiveData<T> : MediatorLiveData<T>()
