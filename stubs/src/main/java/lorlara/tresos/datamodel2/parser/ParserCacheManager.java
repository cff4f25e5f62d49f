// Plain stand-in for the host tool's class ParserCacheManager.
package lorlara.tresos.datamodel2.parser;

/**
 * Whether the parsers may cache what they read.
 */
public class ParserCacheManager {

    public static final ParserCacheManager INSTANCE = new ParserCacheManager();

    private volatile boolean m_cacheEnabled = true;

    public boolean isCacheEnabled() {
        return m_cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        m_cacheEnabled = cacheEnabled;
    }
}
