package com.novell.admin.icewiz;

/** Container for static classes related to ICEWizard */
 public final class ICEWizConstants {
    private static final String fileName = "snapins.icewiz.ICEWizConstants"; //$NON-NLS-1$

    /** String to be used as extension/application identifier for ICEWizard */
    public static final String ICEWIZ_RESOURCES = "ICEWizResources"; // $NON-NLS-1

    // Class Constants
    public static final String ICEWIZ_CLASS_NCP_SERVER = "NCP Server"; // $NON-NLS-1

    // various mechanisms to communicate errors
    public static final String ICEWIZ_ERR_ERROR = "Error"; // $NON-NLS-1
    public static final String ICEWIZ_ERR_NOERROR = "NoError"; // $NON-NLS-1
    public static final String ICEWIZ_ERR_SERVER_DOESNT_EXIST = "ICEWiz.Error.ServerDoesntExist"; // $NON-NLS-1

    /** name by which to communicate error between panels */
	public static final String ICEWIZ_HIDDEN_DISPLAYED_ERROR = "ICEWiz_Hidden_HasErrorDisplayed"; // $NON-NLS-1

	/** Determines which panel to jump to on an exceptional navigation (error) */
	public static final String ICEWIZ_HIDDEN_PANEL_ID = "ICEWiz_Hidden_PanelID"; // $NON-NLS-1

	/** Convoluted intra panel communication dealing with complicated navigation */
	public static final String ICEWIZ_HIDDEN_PB_NAVIGATION = "ICEWiz_Hidden_PB_Navigation"; // $NON-NLS-1

    /**
     * Task identifiers run 0 to 8 in one sequence, so the order-file info entry continues the task
     * numbering.
     */
    public static final int ICEWIZ_TASK_IMPORT = 0;
    public static final int ICEWIZ_TASK_EXPORT = 1;
    public static final int ICEWIZ_TASK_MIGRATE = 2;
    public static final int ICEWIZ_TASK_SCHEMA_ADD_FROM_FILE = 3;
    public static final int ICEWIZ_TASK_SCHEMA_ADD_FROM_SERVER = 4;
    public static final int ICEWIZ_TASK_SCHEMA_COMPARE_FILES = 5;
    public static final int ICEWIZ_TASK_SCHEMA_COMPARE_SERVER_AND_FILE = 6;
    public static final int ICEWIZ_TASK_ORDER_FILE_GENERATION = 7;
    public static final int ICEWIZ_ORDER_FILE_INFO = 8;

    /**
     * These names pair with the task identifiers above by meaning only; nothing in this class maps
     * one to the other.
     */
    public static final String ICEWIZ_TASK_IMPORT_NAME = "import"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_EXPORT_NAME = "export"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_MIGRATE_NAME = "migrate"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_SCHEMA_ADD_FROM_FILE_NAME = "Schema Add From File"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_SCHEMA_ADD_FROM_SERVER_NAME = "Schema Add From Server"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_SCHEMA_COMPARE_FILES_NAME = "Schema Compare files"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_SCHEMA_COMPARE_SERVER_AND_FILE_NAMEs = "Schema Compare Server and File"; // $NON-NLS-1
    public static final String ICEWIZ_TASK_ORDER_FILE_GENERATION_NAME = "Order File Generation"; // $NON-NLS-1

    /** "ice.log" */
    public static final String ICEWIZ_LOG_FILE_NAME = "ice.log"; // $NON-NLS-1

    /** "export.ldf" */
    public static final String ICEWIZ_EXPORT_FILE_NAME = "export.ldf"; // $NON-NLS-1

    /** "compare.ldf" */
    public static final String ICEWIZ_SCHEMA_COMPARE_FILE_NAME = "compare.ldf"; // $NON-NLS-1

    /** "error.ldf" */
    public static final String ICEWIZ_ERROR_FILE_NAME = "error.ldf"; // $NON-NLS-1

    /** "OrderFile.csv" */
    public static final String ICEWIZ_ORDER_FILE_NAME = "OrderFile.csv"; // $NON-NLS-1

    /**
     * Panel identifiers run 0 to 18. panelIDToName and panelNameToID translate between these and
     * the template names below.
     */
    public static final int ICEWIZ_ID_CANCEL = 0;
    public static final int ICEWIZ_ID_SELECT_TASK = 1;
    public static final int ICEWIZ_ID_SELECT_SOURCE = 2;
    public static final int ICEWIZ_ID_SELECT_DEST = 3;
    public static final int ICEWIZ_ID_LOG_OPTIONS = 4;
    public static final int ICEWIZ_ID_SELECT_FILTER = 5;
    public static final int ICEWIZ_ID_SELECT_FILTER_DN = 6;
    public static final int ICEWIZ_ID_SUMMARY = 7;
    public static final int ICEWIZ_ID_FINISH = 8;
    public static final int ICEWIZ_ID_PRE_ALIST_EDIT = 9;
    public static final int ICEWIZ_ID_ATTR_LIST_EDIT = 10;
    public static final int ICEWIZ_ID_ADVANCED = 11;
    public static final int ICEWIZ_ID_PROGRESS = 12;
    public static final int ICEWIZ_ID_SELECT_SOURCE_ADVANCED = 13;
    public static final int ICEWIZ_ID_SELECT_DEST_ADVANCED = 14;
    public static final int ICEWIZ_ID_SELECT_SCHEMA_SOURCE = 15;
    public static final int ICEWIZ_ID_SELECT_SCHEMA_DEST = 16;
    public static final int ICEWIZ_ID_SELECT_OFG = 17;
    public static final int ICEWIZ_ID_OFG_EXTRA = 18;

	/**
	 * Returned by panelNameToID for a null, empty or unmatched name. It lies outside the 0 to 18
	 * range on purpose.
	 */
	public static final int ICEWIZ_ID_UNKNOWN = -1;

	/**
	 * Message identifier of the internal error used when a task's merge file cannot be found.
	 */
	public static final String ICEWIZ_INTERR_MERGE_FILE_MISSING = "ICEWiz.InternalError.MergeFileMissing"; // $NON-NLS-1

	/** key in htmltag tree redirecting eMFrame to put a dump of all values in context */
	public static final String ICEWIZ_TAG_DUMPALL = "ICEWiz.Dumpall"; // $NON-NLS-1

	/** key in htmltag tree for id to merge into context and htmltag tree */
	public static final String ICEWIZ_TAG_ERROR_MSG_ID = "ICEWiz.Error.ErrorMsgID"; // $NON-NLS-1

	/** key in htmltag tree for the error status */
	public static final String ICEWIZ_TAG_ERROR_STATUS = "ICEWiz.Error.Status"; // $NON-NLS-1

	// merge mechanism resources
	public static final String ICEWIZ_TAG_ERROR_PATCH_BASE = "ICEWiz.Error.Patch."; // $NON-NLS-1

	/**
	 * Holds the number of patches as a decimal string. Each patch sits under
	 * ICEWIZ_TAG_ERROR_PATCH_BASE plus its index. For example, two patches give
	 * "ICEWiz.Error.Patch.0" and "ICEWiz.Error.Patch.1".
	 */
	public static final String ICEWIZ_TAG_ERROR_PATCHES = "ICEWiz.Error.Patches"; // $NON-NLS-1

	public static final String ICEWIZ_TAG_ICON = "Icon"; // $NON-NLS-1

	/** eMFrame property referencing the name of the merge file for the task */
	public static final String ICEWIZ_TAG_MERGE = "merge"; // $NON-NLS-1

	/**
	 * Key under which the merge file name is exchanged. It is distinct from the eMFrame property
	 * named by ICEWIZ_TAG_MERGE.
	 */
	public static final String ICEWIZ_TAG_MERGE_FILE = "ICEWiz.MergeFile"; // $NON-NLS-1

	/** Name of template used by task for cancel panel. */
	public static final String ICEWIZ_TEMPLATE_CANCEL = "ICEWiz.ICEWizCancel"; // $NON-NLS-1
	/** Name of template used by task for source panel. */
	public static final String ICEWIZ_TEMPLATE_SELECT_SOURCE = "ICEWiz.ICEWizSelectSource"; // $NON-NLS-1
	/** Name of template used by task for destination panel. */
	public static final String ICEWIZ_TEMPLATE_SELECT_DEST = "ICEWiz.ICEWizSelectDest"; // $NON-NLS-1
	/** Name of template used by task for display/log options panel. */
	public static final String ICEWIZ_TEMPLATE_LOG_OPTIONS = "ICEWiz.ICEWizLogOptions"; // $NON-NLS-1
	/** Name of template used by task for summary panel. */
	public static final String ICEWIZ_TEMPLATE_SUMMARY = "ICEWiz.ICEWizSummary"; // $NON-NLS-1
	/** Name of template used by task for finish panel. */
	public static final String ICEWIZ_TEMPLATE_FINISH = "ICEWiz.ICEWizFinish"; // $NON-NLS-1

	/**
	 * The prefixes below differ in case ("ICEWiz", "ICEWIz", "ICEWIZ"). panelNameToID compares
	 * them with equalsIgnoreCase, so the difference does not affect lookup there.
	 */
	public static final String ICEWIZ_TEMPLATE_SELECT_TASK = "ICEWiz.ICEWizSelectTask"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_FILTER_DN = "ICEWiz.ICEWizSelectFilterDN"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_FILTER = "ICEWiz.ICEWizSelectFilter"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_PRE_ALIST_EDIT = "ICEWIz.ICEWizPreAttributeListEditor"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_ATTR_LIST_EDIT = "ICEWiz.ICEWizAttributeListEditor"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_ADVANCED = "ICEWIZ.ICEWizSelectTaskAdvanced"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_SOURCE_ADVANCED = "ICEWIZ.ICEWizSelectSourceAdvanced"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_DEST_ADVANCED = "ICEWIZ.ICEWizSelectDestAdvanced"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_PROGRESS = "ICEWiz.ICEWizProgress"; // $NON-NLS-1

	/**
	 * These schema and order-file templates are recognised by panelNameToID (ids 15 to 18).
	 * panelIDToName has no case for them and returns ICEWIZ_TEMPLATE_UNKNOWN.
	 */
	public static final String ICEWIZ_TEMPLATE_SELECT_SCHEMA_SOURCE = "ICEWiz.ICEWizSelectSchemaSource"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_SCHEMA_DEST = "ICEWiz.ICEWizSelectSchemaDest"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_SELECT_OFG = "ICEWiz.ICEWizSelectOFGClass"; // $NON-NLS-1
	public static final String ICEWIZ_TEMPLATE_INFO_OFG = "ICEWiz.ICEWizSelectOFGInfo"; // $NON-NLS-1

	/** Name of template used when panel cannot be determined. */
	public static final String ICEWIZ_TEMPLATE_UNKNOWN = "*Unknown*"; // $NON-NLS-1

	/** (String)false */
	public static final String ICEWIZ_VALUE_FALSE = "false"; // $NON-NLS-1
	/** (String)true */
	public static final String ICEWIZ_VALUE_TRUE = "true"; // $NON-NLS-1

	/** Name Of CANCEL button */
	public static final String ICEWIZ_WIDGET_PB_CANCEL = "ICEWizPB_Cancel"; // $NON-NLS-1
	/**
	 * Widget name of the back button, paired with ICEWIZ_WIDGET_PB_CANCEL.
	 */
	public static final String ICEWIZ_WIDGET_PB_BACK = "ICEWizPB_Back"; // $NON-NLS-1

	/** Retrieves the name of the panel that matches the id
	 * @returns name of template
	 * @param ID -alternative identifier for a panel
	 */
	public static String panelIDToName(final int ID) {
		// Assigned on every branch, including the default, so the method never returns null.
		String reply;

		// Identifiers 0 to 14 map to their templates. Any other value, including -1 and 15 to 18,
		// yields ICEWIZ_TEMPLATE_UNKNOWN.
		switch (ID) {
		case ICEWizConstants.ICEWIZ_ID_CANCEL:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_CANCEL;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_TASK:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_TASK;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_SOURCE:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_SOURCE;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_DEST:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_DEST;
			break;

		case ICEWizConstants.ICEWIZ_ID_LOG_OPTIONS:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_LOG_OPTIONS;
			break;

		case ICEWizConstants.ICEWIZ_ID_SUMMARY:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SUMMARY;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_FILTER:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_FILTER;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_FILTER_DN:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_FILTER_DN;
			break;

		case ICEWizConstants.ICEWIZ_ID_FINISH:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_FINISH;
			break;

		case ICEWizConstants.ICEWIZ_ID_PRE_ALIST_EDIT:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_PRE_ALIST_EDIT;
			break;

		case ICEWizConstants.ICEWIZ_ID_ATTR_LIST_EDIT:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_ATTR_LIST_EDIT;
			break;

		case ICEWizConstants.ICEWIZ_ID_ADVANCED:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_ADVANCED;
			break;

		case ICEWizConstants.ICEWIZ_ID_PROGRESS:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_PROGRESS;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_SOURCE_ADVANCED:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_SOURCE_ADVANCED;
			break;

		case ICEWizConstants.ICEWIZ_ID_SELECT_DEST_ADVANCED:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_SELECT_DEST_ADVANCED;
			break;

		// An unknown id produces the "*Unknown*" template name and no exception. Passing that name
		// back to panelNameToID gives ICEWIZ_ID_UNKNOWN.
		default:
			reply = ICEWizConstants.ICEWIZ_TEMPLATE_UNKNOWN;
			// should ThrowException here !!!
			break;
		}

		return reply;
	}

	/** Retrieves the alternative integer identifier corresponding to the template
	 * @returns alternative integer identifier
	 * @param name - general name for a panel
	 */
	public static int panelNameToID(final String name) {
		// Starts as unknown, so a null, empty or unmatched name returns -1.
		int reply = ICEWIZ_ID_UNKNOWN;

		// Guards the equalsIgnoreCase calls against a null name.
		if (ICEWizUtil.hasString(name)) {
			// Matching ignores case. Both "icewiz.icewizcancel" and "ICEWiz.ICEWizCancel" give
			// ICEWIZ_ID_CANCEL.
			if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_CANCEL)) {
				reply = ICEWIZ_ID_CANCEL;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_FINISH)) {
				reply = ICEWIZ_ID_FINISH;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_TASK)) {
				reply = ICEWIZ_ID_SELECT_TASK;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_SOURCE)) {
				reply = ICEWIZ_ID_SELECT_SOURCE;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_DEST)) {
				reply = ICEWIZ_ID_SELECT_DEST;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_LOG_OPTIONS)) {
				reply = ICEWIZ_ID_LOG_OPTIONS;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SUMMARY)) {
				reply = ICEWIZ_ID_SUMMARY;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_FILTER)) {
				reply = ICEWIZ_ID_SELECT_FILTER;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_FILTER_DN)) {
				reply = ICEWIZ_ID_SELECT_FILTER_DN;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_PRE_ALIST_EDIT)) {
				reply = ICEWIZ_ID_PRE_ALIST_EDIT;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_ATTR_LIST_EDIT)) {
				reply = ICEWIZ_ID_ATTR_LIST_EDIT;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_ADVANCED)) {
				reply = ICEWIZ_ID_ADVANCED;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_PROGRESS)) {
				reply = ICEWIZ_ID_PROGRESS;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_SOURCE_ADVANCED)) {
				reply = ICEWIZ_ID_SELECT_SOURCE_ADVANCED;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_DEST_ADVANCED)) {
				reply = ICEWIZ_ID_SELECT_DEST_ADVANCED;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_SCHEMA_SOURCE)) {
				reply = ICEWIZ_ID_SELECT_SCHEMA_SOURCE;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_SCHEMA_DEST)) {
				reply = ICEWIZ_ID_SELECT_SCHEMA_DEST;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_SELECT_OFG)) {
				reply = ICEWIZ_ID_SELECT_OFG;
			} else if (name.equalsIgnoreCase(ICEWIZ_TEMPLATE_INFO_OFG)) {
				reply = ICEWIZ_ID_OFG_EXTRA;
			}
		}

		return reply;
	}
}
