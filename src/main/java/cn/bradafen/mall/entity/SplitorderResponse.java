package cn.bradafen.mall.entity;

//SKELETON
public class SplitorderResponse {
}
