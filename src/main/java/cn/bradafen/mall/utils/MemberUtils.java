/*
 * Keeps the logged-in user's profile in two places, the static fields of Constants and a private
 * preferences file, and moves it between them: saveUserData writes both, initUserDataByCache
 * copies the file into memory, and clearUserData wipes both. All three find the file by the same
 * name, built from the app's version name.
 */
package cn.bradafen.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import cn.bradafen.mall.entity.LoginUserDataBySdk;

public class MemberUtils {

	/**
	 * Blanks the same eleven fields that saveUserData and initUserDataByCache set, all to empty
	 * strings, including LoginName, NickName and UserSex, which start with other values in
	 * Constants.
	 */
	private static void resetUserConstants() {
		Constants.UserId = "";
		Constants.UniqueId = "";
		Constants.PsonCustomId = "";
		Constants.LoginName = "";
		Constants.NickName = "";
		Constants.UserPic = "";
		Constants.UserEmail = "";
		Constants.UserTel = "";
		Constants.UserStatus = "";
		Constants.UserAuthStatus = "";
		Constants.UserSex = "";
	}

	/**
	 * If the package lookup fails, the file name is just config; because the name changes with
	 * each version, data stored under one version is not found after an update.
	 */
	private static String getVersionName(Context context) {
		String versionName = "";
		PackageManager manager = context.getPackageManager();
		try {
			versionName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * commit writes synchronously, so the file is empty when this returns; clear removes every key
	 * in the file, not only the user fields.
	 */
	private static void clearCachedPreferences(Context context) {
		context.getSharedPreferences("config" + getVersionName(context),
				Context.MODE_PRIVATE)
				.edit()
				.clear()
				.commit();
	}

	/** 清除缓存和内存中的用户信息  **/
	public static void clearUserData(Context context) {
		clearCachedPreferences(context);
		resetUserConstants();
	}

	/** 通过缓存初始化内存中的用户信息  **/
	public static void initUserDataByCache(Context context) {
		// Missing keys read as empty strings, so with no stored login every field, including
		// LoginName and NickName, ends up empty.
		SharedPreferences sp = context.getSharedPreferences("config" + getVersionName(context), Context.MODE_PRIVATE);
		Constants.UserId = sp.getString("UserId", "");
		Constants.UniqueId = sp.getString("UniqueId", "");
		Constants.PsonCustomId = sp.getString("PsonCustomId", "");
		Constants.LoginName = sp.getString("LoginName", "");
		Constants.NickName = sp.getString("NickName", "");
		Constants.UserPic = sp.getString("UserPic", "");
		Constants.UserEmail = sp.getString("UserEmail", "");
		Constants.UserTel = sp.getString("UserTel", "");
		Constants.UserStatus = sp.getString("UserStatus", "");
		Constants.UserAuthStatus = sp.getString("UserAuthStatus", "");
		Constants.UserSex = sp.getString("UserSex", "");
	}

	/**
	 * 保存用户信息到内存和缓存
	 * 
	 * @param context
	 * @param loginResult
	 */
	public static void saveUserData(Context context,
			LoginUserDataBySdk loginResult) {
		SharedPreferences sp = context.getSharedPreferences("config"
				+ getVersionName(context),
				Context.MODE_PRIVATE);
		// Concatenating with an empty string turns id, status and authStatus into text whatever
		// their declared type; a null object would become the text null.
		String id = loginResult.getId() + "";
		String uniqueId = loginResult.getUniqueId();
		String psonCustomId = loginResult.getPsonCustomId();
		String name = loginResult.getName();
		String nickName = loginResult.getNick();
		String avatarUrl = loginResult.getAvatar();
		String email = loginResult.getEmail();
		String phone = loginResult.getPhoneNo();
		String status = loginResult.getStatus() + "";
		String authStatus = loginResult.getAuthStatus() + "";
		String gender = loginResult.getGender();

		// Memory is updated before the file, and both use the same key names that
		// initUserDataByCache reads back.
		Constants.UserId = id;
		Constants.UniqueId = uniqueId;
		Constants.PsonCustomId = psonCustomId;
		Constants.LoginName = name;
		Constants.NickName = nickName;
		Constants.UserPic = avatarUrl;
		Constants.UserEmail = email;
		Constants.UserTel = phone;
		Constants.UserStatus = status;
		Constants.UserAuthStatus = authStatus;
		Constants.UserSex = gender;

		SharedPreferences.Editor localEditor = sp.edit();
		localEditor.putString("UserId", id);
		localEditor.putString("UniqueId", uniqueId);
		localEditor.putString("PsonCustomId", psonCustomId);
		localEditor.putString("LoginName", name);
		localEditor.putString("NickName", nickName);
		localEditor.putString("UserPic", avatarUrl);
		localEditor.putString("UserEmail", email);
		localEditor.putString("UserTel", phone);
		localEditor.putString("UserStatus", status);
		localEditor.putString("UserAuthStatus", authStatus);
		localEditor.putString("UserSex", gender);
		localEditor.commit();
	}
}
