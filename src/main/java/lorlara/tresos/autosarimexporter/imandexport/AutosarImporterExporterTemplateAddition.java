/*
 * Gives typed access to the importer/exporter settings that the template keeps as strings. Every
 * getter and setter goes through getImporterExporterTemplate() with a fixed key: booleans are
 * stored as "true"/"false", the strategy by its enum constant name and the content type by its
 * string form. Path mapping works differently: it lives in two fields filled from the project's
 * preference store by readPreferences, so getPathMappingOptionString returns null until that call
 * has run. The strategies offered and the default one depend on the template's selected mode, and
 * config-class support is derived from the stored strategy.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import lorlara.tresos.autosarimexporter.generated.nls.AutosarImExporterNLS;
import lorlara.tresos.autosarimexporter.imandexport.pathmapping.PathMapping;
import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Template addition of the AUTOSAR importer/exporter. It is a typed view over the settings that
 * its template stores, so the settings tab and a run see the same values. The host creates it by
 * name.
 */
public class AutosarImporterExporterTemplateAddition extends AbstractTemplateAddition {

    /** Project preference: whether path mapping is on. */
    public static final String PREF_PATH_MAPPING_ENABLED = "pathMapping.enabled";
    /** Project preference: the mappings, as source=target entries separated by ';'. */
    public static final String PREF_PATH_MAPPINGS = "pathMapping.mappings";

    /**
     * Keys of the template settings. The tests write these same literal strings directly, so a
     * renamed key no longer finds values stored under the old one.
     */
    private static final String KEY_FILE_NAME = "fileName";
    private static final String KEY_CONTENT_TYPE = "contentType";
    private static final String KEY_VALIDATE = "validate";
    private static final String KEY_STRATEGY = "strategy";
    private static final String KEY_CONFIG_CLASS_PRE_COMPILE = "configClassPreCompile";
    private static final String KEY_CONFIG_CLASS_LINK = "configClassLink";
    private static final String KEY_CONFIG_CLASS_POST_BUILD = "configClassPostBuild";
    private static final String KEY_CONFIG_CLASS_OVERWRITE_MODE = "configClassOverwriteMode";
    private static final String KEY_ALL_VARIANTS = "allVariants";

    /**
     * How an import or export treats the module configurations.
     */
    public enum Strategy {
        /**
         * The constant names themselves are stored as the strategy setting through name() and
         * valueOf, so renaming a constant makes an already stored value unreadable.
         */
        replace(AutosarImExporterNLS::LABEL_STRATEGY_REPLACECOMPLETE),
        replaceConfigClass(AutosarImExporterNLS::LABEL_STRATEGY_REPLACECONFIGCLASS),
        merge(AutosarImExporterNLS::LABEL_STRATEGY_MERGECOMPLETE),
        mergeConfigClass(AutosarImExporterNLS::LABEL_STRATEGY_MERGECONFIGCLASS),
        export(AutosarImExporterNLS::LABEL_STRATEGY_EXPORTCOMPLETE),
        exportConfigClass(AutosarImExporterNLS::LABEL_STRATEGY_EXPORTCONFIGCLASS),
        imexport(AutosarImExporterNLS::LABEL_STRATEGY_IMEXPORTCOMPLETE);

        /**
         * Kept as a supplier, so the localized text is fetched on each getLabelText call rather
         * than when the enum is initialized.
         */
        private final Supplier<String> m_label;

        Strategy(Supplier<String> label) {
            m_label = label;
        }

        public String getLabelText() {
            return m_label.get();
        }
    }

    /**
     * These are not template settings: they stay off and empty until readPreferences fills them
     * from the project.
     */
    private boolean m_pathMappingEnabled = false;
    private List<PathMapping> m_pathMappings = new ArrayList<PathMapping>();

    public ImporterExporterTemplate getImporterExporterTemplate() {
        return getTemplate();
    }

    /**
     * Reads the project's path-mapping preferences.
     */
    public void readPreferences(ConfigurationProject project, OperationStatus status) {
        IPreferenceStore preferences = project.getPreferenceStore();
        m_pathMappingEnabled = preferences.getBoolean(PREF_PATH_MAPPING_ENABLED);
        // A fresh list replaces the old one, so reading twice does not accumulate mappings.
        m_pathMappings = new ArrayList<PathMapping>();
        // Example: "A=B; C = D;X" splits into "A=B", " C = D" and "X". The first two give A→B and
        // C→D after trimming, and "X" is skipped because it has no '='. An unset preference reads
        // as "", which gives one empty entry and no mapping.
        for (String entry : preferences.getString(PREF_PATH_MAPPINGS).split(";")) {
            // Only the first '=' separates, so "A=B=C" maps source A to target "B=C", and "=X"
            // yields an empty source.
            int separator = entry.indexOf('=');
            if (separator >= 0) {
                m_pathMappings.add(new PathMapping(entry.substring(0, separator).trim(), entry.substring(separator + 1).trim()));
            }
        }
    }

    /**
     * The mappings as source=target;source=target, or null unless path mapping is on and a
     * mapping was read.
     */
    public String getPathMappingOptionString() {
        if (!m_pathMappingEnabled || m_pathMappings.isEmpty()) {
            return null;
        }
        List<String> entries = new ArrayList<String>();
        for (PathMapping mapping : m_pathMappings) {
            entries.add(mapping.getSource() + "=" + mapping.getTarget());
        }
        // Example: mappings A→B and C→D give "A=B;C=D". Spaces trimmed by readPreferences do not
        // come back.
        return String.join(";", entries);
    }

    public String getFileName() {
        return getSetting(KEY_FILE_NAME);
    }

    public void setFileName(String fileName) {
        getImporterExporterTemplate().setSetting(KEY_FILE_NAME, fileName);
    }

    /**
     * The file name with a relative name resolved against the project folder. An empty or absolute
     * name is returned as it is, and so is a relative one that cannot be resolved, with the reason
     * in the status.
     */
    public String getResolvedFileName(OperationStatus status) {
        String fileName = getFileName();
        // Null, empty and absolute names skip the project lookup entirely; the tests show ""
        // coming back as "".
        if (fileName == null || fileName.isEmpty() || new File(fileName).isAbsolute()) {
            return fileName;
        }
        try {
            // The project template resolves the name. With folder /work/project,
            // "out/export.arxml" becomes the file out/export.arxml under that folder.
            return getImporterExporterTemplate().getProjectTemplate().getPathInProject(fileName).getPath();
        } catch (InvalidOperationException ex) {
            // When the project cannot resolve the name (the tests use a project template without a
            // folder), the error goes into the status and the unresolved name is still returned.
            // Callers must therefore check the status, not the result.
            status.addStatus(ex.getStatus());
            return fileName;
        }
    }

    /**
     * The stored content type, else the parser factory's default.
     */
    public ContentType getContentType() {
        String contentType = getSetting(KEY_CONTENT_TYPE);
        // An unset setting falls back to the parser factory's default. Otherwise the stored text,
        // e.g. "AUTOSAR_4.3.0", is turned back into a ContentType.
        return contentType == null ? AbstractASParserFactory.getDefaultContentType() : new ContentType(contentType);
    }

    public void setContentType(ContentType contentType) {
        // A null type stores a null setting, which getContentType then reads as the factory
        // default.
        getImporterExporterTemplate().setSetting(KEY_CONTENT_TYPE, contentType == null ? null : contentType.toString());
    }

    public boolean isValidationActive() {
        return isActive(KEY_VALIDATE);
    }

    public void activateValidation(boolean active) {
        activate(KEY_VALIDATE, active);
    }

    public boolean isAllVariantsActive() {
        return isActive(KEY_ALL_VARIANTS);
    }

    public void activateAllVariants(boolean active) {
        activate(KEY_ALL_VARIANTS, active);
    }

    public boolean isConfigClassPreCompileActive() {
        return isActive(KEY_CONFIG_CLASS_PRE_COMPILE);
    }

    public void activateConfigClassPreCompile(boolean active) {
        activate(KEY_CONFIG_CLASS_PRE_COMPILE, active);
    }

    public boolean isConfigClassLinkActive() {
        return isActive(KEY_CONFIG_CLASS_LINK);
    }

    public void activateConfigClassLink(boolean active) {
        activate(KEY_CONFIG_CLASS_LINK, active);
    }

    public boolean isConfigClassPostBuildActive() {
        return isActive(KEY_CONFIG_CLASS_POST_BUILD);
    }

    public void activateConfigClassPostBuild(boolean active) {
        activate(KEY_CONFIG_CLASS_POST_BUILD, active);
    }

    public boolean isConfigClassOverwriteModeActive() {
        return isActive(KEY_CONFIG_CLASS_OVERWRITE_MODE);
    }

    public void activateConfigClassOverwriteMode(boolean active) {
        activate(KEY_CONFIG_CLASS_OVERWRITE_MODE, active);
    }

    /**
     * The strategies offered in the template's mode: 1 export, 2 import, 3 import and export.
     */
    public Strategy[] getSupportedStrategies() {
        // Any mode other than 1, 2 or 3, such as 7, offers no strategy at all.
        switch (getImporterExporterTemplate().getSelectedMode()) {
        case 1:
            return new Strategy[] { Strategy.export, Strategy.exportConfigClass };
        case 2:
            return new Strategy[] { Strategy.replace, Strategy.replaceConfigClass, Strategy.merge, Strategy.mergeConfigClass };
        case 3:
            return new Strategy[] { Strategy.imexport };
        default:
            return new Strategy[0];
        }
    }

    /**
     * The strategy to select when none of the supported ones is stored; never null.
     */
    public Strategy getDefaultStrategy() {
        // Mode 2 and every unknown mode fall through to replace. For mode 7 the default is
        // therefore not among the supported strategies, which are empty.
        switch (getImporterExporterTemplate().getSelectedMode()) {
        case 1:
            return Strategy.export;
        case 3:
            return Strategy.imexport;
        default:
            return Strategy.replace;
        }
    }

    /**
     * The stored strategy, or null.
     */
    public Strategy getSelectedStrategy() {
        String strategy = getSetting(KEY_STRATEGY);
        // valueOf throws IllegalArgumentException, rather than returning null, when the stored
        // name matches no constant.
        return strategy == null ? null : Strategy.valueOf(strategy);
    }

    /**
     * Stores the strategy; null clears it.
     */
    public void setSelectedStrategy(Strategy strategy) {
        getImporterExporterTemplate().setSetting(KEY_STRATEGY, strategy == null ? null : strategy.name());
    }

    public boolean isConfigClassSelectionSupported() {
        Strategy strategy = getSelectedStrategy();
        // True for the three config-class strategies only; a null selection gives false.
        return strategy == Strategy.replaceConfigClass || strategy == Strategy.mergeConfigClass
            || strategy == Strategy.exportConfigClass;
    }

    public boolean isConfigClassOverwriteSupported() {
        Strategy strategy = getSelectedStrategy();
        // Unlike selection support, exportConfigClass is not included here, so only the two import
        // config-class strategies allow overwrite mode.
        return strategy == Strategy.replaceConfigClass || strategy == Strategy.mergeConfigClass;
    }

    private String getSetting(String key) {
        return getImporterExporterTemplate().getSetting(key);
    }

    private boolean isActive(String key) {
        // parseBoolean is true only for "true" in any letter case, so an unset (null) or malformed
        // value reads as off.
        return Boolean.parseBoolean(getSetting(key));
    }

    private void activate(String key, boolean active) {
        // Writes "true" or "false", exactly what isActive reads back.
        getImporterExporterTemplate().setSetting(key, Boolean.toString(active));
    }
}
