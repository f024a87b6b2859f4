// Stand-in for the ESC/POS printer library (a device driver): finds the paired Bluetooth printers.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

public class BluetoothPrintersConnections {
    /** The first bonded device, or null when there is none. */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> devices = adapter == null ? null : adapter.getBondedDevices();
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        return new BluetoothConnection(devices.iterator().next());
    }
}
