/*
 * Builds the SWT tab for the AUTOSAR importer/exporter and keeps its widgets and the matching
 * template addition in step. createControl looks up the template addition, builds the widgets,
 * fills them from the addition's stored values and only then attaches listeners. From then on,
 * each user edit is written into the addition and reported through notifyTabAdditionChanged. When
 * the template changes (for example its mode), templateChanged rebuilds the content type list and
 * the strategy list and re-derives which checkboxes are enabled or visible. dispose detaches every
 * listener that addListeners attached, plus the template change listener.
 */
package lorlara.tresos.autosarimexporter.imandexport;

import lorlara.tresos.autosarimexporter.generated.nls.AutosarImExporterNLS;
import lorlara.tresos.datamodel2.asc.parser.AbstractASParserFactory;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;
import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.datamodel2.resource.ContentTypeWithExtension;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.launcher2.gui.controls.InfoLabel;
import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.importexport.tab.AbstractImporterExporterTabAddition;
import lorlara.tresos.launcher2.module.ReleaseVersion;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.launcher2.project.ITemplateChangeListener;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.swt.FileText;
import lorlara.tresos.lib2.util.swt.VariablesFileText;
import lorlara.tresos.lib2.util.swt.combo.CheckBox;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class AutosarImporterExporterTabAddition extends AbstractImporterExporterTabAddition
                                                implements ITemplateChangeListener {
    /**
     * Returned by getTemplateAdditionId.
     */
    public static final String TEMPLATE_ADDITION_ID = "AutosarImporterExporterTemplateAdditionId";

    /**
     * The widgets are created in initializeGui and stay null until then, so any method that
     * touches them needs createControl to have built the GUI first.
     */
    private FileText m_fileName = null;
    private Combo m_contentType = null;
    private CheckBox m_validate = null;
    private Label m_strategyLabel = null;
    private Combo m_strategyCombo = null;
    private CheckBox m_configClassPreCompile = null;
    private CheckBox m_configClassLink = null;
    private CheckBox m_configClassPostBuild = null;
    private CheckBox m_configClassOverwriteMode = null;
    private CheckBox m_allVariants = null;

    /**
     * Each listener is kept in a field so that dispose can remove that same instance. A null field
     * means addListeners never ran, and dispose then skips that widget.
     */
    private ModifyListener m_contentTypeListener = null;
    private ModifyListener m_fileNameListener = null;
    private SelectionListener m_validateListener = null;
    private SelectionListener m_strategyListener = null;
    private SelectionListener m_configClassPreCompileListener = null;
    private SelectionListener m_configClassLinkListener = null;
    private SelectionListener m_configClassPostBuildListener = null;
    private SelectionListener m_configClassOverwriteModeListener = null;
    private SelectionListener m_allVariantsListener = null;

    /** {@inheritDoc} */
    @Override
    public Composite createControl(Composite parent, OperationStatus status) {
        // The status reports whether the addition could be found; on failure no GUI is built and
        // null is returned to the caller.
        AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
        if (!status.isOk()) {
            return null;
        }

        final Composite mainPane = new Composite(parent, SWT.NONE);
        // Four equal columns: most rows are a label in one column followed by a field spanning the
        // other three.
        mainPane.setLayout(new GridLayout(4, true));
        mainPane.setLayoutData(new GridData(GridData.FILL_BOTH));
        mainPane.setData("name", "AutosarImExporterTabMainPane");

        initializeGui(mainPane);

        // Initial values are pushed into the widgets before addListeners runs, so these setters
        // cannot trigger the write-back listeners or notifyTabAdditionChanged.
        initFileNameWidget(templateAddition.getFileName());
        initContentTypeWidget(templateAddition.getContentType());
        initValidateWidget(templateAddition.isValidationActive());
        initConfigClassWidgets(templateAddition);

        // Must stay last in createControl: attaching listeners earlier would make the initial
        // setText/setPath/setSelection calls above run the write-back listeners and
        // notifyTabAdditionChanged.
        addListeners();
        return mainPane;
    }
    /**
     * Only toggles visibility; the checkbox's stored selection in the template addition is left
     * unchanged.
     */
    private void setAllVariantsVisibility(boolean isVisible) {
        m_allVariants.getControl().setVisible(isVisible);
    }

    /**
     * True when the project's data model reports its variant structure as selectable-active;
     * updateAllVariantsWidget shows the all-variants checkbox only in that case.
     */
    private boolean isSelectablePBVariantActive(ConfigurationProject currentProject) {
        VariantStructure variantStructure = currentProject.getDataModel().getVariantStructure();
        return variantStructure.isSelectableActive();
    }

    /**
     * Resolves the running project by the name of the project template behind this tab, through
     * ProjectManager.
     */
    private ConfigurationProject getConfigurationProject(AutosarImporterExporterTemplateAddition templateAddition) {
        ConfigurationProjectTemplate configProjectTemplate = templateAddition.getImporterExporterTemplate().getProjectTemplate();
        String projectName = configProjectTemplate.getName();
        return ProjectManager.getConfigurationProject(projectName);
    }
    private void addListeners() {
        // Registers for template changes so templateChanged can refresh the mode-dependent
        // widgets; dispose removes this registration.
        getTemplate().addTemplateChangeListener(this);

        // On every text change the path is stored first, then content type detection runs, so
        // detection reads the new path through getResolvedFileName.
        m_fileNameListener = new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                // Each listener starts from a fresh OK status; getImAndExporterTemplateAddition
                // returns null when the lookup fails.
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);

                templateAddition.setFileName(m_fileName.getPath());
                // May replace the combo text with a detected type; the tab change notification
                // comes after that.
                autoDetectAndSetContentType();

                notifyTabAdditionChanged();
            }
        };
        m_fileName.addModifyListener(m_fileNameListener);

        m_contentTypeListener = new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                // The combo text is wrapped as a new ContentType each time, so the addition always
                // holds what the read-only combo currently shows.
                templateAddition.setContentType(new ContentType(m_contentType.getText()));
                

                notifyTabAdditionChanged();
            }
        };
        m_contentType.addModifyListener(m_contentTypeListener);

        m_validateListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                // The checkbox's current state is copied as is, so the addition mirrors the box
                // after every click.
                templateAddition.activateValidation(((Button) m_validate.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_validate.getControl()).addSelectionListener(m_validateListener);
        
        m_strategyListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The strategy is stored and the config class checkboxes are re-enabled before
                // notifying, so listeners of the tab change see the updated state.
                updateStrategySelection();
                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        m_strategyCombo.addSelectionListener(m_strategyListener);

        m_configClassPreCompileListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                // The pre-compile, link-time, post-build, overwrite-mode and all-variants
                // listeners below all follow the same pattern: copy the box's selection into the
                // matching activate method, then notify.
                templateAddition.activateConfigClassPreCompile(((Button) m_configClassPreCompile.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_configClassPreCompile.getControl()).addSelectionListener(m_configClassPreCompileListener);

        m_configClassLinkListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                templateAddition.activateConfigClassLink(((Button) m_configClassLink.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_configClassLink.getControl()).addSelectionListener(m_configClassLinkListener);

        m_configClassPostBuildListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                templateAddition.activateConfigClassPostBuild(((Button) m_configClassPostBuild.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_configClassPostBuild.getControl()).addSelectionListener(m_configClassPostBuildListener);

        m_configClassOverwriteModeListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                templateAddition.activateConfigClassOverwriteMode(((Button) m_configClassOverwriteMode.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_configClassOverwriteMode.getControl()).addSelectionListener(m_configClassOverwriteModeListener);
        
        
        m_allVariantsListener = new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final OperationStatus status = OperationStatus.getOkStatus();
                AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
                // Only reachable while the checkbox is visible, which updateAllVariantsWidget
                // limits to the export and import-and-export modes.
                templateAddition.activateAllVariants(((Button) m_allVariants.getControl()).getSelection());

                notifyTabAdditionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // no nothing, not needed
            }
        };

        ((Button) m_allVariants.getControl()).addSelectionListener(m_allVariantsListener);
    }

    /**
     * Tries to set the content type combo from the file the user picked. Each failure (no resolved
     * path, missing file, URI or detection error, no detected type) ends the method quietly and
     * leaves the combo as it was.
     */
    private void autoDetectAndSetContentType() {
        OperationStatus status = OperationStatus.getOkStatus();

        // A relative path is resolved against the project folder, as the run resolves it.
        String path = getImAndExporterTemplateAddition(status).getResolvedFileName(status);
        if (path == null) {
            return;
        }

        // The file must exist, because detection reads its content and not just the name.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        URI uri = URI.createFileURI(file, status);
        if (!status.isOk()) {
            return;
        }

        // Detection is limited to the AUTOSAR content type family of AbstractASParserFactory.
        ContentType detectedType = uri.autoDetectContentType(AbstractASParserFactory.CONTENT_TYPE_AUTOSAR, status);

        if (!status.isOk()) {
            return;
        }

        if (detectedType == null) {
            return;
        }

        String contentTypeString = detectedType.toString();

        // A detected type is applied only if the read-only combo already offers it. For example, a
        // file detected as a type that the current mode filtered out of updateContentTypes' list
        // leaves the selection unchanged.
        if (Arrays.asList(m_contentType.getItems()).contains(contentTypeString)) {
            m_contentType.setText(contentTypeString);
        }

    }

    @Override
    public String getTemplateAdditionId() {
        return TEMPLATE_ADDITION_ID;
    }

    /**
     * Returns null when the template lookup fails. When it succeeds but yields something other
     * than this addition type, it throws instead.
     */
    private AutosarImporterExporterTemplateAddition getImAndExporterTemplateAddition(OperationStatus status) {
        AbstractTemplateAddition addition = getTemplateAddition(status);

        if (!status.isOk()) {
            return null;
        }

        // A null addition also fails this instanceof test and throws, so a caller gets either a
        // typed addition or null with a failed status.
        if (!(addition instanceof AutosarImporterExporterTemplateAddition)) {
            throw new IllegalStateException(AutosarImExporterNLS.MSG_ERROR_INSTANCEOF_TEMPLATEADDITION());
        }

        return (AutosarImporterExporterTemplateAddition) addition;
    }

    private void initFileNameWidget(String value) {
        // A null stored path is shown as an empty field.
        m_fileName.setPath((value == null) ? "" : value);
    }

    private void initContentTypeWidget(ContentType value) {
        // Without a stored content type, the parser factory's default is tried.
        String targetValue = (value == null) ? AbstractASParserFactory.getDefaultContentType().toString() : value.toString();

        // Setting text on the read-only combo only makes sense for a value in its item list;
        // updateContentTypes has already filled that list.
        if (Arrays.asList(m_contentType.getItems()).contains(targetValue)) {
            m_contentType.setText(targetValue);
        } else {
            // If the wanted value is not offered, the addition is instead set to whatever the
            // combo shows now, so the two stay in agreement. For example, a default type not in
            // the list means the addition takes the item that updateContentTypes selected.
            final OperationStatus status = OperationStatus.getOkStatus();
            AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
            templateAddition.setContentType(new ContentType(m_contentType.getText()));
        }
    }

    private void initValidateWidget(boolean active) {
        ((Button) m_validate.getControl()).setSelection(active);
    }

    /**
     * Shows and syncs the all-variants checkbox only where exporting happens and the project has a
     * selectable active variant. Import mode hides it, and any other mode value leaves it
     * untouched.
     */
    private void updateAllVariantsWidget() {
        OperationStatus status = OperationStatus.getOkStatus();
        AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
        int mode = templateAddition.getImporterExporterTemplate().getSelectedMode();
        switch (mode) {
        case 1: // export
        case 3: // import and export
            // The project is looked up fresh on each call, so a later change to the variant
            // structure is seen on the next template change.
            ConfigurationProject currentProject = getConfigurationProject(templateAddition);
            if (isSelectablePBVariantActive(currentProject)) {
                setAllVariantsVisibility(true);
                ((Button) m_allVariants.getControl()).setSelection(templateAddition.isAllVariantsActive());
            } else {
                setAllVariantsVisibility(false);
            }

            break;
        case 2: // import
            setAllVariantsVisibility(false);
            break;
        // Unknown modes change nothing, so the checkbox keeps its previous visibility.
        default:

        }

    }

    private void initConfigClassWidgets(AutosarImporterExporterTemplateAddition templateAddition) {
        // Whether the three class checkboxes are editable comes from the addition, which depends
        // on the selected strategy; updateStrategySelection re-applies this after each strategy
        // change.
        enableConfigClassSelection(templateAddition.isConfigClassSelectionSupported());

        ((Button) m_configClassPreCompile.getControl()).setSelection(templateAddition.isConfigClassPreCompileActive());
        ((Button) m_configClassLink.getControl()).setSelection(templateAddition.isConfigClassLinkActive());
        ((Button) m_configClassPostBuild.getControl()).setSelection(templateAddition.isConfigClassPostBuildActive());
        ((Button) m_configClassOverwriteMode.getControl()).setSelection(templateAddition.isConfigClassOverwriteModeActive());
    }

    /**
     * Creates all widgets in grid order, then fills the content type list, the strategy list,
     * overwrite availability and all-variants visibility. Each of those fill steps is called just
     * after the widgets it needs exist.
     */
    private void initializeGui(Composite mainPane) {
        GridData gd = new GridData();

        // Info labels are optional; when shown they span the whole row and get a width hint so the
        // wrapped text has a starting width.
        if (InfoLabel.isShowInfoLabels()) {
            InfoLabel infoLabel = new InfoLabel(mainPane, SWT.WRAP);
            infoLabel.setText(AutosarImExporterNLS.LABEL_INFO());
            gd = new GridData(GridData.FILL_HORIZONTAL);
            gd.horizontalSpan = 4;
            gd.widthHint = 200;
            infoLabel.setLayoutData(gd);
        }

        Label labelFileName = new Label(mainPane, SWT.NONE);
        labelFileName.setText(AutosarImExporterNLS.LABEL_FILENAME());

        // A file field with variable support, starting with an empty path; its base path is set
        // just below.
        m_fileName = new VariablesFileText(mainPane, SWT.NONE, "");
        gd = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gd.horizontalSpan = 3;
        m_fileName.setLayoutData(gd);

        // Setting the project folder as base path lets the field handle relative paths against the
        // project, the same folder that getResolvedFileName uses. If the folder cannot be found,
        // the error is logged and the field keeps no base path.
        try {
            final File projectFolder = getTemplate().getProjectTemplate().getPathInProject("");
            if (projectFolder != null) {
                m_fileName.setBasePath(projectFolder.getPath());
            }
        } catch (InvalidOperationException ex) {
            ErrorLog.INSTANCE.log(ex);
        }

        Label labelContentType = new Label(mainPane, SWT.NONE);
        labelContentType.setText(AutosarImExporterNLS.LABEL_CONTENT_TYPE());

        m_contentType = new Combo(mainPane, SWT.READ_ONLY);
        // Must follow creating the combo, since updateContentTypes fills and selects its items
        // right away.
        updateContentTypes();
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 3;
        m_contentType.setLayoutData(gd);

        m_validate = new CheckBox(mainPane, AutosarImExporterNLS.LABEL_VALIDATE());

        m_validate.getControl().setLayoutData(new GridData(GridData.FILL, SWT.LEFT, true, false, 4, 1));

        m_strategyLabel = new Label(mainPane, SWT.NONE);
        m_strategyLabel.setText(AutosarImExporterNLS.LABEL_IMEXPORT_STRATEGY());
        m_strategyCombo = new Combo(mainPane, SWT.READ_ONLY);
        gd = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gd.horizontalSpan = 3;
        m_strategyCombo.setLayoutData(gd);
        // Fills the combo, sets the mode-specific label and stores the chosen strategy into the
        // addition during construction.
        updateStrategyControls();

        // Config class options sit in their own two-column group spanning three of the main grid's
        // four columns.
        Group configClassGroup = new Group(mainPane, SWT.NONE);
        configClassGroup.setLayout(new GridLayout(2, false));
        configClassGroup.setLayoutData(new GridData(GridData.FILL, SWT.LEFT, true, false, 3, 1));
        configClassGroup.setText(AutosarImExporterNLS.LABEL_CONFIGCLASSHANDLING());
        
        if (InfoLabel.isShowInfoLabels()) {
            InfoLabel infoLabel = new InfoLabel(configClassGroup, SWT.WRAP);
            infoLabel.setText(AutosarImExporterNLS.LABEL_INFO_CONFIGCLASS());
            gd = new GridData(GridData.FILL_HORIZONTAL);
            gd.horizontalSpan = 4;
            gd.widthHint = 200;
            infoLabel.setLayoutData(gd);
        }

        m_configClassPreCompile = new CheckBox(configClassGroup, AutosarImExporterNLS.LABEL_CONFIGCLASS_PRECOMPILE());
        m_configClassLink = new CheckBox(configClassGroup, AutosarImExporterNLS.LABEL_CONFIGCLASS_LINKTIME());
        m_configClassPostBuild = new CheckBox(configClassGroup, AutosarImExporterNLS.LABEL_CONFIGCLASS_POSTBUILD());
        m_configClassOverwriteMode = new CheckBox(configClassGroup, AutosarImExporterNLS.LABEL_CONFIGCLASSOVERWRITEMODE());
        // The overwrite-mode box gets its own layout data spanning three cells, so it wraps onto a
        // new line within the two-column group.
        m_configClassOverwriteMode.getControl().setLayoutData(new GridData(GridData.FILL, SWT.LEFT, true, false, 3, 1));
        // Called only after the overwrite checkbox exists; before that the method would return
        // without effect.
        updateConfigClassOverwriteModeAvailability();

        m_allVariants = new CheckBox(mainPane, AutosarImExporterNLS.LABEL_EXPORT_ALL_VARIANTS());
        m_allVariants.getControl().setLayoutData(new GridData(GridData.FILL, SWT.LEFT, true, false, 4, 1));

        // Runs last, because it needs the all-variants checkbox created on the line above.
        updateAllVariantsWidget();
    }

    /**
     * Rebuilds the content type list for the current mode and project release version. The list
     * keeps the previous selection where possible and otherwise falls back to the last entry in
     * sorted order.
     */
    private void updateContentTypes() {
        // Can be reached through templateChanged after the widget is gone; a disposed combo is
        // left alone.
        if (m_contentType.isDisposed()) {
            return;
        }

        // The mode is read from the template here, in the same way updateStrategyControls reads it
        // through the addition.
        int mode = getTemplate().getSelectedMode();
        ReleaseVersion projectReleaseVersion = getTemplate().getProjectTemplate().getReleaseVersion();

        // fill set of allowed content types
        TreeSet<String> allowedTypes = new TreeSet<String>();

        // 1. the currently selected value of content type must be in the list
        AutosarImporterExporterTemplateAddition templateAddition
            = (AutosarImporterExporterTemplateAddition) getTemplateAddition(OperationStatus.getOkStatus());
        // The addition's stored type always enters the set, even when it fails the version filter
        // below, so a saved choice stays selectable.
        ContentType ct = templateAddition.getContentType();
        allowedTypes.add(ct.toString());

        // 2. the currently selected value must be maintained (if in list)
        String selected = m_contentType.getText();

        // 3. all content types enabled by the parser list and matching version criteria
        ContentTypeWithExtension[] supportedContentTypes = AbstractASParserFactory.getInstance()
            .getSupportedContentTypes();

        // Each supported type's version is compared with the project's release version, and the
        // mode decides which results pass.
        for (ContentType allowedType : supportedContentTypes) {
            int result = 0;

            // A version string that ReleaseVersion rejects, or a comparison that throws
            // IllegalArgumentException, drops just that type and goes on with the next one.
            try {
                ReleaseVersion allowedVersion = new ReleaseVersion(allowedType.getVersionNumber().toString());
                result = projectReleaseVersion.compareVersionNumbers(allowedVersion);
            } catch (IllegalArgumentException ex) {
                continue;
            }

            boolean allowed;

            // Export keeps results of zero or below, import keeps zero or above, and
            // import-and-export keeps only an exact match of zero. Any other mode keeps none,
            // leaving only the stored type from step 1.
            switch (mode) {
            case 1: // export
                allowed = result <= 0;
                break;

            case 2: // import
                allowed = result >= 0;
                break;

            case 3: // import and export
                allowed = result == 0;
                break;

            default:
                allowed = false;
            }

            if (allowed) {
                allowedTypes.add(allowedType.toString());
            }
        }

        // The TreeSet removes duplicates and sorts by string, so the combo shows each type once in
        // alphabetical order.
        m_contentType.setItems(allowedTypes.toArray(new String[allowedTypes.size()]));

        // Selection order: the text shown before the rebuild if still listed, otherwise the
        // greatest string in the set. For example, with items A and B and a previous text C that
        // is no longer listed, B is selected.
        if (allowedTypes.contains(selected)) {
            m_contentType.setText(selected);
        } else if (allowedTypes.size() > 0) {
            m_contentType.setText(allowedTypes.last());
        }

    }

    /**
     * Undoes addListeners: the template registration is removed first, then each widget listener
     * that was actually created.
     */
    @Override
    public void dispose() {
        getTemplate().removeTemplateChangeListener(this);
        // Each removal checks its field, so a dispose after an early return from createControl
        // does no widget work.
        if (m_contentTypeListener != null) {
            m_contentType.removeModifyListener(m_contentTypeListener);
        }

        if (m_fileNameListener != null) {
            m_fileName.removeModifyListener(m_fileNameListener);
        }

        if (m_validateListener != null) {
            ((Button) m_validate.getControl()).removeSelectionListener(m_validateListener);
        }
        
        if(m_strategyListener != null) {
            m_strategyCombo.removeSelectionListener(m_strategyListener);
        }

        if (m_configClassPreCompileListener != null) {
            ((Button) m_configClassPreCompile.getControl()).removeSelectionListener(m_configClassPreCompileListener);
        }

        if (m_configClassLinkListener != null) {
            ((Button) m_configClassLink.getControl()).removeSelectionListener(m_configClassLinkListener);
        }

        if (m_configClassPostBuildListener != null) {
            ((Button) m_configClassPostBuild.getControl()).removeSelectionListener(m_configClassPostBuildListener);
        }
        
        if (m_configClassOverwriteModeListener != null) {
            ((Button) m_configClassOverwriteMode.getControl()).removeSelectionListener(m_configClassOverwriteModeListener);
        }
        
        if (m_allVariantsListener != null) {
            ((Button) m_allVariants.getControl()).removeSelectionListener(m_allVariantsListener);
        }
    }

    @Override
    public void templateChanged() {
        // The order matters: the strategy list is rebuilt from the new mode before the selection
        // is read back from it, and both run before the config class enablement that depends on
        // the strategy.
        updateContentTypes();
        updateStrategyControls();
        // Re-reads the selection made by updateStrategyControls and applies its effects on the
        // config class checkboxes.
        updateStrategySelection();
        // A mode change can show or hide the all-variants checkbox.
        updateAllVariantsWidget();
    }

    /**
     * Left empty; widget refreshes go through templateChanged instead.
     */
    @Override
    public void updateTabFromTemplate() {
    }
    
    /**
     * Maps the combo's selected label back to a Strategy by comparing each value's label text, and
     * the first match is stored. If no value matches, the stored strategy stays as it was; with no
     * selection at all, the stored strategy is set to null.
     */
    private void updateStrategySelection() {
        OperationStatus status = OperationStatus.getOkStatus();
        AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
        
        int index = m_strategyCombo.getSelectionIndex();
        if(index != -1) {
            String item = m_strategyCombo.getItem(index);
            for(AutosarImporterExporterTemplateAddition.Strategy s : AutosarImporterExporterTemplateAddition.Strategy.values()) {
                if(s.getLabelText().equals(item)) {
                    templateAddition.setSelectedStrategy(s);
                    break;
                }
            }
        } else {
            templateAddition.setSelectedStrategy(null);
        }

        // The chosen strategy decides whether the class checkboxes and the overwrite option are
        // editable, so both are refreshed right after it is stored.
        enableConfigClassSelection(templateAddition.isConfigClassSelectionSupported());
        updateConfigClassOverwriteModeAvailability();
    }
    
    /**
     * Rebuilds the strategy label and combo for the current mode and supported strategies, then
     * picks and stores a selection. The combo, the addition and the label therefore agree after
     * every call.
     */
    private void updateStrategyControls() {
        OperationStatus status = OperationStatus.getOkStatus();
        AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
        
        AutosarImporterExporterTemplateAddition.Strategy[] supportedStrategies = templateAddition.getSupportedStrategies();
        int imExporterMode = templateAddition.getImporterExporterTemplate().getSelectedMode();
        
        String labelText = "";
        
        // The label reflects the mode; an unknown mode leaves it empty.
        switch (imExporterMode) {
        case 1: // export
            labelText = AutosarImExporterNLS.LABEL_EXPORT_STRATEGY();
            break;
        case 2: // import
            labelText = AutosarImExporterNLS.LABEL_IMPORT_STRATEGY();
            break;
        case 3: // import and export
            labelText = AutosarImExporterNLS.LABEL_IMEXPORT_STRATEGY();
            break;
        default:
        }
        
        m_strategyLabel.setText(labelText);
        
        // Items are rebuilt from scratch, so strategies no longer supported for the new mode
        // disappear.
        m_strategyCombo.removeAll();
        for(AutosarImporterExporterTemplateAddition.Strategy s : supportedStrategies) {
            m_strategyCombo.add(s.getLabelText());
        }

        // Selection order: the stored strategy if the combo lists it, otherwise the addition's
        // default. For example, a stored strategy dropped by a mode change gives -1 and falls
        // through to the default.
        int selectionIndex = -1;
        AutosarImporterExporterTemplateAddition.Strategy selectedStrategy = templateAddition.getSelectedStrategy();
        if(selectedStrategy != null) {
            selectionIndex = m_strategyCombo.indexOf(selectedStrategy.getLabelText());
        }
        if(selectionIndex == -1) {
            // fallback to default
            selectedStrategy = templateAddition.getDefaultStrategy();
            selectionIndex = m_strategyCombo.indexOf(selectedStrategy.getLabelText());
        }
        // When neither is listed, the combo is cleared and the addition's strategy becomes null,
        // so the two stay consistent.
        if(selectionIndex == -1) {
            m_strategyCombo.clearSelection();
            
            templateAddition.setSelectedStrategy(null);
        } else {
            templateAddition.setSelectedStrategy(selectedStrategy);
            m_strategyCombo.select(selectionIndex);
        }
        
    }

    /**
     * Enables the overwrite-mode checkbox as the addition allows. It returns early until that
     * checkbox exists, which is why initializeGui calls it only after creating the box.
     */
    private void updateConfigClassOverwriteModeAvailability() {
        if (m_configClassOverwriteMode == null) {
            return;
        }
        
        final OperationStatus status = OperationStatus.getOkStatus();
        AutosarImporterExporterTemplateAddition templateAddition = getImAndExporterTemplateAddition(status);
        
        m_configClassOverwriteMode.setEnabled(templateAddition.isConfigClassOverwriteSupported());
    }

    /**
     * Enables or disables the three config class boxes together; the overwrite-mode box is handled
     * separately by updateConfigClassOverwriteModeAvailability.
     */
    private void enableConfigClassSelection(boolean enabled) {
        m_configClassPreCompile.setEnabled(enabled);
        m_configClassLink.setEnabled(enabled);
        m_configClassPostBuild.setEnabled(enabled);
    }
    

}
