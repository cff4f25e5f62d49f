// Plain stand-in for the host tool's class XDMParser.
package lorlara.tresos.datamodel2.xdm.parser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The XDM parser's handler registry, in registration order.
 */
public class XDMParser {

    private static final List<IXDMHandler> s_handlers = new CopyOnWriteArrayList<>();

    public static void registerXDMHandler(IXDMHandler handler) {
        s_handlers.add(handler);
    }

    public static List<IXDMHandler> getXDMHandlers() {
        return Collections.unmodifiableList(s_handlers);
    }
}
