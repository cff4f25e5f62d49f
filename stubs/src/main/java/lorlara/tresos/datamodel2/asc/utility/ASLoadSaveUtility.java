// Plain stand-in for the host tool's class ASLoadSaveUtility.
package lorlara.tresos.datamodel2.asc.utility;

import lorlara.tresos.datamodel2.asc.utility.internal.ARPackageInternal;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.datamodel2.utility.MergeOptions;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Loads AUTOSAR files and imports their module configurations into a project.
 */
public class ASLoadSaveUtility {

    /**
     * Reads the URI's file into its resource, unless the resource holds a loaded root already.
     * Of the ARXML, the packages and their module configurations with containers and numerical
     * and textual parameter values are read; other elements are skipped.
     */
    public static AbstractResource load(URI uri, DataModel model, Map<String, String> options, IProgressMonitor monitor,
        OperationStatus status) {
        AbstractResource resource = uri.getResource(status);
        if (resource.getRootNode() == null) {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                ContainerDataNode root = new ContainerDataNode(ContainerDataNode.ROOT, "");
                readPackages(factory.newDocumentBuilder().parse(uri.getFile()).getDocumentElement(), root);
                resource.setRootNode(root);
            } catch (ParserConfigurationException | SAXException | IOException ex) {
                status.addStatus(OperationStatus.newStatus(OperationStatus.ERROR, "Cannot read " + uri.getFile() + ": " + ex));
            }
        }
        return resource;
    }

    private static void readPackages(Element owner, ContainerDataNode into) {
        for (Element arPackage : children(owner, "AR-PACKAGES", "AR-PACKAGE")) {
            ContainerDataNode packageNode = into.addChild(new ContainerDataNode(ContainerDataNode.PACKAGE, text(arPackage, "SHORT-NAME")));
            for (Element module : children(arPackage, "ELEMENTS", ContainerDataNode.MODULE_CONFIGURATION)) {
                String name = text(module, "SHORT-NAME");
                ContainerDataNode element = packageNode.addChild(new ContainerDataNode(ContainerDataNode.ELEMENT, name));
                ContainerDataNode config = element.addChild(new ContainerDataNode(ContainerDataNode.MODULE_CONFIGURATION, name));
                config.setDefinition(text(module, "DEFINITION-REF"));
                readContainers(module, "CONTAINERS", config);
            }
            readPackages(arPackage, packageNode);
        }
    }

    private static void readContainers(Element owner, String listName, ContainerDataNode into) {
        for (Element container : children(owner, listName, ContainerDataNode.CONTAINER)) {
            ContainerDataNode node = into.addChild(new ContainerDataNode(ContainerDataNode.CONTAINER, text(container, "SHORT-NAME")));
            node.setDefinition(text(container, "DEFINITION-REF"));
            for (Element value : children(container, "PARAMETER-VALUES", null)) {
                String kind = value.getLocalName();
                if (kind.equals("ECUC-NUMERICAL-PARAM-VALUE") || kind.equals("ECUC-TEXTUAL-PARAM-VALUE")) {
                    String definition = text(value, "DEFINITION-REF");
                    ContainerDataNode parameter = node.addChild(
                        new ContainerDataNode(kind, definition.substring(definition.lastIndexOf('/') + 1)));
                    parameter.setDefinition(definition);
                    parameter.setValue(text(value, "VALUE"));
                }
            }
            readContainers(container, "SUB-CONTAINERS", node);
        }
    }

    /**
     * The elements of the name (any name for null) in the owner's list element of the given name.
     */
    private static List<Element> children(Element owner, String listName, String name) {
        List<Element> children = new ArrayList<>();
        Element list = child(owner, listName);
        for (Node node = list == null ? null : list.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /**
     * The owner's first child element of the local name, or null.
     */
    public static Element child(Element owner, String name) {
        for (Node node = owner.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element owner, String name) {
        Element child = child(owner, name);
        return child == null ? "" : child.getTextContent().trim();
    }

    /**
     * Puts each module configuration into the model at the same package path and name. With
     * replaceConfig the configuration's content is replaced; otherwise the values are merged into
     * it, and what the model lacks is added when the options allow. Returns the model's
     * configurations and reports the options used.
     */
    public static List<ContainerDataNode> importNodes(List<ContainerDataNode> nodes, DataModel model,
        MergeOptions options, IProgressMonitor monitor, OperationStatus status) {
        List<ContainerDataNode> imported = new ArrayList<>();
        for (ContainerDataNode node : nodes) {
            Deque<String> packagePath = new ArrayDeque<>();
            for (INode arPackage = ARPackageInternal.getNextParentARPackage(node); arPackage != null;
                arPackage = ARPackageInternal.getNextParentARPackage(arPackage.getParent())) {
                packagePath.addFirst(arPackage.getName());
            }
            ContainerDataNode owner = model.getRootNode().getPackage(String.join("/", packagePath), true);
            ContainerDataNode element = owner.getOrAddChild(ContainerDataNode.ELEMENT, node.getParent().getName());
            ContainerDataNode config = element.getOrAddChild(ContainerDataNode.MODULE_CONFIGURATION, node.getName());
            if (options.isReplaceConfig()) {
                for (ContainerDataNode child : List.copyOf(config.getChildren())) {
                    config.removeChild(child);
                }
            }
            config.setDefinition(node.getDefinition());
            merge(node, config, options.isAddNewNodes() || options.isReplaceConfig());
            imported.add(config);
        }
        status.addStatus(OperationStatus.newStatus(OperationStatus.OK,
            "Imported " + imported.size() + " module configuration(s) with " + options + "."));
        return imported;
    }

    private static void merge(ContainerDataNode from, ContainerDataNode into, boolean addNew) {
        for (ContainerDataNode child : from.getChildren()) {
            ContainerDataNode existing = into.getChild(child.getKind(), child.getName());
            if (existing != null) {
                existing.setValue(child.getValue());
                merge(child, existing, addNew);
            } else if (addNew) {
                into.addChild(child.copy());
            }
        }
    }
}
