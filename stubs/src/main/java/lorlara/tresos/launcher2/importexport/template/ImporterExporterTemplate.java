// Plain stand-in for the host tool's class ImporterExporterTemplate.
package lorlara.tresos.launcher2.importexport.template;

import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.launcher2.project.ITemplateChangeListener;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A saved import/export setup of a project: its mode (1 export, 2 import, 3 import and export),
 * the settings that its additions store, and one addition instance per registered id.
 */
public class ImporterExporterTemplate {

    private static final Map<String, Class<? extends AbstractTemplateAddition>> s_additionClasses =
        new ConcurrentHashMap<>();

    private final String m_name;
    private final ConfigurationProjectTemplate m_projectTemplate;
    private int m_selectedMode;
    private final SortedMap<String, String> m_settings = new TreeMap<>();
    private final Map<String, AbstractTemplateAddition> m_additions = new HashMap<>();
    private final List<ITemplateChangeListener> m_listeners = new CopyOnWriteArrayList<>();

    public ImporterExporterTemplate(String name, ConfigurationProjectTemplate projectTemplate, int selectedMode) {
        m_name = name;
        m_projectTemplate = projectTemplate;
        m_selectedMode = selectedMode;
    }

    /**
     * Registers the class whose instances the templates give for the id.
     */
    public static void registerTemplateAddition(String id, Class<? extends AbstractTemplateAddition> additionClass) {
        s_additionClasses.put(id, additionClass);
    }

    public String getName() {
        return m_name;
    }

    public ConfigurationProjectTemplate getProjectTemplate() {
        return m_projectTemplate;
    }

    public int getSelectedMode() {
        return m_selectedMode;
    }

    /**
     * Sets the mode and tells the listeners.
     */
    public void setSelectedMode(int selectedMode) {
        m_selectedMode = selectedMode;
        for (ITemplateChangeListener listener : m_listeners) {
            listener.templateChanged();
        }
    }

    public String getSetting(String key) {
        return m_settings.get(key);
    }

    /**
     * Stores the setting; null removes it.
     */
    public void setSetting(String key, String value) {
        if (value == null) {
            m_settings.remove(key);
        } else {
            m_settings.put(key, value);
        }
    }

    public SortedMap<String, String> getSettings() {
        return Collections.unmodifiableSortedMap(m_settings);
    }

    public void addTemplateChangeListener(ITemplateChangeListener listener) {
        m_listeners.add(listener);
    }

    public void removeTemplateChangeListener(ITemplateChangeListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * This template's instance of the class registered for the id, created on first use; null
     * when no class is registered for it.
     */
    public AbstractTemplateAddition getTemplateAdditionInstance(String id, OperationStatus status) {
        AbstractTemplateAddition addition = m_additions.get(id);
        Class<? extends AbstractTemplateAddition> additionClass = s_additionClasses.get(id);
        if (addition == null && additionClass != null) {
            try {
                addition = additionClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR,
                    "Cannot create " + additionClass.getName() + ": " + ex), ex);
                return null;
            }
            addition.init(this);
            m_additions.put(id, addition);
        }
        return addition;
    }
}
