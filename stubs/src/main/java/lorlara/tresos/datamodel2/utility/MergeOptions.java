// Plain stand-in for the host tool's class MergeOptions.
package lorlara.tresos.datamodel2.utility;

import lorlara.tresos.datamodel2.asc.attribute.ImplConfigClassAttribute.ConfigClass;

import java.util.EnumSet;
import java.util.Set;

/**
 * How an import puts module configurations into a project.
 */
public class MergeOptions {

    private final String m_importKey;
    private final boolean m_addNewNodes;
    private boolean m_suppressReadonlyWarnings;
    private boolean m_replaceConfig;
    private boolean m_configClassModeActive;
    private final Set<ConfigClass> m_configClassRestrictions = EnumSet.noneOf(ConfigClass.class);
    private boolean m_configClassOverwriteMode;

    /**
     * @param importKey names the import
     * @param addNewNodes whether a merge adds what the project lacks
     */
    public MergeOptions(String importKey, boolean addNewNodes) {
        m_importKey = importKey;
        m_addNewNodes = addNewNodes;
    }

    public boolean isAddNewNodes() {
        return m_addNewNodes;
    }

    public void setSuppressReadonlyWarnings(boolean suppress) {
        m_suppressReadonlyWarnings = suppress;
    }

    /**
     * True: the imported configuration replaces the project's; false: its values are merged in.
     */
    public boolean isReplaceConfig() {
        return m_replaceConfig;
    }

    public void setReplaceConfig(boolean replace) {
        m_replaceConfig = replace;
    }

    public void setConfigClassModeActive(boolean active) {
        m_configClassModeActive = active;
    }

    public void addConfigClassRestriction(ConfigClass configClass) {
        m_configClassRestrictions.add(configClass);
    }

    public void setConfigClassOverwriteMode(boolean overwrite) {
        m_configClassOverwriteMode = overwrite;
    }

    @Override
    public String toString() {
        return "MergeOptions(importKey=" + m_importKey + ", addNewNodes=" + m_addNewNodes + ", replaceConfig="
            + m_replaceConfig + ", suppressReadonlyWarnings=" + m_suppressReadonlyWarnings + ", configClassModeActive="
            + m_configClassModeActive + ", configClassRestrictions=" + m_configClassRestrictions
            + ", configClassOverwriteMode=" + m_configClassOverwriteMode + ")";
    }
}
