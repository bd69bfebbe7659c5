package cn.bradafen.mall.activity;

//SKELETON
public interface ListHandler {
}
