// Stand-in for the Bluetooth POS printer library (a device driver): the printer for 80 mm paper.
package com.leerybit.escpos;

import android.content.Context;

public class PosPrinter80mm extends PosPrinter {
    public PosPrinter80mm(Context context) {
        super(context);
    }
}
