package lorlara.tresos.autosarimexporter.imandexport;

import lorlara.tresos.autosarimexporter.generated.operationstatus.AutosarOperationStatus;
import lorlara.tresos.datamodel2.asc.attribute.ImplConfigClassAttribute;
import lorlara.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import lorlara.tresos.datamodel2.asc.utility.ModuleConfiguration;
import lorlara.tresos.datamodel2.asc.utility.internal.ARPackageInternal;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.attribute.IAttribute;
import lorlara.tresos.datamodel2.data.node.IAttributeConstants;
import lorlara.tresos.datamodel2.data.node.IDataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.parser.AbstractParserFactory;
import lorlara.tresos.datamodel2.parser.IWriter;
import lorlara.tresos.datamodel2.parser.ParserCacheManager;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.datamodel2.resource.ResourceManager;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.datamodel2.utility.AbstractWriterOptions;
import lorlara.tresos.datamodel2.utility.AscWriterOptions;
import lorlara.tresos.datamodel2.utility.MergeOptions;
import lorlara.tresos.launcher2.gui.template.AbstractTemplateAddition;
import lorlara.tresos.launcher2.importexport.AbstractImporterExporter;
import lorlara.tresos.launcher2.importexport.AllVariantsRegistry;
import lorlara.tresos.launcher2.importexport.ProjectPathMapping;
import lorlara.tresos.launcher2.importexport.template.ImporterExporterTemplate;
import lorlara.tresos.launcher2.internal.licprot.Feature;
import lorlara.tresos.launcher2.module.ModuleVersion;
import lorlara.tresos.launcher2.module.ReleaseVersion;
import lorlara.tresos.launcher2.plugin.PlugInLauncher2;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Autosar Importer Exporter.
 */
public class AutosarImporterExporter extends AbstractImporterExporter {

	public static final String SYSTEM_POST_BUILD_SELECTABLE_VARIANTS_ARXML = "PostBuildSelectableVariants.arxml";

	/**
	 * Template addition instance. Is used to transfer the parameters from the
	 * importer/exporter wizard to actual action.
	 */
	private AutosarImporterExporterTemplateAddition templateAddition = null;
	
	/** Unique id which identifies the template addition */
	public static final String TEMPLATE_ADDITION_ID = "AutosarImporterExporterTemplateAdditionId";
	
	
	/**
	 * Initializes the AutoSARImporter/Exporter.
	 */
	public void init(ConfigurationProject project, ImporterExporterTemplate template, OperationStatus status) {
		super.init(project, template, status);
		// On failure, templateAddition stays null, so isInitialized returns false and doRun
		// throws.
		if (!status.isOk()) {
			return;
		}
		
		templateAddition = getImAndExporterTemplateAddition(status);
	}
	
	/**
	 * Gets the template addition of the AutoSARImporterExporter.
	 * The template addition is a dynamic part of a template. It specifies the
	 * configurable parameters of a template, e.g. file name. This method
	 * ensures that the template specifies an importer/exporter specific
	 * template addition. This is done by comparing the addition instance against
	 * AutosarImporterExporterTemplateAddition.class.
	 * @return AutosarImporterExporterTemplateAddition template addition.
	 */
	private AutosarImporterExporterTemplateAddition getImAndExporterTemplateAddition(OperationStatus status) {
		
		ImporterExporterTemplate template = getImporterExporterTemplate();
		AbstractTemplateAddition addition = 
			template.getTemplateAdditionInstance(TEMPLATE_ADDITION_ID, status);
		// A status error returns null before the checks below. It is reported through the status
		// instead of as an exception.
		if (!status.isOk()) {
			return null;
		}
		
		// A missing or mistyped addition is an error in the template definition. It is thrown
		// rather than added to the status.
		if (addition == null) {
			throw new IllegalStateException("Template Addtition " + TEMPLATE_ADDITION_ID + " not found.");
		}
		
		if (!(addition instanceof AutosarImporterExporterTemplateAddition)) {
			throw new IllegalStateException("Template Addtition must be instance of AutosarImporterExporterTemplateAddition");
		}
		
		((AutosarImporterExporterTemplateAddition)addition).readPreferences( getConfigurationProject(), status);
		if (!status.isOk()) {
			return null;
		}
		
		return (AutosarImporterExporterTemplateAddition)addition;
	}
	
	
	
	
	/**
	 * Returns whether the AutoSARImporterExporter is initialized.
	 * @return boolean <code>true</code> if the AutoSARImporterExporter is
	 * initialized. <code>false</code> otherwise.
	 */
	public boolean isInitialized() {
		if (!super.isInitialized()) {
			return false;
		}
		
		if (templateAddition == null) {
			return false;
		}

		return true;
	}

	/**
	 * @see lorlara.tresos.launcher2.importexport.AbstractImporterExporter#getFeature()
	 */
	protected Feature getFeature() {
		return Feature.IMPORTER_ASR_ECU;
	}
	
	/**
	 * Runs the external action (import or export) according to the selected
	 * mode.
	 */
	public INode[] doRun(int mode, IProgressMonitor monitor, OperationStatus status) {
		if (!isInitialized()) {
			throw new IllegalStateException("Autosar Importer/Exporter is not initialized.");
		}
		
		// Mode 1 exports and returns null. Mode 2 returns the imported nodes. Any other value adds
		// UNKNOWN_MODE.
		switch (mode) {
			case 1: // export
				doExport(status);
				if (status.isOk()) {
				    // Runs only after a successful main export. It relies on the target file
				    // existing and writes next to it.
				    doPartialExportOfAllPBSelectableVariants(status);
				}
				return null;
			case 2: // import
				return doImport(status);
		}
		status.addStatus(AutosarOperationStatus.UNKNOWN_MODE(mode));
		return null;
	}

	private void doPartialExportOfAllPBSelectableVariants(OperationStatus status)
	{
	    DataModel dataModel = getConfigurationProject().getDataModel();
	    
	    // Both conditions are required: post-build selectable variants active in the project and
	    // the all-variants option set in the template.
	    if (!dataModel.getVariantStructure().isSelectableActive() || !templateAddition.isAllVariantsActive())
	    {
	        return;
	    }
	    
	    String version = templateAddition.getContentType().getVersion();
        File targetFile = new File(templateAddition.getResolvedFileName(status));
        // Without a target file there is no directory to write the variants into, so this step is
        // skipped without adding a status.
        if ( !targetFile.exists() )
        {
            return;
        }
        String targetPath = targetFile.getParentFile().getAbsolutePath();
        
        AllVariantsRegistry.exportPBSelectableVariants(dataModel, version, targetPath, status);
	}
	
	/**
	 * Imports Autosar model into project.
	 */
	private INode[] doImport(OperationStatus status) {
		DataModel projectDataModel = getConfigurationProject().getDataModel();

		List<ContainerDataNode> existingModuleConfigs = ModuleConfiguration.getAll(projectDataModel, status);
		if (existingModuleConfigs.size() == 0) {
			// No module configuration exists in project, no import at all,
			// return
			status.addStatus(AutosarOperationStatus.NO_MODULE_CONFIGURATION_CONFIGURED(getConfigurationProject().getName()));
			return null;
		}

		String fileName = templateAddition.getResolvedFileName(status);
		if (!status.isOk()) {
		    return null;
		}
		if (fileName == null || "".equals(fileName)) {
			status.addStatus(AutosarOperationStatus.NO_FILE_FOR_IMPORT(getImporterExporterTemplate().getName()));
			return null;
		}
		File file = new File(fileName);
		// A directory counts as missing, so only regular files pass.
		if (!file.exists() || !file.isFile()) {
			status.addStatus(AutosarOperationStatus.MSG_ERROR_FILE_NOT_EXIST( fileName ));
			return null;
		}

		URI uri = getURI(file, null, status);
		if (!status.isOk()) {
			return null;
		}
		// Drops any resource already held for this URI. The content type, path mapping and load
		// below then act on a fresh resource.
		ResourceManager.INSTANCE.removeResource(uri, status);
		if (!status.isOk()) {
			return null;
		}

		// The content type is optional for import. When it is null, the resource keeps its default
		// content type.
		if (templateAddition.getContentType() != null) {
			AbstractResource resource = uri.getResource(status);
			if (!status.isOk()) {
				return null;
			}
			resource.setContentType(templateAddition.getContentType(), status);
			if (!status.isOk()) {
				return null;
			}
		}
		
		Map<String, String> parserOptions = getParserOptions(status);
		if (!status.isOk()) {
			return null;
		}

		// Path mapping is applied to a loaded copy before getImportableModuleConfigsFromFile loads
		// the resource again to search it.
		doPathMapping(uri, parserOptions, status);
		if (!status.isOk()) {
			return null;
		}

		// load resource and get modules from it; check if they exist in
		// project, if yes, add to reference list to be imported
		List<ContainerDataNode> nodesToImport = getImportableModuleConfigsFromFile(uri, existingModuleConfigs, projectDataModel, parserOptions,
		        status);
		if (!status.isOk()) {
		    return null;
		}

		// Only the first project module configuration is named in the message, even when several
		// were searched.
		if (nodesToImport.size() == 0) {
			// Nothing to import
			String packageName = getPackageName(existingModuleConfigs.get(0));
			String moduleName = getConfigName(existingModuleConfigs.get(0));
			status.addStatus(AutosarOperationStatus.NO_NODES_TO_IMPORT_FOUND(fileName, moduleName, packageName));
			return null;
		}

		// Import the objects
		MergeOptions mergeOptions = getMergeOptions(getImporterExporterTemplate().getName());

		List<ContainerDataNode> newNodes = ASLoadSaveUtility.importNodes(nodesToImport, projectDataModel, mergeOptions, null,
				status);
		if (!status.isOk()) {
		    return null;
		}

		// A failed sync returns null although the merge in importNodes has already happened.
		projectDataModel.getRootNode().sync(status);
		if (!status.isOk()) {
		    return null;
		}
		
		return newNodes.toArray(new INode[newNodes.size()]);
	}

	/**
	 * Performs PathMapping.
	 * @param uri URI of the resource to be mapped
	 * @param parserOptions Map from parser option keys to values
	 * @param status OperationStatus
	 */
	private void doPathMapping(URI uri, Map<String, String> parserOptions, OperationStatus status) {
		String pathMappingOption = templateAddition.getPathMappingOptionString();
		if (pathMappingOption == null) {
			return;
		}
		
		AbstractResource resource = ASLoadSaveUtility.load(uri, getConfigurationProject().getDataModel(), parserOptions, null, status);
		if (!status.isOk()) {
		    return;
		}

		List<AbstractResource> sources = Collections.singletonList(resource);
		ProjectPathMapping mapping = new ProjectPathMapping(sources,
																			  getConfigurationProject(),
																			  pathMappingOption);
		mapping.performPathMapping(resource, status);
	}

	private Map<String, String> getParserOptions(OperationStatus status) {
		
		Map<String, String> parserOptions = new HashMap<String, String>();
		
		// Options are passed as the strings "true"/"false". The "pathMapping" key is present only
		// when a mapping is configured.
		parserOptions.put("Validate", templateAddition.isValidationActive() ? "true" : "false" );
		boolean unixLFConfigData = getConfigurationProject().getUnixLfConfigData(status);
		parserOptions.put("UnixLF", unixLFConfigData ? "true" : "false");
		boolean writeAllVariants = templateAddition.isAllVariantsActive();
		parserOptions.put("writeAllVariants", writeAllVariants ? "true" : "false");
		String pathMapping = templateAddition.getPathMappingOptionString();
		// only set the path mapping option when one is configured
		if(pathMapping != null) {
			parserOptions.put("pathMapping", pathMapping);
		}		
		return parserOptions;
	}

	/**
	 * Gets a MergeOptions instance, needed for import.
	 * @return MergeOptions an instace of Merge options.
	 */
	private MergeOptions getMergeOptions(String importKey) {
		IPreferenceStore preferenceStore = PlugInLauncher2.getDefault().getPreferenceStore();

		MergeOptions mergeOptions = new MergeOptions(importKey, true);
		mergeOptions.setSuppressReadonlyWarnings(preferenceStore.getBoolean("_SF_SuppressReadOnlyWarnings"));
		
		boolean replace = true;
		boolean considerConfigClasses = false;
		// Resulting options: exportConfigClass and replaceConfigClass give replace with config
		// classes, merge gives merge without them, mergeConfigClass gives merge with them. Any
		// other strategy, or none stored, gives replace without config classes.
		AutosarImporterExporterTemplateAddition.Strategy strategy = templateAddition.getSelectedStrategy();
		switch( strategy == null ? templateAddition.getDefaultStrategy() : strategy )
		{
		    case exportConfigClass:
		    {
		        replace = true;
		        considerConfigClasses = true;
		        break;
		    }
		    case merge:
		    {
		        replace = false;
		        break;
		    }
		    case mergeConfigClass:
		    {
		        replace = false;
                considerConfigClasses = true;
		        break;
		    }
		    case replaceConfigClass:
		    {
		        considerConfigClasses = true;
		        break;
		    }
		    default:
		    {
		        // default values
		        break;
		    }
		}
		mergeOptions.setReplaceConfig(replace);
	    // Restrictions and overwrite mode are only set when config class mode is on. Each enabled
	    // class adds one restriction.
	    if ( considerConfigClasses )
		{
		    mergeOptions.setConfigClassModeActive(true);
		    if ( templateAddition.isConfigClassPreCompileActive() )
		    {
		        mergeOptions.addConfigClassRestriction( ImplConfigClassAttribute.ConfigClass.PreCompile );
		    }
		    if ( templateAddition.isConfigClassLinkActive() )
		    {
		        mergeOptions.addConfigClassRestriction( ImplConfigClassAttribute.ConfigClass.Link );
		    }
		    if ( templateAddition.isConfigClassPostBuildActive() )
		    {
		        mergeOptions.addConfigClassRestriction( ImplConfigClassAttribute.ConfigClass.PostBuild );
		    }
		    mergeOptions.setConfigClassOverwriteMode(templateAddition.isConfigClassOverwriteModeActive());
		}
		
		return mergeOptions;
	}

	/**
	 * Checks for module configurations existing in the 'incoming' file (the one
	 * to be imported) and returns the matching nodes.
	 * 
	 * @param uri
	 *            URI of the resource to be checked for matching module
	 *            configurations
	 * @param existingConfigs
	 *            list of the module configurations of the current project
	 * @param schemaModel
	 *            data model used to load the resource
	 * @param parserOptions
	 *            options passed to the parser
	 * @param status
	 *            OperationStatus
	 * @return List of ContainerDataNode instances representing the matching
	 *         module configurations (i.e. types in .arxml which could be
	 *         imported into the current project
	 */
	private List<ContainerDataNode> getImportableModuleConfigsFromFile(URI uri, List<ContainerDataNode> existingConfigs, DataModel schemaModel,
	        Map<String, String> parserOptions, OperationStatus status) {

		List<ContainerDataNode> nodesToImport = new ArrayList<ContainerDataNode>();
		AbstractResource loadedResource = ASLoadSaveUtility.load(uri, schemaModel, parserOptions, null, status);
		if (!status.isOk()) {
		    return null;
		}

		for (ContainerDataNode existingConfig : existingConfigs) {
			String configName = getConfigName(existingConfig);
			String packageName = getPackageName(existingConfig);

			ContainerDataNode node = ModuleConfiguration.get(loadedResource, packageName, configName, status);
			if (!status.isOk()) {
			    return null;
			}

			if (node != null) {
				if (hasEqualDefAttribute(existingConfig, node)) {
					// the nodes must not just have same container name and
					// package path (=> location within project) but must also
					// have the same referenced definition
					nodesToImport.add(node);
				}
			}
		}
		return nodesToImport;
	}


	/**
	 * Helper method to check whether the definition attribute has the same value for both nodes.
	 * 
	 * @param node1 first node
	 * @param node2 second node
	 */
	private boolean hasEqualDefAttribute(ContainerDataNode node1, ContainerDataNode node2) {
		IAttribute attr1 = node1.getAttribute(IAttributeConstants.ATTR_DEF);
		IAttribute attr2 = node2.getAttribute(IAttributeConstants.ATTR_DEF);
		
		String ref1 = null; 
		String ref2 = null;
		try {
			// Only the first value of each definition attribute is compared. A read error is
			// logged and counts as not equal.
			ref1 = attr1.getValues(node1)[0];
			ref2 = attr2.getValues(node2)[0];
		} catch (InvalidOperationException e) {
			ErrorLog.INSTANCE.log(e.getStatus());
			return false;
		}
		// A null reference on either side counts as not equal, so that node is not imported.
		if (ref1 == null || ref2  == null) {
			return false;
		}
		return ref1.equals(ref2);
	}

	/**
	 * Get package name for given module configuration node.
	 */
	private static String getPackageName(INode moduleConfigNode) {
		INode pkg = ARPackageInternal.getNextParentARPackage(moduleConfigNode);
		return getPackageNameRecursive(pkg);
	}

	/**
	 * Get package name recursively up to root.
	 */
	private static String getPackageNameRecursive(INode pkg) {
		INode parentPkg = ARPackageInternal.getNextParentARPackage(pkg.getParent());
		if (parentPkg == null) {
			return pkg.getName();
		} 

		// Builds the path root first, joined by "/". A package B inside A gives "A/B".
		return getPackageNameRecursive(parentPkg) + "/" + pkg.getName();
	}

	/**
	 * Get the config name for the given module configuration node.
	 */
	private String getConfigName(ContainerDataNode moduleConfigNode) {
		// The name reported is the parent's name, not the node's own name.
		return moduleConfigNode.getParent().getName();
	}

	/**
	 * Exports the selected project to the selected autosar model version using
	 * the internal arxml export.
	 */
	private void doExport(OperationStatus status) {
		String fileName = templateAddition.getResolvedFileName(status);
		if (!status.isOk()) {
		    return ;
		}
		if (fileName == null || "".equals(fileName)) {
			status.addStatus(AutosarOperationStatus.NO_FILE_FOR_IMPORT(getImporterExporterTemplate().getName()));
			return;
		}
		File targetFile = new File( fileName );
		
		// Output goes to a sibling file first, for example "out.arxml" becomes "out.arxml.temp".
		// The real target is overwritten only after the writer reports success. The temp file is
		// deleted only after the copy succeeds.
		File tmpFile = new File(targetFile.getAbsolutePath() + ".temp");
		
		ContentType type = templateAddition.getContentType(); 
		DataModel model = getConfigurationProject().getDataModel();
		URI uri = getURI(tmpFile, type, status);
		if (!status.isOk()) {
		    return;
		}
		
		
		AbstractResource resource = uri.getResource(status);
		if (!status.isOk()) {
		    return;
		}
		resource.setContentType(type, status);
		if (!status.isOk()) {
		    return;
		}

		// omit those module configurations not present in schema version
		List<IDataNode> configsToExport = getConfigsToExport(status);
		if (!status.isOk()) {
		    return;
		}
		
		if (configsToExport.size() == 0) {
			status.addStatus(AutosarOperationStatus.NOTHING_TO_EXPORT(getConfigurationProject().getName(), templateAddition.getContentType()));
			return;
		}

		ParserCacheManager cacheManager = ParserCacheManager.INSTANCE;
		boolean cacheEnabledBefore = cacheManager.isCacheEnabled();
		// The parser cache is off only while writing. The previous setting is restored in finally,
		// so early returns and exceptions inside the try still leave the caller's cache state
		// unchanged.
		cacheManager.setCacheEnabled(false);
		try {
			Map<String, String> parserOptions = getParserOptions(status);
			if (!status.isOk()) {
			    return;
			}
			AbstractWriterOptions options = AscWriterOptions.createFromOptionsMap(parserOptions, model);
			
			IWriter writer = AbstractParserFactory.getWriter(resource);
			Vector<INode> nodes = new Vector<INode>( configsToExport );
			writer.write(nodes, options, status);
			if (!status.isOk()) {
			    return;
			}
			
			Files.copyFile(tmpFile, targetFile);
			tmpFile.delete();
			
		} catch (InvalidOperationException ex) {
			status.addStatus(ex.getStatus());
		} catch (IOException ex) {
			// An IOException from the copy is reported with its message as ERROR_WHILE_EXPORT. An
			// InvalidOperationException keeps its own status.
			status.addStatus(AutosarOperationStatus.ERROR_WHILE_EXPORT( ex.getLocalizedMessage()), ex);
		} finally {
			try {
				// resource is non-null here because every earlier return happens before the try.
				// Removing it unregisters the temp URI even when writing failed.
				ResourceManager.INSTANCE.removeResource(resource.getURI());
			} catch (InvalidOperationException ex) {
				status.addStatus(ex.getStatus());
			}
			cacheManager.setCacheEnabled(cacheEnabledBefore);
		}	

	}

	/**
	 * Helper method to retrieve list of module configurations which are allowed
	 * to be exported.
	 * 
	 * Modules whose release version is higher than the target schema model
	 * version are omitted.
	 * 
	 * @return List of IDataNode instances
	 */
	private List<IDataNode> getConfigsToExport(OperationStatus status) {
		List<IDataNode> configs = new ArrayList<IDataNode>();
		
		ContentType targetContentType = templateAddition.getContentType();
		ConfigurationProject project = getConfigurationProject();
		for (lorlara.tresos.launcher2.module.ModuleConfiguration mc : project.getModuleConfigurations()) {

			ModuleVersion moduleVersion = mc.getModule().getModule().getReleaseVersion();
			// if the module's version is higher than the version of the schema model to export to,
			// it is omitted for export
			if (ReleaseVersion.compare(moduleVersion, targetContentType) > 0) {
				continue;
			}
			for (IDataNode node : mc.getConfigurationNodes( status)) {
				configs.add(node);
			}
		}

		return configs;
	}
	/**
	 * Create an URI from given file.
	 * 
	 * @param file File from which the URI should be created
	 * @param type Set Contenttype if != null (Default content type will be set otherwise)
	 * @return URI for the file
	 */
	private URI getURI(File file, ContentType type, OperationStatus status) {
		// The absolute file is used, so a relative name is resolved against the working directory
		// before the URI is built.
		URI uri = URI.createFileURI(file.getAbsoluteFile(), status);
		if (uri == null || !status.isOk()) {
			return null;
		}
		
		if (type != null) {
			AbstractResource res = uri.getResource(status);
			if (!status.isOk()) {
				return null;
			}
			
			res.setContentType(type, status);
			if (!status.isOk()) {
				return null;
			}
		}
		return uri;
	}

}
