/*
 * Lays items out as paged grids. A ViewPager2 fills this layout, and setPageData splits the list
 * into pages of rows × columns. Each page gets its own RecyclerView with a grid manager and an
 * EntranceAdapter for its slice. The pages are handed to a MenuPagerAdapter, which shows one page
 * per ViewPager2 item. Row and column counts set through the setters take effect only on the next
 * setPageData call.
 */
package com.bradafen.ui.pagemenu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradafen.ui.pagemenu.adapter.EntranceAdapter
import com.bradafen.ui.pagemenu.adapter.MenuPagerAdapter
import com.bradafen.ui.pagemenu.holder.PageMenuViewHolderCreator

class PageMenuLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mViewPager2: ViewPager2

    private var mSpanCount = DEFAULT_SPAN_COUNT
    private var mRowCount = DEFAULT_ROW_COUNT

    val viewPager2: ViewPager2
        get() = mViewPager2

    init {
        mViewPager2 = ViewPager2(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(mViewPager2, params)
    }

    fun setPageData(dataList: List<T>, creator: PageMenuViewHolderCreator<T>) {
        setPageData(mRowCount, mSpanCount, dataList, creator)
    }

    fun setRowCount(mRowCount: Int) {
        this.mRowCount = mRowCount
    }

    fun setSpanCount(mSpanCount: Int) {
        this.mSpanCount = mSpanCount
    }

    /**
     * 根据行列数和数据设置分页
     *
     * @param rowCount      页行数
     * @param spanCount     页列数
     * @param dataList      分页的列表数据
     * @param holderCreator 创建操作器
     */
    private fun setPageData(rowCount: Int, spanCount: Int, dataList: List<T>?, holderCreator: PageMenuViewHolderCreator<T>) {
        var dataList = dataList
        if (dataList == null) {
            dataList = ArrayList()
        }
        this.mRowCount = rowCount
        this.mSpanCount = spanCount

        // A zero row or column count still stores the counts but builds no pages and leaves the
        // pager's current adapter in place.
        if (rowCount == 0 || spanCount == 0) {
            return
        }

        val pageSize = rowCount * spanCount
        // Pages round up. For example, 12 items with the default 2 rows × 5 columns give pageSize
        // 10 and pageCount 2, and the second page holds 2 items. An empty list gives no pages.
        val pageCount = Math.ceil(dataList.size * 1.0 / pageSize).toInt()

        val rvList = ArrayList<RecyclerView>()
        for (i in 0 until pageCount) {
            val rv = RecyclerView(context)
            rv.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            rv.layoutManager = GridLayoutManager(context, mSpanCount)
            // Every page adapter shares the whole list and uses its page index i to offset into
            // it.
            rv.adapter = EntranceAdapter(holderCreator, dataList, i, pageSize)
            rvList.add(rv)
        }
        val adapter = MenuPagerAdapter(rvList)
        mViewPager2.adapter = adapter
    }

    companion object {

        private const val DEFAULT_ROW_COUNT = 2

        private const val DEFAULT_SPAN_COUNT = 5
    }
}
