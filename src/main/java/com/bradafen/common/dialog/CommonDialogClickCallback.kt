/*
 * Declares the user actions a dialog reports back to its host, such as confirmation data, password
 * results, retries and leaving.
 */
package com.bradafen.common.dialog

import android.widget.TextView

/**
 * @PackageName:com.bradafen.common.dialog
 * @FileName: CommonDialogClickCallback
 */
interface CommonDialogClickCallback {

    fun confirm(data: String)

    fun copyCardNo()

    fun forgetPass()

    fun leaveActivity()

    fun tryRepeatPassword()

    fun checkPassSuccess(password: String?)

    fun sendYzm(verificationCodeButton: TextView?)
}
