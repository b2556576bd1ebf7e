// Stand-in for the Maps SDK's marker delegate: the state of one marker on the stand-in map.
package com.google.android.gms.internal.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegate {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public float rotation;
    public float anchorU = 0.5f;
    public float anchorV = 1f;
    public boolean infoWindowShown;

    /** Sets the anchor. */
    public void zzq(float u, float v) throws RemoteException {
        anchorU = u;
        anchorV = v;
    }

    /** Returns the position. */
    public LatLng zzj() throws RemoteException {
        return position;
    }

    /** Sets the rotation. */
    public void zzx(float degrees) throws RemoteException {
        rotation = degrees;
    }

    /** Shows the info window. */
    public void zzD() throws RemoteException {
        infoWindowShown = true;
    }
}
