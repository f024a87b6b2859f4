// Stand-in for the Bluetooth POS printer library (a device driver): what the app hears of the connection.
package com.leerybit.escpos;

public interface DeviceCallbacks {
    void onConnected();

    void onDisconnected();

    void onFailure();
}
