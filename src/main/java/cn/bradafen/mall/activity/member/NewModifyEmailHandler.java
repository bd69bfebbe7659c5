package cn.bradafen.mall.activity.member;

//SKELETON
public class NewModifyEmailHandler {
}
