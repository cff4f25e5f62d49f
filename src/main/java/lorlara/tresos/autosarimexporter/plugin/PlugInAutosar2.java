/*
 * Eclipse UI plugin activator that keeps its single instance in a static field for lookup through
 * getDefault. When the bundle starts, it first runs the base start logic and then registers five
 * handler objects with the static XDMParser registry. Stopping runs the base stop logic and then
 * clears the static reference.
 */
package lorlara.tresos.autosarimexporter.plugin;

import lorlara.tresos.datamodel2.asc.attribute.AdminDataXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.CustomDataAttributeXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.FormulaExpressionXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.ImplConfigClassXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.VariantAttributeXDMHandler;
import lorlara.tresos.datamodel2.xdm.parser.XDMParser;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class PlugInAutosar2 extends AbstractUIPlugin
{
    private static PlugInAutosar2 s_plugin;

    public PlugInAutosar2()
    {
        // The platform creates the activator, and that sets the shared instance; getDefault
        // returns null before this runs.
        s_plugin = this;
    }

	@Override
	public void start(final BundleContext context) throws Exception
    {
	    super.start(context);

	    // The handlers are registered only after the base start has completed.
	    XDMParser.registerXDMHandler(new ImplConfigClassXDMHandler());
	    XDMParser.registerXDMHandler(new AdminDataXDMHandler());
	    XDMParser.registerXDMHandler(new VariantAttributeXDMHandler());
        XDMParser.registerXDMHandler(new CustomDataAttributeXDMHandler());
        XDMParser.registerXDMHandler(new FormulaExpressionXDMHandler());
    }

	@Override
	public void stop(final BundleContext context) throws Exception
    {
	    super.stop(context);

        // Cleared after the base stop, so from then on getDefault returns null.
        s_plugin = null;
    }

    public static PlugInAutosar2 getDefault()
    {
        return s_plugin;
    }
}
