// Plain stand-in for the host tool's class AbstractASParserFactory.
package lorlara.tresos.datamodel2.asc.parser;

import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.datamodel2.resource.ContentTypeWithExtension;

import java.util.Arrays;

/**
 * The AUTOSAR parser factory: the content types that it reads and writes.
 */
public abstract class AbstractASParserFactory {

    /** The AUTOSAR family, without a version. */
    public static final ContentType CONTENT_TYPE_AUTOSAR = new ContentType("AUTOSAR");

    private static final ContentTypeWithExtension[] SUPPORTED = { new ContentTypeWithExtension("AUTOSAR_4.0.3"),
        new ContentTypeWithExtension("AUTOSAR_4.2.2"), new ContentTypeWithExtension("AUTOSAR_4.3.0") };

    private static final AbstractASParserFactory s_instance = new AbstractASParserFactory() {
    };

    public static AbstractASParserFactory getInstance() {
        return s_instance;
    }

    /**
     * The supported types, oldest first.
     */
    public ContentTypeWithExtension[] getSupportedContentTypes() {
        return SUPPORTED.clone();
    }

    public boolean isSupported(ContentType contentType) {
        return Arrays.asList(SUPPORTED).contains(contentType);
    }

    /**
     * The newest supported type.
     */
    public static ContentType getDefaultContentType() {
        return SUPPORTED[SUPPORTED.length - 1];
    }
}
