/*
 * Shows a bottom sheet with a phone number and an optional title, and opens the dialer after a
 * runtime CALL_PHONE permission request. The companion callPhone builds the fragment, copies the
 * title and number into its fields, then shows it. onCreateView reads those fields once to fill
 * the views and to wire the cancel and call buttons. While the request runs, a tip dialog is
 * shown; it is dismissed when the result arrives. A grant opens the dialer and closes the sheet, a
 * denial shows an alert that leads to app settings, and onStart fixes the sheet height.
 */
package com.bradafen.common.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bradafen.common.R
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.bannerview.utils.BannerUtils
import com.bratenix.card.sdk.view.dialog.PermissionsTipDialog

/**
 * @PackageName:com.bradafen.common.dialog
 * @FileName: CallPhoneBottomFragment
 */
class CallPhoneBottomFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Default number used when callPhone is called without a phone argument.
         */
        private const val SERVICE_TEL = "01000000000"

        /**
         * The setters must run before show, because onCreateView reads mTitle and mPhone only
         * once, when the view is built.
         */
        fun callPhone(fragment: FragmentManager, title: String, phone: String = SERVICE_TEL) {
            val callPhoneBottomFragment = CallPhoneBottomFragment()
            callPhoneBottomFragment.setTitle(title)
            callPhoneBottomFragment.setPhoneNumber(phone)
            callPhoneBottomFragment.show(fragment, "callPhoneBottomFragment")
        }
    }

    var mTitle: String = ""
    var mPhone: String = ""

    private lateinit var rootView: View

    private var cancelTv: ImageView? = null
    private var callPhoneBtn: TextView? = null
    private var rxPermissions: RxPermissions? = null

    private var titleView: TextView? = null
    private var phoneTv: TextView? = null

    private fun callPhone(phone: String) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call itself.
        startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phone")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    /**
     * 权限
     */
    private var permissionsTipDialog: PermissionsTipDialog? = null


    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to this fragment, so the permission request result is delivered through it.
        rxPermissions = RxPermissions(this)
        rootView =
            inflater.inflate(R.layout.common_callphone_sheet_dialog, container, false)

        titleView = rootView.findViewById(R.id.call_phone_title)
        phoneTv = rootView.findViewById(R.id.call_phone_tv)
        cancelTv = rootView.findViewById(R.id.call_phone_cancel_tv)
        callPhoneBtn = rootView.findViewById(R.id.call_phone_btn)

        // An empty title hides the title view, so the sheet then shows only the number.
        if (mTitle.isEmpty()) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.text = mTitle
            titleView?.visibility = View.VISIBLE
        }
        phoneTv?.text = mPhone

        cancelTv?.setOnClickListener {
            dismiss()
        }

        callPhoneBtn?.setOnClickListener {
            // The tip dialog is created lazily on the first tap and reused on later taps.
            if (permissionsTipDialog == null) {
                permissionsTipDialog = PermissionsTipDialog(context)
                permissionsTipDialog?.setDesc("裕福商城请求电话权限，用于联系客服，解决您的问题")
            }
            permissionsTipDialog?.show()
            // requestEach emits one Permission per requested name, here one for CALL_PHONE, and
            // each emission dismisses the tip dialog; the returned subscription is not kept, which
            // is what the CheckResult suppression covers.
            rxPermissions?.requestEach(Manifest.permission.CALL_PHONE)?.subscribe { permission: Permission ->
                permissionsTipDialog?.dismiss()
                if (permission.granted) {
                    // `permission.name` is granted !
                    callPhone(mPhone)
                    // The sheet closes only on a grant; after a denial it stays open behind the
                    // alert.
                    dismiss()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    val mLoadingDialog =
                        androidx.appcompat.app.AlertDialog.Builder(requireContext())
                            .setMessage("您的打电话功能尚未开启，会影响您的正常使用，请开启打电话功能")
                    // Only a positive button is set, and it sends the user to the app's settings
                    // screen through AppUtils.startSetting.
                    mLoadingDialog.setPositiveButton(
                        "去设置"
                    ) { dialog, which -> AppUtils.startSetting(requireContext()) }.show()
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    val mLoadingDialog =
                        androidx.appcompat.app.AlertDialog.Builder(requireContext())
                            .setMessage("您的打电话功能尚未开启，会影响您的正常使用，请开启打电话功能")
                    mLoadingDialog.setPositiveButton(
                        "去设置"
                    ) { dialog, which -> AppUtils.startSetting(requireContext()) }.show()
                }
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // The dialog exists by onStart, so its design_bottom_sheet view can be found here;
                // 249 dp is converted to pixels for the sheet height.
                bottomSheet.layoutParams.height = BannerUtils.dp2px(249f)
            }
        }
    }


    fun setPhoneNumber(phone: String) {
        mPhone = phone
    }

    fun setTitle(title: String) {
        mTitle = title
    }

}
