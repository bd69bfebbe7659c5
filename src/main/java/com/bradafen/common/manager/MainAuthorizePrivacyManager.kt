/*
 * Runs an action only after the user agrees to a privacy dialog for a given function id, and skips
 * the dialog when that id was agreed to within the last 30 days. A process-wide singleton keeps a
 * cache mapping each id to the time it was agreed to. The cache is loaded lazily from SPUtils as
 * JSON and written back after each agreement. checkAuthorizePrivacy is the entry point, and
 * showSuccess blocks repeat calls while a check or dialog is still pending.
 */
package com.bradafen.common.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.bradafen.base.utils.AppGlobals
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.AuthorizePrivacyDialog
import com.bratenix.core.utils.SPUtils
import rxhttp.wrapper.utils.GsonUtil

/**
 *  授权隐私管理
 */
class MainAuthorizePrivacyManager private constructor() {

    private val KEY_AUTHORIZE_PRIVACY_TIME = "keyAuthorizePrivacyTime"
    /**
     * Whole days allowed between agreements; only an age strictly greater than this shows the
     * dialog again.
     */
    private val DAY_APART = 30

    private var mFunctionId: String? = null

    /**
     * Cache of id to agreement time in epoch milliseconds; null means not yet loaded from storage.
     */
    private var mTimeMap: MutableMap<String, Long>? = null

    private lateinit var mDialog: AuthorizePrivacyDialog

    /**
     * Loads only while the cache is null; an empty stored string yields a new empty map.
     */
    private fun getAuthorizeTimeMap(): MutableMap<String, Long> {
        if (mTimeMap == null) {
            val application = AppGlobals.get()
            if (application != null) {
                val json = SPUtils.get(application, KEY_AUTHORIZE_PRIVACY_TIME, "").toString()
                if (json.isNotEmpty()) {
                    mTimeMap = GsonUtil.fromJson(
                        json,
                        object : TypeToken<HashMap<String, Long>>() {}.type
                    ) as MutableMap<String, Long>
                }
                if (mTimeMap == null) {
                    mTimeMap = mutableMapOf()
                }
            }
        }
        return mTimeMap!!
    }

    private fun resetData() {
        mTimeMap = null
    }

    /**
     * Re-entry guard: set at the start of a check and cleared on an invalid id, on a
     * recent-agreement pass, or when the dialog reports a choice.
     */
    private var showSuccess = false

    private fun saveAuthorizeTimeForFunctionId(functionId: String) {
        val application = AppGlobals.get()
        if (application != null) {
            getAuthorizeTimeMap()[functionId] = System.currentTimeMillis()
            if (getAuthorizeTimeMap().isEmpty()) return
            // The whole map is serialized each time, so every id's time is rewritten together.
            SPUtils.put(application, KEY_AUTHORIZE_PRIVACY_TIME, GsonUtil.toJson(getAuthorizeTimeMap()))
        }
    }

    /**
     * Both checkboxes are forced unchecked so each showing starts with nothing ticked.
     */
    private fun showDialog(functionId: String, context: Context, runnable: Runnable) {
        mDialog = AuthorizePrivacyDialog(context)
        mDialog.getApCheckBox()?.let {
            mDialog.getApCheckBox()!!.isChecked = false
        }
        mDialog.getAgreeCheckBox()?.let {
            mDialog.getAgreeCheckBox()!!.isChecked = false
        }

        // The listener receives true for agree; both branches release the guard so a later check
        // can proceed.
        mDialog.setListener {
            if (it) {
                showSuccess = false
                //点击了同意
                runnable.run()

                // Saving happens after the action, so an exception thrown by the runnable leaves
                // no agreement recorded.
                saveAuthorizeTimeForFunctionId(functionId)
            } else {
                showSuccess = false
            }
        }
        mDialog.show()
    }

    fun checkAuthorizePrivacy(functionId: String?, context: Context, runnable: Runnable) {
        if (showSuccess) return
        showSuccess = true
        if (functionId.isNullOrEmpty()) {
            ToastUtil.show("无效的商铺")
            showSuccess = false
            return
        }
        // Drops the cache so each check reads the currently stored times.
        resetData()
        val l = functionId?.let { getAuthorizeTimeMap()[it] }
        if (l != null && l > 0) {
            //超过间隔天数才重新弹窗
            val duration = System.currentTimeMillis() -l
            // Integer division truncates: 30 days 23 hours gives 30, which is not > 30, so the
            // action runs directly; the dialog returns from day 31.
            val juge = duration / 1000 / 60 / 60 / 24 > DAY_APART

            if (juge) {
                showDialog(functionId!!, context, runnable)
            }else{
                showSuccess = false
                runnable.run()
            }
        } else {
            // No stored time, or a non-positive one, means the dialog is always shown.
            showDialog(functionId!!, context, runnable)
        }
    }

    companion object {
        /**
         * Lazily built once under a lock; the private constructor makes this the only instance.
         */
        val instance: MainAuthorizePrivacyManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MainAuthorizePrivacyManager()
        }
    }

}
