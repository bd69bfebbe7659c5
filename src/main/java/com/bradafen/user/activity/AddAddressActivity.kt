/*
 * Shows a form for creating or editing a delivery address and saves it through AddressViewModel.
 * onCreate reads an optional AddressBean from the intent, and if one is present initView switches
 * to edit mode, fills the fields and shows a delete action in the title bar. The region picked in
 * CitySelectorDialog lands in mProvinceModel and the tag row sets mLabel. The submit handler
 * validates the inputs, builds an AddressBean, and when the save result arrives it finishes and
 * posts that result as a sticky event. initView runs before initLabelData so that a stored label
 * is already in mLabel when the tags first render.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.filter.EmojiExcludeFilter
import com.bradafen.common.model.AddressBean
import com.bradafen.common.utils.RegularUtils
import com.bradafen.ui.tagflow.FlowLayout
import com.bradafen.ui.tagflow.TagAdapter
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityAddAddressBinding
import com.bradafen.user.dialog.CitySelectorDialog
import com.bradafen.user.model.ProvinceModel
import com.bradafen.user.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/user/addAddress")
class AddAddressActivity : BaseActivity() {
    internal lateinit var mBinding: UserActivityAddAddressBinding
    private val mViewModel by viewModel<AddressViewModel>()

    /**
     * Set only in initView when an address was passed in; it relaxes the region check, keeps the
     * stored id on save and picks the event key.
     */
    internal var isEdit = false

    /**
     * Stays null until the user picks a region; in edit mode null means the stored region codes
     * are reused.
     */
    internal var mProvinceModel: ProvinceModel? = null

    /**
     * Text of the single selected tag, or null when none is selected.
     */
    private var mLabel: String? = null

    private val mAddressTagList = listOf("家", "公司")

    /**
     * Address being edited, read from the intent; its id identifies the record on update and
     * delete.
     */
    internal var mAddressBean: AddressBean? = null

    private fun initLabelData() {
        // With at most one selection, the set passed to the listener holds zero or one position,
        // so first() is unambiguous.
        mBinding.tlAddressTag.maxSelectCount = 1
        mBinding.tlAddressTag.adapter = object : TagAdapter<String?>(mAddressTagList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return (layoutInflater.inflate(
                    R.layout.user_item_address_tag,
                    mBinding.tlAddressTag,
                    false
                ) as TextView).apply {
                    findViewById<TextView>(R.id.tv_label).text = t
                }
            }

            // Selection is derived from mLabel, so a stored label matching a tag is preselected; a
            // stored label matching no tag selects nothing but is still sent on submit.
            override fun setSelected(position: Int, t: String?): Boolean {
                return t != null && t == mLabel
            }
        }
        mBinding.tlAddressTag.setOnSelectListener { selectPosSet ->
            mLabel = if (selectPosSet.size > 0) {
                mAddressTagList[selectPosSet.first()]
            } else {
                null
            }
            // Forces the adapter to re-run setSelected against the new mLabel.
            mBinding.tlAddressTag.adapter.notifyDataChanged()
        }
    }

    private fun initListener() {
        // The view model's loading flag drives the loading dialog for both save and delete
        // requests.
        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        mBinding.tvUserAddress.click {
            // The dialog opens with no preset selection each time.
            CitySelectorDialog.newInstance(null, ArrayList()).apply {
                setCitySelectListener(object :CitySelectorDialog.CitySelectListener{
                    override fun onCitySelect(province: ProvinceModel) {
                        mProvinceModel = province
                        // Names are joined with no separator and null levels are skipped, e.g.
                        // province "A", city "B", no district, street "C" gives "ABC".
                        val builder = StringBuilder()
                        if(null != mProvinceModel?.name){
                            builder.append(mProvinceModel?.name)
                        }
                        if(null != province.selectCity?.name){
                            builder.append(province.selectCity?.name)
                        }
                        if(null != province.selectDistrict?.name){
                            builder.append(province.selectDistrict?.name)
                        }
                        if(null != province.selectStreet?.name){
                            builder.append(province.selectStreet?.name)
                        }
                        mBinding.tvUserAddress.text = builder.toString()
                    }
                })
                show(supportFragmentManager, "city_selector")
            }
        }
        mBinding.tvSubmit.click {
            val userName = mBinding.etUserName.text.toString()
            val mobile = mBinding.etUserMobile.text.toString()
            val detail = mBinding.etAddressDetail.text.toString()
            val label = mLabel
            // The switch is sent as ifDefault 1 for checked and 0 otherwise.
            val ifDefault = if (mBinding.switchDefault.isChecked) 1 else 0
            // Checks run in this order and stop at the first failure with a toast, so an empty
            // mobile is reported before a malformed one.
            if (TextUtils.isEmpty(userName)) {
                showToast("请输入收货人姓名")
                return@click
            }
            if (TextUtils.isEmpty(mobile)) {
                showToast("请输入手机号")
                return@click
            }
            // In edit mode no new region is needed because the stored codes are reused below.
            if (mProvinceModel == null && !isEdit) {
                showToast("请选择地址")
                return@click
            }
            if (TextUtils.isEmpty(detail)) {
                showToast("请输入详细地址")
                return@click
            }

            // The bound is 0, so this minimum-length check never triggers
            if(detail.length < 0){
                showToast("详细地址不少于6个字符")
                return@click
            }
            if (!RegularUtils.isMobile(mobile)) {
                showToast("手机号格式不正确")
                return@click
            }

            // When editing without picking a new region, the stored region is kept
            val requestBean = if (isEdit) {
                mProvinceModel?.let {
                    // A fresh pick supplies codes and names for all four levels; passing the
                    // edited address's id makes this an update of the same record.
                    AddressBean(
                        userName, mobile, it.code,
                        it.name,
                        it.selectCity?.code, it.selectCity?.name,
                        it.selectDistrict?.code, it.selectDistrict?.name,
                        it.selectStreet?.code, it.selectStreet?.name, detail, label,
                        ifDefault, mAddressBean?.id
                    )
                } ?: let {
                    AddressBean(
                        userName, mobile, mAddressBean?.firstCode,
                        mAddressBean?.firstName,
                        mAddressBean?.secondCode, mAddressBean?.secondName,
                        mAddressBean?.thirdCode, mAddressBean?.thirdName,
                        mAddressBean?.fourthCode, mAddressBean?.fourthName, detail, label,
                        ifDefault, mAddressBean?.id
                    )
                }
            } else {
                // No id is passed, so the save creates a new record; the check above guarantees
                // mProvinceModel is set here.
                AddressBean(
                    userName,
                    mobile,
                    mProvinceModel?.code,
                    mProvinceModel?.name,
                    mProvinceModel?.selectCity?.code,
                    mProvinceModel?.selectCity?.name,
                    mProvinceModel?.selectDistrict?.code,
                    mProvinceModel?.selectDistrict?.name,
                    mProvinceModel?.selectStreet?.code,
                    mProvinceModel?.selectStreet?.name,
                    detail, label, ifDefault
                )
            }
            // The posted data is the AddressBean emitted by the save call, not requestBean, and
            // the event key differs between update and add.
            mViewModel.savaAddress(requestBean).observe(this) {
                finish()
                if (isEdit) {
                    EventBus.with<AddressBean>("address_refresh_event")
                        .postStickyData(it)
                    showToast("更新成功")
                } else {
                    EventBus.with<AddressBean>("address_add_event")
                        .postStickyData(it)
                    showToast("创建成功")
                }
            }
        }
    }

    private fun initView() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                ConfirmOrCancelDialog.Build(this@AddAddressActivity)
                    .setTip("删除地址")
                    .setRightOnClickListener {
                        // Holds at most one id; if the edited address has no id, the list stays
                        // empty, no delete event is posted, and the delete request is still made.
                        val list = arrayListOf<Long>()
                        mAddressBean?.id?.let { id ->
                            list.add(id.toLong())
                            // This event is posted before the delete request returns.
                            EventBus.with<Long>("delete_address_event")
                                .postStickyData(id.toLong())
                        }
                        mViewModel.deleteAddressList(list).observe(
                            this@AddAddressActivity
                        ) {
                            ToastUtil.show("删除成功")
                            finish()
                        }
                    }
                    .createDialog()
                    .show()
            }

            override fun onTitleClick(v: View?) {
            }
        })
        // Both fields drop emoji; the name is capped at 16 characters and the detail at 50, while
        // the mobile field gets no filter here.
        mBinding.etUserName.filters = arrayOf(EmojiExcludeFilter(), InputFilter.LengthFilter(16))
        mBinding.etAddressDetail.filters = arrayOf(EmojiExcludeFilter(), InputFilter.LengthFilter(50))
        // A passed-in address is what puts the screen into edit mode.
        if (mAddressBean != null) {
            isEdit = true
            mBinding.titleBar.setTitle("编辑收货地址")
            mBinding.titleBar.rightView.visibility = View.VISIBLE
            mBinding.etUserName.setText(mAddressBean?.contacts)
            mBinding.etUserMobile.setText(mAddressBean?.contactMobile)
            // Builds the region text the same way as a fresh pick, joining the four stored names
            // and skipping nulls.
            val builder = StringBuilder()
            if(null != mAddressBean?.firstName){
                builder.append(mAddressBean?.firstName)
            }
            if(null != mAddressBean?.secondName){
                builder.append(mAddressBean?.secondName)
            }
            if(null != mAddressBean?.thirdName){
                builder.append(mAddressBean?.thirdName)
            }
            if(null != mAddressBean?.fourthName){
                builder.append(mAddressBean?.fourthName)
            }
            mBinding.tvUserAddress.text = builder.toString()
            mBinding.etAddressDetail.setText(mAddressBean?.detail)
            // Only a stored ifDefault of 1 turns the switch on; any other value or null leaves it
            // off.
            mBinding.switchDefault.isChecked = mAddressBean?.ifDefault == 1
            // A null stored label leaves mLabel null, so no tag starts selected.
            mAddressBean?.label?.let {
                mLabel = it
            }
        } else {
            // Hiding the right view in add mode means delete is only reachable when editing.
            mBinding.titleBar.rightView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
        // Uses the same key the companion writes; when the caller passed no bean this is null and
        // the screen stays in add mode.
        mAddressBean = intent.getParcelableExtra(KEY_PARAMS_ADDRESS_DATA)
        initView()
        initLabelData()
        initListener()
    }

    companion object {
        private const val KEY_PARAMS_ADDRESS_DATA = "key_address_data"
        /**
         * Omitting bean opens the screen in add mode, because a null parcelable is stored and read
         * back as null.
         */
        fun startAddAddressActivity(context: Context, bean: AddressBean? = null) {
            val intent = Intent(context, AddAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_PARAMS_ADDRESS_DATA, bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
