// Plain stand-in for the host tool's class OperationStatus.
package lorlara.tresos.lib2.util;

import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The outcome of an operation: a code with its parameters and severity, and the statuses added
 * to it.
 */
public class OperationStatus {

    public static final int OK = 0;
    public static final int WARNING = 2;
    public static final int ERROR = 4;

    private final String m_code;
    private final int m_severity;
    private final Object[] m_params;
    private final String m_plainMessage;
    private final List<OperationStatus> m_children = new ArrayList<>();

    public OperationStatus(String code, int severity, Object[] params, boolean sealed) {
        this(code, severity, params, null);
    }

    public OperationStatus(String code, int severity, Object[] params, boolean sealed, Date timestamp) {
        this(code, severity, params, null);
    }

    private OperationStatus(String code, int severity, Object[] params, String plainMessage) {
        m_code = code;
        m_severity = severity;
        m_params = params;
        m_plainMessage = plainMessage;
    }

    /**
     * A new status with nothing in it.
     */
    public static OperationStatus getOkStatus() {
        return new OperationStatus(null, OK, new Object[0], null);
    }

    /**
     * A status of the host itself, with a plain message.
     */
    public static OperationStatus newStatus(int severity, String message) {
        return new OperationStatus(null, severity, new Object[0], message);
    }

    public void addStatus(OperationStatus status) {
        m_children.add(status);
    }

    public void addStatus(OperationStatus status, Throwable cause) {
        ErrorLog.INSTANCE.log(cause);
        addStatus(status);
    }

    /**
     * False once this status or one added to it is an error.
     */
    public boolean isOk() {
        return m_severity < ERROR && m_children.stream().allMatch(OperationStatus::isOk);
    }

    public int getSeverity() {
        return m_severity;
    }

    public List<OperationStatus> getChildren() {
        return Collections.unmodifiableList(m_children);
    }

    /**
     * The name of the bundle that holds the texts of the codes; none for a plain status.
     */
    public String getResourceBundleName() {
        return null;
    }

    /**
     * The text registered for the code, formatted with the parameters; null for a status with
     * neither code nor message.
     */
    public String getMessage() {
        if (m_code == null) {
            return m_plainMessage;
        }
        String name = OperationStatusRegistry.getName(getClass(), m_code);
        String pattern = ResourceHandler.getResourceBundle(getResourceBundleName(), Locale.getDefault()).getString(name);
        return new MessageFormat(pattern).format(m_params);
    }
}
