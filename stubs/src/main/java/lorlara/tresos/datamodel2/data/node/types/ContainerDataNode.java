// Plain stand-in for the host tool's class ContainerDataNode.
package lorlara.tresos.datamodel2.data.node.types;

import lorlara.tresos.datamodel2.data.attribute.IAttribute;
import lorlara.tresos.datamodel2.data.node.IAttributeConstants;
import lorlara.tresos.datamodel2.data.node.IDataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the stand-in's data model. Its kind is the ARXML element it stands for: AUTOSAR (the
 * root), AR-PACKAGE, ELEMENT (a package's element, named after the module configuration),
 * ECUC-MODULE-CONFIGURATION-VALUES (the configuration inside an element), ECUC-CONTAINER-VALUE,
 * and ECUC-NUMERICAL-PARAM-VALUE or ECUC-TEXTUAL-PARAM-VALUE (a parameter with its value).
 */
public class ContainerDataNode implements IDataNode {

    public static final String ROOT = "AUTOSAR";
    public static final String PACKAGE = "AR-PACKAGE";
    public static final String ELEMENT = "ELEMENT";
    public static final String MODULE_CONFIGURATION = "ECUC-MODULE-CONFIGURATION-VALUES";
    public static final String CONTAINER = "ECUC-CONTAINER-VALUE";

    private final String m_kind;
    private final String m_name;
    private ContainerDataNode m_parent;
    private String m_value;
    private final List<ContainerDataNode> m_children = new ArrayList<>();
    private final Map<String, String> m_attributes = new HashMap<>();

    public ContainerDataNode(String kind, String name) {
        m_kind = kind;
        m_name = name;
    }

    public String getKind() {
        return m_kind;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public ContainerDataNode getParent() {
        return m_parent;
    }

    public List<ContainerDataNode> getChildren() {
        return Collections.unmodifiableList(m_children);
    }

    /**
     * The first child of the kind and name, or null.
     */
    public ContainerDataNode getChild(String kind, String name) {
        for (ContainerDataNode child : m_children) {
            if (child.m_kind.equals(kind) && child.m_name.equals(name)) {
                return child;
            }
        }
        return null;
    }

    /**
     * The first child of the kind and name, appended when there is none.
     */
    public ContainerDataNode getOrAddChild(String kind, String name) {
        ContainerDataNode child = getChild(kind, name);
        return child != null ? child : addChild(new ContainerDataNode(kind, name));
    }

    /**
     * The package at the path "A/B" below this node; a missing package is appended when add is
     * true, else the answer is null.
     */
    public ContainerDataNode getPackage(String path, boolean add) {
        ContainerDataNode node = this;
        for (String name : path.split("/")) {
            node = add ? node.getOrAddChild(PACKAGE, name) : node.getChild(PACKAGE, name);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /**
     * Appends the node, taking it from its former parent.
     */
    public ContainerDataNode addChild(ContainerDataNode child) {
        if (child.m_parent != null) {
            child.m_parent.m_children.remove(child);
        }
        child.m_parent = this;
        m_children.add(child);
        return child;
    }

    public void removeChild(ContainerDataNode child) {
        if (m_children.remove(child)) {
            child.m_parent = null;
        }
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }

    public String getDefinition() {
        return m_attributes.get(IAttributeConstants.ATTR_DEF);
    }

    public void setDefinition(String definition) {
        m_attributes.put(IAttributeConstants.ATTR_DEF, definition);
    }

    /**
     * The attribute reads the named value of the node it is asked about.
     */
    @Override
    public IAttribute getAttribute(String name) {
        return node -> new String[] { ((ContainerDataNode) node).m_attributes.get(name) };
    }

    /**
     * A deep copy with no parent.
     */
    public ContainerDataNode copy() {
        ContainerDataNode copy = new ContainerDataNode(m_kind, m_name);
        copy.m_value = m_value;
        copy.m_attributes.putAll(m_attributes);
        for (ContainerDataNode child : m_children) {
            copy.addChild(child.copy());
        }
        return copy;
    }

    /**
     * The stand-in keeps no derived state, so there is nothing to refresh.
     */
    public void sync(OperationStatus status) {
    }

    @Override
    public String toString() {
        return m_kind + " " + m_name + (m_value == null ? "" : " = " + m_value);
    }
}
