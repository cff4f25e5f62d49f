// Plain stand-in for the host tool's class CustomDataAttributeXDMHandler.
package lorlara.tresos.datamodel2.asc.attribute;

import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;

public class CustomDataAttributeXDMHandler implements IXDMHandler {
}
