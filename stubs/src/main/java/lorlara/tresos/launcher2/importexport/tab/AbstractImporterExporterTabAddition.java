// Plain stand-in for the host tool's class AbstractImporterExporterTabAddition.
package lorlara.tresos.launcher2.importexport.tab;

import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.lib2.util.OperationStatus;

import org.eclipse.swt.widgets.Composite;

/**
 * A plug-in's part of the host's template editor. The host creates it by name and hands it the
 * template.
 */
public abstract class AbstractImporterExporterTabAddition {

    private ImporterExporterTemplate m_template;

    public void init(ImporterExporterTemplate template) {
        m_template = template;
    }

    public ImporterExporterTemplate getTemplate() {
        return m_template;
    }

    /**
     * The template's addition of the id that this tab names.
     */
    public AbstractTemplateAddition getTemplateAddition(OperationStatus status) {
        return m_template.getTemplateAdditionInstance(getTemplateAdditionId(), status);
    }

    /**
     * Tells the host that the tab changed the template. The stand-in's template holds the settings
     * itself, so the host has nothing to refresh.
     */
    protected void notifyTabAdditionChanged() {
    }

    public abstract Composite createControl(Composite parent, OperationStatus status);

    public abstract void dispose();

    public abstract void updateTabFromTemplate();

    public abstract String getTemplateAdditionId();
}
