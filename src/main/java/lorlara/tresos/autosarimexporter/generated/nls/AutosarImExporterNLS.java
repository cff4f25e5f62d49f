/*
 * Supplies user-interface and error text for an import/export feature by looking up keyed entries
 * in a resource bundle. A static initializer registers that bundle under the name held in
 * RESOURCE_BUNDLE. Each accessor then passes that name, this class's class loader, one ID_ key and
 * an argument array to a lookup inherited from NLS. Accessors come in pairs that share a key: the
 * plain-named one calls getLocalizedMessage, the NONLS_ one calls getMessage, and nothing else
 * differs between them. Parameterised accessors fill the argument array in parameter order, while
 * the two DUMMY overloads build text from their arguments with no bundle lookup.
 */
package lorlara.tresos.autosarimexporter.generated.nls;

import lorlara.tresos.lib2.nls.NLS;
import lorlara.tresos.lib2.util.ResourceHandler;

/**
 * Extends NLS only to reach the inherited getLocalizedMessage and getMessage lookups. Every field
 * and method here is static, so callers use the class name and never need an instance.
 */
public class AutosarImExporterNLS extends NLS {

	/**
	 * The static block registers the bundle under this name, and every accessor passes the same
	 * name back to the lookup. Keeping it in this one constant keeps registration and lookups in
	 * step. A literal typed separately in either place could make them diverge.
	 */
	private static final String RESOURCE_BUNDLE = "Autosar2NLS";

	/**
	 * The ID_ constants are the lookup keys. The bundle text is found by the string value, not by
	 * the field name. Each value equals the name of the accessor pair that uses it, so changing a
	 * value means the resource file must carry the new key.
	 */
	public static final String ID_MAX_SHORT_NAME_LENGTH = "MAX_SHORT_NAME_LENGTH";
	public static final String ID_LABEL_INFO = "LABEL_INFO";
	public static final String ID_LABEL_FILENAME = "LABEL_FILENAME";
	public static final String ID_LABEL_CONTENT_TYPE = "LABEL_CONTENT_TYPE";
	public static final String ID_LABEL_VALIDATE = "LABEL_VALIDATE";
	public static final String ID_LABEL_ENABLE_PATH_MAPPING = "LABEL_ENABLE_PATH_MAPPING";
	public static final String ID_LABEL_GROUP_PATH_MAPPING = "LABEL_GROUP_PATH_MAPPING";
	public static final String ID_LABEL_PATH_MAPPING_AUTO = "LABEL_PATH_MAPPING_AUTO";
	public static final String ID_TOOLTIP_PATH_MAPPING_AUTO = "TOOLTIP_PATH_MAPPING_AUTO";
	public static final String ID_LABEL_SOURCE_PATH = "LABEL_SOURCE_PATH";
	public static final String ID_LABEL_TARGET_PATH = "LABEL_TARGET_PATH";
	public static final String ID_LABEL_PATH_MAPPINGS = "LABEL_PATH_MAPPINGS";
	public static final String ID_LABEL_CALCULATED_PATH_MAPPINGS = "LABEL_CALCULATED_PATH_MAPPINGS";
	public static final String ID_TOOLTIP_CLEAR_MANUAL_MAPPINGS = "TOOLTIP_CLEAR_MANUAL_MAPPINGS";
	public static final String ID_LABEL_DUMMY_MAPPING = "LABEL_DUMMY_MAPPING";
	public static final String ID_TITLE_ERROR_OCCURED = "TITLE_ERROR_OCCURED";
	/**
	 * The keys up to ID_ERROR_AMBIGUOUS_MAPPINGS are used by the error accessors further down. Of
	 * these, only the duplicate and ambiguous keys are passed arguments.
	 */
	public static final String ID_ERROR_EMPTY_MAPPING = "ERROR_EMPTY_MAPPING";
	/**
	 * The accessors for this key pass a one-element argument array holding the duplicate key, so
	 * its text is given exactly one value.
	 */
	public static final String ID_ERROR_DUPLICATE_MAPPING = "ERROR_DUPLICATE_MAPPING";
	public static final String ID_ERROR_NO_MAPPING_CONFIGURED = "ERROR_NO_MAPPING_CONFIGURED";
	/**
	 * The accessors for this key pass two values, first mapping then second mapping. This is the
	 * only key in the class whose accessors pass more than one argument.
	 */
	public static final String ID_ERROR_AMBIGUOUS_MAPPINGS = "ERROR_AMBIGUOUS_MAPPINGS";
	public static final String ID_LABEL_INFO_PATH_MAPPING = "LABEL_INFO_PATH_MAPPING";
	public static final String ID_LABEL_CONFIGCLASSHANDLING = "LABEL_CONFIGCLASSHANDLING";
	public static final String ID_LABEL_INFO_CONFIGCLASS = "LABEL_INFO_CONFIGCLASS";
	public static final String ID_LABEL_IMPORT_STRATEGY = "LABEL_IMPORT_STRATEGY";
	public static final String ID_LABEL_EXPORT_STRATEGY = "LABEL_EXPORT_STRATEGY";
	public static final String ID_LABEL_IMEXPORT_STRATEGY = "LABEL_IMEXPORT_STRATEGY";
	public static final String ID_LABEL_STRATEGY_REPLACECOMPLETE = "LABEL_STRATEGY_REPLACECOMPLETE";
	public static final String ID_LABEL_STRATEGY_REPLACECONFIGCLASS = "LABEL_STRATEGY_REPLACECONFIGCLASS";
	public static final String ID_LABEL_STRATEGY_MERGECOMPLETE = "LABEL_STRATEGY_MERGECOMPLETE";
	public static final String ID_LABEL_STRATEGY_MERGECONFIGCLASS = "LABEL_STRATEGY_MERGECONFIGCLASS";
	public static final String ID_LABEL_STRATEGY_EXPORTCOMPLETE = "LABEL_STRATEGY_EXPORTCOMPLETE";
	public static final String ID_LABEL_STRATEGY_EXPORTCONFIGCLASS = "LABEL_STRATEGY_EXPORTCONFIGCLASS";
	public static final String ID_LABEL_STRATEGY_IMEXPORTCOMPLETE = "LABEL_STRATEGY_IMEXPORTCOMPLETE";
	public static final String ID_LABEL_CONFIGCLASSLIMITATION = "LABEL_CONFIGCLASSLIMITATION";
	public static final String ID_LABEL_CONFIGCLASSSELECTIONGROUP = "LABEL_CONFIGCLASSSELECTIONGROUP";
	public static final String ID_LABEL_CONFIGCLASS_PRECOMPILE = "LABEL_CONFIGCLASS_PRECOMPILE";
	public static final String ID_LABEL_CONFIGCLASS_LINKTIME = "LABEL_CONFIGCLASS_LINKTIME";
	public static final String ID_LABEL_CONFIGCLASS_POSTBUILD = "LABEL_CONFIGCLASS_POSTBUILD";
	public static final String ID_LABEL_CONFIGCLASSOVERWRITEMODE = "LABEL_CONFIGCLASSOVERWRITEMODE";
	public static final String ID_LABEL_EXPORT_ALL_VARIANTS = "LABEL_EXPORT_ALL_VARIANTS";
	/**
	 * From here on the MSG_ keys serve the message accessors near the end of the class. Three of
	 * them, ID_MSG_FILENAME_NOT_EXISTS, ID_MSG_OVERWRITE_FILE and
	 * ID_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT, are passed one argument each; the rest are passed
	 * none.
	 */
	public static final String ID_MSG_FILENAME_MUST_NOT_BE_EMPTY = "MSG_FILENAME_MUST_NOT_BE_EMPTY";
	/**
	 * Both accessors for this key pass the file string as the single element of the argument
	 * array.
	 */
	public static final String ID_MSG_FILENAME_NOT_EXISTS = "MSG_FILENAME_NOT_EXISTS";
	public static final String ID_MSG_ERROR_INSTANCEOF_TEMPLATEADDITION = "MSG_ERROR_INSTANCEOF_TEMPLATEADDITION";
	public static final String ID_MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY = "MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY";
	public static final String ID_MSG_FILE_EXISTS = "MSG_FILE_EXISTS";
	/**
	 * Both accessors for this key pass the file string as the single argument, the same shape as
	 * ID_MSG_FILENAME_NOT_EXISTS.
	 */
	public static final String ID_MSG_OVERWRITE_FILE = "MSG_OVERWRITE_FILE";
	public static final String ID_MSG_MISSING_CONFIGCLASS = "MSG_MISSING_CONFIGCLASS";
	/**
	 * Both accessors for this key pass the configClass string as the single argument.
	 */
	public static final String ID_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT = "MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT";
	public static final String ID_MSG_FILE_MAY_BE_INVALD = "MSG_FILE_MAY_BE_INVALD";
	public static final String ID_MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT="MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT";

	// initialize resource bundle
	static {
		// This block runs once, when the class is initialized. Java does that before the first
		// static accessor call runs, so every lookup below finds the bundle already registered.
		// The second argument is the base name of the resource files, and the loader given is this
		// class's own. The accessors pass that same loader, so registration and lookup resolve
		// against the same class path.
		ResourceHandler.registerResourceBundle(RESOURCE_BUNDLE,
				"lorlara.tresos.autosarimexporter.generated.resources.AutosarImExporterNLS", AutosarImExporterNLS.class
						.getClassLoader());
	}

	/**
	 * Retrieves the message bundle and returns the correct String for the given
	 * Key.
	 * 
	 * @see java.text.MessageFormat#format(String, Object[])
	 */
	
	public static final String MAX_SHORT_NAME_LENGTH() {
		// A fresh empty Object array is passed because the text for this key takes no arguments.
		// Every argument-less accessor in the class builds its array the same way instead of
		// sharing one instance.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_MAX_SHORT_NAME_LENGTH, new Object[0]);
	}

	/**
	 * Twin of MAX_SHORT_NAME_LENGTH. It uses the same bundle name, loader, key and empty
	 * arguments, but calls the inherited getMessage instead of getLocalizedMessage.
	 */
	public static final String NONLS_MAX_SHORT_NAME_LENGTH() {
		// Only the inherited method differs from the localized twin above. Any change to the key
		// or to the arguments has to be made in both methods of a pair, or the two will return
		// text for different entries.
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_MAX_SHORT_NAME_LENGTH, new Object[0]);
	}

	/**
	 * The label, tooltip, title and error pairs that follow all copy the pattern of the first
	 * pair: a localized accessor, then a NONLS_ twin, with the same key and arguments. A new entry
	 * needs an ID_ constant plus both methods.
	 */
	public static final String LABEL_INFO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO, new Object[0]);
	}

	public static final String NONLS_LABEL_INFO() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO, new Object[0]);
	}
	
	public static final String LABEL_FILENAME() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_FILENAME, new Object[0]);
	}

	public static final String NONLS_LABEL_FILENAME() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_FILENAME, new Object[0]);
	}
	
  public static final String LABEL_CONTENT_TYPE() {
    return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CONTENT_TYPE, new Object[0]);
  }

  public static final String NONLS_LABEL_CONTENT_TYPE() {
    return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CONTENT_TYPE, new Object[0]);
  }
  
	public static final String LABEL_VALIDATE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_VALIDATE, new Object[0]);
	}

	public static final String NONLS_LABEL_VALIDATE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_VALIDATE, new Object[0]);
	}

	/**
	 * The path-mapping pairs from here down to NONLS_TOOLTIP_CLEAR_MANUAL_MAPPINGS all pass an
	 * empty argument array. Adding an argument to one of them means adding a parameter to both
	 * methods of its pair.
	 */
	public static final String LABEL_ENABLE_PATH_MAPPING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_ENABLE_PATH_MAPPING, new Object[0]);
	}

	public static final String NONLS_LABEL_ENABLE_PATH_MAPPING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_ENABLE_PATH_MAPPING, new Object[0]);
	}
	public static final String LABEL_GROUP_PATH_MAPPING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_GROUP_PATH_MAPPING, new Object[0]);
	}

	public static final String NONLS_LABEL_GROUP_PATH_MAPPING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_GROUP_PATH_MAPPING, new Object[0]);
	}

	
	public static final String LABEL_PATH_MAPPING_AUTO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_PATH_MAPPING_AUTO, new Object[0]);
	}

	public static final String NONLS_LABEL_PATH_MAPPING_AUTO() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_PATH_MAPPING_AUTO, new Object[0]);
	}

	public static final String TOOLTIP_PATH_MAPPING_AUTO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TOOLTIP_PATH_MAPPING_AUTO, new Object[0]);
	}

	public static final String NONLS_TOOLTIP_PATH_MAPPING_AUTO() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TOOLTIP_PATH_MAPPING_AUTO, new Object[0]);
	}

	public static final String LABEL_SOURCE_PATH() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_SOURCE_PATH, new Object[0]);
	}

	public static final String NONLS_LABEL_SOURCE_PATH() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_SOURCE_PATH, new Object[0]);
	}

	public static final String LABEL_TARGET_PATH() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_TARGET_PATH, new Object[0]);
	}

	public static final String NONLS_LABEL_TARGET_PATH() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_TARGET_PATH, new Object[0]);
	}

	public static final String LABEL_PATH_MAPPINGS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_PATH_MAPPINGS, new Object[0]);
	}

	public static final String NONLS_LABEL_PATH_MAPPINGS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_PATH_MAPPINGS, new Object[0]);
	}

	public static final String LABEL_CALCULATED_PATH_MAPPINGS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CALCULATED_PATH_MAPPINGS, new Object[0]);
	}

	public static final String NONLS_LABEL_CALCULATED_PATH_MAPPINGS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CALCULATED_PATH_MAPPINGS, new Object[0]);
	}

	public static final String TOOLTIP_CLEAR_MANUAL_MAPPINGS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TOOLTIP_CLEAR_MANUAL_MAPPINGS, new Object[0]);
	}

	public static final String NONLS_TOOLTIP_CLEAR_MANUAL_MAPPINGS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TOOLTIP_CLEAR_MANUAL_MAPPINGS, new Object[0]);
	}

	public static final String LABEL_DUMMY_MAPPING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_DUMMY_MAPPING, new Object[0]);
	}

	public static final String NONLS_LABEL_DUMMY_MAPPING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_DUMMY_MAPPING, new Object[0]);
	}

	/**
	 * The title and error pairs start here. ERROR_DUPLICATE_MAPPING and ERROR_AMBIGUOUS_MAPPINGS
	 * are the only ones in this run that accept parameters.
	 */
	public static final String TITLE_ERROR_OCCURED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TITLE_ERROR_OCCURED, new Object[0]);
	}

	public static final String NONLS_TITLE_ERROR_OCCURED() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_TITLE_ERROR_OCCURED, new Object[0]);
	}

	public static final String ERROR_EMPTY_MAPPING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_EMPTY_MAPPING, new Object[0]);
	}

	public static final String NONLS_ERROR_EMPTY_MAPPING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_EMPTY_MAPPING, new Object[0]);
	}

	/**
	 * Takes the duplicated key as a String and forwards it unchanged.
	 */
	public static final String ERROR_DUPLICATE_MAPPING(String duplicateKey) {
		// duplicateKey becomes element 0 of a one-element array. The text for
		// ID_ERROR_DUPLICATE_MAPPING therefore always receives one value, whatever the caller
		// passes.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_DUPLICATE_MAPPING, new Object[]{duplicateKey});
	}

	/**
	 * Builds the same one-element array as the localized twin, so both methods of the pair feed
	 * identical arguments to their lookups.
	 */
	public static final String NONLS_ERROR_DUPLICATE_MAPPING(String duplicateKey) {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_DUPLICATE_MAPPING, new Object[]{duplicateKey});
	}

	public static final String ERROR_NO_MAPPING_CONFIGURED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_NO_MAPPING_CONFIGURED, new Object[0]);
	}

	public static final String NONLS_ERROR_NO_MAPPING_CONFIGURED() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_NO_MAPPING_CONFIGURED, new Object[0]);
	}

	/**
	 * The two mappings are forwarded in parameter order.
	 */
	public static final String ERROR_AMBIGUOUS_MAPPINGS(String mapping1, String mapping2) {
		// Array order follows parameter order. For example, ERROR_AMBIGUOUS_MAPPINGS("/A", "/B")
		// passes {"/A", "/B"}, and swapping the call arguments swaps which value the text receives
		// first.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_AMBIGUOUS_MAPPINGS, new Object[]{mapping1,
				mapping2});
	}

	/**
	 * Must keep the same argument order as the localized twin above. Otherwise the two methods
	 * would fill the same text with the values in opposite positions.
	 */
	public static final String NONLS_ERROR_AMBIGUOUS_MAPPINGS(String mapping1, String mapping2) {
		// Same two-element array, mapping1 then mapping2, handed to getMessage instead of
		// getLocalizedMessage.
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_ERROR_AMBIGUOUS_MAPPINGS, new Object[]{mapping1, mapping2});
	}

	public static final String LABEL_INFO_PATH_MAPPING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO_PATH_MAPPING, new Object[0]);
	}

	public static final String NONLS_LABEL_INFO_PATH_MAPPING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO_PATH_MAPPING, new Object[0]);
	}

	/**
	 * The config-class and strategy pairs from here down to NONLS_LABEL_EXPORT_ALL_VARIANTS take
	 * no parameters and each passes an empty argument array.
	 */
	public static final String LABEL_CONFIGCLASSHANDLING() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CONFIGCLASSHANDLING, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASSHANDLING() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_CONFIGCLASSHANDLING, new Object[0]);
	}

	public static final String LABEL_INFO_CONFIGCLASS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO_CONFIGCLASS, new Object[0]);
	}

	public static final String NONLS_LABEL_INFO_CONFIGCLASS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_INFO_CONFIGCLASS, new Object[0]);
	}

	public static final String LABEL_IMPORT_STRATEGY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_IMPORT_STRATEGY, new Object[0]);
	}

	public static final String NONLS_LABEL_IMPORT_STRATEGY() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_IMPORT_STRATEGY, new Object[0]);
	}

	public static final String LABEL_EXPORT_STRATEGY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_EXPORT_STRATEGY, new Object[0]);
	}

	public static final String NONLS_LABEL_EXPORT_STRATEGY() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_EXPORT_STRATEGY, new Object[0]);
	}

	public static final String LABEL_IMEXPORT_STRATEGY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_IMEXPORT_STRATEGY, new Object[0]);
	}

	public static final String NONLS_LABEL_IMEXPORT_STRATEGY() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_IMEXPORT_STRATEGY, new Object[0]);
	}

	/**
	 * The seven strategy pairs that follow differ only in their ID_ key. Some calls are wrapped
	 * over two lines, but each still passes the same four arguments.
	 */
	public static final String LABEL_STRATEGY_REPLACECOMPLETE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_REPLACECOMPLETE, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_REPLACECOMPLETE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_REPLACECOMPLETE, new Object[0]);
	}

	/**
	 * Wrapped across two lines, but the arguments are the same four as in every other localized
	 * accessor: bundle name, loader, key, empty array.
	 */
	public static final String LABEL_STRATEGY_REPLACECONFIGCLASS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_STRATEGY_REPLACECONFIGCLASS, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_REPLACECONFIGCLASS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_REPLACECONFIGCLASS, new Object[0]);
	}

	public static final String LABEL_STRATEGY_MERGECOMPLETE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_MERGECOMPLETE, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_MERGECOMPLETE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_MERGECOMPLETE, new Object[0]);
	}

	public static final String LABEL_STRATEGY_MERGECONFIGCLASS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_STRATEGY_MERGECONFIGCLASS, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_MERGECONFIGCLASS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_MERGECONFIGCLASS, new Object[0]);
	}

	public static final String LABEL_STRATEGY_EXPORTCOMPLETE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_EXPORTCOMPLETE, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_EXPORTCOMPLETE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_EXPORTCOMPLETE, new Object[0]);
	}

	public static final String LABEL_STRATEGY_EXPORTCONFIGCLASS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_STRATEGY_EXPORTCONFIGCLASS, new Object[0]);
	}

	public static final String NONLS_LABEL_STRATEGY_EXPORTCONFIGCLASS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(), ID_LABEL_STRATEGY_EXPORTCONFIGCLASS, new Object[0]);
	}

	public static final String LABEL_STRATEGY_IMEXPORTCOMPLETE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_STRATEGY_IMEXPORTCOMPLETE, new Object[0]);
	}

	/**
	 * Unlike most NONLS_ methods, this one is wrapped. Its call is otherwise identical in shape to
	 * the unwrapped ones above.
	 */
	public static final String NONLS_LABEL_STRATEGY_IMEXPORTCOMPLETE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_STRATEGY_IMEXPORTCOMPLETE, new Object[0]);
	}
	
	public static final String LABEL_CONFIGCLASSLIMITATION() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSLIMITATION, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASSLIMITATION() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSLIMITATION, new Object[0]);
	}
	
	public static final String LABEL_CONFIGCLASSSELECTIONGROUP() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSSELECTIONGROUP, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASSSELECTIONGROUP() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSSELECTIONGROUP, new Object[0]);
	}
	
	public static final String LABEL_CONFIGCLASS_PRECOMPILE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_PRECOMPILE, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASS_PRECOMPILE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_PRECOMPILE, new Object[0]);
	}

	public static final String LABEL_CONFIGCLASS_LINKTIME() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_LINKTIME, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASS_LINKTIME() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_LINKTIME, new Object[0]);
	}

	public static final String LABEL_CONFIGCLASS_POSTBUILD() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_POSTBUILD, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASS_POSTBUILD() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASS_POSTBUILD, new Object[0]);
	}

	public static final String LABEL_CONFIGCLASSOVERWRITEMODE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSOVERWRITEMODE, new Object[0]);
	}

	public static final String NONLS_LABEL_CONFIGCLASSOVERWRITEMODE() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_CONFIGCLASSOVERWRITEMODE, new Object[0]);
	}
	public static final String LABEL_EXPORT_ALL_VARIANTS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_EXPORT_ALL_VARIANTS, new Object[0]);
	}

	public static final String NONLS_LABEL_EXPORT_ALL_VARIANTS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_LABEL_EXPORT_ALL_VARIANTS, new Object[0]);
	}

	
	/**
	 * The MSG_ pairs start here. Three of them take a String parameter, and the others take none.
	 */
	public static final String MSG_FILENAME_MUST_NOT_BE_EMPTY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILENAME_MUST_NOT_BE_EMPTY, new Object[0]);
	}

	public static final String NONLS_MSG_FILENAME_MUST_NOT_BE_EMPTY() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILENAME_MUST_NOT_BE_EMPTY, new Object[0]);
	}
	
	/**
	 * Takes the file name as a String and forwards it unchanged as the only argument.
	 */
	public static final String MSG_FILENAME_NOT_EXISTS(String file) {
		// file is the single element of the argument array, so the text for
		// ID_MSG_FILENAME_NOT_EXISTS receives exactly one value.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILENAME_NOT_EXISTS, new Object[]{file});
	}

	/**
	 * Same one-element array as the localized twin, handed to getMessage.
	 */
	public static final String NONLS_MSG_FILENAME_NOT_EXISTS(String file) {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILENAME_NOT_EXISTS, new Object[]{file});
	}
	
	public static final String MSG_ERROR_INSTANCEOF_TEMPLATEADDITION() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_ERROR_INSTANCEOF_TEMPLATEADDITION, new Object[0]);
	}

	public static final String NONLS_MSG_ERROR_INSTANCEOF_TEMPLATEADDITION() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_ERROR_INSTANCEOF_TEMPLATEADDITION, new Object[0]);
	}
	
	public static final String MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY(){
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY, new Object[0]);
	}

	public static final String NONLS_MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY(){
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_CONTENTTYPE_MUST_NOT_BE_EMPTY, new Object[0]);
	}
	
	public static final String MSG_FILE_EXISTS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILE_EXISTS, new Object[0]);
	}

	public static final String NONLS_MSG_FILE_EXISTS() {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILE_EXISTS, new Object[0]);
	}
	
	/**
	 * Same one-argument shape as MSG_FILENAME_NOT_EXISTS, but it looks up ID_MSG_OVERWRITE_FILE
	 * instead.
	 */
	public static final String MSG_OVERWRITE_FILE(String file) {
		// file becomes element 0 of the array, just as in the NONLS_ twin below.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_OVERWRITE_FILE, new Object[]{file});
	}

	public static final String NONLS_MSG_OVERWRITE_FILE(String file) {
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_OVERWRITE_FILE, new Object[]{file});
	}
	
	public static final String MSG_MISSING_CONFIGCLASS(){
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_MISSING_CONFIGCLASS, new Object[0]);
	}

	public static final String NONLS_MSG_MISSING_CONFIGCLASS(){
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_MISSING_CONFIGCLASS, new Object[0]);
	}
	
	/**
	 * Takes the config class as a String and forwards it as the only argument.
	 */
	public static final String MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT(String configClass){
		// configClass is wrapped in a one-element array. The NONLS_ twin builds the same array, so
		// both look up ID_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT with identical arguments.
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT, new Object[]{configClass});
	}

	public static final String NONLS_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT(String configClass){
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_CONFIGCLASS_NOT_EDITABLE_IMPORT, new Object[]{configClass});
	}
	
	/**
	 * The last two pairs take no parameters and pass an empty array, like the argument-less pairs
	 * above.
	 */
	public static final String MSG_FILE_MAY_BE_INVALD(){
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILE_MAY_BE_INVALD, new Object[0]);
	}

	public static final String NONLS_MSG_FILE_MAY_BE_INVALD(){
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_FILE_MAY_BE_INVALD, new Object[0]);
	}
	
	/**
	 * The localized accessor for the final key, followed by its NONLS_ twin, which passes the same
	 * key and arguments.
	 */
	public static final String MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT(){
		return getLocalizedMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT, new Object[0]);
	}

	public static final String NONLS_MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT(){
		return getMessage(RESOURCE_BUNDLE, AutosarImExporterNLS.class.getClassLoader(),
				ID_MSG_REDUCED_FUNCTIONALITY_FOR_IMEXPORT, new Object[0]);
	}
	
	/**
	 * Returns the argument's string form directly, with no bundle lookup. A single non-array
	 * argument selects this overload over the varargs one, because Java tries fixed-arity methods
	 * first; for example, DUMMY(42) yields "42".
	 */
	public static final String DUMMY(Object arg){
    // toString is called on arg without a check. A null held in a variable of type Object
    // therefore throws NullPointerException here instead of producing text.
    return arg.toString();
	}

	/** Joins the string forms of the arguments, separated by ", " */
  public static final String DUMMY(Object... args){
    // Collects the joined text. It starts empty, which is what the method returns when no
    // arguments are given.
    StringBuffer result = new StringBuffer();
    // The guard handles zero arguments: DUMMY() skips both appends and returns "". An Object or
    // String array passed on its own arrives as args itself, because Object[] is the more specific
    // overload, so its elements are joined rather than the array being printed as one object.
    if(args.length > 0 ) { 
      // The first element is appended without a separator so that ", " appears only between
      // elements. For example, DUMMY("a", 1, true) appends "a", then ", 1", then ", true", giving
      // "a, 1, true".
      result.append( args[0].toString() );
      // The loop starts at 1 because element 0 has already been appended above. A single-element
      // call therefore never enters the loop and returns that element's text alone.
      for (int i = 1; i < args.length; i++) {
        result.append(", ");
        // toString is called on each element directly. A null element throws NullPointerException,
        // and the partly built text is discarded.
        result.append(args[i].toString());
      }  
    }     
    // Converts the buffer to a String. Each call creates its own buffer, so nothing is shared
    // between calls.
    return result.toString();
  }
}
