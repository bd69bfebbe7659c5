package com.bratenix.card.sdk.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The province/city/district tree read from assets/province_data.json.
 */
public class CityJsonEntity {

    private ArrayList<ProvinceEntity> province;

    public ArrayList<ProvinceEntity> getProvince() {
        return province;
    }

    public static class ProvinceEntity {
        private String name;
        private String zipcode;
        private List<CityEntity> city;

        public String getZipcode() {
            return zipcode;
        }

        public List<CityEntity> getCity() {
            return city;
        }

        public String getPickerViewText() {
            return name;
        }

        public static class CityEntity {
            private String name;
            private String zipcode;
            private List<DistrictEntity> district;

            public String getZipcode() {
                return zipcode;
            }

            public List<DistrictEntity> getDistrict() {
                return district;
            }

            public String getPickerViewText() {
                return name;
            }

            public static class DistrictEntity {
                private String name;
                private String zipcode;

                public String getZipcode() {
                    return zipcode;
                }

                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
