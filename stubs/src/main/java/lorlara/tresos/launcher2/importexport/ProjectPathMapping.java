// Plain stand-in for the host tool's class ProjectPathMapping.
package lorlara.tresos.launcher2.importexport;

import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.List;

/**
 * Moves the packages of loaded resources onto the project's package paths.
 */
public class ProjectPathMapping {

    public ProjectPathMapping(List<AbstractResource> sources, ConfigurationProject project, String mappings) {
    }

    public void performPathMapping(AbstractResource resource, OperationStatus status) {
        throw new UnsupportedOperationException("The stand-in's path mapping is not written yet.");
    }
}
