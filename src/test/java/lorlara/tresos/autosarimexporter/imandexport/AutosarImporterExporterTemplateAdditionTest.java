/*
 * Tests the template addition without a window. addition() registers the class under the
 * importer's template-addition ID, builds a template for a 4.2.2 project template with the given
 * folder and mode, and asks that template for its addition instance, so each call works on fresh
 * settings. The tests cover strategies per mode, config-class support, distinct strategy labels
 * and file-name resolution.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import static lorlara.tresos.autosarimexporter.imandexport.AutosarImporterExporterTemplateAddition.Strategy.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import lorlara.tresos.autosarimexporter.imandexport.AutosarImporterExporterTemplateAddition.Strategy;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.launcher2.module.ReleaseVersion;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

public class AutosarImporterExporterTemplateAdditionTest {

    static AutosarImporterExporterTemplateAddition addition(int mode, File projectFolder) {
        // Registration comes before getTemplateAdditionInstance, which creates the addition by
        // this ID.
        ImporterExporterTemplate.registerTemplateAddition(AutosarImporterExporter.TEMPLATE_ADDITION_ID,
            AutosarImporterExporterTemplateAddition.class);
        ConfigurationProjectTemplate project = new ConfigurationProjectTemplate("Project", new ReleaseVersion("4.2.2"), projectFolder);
        ImporterExporterTemplate template = new ImporterExporterTemplate("Template", project, mode);
        return (AutosarImporterExporterTemplateAddition) template.getTemplateAdditionInstance(
            AutosarImporterExporter.TEMPLATE_ADDITION_ID, OperationStatus.getOkStatus());
    }

    @Test
    public void supportedAndDefaultStrategiesFollowTheMode() {
        assertStrategies(1, export, export, exportConfigClass);
        assertStrategies(2, replace, replace, replaceConfigClass, merge, mergeConfigClass);
        assertStrategies(3, imexport, imexport);
        // Mode 7 offers nothing but still defaults to replace.
        assertStrategies(7, replace);
    }

    private static void assertStrategies(int mode, Strategy expectedDefault, Strategy... expectedSupported) {
        AutosarImporterExporterTemplateAddition addition = addition(mode, null);
        assertArrayEquals("mode " + mode, expectedSupported, addition.getSupportedStrategies());
        assertEquals("mode " + mode, expectedDefault, addition.getDefaultStrategy());
    }

    @Test
    public void configClassSupportFollowsTheSelectedStrategy() {
        AutosarImporterExporterTemplateAddition addition = addition(2, null);
        Set<Strategy> selection = EnumSet.of(replaceConfigClass, mergeConfigClass, exportConfigClass);
        Set<Strategy> overwrite = EnumSet.of(replaceConfigClass, mergeConfigClass);
        // Loops over every constant, so a new strategy is checked against both expected sets
        // without changes here.
        for (Strategy strategy : Strategy.values()) {
            addition.setSelectedStrategy(strategy);
            assertEquals(strategy.name(), selection.contains(strategy), addition.isConfigClassSelectionSupported());
            assertEquals(strategy.name(), overwrite.contains(strategy), addition.isConfigClassOverwriteSupported());
        }
        // Clearing the strategy reads back as null and disables config-class selection.
        addition.setSelectedStrategy(null);
        assertEquals(null, addition.getSelectedStrategy());
        assertFalse(addition.isConfigClassSelectionSupported());
    }

    @Test
    public void strategyLabelsAreDistinctSoTheTabCanMapThemBack() {
        assertEquals(Strategy.values().length,
            Arrays.stream(Strategy.values()).map(Strategy::getLabelText).distinct().count());
    }

    @Test
    public void relativeFileNameResolvesAgainstTheProjectFolder() {
        File folder = new File("/work/project");
        AutosarImporterExporterTemplateAddition addition = addition(1, folder);
        OperationStatus status = OperationStatus.getOkStatus();
        addition.setFileName("out/export.arxml");
        // A relative name is joined to the project folder, giving out/export.arxml under
        // /work/project.
        assertEquals(new File(folder, "out/export.arxml").getPath(), addition.getResolvedFileName(status));
        addition.setFileName("/tmp/export.arxml");
        // Absolute and empty names come back unchanged.
        assertEquals("/tmp/export.arxml", addition.getResolvedFileName(status));
        addition.setFileName("");
        assertEquals("", addition.getResolvedFileName(status));

        // A project template without a folder cannot resolve a relative name: the raw name comes
        // back and the status is no longer ok.
        AutosarImporterExporterTemplateAddition withoutFolder = addition(1, null);
        withoutFolder.setFileName("export.arxml");
        assertEquals("export.arxml", withoutFolder.getResolvedFileName(status));
        // The status shared by all the calls above is checked only here, after the failing
        // resolution.
        assertFalse(status.isOk());
    }
}
