// Stand-in for the Bluetooth POS printer library (a device driver): the printer for 60 mm paper.
package com.leerybit.escpos;

import android.content.Context;

public class PosPrinter60mm extends PosPrinter {
    public PosPrinter60mm(Context context) {
        super(context);
    }
}
