/*
 * Shows a pop-up advertisement image from a PopAdBean and offers close buttons whose placement the
 * bean selects. Tapping the image runs the bean's targetAction through CommonComponentClickHelper
 * and then closes the dialog. The back key leaves it open, so only the close buttons or the image
 * dismiss it.
 */
package com.bradafen.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.bradafen.base.extension.click
import com.bradafen.common.databinding.CommonDialogAdvertisementBinding
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.PopAdBean
import com.bradafen.ui.dialog.CustomDialog

class AdvertisementDialog(
    context: Context,
    var popAdBean: PopAdBean
) : CustomDialog(context) {

    private lateinit var mBinding: CommonDialogAdvertisementBinding

    private fun initListener() {
        mBinding.ivAdvertiseCover.click {
            // The second argument is a fixed label passed along with the target action.
            CommonComponentClickHelper.homeComponentClick(popAdBean.targetAction, "首页广告弹窗")
            dismiss()
        }
        mBinding.ivClose.click {
            dismiss()
        }
        mBinding.ivCloseRightTop.click {
            dismiss()
        }
    }

    private fun initView() {
        mBinding.ivAdvertiseCover.apply {
            val context = context
            // The image loads asynchronously into this view, so the cover may appear empty until
            // the request completes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(popAdBean.image)
                    .target(this)
                    .build()
            )
        }
        // A value of 1 shows only the top-right close button; any other value, including 0, shows
        // only the other one.
        if (popAdBean.offButtonPosition == 1) {
            mBinding.ivCloseRightTop.visibility = View.VISIBLE
            mBinding.ivClose.visibility = View.GONE
        } else {
            mBinding.ivCloseRightTop.visibility = View.GONE
            mBinding.ivClose.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CommonDialogAdvertisementBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onBackPressed() {
        // The back key does not close the advertisement
    }
}
