/*
 * Drives the real SWT tab in a window of the example host. Controls are found by walking the
 * widget tree in creation order, so the test takes the first three combos as mode, content type
 * and strategy, and the first text field as the file name. Programmatic selection does not fire
 * SWT listeners, so select() and the check-box tests send SWT.Selection by hand to mimic a user.
 * Each test then checks both what the widgets show and what the tab wrote into the template
 * settings.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lorlara.tresos.autosarimexporter.generated.nls.AutosarImExporterNLS;
import lorlara.tresos.autosarimexporter.imandexport.AutosarImporterExporterTemplateAddition.Strategy;
import lorlara.tresos.launcher2.ExampleHost;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The settings tab in the example host's window, on the export template of the example project
 * (AUTOSAR 4.2.2).
 */
public class AutosarImporterExporterTabAdditionTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private ExampleHost m_host;
    private ImporterExporterTemplate m_template;
    private Shell m_shell;
    private Combo m_mode;
    private Combo m_contentType;
    private Combo m_strategy;

    @Before
    public void openWindow() throws Exception {
        m_host = new ExampleHost(new File("stubs/example/export.properties"));
        m_template = m_host.getTemplate();
        m_shell = m_host.createWindow(Display.getDefault());
        List<Combo> combos = find(m_shell, Combo.class);
        // These indices depend on the order in which the tab creates its combos; a combo added
        // earlier in the tree shifts them.
        m_mode = combos.get(0);
        m_contentType = combos.get(1);
        m_strategy = combos.get(2);
    }

    @After
    public void closeWindow() throws Exception {
        // The last test closes the shell itself, so only a shell that is still alive is disposed
        // here.
        if (!m_shell.isDisposed()) {
            m_shell.dispose();
        }
        m_host.stop();
    }

    private static <T extends Control> List<T> find(Composite parent, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // Depth first, each control before its own children, so the list keeps creation order.
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Composite) {
                found.addAll(find((Composite) child, type));
            }
        }
        return found;
    }

    private Button checkBox(String label) {
        // get() throws NoSuchElementException when no button has exactly this label.
        return find(m_shell, Button.class).stream().filter(button -> button.getText().equals(label)).findFirst().get();
    }

    private static void select(Combo combo, String item) {
        // indexOf gives -1 for an unknown item, and SWT ignores an out-of-range select, so a
        // misspelled item leaves the selection unchanged.
        combo.select(combo.indexOf(item));
        // Combo.select does not notify listeners, and the tab reacts only to this event.
        combo.notifyListeners(SWT.Selection, null);
    }

    private static String[] labels(Strategy... strategies) {
        return List.of(strategies).stream().map(Strategy::getLabelText).toArray(String[]::new);
    }

    @Test
    public void createControlOnAnExportTemplateFillsContentTypesAndStrategiesByMode() {
        // Export mode offers 4.2.2 and 4.3.0 and preselects 4.2.2, the project's release.
        assertArrayEquals(new String[] { "AUTOSAR_4.2.2", "AUTOSAR_4.3.0" }, m_contentType.getItems());
        assertEquals("AUTOSAR_4.2.2", m_contentType.getText());
        assertArrayEquals(labels(Strategy.export, Strategy.exportConfigClass), m_strategy.getItems());
        assertEquals(Strategy.export.getLabelText(), m_strategy.getText());
        // Config-class boxes stay disabled under the export strategy.
        assertFalse(checkBox(AutosarImExporterNLS.LABEL_CONFIGCLASS_PRECOMPILE()).isEnabled());
    }

    @Test
    public void aModeChangeRefillsTheChoicesAndKeepsAValidSelectionStored() {
        // The mode change refills both combos and stores the new default, replace, straight away.
        select(m_mode, "Import");
        assertArrayEquals(new String[] { "AUTOSAR_4.0.3", "AUTOSAR_4.2.2" }, m_contentType.getItems());
        assertArrayEquals(labels(Strategy.replace, Strategy.replaceConfigClass, Strategy.merge, Strategy.mergeConfigClass),
            m_strategy.getItems());
        assertEquals(Strategy.replace.getLabelText(), m_strategy.getText());
        assertEquals("replace", m_template.getSetting("strategy"));

        select(m_mode, "Import and export");
        // Import and export offers only 4.2.2, and that choice is stored too.
        assertArrayEquals(new String[] { "AUTOSAR_4.2.2" }, m_contentType.getItems());
        assertArrayEquals(labels(Strategy.imexport), m_strategy.getItems());
        assertEquals("imexport", m_template.getSetting("strategy"));
        assertEquals("AUTOSAR_4.2.2", m_template.getSetting("contentType"));
    }

    @Test
    public void choosingMergeConfigClassEnablesTheConfigClassBoxesAndStoresTheChoice() {
        select(m_mode, "Import");
        Button link = checkBox(AutosarImExporterNLS.LABEL_CONFIGCLASS_LINKTIME());
        Button overwrite = checkBox(AutosarImExporterNLS.LABEL_CONFIGCLASSOVERWRITEMODE());
        // Both boxes stay disabled until a config-class strategy is chosen.
        assertFalse(link.isEnabled() || overwrite.isEnabled());

        select(m_strategy, Strategy.mergeConfigClass.getLabelText());
        assertEquals("mergeConfigClass", m_template.getSetting("strategy"));
        assertTrue(link.isEnabled() && overwrite.isEnabled());
        // setSelection does not fire an event either, so it is sent by hand to reach the tab.
        link.setSelection(true);
        link.notifyListeners(SWT.Selection, null);
        assertEquals("true", m_template.getSetting("configClassLink"));
    }

    @Test
    public void typingThePathOfAnExistingFileStoresItAndSelectsItsDetectedContentType() throws Exception {
        select(m_mode, "Import");
        File file = m_folder.newFile("old.arxml");
        // A copy of the project file whose schema reference names 4.0.3, so detection should pick
        // AUTOSAR_4.0.3.
        Files.writeString(file.toPath(), Files.readString(new File("stubs/example/project.arxml").toPath())
            .replace("AUTOSAR_4-2-2.xsd", "AUTOSAR_4-0-3.xsd"));
        // setText fires the modify event, which stores the name and detects the type.
        find(m_shell, Text.class).get(0).setText(file.getPath());
        assertEquals(file.getPath(), m_template.getSetting("fileName"));
        assertEquals("AUTOSAR_4.0.3", m_contentType.getText());
        assertEquals("AUTOSAR_4.0.3", m_template.getSetting("contentType"));

        // A relative path is looked for in the project folder, stubs/example, not the working one.
        find(m_shell, Text.class).get(0).setText("incoming/supplier.arxml");
        assertEquals("AUTOSAR_4.2.2", m_template.getSetting("contentType"));
    }

    @Test
    public void afterDisposeAModeChangeNoLongerReachesTheTab() {
        // Closing disposes the shell; the later mode change must not reach the disposed tab, and
        // the test passes only if it completes without an exception.
        m_shell.close();
        m_template.setSelectedMode(2);
        assertTrue(m_shell.isDisposed());
    }
}
