// Plain stand-in for the host tool's interface IAttribute.
package lorlara.tresos.datamodel2.data.attribute;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.lib2.util.InvalidOperationException;

/**
 * An attribute of a node.
 */
public interface IAttribute {

    /**
     * The attribute's values on the node.
     */
    String[] getValues(INode node) throws InvalidOperationException;
}
