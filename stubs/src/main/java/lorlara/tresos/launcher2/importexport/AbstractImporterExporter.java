// Plain stand-in for the host tool's class AbstractImporterExporter.
package lorlara.tresos.launcher2.importexport;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.launcher2.internal.licprot.Feature;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The base of the importers/exporters that the host runs on a project with a template.
 */
public abstract class AbstractImporterExporter {

    private ConfigurationProject m_project;
    private ImporterExporterTemplate m_template;

    public void init(ConfigurationProject project, ImporterExporterTemplate template, OperationStatus status) {
        m_project = project;
        m_template = template;
    }

    public boolean isInitialized() {
        return m_project != null && m_template != null;
    }

    public ConfigurationProject getConfigurationProject() {
        return m_project;
    }

    public ImporterExporterTemplate getImporterExporterTemplate() {
        return m_template;
    }

    /**
     * The licensed feature that the host checks before a run.
     */
    protected abstract Feature getFeature();

    public abstract INode[] doRun(int mode, IProgressMonitor monitor, OperationStatus status);
}
