// Plain stand-in for the host tool's class AbstractResource.
package lorlara.tresos.datamodel2.resource;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * A file of the model: its URI, content type and, once loaded, its root node.
 */
public abstract class AbstractResource {

    private final URI m_uri;
    private ContentType m_contentType = AbstractASParserFactory.getDefaultContentType();
    private ContainerDataNode m_rootNode;

    protected AbstractResource(URI uri) {
        m_uri = uri;
    }

    public URI getURI() {
        return m_uri;
    }

    public ContentType getContentType() {
        return m_contentType;
    }

    public void setContentType(ContentType contentType, OperationStatus status) {
        m_contentType = contentType;
    }

    /**
     * The loaded root, null until the resource is loaded.
     */
    public ContainerDataNode getRootNode() {
        return m_rootNode;
    }

    public void setRootNode(ContainerDataNode rootNode) {
        m_rootNode = rootNode;
    }
}
