// Plain stand-in for the host tool's class ResourceHandler.
package lorlara.tresos.lib2.util;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the resource bundles that the plug-ins register under a logical name.
 */
public class ResourceHandler {

    private record Registration(String baseName, ClassLoader loader) {
    }

    private static final Map<String, Registration> s_bundles = new ConcurrentHashMap<>();

    public static void registerResourceBundle(String name, String baseName, ClassLoader loader) {
        s_bundles.put(name, new Registration(baseName, loader));
    }

    /**
     * The bundle registered under the name, for the locale.
     */
    public static ResourceBundle getResourceBundle(String name, Locale locale) {
        Registration registration = s_bundles.get(name);
        if (registration == null) {
            throw new MissingResourceException("No resource bundle registered as " + name, name, "");
        }
        return ResourceBundle.getBundle(registration.baseName(), locale, registration.loader());
    }
}
