// Plain stand-in for the host tool's class PlugInLauncher2.
package lorlara.tresos.launcher2.plugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * The host's own plug-in, with the workspace preferences.
 */
public class PlugInLauncher2 {

    private static final PlugInLauncher2 s_default = new PlugInLauncher2();

    private final PreferenceStore m_preferenceStore = new PreferenceStore();

    public static PlugInLauncher2 getDefault() {
        return s_default;
    }

    public IPreferenceStore getPreferenceStore() {
        return m_preferenceStore;
    }
}
