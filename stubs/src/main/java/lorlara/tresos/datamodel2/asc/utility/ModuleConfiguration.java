// Plain stand-in for the host tool's class ModuleConfiguration (data model side).
package lorlara.tresos.datamodel2.asc.utility;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds module configurations: the ECUC-MODULE-CONFIGURATION-VALUES node inside each element.
 */
public class ModuleConfiguration {

    /**
     * Every module configuration of the model, in package order.
     */
    public static List<ContainerDataNode> getAll(DataModel model, OperationStatus status) {
        List<ContainerDataNode> configs = new ArrayList<>();
        collect(model.getRootNode(), configs);
        return configs;
    }

    private static void collect(ContainerDataNode node, List<ContainerDataNode> configs) {
        for (ContainerDataNode child : node.getChildren()) {
            if (ContainerDataNode.MODULE_CONFIGURATION.equals(child.getKind())) {
                configs.add(child);
            } else if (!ContainerDataNode.CONTAINER.equals(child.getKind())) {
                collect(child, configs);
            }
        }
    }

    /**
     * The module configuration of the name in the package path "A/B" of the loaded resource, or
     * null.
     */
    public static ContainerDataNode get(AbstractResource resource, String packagePath, String name,
        OperationStatus status) {
        ContainerDataNode node = resource.getRootNode();
        if (node == null) {
            status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR, resource.getURI() + " is not loaded."));
            return null;
        }
        node = node.getPackage(packagePath, false);
        ContainerDataNode element = node == null ? null : node.getChild(ContainerDataNode.ELEMENT, name);
        return element == null ? null : element.getChild(ContainerDataNode.MODULE_CONFIGURATION, name);
    }
}
