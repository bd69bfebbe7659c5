package cn.bradafen.mall.activity;

//SKELETON
public class MailCountdownTask2 {
}
