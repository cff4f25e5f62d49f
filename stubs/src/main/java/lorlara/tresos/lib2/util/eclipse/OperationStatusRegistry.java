// Plain stand-in for the host tool's class OperationStatusRegistry.
package lorlara.tresos.lib2.util.eclipse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records, per status class, the message name and severity of each status code.
 */
public class OperationStatusRegistry {

    private record Entry(String name, int severity) {
    }

    private static final Map<Class<?>, Map<String, Entry>> s_entries = new ConcurrentHashMap<>();

    /**
     * Registers the code and returns it.
     */
    public static String register(Class<?> statusClass, String name, String code, int severity) {
        s_entries.computeIfAbsent(statusClass, c -> new ConcurrentHashMap<>()).put(code, new Entry(name, severity));
        return code;
    }

    public static int getSeverity(Class<?> statusClass, String code) {
        return entry(statusClass, code).severity();
    }

    /**
     * The message name, the key of the status text in the class's bundle.
     */
    public static String getName(Class<?> statusClass, String code) {
        return entry(statusClass, code).name();
    }

    private static Entry entry(Class<?> statusClass, String code) {
        Entry entry = s_entries.getOrDefault(statusClass, Map.of()).get(code);
        if (entry == null) {
            throw new IllegalArgumentException("Status code " + code + " is not registered for " + statusClass.getName());
        }
        return entry;
    }
}
