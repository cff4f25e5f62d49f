// Plain stand-in for the host tool's interface IDataNode.
package lorlara.tresos.datamodel2.data.node;

import lorlara.tresos.datamodel2.data.attribute.IAttribute;

/**
 * A node that holds configuration data and attributes.
 */
public interface IDataNode extends INode {

    IAttribute getAttribute(String name);
}
