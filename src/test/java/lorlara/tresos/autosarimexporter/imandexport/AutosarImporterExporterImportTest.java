/*
 * Exercises import (mode 2) against the example host started from import.properties.
 * importAndDescribe runs the import through the host and renders the resulting data tree as
 * indented lines, two spaces per level, with "name = value" for parameters, so the tests can
 * compare the whole project. Other tests change template settings or the project's path-mapping
 * preference before a run and read the report. One test calls init and doRun on a new importer
 * directly, for a project without module configurations.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;
import lorlara.tresos.launcher2.ExampleHost;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutosarImporterExporterImportTest {

    /**
     * Absolute because the warning quotes the file path in full.
     */
    private static final String SUPPLIER_FILE = new File("stubs/example/incoming/supplier.arxml").getAbsolutePath();

    private ExampleHost m_host;

    @Before
    public void startHost() throws Exception {
        m_host = new ExampleHost(new File("stubs/example/import.properties"));
    }

    @After
    public void stopHost() throws Exception {
        m_host.stop();
    }

    /**
     * Runs the import and gives the project's CanIf and Dem configurations after it.
     */
    private String importAndDescribe() {
        StringBuilder report = new StringBuilder();
        assertTrue(report.toString(), m_host.run(2, report));
        StringBuilder project = new StringBuilder();
        ExampleHost.describe(m_host.getProject().getDataModel().getRootNode(), "", project);
        return project.toString();
    }

    @Test
    public void mergeTakesChangedAndNewValuesKeepsTheRestAndLeavesOutOtherDefinitions() {
        // The whole tree must match, including the trailing "" that gives the last line its
        // newline. CanIfPublicNumberOfCanHwUnits and CanIfCtrlDrvCfg are kept here but are gone
        // after replace.
        assertEquals(String.join("\n", "Vehicle", "  Comm", "    CanIf", "      CanIf", "        CanIfPublicCfg",
            "          CanIfPublicDevErrorDetect = 0", "          CanIfPublicNumberOfCanHwUnits = 2",
            "          CanIfPublicReadRxPduDataApi = 1", "        CanIfCtrlDrvCfg", "          CanIfCtrlCfg_0",
            "            CanIfCtrlId = 0", "    Com", "      Com", "        ComGeneral", "          ComConfigurationUseDet = 1",
            "          ComUserCbkHeaderFile = Com_Cbk.h", "  Diag", "    Dem", "      Dem", "        DemGeneral",
            "          DemMaxNumberEventEntryPrimary = 8", "          DemTypeOfDTCSupported = DEM_DTC_TRANSLATION_ISO14229_1", ""),
            importAndDescribe());
    }

    @Test
    public void replaceDropsTheValuesThatTheFileLacks() {
        // Only the start of the tree is checked: CanIfPublicNumberOfCanHwUnits is missing, and Com
        // now follows CanIfPublicCfg directly without CanIfCtrlDrvCfg.
        m_host.getTemplate().setSetting("strategy", "replace");
        assertTrue(importAndDescribe().startsWith(String.join("\n", "Vehicle", "  Comm", "    CanIf", "      CanIf",
            "        CanIfPublicCfg", "          CanIfPublicDevErrorDetect = 0", "          CanIfPublicReadRxPduDataApi = 1",
            "    Com", "")));
    }

    private String mergeOptionsOfImport() {
        StringBuilder report = new StringBuilder();
        m_host.run(2, report);
        // Cuts "MergeOptions(...)" out of the report up to the first ")." after it. The +1 keeps
        // the closing parenthesis and drops the period; if the report lacks the text, indexOf
        // gives -1 and substring throws.
        int start = report.indexOf("MergeOptions");
        return report.substring(start, report.indexOf(").", start) + 1);
    }

    @Test
    public void configClassStrategiesPutTheCheckedClassesAndOverwriteModeIntoTheMergeOptions() {
        // While the stored strategy is not a config-class one, the checked boxes and overwrite
        // mode do not reach the options: mode off, no restrictions, overwrite false.
        m_host.getTemplate().setSetting("configClassPreCompile", "true");
        m_host.getTemplate().setSetting("configClassPostBuild", "true");
        m_host.getTemplate().setSetting("configClassOverwriteMode", "true");
        assertEquals("MergeOptions(importKey=ImportAutosar, addNewNodes=true, replaceConfig=false, suppressReadonlyWarnings=false, "
            + "configClassModeActive=false, configClassRestrictions=[], configClassOverwriteMode=false)", mergeOptionsOfImport());
        // mergeConfigClass passes the checked classes in the order PreCompile, PostBuild; Link was
        // not checked and is absent.
        m_host.getTemplate().setSetting("strategy", "mergeConfigClass");
        assertEquals("MergeOptions(importKey=ImportAutosar, addNewNodes=true, replaceConfig=false, suppressReadonlyWarnings=false, "
            + "configClassModeActive=true, configClassRestrictions=[PreCompile, PostBuild], configClassOverwriteMode=true)",
            mergeOptionsOfImport());
        // The replace variant sets replaceConfig=true, and overwrite mode follows the setting just
        // turned off.
        m_host.getTemplate().setSetting("strategy", "replaceConfigClass");
        m_host.getTemplate().setSetting("configClassOverwriteMode", "false");
        assertEquals("MergeOptions(importKey=ImportAutosar, addNewNodes=true, replaceConfig=true, suppressReadonlyWarnings=false, "
            + "configClassModeActive=true, configClassRestrictions=[PreCompile, PostBuild], configClassOverwriteMode=false)",
            mergeOptionsOfImport());
        // With no stored strategy, the options match plain replace (replaceConfig=true,
        // config-class mode off), which agrees with getDefaultStrategy giving replace for mode 2.
        m_host.getTemplate().setSetting("strategy", null);
        assertEquals("MergeOptions(importKey=ImportAutosar, addNewNodes=true, replaceConfig=true, suppressReadonlyWarnings=false, "
            + "configClassModeActive=false, configClassRestrictions=[], configClassOverwriteMode=false)", mergeOptionsOfImport());
    }

    @Test
    public void withoutPathMappingTheConfigurationInAnotherPackageIsNotFound() {
        // The run still reports success, since a warning does not fail it.
        m_host.getProject().getPreferenceStore().setValue("pathMapping.enabled", false);
        StringBuilder report = new StringBuilder();
        assertTrue(m_host.run(2, report));
        assertEquals("WARNING: No nodes were imported because there is no top-level container named CanIf in the 'Packages' "
            + "section with path Vehicle/Comm in file " + SUPPLIER_FILE + ".\n", report.toString());
    }

    @Test
    public void harmlessMistakesGiveTheirMessages() {
        assertReport("ERROR: No file for ImportAutosar specified.\n", "");
        String missing = new File("stubs/example/incoming/missing.arxml").getAbsolutePath();
        // The error names the absolute path of the missing file.
        assertReport("ERROR: File " + missing + " does not exist.\n", missing);

        ConfigurationProject example = m_host.getProject();
        // A root container only, with no variants and no module configurations.
        ConfigurationProject empty = new ConfigurationProject("Empty", new DataModel(
            new ContainerDataNode(ContainerDataNode.ROOT, ""), new VariantStructure(List.of())), List.of(), example.getPreferenceStore());
        AutosarImporterExporter importer = new AutosarImporterExporter();
        OperationStatus status = OperationStatus.getOkStatus();
        importer.init(empty, m_host.getTemplate(), status);
        // doRun returns null here, and the reason is the first child of the status.
        assertEquals(null, importer.doRun(2, new NullProgressMonitor(), status));
        assertEquals("There exists no module configuration in project Empty.", status.getChildren().get(0).getMessage());
    }

    private void assertReport(String expected, String fileName) {
        m_host.getTemplate().setSetting("fileName", fileName);
        StringBuilder report = new StringBuilder();
        // The run's result is ignored; only the report text is compared.
        m_host.run(2, report);
        assertEquals(expected, report.toString());
    }
}
