/*
 * Collects fragment route paths by module: each nested object keeps a private first segment, which
 * ARouter takes as the route group, and builds its public const paths from it by string template.
 */
package com.bradafen.common.router

/**
 * fragment 统一跳转地址
 */
class RouterFragmentPath {
    /**
     * Fragment 首页 Tab
     */
    object Home {
        private const val HOME = "/home"
        const val PAGER_HOME = "$HOME/Home"

    }

    /**
     * Fragment 商城首页 Tab
     */
    object Mall {
        private const val MALL = "/mall"
        /**
         * For example, PAGER_MALL resolves to "/mall/Mall".
         */
        const val PAGER_MALL = "$MALL/Mall"
        const val PAGER_CATEGORY = "$MALL/Category"
        const val PAGER_BUSINESS_CARD = "$MALL/BusinessCard"


    }

    /**
     * fragment 福卡首页
     */
    object Fuka {
        private const val FUKA = "/fuka"
        const val PAGER_FUKA = "$FUKA/Fuka"
    }

    object Cart {
        private const val CART = "/cart"
        const val PAGER_CART = "$CART/Cart"
    }

    object User {
        private const val USER = "/user"
        const val PAGER_USER = "$USER/User"
    }
}
