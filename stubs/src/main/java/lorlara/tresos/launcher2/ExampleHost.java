// Example host: a plain stand-in that does the host tool's part for the plug-in; it is not the host.
package lorlara.tresos.launcher2;

import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;
import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.datamodel2.resource.ResourceManager;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.importexport.AbstractImporterExporter;
import lorlara.tresos.launcher2.importexport.tab.AbstractImporterExporterTabAddition;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.launcher2.module.ModuleVersion;
import lorlara.tresos.launcher2.module.ReleaseVersion;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Element;

/**
 * Usage, from the plug-in's folder: {@code ExampleHost <host.properties> run <mode>} or
 * {@code ExampleHost <host.properties> gui}.
 * <p>
 * host.properties lies in the project folder and names the project (project.name), its ARXML
 * (project.config, whose version is the project's), its post-build selectable variants
 * (project.variants, a comma list) and the template (template.name, template.mode); every other
 * key is a stored setting of the template. The project's preferences come from project.prefs in
 * the project folder when it exists. The host starts the plug-in's activator in an Equinox
 * framework, creates the classes that plugin.xml names and runs the importer/exporter, or opens
 * the plug-in's settings tab in a window.
 */
public class ExampleHost {

    private static final List<String> HOST_KEYS =
        List.of("project.name", "project.config", "project.variants", "template.name", "template.mode");

    private final ConfigurationProject m_project;
    private final ImporterExporterTemplate m_template;
    private final Framework m_framework;
    private final BundleActivator m_activator;
    private final AbstractImporterExporter m_importerExporter;
    private final String m_tabAdditionClass;

    public ExampleHost(File propertiesFile) throws Exception {
        Properties properties = new Properties();
        try (Reader in = Files.newBufferedReader(propertiesFile.toPath())) {
            properties.load(in);
        }
        File folder = propertiesFile.getAbsoluteFile().getParentFile();
        OperationStatus status = OperationStatus.getOkStatus();
        URI config = URI.createFileURI(new File(folder, properties.getProperty("project.config")), status);
        ContentType version = config.autoDetectContentType(AbstractASParserFactory.CONTENT_TYPE_AUTOSAR, status);
        ContainerDataNode root = ASLoadSaveUtility.load(config, null, Map.of(), null, status).getRootNode();
        ResourceManager.INSTANCE.removeResource(config, status);
        if (!status.isOk() || version == null) {
            throw new IllegalArgumentException("Cannot read the project's ARXML " + config + ": " + report(status));
        }
        List<String> variants = Arrays.stream(properties.getProperty("project.variants", "").split(","))
            .map(String::trim).filter(variant -> !variant.isEmpty()).toList();
        DataModel model = new DataModel(root, new VariantStructure(variants));
        ModuleVersion moduleVersion = new ModuleVersion(version.getVersion());
        List<ModuleConfiguration> configurations = lorlara.tresos.datamodel2.asc.utility.ModuleConfiguration
            .getAll(model, status).stream().map(node -> new ModuleConfiguration(moduleVersion, List.of(node))).toList();
        File preferencesFile = new File(folder, "project.prefs");
        PreferenceStore preferences = new PreferenceStore(preferencesFile.getPath());
        if (preferencesFile.exists()) {
            preferences.load();
        }
        m_project = new ConfigurationProject(properties.getProperty("project.name"), model, configurations, preferences);
        ProjectManager.addConfigurationProject(m_project);
        m_template = new ImporterExporterTemplate(properties.getProperty("template.name"),
            new ConfigurationProjectTemplate(m_project.getName(), new ReleaseVersion(version.getVersion()), folder),
            Integer.parseInt(properties.getProperty("template.mode")));
        for (String key : properties.stringPropertyNames()) {
            if (!HOST_KEYS.contains(key)) {
                m_template.setSetting(key, properties.getProperty(key));
            }
        }

        m_framework = startFramework();
        try (InputStream in = new FileInputStream("META-INF/MANIFEST.MF")) {
            m_activator = (BundleActivator) newInstance(new Manifest(in).getMainAttributes().getValue("Bundle-Activator"));
        }
        m_activator.start(m_framework.getBundleContext());

        Element importerExporter = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File("plugin.xml")).getElementsByTagName("importerExporter").item(0);
        Element templateAddition = (Element) importerExporter.getElementsByTagName("templateAddition").item(0);
        ImporterExporterTemplate.registerTemplateAddition(templateAddition.getAttribute("id"),
            Class.forName(templateAddition.getAttribute("class")).asSubclass(AbstractTemplateAddition.class));
        m_importerExporter = (AbstractImporterExporter) newInstance(importerExporter.getAttribute("class"));
        m_tabAdditionClass = importerExporter.getAttribute("tabAddition");
    }

    /**
     * A started Equinox framework with its storage in a new temporary folder.
     */
    public static Framework startFramework() throws Exception {
        FrameworkFactory factory = ServiceLoader.load(FrameworkFactory.class, ExampleHost.class.getClassLoader()).iterator().next();
        Framework framework = factory.newFramework(Map.of(Constants.FRAMEWORK_STORAGE,
            Files.createTempDirectory("osgi").toString(), Constants.FRAMEWORK_STORAGE_CLEAN,
            Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        framework.start();
        return framework;
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getConstructor().newInstance();
    }

    public ConfigurationProject getProject() {
        return m_project;
    }

    public ImporterExporterTemplate getTemplate() {
        return m_template;
    }

    /**
     * Initializes the importer/exporter and runs it in the mode, as the host does. Every status
     * message goes into the report, then each module configuration that an import returns with
     * its values. True when the status is ok.
     */
    public boolean run(int mode, StringBuilder report) {
        OperationStatus status = OperationStatus.getOkStatus();
        m_importerExporter.init(m_project, m_template, status);
        INode[] nodes = status.isOk() ? m_importerExporter.doRun(mode, new NullProgressMonitor(), status) : null;
        report.append(report(status));
        for (INode node : nodes == null ? new INode[0] : nodes) {
            ContainerDataNode config = (ContainerDataNode) node;
            report.append("Imported ").append(config.getParent().getName()).append(" (").append(config.getDefinition()).append(")\n");
            describe(config, "  ", report);
        }
        return status.isOk();
    }

    /**
     * The messages of the status and of those added to it, one a line.
     */
    private static String report(OperationStatus status) {
        StringBuilder report = new StringBuilder();
        if (status.getMessage() != null) {
            String severity = status.getSeverity() >= OperationStatus.ERROR ? "ERROR"
                : status.getSeverity() >= OperationStatus.WARNING ? "WARNING" : "INFO";
            report.append(severity).append(": ").append(status.getMessage()).append('\n');
        }
        for (OperationStatus child : status.getChildren()) {
            report.append(report(child));
        }
        return report.toString();
    }

    /**
     * The node's containers and values, a line each, indented by depth.
     */
    public static void describe(ContainerDataNode node, String indent, StringBuilder report) {
        for (ContainerDataNode child : node.getChildren()) {
            report.append(indent).append(child.getName());
            report.append(child.getValue() == null ? "\n" : " = " + child.getValue() + "\n");
            describe(child, indent + "  ", report);
        }
    }

    /**
     * The host's window: its mode combo, the plug-in's tab and a Run button that runs the
     * importer/exporter in the template's mode and shows the messages. Closing the window disposes
     * the tab and prints the template's stored settings.
     */
    public Shell createWindow(Display display) throws ReflectiveOperationException {
        Shell shell = new Shell(display);
        shell.setText("Example host - " + m_template.getName());
        shell.setLayout(new GridLayout(2, false));
        new Label(shell, SWT.NONE).setText("Mode:");
        Combo mode = new Combo(shell, SWT.READ_ONLY);
        mode.setItems("Export", "Import", "Import and export");
        mode.select(m_template.getSelectedMode() - 1);
        mode.addSelectionListener(SelectionListener.widgetSelectedAdapter(event -> {
            m_template.setSelectedMode(mode.getSelectionIndex() + 1);
            shell.layout(true, true);
        }));

        AbstractImporterExporterTabAddition tab = (AbstractImporterExporterTabAddition) newInstance(m_tabAdditionClass);
        tab.init(m_template);
        OperationStatus status = OperationStatus.getOkStatus();
        Composite control = tab.createControl(shell, status);
        if (control == null) {
            throw new IllegalStateException("The tab could not be created: " + report(status));
        }
        ((GridData) control.getLayoutData()).horizontalSpan = 2;

        Button run = new Button(shell, SWT.PUSH);
        run.setText("Run");
        run.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        Text messages = new Text(shell, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
        messages.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        run.addSelectionListener(SelectionListener.widgetSelectedAdapter(event -> {
            StringBuilder report = new StringBuilder();
            boolean ok = run(m_template.getSelectedMode(), report);
            messages.setText(report.length() > 0 ? report.toString() : ok ? "Finished; status ok." : "");
        }));
        shell.addDisposeListener(event -> {
            tab.dispose();
            System.out.println("Stored settings: " + m_template.getSettings());
        });
        return shell;
    }

    private void gui() throws ReflectiveOperationException {
        Display display = Display.getDefault();
        Shell shell = createWindow(display);
        shell.setSize(800, 760);
        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }

    public void stop() throws Exception {
        m_activator.stop(m_framework.getBundleContext());
        m_framework.stop();
        m_framework.waitForStop(10000);
    }

    public static void main(String[] args) throws Exception {
        boolean gui = args.length == 2 && args[1].equals("gui");
        if (!gui && (args.length != 3 || !args[1].equals("run"))) {
            System.err.println("Usage: ExampleHost <host.properties> run <mode> | ExampleHost <host.properties> gui");
            System.exit(2);
        }
        ExampleHost host = new ExampleHost(new File(args[0]));
        boolean ok = true;
        try {
            if (gui) {
                host.gui();
            } else {
                StringBuilder report = new StringBuilder();
                ok = host.run(Integer.parseInt(args[2]), report);
                System.out.print(report);
            }
        } finally {
            host.stop();
        }
        System.exit(ok ? 0 : 1);
    }
}
