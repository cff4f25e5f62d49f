/*
 * Checks the plugin's start and stop in an OSGi framework started by ExampleHost. After start with
 * the framework's bundle context, the last five handlers in XDMParser's list must be of the five
 * expected classes in that order, and getDefault must return the started plugin. Stop must reset
 * getDefault to null.
 */
package lorlara.tresos.autosarimexporter.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import lorlara.tresos.datamodel2.asc.attribute.AdminDataXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.CustomDataAttributeXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.FormulaExpressionXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.ImplConfigClassXDMHandler;
import lorlara.tresos.datamodel2.asc.attribute.VariantAttributeXDMHandler;
import lorlara.tresos.datamodel2.xdm.parser.IXDMHandler;
import lorlara.tresos.datamodel2.xdm.parser.XDMParser;
import lorlara.tresos.launcher2.ExampleHost;

import java.util.List;

import org.junit.Test;
import org.osgi.framework.launch.Framework;

public class PlugInAutosar2Test {

    @Test
    public void startRegistersTheFiveHandlersInOrderAndStopClearsTheDefault() throws Exception {
        Framework framework = ExampleHost.startFramework();
        try {
            PlugInAutosar2 plugin = new PlugInAutosar2();
            plugin.start(framework.getBundleContext());
            List<IXDMHandler> handlers = XDMParser.getXDMHandlers();
            // Only the tail of the list is compared, so handlers already ahead of the plugin's do
            // not fail the test, while the order of the five classes is checked.
            assertEquals(List.of(ImplConfigClassXDMHandler.class, AdminDataXDMHandler.class, VariantAttributeXDMHandler.class,
                CustomDataAttributeXDMHandler.class, FormulaExpressionXDMHandler.class),
                handlers.subList(handlers.size() - 5, handlers.size()).stream().map(Object::getClass).toList());
            assertSame(plugin, PlugInAutosar2.getDefault());

            plugin.stop(framework.getBundleContext());
            assertNull(PlugInAutosar2.getDefault());
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the framework running, and
            // waitForStop limits the wait to 10000 ms.
            framework.stop();
            framework.waitForStop(10000);
        }
    }
}
