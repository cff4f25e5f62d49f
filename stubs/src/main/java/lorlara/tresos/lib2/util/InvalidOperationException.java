// Plain stand-in for the host tool's class InvalidOperationException.
package lorlara.tresos.lib2.util;

/**
 * An operation that could not be done, with the status that tells why.
 */
public class InvalidOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final OperationStatus m_status;

    public InvalidOperationException(OperationStatus status) {
        super(status.getMessage());
        m_status = status;
    }

    public OperationStatus getStatus() {
        return m_status;
    }
}
