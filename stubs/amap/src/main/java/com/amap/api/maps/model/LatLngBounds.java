// Stand-in for the AMap SDK class com.amap.api.maps.model.LatLngBounds.
package com.amap.api.maps.model;

/**
 * The smallest box of degrees that holds every point given to its builder.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {

        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        /**
         * Takes a plain longitude min and max, so unlike the SDK, points across the 180° meridian
         * make the box span the long way round.
         */
        public Builder include(LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
