// Plain stand-in for the host tool's class ASLoadSaveUtility.
package lorlara.tresos.datamodel2.asc.utility;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.datamodel2.utility.MergeOptions;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Loads AUTOSAR files and imports their module configurations into a project.
 */
public class ASLoadSaveUtility {

    public static AbstractResource load(URI uri, DataModel model, Map<String, String> options, IProgressMonitor monitor,
        OperationStatus status) {
        throw new UnsupportedOperationException("The stand-in's ARXML reader is not written yet.");
    }

    public static List<ContainerDataNode> importNodes(List<ContainerDataNode> nodes, DataModel model,
        MergeOptions options, IProgressMonitor monitor, OperationStatus status) {
        throw new UnsupportedOperationException("The stand-in's import is not written yet.");
    }
}
