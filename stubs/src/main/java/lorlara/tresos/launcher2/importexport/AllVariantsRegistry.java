// Plain stand-in for the host tool's class AllVariantsRegistry.
package lorlara.tresos.launcher2.importexport;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.asc.utility.ModuleConfiguration;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.parser.AbstractParserFactory;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.datamodel2.resource.ResourceManager;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.datamodel2.utility.AscWriterOptions;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Exports the post-build selectable variants of a project.
 */
public class AllVariantsRegistry {

    /**
     * Writes one file per selectable variant, named after it, into the target folder, with the
     * model's module configurations in the AUTOSAR version given.
     */
    public static void exportPBSelectableVariants(DataModel model, String version, String targetPath,
        OperationStatus status) {
        List<INode> configs = new ArrayList<>(ModuleConfiguration.getAll(model, status));
        for (String variant : model.getVariantStructure().getSelectableVariants()) {
            URI uri = URI.createFileURI(new File(targetPath, variant + ".arxml"), status);
            AbstractResource resource = uri.getResource(status);
            resource.setContentType(new ContentType(AbstractASParserFactory.CONTENT_TYPE_AUTOSAR + "_" + version), status);
            try {
                AbstractParserFactory.getWriter(resource).write(configs, AscWriterOptions.createFromOptionsMap(Map.of(), model), status);
            } catch (InvalidOperationException ex) {
                status.addStatus(ex.getStatus());
            }
            ResourceManager.INSTANCE.removeResource(uri, status);
        }
    }
}
