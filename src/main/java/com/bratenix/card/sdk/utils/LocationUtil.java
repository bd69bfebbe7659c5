/*
 * Geographic helpers that give great-circle distance in metres or in miles. A pair of conversions
 * shifts and slightly perturbs latitude and longitude between two coordinate frames. All methods
 * are static and share only the constants and the degree/radian helpers.
 */
package com.bratenix.card.sdk.utils;

public class LocationUtil {

    /**
     * Equatorial radius in metres, so DistanceOfTwoPoints returns metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private static final double x_pi = Math.PI * 3000.0 / 180.0;

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula for the central angle between the two points, in radians.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, e.g. 1234.56789 becomes 1234.5679.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }


    /**
     * 百度经纬度解密
     */
    public static double[] bd_decrypt(double bd_lat, double bd_lon){
        // Removes the fixed offsets that bd_encrypt adds, then reverses the radius and angle
        // perturbations using the shifted values. It therefore only approximately undoes
        // bd_encrypt. Latitude comes first in the result.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lat, gg_lon};
    }

    /**
     * 百度经纬度加密
     */
    public static double[] bd_encrypt(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 计算两点间的距离（英里）
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {

        double theta = lon1 - lon2;
        // Spherical law of cosines; the resulting angle in radians is converted to degrees of arc
        // next.
        double dist = Math.acos(Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta)));
        dist = rad2deg(dist);
        // Uses 60 nautical miles per degree of arc, times 1.1515 statute miles per nautical mile.
        dist = dist * 60 * 1.1515;
        return dist;
    }

    static double deg2rad(double deg) {
        return (deg / 180.0 * Math.PI);
    }

    /* This function converts radians to decimal degrees */
    static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


}
