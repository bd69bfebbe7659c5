/*
 * Shows a two-column goods grid under a row of sort tabs (overall, sales, price) and a filter
 * button, all inside a pull-to-refresh and load-more layout. Tab taps update the private sort
 * state, restyle the tabs through changeFilterViewStatus and report the new type to the single
 * FilterListener. Refresh, load-more and filter-button taps go to that listener as well. The host
 * sends data back through setNewInstance and addData, and shows the filter-dialog state with
 * changeFilterView.
 */
package com.bradafen.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ResUtil
import com.bradafen.common.R
import com.bradafen.common.adapter.CommonGoodsAdapter
import com.bradafen.common.model.GoodsBean

class FilterGoodsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 价格范围排序 **/
    enum class PriceSort(var value:Int){
        ASC(1),
        DESC(2)
    }

    /** 排序类型 **/
    enum class FilterType(var value:Int){
        OVERALL(1),
        SALE(2),
        PRICE(3)
    }

    /** 过滤监听 **/
    interface FilterListener{
        /**
         * 排序
         */
        fun filterType(type: FilterType,sort:PriceSort? = null)

        /**
         * 显示过滤对话框
         */
        fun showFilterDialog()

        /**
         * 刷新
         */
        fun onRefresh()

        /**
         * 加载更多
         */
        fun onLoadMore()
    }

    /**
     * This block must stay above the view fields. Kotlin runs property initializers and init
     * blocks in the order they are declared, so findViewById would find nothing if the layout were
     * not inflated first.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.common_filter_list_layout,this,true)
    }

    private val mRvList: RecyclerView = findViewById(R.id.rv_list)
    private val mRefreshLayout: SmartRefreshLayout = findViewById(R.id.refresh_view)

    //过滤筛选
    private val mLlFilterTitle: LinearLayout = findViewById(R.id.ll_filter_title)
    private val mTvFilterOverall: TextView = findViewById(R.id.tv_filter_overall)
    private val mTvFilterSale: TextView = findViewById(R.id.tv_filter_sale)
    private val mLLFilterPrice: LinearLayout = findViewById(R.id.ll_filter_price)
    private val mTvFilterPrice: TextView = findViewById(R.id.tv_filter_price)
    private val mIvPriceSort: ImageView = findViewById(R.id.iv_price_sort)
    private val mLLFilterMore: LinearLayout = findViewById(R.id.ll_filter_more)
    private val mTvFilterDialog:TextView = findViewById(R.id.tv_filter_dialog)
    private val mIvFilterDialog:ImageView = findViewById(R.id.iv_filter_dialog)


    /**
     * Starts on OVERALL with no price order, which is the same state that resetFilterStatus
     * restores.
     */
    private var mCurrentFilterType: FilterType = FilterType.OVERALL
    /**
     * Null means the price tab has not been tapped since construction or the last reset. It is
     * kept when another tab is chosen, so returning to price continues the toggle.
     */
    private var mCurrentPriceSort:PriceSort? = null

    /**
     * Assigned in initView during the second init block, so the public getters are ready once
     * construction finishes.
     */
    private lateinit var mGoodsAdapter: CommonGoodsAdapter
    /**
     * Events that arrive before setFilterListener is called are dropped, but the tab styling still
     * changes.
     */
    private var mFilterListener:FilterListener? =null

    /**
     * initView must run before anything touches mGoodsAdapter. changeFilterViewStatus then paints
     * the starting OVERALL style.
     */
    init {
        initView()
        initListener()
        changeFilterViewStatus()
    }

    /**
     * 改变过滤视图选中状态
     */
    private fun changeFilterViewStatus(){
        // The selected tab turns primary-coloured and bold, and the other two turn black and
        // normal. The price arrow is neutral unless PRICE is selected.
        when(mCurrentFilterType){
            FilterType.OVERALL ->{
                mTvFilterOverall.setTextColor(ResUtil.getColor(R.color.common_color_primary))
                mTvFilterOverall.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                mTvFilterSale.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterSale.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                mTvFilterPrice.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterPrice.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                mIvPriceSort.setImageResource(R.mipmap.common_icon_price_none)
            }
            FilterType.SALE -> {
                mTvFilterSale.setTextColor(ResUtil.getColor(R.color.common_color_primary))
                mTvFilterSale.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                mTvFilterOverall.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterOverall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                mTvFilterPrice.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterPrice.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                mIvPriceSort.setImageResource(R.mipmap.common_icon_price_none)
            }

            FilterType.PRICE -> {
                mTvFilterPrice.setTextColor(ResUtil.getColor(R.color.common_color_primary))
                mTvFilterPrice.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                mTvFilterSale.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterSale.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                mTvFilterOverall.setTextColor(ResUtil.getColor(R.color.common_text_black))
                mTvFilterOverall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                // A null sort falls into the descending icon, but the PRICE click handler always
                // sets a non-null value before this runs.
                if (mCurrentPriceSort == PriceSort.ASC){
                    mIvPriceSort.setImageResource(R.mipmap.common_icon_price_asc)
                }else{
                    mIvPriceSort.setImageResource(R.mipmap.common_icon_price_desc)
                }
            }

        }
    }

    /**
     * 初始化监听
     */
    private fun initListener(){
        mTvFilterOverall.click {
            // Tapping the tab that is already selected does nothing, so the listener is not asked
            // to reload.
            if (mCurrentFilterType == FilterType.OVERALL){
                return@click
            }
            mCurrentFilterType = FilterType.OVERALL
            changeFilterViewStatus()
            mFilterListener?.filterType(mCurrentFilterType)
        }

        mTvFilterSale.click {
            if (mCurrentFilterType == FilterType.SALE){
                return@click
            }
            mCurrentFilterType = FilterType.SALE

            // Here the listener is told before the tabs are restyled, which is the opposite order
            // from the overall tab.
            mFilterListener?.filterType(mCurrentFilterType)

            changeFilterViewStatus()
        }

        mLLFilterPrice.click {
            // The price tab has no already-selected check, because every tap flips the order and
            // fires the listener.
            mCurrentFilterType = FilterType.PRICE
            // The order toggles: null gives ASC, ASC gives DESC, and DESC gives ASC. For example,
            // after a reset three taps give ASC, DESC, ASC. Coming from sales when the last price
            // order was ASC gives DESC.
            mCurrentPriceSort = if (mCurrentPriceSort != null && mCurrentPriceSort != PriceSort.DESC) PriceSort.DESC else PriceSort.ASC
            mFilterListener?.filterType(mCurrentFilterType,mCurrentPriceSort)
            changeFilterViewStatus()
        }

        mLLFilterMore.click {
            // Only forwards the tap. The button's look changes only when the host calls
            // changeFilterView.
            mFilterListener?.showFilterDialog()
        }
    }

    /**
     * 初始化view
     */
    private fun initView(){
        mGoodsAdapter = CommonGoodsAdapter()
        // Two columns per row. The decoration is given 16.0f.
        val layoutManager = GridLayoutManager(context,2)
        mRvList.layoutManager = layoutManager
        mRvList.addItemDecoration(CommonGoodsItemDecoration(16.0f))

        mRvList.adapter = mGoodsAdapter

        // Both gestures are only forwarded. This view never finishes the refresh or load-more
        // animation, so callers do that through getRefreshLayout.
        mRefreshLayout.setOnRefreshLoadMoreListener(object  :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mFilterListener?.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mFilterListener?.onRefresh()
            }
        })
    }

    /**
     * 设置过滤背景
     */
    fun setFilterBackground(@ColorRes colorRes:Int){
        // Takes a colour resource id and applies it as the tab row's background resource.
        mLlFilterTitle.setBackgroundResource(colorRes)
    }

    /**
     * 设置过滤监听
     */
    fun setFilterListener(filterListener: FilterListener) {
        this.mFilterListener = filterListener
    }

    /**
     * 获取adapter
     */
    fun getGoodsAdapter(): CommonGoodsAdapter {
        return mGoodsAdapter
    }

    /**
     * 设置新实例
     */
    fun setNewInstance(goodsList: MutableList<GoodsBean>){
        mGoodsAdapter.setNewInstance(goodsList)
    }

    /**
     * 添加数据
     */
    fun addData(goodsList: MutableList<GoodsBean>){
        mGoodsAdapter.addData(goodsList)
    }

    /**
     * 改变过滤视图
     */
    fun changeFilterView(filterMore:Boolean){
        // Sets only the look of the filter button and does not change the sort state or call the
        // listener.
        if (filterMore){
            mTvFilterDialog.setTextColor(ResUtil.getColor(R.color.common_color_primary))
            mTvFilterDialog.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mIvFilterDialog.setImageResource(R.mipmap.common_icon_filter_light)
        }else{
            mTvFilterDialog.setTextColor(ResUtil.getColor(R.color.common_text_black))
            mTvFilterDialog.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mIvFilterDialog.setImageResource(R.mipmap.common_icon_filter)
        }

    }

    /**
     * 重置过滤状态
     */
    fun resetFilterStatus(){
        // Returns to OVERALL and clears the price order, so the next price tap starts at ASC. It
        // does not call the listener or change the filter-button look.
        mCurrentFilterType = FilterType.OVERALL
        mCurrentPriceSort = null
        changeFilterViewStatus()
    }

    /**
     * 获取refreshLayout
     */
    fun getRefreshLayout():SmartRefreshLayout{
        return mRefreshLayout
    }

    /**
     * 获取RecyclerView
     */
    fun getRecyclerView():RecyclerView{
        return mRvList
    }


}
