/*
 * Application subclass that, at process start, sets two flags on the PoolProxyChannel singleton
 * and starts the device-identifier SDK, whose listener copies the OAID, VAID and AAID it supplies
 * into static fields of PoolReport. Any exception thrown during this setup is caught and logged,
 * so the app still starts, only without the identifiers.
 */
package com.sybevio.app.sdk.application;

import android.app.Application;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolReport;
import com.sybevio.app.sdk.framework.PoolSdkLog;

public class PoolBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            PoolProxyChannel.getInstance().isUseOaid=true;
            PoolProxyChannel.getInstance().isUseLastChannel=false;

            MdidSdkHelper.InitSdk(this, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    // A null supplier leaves the earlier PoolReport values untouched.
                    if (idSupplier == null)
                        return;

                    //得到 OAID/VAID/AAID等值
                    PoolReport.oaid = idSupplier.getOAID();
                    PoolReport.vaid = idSupplier.getVAID();
                    PoolReport.aaid = idSupplier.getAAID();
                }
            });
        } catch (Exception e) {
            PoolSdkLog.logError("MdidSdkHelper InitSdk Exception:" + e.toString());
        }
    }
}
