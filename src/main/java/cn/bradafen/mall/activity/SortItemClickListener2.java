package cn.bradafen.mall.activity;

//SKELETON
public class SortItemClickListener2 {
}
