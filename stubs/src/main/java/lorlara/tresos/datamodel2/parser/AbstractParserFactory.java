// Plain stand-in for the host tool's class AbstractParserFactory.
package lorlara.tresos.datamodel2.parser;

import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.lib2.util.InvalidOperationException;

/**
 * Gives the writer for a resource's content type.
 */
public abstract class AbstractParserFactory {

    public static IWriter getWriter(AbstractResource resource) throws InvalidOperationException {
        throw new UnsupportedOperationException("The stand-in's ARXML writer is not written yet.");
    }
}
