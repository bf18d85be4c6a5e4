/*
 * Keeps one LocationManager per process and writes each position fix into BaseConstants as
 * latitude and longitude text plus a numeric altitude. startLocationUpdates takes each enabled
 * provider's last fix, then registers the shared listener. removeLocationUpdatesListener
 * unregisters it and allows a later start.
 */
package com.dorbero.pbox.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.LogUtil;

/**
 * Follows the phone's position (GPS and network providers) while a test screen needs it (A-GPS
 * request, altitude): each fix goes to BaseConstants.sLatitude, sLongitude and sAltitudeGPS.
 */
public class LocationUtils {

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile LocationUtils instance;

    private final LocationManager locationManager;
    private boolean listening;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }
    };

    private LocationUtils(Context context) {
        // With the application context, the singleton does not hold on to the screen that first
        // asked for it.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /** Takes the last known position at once, then each new one. Without location permission nothing happens. */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // listening is set only when at least one provider is enabled, so with both off a later
        // call tries again.
        if (locationManager == null || listening) {
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // GPS is read first, so when both providers hold a last fix the network one is
                // written last and stays.
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    setLocation(last);
                }
                // Minimum interval 1000 ms and minimum move 1 m, delivered on the main thread;
                // both providers feed one listener, so the latest fix from either wins.
                locationManager.requestLocationUpdates(provider, 1000L, 1f, listener, Looper.getMainLooper());
                listening = true;
            }
        } catch (SecurityException e) {
            LogUtil.error("LocationUtils", "no location permission: " + e.getMessage());
        }
    }

    public void removeLocationUpdatesListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
        listening = false;
    }

    /**
     * getAltitude gives 0.0 for a fix without altitude, and that 0.0 overwrites sAltitudeGPS.
     */
    private static void setLocation(Location location) {
        BaseConstants.sLatitude = String.valueOf(location.getLatitude());
        BaseConstants.sLongitude = String.valueOf(location.getLongitude());
        BaseConstants.sAltitudeGPS = location.getAltitude();
    }
}
