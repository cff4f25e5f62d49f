// Plain stand-in for the host tool's class ContentType.
package lorlara.tresos.datamodel2.resource;

/**
 * A file content type such as AUTOSAR_4.2.2: a family, then an underscore and the version.
 */
public class ContentType {

    private final String m_id;

    public ContentType(String id) {
        m_id = id;
    }

    /**
     * The version after the family, e.g. "4.2.2"; null for a bare family.
     */
    public String getVersion() {
        int separator = m_id.indexOf('_');
        return separator < 0 ? null : m_id.substring(separator + 1);
    }

    public String getVersionNumber() {
        return getVersion();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentType && m_id.equals(((ContentType) other).m_id);
    }

    @Override
    public int hashCode() {
        return m_id.hashCode();
    }

    @Override
    public String toString() {
        return m_id;
    }
}
