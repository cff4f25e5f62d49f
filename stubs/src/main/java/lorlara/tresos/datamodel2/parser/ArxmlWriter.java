// Plain stand-in for the host tool's ARXML writer.
package lorlara.tresos.datamodel2.parser;

import lorlara.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import lorlara.tresos.datamodel2.asc.utility.internal.ARPackageInternal;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.utility.AbstractWriterOptions;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes module configurations into the resource's file as ARXML of the resource's version: each
 * under its package path, with its containers, parameters, definitions and values.
 */
public class ArxmlWriter implements IWriter {

    public static final String NAMESPACE = "http://autosar.org/schema/r4.0";

    private final AbstractResource m_resource;
    private final Map<INode, Element> m_packages = new HashMap<>();
    private Document m_document;

    public ArxmlWriter(AbstractResource resource) {
        m_resource = resource;
    }

    /**
     * Writes the ECUC-MODULE-CONFIGURATION-VALUES nodes, with the line ends that the options ask
     * for.
     */
    @Override
    public void write(List<INode> nodes, AbstractWriterOptions options, OperationStatus status) {
        File file = m_resource.getURI().getFile();
        try {
            m_document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            m_packages.clear();
            Element root = (Element) m_document.appendChild(m_document.createElementNS(NAMESPACE, "AUTOSAR"));
            root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            root.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi:schemaLocation",
                NAMESPACE + " AUTOSAR_" + m_resource.getContentType().getVersion().replace('.', '-') + ".xsd");
            for (INode node : nodes) {
                ContainerDataNode config = (ContainerDataNode) node;
                Element arPackage = packageElement(ARPackageInternal.getNextParentARPackage(config), root);
                Element elements = ASLoadSaveUtility.child(arPackage, "ELEMENTS");
                if (elements == null) {
                    elements = (Element) arPackage.insertBefore(m_document.createElementNS(NAMESPACE, "ELEMENTS"),
                        ASLoadSaveUtility.child(arPackage, "AR-PACKAGES"));
                }
                Element module = addNamed(elements, ContainerDataNode.MODULE_CONFIGURATION, config.getParent().getName());
                addText(module, "DEFINITION-REF", config.getDefinition());
                writeContainers(module, "CONTAINERS", config);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(m_document), new StreamResult(text));
            String xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + text).replace("\r\n", "\n");
            if (!options.isUnixLF()) {
                xml = xml.replace("\n", "\r\n");
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.writeString(file.toPath(), xml);
        } catch (ParserConfigurationException | TransformerException | IOException ex) {
            status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR, "Cannot write " + file + ": " + ex));
        }
    }

    /**
     * The AR-PACKAGE element of the package node, made with those of its parent packages.
     */
    private Element packageElement(INode arPackage, Element root) {
        Element element = m_packages.get(arPackage);
        if (element == null) {
            INode parent = ARPackageInternal.getNextParentARPackage(arPackage.getParent());
            Element owner = parent == null ? root : packageElement(parent, root);
            Element packages = ASLoadSaveUtility.child(owner, "AR-PACKAGES");
            element = addNamed(packages == null ? add(owner, "AR-PACKAGES") : packages, "AR-PACKAGE", arPackage.getName());
            m_packages.put(arPackage, element);
        }
        return element;
    }

    /**
     * Writes the containers among the node's children into a list element of the given name, made
     * when there is one.
     */
    private void writeContainers(Element owner, String listName, ContainerDataNode parent) {
        Element list = null;
        for (ContainerDataNode container : parent.getChildren()) {
            if (!ContainerDataNode.CONTAINER.equals(container.getKind())) {
                continue;
            }
            list = list == null ? add(owner, listName) : list;
            Element element = addNamed(list, ContainerDataNode.CONTAINER, container.getName());
            addText(element, "DEFINITION-REF", container.getDefinition());
            Element parameters = null;
            for (ContainerDataNode parameter : container.getChildren()) {
                if (!ContainerDataNode.CONTAINER.equals(parameter.getKind())) {
                    parameters = parameters == null ? add(element, "PARAMETER-VALUES") : parameters;
                    Element value = add(parameters, parameter.getKind());
                    addText(value, "DEFINITION-REF", parameter.getDefinition());
                    addText(value, "VALUE", parameter.getValue());
                }
            }
            writeContainers(element, "SUB-CONTAINERS", container);
        }
    }

    private Element add(Element parent, String name) {
        return (Element) parent.appendChild(m_document.createElementNS(NAMESPACE, name));
    }

    private Element addNamed(Element parent, String name, String shortName) {
        Element element = add(parent, name);
        addText(element, "SHORT-NAME", shortName);
        return element;
    }

    private void addText(Element parent, String name, String text) {
        add(parent, name).setTextContent(text);
    }
}
