/*
 * Mutable data class describing one display component's ids, layout, position, elements and
 * optional decorations, passable as Parcelable or Serializable.
 */
package com.bradafen.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from constructor properties; nested types must also be
 * serializable for Java serialization to succeed.
 */
@Parcelize
data class Module(
    var componentId: Int,
    var componentName: String,
    var background: Background?,
    var logoImage: String?,
    var content: Content,
    var displayTitle: String?,
    var displayText: DisplayText?,
    var elements: List<Element>,
    var fixedFirstColumn: Boolean,
    var layout: Layout,
    var position: Int,
    var targetAction: TargetAction,
    var title: Title?,
    var topRightCorner: TopRightCorner?,
    var fixedElements: List<Element>?,
    var logoElement: LogoElement?,
    var magicCubeLayout: Int?,
    var elementId: Long,
): Parcelable,Serializable
