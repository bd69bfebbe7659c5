package cn.bradafen.mall.activity;

//SKELETON
public class OrderReturnPageCallback {
}
