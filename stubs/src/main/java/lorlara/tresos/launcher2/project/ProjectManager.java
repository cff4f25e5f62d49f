// Plain stand-in for the host tool's class ProjectManager.
package lorlara.tresos.launcher2.project;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The open projects, by name.
 */
public class ProjectManager {

    private static final Map<String, ConfigurationProject> s_projects = new ConcurrentHashMap<>();

    public static void addConfigurationProject(ConfigurationProject project) {
        s_projects.put(project.getName(), project);
    }

    public static ConfigurationProject getConfigurationProject(String name) {
        return s_projects.get(name);
    }
}
