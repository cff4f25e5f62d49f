// Plain stand-in for the host tool's class ARPackageInternal.
package lorlara.tresos.datamodel2.asc.utility.internal;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;

/**
 * Helpers for AR-PACKAGE nodes.
 */
public class ARPackageInternal {

    /**
     * The node itself or its nearest ancestor that is a package, else null.
     */
    public static INode getNextParentARPackage(INode node) {
        INode current = node;
        while (current != null && !isPackage(current)) {
            current = current.getParent();
        }
        return current;
    }

    private static boolean isPackage(INode node) {
        return node instanceof ContainerDataNode && ContainerDataNode.PACKAGE.equals(((ContainerDataNode) node).getKind());
    }
}
