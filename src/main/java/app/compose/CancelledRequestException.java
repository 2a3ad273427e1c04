/*
 * CancellationException that also carries an integer code and the request object it concerns.
 */
package app.compose;

import java.util.concurrent.CancellationException;

public final class CancelledRequestException extends CancellationException {
    public final int code;
    public final t.j_2 request;

    public CancelledRequestException(int i2, t.j_2 request) {
        this.code = i2;
        this.request = request;
    }
}
