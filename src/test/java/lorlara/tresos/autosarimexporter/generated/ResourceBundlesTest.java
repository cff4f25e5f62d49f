/*
 * Checks the generated message classes by reflection. The first test calls each public NLS
 * accessor except those named DUMMY…, passing placeholder strings "arg0", "arg1" and so on. It
 * requires text that is non-empty, has no '{' left and contains every placeholder, and it pins the
 * number of accessors. The second test formats each CODE_ status with three parameters and checks
 * two messages word for word.
 */
package lorlara.tresos.autosarimexporter.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lorlara.tresos.autosarimexporter.generated.nls.AutosarImExporterNLS;
import lorlara.tresos.autosarimexporter.generated.operationstatus.AutosarOperationStatus;
import lorlara.tresos.autosarimexporter.generated.operationstatus.AutosarOperationStatus.AutosarOperationStatusFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class ResourceBundlesTest {

    @Test
    public void everyNlsAccessorFindsItsTextAndFillsItsArguments() throws Exception {
        int accessors = 0;
        for (Method accessor : AutosarImExporterNLS.class.getDeclaredMethods()) {
            if (!Modifier.isPublic(accessor.getModifiers()) || accessor.getName().startsWith("DUMMY")) {
                continue;
            }
            Object[] args = new Object[accessor.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = "arg" + i;
            }
            String text = (String) accessor.invoke(null, args);
            // A '{' left over means a placeholder that was not filled.
            assertFalse(accessor.getName(), text.isEmpty() || text.contains("{"));
            for (Object arg : args) {
                assertTrue(accessor.getName() + ": " + text, text.contains((String) arg));
            }
            accessors++;
        }
        // The accessor count must be exactly 100, so adding or removing an accessor means updating
        // this number.
        assertEquals(2 * 50, accessors);
    }

    @Test
    public void everyStatusFormatsItsTextWithItsArguments() throws Exception {
        AutosarOperationStatusFactory factory = new AutosarOperationStatusFactory();
        for (Field field : AutosarOperationStatus.class.getFields()) {
            if (field.getName().startsWith("CODE_")) {
                // Each code gets three parameters whether it uses them or not; only "p0" must show
                // up.
                String message = factory.newStatus((String) field.get(null), new Object[] { "p0", "p1", "p2" }).getMessage();
                assertTrue(field.getName() + ": " + message, message.contains("p0") && !message.contains("{"));
            }
        }
        assertEquals("7 invalid mode.", AutosarOperationStatus.UNKNOWN_MODE(7).getMessage());
        // The expected text pins the argument order: the container name, passed second, appears
        // before the path and the file name.
        assertEquals("No nodes were imported because there is no top-level container named Can in the 'Packages' "
            + "section with path A/B in file f.arxml.",
            AutosarOperationStatus.NO_NODES_TO_IMPORT_FOUND("f.arxml", "Can", "A/B").getMessage());
    }
}
