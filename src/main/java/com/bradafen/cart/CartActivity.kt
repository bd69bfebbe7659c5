/*
 * Shows the cart screen: it inflates a frame layout and puts one CartFragment into it.
 */
package com.bradafen.cart

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradafen.base.base.BaseActivity
import com.bradafen.cart.databinding.CartActivityCartBinding
import com.bradafen.cart.fragment.CartFragment

/**
 * 购物车页（商品详情页的购物车入口）：承载购物车 fragment，并显示返回键
 */
@Route(path = "/cart/cartActivity")
class CartActivity : BaseActivity() {

    private lateinit var mBinding: CartActivityCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CartActivityCartBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = CartFragment()
            // Arguments set before the commit stay with the fragment when it is recreated, which a
            // setter call would not.
            fragment.arguments = Bundle().apply { putBoolean("isShowBack", true) }
            // replace clears whatever flRoot already held, so only this fragment sits in the
            // frame.
            supportFragmentManager.beginTransaction().replace(mBinding.flRoot.id, fragment).commit()
        }
    }
}
