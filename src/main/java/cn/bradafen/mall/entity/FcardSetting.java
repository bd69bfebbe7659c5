/*
 * Wraps a list of FcardSettingItem entries, and its lookup and size pass straight through to that
 * list, which the constructor and setArray store without copying.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FcardSetting implements Serializable {

	private ArrayList<FcardSettingItem> array;
	
	public FcardSetting(ArrayList<FcardSettingItem> array) {
		this.array = array;
	}
	
	public FcardSettingItem get(int i) {
		return this.array.get(i);
	}
	
	public ArrayList<FcardSettingItem> getArray() {
		return array;
	}

	public void setArray(ArrayList<FcardSettingItem> array) {
		this.array = array;
	}

	public int size() {
		return this.array.size();
	}
}
