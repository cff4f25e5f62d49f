// Plain stand-in for the host tool's class ResourceManager.
package lorlara.tresos.datamodel2.resource;

import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one resource per URI.
 */
public class ResourceManager {

    public static final ResourceManager INSTANCE = new ResourceManager();

    private final Map<URI, AbstractResource> m_resources = new ConcurrentHashMap<>();

    /**
     * The resource held for the URI, created when there is none.
     */
    public AbstractResource getResource(URI uri) {
        return m_resources.computeIfAbsent(uri, key -> new AbstractResource(key) {
        });
    }

    public void removeResource(URI uri, OperationStatus status) {
        m_resources.remove(uri);
    }

    public void removeResource(URI uri) throws InvalidOperationException {
        m_resources.remove(uri);
    }
}
