// Plain stand-in for the host tool's class FormulaExpressionXDMHandler.
package lorlara.tresos.datamodel2.asc.attribute;

import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;

public class FormulaExpressionXDMHandler implements IXDMHandler {
}
