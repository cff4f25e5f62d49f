// Plain stand-in for the host tool's class VariablesFileText.
package lorlara.tresos.lib2.util.swt;

import org.eclipse.swt.widgets.Composite;

/**
 * A file field that starts with a path.
 */
public class VariablesFileText extends FileText {

    public VariablesFileText(Composite parent, int style, String initialPath) {
        super(parent, style);
        setPath(initialPath);
    }
}
