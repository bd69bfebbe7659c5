package cn.bradafen.mall.entity.recharge;

//SKELETON
public class RequestCheckBalance {
}
