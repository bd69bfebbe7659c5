package cn.bradafen.mall.adapter;

public interface CouponAdapter$ItemClickHelp {
    /**
     * Receives the id of a clicked item.
     */
    public void itemClick(long id);
}
