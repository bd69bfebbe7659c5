/*
 * Shared int constants: Handler message codes and oil card type values.
 */
package cn.bradafen.mall.utils;

/**
 * 充值页面用到的常量: Handler 消息和油卡类型
 */
public class Const {
	/**
	 * The four codes differ, so one Handler can switch on msg.what.
	 */
	public static final int WHAT_REQUEST_SUCCESS = 0x101;
	public static final int WHAT_REQUEST_FAILED = 0x102;
	public static final int WHAT_LOADMORE_SUCCESS = 0x103;
	public static final int WHAT_LOADMORE_FAILED = 0x104;

	/** 油卡类型: 石油 */
	public static final int SHIYOU_TYPE = 1;
	/** 油卡类型: 车鹏 */
	public static final int CHEPENG_TYPE = 2;
	/** 油卡类型: 博森 */
	public static final int BOSAN_TYPE = 3;
}
