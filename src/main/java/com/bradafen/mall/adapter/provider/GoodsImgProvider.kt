/*
 * Renders the rich-text detail section of a goods page for items of view type 6. The model's url
 * string becomes the body of a small HTML page loaded into the row's WebView, which is remembered
 * so that onDestroy can release it.
 */
package com.bradafen.mall.adapter.provider

import android.webkit.WebView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsImgModel
import com.bradafen.mall.model.IGoodsDetailType

/**
 * 商品图文详情：富文本内容放在 WebView 里显示，view type 6
 */
class GoodsImgProvider : BaseItemProvider<IGoodsDetailType>() {

    private var mWebView: WebView? = null

    override val itemViewType: Int get() = 6

    override val layoutId: Int get() = R.layout.mall_item_goods_img

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        val webView = helper.getView<WebView>(R.id.web_view)
        // Only the most recently bound WebView is kept, so onDestroy reaches that one alone.
        mWebView = webView
        // Items of type 6 must be GoodsImgModel, or this cast throws.
        webView.loadDataWithBaseURL(null, getHtmlData((data as GoodsImgModel).url), "text/html", "utf-8", null)
    }

    private fun getHtmlData(htmlData: String): String {
        // The viewport blocks zooming, and the CSS scales every image to full width with
        // proportional height, so wide pictures do not overflow sideways.
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0px;padding:0px;word-wrap:break-word;} img{max-width:100%; width:100%; height:auto;}</style></head><body>"
                + htmlData + "</body></html>")
    }

    /**
     * 销毁 WebView（详情里的图片、视频随之停止）
     */
    fun onDestroy() {
        mWebView?.destroy()
        mWebView = null
    }
}
