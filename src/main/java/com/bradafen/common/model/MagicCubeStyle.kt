/*
 * Three layout styles, each pairing an integer code with a Chinese text description.
 */
package com.bradafen.common.model

enum class MagicCubeStyle(val value: Int, val des: String) {
    STYLE_1(1, "一左二右"),
    STYLE_2(2, "一上二下"),
    STYLE_3(3, "二左二右")
}
