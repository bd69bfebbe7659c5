/*
 * Parses JSON with Gson and prints the stack trace instead of throwing: a single object gives null
 * on failure, and for arrays one method keeps what parsed while the other drops everything.
 */
package cn.bradafen.mall.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Gson 解析工具
 */
public class GsonTools {

	/**
	 * 把 json 解析成一个对象, 解析失败时为 null
	 */
	public static <T> T changeGsonToBean(String json, Class<T> cls) {
		try {
			// Also null when json is null or empty, since Gson returns null then.
			return new Gson().fromJson(json, cls);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把 json 数组解析成对象列表, 解析失败时为空列表
	 */
	public static <T> ArrayList<T> changeGsonToBeanArrayList(String json, Class<T> cls) {
		ArrayList<T> list = new ArrayList<T>();
		try {
			Gson gson = new Gson();
			JsonArray array = JsonParser.parseString(json).getAsJsonArray();
			for (JsonElement element : array) {
				// A failing element ends the loop, but earlier elements stay, so the list can be
				// partial.
				list.add(gson.fromJson(element, cls));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 同 changeGsonToBeanArrayList, 解析失败时为 null
	 */
	public static <T> ArrayList<T> changeGsonToBeanArrayLists(String json, Class<T> cls) {
		try {
			Gson gson = new Gson();
			JsonArray array = JsonParser.parseString(json).getAsJsonArray();
			ArrayList<T> list = new ArrayList<T>();
			for (JsonElement element : array) {
				list.add(gson.fromJson(element, cls));
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, even on the last element, discards the whole list.
			return null;
		}
	}
}
