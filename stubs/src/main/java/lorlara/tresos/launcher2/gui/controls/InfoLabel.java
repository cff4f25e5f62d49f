// Plain stand-in for the host tool's class InfoLabel.
package lorlara.tresos.launcher2.gui.controls;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A wrapping label with a hint for the user.
 */
public class InfoLabel {

    private final Label m_label;

    public InfoLabel(Composite parent, int style) {
        m_label = new Label(parent, style);
    }

    /**
     * Whether the host shows info labels; the stand-in always does.
     */
    public static boolean isShowInfoLabels() {
        return true;
    }

    public void setText(String text) {
        m_label.setText(text);
    }

    public void setLayoutData(Object layoutData) {
        m_label.setLayoutData(layoutData);
    }
}
