/*
 * Shows the shopping cart screen: it loads the cart for the chosen delivery address through
 * CartViewModel, flattens each merchant and its goods into one adapter list, and appends paged
 * recommendations below. Loading starts in lazyLoadData: if the user is logged in and has no
 * address yet, it fetches the default address first, and updateAddress then stores it and calls
 * getCartList. Once the cart arrives, getCartList requests recommendation page mPage, and
 * handleRecommendData appends the result when likeLiveData delivers it. Selection changes go
 * through checkOrUnCheck, quantity changes through updateCart, and each server reply replaces the
 * total price text. The flag isEditing switches the submit button between deleting selected goods
 * and building an order from cartData, while EventBus events for addresses, login and the cart
 * re-enter the same load path.
 */
package com.bradafen.cart.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.cart.R
import com.bradafen.cart.adapter.ProviderCartAdapter
import com.bradafen.cart.databinding.CartFragmentCartBinding
import com.bradafen.cart.listener.CartOnCheckChangeListener
import com.bradafen.cart.listener.OnCartAmountChangeListener
import com.bradafen.cart.model.CartCheckedBeanReq
import com.bradafen.cart.model.CartEmptyModel
import com.bradafen.cart.model.CartGoodsModel
import com.bradafen.cart.model.CartMerchantModel
import com.bradafen.cart.model.CartRecommendGoodsModel
import com.bradafen.cart.model.CartRecommendTitleModel
import com.bradafen.cart.model.CartRecommendTopicModel
import com.bradafen.cart.model.ICartType
import com.bradafen.cart.model.request.CartUpdateRequest
import com.bradafen.cart.viewmodel.CartViewModel
import com.bradafen.cart.widget.CartItemDecoration
import com.bradafen.common.dialog.AddressChoiceDialog
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.AddressBean
import com.bradafen.common.model.CartBean
import com.bradafen.common.model.CommonRecommendBean
import com.bradafen.common.model.Module
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.RecommendReqEnum
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.UserManager
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/cart/Cart")
class CartFragment : LazyFragment() {
    /**
     * Inflated in onCreateView, so no view access may happen before that call.
     */
    private lateinit var mBinding: CartFragmentCartBinding
    private val mViewModel: CartViewModel by viewModel()
    /**
     * Created in initRecyclerView; calculate, getCartList and getDeleteIdList all read its data
     * list, so initRecyclerView must run before any load.
     */
    private lateinit var mAdapter: ProviderCartAdapter
    //控制是否显示返回键
    private var mIsShowBack = false

    //购物车中商品全选状态下的选中个数
    private var totalCheckedCount = 0
    //购物车中不可售卖或者无货的商品
    private var notSaleCount = 0
    //购物车中商品总数
    private var totalCount = 0
    /**
     * Replaced by a new dialog each time the address list arrives.
     */
    private var mAddressChoiceDialog: AddressChoiceDialog? = null
    /**
     * Recommendation page number: reset to 1 on every full cart reload and incremented by
     * load-more; page 1 adds the section title in handleRecommendData, and a page above 1 ends the
     * load-more animation.
     */
    private var mPage = 1
    /**
     * True in management (delete) mode; getCartList and handleViewShow(true) reset it to false on
     * each load.
     */
    private var isEditing = false
    /**
     * Its id goes with every cart request; null shows the "add address" prompt, and tapping the
     * address then opens the add-address screen.
     */
    var mAddressBean: AddressBean? = null
    /**
     * Raw server list from the last non-empty cart load; submitEvent builds the order from this
     * list, not from the adapter rows.
     */
    private var cartData: ArrayList<CartBean>? = null

    /**
     * Type codes given to CartEmptyModel so the placeholder row can tell an empty cart from a
     * logged-out user.
     */
    companion object{
        // 空购物车
        const val TYPE_EMPTY = 1
        // 没有登录
        const val TYPE_NOT_LOGIN = 2
    }


    /**
     * 计算总数，是否需要显示底部，底部全选
     */
    private fun calculate(){
        // Counters are rebuilt from scratch on every call from the adapter's current rows; nothing
        // is kept between calls.
        totalCheckedCount = 0
        totalCount = 0
        notSaleCount = 0
        var merchantCount = 0
        mAdapter.data?.apply {
            for( item in this){
                // Goods rows are type 3; every other row, including recommendation rows when they
                // are present, is counted in merchantCount.
                if(item.itemType != 3){
                    merchantCount++
                    continue
                }
                totalCount++
                item as CartGoodsModel
                //商品无货或者不可售 && 管理状态 = 不管选择状态是否选中，不做处理
                if(!item.goodsInfo.ifHasStock || !item.goodsInfo.saleState){
                   // Outside edit mode unavailable goods count as unsellable; in edit mode they
                   // count as normal so they can be selected for deletion.
                   if (!isEditing){
                       notSaleCount ++
                   }
                }
                // In edit mode every selected goods row counts; otherwise only selected rows that
                // are both sellable and in stock count.
                if(item.goodsInfo.selectState){
                    //管理状态 或者全选状态下
                    if (isEditing){
                        totalCheckedCount++
                    }else if (item.goodsInfo.saleState && item.goodsInfo.ifHasStock){
                        totalCheckedCount++
                    }
                }
            }
        }
        mBinding.title.text = getString(R.string.cart)
        mBinding.tvSubmit.text = getString(if (isEditing) R.string.delete_X else R.string.go_settle_X)
        if (mBinding.cbAll.isChecked){
            // Select-all holds when selected goods plus non-goods rows fill every row except the
            // unavailable ones; e.g. 1 merchant and 3 goods with 1 out of stock and 2 selected
            // gives 2 + 1 == 4 - 1, so it stays checked.
            if (totalCheckedCount != 0 && totalCheckedCount + merchantCount == mAdapter.data.size - notSaleCount) {
                //全选
            }else{
                mBinding.cbAll.isChecked = false
            }
        }else{
            // The box is only ever turned on here when at least one item is selected, so a cart
            // with nothing selectable never shows as all-selected.
            if (totalCheckedCount != 0){
                if (totalCheckedCount + merchantCount == mAdapter.data.size - notSaleCount){
                    mBinding.cbAll.isChecked = true
                }
            }
        }
        // With no goods rows both counts are 0, so the bottom bar is hidden as well when not
        // editing.
        if (!isEditing && notSaleCount == totalCount){
            mBinding.rlBottom.visibility = View.GONE
        }else{
            mBinding.rlBottom.visibility = View.VISIBLE
        }
    }

    /**
     * 选中或者取消选中情况
     */
    @SuppressLint("SetTextI18n")
    fun checkOrUnCheck(ids: MutableList<Long>, isCheck: Boolean){
        // The address id may be null; the request is sent with it either way.
        val addressId: Long? = mAddressBean?.id
        val request = CartCheckedBeanReq(addressId, ids)
        // Both branches differ only in the endpoint called; each reply carries the new total
        // amount.
        if (isCheck){
            //选中了
            mViewModel.cartChecked(request).observe(viewLifecycleOwner, Observer {
                mBinding.tvTotalMoney.text = (
                    "¥" + AmountUtils.getAmountValue(
                        it.amount
                    )
                ).changeMoneyStyle()
            })
            // Runs right after the request is started, so it reads the selection flags already
            // held in the adapter rows; only the total text waits for the server reply.
            calculate()
        }else{
            mViewModel.cartUnChecked(request).observe(viewLifecycleOwner, Observer {
                mBinding.tvTotalMoney.text = (
                    "¥" + AmountUtils.getAmountValue(
                        it.amount
                    )
                ).changeMoneyStyle()
            })
            calculate()
        }
    }


    /**
     * 更新地址
     */
    fun updateAddress(bean: AddressBean?){
        // A null bean shows the add-address prompt in the highlight color.
        this.mAddressBean = bean
        bean?.apply {
            mBinding.tvAddressName.text = this.detail
            mBinding.tvAddressName.setTextColor(resources.getColor(R.color.common_text_gray))
        }?: kotlin.run {
            mBinding.tvAddressName.text = "请添加收货地址"
            mBinding.tvAddressName.setTextColor(resources.getColor(R.color.common_color_light))
        }
        // Every address change restarts recommendations at page 1 and reloads the cart with the
        // new address id.
        mPage = 1
        getCartList()
    }

    /**
     * Called once from onViewCreated; every subscription is tied to the view lifecycle.
     */
    private fun initBus(){
        //添加收货地址
        EventBus.with<AddressBean>("address_add_event").observe(viewLifecycleOwner, Observer {
            // A newly added address is taken over only when none is selected yet.
            if (mAddressBean == null){
                updateAddress(it)
            }
        })
        //删除收货地址
        EventBus.with<Long>("delete_address_event").observeForever(viewLifecycleOwner, Observer {
            // Only deleting the current address matters; the default address is then fetched,
            // which reloads the cart.
            if (mAddressBean?.id == it){
                getDefaultAddress()
            }
        })
        //刷新购物车页面
        EventBus.with<AddressBean>("address_refresh_event").observe(viewLifecycleOwner, Observer {
            // Applies an edited address only when it is the one currently shown.
            if (it.id == mAddressBean?.id){
                updateAddress(it)
            }
        })
        //刷新购物车页面
        EventBus.with<String>("update_cart_event").observe(viewLifecycleOwner, Observer {
            // A logged-in user without an address gets the default address first, which reloads
            // the cart through updateAddress.
            if (UserManager.isLogin()){
                if (mAddressBean == null){
                    getDefaultAddress()
                }else{
                    mPage = 1
                    getCartList()
                }
            }else{
                mPage = 1
                getCartList()
            }
        })
        EventBus.with<Int>("login_event").observe(viewLifecycleOwner, Observer {
            // A value of 1 means logged in; any other value clears the address and reloads, which
            // shows the logged-out placeholder.
            if (it == 1){
                getDefaultAddress()
            }else{
                mAddressBean = null
                updateAddress(mAddressBean)
            }
        })
        // The view model's loading flag drives the loading dialog for all its requests.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if(it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Rebuilds the whole cart list: edit mode is always left, and the recommendation request
     * follows the cart response (or runs at once when logged out).
     */
    @SuppressLint("SetTextI18n")
    private fun getCartList(){
        //是否是编辑状态
        isEditing = false
        mAdapter.setIsEdit(isEditing)
        mBinding.tvEdit.text = getString(if (isEditing) R.string.edit_done else R.string.edit)
        // Only logged-in users get a server request; everyone else gets the login placeholder.
        if(UserManager.isLogin()){
            mBinding.llCartAddress.visibility = View.VISIBLE
            mViewModel.getCart(mAddressBean?.id).observe(viewLifecycleOwner, Observer {
                showContent()
                mBinding.cartRefreshLayout.finishRefresh()
                mBinding.tvTotalMoney.text = (
                    "¥" + AmountUtils.getAmountValue(
                        it.amount
                    )
                ).changeMoneyStyle()
                // A null or empty list shows the empty placeholder and hides the edit button and
                // bottom bar.
                if(it?.list == null || it.list?.isEmpty() == true){
                    handleViewShow(false)
                    val list: MutableList<ICartType> = mutableListOf()
                    list.add(CartEmptyModel(TYPE_EMPTY, R.color.gray,"购物车还是空的，快去挑选好货吧～","去逛逛" ))
                    mAdapter.setNewInstance(list)
                }else{
                    handleViewShow(true)
                    // Merchants and goods are flattened into rows; setNewInstance replaces every
                    // row, including earlier recommendations.
                    val list : MutableList<ICartType> = handleCartData(it!!.list!!)
                    cartData = it.list as ArrayList<CartBean>
                    mAdapter.setNewInstance(list)
                    mBinding.tvTotalMoney.text = (
                        "¥" + AmountUtils.getAmountValue(
                            it.amount
                        )
                    ).changeMoneyStyle()
                    //计算底部Bar数据
                    calculate()
                }
                // The check listener is set again on each cart response.
                mAdapter.setOnCheckChangeListener(object :
                    CartOnCheckChangeListener(mBinding.rvList,mAdapter) {
                    override fun onCalculateChanged(type: ICartType?) {

                    }

                    override fun onCheckedChanged(
                        beans: List<ICartType>,
                        position: Int,
                        isChecked: Boolean,
                        itemType: Int
                    ) {
                        super.onCheckedChanged(beans, position, isChecked, itemType)
                        val skuList : MutableList<Long> = mutableListOf()
                        // A goods row sends only its own sku.
                        if(beans[position] is CartGoodsModel){
                            val model = beans[position] as CartGoodsModel
                            skuList.add(model.goodsInfo.skuId!!)
                        }else if(beans[position] is CartMerchantModel){
                            //选中的指定商家下所有的商品
                            for(index in position + 1 until beans.size){
                                // For a merchant row, rows after it are scanned until the next
                                // merchant row (type 2); only goods rows (type 3) add their sku.
                                if(beans[index].itemType != 2){
                                    if (beans[index].itemType == 3){
                                        val model : CartGoodsModel = beans[index] as CartGoodsModel
                                        skuList.add(model.goodsInfo.skuId!!)
                                    }
                                }else{
                                    break
                                }
                            }
                        }

                        checkOrUnCheck(skuList,isChecked)

                    }
                })
                // Page mPage is requested; callers that reload the cart reset it to 1 first.
                getRecommendList()
            })
        }else{
            // INVISIBLE keeps the address bar's space in the layout while hiding it.
            mBinding.llCartAddress.visibility = View.INVISIBLE
            handleViewShow(false)
            showContent()
            val list: MutableList<ICartType> = mutableListOf()
            list.add(CartEmptyModel(TYPE_NOT_LOGIN, R.color.gray,"登录后可查看您的购物车~","立即登录" ))
            mAdapter.setNewInstance(list)
            getRecommendList()
        }
    }


    /**
     * 根据接口返回的数据进行处理
     */
    private fun handleCartData(data : List<CartBean>): MutableList<ICartType>{
        // Output is each merchant row followed by its goods rows; e.g. merchants with 2 and 1
        // goods give [M1, G, G, M2, G].
        val list: MutableList<ICartType> = mutableListOf()
        //根据商家将数据分类 ,遍历
        for (index in data.indices){
            val goodsList : MutableList<ICartType> = mutableListOf()
            //sku有库存和可购买的 ， 不满足不可选中
            var canSelect = false
            data[index].cartResList?.apply {
                for(i in this.indices){
                    val model = data[index].cartResList?.get(i)?.let { it1 -> CartGoodsModel(it1) }
                   // The merchant becomes selectable as soon as one of its goods is both in stock
                   // and sellable; a merchant with no goods stays unselectable.
                   if (data[index].cartResList?.get(i)?.ifHasStock == true && data[index].cartResList?.get(i)?.saleState == true){
                       canSelect = true
                   }
                    model?.apply {
                        goodsList.add(model)
                    }
                }
            }
            val merchant = CartMerchantModel(
                data[index].merchantId,
                data[index].merchantName,
                if(data[index].merchantImg.isNullOrEmpty()) "" else data[index].merchantImg!!,
                data[index].selectState,
                canSelect
            )
            list.add(merchant)
            list.addAll(goodsList)
        }
        return list
    }

    private fun getDefaultAddress(){
        // The result, which may be null, goes through updateAddress, which also reloads the cart.
        mViewModel.getDefaultAddress().observe(viewLifecycleOwner, Observer {
            updateAddress(it)
        })
    }



    private fun getAddressList(){
        val liveData : LiveData<List<AddressBean>> = mViewModel.getAddressList()
        // Each arrival of the list builds and shows a fresh dialog; picking an address calls
        // updateAddress.
        liveData.observe(viewLifecycleOwner, Observer {
            mAddressChoiceDialog = AddressChoiceDialog(
                requireContext(),
                mAddressBean,
                it
            ) { addressBean -> updateAddress(addressBean) }
            mAddressChoiceDialog?.show()
        })
    }


    /**
     * 获取点击删除需要删除的数据
     */
    private fun getDeleteIdList(): MutableList<Long> {
        // Collects the skus of selected goods rows, stopping at the first row of type 5.
        val ids : MutableList<Long> = mutableListOf()
        for (index in 0 until  mAdapter.data.size){
            if(mAdapter.data[index].itemType == 3){
                val model = mAdapter.data[index] as CartGoodsModel
                if(model.goodsInfo.selectState){
                    ids.add(model.goodsInfo.skuId!!)
                }
            }else if(mAdapter.data[index].itemType == 5){
                break
            }
        }
        return ids
    }

    /**
     * 更新商品数量
     */
    @SuppressLint("SetTextI18n")
    private fun updateCart(skuId: Long,skuNum : Int){
        // skuNum is 1 from onAdd and -1 from onReduce; the reply only updates the total text.
        val update = CartUpdateRequest(mAddressBean?.id,skuId,skuNum)
        mViewModel.updateCart(update).observe(viewLifecycleOwner, Observer {
            mBinding.tvTotalMoney.text = ("¥" + AmountUtils.getAmountValue(it.amount)).changeMoneyStyle()
        })
    }

    private fun getRecommendList(){
        // Nothing is returned here; results arrive through likeLiveData, observed in lazyLoadData.
        mViewModel.getLikeList(RecommendReqEnum.CART.code,mPage)
    }


    /**
     * 设置不同状态下的现实
     */
    private fun handleViewShow(show : Boolean){
        // true is used for a cart with goods, false for any placeholder state.
        if (show){
            isEditing = false
            mBinding.tvEdit.text = getString(if (isEditing) R.string.edit_done else R.string.edit)
            mBinding.llMoneyContent.visibility = View.VISIBLE
            mBinding.tvEdit.visibility = View.VISIBLE
            mBinding.rlBottom.visibility = View.VISIBLE
        }else{
            mBinding.tvEdit.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            mBinding.title.text = getString(R.string.cart)
        }
    }

    private fun initListener(){
        mBinding.cbAll.setOnClickListener {
            val cb : CheckBox = it as CheckBox
            // The adapter marks every row and returns the sku ids to send to the server.
            val ids : MutableList<Long> = mAdapter.checkedAll(cb.isChecked)
            //刷新
            checkOrUnCheck(ids,cb.isChecked)
            AnalyseUtil.cartClick("全选")
        }

        mBinding.tvAddressName.click {
            // Logged in with no address opens the add-address screen; with an address it lists
            // addresses for choice.
            if (UserManager.isLogin()){
                if( mAddressBean == null ){
                    RouterActivityStart.startAddAddressActivity()
                }else{
                    getAddressList()
                }
            }else{
                requireActivity().let { it1 -> UserManager.toLogin(it1) }
            }
        }

        mBinding.tvSubmit.click {
            submitEvent()
        }

        //编辑或者完成
        mBinding.tvEdit.click {
            AnalyseUtil.cartClick("管理")
            // Toggles management mode; the submit text, money area and counters all follow the new
            // state.
            isEditing = !isEditing
            mAdapter.setIsEdit(isEditing)
            // A full rebind so every row can redraw for the new mode.
            mAdapter.notifyDataSetChanged()
            mBinding.tvEdit.text = getString(if (isEditing) R.string.edit_done else R.string.edit)
            //改变文案颜色
            if(isEditing){
                mBinding.tvEdit.setTextColor(resources.getColor(R.color.common_color_light))
            }else{
                mBinding.tvEdit.setTextColor(resources.getColor(R.color.common_text_black))
            }
            mBinding.tvSubmit.text = getString(if (isEditing) R.string.delete_X else R.string.go_settle_X)
            mBinding.llMoneyContent.visibility = if (isEditing)  View.GONE else View.VISIBLE
            calculate()
        }

        // Pull-to-refresh follows the same address-first rule as the update_cart_event handler.
        mBinding.cartRefreshLayout.setOnRefreshListener {
            mPage = 1
            if (UserManager.isLogin()){
                if (mAddressBean == null){
                    getDefaultAddress()
                }else{
                    getCartList()
                }
            }else{
                getCartList()
            }
        }

        // Load-more only fetches the next recommendation page; cart rows are not reloaded.
        mBinding.cartRefreshLayout.setOnLoadMoreListener {
            //加载下一页
            mPage++
            getRecommendList()
        }
        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }

    }

    /**
     * 提交点击事件
     */
    private fun submitEvent(){
        // In edit mode the button deletes the selected goods; otherwise it goes to order
        // confirmation.
        if (isEditing){
            AnalyseUtil.cartClick("去删除")
            val deleteIds : MutableList<Long> = getDeleteIdList()
            if (deleteIds.size == 0){
                showToast("请勾选您要删除的商品")
            }else{
                val request = CartCheckedBeanReq(mAddressBean?.id,deleteIds)
                // After a deletion the cart is reloaded and a sticky event tells detail screens
                // the cart changed.
                mViewModel.deleteCart(request).observe(viewLifecycleOwner, Observer {
                    getCartList()
                    EventBus.with<String>("detail_update_cart").postStickyData("")
                })
            }
        }else{
            // Uses the count from the last calculate, so only sellable, in-stock selections count
            // here.
            if (totalCheckedCount == 0){
                showToast("您还没有选择任何商品")
            }else{
                val confirmSku : ArrayList<OrderSkuBO> = arrayListOf()
                //判断商品类型
                var type = -1
                //是否是海淘商品
                var overseasFlag = false
                //商家个数
                val spuSize = cartData!!.size
                //只遍历商品
                for (index in 0 until spuSize){
                    val cart : CartBean = cartData!![index]
                    //对应的每个商品个数
                    cart.cartResList?.apply {
                        for(skuIndex in this){
                            // Only goods that are selected, in stock and sellable go into the
                            // order.
                            if (skuIndex.selectState && skuIndex.ifHasStock && skuIndex.saleState){
                                if (skuIndex.ifOverseasTao == 1){
                                    overseasFlag = true
                                }
                                //类型赋值
                                if (type == -1){
                                    type = skuIndex.goodsSpuType
                                }
                                val item = OrderSkuBO().apply {
                                  this.num = skuIndex.num
                                  this.sellPrice = skuIndex.salePrice?.toDouble()
                                  this.skuId = skuIndex.skuId
                                  this.spuId = skuIndex.spuId
                                  this.addFrom = skuIndex.addFrom
                                }
                                confirmSku.add(item)
                            }
                        }
                    }
                }
                // The 0 first argument is passed as it stands; the address may be null.
                RouterActivityStart.startConfirmOrder(0,confirmSku,type,mAddressBean,overseasFlag)
                AnalyseUtil.cartClick("去结算")
            }
        }
    }

    private fun initRecyclerView(){
        mAdapter = ProviderCartAdapter()

        // Long press on a goods row asks to delete that one sku; other row types do nothing but
        // still consume the event.
        mAdapter.setOnItemLongClickListener(OnItemLongClickListener { adapter, _, position ->
            val item = adapter.data[position] as ICartType
            if (item is CartGoodsModel){
                ConfirmOrCancelDialog.Build(requireContext())
                    .setTip("确认删除")
                    .setRightOnClickListener{
                        val skuIds : MutableList<Long> = mutableListOf()
                        skuIds.add(item.goodsInfo.skuId!!)
                        val request = CartCheckedBeanReq(mAddressBean?.id,skuIds)
                        mViewModel.deleteCart(request).observe(viewLifecycleOwner, Observer {
                            getCartList()
                            EventBus.with<String>("detail_update_cart").postStickyData("")
                        })
                    }
                    .createDialog().show()
            }
            return@OnItemLongClickListener true
        })

        // Two spans per row; span size decides which rows sit side by side.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        mBinding.rvList.layoutManager = gridLayoutManager
        mBinding.rvList.adapter = mAdapter

        mBinding.rvList.addItemDecoration(CartItemDecoration(16f))

        //改变spanSize
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                  // Row types 6 and 7 take one span (two per row); every other type, and any
                  // position out of range, takes the full width.
                  return if (position >= 0 && position < mAdapter.data.size){
                      when (mAdapter.data[position].itemType) {
                          6, 7 -> 1
                          else -> 2
                      }
                  }else{
                      2
                  }
            }
        }
        /**
         * item 下数量加减
         */
        mAdapter.setOnAmountChangeListener(object : OnCartAmountChangeListener{
            //商品加
            override fun onAdd(skuId: Long) {
                updateCart(skuId,1)
            }
            //商品减
            override fun onReduce(skuId: Long) {
                updateCart(skuId,-1)
            }

        })
    }



    /**
     * mIsShowBack 是否显示返回键
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        mBinding = CartFragmentCartBinding.inflate(layoutInflater, container, false)
        // A missing argument means the back button is hidden.
        mIsShowBack = arguments?.getBoolean("isShowBack") ?: false
        return mBinding.root
    }

    override fun getPageName(): String {
        return "购物车"
    }

    /**
     * setLoadSir and showLoading come first, then initRecyclerView, which must run before
     * initListener and initBus because their callbacks use mAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoadSir(mBinding.cartRefreshLayout)
        showLoading()
        //修改状态栏颜色
        ImmersionBar.setTitleBar(this,mBinding.rlTitleBar)
        //是否显示返回键
        if (mIsShowBack){
            mBinding.ivBack.visibility = View.VISIBLE
        }else{
            mBinding.ivBack.visibility = View.GONE
        }
        initRecyclerView()
        initListener()
        initBus()
    }

    /**
     * Retry from the error page reloads the cart from recommendation page 1.
     */
    override fun onReloadData() {
        super.onReloadData()
        mPage = 1
        getCartList()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs the first load and registers the error and recommendation observers; recommendations
     * are appended only once these observers exist.
     */
    override fun lazyLoadData() {
        if (UserManager.isLogin() && mAddressBean == null){
            getDefaultAddress()
        }else{
            getCartList()
        }
        mViewModel.getErrorLiveData().observe(viewLifecycleOwner, Observer {
            mBinding.cartRefreshLayout.finishRefresh()
            mBinding.cartRefreshLayout.finishLoadMore()
            showError(it)
        })
        mViewModel.likeLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.cartRefreshLayout.finishRefresh()
            // An empty or missing page marks the list as having no more data.
            mBinding.cartRefreshLayout.setNoMoreData(
                it?.pageResult?.items == null
                        || it.pageResult?.items?.isEmpty() == true
            )
            // Only a load-more request (page above 1) needs its animation finished.
            if (mPage > 1) mBinding.cartRefreshLayout.finishLoadMore()
            it?.apply {
                handleRecommendData(this)
            }
        })
    }

    private fun handleRecommendData(it: CommonRecommendBean){
        val list : MutableList<ICartType> = mutableListOf()
        //猜你喜欢
        if (mPage == 1){
            //获取精选专题和猜你喜欢 头部
            val pageSize = if(it.pageResult?.items == null) 0 else it.pageResult?.items?.size
            val moduleProperty : Module? = it.component

            // The section title is added only on page 1 and only when that page has items and a
            // component.
            if(pageSize!! > 0 && moduleProperty != null){
                val title = CartRecommendTitleModel(moduleProperty )
                list.add(title)
            }
        }
        it.pageResult?.items?.let { items ->
            for (element in items){
              // componentId 0 becomes a topic row and 11 a goods row; null items and other ids are
              // dropped.
              if (element != null && element.componentId == 0){
                  val topic = CartRecommendTopicModel(element)
                  list.add(topic)
              }else if (element != null && element.componentId == 11){
                  val goods = CartRecommendGoodsModel(element)
                  list.add(goods)
              }
            }
        }

        // Appends after the current rows, so page 1 lands right after the cart rows rebuilt by
        // getCartList.
        mAdapter.addData(list)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }



}
