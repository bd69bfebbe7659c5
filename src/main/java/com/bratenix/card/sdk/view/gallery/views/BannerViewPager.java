/*
 * Compound view that wraps a ViewPager with one page per card, showing its face image, formatted
 * number, balance, a registered-name marker and a position counter. Callers fill the list with
 * initBanner, set margins, corners, gallery mode and the listener, then call finishConfig, which
 * installs the adapter and the page-change listener. The corner radius is read while pages are
 * built and gallery mode only in finishConfig, so both must be set before it. Later list changes
 * go through setmList, which rebuilds every page.
 */
package com.bratenix.card.sdk.view.gallery.views;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardInfoBannerBinding;
import com.bratenix.card.sdk.databinding.CardItemCardinfoBinding;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.utils.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the user's cards (card face, number, balance). Configure with the add and set
 * methods, then call finishConfig.
 */
public class BannerViewPager extends RelativeLayout {
    private final CardInfoBannerBinding binding;
    /**
     * The adapter reads this list directly; it is refilled in place and never reassigned.
     */
    private final List<NewFuKa> cards = new ArrayList<>();
    private int cornerRadius;
    private boolean gallery;
    /**
     * May be null; every use checks it, so it can be set at any time.
     */
    private OnClickBannerListener bannerListener;

    public interface OnClickBannerListener {
        void onBannerClick(int pos, NewFuKa data);

        void onChange(int position);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CardInfoBannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initBanner(List<NewFuKa> list, String type) {
        // A null list leaves the banner empty; the elements are copied into this view's own list,
        // so later changes to the caller's list do not show.
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
    }

    /**
     * Shows a strip of the neighbouring cards: pageMargin between pages, padding at both sides (dp).
     */
    public void addPageMargin(int pageMargin, int padding) {
        ViewPager pager = binding.viewPager;
        pager.setPageMargin(dp(pageMargin));
        pager.setPadding(dp(padding), 0, dp(padding), 0);
        // Turning off clip-to-padding lets the neighbouring pages show in the padded strips.
        pager.setClipToPadding(false);
    }

    public void addRoundCorners(int radius) {
        // Converted from dp now, but used only by pages built afterwards.
        cornerRadius = dp(radius);
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    public void finishConfig() {
        ViewPager pager = binding.viewPager;
        if (gallery) {
            // The transformer is installed only here, so setGallery after finishConfig has no
            // effect.
            pager.setPageTransformer(false, new ZoomOutPageTransformer());
        }
        pager.setAdapter(new CardPagerAdapter());
        // Selection changes go to onChange, including setmList's jump to the first page when the
        // position actually changes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (bannerListener != null) {
                    bannerListener.onChange(position);
                }
            }
        });
    }

    public void addBannerListener(OnClickBannerListener listener) {
        bannerListener = listener;
    }

    /**
     * Replaces the cards and goes back to the first one.
     */
    public void setmList(List<NewFuKa> list, String type) {
        initBanner(list, type);
        // Before finishConfig there is no adapter, so the new cards show once it is installed.
        PagerAdapter adapter = binding.viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.viewPager.setCurrentItem(0, false);
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates, so 10 dp at density 2.75 gives
        // 27 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class CardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's root view is itself the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all
            // pages, so replaced cards and counters show.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            CardItemCardinfoBinding page = CardItemCardinfoBinding.inflate(LayoutInflater.from(getContext()), container, false);
            final NewFuKa card = cards.get(position);
            int placeholder = R.drawable.card_icon_no_dzkcard;
            // Cards without a face image URL get the placeholder directly; otherwise Glide shows
            // it while loading and on error.
            if (TextUtils.isEmpty(card.getCardFrontImp())) {
                page.fukaImg.setImageResource(placeholder);
            } else {
                Glide.with(getContext()).load(card.getCardFrontImp()).placeholder(placeholder).error(placeholder).into(page.fukaImg);
            }
            page.cardNo.setText(LibUtils.formBankCard(card.getCardNo()));
            page.cardBalance.setText("余额:¥" + AmountUtils.branTOchyuan1(card.getBalance()));
            page.cardIsregname.setVisibility(card.isRegisterNameCard() ? View.VISIBLE : View.GONE);
            // A counter such as "3/5": positions start at zero, so one is added.
            page.cardNum.setText((position + 1) + "/" + cards.size());
            if (cornerRadius > 0) {
                page.cardinfoLayout.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The outline is the page's current size with rounded corners;
                        // clipToOutline then cuts its children to that shape.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                    }
                });
                page.cardinfoLayout.setClipToOutline(true);
            }
            // The listener receives this page's position and card as captured when the page was
            // built.
            page.getRoot().setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.onBannerClick(position, card);
                }
            });
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
