package cn.bradafen.mall.adapter;

//SKELETON
public class FuCardCopon_popuAdapter {
}
