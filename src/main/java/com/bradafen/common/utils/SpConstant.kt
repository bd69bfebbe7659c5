/*
 * Holds two string key constants so that callers share a single spelling of each.
 */
package com.bradafen.common.utils

object SpConstant {
    const val KEY_MALL_CONTACT = "mallContact"

    const val KEY_DIGITAL_FUKA_CONTACT = "digitalFukaContact"

}
