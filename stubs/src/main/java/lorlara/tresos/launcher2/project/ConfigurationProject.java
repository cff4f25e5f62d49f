// Plain stand-in for the host tool's class ConfigurationProject.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * An open project: its data model, its module configurations and its preferences.
 */
public class ConfigurationProject {

    /** The preference that says whether the project's files end lines with LF alone. */
    public static final String PREF_UNIX_LF_CONFIG_DATA = "unixLfConfigData";

    private final String m_name;
    private final DataModel m_dataModel;
    private final List<ModuleConfiguration> m_moduleConfigurations;
    private final IPreferenceStore m_preferenceStore;

    public ConfigurationProject(String name, DataModel dataModel, List<ModuleConfiguration> moduleConfigurations,
        IPreferenceStore preferenceStore) {
        m_name = name;
        m_dataModel = dataModel;
        m_moduleConfigurations = List.copyOf(moduleConfigurations);
        m_preferenceStore = preferenceStore;
    }

    public String getName() {
        return m_name;
    }

    public DataModel getDataModel() {
        return m_dataModel;
    }

    public List<ModuleConfiguration> getModuleConfigurations() {
        return m_moduleConfigurations;
    }

    public boolean getUnixLfConfigData(OperationStatus status) {
        return m_preferenceStore.getBoolean(PREF_UNIX_LF_CONFIG_DATA);
    }

    public IPreferenceStore getPreferenceStore() {
        return m_preferenceStore;
    }
}
