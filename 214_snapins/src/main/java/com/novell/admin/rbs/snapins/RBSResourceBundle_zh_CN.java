/*
 * Supplies the text that ResourceBundle serves for the zh_CN locale to a set of administration
 * snap-in screens. The entries cover dialog buttons, page labels, menu and snap-in names, error
 * and exception messages, and three layout numbers. ResourceBundle.getBundle finds this class by
 * appending _zh_CN to the base bundle name when that locale is requested and creates it through
 * its public no-argument constructor. Every later getString or getObject call is then answered
 * from the pairs that getContents returns. A key not defined here is looked up in the bundle's
 * parent chain.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * The class keeps no state apart from the static table. It must stay public and keep the implicit
 * no-argument constructor so that ResourceBundle can create it by reflection. Keys are matched
 * case-sensitively. For example, a caller asking for "timeKey" will not find the "TimeKey" row and
 * falls through to a parent bundle. If no bundle in the chain defines that key, the call throws
 * MissingResourceException.
 */
public class RBSResourceBundle_zh_CN extends ListResourceBundle
{
    /*
     * Chinese_People's_Republic_of_China
     * zh_CN
     */

	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this the
		// first time it needs a key and copies each pair into its own hash table, so the array is
		// read only at that point. Because of that copy, a key added twice would silently keep
		// only the later value. Callers should therefore keep each key unique when adding rows.
		return contents;
	}
	/**
	 * Each row is a two-element pair: a String key followed by its value. A null in either
	 * position makes ListResourceBundle throw NullPointerException when it loads the table, and
	 * row order has no effect on lookup. Values holding {0}, such as schemaInstalled,
	 * invalidOwnerDN and noSupervisorRights, are MessageFormat patterns: formatting
	 * schemaInstalled with one tree name puts that name where {0} stands. An embedded \n splits
	 * addSelf and similar messages over two lines. The last three rows hold Integer values, so
	 * read them with getObject and cast them; calling getString on them throws ClassCastException.
	 */
	private static final Object[][] contents =
    {
        // NOTE: The value strings must be quoted with {}, as in "{0}", if they contain arguments.
        // Dialog buttons
        { "cancelKey", "\u53d6\u6d88" },
        { "closeKey", "\u5173\u95ed" },
        { "errorCaptionKey", "\u9519\u8bef" },
        { "helpKey", "\u5e2e\u52a9" },
        { "helpWithMnemonicKey", "\u5e2e\u52a9(&H)" },
        { "okKey", "\u786e\u5b9a" },

        // Info page labels and messages
        { "error", "\u9519\u8bef" },
        { "invalidOwnerDN", "\u201c{0}\u201d\u4e0d\u662f\u62e5\u6709\u8005\u7684\u6709\u6548\u9879\u76ee\u3002\n\u8be5\u5bf9\u8c61\u4e0d\u5b58\u5728\uff0c\u6216\u4e0d\u662f\u201c\u7528\u6237\u201d\u7c7b\u578b\u3002"},
        { "schemaInstalled", "\u201c\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1\u201d\u7eb2\u8981\u5df2\u5b89\u88c5\u5728 {0} \u6811\u4e0a\u3002" },
        { "schemaInstalledInfo", "RBS \u4fe1\u606f" },
        { "information", "\u4fe1\u606f" },
        { "addSelf", "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002\n\u662f\u5426\u8981\u5c06\u81ea\u8eab\u6dfb\u52a0\u5230\u5217\u8868\u4e2d\uff1f"},
        { "selfExist", "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002"},
        { "description", "\u8bf4\u660e(&D)\uff1a" },
        { "entryPoint", "\u5165\u53e3\u70b9(&E):" },
        { "parameters", "\u53c2\u6570(&P)\uff1a" },
        { "owner", "\u62e5\u6709\u8005(&O)\uff1a" },
        { "path", "\u8def\u5f84\uff1a" },
        { "type", "\u7c7b\u578b(&T)\uff1a" },
        { "url", "URL(&U)\uff1a" },
        
        { "dataNotSaved", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" },

        { "tabName", "\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1" },

        { "menuNameRoleInfo", "\u4fe1\u606f" },
        { "snapinNameRoleInfo", "RBS \u804c\u80fd\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionRoleInfo", "\u663e\u793a\u4e00\u4e2a\u804c\u80fd\u7684\u4fe1\u606f" },

        { "menuNameJobInfo", "\u4fe1\u606f" },
        { "snapinNameJobInfo", "RBS \u4f5c\u4e1a\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionJobInfo", "\u663e\u793a\u4e00\u4e2a\u4f5c\u4e1a\u7684\u4fe1\u606f" },

        { "menuNameModuleInfo", "\u4fe1\u606f" },
        { "snapinNameModuleInfo", "RBS \u6a21\u5757\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionModuleInfo", "\u7528\u4e8e RBS \u7684\u6a21\u5757\u54ac\u63a5\u6a21\u5757" },

        { "menuNameEScopeInfo", "\u4fe1\u606f" },
        { "snapinNameEScopeInfo", "RBS \u5916\u90e8\u8303\u56f4\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionEScopeInfo", "\u7528\u4e8e RBS \u7684 RBS \u5916\u90e8\u8303\u56f4\u54ac\u63a5\u6a21\u5757" },

        { "menuNameTaskInfo", "\u4fe1\u606f" },
        { "snapinNameTaskInfo", "RBS \u4efb\u52a1\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionTaskInfo", "\u7528\u4e8e RBS \u7684\u4efb\u52a1\u54ac\u63a5\u6a21\u5757" },

        // Module Page Detail
        { "menuNameModulePathInfo", "\u8def\u5f84" },
        { "snapinNameModulePathInfo", "\u6a21\u5757\u8def\u5f84\u9875\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescModulePathInfo", "\u663e\u793a\u4e00\u4e2a\u6a21\u5757\u7684\u8def\u5f84\u3002" },

        { "menuNameRoleContent", "\u804c\u80fd\u5185\u5bb9" },
        { "snapinNameRoleContent", "\u804c\u80fd\u5185\u5bb9\u9875\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionRoleContent", "\u663e\u793a\u4e00\u4e2a\u804c\u80fd\u7684\u5185\u5bb9" },

        { "menuNameRoleMember", "\u804c\u80fd\u6210\u5458" },
        { "snapinNameRoleMember", "\u804c\u80fd\u6210\u5458\u9875\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionRoleMember", "\u663e\u793a\u4e00\u4e2a RBS \u804c\u80fd\u7684\u6210\u5458" },

        { "menuNameJobContent", "\u4efb\u52a1\u5217\u8868" },
        { "snapinNameJobContent", "\u4efb\u52a1\u5217\u8868\u9875\u54ac\u63a5\u6a21\u5757" },
        { "snapinDescriptionJobContent", "\u663e\u793a\u4e00\u4e2a\u4f5c\u4e1a\u7684\u4efb\u52a1\u5217\u8868" },
		
        { "snapinNameInstall", "\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1" },
        { "snapinDescriptionInstall", "\u6269\u5c55\u7eb2\u8981\u5e76\u4e3a\u201c\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1\u201d\u5b89\u88c5\u57fa\u672c\u804c\u80fd\u548c\u4efb\u52a1\u5bf9\u8c61\u3002" },

        { "addTasks", "\u6dfb\u52a0\u4efb\u52a1(&T)..." },
        { "addJobs", "\u6dfb\u52a0\u4f5c\u4e1a(&J)..." },
        { "removeBtn", "\u53bb\u9664(&R)" },
        { "deleteBtn", "\u5220\u9664(&D)" },
        { "jobTask", "\u4f5c\u4e1a\u548c\u4efb\u52a1(&A)\uff1a" },
        { "associateObject", "\u5173\u8054\u5bf9\u8c61" },
        { "roleMember", "\u804c\u80fd\u6210\u5458" },
        { "scope", "\u8303\u56f4" },

        // Role content buttons
        { "addBtn", "\u6dfb\u52a0(&A)..." },
        { "upBtn", "\u5411\u4e0a(&U)" },
        { "downBtn", "\u5411\u4e0b(&D)" },
        { "accessBtn", "\u8bbf\u95ee(&C)..." },
        { "detailsBtn", "\u7ec6\u8282(&T)..." },
        { "scopeBtn", "\u8303\u56f4(&S)..." },
        { "taskOrdering", "\u4efb\u52a1\u6392\u5e8f" },
        { "enabled", "\u5df2\u542f\u7528(&E)" },
        { "disabled", "\u5df2\u7981\u7528(&D)" },

        // Owned roles
        { "ownedRolesMenuName", "\u62e5\u6709\u7684\u804c\u80fd" },
        { "ownedRolesSnapinName", "\u62e5\u6709\u7684\u804c\u80fd\u9875\u54ac\u63a5\u6a21\u5757" },
        { "ownedRolesSnapinDescription", "\u663e\u793a\u4e00\u4e2a\u7528\u6237\u3001\u7ec4\u3001\u7ec4\u7ec7\u6216\u7ec4\u7ec7\u5355\u5143\u6240\u62e5\u6709\u7684\u804c\u80fd" },
        { "ownedRolesListHeader", "\u62e5\u6709\u7684\u804c\u80fd(&R)\uff1a" },

        // Browser's caption
        { "browserKey", "\u6d4f\u89c8" },
        { "TimeKey", "\u65e5\u671f\u548c\u65f6\u95f4" },
        { "tableKey", "\u5173\u8054\u8303\u56f4" },
        { "membersTableKey", "\u6210\u5458" },

        { "roleCreatorNameKey", "\u804c\u80fd\u521b\u5efa\u8005\u54ac\u63a5\u6a21\u5757" },
        { "roleCreatorDescriptionKey", "\u5728\u521b\u5efa\u804c\u80fd\u65f6\u521b\u5efa\u62e5\u6709\u8005\u5173\u7cfb\u3002" },
        { "moduleCreatorNameKey", "\u6a21\u5757\u521b\u5efa\u8005\u54ac\u63a5\u6a21\u5757" },
        { "moduleCreatorDescriptionKey", "\u521b\u5efa\u4e00\u4e2a\u6a21\u5757\u6811\u679d\u3002" },
        { "taskCreatorNameKey", "\u4efb\u52a1\u521b\u5efa\u8005\u54ac\u63a5\u6a21\u5757" },
        { "taskCreatorDescriptionKey", "\u521b\u5efa\u4e00\u4e2a\u4efb\u52a1\u5bf9\u8c61\u3002" },

        // Assigned roles
        { "assignedRolesMenuName", "\u6307\u6d3e\u7684\u804c\u80fd" },
        { "assignedRolesSnapinName", "\u6307\u6d3e\u7684\u804c\u80fd\u9875\u54ac\u63a5\u6a21\u5757" },
        { "assignedRolesSnapinDescription", "\u663e\u793a\u6307\u6d3e\u5230\u4e00\u4e2a\u7528\u6237\u3001\u7ec4\u3001\u7ec4\u7ec7\u6216\u7ec4\u7ec7\u5355\u5143\u7684\u804c\u80fd" },

        { "associationRoleCaption", "\u5173\u8054\u804c\u80fd" },

        // Column Headers
        { "roleColumnHeader", "\u804c\u80fd" },
        { "objectColumnHeader", "\u5bf9\u8c61" },
        { "scopeColumnHeader", "\u8303\u56f4" },
        { "inheritColumnHeader", "\u53ef\u7ee7\u627f" },

        { "contentTreeHeader", "\u4efb\u52a1(&T)\uff1a" },

        // Content membership
        { "contentMembershipMenu", "\u4e0b\u5217\u7684\u6210\u5458" },
        { "contentMembershipName", "\u5185\u5bb9\u6210\u5458\u8d44\u683c\u9875" },
        { "contentMembershipDescription", "\u663e\u793a\u4f5c\u4e1a\u548c\u4efb\u52a1\u6240\u5c5e\u7684\u804c\u80fd\u3002" },
        { "contentMembershipListCaption", "\u4f7f\u7528\u6b64\u4efb\u52a1\u7684\u804c\u80fd\uff1a" },

        // Error Messages
        { "errorReadingKey", "\u4ece NDS \u8bfb\u6570\u636e\u65f6\u51fa\u9519\u3002\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u4e0d\u6b63\u786e\u6216\u4e0d\u5b8c\u6574\u3002" },
        { "errorWritingKey", "\u5c06\u6570\u636e\u5199\u5165 NDS \u65f6\u51fa\u9519\u3002\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u672a\u88ab\u4fdd\u5b58\u3002" },
        { "changesVetoedKey", "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5426\u51b3\u4e86\u5bf9\u6b64\u5bf9\u8c61\u6240\u505a\u7684\u66f4\u6539\u3002" },
        { "errorWritingOwnedRoleRelationKey", "\u521b\u5efa\u804c\u80fd\u548c\u5bf9\u8c61\u4e4b\u95f4\u7684\u62e5\u6709\u8005\u5173\u7cfb\u65f6\u51fa\u9519\u3002\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u4e0d\u6b63\u786e\u6216\u4e0d\u5b8c\u6574\u3002" },

        { "malformedURL", "\u53d1\u751f\u7578\u5f62 URL\u3002\u5728\u89c4\u8303\u5b57\u7b26\u4e32\u4e2d\u672a\u627e\u5230\u5408\u6cd5\u534f\u8bae\uff0c\u6216\u8005\u4e0d\u80fd\u5bf9\u5b57\u7b26\u4e32\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u3002" },
        { "errorGetIdentity", "\u65e0\u6cd5\u83b7\u5f97\u5f53\u524d\u7528\u6237\u7684\u8eab\u4efd\u3002" },
        { "getPropertyrights", "\u65e0\u6cd5\u83b7\u5f97\u5bf9\u6811\u6839\u7684\u5c5e\u6027\u6743\u9650\u3002" },

        { "noSupervisorRights", "\u8981\u4fee\u6539\u6b64\u7eb2\u8981\uff0c\u5728\u6811 ({0}) \u7684\u6839\u5904\u5fc5\u987b\u8981\u6709\u4e3b\u7ba1\u6743\u9650\u3002" },
        { "noSupervisorCaption", "\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1" },

    // Exception messages
        { "INVALID_SCOPE_INDEX", "\u9047\u5230\u65e0\u6548\u7684\u8303\u56f4\u7d22\u5f15" },
        { "INVALID_RELATION", "\u9047\u5230\u65e0\u6548\u7684\u57fa\u4e8e\u804c\u80fd\u7684\u670d\u52a1\u5173\u7cfb" },
        { "ROLE_NOT_FOUND_IN_OBJECT", "\u672a\u627e\u5230\u4f5c\u4e3a\u5bf9\u8c61\u6307\u6d3e\u804c\u80fd\u7684\u671f\u671b\u804c\u80fd" },
        { "OBJECT_NOT_FOUND_IN_ROLE", "\u672a\u627e\u5230\u4f5c\u4e3a\u804c\u80fd\u6210\u5458\u7684\u671f\u671b\u5bf9\u8c61" },
        { "EFFECTIVE_TIME_NOT_FOUND", "\u5728\u201c\u57fa\u672c\u804c\u80fd\u670d\u52a1\u201d\u5173\u7cfb\u4e2d\u672a\u627e\u5230\u6709\u6548\u65f6\u95f4\u503c\u3002" },

        { "RBSExceptionFixKey", "\u6709\u5173\u7ea0\u6b63\u95ee\u9898\u7684\u8be6\u60c5\uff0c\u8bf7\u53c2\u89c1\u5e2e\u52a9\u3002" },

    // Validating table data
        { "tableNotCompleteHeader", "\u8868\u683c\u9519\u8bef" },
        { "tableNotComplete", "\u5c1a\u672a\u5b8c\u5168\u586b\u5199\u8868\u683c\u3002\u8bf7\u786e\u4fdd\u6bcf\u4e2a\u201c\u5bf9\u8c61\u201d\u5747\u6709\u4e00\u4e2a\u4e0e\u4e4b\u76f8\u5173\u8054\u7684\u201c\u8303\u56f4\u201d\u3002" },
        { "duplicateEntryHeader", "\u91cd\u590d\u9879" },
        { "duplicateEntry", "\u8868\u683c\u4e2d\u5df2\u5b58\u5728\u6b64\u201c\u5bf9\u8c61\u201d\u548c\u201c\u8303\u56f4\u201d\u3002" },

    //Dialog dimensions
        {"rightPanelWidth", new Integer( 350 )},
        {"rightPanelHeight", new Integer( 20 )},
        {"descriptionHeight", new Integer( 50 )}
	};
}
