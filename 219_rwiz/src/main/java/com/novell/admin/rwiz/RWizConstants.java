/*
 * Collects the wizard's shared string and integer constants (panel IDs, template names, request
 * parameters, variable names and directory keys) and converts between panel IDs and template
 * names. panelIDToName and panelNameToID are inverses for IDs 0 through 5. Any other ID maps to
 * "*Unknown*", and any null, empty or unrecognised name maps to -1, so a round trip never yields a
 * valid panel by accident.
 */
package com.novell.admin.rwiz;

/**
 * PURPOSE: Defines constants that are used across the wizard code.
 */

public final class RWizConstants
{
    //---------------------------------------------------------------------------------------------
    // Panel identifiers.
    //---------------------------------------------------------------------------------------------

    /** The ID of the banner panel. */
	public static final int RWIZ_ID_BANNER = 0;

	/** The ID of the filter set panel. */
	public static final int RWIZ_ID_FILTERSET = 1;

	/** The ID of the finish panel. */
	public static final int RWIZ_ID_FINISH = 2;

	/** The ID of the navigation panel. */
	public static final int RWIZ_ID_NAVIGATION = 3;

	/** The ID of the partition/scope panel. */
	public static final int RWIZ_ID_PARTITIONSCOPE = 4;

	/** The ID of the replica wizard panel. */
	public static final int RWIZ_ID_REPLICAWIZARD = 5;

    /** The default return value for unknown panel names. */
    public static final int RWIZ_ID_UNKNOWN = -1;

    //---------------------------------------------------------------------------------------------
    // String resource tags
    //---------------------------------------------------------------------------------------------

    /* Name of the resource file containing the strings for the Replica Wizard extension. */
	public static final String RWIZ_RESOURCES = "RWizResources";

    // Hidden values

    /** The hidden value name for the navigation push button. */
	public static final String RWIZ_HIDDEN_PB_NAVIGATION = "RWiz_Hidden_PB_Navigation";

    /** The hidden value name for the Panel ID. */
	public static final String RWIZ_HIDDEN_PANEL_ID = "RWiz_Hidden_PanelID";

    /** The hidden value name for the flag indicating if an error is being displayed. */
	public static final String RWIZ_HIDDEN_DISPLAYED_ERROR = "RWiz_Hidden_HasErrorDisplayed";

    // Push buttons

	public static final String RWIZ_WIDGET_PB_CANCEL = "RWizPB_Cancel";
	/**
	 * Widget names for the wizard's navigation buttons; the RWizPB_ prefix sets them apart from
	 * the hidden-value names above.
	 */
	public static final String RWIZ_WIDGET_PB_BACK = "RWizPB_Back";
	public static final String RWIZ_WIDGET_PB_NEXT = "RWizPB_Next";
	public static final String RWIZ_WIDGET_PB_FINISH = "RWizPB_Finish";
	public static final String RWIZ_WIDGET_PB_CLOSE = "RWizPB_Close";

    // Misc.

	public static final String RWIZ_WIDGET_SERVER_NAME = "ServerName";
	public static final String RWIZ_WIDGET_PBOOK_TASK_ID = "RWiz_PBook_TaskID";

    // Errors

	public static final String RWIZ_ERR_ERROR = "Error";
	/**
	 * Paired string markers for error and no-error states; callers compare against the text, so
	 * both spellings must stay exact.
	 */
	public static final String RWIZ_ERR_NOERROR = "NoError";

    // Tags.

	public static final String RWIZ_TAG_DN = "DN";
	public static final String RWIZ_TAG_TYPE = "Type";
	public static final String RWIZ_TAG_NAME = "Name";
	public static final String RWIZ_TAG_CHECKED = "Checked";
	public static final String RWIZ_TAG_CHILDREN = "Children";
	public static final String RWIZ_TAG_CHILD = "Child";
	public static final String RWIZ_TAG_RPC_ACTION = "RPCAction";
	public static final String RWIZ_TAG_SERVER_DN = "RWiz_ServerDN";
	public static final String RWIZ_TAG_SERVER_NAME = "RWiz_ServerName";
	public static final String RWIZ_TAG_REPLICA_BASE = "RWiz.Replica.";
	public static final String RWIZ_TAG_PARTITION_BASE = "RWiz.Partition.";
    public static final String RWIZ_TAG_ERROR_PATCHES = "RWiz.Error.Patches";
    public static final String RWIZ_TAG_ERROR_PATCH_BASE = "RWiz.Error.Patch.";
    public static final String RWIZ_TAG_ERROR = "error";
    public static final String RWIZ_TAG_ERROR_MSG_ID = "RWiz.Error.ErrorMsgID";
    public static final String RWIZ_TAG_ERROR_STATUS = "RWiz.Error.Status";
	public static final String RWIZ_TAG_ICON = "Icon";
	public static final String RWIZ_TAG_MERGE = "merge";
	public static final String RWIZ_TAG_MERGE_FILE = "RWiz.MergeFile";
	public static final String RWIZ_TAG_COPY_FILTER_SRC = "RWiz_CopyFilter_Src";
	public static final String RWIZ_TAG_COPY_FILTER_DEST = "RWiz_CopyFilter_Dest";
	public static final String RWIZ_TAG_COPY_FILTER_ERROR = "RWiz_CopyFilter_Error";
	public static final String RWIZ_TAG_DUMPALL = "RWiz.Dumpall";
	/**
	 * Tag and value used together: RWIZ_TAG_TASK_FRAME_LEVEL is the key and
	 * RWIZ_VALUE_TASK_FRAME_LEVEL (the string "1", not an int) is its value.
	 */
	public static final String RWIZ_TAG_TASK_FRAME_LEVEL = "Task.frameLevel";
	public static final String RWIZ_TAG_COUNT = "Count";

    // Values.

	public static final String RWIZ_VALUE_TRUE = "true";
	public static final String RWIZ_VALUE_FALSE = "false";
	public static final String RWIZ_VALUE_COPY_FILTER = "copyFilter";
	public static final String RWIZ_VALUE_TASK_FRAME_LEVEL = "1";

	// Templates.

	public static final String RWIZ_TEMPLATE_UNKNOWN = "*Unknown*";
	public static final String RWIZ_TEMPLATE_NAVIGATION = "RWiz.RWizNavigation";
	public static final String RWIZ_TEMPLATE_PARTITIONSCOPE = "RWiz.RWizPartitionScope";
	public static final String RWIZ_TEMPLATE_FILTERSET = "RWiz.RWizFilterSet";
	public static final String RWIZ_TEMPLATE_FINISH = "RWiz.RWizFinish";
	public static final String RWIZ_TEMPLATE_REPLICAWIZARD = "RWiz.RWizard";
	public static final String RWIZ_TEMPLATE_BANNER = "RWiz.RWizBanner";
	/**
	 * Has no panel ID, so panelNameToID returns RWIZ_ID_UNKNOWN for it, just as it does for
	 * RWIZ_TEMPLATE_UNKNOWN.
	 */
	public static final String RWIZ_TEMPLATE_CLOSE = "*Dummy*";
    public static final String RWIZ_TEMPLATE_DEV_GENERR = "dev.GenErr";

    // Error strings.

    public static final String RWIZ_INTERR_MERGE_FILE_MISSING = "RWiz.InternalError.MergeFileMissing";
	public static final String RWIZ_ERR_SERVER_DOESNT_EXIST = "RWiz.Error.ServerDoesntExist";

    //---------------------------------------------------------------------------------------------
    // Miscellaneous
    //---------------------------------------------------------------------------------------------

    /** Minimum DS revision a server needs for filtered replicas. */
    public static final int RWIZ_SERVER_MIN_DS_REVISION_FOR_FILTERED_REPLICAS = 8400;

    // Actions

    public static final String ACTION_DO_NOTHING = "DoNothing";
    public static final String ACTION_EDIT_FILTER_DLG = "EditFilterDlg";

    // Command codes.

    /** <code>RWiz.command</code> value for the InvokeDlg command. */
	public static final String COMMAND_INVOKE_DIALOG = "InvokeDlg";
	public static final String COMMAND_GET_CLASS_LIST = "GetListOfClasses";
	public static final String COMMAND_GET_ATTRIBUTE_LIST = "GetListOfAttributes";
	public static final String COMMAND_GET_BUTTON_FRAME = "GetButtonFrame";
	public static final String COMMAND_SUBMIT_CHANGES = "SubmitChanges";

	/**
	 * Template names of the pages returned for the class-list, attribute-list, empty-page and
	 * edit-filter requests.
	 */
	public static final String HTT_GET_CLASS_LIST = "DirXML.DirXMLClassList";
	public static final String HTT_GET_ATTRIBUTE_LIST = "DirXML.DirXMLAttributeList";
	public static final String HTT_EMPTY_PAGE = "RWiz.RWizEmpty"; 
	public static final String HTT_EDIT_FILTER_DLG = "RWiz.RWizEditFilterDlg";

	/**
	 * The command and action parameters carry values such as COMMAND_INVOKE_DIALOG or
	 * ACTION_EDIT_FILTER_DLG defined above.
	 */
	public static final String PARAM_COMMAND = "RWiz.command";
	public static final String PARAM_ACTION = "RWiz.action";
	public static final String PARAM_FILTER_NUM_CLASSES = "DirXML_Hidden_Filter_NumClasses";
	public static final String PARAM_FILTER = "DirXML_Hidden_Filter_Data";
	public static final String PARAM_ATTRIBUTE_FILTER = "DirXML_Hidden_Selected_Attributes";
	public static final String PARAM_FROM_ALL_CLASSES = "DirXML_Hidden_From_All_Classes";
	public static final String PARAM_SELECTED_CLASS_NAME = "DirXML_Hidden_Selected_Class";
	/**
	 * Same text as RWIZ_TAG_MERGE, so the merge parameter and the merge tag name the same key.
	 */
	public static final String PARAM_MERGE_FILE = "merge";

	/**
	 * Same strings as RWizDSUtil.RWIZCLASS_DIRXML_PUBLISHER and RWIZCLASS_DIRXML_SUBSCRIBER;
	 * change both places together or class checks will disagree.
	 */
	public static final String PUBLISHER_CLASS_NAME = "DirXML-Publisher";
	public static final String SUBSCRIBER_CLASS_NAME = "DirXML-Subscriber";

	public static final String VAR_CLASSLIST_NUM_CLASSES = "DirXML.ClassList.NumClasses";
	public static final String VAR_ENABLE_LOCAL_LOGIN = "DirXML.EnableLocalLogin";
	public static final String VAR_CLASSLIST_CLASSNAME = "DirXML.ClassList.Class.{0}";
	public static final String VAR_FILTER_DATA = "DirXML.Filter.Data";
	public static final String VAR_FILTER_NUM_CLASSES = "DirXML.Filter.NumClasses";
	public static final String VAR_ATTRIBUTELIST_NUM_ATTRIBUTES = "DirXML.AList.NumAttributes";
	public static final String VAR_ATTRIBUTELIST_ATTRIBUTENAME = "DirXML.AList.A.{0}.Name";
	public static final String VAR_OBJECT_CLASS_NAME = "DirXML.Object.Type";

	/**
	 * XML element and attribute names for a driver filter: allow-class elements carry class-name
	 * and allow-attr elements carry attr-name.
	 */
	public static final String XMLTAG_DRIVER_FILTER = "driver-filter";

	public static final String XMLTAG_ALLOW_CLASS = "allow-class";
	public static final String XMLATTRIB_CLASS_NAME = "class-name";
	public static final String XMLTAG_ALLOW_ATTR = "allow-attr";
	public static final String XMLATTRIB_ATTR_NAME = "attr-name";


	public static final String FILTER_DELIMITER = ".";


	/** Key into NDS/DirXML attributes */
	public static final String ATTRIB_DS_REVISION = "DS Revision";

	/**
	 * Directory attribute keys used alongside ATTRIB_DS_REVISION, which is read as an integer and
	 * compared with RWIZ_SERVER_MIN_DS_REVISION_FOR_FILTERED_REPLICAS.
	 */
	public static final String ATTRIB_NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
	public static final String ATTRIB_NDS_CONTAINER_LOGIN_PROPERTIES = "ndsContainerLoginProperties";

    // Keys to string resources.

	public static final String KEY_GENERALMSG_TITLE = "GeneralMsg.MsgTitle";
	public static final String KEY_GENERALMSG_MSGBODY = "GeneralMsg.MsgBody";

	/**
	 * Converts the public visible panel ID to the panel name.
	 *
	 * @param panelID  The panel ID.
	 */
	public static String panelIDToName(int panelID)
	{
        // Every branch of the switch assigns reply, so the null start value is never returned.
        String reply = null;

        // The case labels are literal numbers that must match the RWIZ_ID_* constants; renumbering
        // a constant without updating its case would send that ID to the wrong template.
        switch (panelID)
        {
            case 0:
        		reply = RWIZ_TEMPLATE_BANNER;
                break;

            case 1:
        		reply = RWIZ_TEMPLATE_FILTERSET;
                break;

            case 2:
        		reply = RWIZ_TEMPLATE_FINISH;
                break;

            case 3:
        		reply = RWIZ_TEMPLATE_NAVIGATION;
                break;

            case 4:
        		reply = RWIZ_TEMPLATE_PARTITIONSCOPE;
                break;

            case 5:
        		reply = RWIZ_TEMPLATE_REPLICAWIZARD;
                break;

            // Catches -1, 6 and any other value outside 0 through 5, for example panelIDToName(6)
            // returns "*Unknown*".
            default:
        		reply = RWIZ_TEMPLATE_UNKNOWN;
                break;
        }

        return (reply);
	}

	/**
	 * Converts the panel name to the public visible panel ID.
	 *
	 * @param panelName  The logical panel name.
	 */
	public static int panelNameToID(String panelName)
	{
        // Stays -1 when the name fails the hasString check or matches none of the six templates.
        int reply = RWIZ_ID_UNKNOWN;

        // Only names that pass RWizUtil.hasString are compared, so equalsIgnoreCase is never
        // called on the name when this check fails.
        if (RWizUtil.hasString(panelName))
        {
        	// Matching ignores case, so "rwiz.rwizfinish" yields RWIZ_ID_FINISH (2). The six names
        	// are all distinct, so the order of the tests does not affect the result.
        	if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_BANNER))
        	{
        		reply = RWIZ_ID_BANNER;
        	}
        	else if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_FILTERSET))
        	{
        		reply = RWIZ_ID_FILTERSET;
        	}
        	else if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_FINISH))
        	{
        		reply = RWIZ_ID_FINISH;
        	}
        	else if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_NAVIGATION))
        	{
        		reply = RWIZ_ID_NAVIGATION;
        	}
        	else if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_PARTITIONSCOPE))
        	{
        		reply = RWIZ_ID_PARTITIONSCOPE;
        	}
        	else if (panelName.equalsIgnoreCase(RWIZ_TEMPLATE_REPLICAWIZARD))
        	{
        		reply = RWIZ_ID_REPLICAWIZARD;
        	}
        }

        // The result is one of RWIZ_ID_BANNER through RWIZ_ID_REPLICAWIZARD, or RWIZ_ID_UNKNOWN,
        // matching the IDs panelIDToName accepts.
        return (reply);
    }
}
