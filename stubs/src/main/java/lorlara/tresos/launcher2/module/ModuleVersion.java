// Plain stand-in for the host tool's class ModuleVersion.
package lorlara.tresos.launcher2.module;

/**
 * The AUTOSAR release version of a module.
 */
public class ModuleVersion {

    private final ReleaseVersion m_releaseVersion;

    public ModuleVersion(String releaseVersion) {
        m_releaseVersion = new ReleaseVersion(releaseVersion);
    }

    public ReleaseVersion getReleaseVersion() {
        return m_releaseVersion;
    }

    @Override
    public String toString() {
        return m_releaseVersion.toString();
    }
}
