// Plain stand-in for the host tool's class AbstractWriterOptions.
package lorlara.tresos.datamodel2.utility;

import java.util.Map;

/**
 * The options of a writer, by name.
 */
public abstract class AbstractWriterOptions {

    private final Map<String, String> m_options;

    protected AbstractWriterOptions(Map<String, String> options) {
        m_options = Map.copyOf(options);
    }

    public String getOption(String name) {
        return m_options.get(name);
    }

    /**
     * Whether lines end with LF alone: true unless the UnixLF option is false, which asks for
     * CR LF.
     */
    public boolean isUnixLF() {
        return !"false".equals(getOption("UnixLF"));
    }
}
