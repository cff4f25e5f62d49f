// Plain stand-in for the host tool's class NLS.
package lorlara.tresos.lib2.nls;

import lorlara.tresos.lib2.util.ResourceHandler;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Formats the messages of the bundles registered with ResourceHandler.
 */
public class NLS {

    /**
     * The message of the key in the default locale's bundle.
     */
    public static String getLocalizedMessage(String bundleName, ClassLoader loader, String key, Object[] args) {
        return format(bundleName, Locale.getDefault(), key, args);
    }

    /**
     * The message of the key in the root bundle, whatever the locale.
     */
    public static String getMessage(String bundleName, ClassLoader loader, String key, Object[] args) {
        return format(bundleName, Locale.ROOT, key, args);
    }

    private static String format(String bundleName, Locale locale, String key, Object[] args) {
        String pattern = ResourceHandler.getResourceBundle(bundleName, locale).getString(key);
        return new MessageFormat(pattern, locale).format(args);
    }
}
