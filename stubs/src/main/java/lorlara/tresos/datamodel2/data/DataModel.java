// Plain stand-in for the host tool's class DataModel.
package lorlara.tresos.datamodel2.data;

import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;

/**
 * A project's data: its root node, which holds the packages, and its variants.
 */
public class DataModel {

    private final ContainerDataNode m_rootNode;
    private final VariantStructure m_variantStructure;

    public DataModel(ContainerDataNode rootNode, VariantStructure variantStructure) {
        m_rootNode = rootNode;
        m_variantStructure = variantStructure;
    }

    public ContainerDataNode getRootNode() {
        return m_rootNode;
    }

    public VariantStructure getVariantStructure() {
        return m_variantStructure;
    }
}
