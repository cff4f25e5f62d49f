// Plain stand-in for the host tool's class ProjectPathMapping.
package lorlara.tresos.launcher2.importexport;

import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves the packages of loaded resources onto the project's package paths.
 */
public class ProjectPathMapping {

    private final Map<String, String> m_mappings = new LinkedHashMap<>();

    /**
     * @param mappings source=target entries of package paths such as A/B, separated by ';'
     */
    public ProjectPathMapping(List<AbstractResource> sources, ConfigurationProject project, String mappings) {
        for (String entry : mappings.split(";")) {
            int separator = entry.indexOf('=');
            if (separator > 0) {
                m_mappings.put(trim(entry.substring(0, separator)), trim(entry.substring(separator + 1)));
            }
        }
    }

    private static String trim(String path) {
        return path.trim().replaceAll("^/+|/+$", "");
    }

    /**
     * For each mapping whose source package the loaded resource holds, moves that package's content
     * to the target package path and drops the source package.
     */
    public void performPathMapping(AbstractResource resource, OperationStatus status) {
        ContainerDataNode root = resource.getRootNode();
        if (root == null) {
            status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR, resource.getURI() + " is not loaded."));
            return;
        }
        for (Map.Entry<String, String> mapping : m_mappings.entrySet()) {
            ContainerDataNode source = root.getPackage(mapping.getKey(), false);
            if (source == null) {
                continue;
            }
            source.getParent().removeChild(source);
            ContainerDataNode target = root.getPackage(mapping.getValue(), true);
            for (ContainerDataNode child : List.copyOf(source.getChildren())) {
                target.addChild(child);
            }
        }
    }
}
