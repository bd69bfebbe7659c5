/*
 * Adapts a CardStoreResponceBaseEntity reply to the map-based Result callback, picking the list
 * shape or the status shape from the rows flag set at construction.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hands a reply to a Result in map form. Status replies give {"status": "ok"|"error",
 * "amount": first data item}; list replies give one map per item, {"productContext": item as
 * JSON, "Totalpages": page count}.
 */
class ResultTaskListener extends TaskListener {
	private final Result result;
	/**
	 * When true, each data item becomes a row map; when false, the reply becomes one status map.
	 */
	private final boolean rows;

	ResultTaskListener(Result result, boolean rows) {
		this.result = result;
		this.rows = rows;
	}

	@Override
	public void post(CardStoreResponceBaseEntity entity) {
		if (entity == null) {
			// A null reply is reported as a null value in either mode.
			result.getResult(0, null);
			return;
		}
		List<?> data = entity.getData();
		if (rows) {
			ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			// Null data gives an empty list, not null.
			if (data != null) {
				Gson gson = new Gson();
				for (Object item : data) {
					HashMap<String, String> row = new HashMap<String, String>();
					row.put("productContext", gson.toJson(item));
					// Every row repeats the same page count. For example, three items with
					// pageCount 5 give three maps, each with Totalpages "5".
					row.put("Totalpages", String.valueOf(entity.getPageCount()));
					list.add(row);
				}
			}
			result.getResult(0, list);
			return;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("status", entity.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK ? "ok" : "error");
		if (data != null && !data.isEmpty()) {
			// amount is the first item's toString(), not JSON, and later items are dropped; with
			// no data the key is absent.
			map.put("amount", String.valueOf(data.get(0)));
		}
		result.getResult(0, map);
	}
}
