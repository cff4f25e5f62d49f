// Plain stand-in for the host tool's class AbstractParserFactory.
package lorlara.tresos.datamodel2.parser;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * Gives the writer for a resource's content type.
 */
public abstract class AbstractParserFactory {

    /**
     * @throws InvalidOperationException when no writer supports the resource's content type
     */
    public static IWriter getWriter(AbstractResource resource) throws InvalidOperationException {
        if (!AbstractASParserFactory.getInstance().isSupported(resource.getContentType())) {
            throw new InvalidOperationException(OperationStatus.newStatus(OperationStatus.ERROR,
                "No writer for content type " + resource.getContentType() + "."));
        }
        return new ArxmlWriter(resource);
    }
}
