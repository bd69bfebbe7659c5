/*
 * Shows a bottom sheet with a three-column grid of share targets, built from getShareList and
 * bound by ShareAdapter. Tapping an item dismisses the sheet, then either hands the stored params
 * to ShareUtil.shareWeb for one of two WeChat media or passes the "url" entry to
 * AppUtils.toCopyContent. The click handler reads params at tap time, so setParams must be called
 * before the user taps. Share results come back through one UMShareListener, which shows a toast
 * for success, error or cancel.
 */
package com.bradafen.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.R
import com.bradafen.common.utils.AppUtils

import com.bradafen.ability.umeng.share.ShareUtil

class ShareBottomFragment : BottomSheetDialogFragment() {
    /**
     * Passed whole to ShareUtil.shareWeb, and its "url" value is used by the copy item; it stays
     * null until setParams is called.
     */
    private var params: Map<String, String?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_bottom_sheet_dialog, container, false)
        initView(view)
        return view
    }

    /**
     * The order of this list fixes the positions the click handler matches: 0 and 1 share, and
     * anything else copies.
     */
    private fun getShareList():List<ShareBean> {
        val shareList = mutableListOf<ShareBean>()
        shareList.add(ShareBean("微信好友",R.mipmap.icon_share_wechat))
        shareList.add(ShareBean("朋友圈",R.mipmap.icon_share_wechat_cirle))
        shareList.add(ShareBean("复制链接",R.mipmap.icon_share_copy_link))
        return shareList
    }

    private fun initView(view: View?) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.sheet_recyclerview)
        // A span count of 3 puts the three entries in a single row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = ShareAdapter(R.layout.common_bottom_sheet_dialog_item, getShareList())
        // Both share items use this listener; onStart is left empty, so no toast appears when
        // sharing begins.
        val umShareListener = object : UMShareListener{
            override fun onStart(platform: SHARE_MEDIA?) {

            }

            override fun onResult(platform: SHARE_MEDIA?) {
                ToastUtil.show("分享成功")
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtil.show("分享失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
                ToastUtil.show("取消分享")
            }

        }
        // Any position other than 0 or 1 falls into the copy branch, so a new item in getShareList
        // needs its own case here.
        adapter.setOnItemClickListener { adapter, _, position ->
            when(position){
                0->{
                    // dismissAllowingStateLoss does not throw if the host's state is already
                    // saved; the sheet closes before sharing starts.
                    dismissAllowingStateLoss()
                    ShareUtil.shareWeb(SHARE_MEDIA.WEIXIN,params,context,umShareListener)
                }
                1->{
                    dismissAllowingStateLoss()
                    ShareUtil.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE,params,context,umShareListener)
                }
                else->{
                    dismissAllowingStateLoss()
                    // Copies only when both params and its "url" value are non-null; otherwise the
                    // tap just closes the sheet.
                    params?.get("url")?.let { AppUtils.toCopyContent(it) }
                }
            }
        }
        recyclerView.adapter = adapter
        view.findViewById<View>(R.id.sheet_bottom_cancel_tv).setOnClickListener { v: View? -> dismiss() }
    }

    inner class ShareBean(var name:String, var imgId:Int)

    inner class ShareAdapter(layoutResId: Int, data: List<ShareBean>?) :
        BaseQuickAdapter<ShareBean,BaseViewHolder>(layoutResId, data as MutableList<ShareBean>?) {
        override fun convert(helper: BaseViewHolder, item: ShareBean) {
            helper.setText(R.id.sheet_dialog_item_tv, item.name)
            helper.setImageResource(R.id.sheet_dialog_item_img, item.imgId)
        }
    }

    /**
     * Replaces the whole map; it may be called after the sheet is shown as long as that happens
     * before a tap.
     */
    fun setParams(params: Map<String, String?>?) {
        this.params = params
    }
}
