/*
 * Read-only holder of a named attribute and its key-value choices; the nested Attr is static, so
 * it exists without an outer instance.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One filter attribute of a category (e.g. brand) with its values.
 */
public class GetProductProductAttributivetResponce implements Serializable {
	private String Name;
	private ArrayList<Attr> Attr;

	public String getName() {
		return Name;
	}

	/**
	 * Returns the live list, or null if it was never filled.
	 */
	public ArrayList<Attr> getAttr() {
		return Attr;
	}

	/**
	 * One value of the attribute: the key sent back in filters and the text shown.
	 */
	public static class Attr implements Serializable {
		private String Key;
		private String Value;

		public String getKey() {
			return Key;
		}

		public String getValue() {
			return Value;
		}
	}
}
