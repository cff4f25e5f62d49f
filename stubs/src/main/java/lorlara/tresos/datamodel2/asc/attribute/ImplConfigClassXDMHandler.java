// Plain stand-in for the host tool's class ImplConfigClassXDMHandler.
package lorlara.tresos.datamodel2.asc.attribute;

import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;

public class ImplConfigClassXDMHandler implements IXDMHandler {
}
