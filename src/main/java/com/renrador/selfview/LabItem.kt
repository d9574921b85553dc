/*
 * Pairs an arbitrary value with a string label in an immutable data class.
 */
package com.renrador.selfview

data class LabItem(val data:Any,val lab:String)
