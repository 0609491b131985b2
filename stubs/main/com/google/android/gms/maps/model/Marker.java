// Stand-in for Google Maps' Marker. Markers are drawn by Google Play services, absent here;
// this one only keeps the position that it is given.
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
