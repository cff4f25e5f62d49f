// Plain stand-in for the host tool's interface IOperationStatusFactory.
package lorlara.tresos.lib2.util;

import java.util.Date;

/**
 * Creates the statuses of one status class from their codes.
 */
public interface IOperationStatusFactory<T extends OperationStatus> {

    T newStatus(String code, Object[] params);

    T newStatus(String code, Object[] params, Date timestamp);

    Class<T> getOperationStatusClass();
}
