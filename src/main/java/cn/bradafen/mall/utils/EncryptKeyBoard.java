/*
 * Configures PassGuardEdit controls with one fixed set of options and keys, then reads a strength
 * level and the output back from a configured control.
 */
package cn.bradafen.mall.utils;

import android.content.Context;
import android.text.InputType;

import cn.passguard.PassGuardEdit;
import cn.bradafen.mall.R;

/*
 * 
 * 键盘控件类封装 根据业务实际需要，对控件的统一参数设置进行封装
 */
public class EncryptKeyBoard
{

	// 密码控件设置统一的软键盘属性,密码长度上限为MaxLength。
	public static void setPassGuardKeyBoard(Context context, PassGuardEdit edit, int MaxLength)
	{
		edit.setEncrypt(true); // 设置是否加密
		edit.setButtonPress(true); // 设置是否允许按键的背景高亮
		edit.setButtonPressAnim(true); // 设置是否开启按键的动画效果
		edit.setMaxLength(MaxLength); // 设置控件允许的最大输入长度
		edit.setWatchOutside(true); // 设置是否监听控件出现事件
		edit.setLongClickable(false); // 设置控件是否允许长点击
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// Both keys come from string resources, so every control set up here uses the same pair;
		// initPassGuardKeyBoard is called only after every option and key is in place.
		edit.setPublicKey(context.getString(R.string.rsa_mudule)); // 设置密码控件的公钥
		edit.setCipherKey(context.getString(R.string.rsa_exponent)); // 设置密码控件随机数公钥密文
		edit.initPassGuardKeyBoard(); // 完成初始化工作
	}

	// 获取密码强度？如果想区分数字和字母强度分别返回，该接口需要修改
	public static int getLevel(PassGuardEdit edit)
	{
		// 获取当前的密码强度
		int passw_level[] = edit.getPassLevel();
		int sec_level = 1;
		// Only the first entry of the level array is read; 2 and 3 pass through and any other
		// value maps to 1, so the result is always 1, 2 or 3.
		switch (passw_level[0])
		{
		case 2:
			sec_level = 2;
			break;
		case 3:
			sec_level = 3;
			break;
		default:
			sec_level = 1;
		}

		return sec_level;
	}

	public static String getPassWord(PassGuardEdit edit)
	{
		return edit.getOutput0();
	}
}
