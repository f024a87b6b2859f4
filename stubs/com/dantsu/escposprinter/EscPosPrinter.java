// Stand-in for the ESC/POS printer library (a device driver): sends formatted text to a printer connection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.nio.charset.StandardCharsets;

public class EscPosPrinter {
    private final BluetoothConnection connection;
    private final int printerWidthPx;

    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        if (connection == null) {
            throw new EscPosConnectionException("No printer is paired");
        }
        this.connection = connection;
        this.printerWidthPx = Math.round(printerWidthMM * printerDpi / 25.4f);
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        connection.write(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public EscPosPrinter disconnectPrinter() {
        connection.disconnect();
        return this;
    }
}
