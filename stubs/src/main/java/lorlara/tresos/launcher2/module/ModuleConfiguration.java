// Plain stand-in for the host tool's class ModuleConfiguration (project side).
package lorlara.tresos.launcher2.module;

import lorlara.tresos.datamodel2.data.node.IDataNode;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.List;

/**
 * A module configuration of a project: the module it configures and its configuration nodes.
 */
public class ModuleConfiguration {

    /** A module, of one AUTOSAR release. */
    public static class Module {
        private final ModuleVersion m_releaseVersion;

        Module(ModuleVersion releaseVersion) {
            m_releaseVersion = releaseVersion;
        }

        public ModuleVersion getReleaseVersion() {
            return m_releaseVersion;
        }
    }

    /** The module as the project uses it. */
    public static class ModuleInstance {
        private final Module m_module;

        ModuleInstance(Module module) {
            m_module = module;
        }

        public Module getModule() {
            return m_module;
        }
    }

    private final ModuleInstance m_module;
    private final List<IDataNode> m_configurationNodes;

    public ModuleConfiguration(ModuleVersion releaseVersion, List<? extends IDataNode> configurationNodes) {
        m_module = new ModuleInstance(new Module(releaseVersion));
        m_configurationNodes = List.copyOf(configurationNodes);
    }

    public ModuleInstance getModule() {
        return m_module;
    }

    public List<IDataNode> getConfigurationNodes(OperationStatus status) {
        return m_configurationNodes;
    }
}
