/*
 * Extends HmsMessageService with no overrides, so all callbacks keep base behavior.
 */
package com.bradafen.ability.umeng.push

import com.huawei.hms.push.HmsMessageService

class YufuHmsMessageService : HmsMessageService() {

}
