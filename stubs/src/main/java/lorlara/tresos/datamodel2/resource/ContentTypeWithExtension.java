// Plain stand-in for the host tool's class ContentTypeWithExtension.
package lorlara.tresos.datamodel2.resource;

/**
 * A content type with the file extension of its files.
 */
public class ContentTypeWithExtension extends ContentType {

    private final String m_extension;

    public ContentTypeWithExtension(String id, String extension) {
        super(id);
        m_extension = extension;
    }

    public String getExtension() {
        return m_extension;
    }
}
