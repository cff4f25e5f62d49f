// Plain stand-in for the host tool's class ConfigurationProjectTemplate.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.launcher2.module.ReleaseVersion;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;

/**
 * The description of a project: its name, AUTOSAR release and folder.
 */
public class ConfigurationProjectTemplate {

    private final String m_name;
    private final ReleaseVersion m_releaseVersion;
    private final File m_folder;

    public ConfigurationProjectTemplate(String name, ReleaseVersion releaseVersion, File folder) {
        m_name = name;
        m_releaseVersion = releaseVersion;
        m_folder = folder;
    }

    public String getName() {
        return m_name;
    }

    public ReleaseVersion getReleaseVersion() {
        return m_releaseVersion;
    }

    /**
     * The path resolved against the project folder; "" gives the folder itself.
     *
     * @throws InvalidOperationException when the project has no folder
     */
    public File getPathInProject(String path) throws InvalidOperationException {
        if (m_folder == null) {
            throw new InvalidOperationException(
                OperationStatus.newStatus(OperationStatus.ERROR, "Project " + m_name + " has no folder."));
        }
        return new File(m_folder, path);
    }
}
