/*
 * Exercises export (mode 1) against the example host started from export.properties. Before every
 * test, startHost stores out/export.arxml in a temporary folder as the fileName setting. Runs go
 * either through the host, which returns success and writes its messages to a report, or through
 * export(), which calls init and then doRun(1, …) on a new exporter. project() builds copies of
 * the example project with chosen module versions and variant names, and assertSameTree compares a
 * reloaded output file with the project's tree.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;
import lorlara.tresos.datamodel2.resource.ResourceManager;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.launcher2.ExampleHost;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.launcher2.module.ModuleVersion;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutosarImporterExporterExportTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private ExampleHost m_host;
    private File m_target;

    @Before
    public void startHost() throws Exception {
        m_host = new ExampleHost(new File("stubs/example/export.properties"));
        m_target = new File(m_folder.getRoot(), "out/export.arxml");
        // The test never creates the out folder, so a passing export has created it.
        m_host.getTemplate().setSetting("fileName", m_target.getPath());
    }

    @After
    public void stopHost() throws Exception {
        m_host.stop();
    }

    @Test
    public void exportWritesEveryModuleConfigurationUnderItsPackagePathInTheChosenVersion() throws Exception {
        m_host.getTemplate().setSetting("contentType", "AUTOSAR_4.3.0");
        StringBuilder report = new StringBuilder();
        // The report serves as the failure message, so a failing run shows what went wrong.
        assertTrue(report.toString(), m_host.run(1, report));

        // No ".temp" file may remain beside the target after a successful export.
        assertFalse(new File(m_target.getPath() + ".temp").exists());
        // The written file must use CRLF line endings.
        assertTrue(Files.readString(m_target.toPath()).contains("\r\n"));
        OperationStatus status = OperationStatus.getOkStatus();
        URI uri = URI.createFileURI(m_target, status);
        // The content type is detected from the written file itself, confirming it uses the chosen
        // 4.3.0 schema.
        assertEquals("AUTOSAR_4.3.0", uri.autoDetectContentType(AbstractASParserFactory.CONTENT_TYPE_AUTOSAR, status).toString());
        ContainerDataNode written = ASLoadSaveUtility.load(uri, null, Map.of(), null, status).getRootNode();
        // Drops the loaded resource from the shared ResourceManager so it does not stay registered
        // after this test.
        ResourceManager.INSTANCE.removeResource(uri, status);
        assertSameTree(m_host.getProject().getDataModel().getRootNode(), written);
    }

    static void assertSameTree(ContainerDataNode expected, ContainerDataNode actual) {
        // Compares node by node: text form, definition and child count, then the children pairwise
        // in order, so a reordering counts as a difference.
        assertEquals(expected.toString(), actual.toString());
        assertEquals(expected.getName(), expected.getDefinition(), actual.getDefinition());
        assertEquals(expected.getName(), expected.getChildren().size(), actual.getChildren().size());
        for (int i = 0; i < expected.getChildren().size(); i++) {
            assertSameTree(expected.getChildren().get(i), actual.getChildren().get(i));
        }
    }

    /**
     * The example project with its module configurations CanIf, Com and Dem of the given versions.
     */
    private ConfigurationProject project(List<String> variants, String... versions) {
        ConfigurationProject example = m_host.getProject();
        List<ModuleConfiguration> configurations = new ArrayList<ModuleConfiguration>();
        // Version i goes with the example's i-th module configuration, so the example must have at
        // least as many configurations as versions passed.
        for (int i = 0; i < versions.length; i++) {
            configurations.add(new ModuleConfiguration(new ModuleVersion(versions[i]),
                example.getModuleConfigurations().get(i).getConfigurationNodes(null)));
        }
        DataModel model = new DataModel(example.getDataModel().getRootNode(), new VariantStructure(variants));
        return new ConfigurationProject(example.getName(), model, configurations, example.getPreferenceStore());
    }

    private OperationStatus export(ConfigurationProject project) {
        AutosarImporterExporter exporter = new AutosarImporterExporter();
        OperationStatus status = OperationStatus.getOkStatus();
        exporter.init(project, m_host.getTemplate(), status);
        exporter.doRun(1, new NullProgressMonitor(), status);
        return status;
    }

    @Test
    public void modulesNewerThanTheTargetVersionAreLeftOut() throws Exception {
        // The target schema is AUTOSAR_4.2.2 (see the message below), so CanIf at 4.3.0 is left
        // out while Com at 4.2.2 and Dem at 4.0.3 are written.
        assertTrue(export(project(List.of(), "4.3.0", "4.2.2", "4.0.3")).isOk());
        String written = Files.readString(m_target.toPath());
        assertFalse(written.contains("<SHORT-NAME>CanIf</SHORT-NAME>"));
        assertTrue(written.contains("<SHORT-NAME>Com</SHORT-NAME>") && written.contains("<SHORT-NAME>Dem</SHORT-NAME>"));

        // When every module is newer than the target, the status fails and its first child carries
        // the message below.
        OperationStatus status = export(project(List.of(), "4.3.0", "4.3.0", "4.3.0"));
        assertFalse(status.isOk());
        assertEquals("Nothing to export from project ExampleEcu to AUTOSAR schema model AUTOSAR_4.2.2.",
            status.getChildren().get(0).getMessage());
    }

    @Test
    public void variantFilesAreWrittenOnlyWithSelectableVariantsAndTheOption() {
        File variantA = new File(m_target.getParentFile(), "VariantA.arxml");
        // Without variants, no variant file appears next to the target.
        assertTrue(export(project(List.of(), "4.2.2", "4.2.2", "4.2.2")).isOk());
        assertFalse(variantA.exists());

        // A selectable variant alone is not enough while allVariants is "false".
        m_host.getTemplate().setSetting("allVariants", "false");
        assertTrue(export(project(List.of("VariantA"), "4.2.2", "4.2.2", "4.2.2")).isOk());
        assertFalse(variantA.exists());

        // With both in place, a file named after the variant, VariantA.arxml, is written next to
        // the target.
        m_host.getTemplate().setSetting("allVariants", "true");
        assertTrue(export(project(List.of("VariantA"), "4.2.2", "4.2.2", "4.2.2")).isOk());
        assertTrue(variantA.exists());
    }

    @Test
    public void unknownModeAndAMissingFileNameGiveTheirMessages() {
        StringBuilder report = new StringBuilder();
        // 7 is no known mode; the report line has the form "ERROR: <message>\n".
        assertFalse(m_host.run(7, report));
        assertEquals("ERROR: 7 invalid mode.\n", report.toString());

        // A null and an empty file name are treated the same.
        for (String fileName : new String[] { null, "" }) {
            m_host.getTemplate().setSetting("fileName", fileName);
            report = new StringBuilder();
            assertFalse(m_host.run(1, report));
            assertEquals("ERROR: No file for ExportAutosar specified.\n", report.toString());
            // An empty name must not lead to a temp file next to the working directory: new
            // File("").getAbsolutePath() is that directory, to which ".temp" is appended.
            assertFalse(new File(new File("").getAbsolutePath() + ".temp").exists());
        }
    }
}
