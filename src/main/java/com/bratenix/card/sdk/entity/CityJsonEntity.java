/*
 * Models the province, city and district tree parsed from JSON. No constructor or setter writes
 * these fields, so only deserialization fills them. Each level returns its name as the picker
 * text, which lets the three lists feed a linked picker directly. The nested CityEntity is
 * distinct from com.bratenix.card.sdk.entity.CityEntity.
 */
package com.bratenix.card.sdk.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The province/city/district tree read from assets/province_data.json.
 */
public class CityJsonEntity {

    /**
     * Null if the parsed JSON has no "province" key.
     */
    private ArrayList<ProvinceEntity> province;

    public ArrayList<ProvinceEntity> getProvince() {
        return province;
    }

    public static class ProvinceEntity implements IPickerViewData {
        private String name;
        private String zipcode;
        private List<CityEntity> city;

        public String getZipcode() {
            return zipcode;
        }

        public List<CityEntity> getCity() {
            return city;
        }

        /**
         * The picker shows the name; the zipcode is read separately through getZipcode.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityEntity implements IPickerViewData {
            private String name;
            private String zipcode;
            /**
             * Null for a city whose JSON lacks a district list.
             */
            private List<DistrictEntity> district;

            public String getZipcode() {
                return zipcode;
            }

            public List<DistrictEntity> getDistrict() {
                return district;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class DistrictEntity implements IPickerViewData {
                private String name;
                private String zipcode;

                public String getZipcode() {
                    return zipcode;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
