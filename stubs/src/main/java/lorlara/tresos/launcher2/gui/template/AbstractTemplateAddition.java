// Plain stand-in for the host tool's class AbstractTemplateAddition.
package lorlara.tresos.launcher2.gui.template;

import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;

/**
 * A plug-in's part of a template. The host creates it by name and hands it its template.
 */
public abstract class AbstractTemplateAddition {

    private ImporterExporterTemplate m_template;

    public void init(ImporterExporterTemplate template) {
        m_template = template;
    }

    protected ImporterExporterTemplate getTemplate() {
        return m_template;
    }
}
