package lorlara.tresos.autosarimexporter.generated.operationstatus;

import lorlara.tresos.datamodel2.resource.ContentType;
import lorlara.tresos.lib2.util.IOperationStatusFactory;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

public class AutosarOperationStatus extends OperationStatus {

	static {
	    // Runs when the class is first used, before the codes below are registered. The key is the
	    // simple class name, which must stay equal to what getResourceBundleName returns.
	    ResourceHandler.registerResourceBundle(AutosarOperationStatus.class.getSimpleName(), "lorlara.tresos.autosarimexporter.generated.resources.OperationStatus", AutosarOperationStatus.class.getClassLoader());
	}
	
	
	public static class AutosarOperationStatusFactory implements IOperationStatusFactory<AutosarOperationStatus> {
		public AutosarOperationStatus newStatus(String code, Object[] params) {
			// Severity comes from the registry, so it is the value given when the code was
			// registered (for example 4 for UNKNOWN_MODE). The factory methods below hard-code the
			// same numbers and must be kept in step with it.
			return new AutosarOperationStatus(code, OperationStatusRegistry.getSeverity(AutosarOperationStatus.class, code), params, false);
		}
		public AutosarOperationStatus newStatus(String code, Object[] params, Date timestamp) {
			return new AutosarOperationStatus(code, OperationStatusRegistry.getSeverity(AutosarOperationStatus.class, code), params, false, timestamp);
		}
		/**
		 * This class is the key under which every code in this file is registered.
		 */
		public Class<AutosarOperationStatus> getOperationStatusClass() {
			return AutosarOperationStatus.class;
		}
	}
	
	public static final String CODEPREFIX = "AUTOSARIMEXPORTER";
	
	

	/**
	 * {0} invalid mode.
	 */
	public static final String CODE_UNKNOWN_MODE = OperationStatusRegistry.register(AutosarOperationStatus.class, "UNKNOWN_MODE", "AUTOSARIMEXPORTER_1", 4);
	
	/**
	 * There exists no module configuration in project {0}.
	 */
	public static final String CODE_NO_MODULE_CONFIGURATION_CONFIGURED = OperationStatusRegistry.register(AutosarOperationStatus.class, "NO_MODULE_CONFIGURATION_CONFIGURED", "AUTOSARIMEXPORTER_2", 2);
	
	/**
	 * No file for {0} specified.
	 */
	public static final String CODE_NO_FILE_FOR_IMPORT = OperationStatusRegistry.register(AutosarOperationStatus.class, "NO_FILE_FOR_IMPORT", "AUTOSARIMEXPORTER_3", 4);
	
	/**
	 * File {0} does not exist.
	 */
	public static final String CODE_MSG_ERROR_FILE_NOT_EXIST = OperationStatusRegistry.register(AutosarOperationStatus.class, "MSG_ERROR_FILE_NOT_EXIST", "AUTOSARIMEXPORTER_4", 4);
	
	/**
	 * No nodes were imported because there is no top-level container named {1} in the 'Packages' section with path {2} in file {0}.
	 */
	public static final String CODE_NO_NODES_TO_IMPORT_FOUND = OperationStatusRegistry.register(AutosarOperationStatus.class, "NO_NODES_TO_IMPORT_FOUND", "AUTOSARIMEXPORTER_5", 2);
	
	/**
	 * Nothing to export from project {0} to AUTOSAR schema model {1}.
	 */
	public static final String CODE_NOTHING_TO_EXPORT = OperationStatusRegistry.register(AutosarOperationStatus.class, "NOTHING_TO_EXPORT", "AUTOSARIMEXPORTER_6", 4);
	
	/**
	 * Error while exporting. Cause: {0}
	 */
	public static final String CODE_ERROR_WHILE_EXPORT = OperationStatusRegistry.register(AutosarOperationStatus.class, "ERROR_WHILE_EXPORT", "AUTOSARIMEXPORTER_7", 4);
	


	

	protected AutosarOperationStatus(String code, int severity, Object[] localParams, boolean sealed) {
		super(code, severity, localParams, sealed);
	}
	public AutosarOperationStatus(String code, int severity, Object[] localParams, boolean sealed, Date timestamp) {
		super(code, severity, localParams, sealed, timestamp);
	}
	/**
	 * Must match the key registered in the static block. Renaming the class changes getSimpleName
	 * and breaks the lookup unless this string follows.
	 */
	public String getResourceBundleName() {
		return "AutosarOperationStatus";
	}
	

	

	/**
	 * {0} invalid mode.<br>
	 */
	public static final AutosarOperationStatus UNKNOWN_MODE(int Mode) {
		// The int is boxed and formatted as {0}. Severity 4 repeats the value registered for
		// CODE_UNKNOWN_MODE.
		return new AutosarOperationStatus(CODE_UNKNOWN_MODE, 4, new Object[]{Mode}, false);
	}
	
	/**
	 * There exists no module configuration in project {0}.<br>
	 */
	public static final AutosarOperationStatus NO_MODULE_CONFIGURATION_CONFIGURED(String ProjectName) {
		return new AutosarOperationStatus(CODE_NO_MODULE_CONFIGURATION_CONFIGURED, 2, new Object[]{ProjectName}, false);
	}
	
	/**
	 * No file for {0} specified.<br>
	 */
	public static final AutosarOperationStatus NO_FILE_FOR_IMPORT(String ImporterExporterTemplateName) {
		return new AutosarOperationStatus(CODE_NO_FILE_FOR_IMPORT, 4, new Object[]{ImporterExporterTemplateName}, false);
	}
	
	/**
	 * File {0} does not exist.<br>
	 */
	public static final AutosarOperationStatus MSG_ERROR_FILE_NOT_EXIST(String FileName) {
		return new AutosarOperationStatus(CODE_MSG_ERROR_FILE_NOT_EXIST, 4, new Object[]{FileName}, false);
	}
	
	/**
	 * No nodes were imported because there is no top-level container named {1} in the 'Packages' section with path {2} in file {0}.<br>
	 */
	public static final AutosarOperationStatus NO_NODES_TO_IMPORT_FOUND(String filename, String moduleConfigName, String packageName) {
		// Argument order fills the message slots: {0} file, {1} module config name, {2} package
		// path. The caller in doImport passes them in that order.
		return new AutosarOperationStatus(CODE_NO_NODES_TO_IMPORT_FOUND, 2, new Object[]{filename, moduleConfigName, packageName}, false);
	}
	
	/**
	 * Nothing to export from project {0} to AUTOSAR schema model {1}.<br>
	 */
	public static final AutosarOperationStatus NOTHING_TO_EXPORT(String projectName, ContentType contentType) {
		return new AutosarOperationStatus(CODE_NOTHING_TO_EXPORT, 4, new Object[]{projectName, contentType}, false);
	}
	
	/**
	 * Error while exporting. Cause: {0}<br>
	 */
	public static final AutosarOperationStatus ERROR_WHILE_EXPORT(String errorMessage) {
		return new AutosarOperationStatus(CODE_ERROR_WHILE_EXPORT, 4, new Object[]{errorMessage}, false);
	}
	

	
}
