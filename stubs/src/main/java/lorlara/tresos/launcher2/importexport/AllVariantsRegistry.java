// Plain stand-in for the host tool's class AllVariantsRegistry.
package lorlara.tresos.launcher2.importexport;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * Exports the post-build selectable variants of a project.
 */
public class AllVariantsRegistry {

    public static void exportPBSelectableVariants(DataModel model, String version, String targetPath,
        OperationStatus status) {
        throw new UnsupportedOperationException("The stand-in's variant export is not written yet.");
    }
}
