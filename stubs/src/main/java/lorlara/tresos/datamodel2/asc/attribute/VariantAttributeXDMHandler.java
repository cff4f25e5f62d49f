// Plain stand-in for the host tool's class VariantAttributeXDMHandler.
package lorlara.tresos.datamodel2.asc.attribute;

import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;

public class VariantAttributeXDMHandler implements IXDMHandler {
}
