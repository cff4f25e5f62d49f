// Plain stand-in for the host tool's class CheckBox.
package lorlara.tresos.lib2.util.swt.combo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A check button with a label.
 */
public class CheckBox {

    private final Button m_button;

    public CheckBox(Composite parent, String label) {
        m_button = new Button(parent, SWT.CHECK);
        m_button.setText(label);
    }

    public Control getControl() {
        return m_button;
    }

    public void setEnabled(boolean enabled) {
        m_button.setEnabled(enabled);
    }
}
