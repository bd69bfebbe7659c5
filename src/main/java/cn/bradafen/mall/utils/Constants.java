/*
 * Shared app-wide values: intent extra keys, order status codes with their display labels, key
 * names for server replies, and mutable static fields that hold the logged-in user's profile in
 * memory. MemberUtils keeps the account fields in step with its preferences file, so those fields
 * are read and written from there.
 */
package cn.bradafen.mall.utils;

import java.util.ArrayList;

/**
 * All members are static and the class holds no instance state; the non-final fields act as
 * process-wide globals with no synchronization, so writes from several threads are not
 * coordinated.
 */
public class Constants
{
	//Intent传递key
	public static final String	INTENT_TAG_IS_NOBINDPHONE			= "IS_NOBINDPHONE";
	/** 二级页面 传递数据 */
	public static final String	INTENT_TAG_CHILD_NUM				= "CHILD_NUM";
	/** 一级页面传递数据 */
	public static final String	INTENT_TAG_GROUP_NUM				= "GROUP_NUM";
	/** 退出页面传递参数 */
	public static final int		TAG_EXIT							= 1001;
	public final static String	ImgageView_Address_URL				= "";
	public final static String	ImgageView_Address_URL_now			= "http://img4.shop.example:8022/";

	/** 支付成功返回数据 */
	public static final String	INTENT_TAG_PAY_RESULT				= "PAY_RESULT";
	/** 是否检查手机 */
	public static final String	INTENT_TAG_CHECKPHONE				= "CHECKPHONE";
	/** 是否检查邮箱 */
	public static final String	INTENT_TAG_CHECKEMAIL				= "CHECKEMAIL";
	/** 提现结果 */
	public static final String	INTENT_TAG_RESULT					= "RESULT";
	public final static String	INTENT_TAG_ERROR_RESULT_REASON		= "ERROR_RESULT_REASON";
	public final static String	INTENT_TAG_ERROR_MSG				= "ERROR_MSG";

	//终端用户ID
	public static String		UniqueId;
	// 个人客户号
	public static String		PsonCustomId;
	/**
	 * 男
	 */
	public static final int	SEX_TYPE_MAN						= 1;
	/**
	 * 女
	 */
	public static final int	SEX_TYPE_FEMALE						= 2;
	/**
	 * 未知
	 */
	public static final int	SEX_TYPE_DEFAULT					= 0;
	public static final String	INTENT_TAG_SEX						= "SEX";
	public static final String	INTENT_TAG_NICKNAME					= "NICKNAME";
	/**
	 * 是否修改密码
	 */
	public static final String	INTENT_TAG_MODIFYPWD				= "MODIFYPWD";
	public static final String	FCARDSTORE_ORDERSTATU_ALLSTR		= "所有类型";
	public static final String	FCARDSTORE_ORDERSTATU_OTHERS		= "其他";
	// 充值行情订单的状态
	// 待支付
	public static final int		FCARDSTORE_ORDERSTATU_TOBEPAID		= 1;
	public static final String	FCARDSTORE_ORDERSTATU_TOBEPAIDSTR	= "待支付";
	// 待发货
	public static final int		FCARDSTORE_ORDERSTATU_TOBESHIPPED	= 4;
	public static final String	FCARDSTORE_ORDERSTATU_TOBESHIPPEDSTR= "待发货";
	// 已完成
	public static final int		FCARDSTORE_ORDERSTATU_COMPLETED		= 8;
	public static final String	FCARDSTORE_ORDERSTATU_COMPLETEDSTR	= "已完成";
	// 待收货
	public static final int		FCARDSTORE_ORDERSTATU_DELIVERED		= 5;
	public static final String	FCARDSTORE_ORDERSTATU_DELIVEREDSTR	= "待收货";
	// 已取消
	public static final int		FCARDSTORE_ORDERSTATU_CANCELLED		= 2;
	public static final String	FCARDSTORE_ORDERSTATU_CANCELLEDSTR	= "已取消";
	// 交易关闭
	public static final int		FCARDSTORE_ORDERSTATU_CLOSED		= 10;
	public static final String	FCARDSTORE_ORDERSTATU_CLOSEDSTR		= "交易关闭";
	// 已收货
	public static final int		FCARDSTORE_ORDERSTATU_RECEIVED		= 6;
	public static final String	FCARDSTORE_ORDERSTATU_RECEIVEDSTR	= "已收货";
	// 审核中
	public static final int		FCARDSTORE_ORDERSTATU_AUDITTING		= 11;
	public static final String	FCARDSTORE_ORDERSTATU_AUDITTINGSTR	= "审核中";
	// 审核失败
	public static final int		FCARDSTORE_ORDERSTATU_AUDITFAIL		= 12;
	public static final String	FCARDSTORE_ORDERSTATU_AUDITFAILSTR	= "审核失败";
	// 全部订单
	public static final int		FCARDSTORE_ORDERSTATU_ALL			= -1;
	// 用户注册/登录返回的数据的相关常量
	/** 返回的resultcode的key值 */
	public static String		Login_ResultCode					= "ResultCode";
	/**
	 * Like the common keys below, these are static but not final, so any code can reassign them;
	 * Login_ResultCode, Login_ResultDesc and Login_Result hold the same text as ResultCode,
	 * ResultDesc and Result, and Login_Data and Data are both "Data".
	 */
	public static String		Login_ResultDesc					= "ResultDesc";
	public static String		Login_Result						= "Result";
	/** 返回的非list对象中的数据key */
	public static String		Login_Data							= "Data";

	// 公用通信返回数据时的Key值
	/** 返回的状态的key值 */
	public static String		BackStatus							= "BackStatus";
	/** 返回非list对象中的数据key */
	public static String		Data								= "Data";
	/** 返回的resultcode的key值 */
	public static String		ResultCode							= "ResultCode";
	/** 分页使用 */
	public static String		PageCount							= "PageCount";
	/** 获取list页面时的总条目数据key */
	public static String		RecordCount							= "RecordCount";
	public static String		Msg									= "Msg";
	public static String		ResultDesc							= "ResultDesc";
	public static String		Result								= "Result";
	/** 返回message错误描述 */
	public static String		MessageError						= "messageError";
	/** 返回错误码 */
	public static String		CodeError							= "codeError";

	// 公共相关基础参数
	public static String		DataUser							= "LoginUserData";
	/** 生成验签使用的秘钥 */
	public static String		hexKey								= "30818902818100baac2004a5596812f3535f41d1c210dbf80934a12a3cb340648112d6ba4fb191ac215de3bb2d6f635501cb35bc77817c485bf6a31b50e68b14a9a7b9e788ac419b41b291311c78a906798db517e9900ef266da9dd82e96a8fd4c2a3666976a0b93e46866176cde23edc9928c9aae24baa8da7236a1795b358166de36e47a7e790203010001";

	// ////////////////////账户信息///////////////////////
	public static String		UserId								= "";
	/**
	 * Account fields are plain strings shared by the whole process; MemberUtils sets, persists,
	 * reloads and blanks UserId, UniqueId, PsonCustomId, LoginName, NickName, UserPic, UserEmail,
	 * UserTel, UserStatus, UserAuthStatus and UserSex, while UserIcon, PayUserName, UserFrom and
	 * Integral are never touched there and keep their values across save and clear.
	 */
	public static String		UserStatus							= "";
	public static String		UserAuthStatus						= "";
	public static String		UserIcon							= "";
	/**
	 * LoginName and NickName start as the login/register label, but clearUserData, and
	 * initUserDataByCache with nothing stored, set them to an empty string rather than back to
	 * this label.
	 */
	public static String		LoginName							= "登录/注册";
	public static String		NickName							= "登录/注册";
	public static String		UserPic								= "";
	public static String		UserEmail							= "";
	public static String		UserTel								= "";
	public static String		PayUserName							= "";
	public static String		UserFrom							= "";
	public static String		Integral							= "";
	/**
	 * UserSex starts as "0", the text of SEX_TYPE_DEFAULT, yet after clearing it is empty and
	 * after login it is whatever gender string the login result gives, so it must be parsed, with
	 * the empty case handled, before comparing it to the SEX_TYPE_* ints.
	 */
	public static String		UserSex								= "0";
	/** 根据accountmember获取memberid */
	public static ArrayList<String>	AccountMember_Id					= new ArrayList<String>();
	/** 我的页面角标: 待支付、待发货、待收货的订单数 */
	public static int			WaitPayCount, WaitDeliverCount, WaitReceiveCount;
	/** 从优惠券页选中、下单时直接使用的优惠券码 */
	public static String		couponCode							= "";

	// /////////////////////以下是判断出不同的取消类型标识码///////////////////////////
	// 未开票
	public final static String	order_cancel_no1					= "11";
	// 未预定
	public final static String	order_cancel_no2					= "111";
	// 订舱位
	public final static String	order_cancel_no3					= "22";
	// 其他
	public final static String	order_cancel_no4					= "10";
	// 异常
	public final static String	order_cancel_no5					= "100";

}
