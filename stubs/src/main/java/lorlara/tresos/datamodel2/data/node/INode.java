// Plain stand-in for the host tool's interface INode.
package lorlara.tresos.datamodel2.data.node;

/**
 * A node of a data model.
 */
public interface INode {

    String getName();

    INode getParent();
}
