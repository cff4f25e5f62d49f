// Plain stand-in for the host tool's class URI.
package lorlara.tresos.datamodel2.resource;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The address of a file of the model.
 */
public class URI {

    private static final Pattern SCHEMA_VERSION = Pattern.compile("_(\\d+(?:-\\d+)*)\\.xsd");

    private final File m_file;

    private URI(File file) {
        m_file = file;
    }

    public static URI createFileURI(File file, OperationStatus status) {
        return new URI(file.getAbsoluteFile());
    }

    public File getFile() {
        return m_file;
    }

    public AbstractResource getResource(OperationStatus status) {
        return ResourceManager.INSTANCE.getResource(this);
    }

    /**
     * Reads the version that the root element's xsi:schemaLocation names, e.g. AUTOSAR_4-2-2.xsd,
     * and answers the supported content type of the family with that version, or null.
     */
    public ContentType autoDetectContentType(ContentType family, OperationStatus status) {
        try (InputStream in = new FileInputStream(m_file)) {
            XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
            reader.nextTag();
            String location = reader.getAttributeValue(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation");
            Matcher matcher = SCHEMA_VERSION.matcher(location == null ? "" : location);
            if (!matcher.find()) {
                return null;
            }
            ContentType detected = new ContentType(family + "_" + matcher.group(1).replace('-', '.'));
            return AbstractASParserFactory.getInstance().isSupported(detected) ? detected : null;
        } catch (IOException | XMLStreamException ex) {
            status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR, "Cannot read " + m_file + ": " + ex.getMessage()));
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof URI && m_file.equals(((URI) other).m_file);
    }

    @Override
    public int hashCode() {
        return m_file.hashCode();
    }

    @Override
    public String toString() {
        return m_file.toURI().toString();
    }
}
