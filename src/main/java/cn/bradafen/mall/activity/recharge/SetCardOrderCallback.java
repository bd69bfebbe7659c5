package cn.bradafen.mall.activity.recharge;

//SKELETON
public class SetCardOrderCallback {
}
