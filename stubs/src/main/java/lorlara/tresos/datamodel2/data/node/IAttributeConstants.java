// Plain stand-in for the host tool's interface IAttributeConstants.
package lorlara.tresos.datamodel2.data.node;

/**
 * Names of node attributes.
 */
public interface IAttributeConstants {

    /** The definition path of a node. */
    String ATTR_DEF = "DEF";
}
