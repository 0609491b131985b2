// Stand-in for Google Maps' GoogleMap. Maps are drawn by Google Play services, which these
// machines lack (the served play-services-maps only forwards to it); the app only passes one along.
package com.google.android.gms.maps;

public final class GoogleMap {
}
