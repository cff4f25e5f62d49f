// Plain stand-in for the host tool's class ContentTypeWithExtension.
package lorlara.tresos.datamodel2.resource;

/**
 * A content type whose files have an extension of their own; the stand-in keeps only the id.
 */
public class ContentTypeWithExtension extends ContentType {

    public ContentTypeWithExtension(String id) {
        super(id);
    }
}
