// Stand-in for the device-identifier service's supplier of the device's ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
    String getVAID();
    String getAAID();
}
