package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) bundle for the group snap-in. Any key absent here is looked up in
 * the parent bundle, so key strings must match it exactly.
 */
public class GroupResourceBundle_zh_TW extends ListResourceBundle{

    /**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array directly. ListResourceBundle indexes it on first use, so
		// changing it afterwards has no dependable effect.
		return contents;
	}

	/** String resource index for the CANCEL button name */
	private final static String CANCEL = "CANCEL";

	/** String resource index for the CLOSE button name */
	private final static String CLOSE = "CLOSE";

	/** String resource index for the CREATE button name */
	private final static String CREATE = "CREATE";

	/** The title of the error message */
	private final static String ERROR = "ERROR";

	/** String resource index for the "Define additional properties" */
	private final static String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";

	/** String resource index for the HELP button name */
	private final static String HELP = "HELP";

	/** String resource index for the OK button name */
	private final static String OK = "OK";

	/** String resource index for the EDIT button name */
	private final static String EDIT = "EDIT";

	/** String resource index for the DELETE button name */
	private final static String DELETE = "DELETE";

	/** String resource index for the ADD buttom name */
	private final static String ADD = "ADD";

	/**
	 * Title for informational message boxes, the counterpart of ERROR.
	 */
	private final static String INFORMATION = "INFORMATION";

	/**
	 * Message confirming that an operation completed.
	 */
	private final static String OP_SUCCESS = "OP_SUCCESS";

	/** Warning message: Changes to some properties could not be saved. */
	private final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";

	/**
	 * Message shown when login fails.
	 */
	private final static String LOGIN_FAILED = "LOGIN_FAILED";

	/** Create group snap-in */
	private final static String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL" ;

	/** Create Group Snap-in Tool tip :*/
	private final static String CRT_SNAPIN_TOOLTIP = 	"CRT_SNAPIN_TOOLTIP" ;

	/**
	 * Snap-in name. Its value matches CRT_SNAPIN_DESC.
	 */
	private final static String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME" ;

	/**
	 * Snap-in description, the same text as CRT_SNAPIN_NAME.
	 */
	private final static String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC" ;

	/** shortcut, accelerate key*/
	private final static String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC" ;

	/** Insufficient create object rights error message */
	private final static String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS" ;

	/** create composite dialog title*/
	private final static String CREATE_GROUP_TITLE = "CREATE_GROUP_TITLE" ;

	/** create composite dialog "group name" label*/
	private final static String GROUP_NAME = "GROUP_NAME";

	/**
	 * Label offering to create another group after this one.
	 */
	private final static String CREATE_ANOTHER_GROUP = "CREATE_ANOTHER_GROUP";

	/** Message indicates that the container is not "Organization" or "Organization Unit" */
	private final static String INVALID_CON_FOR_GROUP = "INVALID_CON_FOR_GROUP"; 

	/** The group couldn't be created */
	private final static String CRT_GROUP_FAIL = "CRT_GROUP_FAIL";

	/** The "create group" dialog couldn't be loaded */
	private final static String CRT_GROUP_DLG_FAIL = "CRT_GROUP_DLG_FAIL";

	/** The "create group" dialog help button name */
	private final static String CREATE_GROUP_HELP = "CREATE_GROUP_HELP";

	/**
	 * Message shown when creating the object is vetoed.
	 */
	private final static String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";

	/** Create composite failed */
	private final static String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";

	/** That name already exists. */
	private final static String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";

    /**
     * Description field label. It carries the (&D) mnemonic, so it must not clash with the other
     * (&x) letters on the same page.
     */
    private final static String DESCRIPTION = "DESCRIPTION";
    
    /**
     * Other name label with the (&N) mnemonic.
     */
    private final static String OTHER_NAME = "OTHER_NAME";
    
    /**
     * Owner label. Its mnemonic is (&W), which leaves O free for Organization on the same page.
     */
    private final static String OWNER = "OWNER";

	/** Location: */
	private final static String LOCATION = "LOCATION";

	/** Department: */
	private final static String DEPARTMENT = "DEPARTMENT";

	/** Organization: */
	private final static String ORGANIZATION = "ORGANIZATION";

	/** ID Page tab name */
	private final static String ID_PAGE_TAB = "ID_PAGE_TAB";

	/** ID Page menu name */
	private final static String ID_PAGE_MENU = "ID_PAGE_MENU";

	/** ID Page name */
	private final static String ID_PAGE_NAME = "ID_PAGE_NAME";

	/** ID Page description */
	private final static String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";

	/**
	 * Prompt for a user who may add only their own user object to the member list.
	 */
	private final static String ADD_SELF = "ADD_SELF";

	/**
	 * Message shown when the user's own object is already in the list.
	 */
	private final static String SELF_EXISTS = "SELF_EXISTS";

	/**
	 * Pattern with a {0} placeholder for the entered owner name, meant for MessageFormat. Under
	 * MessageFormat a literal apostrophe would have to be doubled, and the quotes around {0} here
	 * are plain double quotes.
	 */
	private final static String INVALID_OWNER_DN = "INVALID_OWNER_DN";

	/**
	 * Sample text used to size the description field, not shown as a label.
	 */
	private final static String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";
	
	/**
	 * Labels for the volume browsing controls on the rights page.
	 */
	private final static String VOLUMES = "VOLUMES" ;

	private final static String FIND = "FIND" ;

	private final static String SHOW = "SHOW" ;

	private final static String HIDE = "HIDE" ;

	/**
	 * Heading for the files and directories list.
	 */
	private final static String FILES_AND_DIR = "FILES_AND_DIR";

	/**
	 * Column heading for the entry type.
	 */
	private final static String TYPE = "TYPE";

	/** Volume name: */
	private final static String VOLUME_NAME = "VOLUME_NAME";

	/** File or directory name: */
	private final static String FILE_OR_DIR = "FILE_OR_DIR";

	/** Path: */
	private final static String PATH = "PATH";

	/** Rights: */
	private final static String RIGHTS = "RIGHTS";

	/** S (supervisor) */
	private final static String SUPERVISOR = "SUPERVISOR";

	/** F (file scan) */
	private final static String FILE_SCAN = "FILE_SCAN";

	/** R (read) */
	private final static String READ = "READ";

	/** E (erase) */
	private final static String ERASE = "ERASE";

	/** A (access control) */
	private final static String ACCESS_CONTROL = "ACCESS_CONTROL";

	/** W (write) */
	private final static String WRITE = "WRITE";

	/** M (modify) */
	private final static String MODIFY = "MODIFY";

	/** Effective rights */
	private final static String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";

	/** Rights page tab name */
	private final static String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";

	/** Rights page menu name */
	private final static String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";

	/** Rights page name */
	private final static String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";

	/** Rights page description */
	private final static String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";

	/** the panel field width */
	public final static String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";

	/** the panel field height */
	public final static String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";

	/**
	 * Height of the description field as an Integer. It must be read with getObject.
	 */
	public final static String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";

	/** the font for the whole dialog */
	public final static String DIALOG_FONT = "DIALOG_FONT";	

	/**
	 * Key and value pairs. Some entries are indented less than others, but they are all still
	 * elements of this one array.
	 */
	private final static Object[][] contents =
	{
		/** CANCEL button */
		{ CANCEL, "\u53D6\u6D88"},

		/** CLOSE button */
		{ CLOSE, "\u95DC\u9589"},

		/** CREATE button */
		{ CREATE, "\u5EFA\u7ACB"},

		{ ERROR, "\u932F\u8AA4" },

		{ DEFINE_ADDITIONAL_P, "\u5B9A\u7FA9\u984D\u5916\u7684\u5167\u5BB9" },

		/** HELP button */
		{ HELP, "\u8AAA\u660E"},

		/** OK button */
		{ OK, "\u78BA\u5B9A"},

		/** EDIT button name */
		{ EDIT, "\u7DE8\u8F2F" },

		/** DELETE button name */
		{ DELETE, "\u522A\u9664" },

		/** ADD buttom name */
		{ ADD, "\u65B0\u589E" },

		{ INFORMATION, "\u8CC7\u8A0A" },

		{ OP_SUCCESS, "\u64CD\u4F5C\u6210\u529F\u3002" },

		/** Warning message: Changes to some properties could not be saved. */
		{ DATA_NOT_SAVED, "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002" },

		{ LOGIN_FAILED, "\u767B\u5165\u5931\u6557" },
	
		/** Create Group Snap-in Menu Option */
		{ CRT_SNAPIN_LABEL, "\u7FA4\u7D44(&G)..."},

		/** Create Group Snap-in Tool tip :*/
		{ CRT_SNAPIN_TOOLTIP, "\u65B0\u7FA4\u7D44"},

		{ CRT_SNAPIN_NAME, "\u5EFA\u7ACB\u7FA4\u7D44" },

		{ CRT_SNAPIN_DESC, "\u5EFA\u7ACB\u7FA4\u7D44" },

		/** shortcut, accelerate key*/
		{ CRT_SNAPIN_MNEMONIC, "G"},

		/** Insufficient create object rights error message */
		{ CRT_SNAPIN_RIGHTS, "\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u60A8\u5FC5\u9808\u6709\u300C\u65B0\u589E\u300D\u6B0A\u9650\u624D\u80FD\u5EFA\u7ACB\u7269\u4EF6\u3002"},

		/** create composite dialog title*/
		{ CREATE_GROUP_TITLE, "\u65B0\u7FA4\u7D44" },

		/** create composite dialog "group name" label*/
		{ GROUP_NAME, "\u7FA4\u7D44\u540D\u7A31\uFF1A"},

		{ CREATE_ANOTHER_GROUP, "\u5EFA\u7ACB\u5176\u4ED6\u7FA4\u7D44" },

		/** Message indicates that the container is not "Organization" or "Organization Unit" */
		{ INVALID_CON_FOR_GROUP, "\u7FA4\u7D44\u7269\u4EF6\u53EA\u80FD\u5728\u300C\u7D44\u7E54\u300D\u6216\u300C\u7D44\u7E54\u55AE\u4F4D\u300D\u5BB9\u5668\u4E2D\u5EFA\u7ACB\u3002" }, 

		/** The group couldn't be created */
		{ CRT_GROUP_FAIL, "\u7FA4\u7D44\u7269\u4EF6\u5EFA\u7ACB\u5931\u6557\u3002" },

		/** The "create group" dialog couldn't be loaded */
		{ CRT_GROUP_DLG_FAIL, "\u61C9\u7528\u7A0B\u5F0F\u7121\u6CD5\u555F\u52D5\u300C\u65B0\u589E\u7FA4\u7D44\u300D\u5C0D\u8A71\u65B9\u584A\u3002"},

		/** The "create group" dialog help button name */
		{ CREATE_GROUP_HELP, "\u65B0\u7FA4\u7D44\u8AAA\u660E" },

		{ CREATE_NSOBJ_VETOED, "\u7269\u4EF6\u4E4B\u5EFA\u7ACB\u88AB\u5426\u6C7A\u3002" },

		/** Create composite failed */
		{ CREATE_COMP_FAILED, "\u5EFA\u7ACB\u914D\u4EF6\u503C\u5931\u6557\u3002" },
	
		/** That name already exists. */
		{ OBJ_ALREADY_EXISTS, "\u4EE5\u6B64\u70BA\u540D\u7A31\u7684\u7269\u4EF6\u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E00\u500B\u4E0D\u540C\u7684\u540D\u7A31\u3002" },

	{ DESCRIPTION, "\u63CF\u8FF0(&D)\uFF1A" },

	/** Other name: */
	{ OTHER_NAME, "\u5176\u4ED6\u540D\u7A31(&N)\uFF1A" },

	/** Owner: */
	{ OWNER, "\u64C1\u6709\u8005(&W)\uFF1A" },

	/** Location: */
	{ LOCATION, "\u4F4D\u7F6E(&L)\uFF1A" },

	/** Department: */
	{ DEPARTMENT, "\u90E8\u9580(&P)\uFF1A" },

	/** Organization: */
	{ ORGANIZATION, "\u7D44\u7E54(&O)\uFF1A" },

		/** ID Page tab name */
		{ ID_PAGE_TAB, "\u4E00\u822C"},

		/** ID Page menu name */
		{ ID_PAGE_MENU, "\u8B58\u5225\u8CC7\u6599"},

		/** ID Page name */
		{ ID_PAGE_NAME, "\u7FA4\u7D44\u8B58\u5225\u8CC7\u6599\u9801"},

		/** ID Page description */
		{ ID_PAGE_DESCRIPTION, "\u986F\u793A\u7FA4\u7D44\u4E4B\u63CF\u8FF0\u548C\u5176\u5B83\u8B58\u5225\u8CC7\u6599"},

		/** In case a user selects "Add" when he is not added in the members list */
		{ ADD_SELF, "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u662F\u5426\u8981\u5C07\u81EA\u5DF1\u52A0\u5165\u6E05\u55AE\uFF1F" }, 

		/** The user already is in the list after being added by him */
		{ SELF_EXISTS, "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5728\u6E05\u55AE\u4E2D\u5DF2\u7D93\u5B58\u5728\u3002" }, 

		/** The owner is invalid */
		{ INVALID_OWNER_DN, "\"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u300C\u64C1\u6709\u8005\u300D\u9805\u76EE\u3002\n\u7269\u4EF6\u4E0D\u5B58\u5728\u6216\u4E0D\u662F \"\u4F7F\u7528\u8005\" \u985E\u578B\u3002" },

		/** description field prototype string */
		{ DESCRIPTION_PROTOTYPE_STRING , "\u63CF\u8FF0\u6A19\u6E96\u5B57\u4E32\u503C" },

		{ VOLUMES, "\u5377\u518A" } ,

		{ FIND, "\u5C0B\u627E" } ,

		{ SHOW, "\u986F\u793A" } ,

		{ HIDE, "\u96B1\u85CF" } ,

		{ FILES_AND_DIR, "\u6A94\u6848\u8207\u76EE\u9304" },

		/** Name type */
		{ TYPE, "\u985E\u578B" },

		/** Volume name: */
		{ VOLUME_NAME, "\u5377\u518A\u540D\u7A31" },

		/** File or directory name: */
		{ FILE_OR_DIR, "\u6A94\u6848\u6216\u76EE\u9304\u540D\u7A31" },

		/** Path: */
		{ PATH, "\u8DEF\u5F91" },

		/** Rights: */
		{ RIGHTS, "\u6B0A\u9650" },

		/** S (supervisor) */
		{ SUPERVISOR, "\u76E3\u7763\u8005" },

		/** F (file scan) */
		{ FILE_SCAN, "\u6A94\u6848\u6383\u63CF" },

		/** R (read) */
		{ READ, "\u8B80\u53D6" },

		/** E (erase) */
		{ ERASE, "\u53BB\u9664" },

		/** A (access control) */
		{ ACCESS_CONTROL, "\u5B58\u53D6\u63A7\u5236" },

		/** W (write) */
		{ WRITE, "\u5BEB\u5165" },

		/** M (modify) */
		{ MODIFY, "\u4FEE\u6539" },
		
		/** Effective rights */
		{ EFFECTIVE_RIGHTS, "\u6709\u6548\u6B0A\u9650" },

		/** Rights page tab name */
		{ RIGHTS_PAGE_TAB, "\u6A94\u6848\u6B0A\u9650" },

		/** Rights page menu name */
		{ RIGHTS_PAGE_MENU, "\u6A94\u6848\u6B0A\u9650" },

		/** Rights page name */
		{ RIGHTS_PAGE_NAME, "\u7FA4\u7D44\u6B0A\u9650\u9801" },

		/** Rights page description */
		{ RIGHTS_PAGE_DESCRIPTION, "\u986F\u793A\u7FA4\u7D44\u7684\u6B0A\u9650" },

		/** the panel field width */
		{ RIGHT_PANEL_WIDTH, new Integer(350) } ,

		/** the panel field height */
		{ RIGHT_PANEL_HEIGHT, new Integer(20) } ,

		{ DESCRIPTION_HEIGHT,new Integer(50) },

		/** the font for the whole dialog */
		{ DIALOG_FONT, new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12) } 

	};

}
