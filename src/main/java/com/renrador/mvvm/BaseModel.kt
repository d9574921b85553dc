/*
 * Base for models that report events through a held OnEvent.
 */
package com.renrador.mvvm

open class BaseModel(
    val onEvent: OnEvent
)
