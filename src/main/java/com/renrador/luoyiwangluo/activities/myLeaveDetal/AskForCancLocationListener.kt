/*
 * Fills the shared location holder from location updates. It first stores a raw longitude,latitude
 * string, then replaces it with a geocoded address when one is found. The submit click listener
 * checks this same holder, so any non-empty value lets submission pass.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renrador.generalutils.LogerUtils
import kotlin.jvm.internal.Ref
import java.io.IOException

class AskForCancLocationListener(val activity:MyLeaveDetailActivity, private val locationManager:LocationManager, private val locations:Ref.ObjectRef<String>,private val dialog:AlertDialog) : LocationListener{
    override fun onLocationChanged(location: Location) {
        // Longitude comes first, as in 116.4,39.9, which is the reverse of the Geocoder argument
        // order below.
        locations.element = "${location.longitude},${location.latitude}"
        LogerUtils.e("location = ${locations.element}")
        val geocoder: Geocoder = Geocoder(activity as Context)
        // A geocoder IOException is logged, and the raw coordinate string stays in the holder.
        val locationList: List<Address>? = try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            LogerUtils.e("geocoder unavailable: ${e.message}")
            null
        }
        if (locationList != null) {
            // With maxResults 1 the loop runs at most once and stores that address's last line.
            for (i in locationList) {
                val address: String = i.getAddressLine(i.maxAddressLineIndex)
                locations.element = address
            }
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
