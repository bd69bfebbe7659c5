/*
 * Maps Chinese city names to fixed integer ids from a hard-coded table, through one lazily created
 * shared instance. getCityId strips the city suffix before lookup. Unknown names fall back to the
 * id used for 北京.
 */
package com.bratenix.card.sdk.utils;

import java.util.HashMap;
import java.util.Map;

public class MerchantManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MerchantManager merchantManager;
    Map<String, Integer> citylist = new HashMap<>();

    public MerchantManager() {
        // Fills the table once per instance; the shown code never changes it afterwards.
        citylist = getLocalCitys();
    }

    public static MerchantManager getInstance() {
        if (merchantManager == null) {
            merchantManager = new MerchantManager();
        }
        return merchantManager;
    }

    private Map<String, Integer> getLocalCitys() {
        Map<String, Integer> maplist = new HashMap<>();
        maplist.put("北京", 13);
        maplist.put("成都", 105);
        maplist.put("长沙", 109);
        maplist.put("长春", 114);
        maplist.put("大连", 151);
        maplist.put("大同", 192);
        maplist.put("都江堰", 212);
        maplist.put("福州", 99);
        maplist.put("佛山", 163);
        maplist.put("广州", 92);
        maplist.put("杭州", 96);
        maplist.put("合肥", 101);
        maplist.put("海口", 112);
        maplist.put("呼和浩特", 115);
        maplist.put("济南", 88);
        maplist.put("晋中", 204);
        maplist.put("昆明", 95);
        maplist.put("廊坊", 210);
        maplist.put("南昌", 93);
        maplist.put("宁波", 97);
        maplist.put("南京", 110);
        maplist.put("上海", 87);
        maplist.put("沈阳", 89);
        maplist.put("深圳", 91);
        maplist.put("石家庄", 107);
        maplist.put("汕头", 217);
        maplist.put("天津", 94);
        maplist.put("太原", 111);
        return maplist;

    }

    public int getCityId(String cityName) {
        int id;
        // Removes every 市 character, so "上海市" looks up "上海" and yields 87. A null name throws
        // here.
        cityName = cityName.replaceAll("市","");
        if (citylist.containsKey(cityName)) {
            id = citylist.get(cityName);
        } else {
            // Unknown names, e.g. "西安", get 13.
            id = 13;
        }
        return id;
    }
}
