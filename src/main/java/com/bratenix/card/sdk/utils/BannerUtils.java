/*
 * Fills a Banner view from a list of items. Each trimmed url becomes an image and each remark
 * becomes a title. The banner then gets fixed style, animation, auto-play and a 2000 ms delay,
 * plus a click listener that opens CardWebviewAct with the clicked item's link and remark. An
 * empty list returns before any setup, so the banner keeps whatever state it had.
 */
package com.bratenix.card.sdk.utils;

import android.content.Intent;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.rsp.item.LoppicListItem;

import java.util.ArrayList;
import java.util.List;

public class BannerUtils {
    public static void initBanner(Banner instanceBanner,
                                  List<LoppicListItem> bannerLists
            , CardBaseActivity activity){
        final List<String> images = new ArrayList<>();
        final List<String> imageTitle = new ArrayList<>();
        // The empty check reads size(), so a null list throws instead of returning.
        if (bannerLists.size()<=0){
            return;
        }
        for (int i = 0; i < bannerLists.size(); i++) {
            // Images and titles are added in list order, so an index into them matches the same
            // index in bannerLists; an item with a null url throws here.
            images.add(bannerLists.get(i).getUrl().trim());
            imageTitle.add(bannerLists.get(i).getRemark());
        }
        instanceBanner.setBannerStyle(1);//样式
        instanceBanner.setImageLoader(new GlideImageLoader());//设置图片加载器
        instanceBanner.setBannerAnimation(Transformer.Default);//设置动画
        instanceBanner.setImages(images);//设置图片集合
        instanceBanner.setBannerTitles(imageTitle);//标题
        instanceBanner.isAutoPlay(true);//自动轮播
        instanceBanner.setDelayTime(2000);//轮播时间
        instanceBanner.setIndicatorGravity(6);//指示器位置
        // The listener reads bannerLists at click time using the position as the index, so later
        // changes to that list show up in clicks but not in the images already set.
        instanceBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(activity, CardWebviewAct.class);
                // The link and remark travel as extras under the keys url and title.
                intent.putExtra("url",bannerLists.get(position).getLinkAddress());
                intent.putExtra("title",bannerLists.get(position).getRemark());
                activity.startActivity(intent);
            }
        });
        // start is called last, after every setting above has been applied.
        instanceBanner.start();
    }

}
