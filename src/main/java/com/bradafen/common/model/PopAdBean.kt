/*
 * Plain data holder for a pop-up ad element and its TargetAction.
 */
package com.bradafen.common.model

data class PopAdBean(
    var elementId:Int,
    var image:String,
    var offButtonPosition:Int,
    var showFrequency:Int,
    var showPosition:Int,
    var targetAction:TargetAction
)
