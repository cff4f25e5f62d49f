// Plain stand-in for the host tool's class FileText.
package lorlara.tresos.lib2.util.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A text field for a file path. A relative path is kept as typed; the base path that it is
 * relative to is shown as the field's tool tip.
 */
public class FileText extends Composite {

    private final Text m_text;

    public FileText(Composite parent, int style) {
        super(parent, style);
        setLayout(new FillLayout());
        m_text = new Text(this, SWT.BORDER | SWT.SINGLE);
    }

    public String getPath() {
        return m_text.getText();
    }

    public void setPath(String path) {
        m_text.setText(path);
    }

    public void setBasePath(String basePath) {
        m_text.setToolTipText(basePath);
    }

    public void addModifyListener(ModifyListener listener) {
        m_text.addModifyListener(listener);
    }

    public void removeModifyListener(ModifyListener listener) {
        m_text.removeModifyListener(listener);
    }
}
