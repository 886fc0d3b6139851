/*
 * Shifts a latitude/longitude pair by an offset built from polynomial and sine series, returning
 * it as [latitude, longitude]. Points outside a fixed latitude/longitude box come back unchanged.
 * transform gets the raw offsets from transformLat and transformLon, which work in the same linear
 * units as semiMajorAxis. It then divides them by the ellipsoid's radii of curvature to turn them
 * into degrees.
 */
package com.quariza.shadowalk.utils;

public class MapFixUtil {

    // 常量
    static final double semiMajorAxis = 6378245.0;
    static final double eccentricitySquared = 0.00669342162296594323;
    static final double pi = Math.PI;

    public static double[] transform(double latitude, double longitude) {
        double[] ret = new double[2];
        // The box bounds are compared strictly, so a point exactly on an edge counts as inside and
        // is shifted.
        if (outOfChina(latitude, longitude)) {
            ret[0] = latitude;
            ret[1] = longitude;
            return ret;
        }
        // Both helpers receive the longitude offset first and the latitude offset second, whatever
        // their parameter names say.
        double difLatitude = transformLat(longitude - 105.0, latitude - 35.0);
        double difLongitude = transformLon(longitude - 105.0, latitude - 35.0);

        double radLatitude = latitude / 180.0 * pi;
        double magic = Math.sin(radLatitude);
        // magic is 1 − e²·sin²φ. At the equator it is 1, so sqrtMagic is also 1 and both radii
        // below reduce to their simplest form.
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        // The latitude offset is divided by the meridian radius a(1−e²)/magic^1.5, and the
        // longitude offset by the parallel radius (a/√magic)·cosφ, each converted to degrees by
        // ·180/π. The box stops below 56°, so cosφ stays well above zero.
        difLatitude = (difLatitude * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi);
        difLongitude = (difLongitude * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLatitude) * pi);

        double latitude0 = latitude + difLatitude;
        double longitude0 = longitude + difLongitude;

        ret[0] = latitude0;
        ret[1] = longitude0;
        return ret;
    }

    private static boolean outOfChina(double latitude, double longitude) {
        if (longitude < 72.004 || longitude > 137.8347)
            return true;
        if (latitude < 0.8293 || latitude > 55.8271)
            return true;
        return false;
    }

    private static double transformLat(double latitude0, double longitude0) {
        double ret;
        ret = -100.0 + 2.0 * latitude0 + 3.0 * longitude0
                + 0.2 * longitude0 * longitude0 + 0.1 * latitude0
                * longitude0 + 0.2 * Math.sqrt(Math.abs(latitude0));
        ret += (20.0 * Math.sin(6.0 * latitude0 * pi) + 20.0 * Math
                .sin(2.0 * latitude0 * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(longitude0 * pi) + 40.0 * Math
                .sin(longitude0 / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(longitude0 / 12.0 * pi) + 320 * Math
                .sin(longitude0 * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double latitude0, double longitude0) {
        double ret;
        ret = 300.0 + latitude0 + 2.0 * longitude0 + 0.1 * latitude0
                * latitude0 + 0.1 * latitude0 * longitude0 + 0.1
                * Math.sqrt(Math.abs(latitude0));
        ret += (20.0 * Math.sin(6.0 * latitude0 * pi) + 20.0 * Math
                .sin(2.0 * latitude0 * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(latitude0 * pi) + 40.0 * Math
                .sin(latitude0 / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(latitude0 / 12.0 * pi) + 300.0 * Math
                .sin(latitude0 / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

}
