/*
 * Supplies fixed option lists for merchant filters: fourteen categories plus an all option, three
 * payment methods plus an all option, and two sort orders. Each call builds a new list, so callers
 * may modify the result without affecting later calls.
 */
package com.bratenix.card.sdk.utils;

import com.bratenix.card.sdk.entity.CardEntity;

import java.util.ArrayList;

public class MerchantSortUtils {
    public static ArrayList<CardEntity> getList() {

        ArrayList<CardEntity> listCategory = new ArrayList<>();
        // Category values run consecutively from "27" to "40" in display order.
        CardEntity c1 = new CardEntity("商场超市", "27");
        listCategory.add(c1);

        CardEntity c2 = new CardEntity("家电卖场", "28");
        listCategory.add(c2);

        CardEntity c3 = new CardEntity("家具家居", "29");
        listCategory.add(c3);

        CardEntity c4 = new CardEntity("餐饮美食", "30");
        listCategory.add(c4);

        CardEntity c5 = new CardEntity("加油汽车", "31");
        listCategory.add(c5);

        CardEntity c6 = new CardEntity("母婴儿童", "32");
        listCategory.add(c6);

        CardEntity c7 = new CardEntity("生活服务", "33");
        listCategory.add(c7);

        CardEntity c8 = new CardEntity("黄金珠宝", "34");
        listCategory.add(c8);

        CardEntity c9 = new CardEntity("休闲娱乐", "35");
        listCategory.add(c9);

        CardEntity c10 = new CardEntity("旅游酒店", "36");
        listCategory.add(c10);

        CardEntity c11 = new CardEntity("医疗健康", "37");
        listCategory.add(c11);

        CardEntity c12 = new CardEntity("服装专卖", "38");
        listCategory.add(c12);

        CardEntity c13 = new CardEntity("教育培训", "39");
        listCategory.add(c13);

        CardEntity c14 = new CardEntity("其他", "40");
        listCategory.add(c14);

        // The all entry comes last, with value "0".
        CardEntity c15 = new CardEntity("全部", "0");
        listCategory.add(c15);

        return listCategory;
    }

    public static ArrayList<CardEntity> getPayType() {
        ArrayList<CardEntity> listCategory = new ArrayList<>();
        // Values do not follow display order: card is "1", scan is "3", payment code is "2".
        CardEntity c1 = new CardEntity("刷卡", "1");
        listCategory.add(c1);
        CardEntity c2 = new CardEntity("扫一扫", "3");
        listCategory.add(c2);
        CardEntity c3 = new CardEntity("付款码", "2");
        listCategory.add(c3);
        // The all entry here uses an empty value rather than "0", unlike the category list.
        CardEntity c4 = new CardEntity("全部", "");
        listCategory.add(c4);
        return listCategory;

    }

    public static ArrayList<CardEntity> getSortType() {
        ArrayList<CardEntity> listCategory = new ArrayList<>();
        // Two sort orders: by discount ("1") and by distance ("2").
        CardEntity c1 = new CardEntity("优惠排序", "1");
        listCategory.add(c1);
        CardEntity c2 = new CardEntity("距离排序", "2");
        listCategory.add(c2);
        return listCategory;
    }

}
