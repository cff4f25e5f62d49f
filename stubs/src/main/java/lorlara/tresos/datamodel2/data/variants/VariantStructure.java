// Plain stand-in for the host tool's class VariantStructure.
package lorlara.tresos.datamodel2.data.variants;

import java.util.List;

/**
 * The post-build selectable variants of a project.
 */
public class VariantStructure {

    private final List<String> m_selectableVariants;

    public VariantStructure(List<String> selectableVariants) {
        m_selectableVariants = List.copyOf(selectableVariants);
    }

    public List<String> getSelectableVariants() {
        return m_selectableVariants;
    }

    /**
     * True when the project has a post-build selectable variant.
     */
    public boolean isSelectableActive() {
        return !m_selectableVariants.isEmpty();
    }
}
