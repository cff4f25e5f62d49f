// Plain stand-in for the host tool's class AdminDataXDMHandler.
package lorlara.tresos.datamodel2.asc.attribute;

import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;

public class AdminDataXDMHandler implements IXDMHandler {
}
