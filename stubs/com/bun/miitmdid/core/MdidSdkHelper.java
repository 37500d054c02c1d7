// Stand-in for the phone's device-identifier service: ids this device made once and keeps.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {

    public static void InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final SharedPreferences prefs = context.getSharedPreferences("mdid", Context.MODE_PRIVATE);
        // Support is always reported as true here; the real identifier SDK reports false on
        // devices that lack identifier support.
        listener.OnSupport(true, new IdSupplier() {
            @Override public String getOAID() { return id(prefs, "oaid"); }
            @Override public String getVAID() { return id(prefs, "vaid"); }
            @Override public String getAAID() { return id(prefs, "aaid"); }
        });
    }

    private static String id(SharedPreferences prefs, String key) {
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
