// Stand-in for the ESC/POS printer library (a device driver): one of the errors it reports.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
