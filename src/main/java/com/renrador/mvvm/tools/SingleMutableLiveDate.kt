/*
 * Subclasses MutableLiveData without adding behavior; BaseViewModel uses it for events.
 */
package com.renrador.mvvm.tools

import androidx.lifecycle.MutableLiveData

class SingleMutableLiveDate<T> : MutableLiveData<T>()
