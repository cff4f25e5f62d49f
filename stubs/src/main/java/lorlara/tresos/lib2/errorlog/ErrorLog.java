// Plain stand-in for the host tool's class ErrorLog.
package lorlara.tresos.lib2.errorlog;

import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * The host's error log; the stand-in prints to stderr.
 */
public class ErrorLog {

    public static final ErrorLog INSTANCE = new ErrorLog();

    public void log(OperationStatus status) {
        System.err.println("ErrorLog: " + status.getMessage());
    }

    public void log(Throwable error) {
        if (error instanceof InvalidOperationException) {
            log(((InvalidOperationException) error).getStatus());
        } else {
            error.printStackTrace();
        }
    }
}
