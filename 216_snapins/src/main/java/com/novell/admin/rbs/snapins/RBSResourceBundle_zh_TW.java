/*
 * Supplies the Traditional Chinese (zh_TW) strings and three layout sizes for the RBS snap-ins as
 * a table of key and value pairs. ResourceBundle.getBundle picks this class when the requested
 * locale is zh_TW and the base name matches the class name without its _zh_TW suffix. The static
 * contents array is the only state. getContents hands it to ListResourceBundle, which copies it
 * into a lookup map the first time a key is asked for. A key missing here is then searched for in
 * the parent bundles, and a key found in none of them raises MissingResourceException.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, the library handles lookup, key listing and parent
 * fallback, and this class only provides the data. Each row of the table must be a two-element
 * array: a String key followed by a non-null value. The library casts the key to String and throws
 * NullPointerException on a null key or value. If a key appeared twice, the later row would
 * replace the earlier one in the lookup map.
 */
public class RBSResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Most values are Strings written with Unicode escapes, so the source file stays ASCII no
	 * matter what encoding the compiler uses. Some contain a {0} slot for one argument and must go
	 * through a formatter such as MessageFormat before display, or the braces show up as literal
	 * text. Some use \n to split a message over two lines. Several end in a parenthesised "&" and
	 * letter, which is stored as plain text, so the display code has to interpret it. The last
	 * three rows hold Integer objects, so getString on those keys throws ClassCastException; read
	 * them with getObject and cast the result to Integer.
	 */
	static final private Object[][] contents = 
	{
		{"cancelKey", "\u53D6\u6D88"},	// Cancel
		{"closeKey", "\u95DC\u9589"},		// Close
		{"errorCaptionKey", "\u932F\u8AA4"},		// Error
		{"helpKey", "\u8AAA\u660E"},		// Help
		{"helpWithMnemonicKey", "\u8AAA\u660E(&H)"},	// Help

		{"okKey", "\u78BA\u5B9A"},			// OK
		{"error", "\u932F\u8AA4"},
		{"invalidOwnerDN", "\"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u300C\u64C1\u6709\u8005\u300D\u9805\u76EE\u3002\n\u7269\u4EF6\u4E0D\u5B58\u5728\u6216\u4E0D\u662F \"\u4F7F\u7528\u8005\" \u985E\u578B\u3002"},
		{"schemaInstalled", "{0} \u7DB2\u8DEF\u6A39\u4E2D\u5DF2\u5B89\u88DD\u8077\u80FD\u578B\u670D\u52D9\u7DB1\u8981\u3002"},
		{"schemaInstalledInfo", "RBS \u8CC7\u8A0A"},

		{"information", "\u8CC7\u8A0A"},
		{"addSelf", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u662F\u5426\u8981\u5C07\u81EA\u5DF1\u52A0\u5165\u6E05\u55AE\uFF1F"},
		{"selfExist", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5728\u6E05\u55AE\u4E2D\u5DF2\u7D93\u5B58\u5728\u3002"},

		{"description", "\u63CF\u8FF0(&D)\uFF1A"},
		{"entryPoint", "\u9032\u5165\u9EDE(&E)\uFF1A"},
		{"parameters", "\u53C3\u6578(&P)\uFF1A"},
		{"owner", "\u64C1\u6709\u8005(&O)\uFF1A"},
		{"path", "\u8DEF\u5F91\uFF1A"},
		{"type", "\u985E\u578B(&T)\uFF1A"},
		{"url", "URL(&U)\uFF1A"},

		{"dataNotSaved", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002"},
		{"tabName", "\u8077\u80FD\u578B\u670D\u52D9"},


		{"menuNameRoleInfo", "\u8CC7\u8A0A"},
		{"snapinNameRoleInfo", "RBS \u8077\u80FD\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionRoleInfo", "\u986F\u793A\u8077\u80FD\u8CC7\u8A0A"},
		{"menuNameJobInfo", "\u8CC7\u8A0A"},
		{"snapinNameJobInfo", "RBS \u5DE5\u4F5C\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionJobInfo", "\u986F\u793A\u5DE5\u4F5C\u8CC7\u8A0A"},
		{"menuNameModuleInfo", "\u8CC7\u8A0A"},
		{"snapinNameModuleInfo", "RBS \u6A21\u7D44\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionModuleInfo", "RBS \u7684\u6A21\u7D44\u5D4C\u5165\u7A0B\u5F0F"},
		{"menuNameEScopeInfo", "\u8CC7\u8A0A"},
		{"snapinNameEScopeInfo", "RBS \u5916\u90E8\u7BC4\u570D\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionEScopeInfo", "RBS \u7684 RBS \u5916\u90E8\u7BC4\u570D\u5D4C\u5165\u7A0B\u5F0F"},
		{"menuNameTaskInfo", "\u8CC7\u8A0A"},
		{"snapinNameTaskInfo", "RBS \u4EFB\u52D9\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionTaskInfo", "RBS \u7684\u4EFB\u52D9\u5D4C\u5165\u7A0B\u5F0F"},
		{"menuNameModulePathInfo", "\u8DEF\u5F91"},
		{"snapinNameModulePathInfo", "\u6A21\u7D44\u8DEF\u5F91\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescModulePathInfo", "\u986F\u793A\u6A21\u7D44\u7684\u8DEF\u5F91\u3002"},

		{"menuNameRoleContent", "\u8077\u80FD\u5167\u5BB9"},
		{"snapinNameRoleContent", "\u8077\u80FD\u5167\u5BB9\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionRoleContent", "\u986F\u793A\u8077\u80FD\u7684\u5167\u5BB9"},
		{"menuNameRoleMember", "\u8077\u80FD\u7684\u6210\u54E1"},
		{"snapinNameRoleMember", "\u8077\u80FD\u7684\u6210\u54E1\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionRoleMember", "\u986F\u793A RBS \u8077\u80FD\u7684\u6210\u54E1"},
		{"menuNameJobContent", "\u4EFB\u52D9\u6E05\u55AE"},
		{"snapinNameJobContent", "\u4EFB\u52D9\u6E05\u55AE\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"snapinDescriptionJobContent", "\u986F\u793A\u5DE5\u4F5C\u7684\u4EFB\u52D9\u6E05\u55AE"},

		{"snapinNameInstall", "\u8077\u80FD\u578B\u670D\u52D9"},
		{"snapinDescriptionInstall", "\u5EF6\u4F38\u7DB1\u8981\u4E26\u70BA\u8077\u80FD\u578B\u670D\u52D9\u5B89\u88DD\u57FA\u672C\u8077\u80FD\u8207\u4EFB\u52D9\u7269\u4EF6\u3002"},
		{"addTasks", "\u65B0\u589E\u4EFB\u52D9(&T)..."},
		{"addJobs", "\u65B0\u589E\u5DE5\u4F5C(&J)..."},
		{"removeBtn", "\u79FB\u9664(&R)"},
		{"deleteBtn", "\u522A\u9664(&D)"},
		{"jobTask", "\u5DE5\u4F5C\u8207\u4EFB\u52D9(&A)\uFF1A"},

		{"associateObject", "\u95DC\u806F\u7269\u4EF6"},
		{"roleMember", "\u8077\u80FD\u6210\u54E1"},
		{"scope", "\u7BC4\u570D"},
		{"addBtn", "\u65B0\u589E(&A)..."},
		{"upBtn", "\u5411\u4E0A(&U)"},
		{"downBtn", "\u5411\u4E0B(&D)"},
		{"accessBtn", "\u5B58\u53D6(&C)..."},
		{"detailsBtn", "\u7D30\u7BC0(&T)..."},
		{"scopeBtn", "\u7BC4\u570D(&S)..."},
		{"taskOrdering", "\u4EFB\u52D9\u6392\u5E8F"},
		{"enabled", "\u958B\u555F(&E)"},
		{"disabled", "\u95DC\u9589(&D)"},

		{"ownedRolesMenuName", "\u64C1\u6709\u7684\u8077\u80FD"},
		{"ownedRolesSnapinName", "\u64C1\u6709\u7684\u8077\u80FD\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"ownedRolesSnapinDescription", "\u986F\u793A\u4F7F\u7528\u8005\u3001\u7FA4\u7D44\u3001O \u6216 OU \u6240\u64C1\u6709\u7684\u8077\u80FD"},
		{"ownedRolesListHeader", "\u64C1\u6709\u7684\u8077\u80FD(&R)\uFF1A"},

		{"browserKey", "\u700F\u89BD"}, // Browse
		{"TimeKey", "\u65E5\u671F\u548C\u6642\u9593"},	// Date and Time
		{"tableKey", "\u95DC\u806F\u76EE\u6A19"},	// Association Target
		{"membersTableKey", "\u6210\u54E1"},	// Members

		{"roleCreatorNameKey", "\u8077\u80FD\u5EFA\u7ACB\u8005\u5D4C\u5165\u7A0B\u5F0F"},
		{"roleCreatorDescriptionKey", "\u5728\u5EFA\u7ACB\u8077\u80FD\u6642\u5EFA\u7ACB\u64C1\u6709\u8005\u95DC\u4FC2\u3002"},
		{"moduleCreatorNameKey", "\u6A21\u7D44\u5EFA\u7ACB\u8005\u5D4C\u5165\u7A0B\u5F0F"},
		{"moduleCreatorDescriptionKey", "\u5EFA\u7ACB\u6A21\u7D44\u5BB9\u5668\u3002"},
		{"taskCreatorNameKey", "\u4EFB\u52D9\u5EFA\u7ACB\u8005\u5D4C\u5165\u7A0B\u5F0F"},
		{"taskCreatorDescriptionKey", "\u5EFA\u7ACB\u4EFB\u52D9\u7269\u4EF6\u3002"},

		{"assignedRolesMenuName", "\u6307\u5B9A\u7684\u8077\u80FD"},
		{"assignedRolesSnapinName", "\u6307\u5B9A\u7684\u8077\u80FD\u9801\u5D4C\u5165\u7A0B\u5F0F"},
		{"assignedRolesSnapinDescription", "\u986F\u793A\u6307\u5B9A\u81F3\u4F7F\u7528\u8005\u3001\u7FA4\u7D44\u3001O \u6216 OU \u7684\u8077\u80FD"},

		{"associationRoleCaption", "\u95DC\u806F\u8077\u80FD"},

		{"roleColumnHeader", "\u8077\u80FD"},
		{"objectColumnHeader", "\u7269\u4EF6"},
		{"scopeColumnHeader", "\u7BC4\u570D"},
		{"inheritColumnHeader", "\u53EF\u627F\u8972"},

		{"contentTreeHeader", "\u4EFB\u52D9(&T)\uFF1A"},
		{"contentMembershipMenu", "\u6210\u54E1"},
		{"contentMembershipName", "\u5167\u5BB9\u6210\u54E1\u9801"},
		{"contentMembershipDescription", "\u986F\u793A\u5DE5\u4F5C\u8207\u4EFB\u52D9\u70BA\u5176\u6240\u5C6C\u6210\u54E1\u7684\u8077\u80FD\u3002"},
		{"contentMembershipListCaption", "\u4F7F\u7528\u6B64\u4EFB\u52D9\u7684\u8077\u80FD\uFF1A"},

		{"errorReadingKey", "\u5F9E NDS \u8B80\u53D6\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4\u3002\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u4E0D\u6B63\u78BA\u6216\u4E0D\u5B8C\u6574\u3002"},
		{"errorWritingKey", "\u5C07\u8CC7\u6599\u5BEB\u5165 NDS \u6642\u767C\u751F\u932F\u8AA4\u3002\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u5132\u5B58\u3002"},
		{"changesVetoedKey", "\u53E6\u4E00\u500B\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u5C0D\u6B64\u7269\u4EF6\u7684\u8B8A\u66F4\u3002"},
		{"errorWritingOwnedRoleRelationKey", "\u5728\u8077\u80FD\u8207\u7269\u4EF6\u4E4B\u9593\u5EFA\u7ACB\u64C1\u6709\u8005\u95DC\u4FC2\u6642\u767C\u751F\u932F\u8AA4\u3002\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u4E0D\u6B63\u78BA\u6216\u4E0D\u5B8C\u6574\u3002"},
		{"malformedURL", "\u51FA\u73FE\u683C\u5F0F\u4E0D\u6B63\u78BA\u7684 URL\u3002\u5728\u898F\u683C\u5B57\u4E32\u4E2D\u627E\u4E0D\u5230\u5408\u6CD5\u7684\u5354\u5B9A\u6216\u7121\u6CD5\u5C0D\u5B57\u4E32\u9032\u884C\u6587\u53E5\u5206\u6790\u3002"},
		{"errorGetIdentity", "\u7121\u6CD5\u53D6\u5F97\u76EE\u524D\u4F7F\u7528\u8005\u7684\u8B58\u5225\u8CC7\u6599\u3002"},
		{"getPropertyrights", "\u7121\u6CD5\u53D6\u5F97\u7DB2\u8DEF\u6A39\u6839\u90E8\u7684\u5167\u5BB9\u6B0A\u9650\u3002"},
		{"noSupervisorRights", "\u5FC5\u9808\u5728\u7DB2\u8DEF\u6A39 ({0}) \u7684\u6839\u90E8\u6709\u76E3\u7763\u8005\u6B0A\u9650\u624D\u80FD\u4FEE\u6539\u7DB1\u8981\u3002"},
		{"noSupervisorCaption", "\u8077\u80FD\u578B\u670D\u52D9"},

		{"INVALID_SCOPE_INDEX", "\u9047\u5230\u7121\u6548\u7684\u7BC4\u570D\u7D22\u5F15"},
		{"INVALID_RELATION", "\u9047\u5230\u7121\u6548\u7684\u8077\u80FD\u578B\u670D\u52D9\u95DC\u4FC2"},
		{"ROLE_NOT_FOUND_IN_OBJECT", "\u627E\u4E0D\u5230\u9810\u671F\u7684\u8077\u80FD\u4F5C\u70BA\u7269\u4EF6\u7684\u6307\u5B9A\u8077\u80FD"},
		{"OBJECT_NOT_FOUND_IN_ROLE", "\u627E\u4E0D\u5230\u9810\u671F\u7684\u7269\u4EF6\u4F5C\u70BA\u8077\u80FD\u7684\u6210\u54E1"},
		{"EFFECTIVE_TIME_NOT_FOUND", "\u5728\u8077\u80FD\u578B\u670D\u52D9\u95DC\u4FC2\u4E2D\u627E\u4E0D\u5230\u6709\u6548\u6642\u9593\u7684\u503C\u3002"},
		{"RBSExceptionFixKey", "\u8ACB\u53C3\u95B1\u8AAA\u660E\u4EE5\u7372\u5F97\u95DC\u65BC\u89E3\u6C7A\u6B64\u554F\u984C\u7684\u9032\u4E00\u6B65\u8CC7\u8A0A\u3002"},

		{"tableNotCompleteHeader", "\u8868\u683C\u932F\u8AA4"},
		{"tableNotComplete", "\u8868\u683C\u672A\u586B\u5BEB\u5B8C\u6574\u3002\u8ACB\u78BA\u5B9A\u6BCF\u500B\u7269\u4EF6\u5747\u5177\u6709\u76F8\u95DC\u806F\u7684\u7BC4\u570D\u3002"},
		{"duplicateEntryHeader", "\u91CD\u8907\u7684\u9805\u76EE"},
		{"duplicateEntry", "\u8868\u683C\u4E2D\u5DF2\u5B58\u5728\u6B64\u7269\u4EF6\u8207\u7BC4\u570D\u3002"},

		// Layout sizes
		{"rightPanelWidth",  new Integer(350) },
		{"rightPanelHeight", new Integer(20)},
		{"descriptionHeight", new Integer(50)}
	};
	
	/**
	 * ListResourceBundle calls this method, and application code does not. The library reads the
	 * rows only once, when it builds its map, so editing the array after the first lookup would
	 * not change the values returned for keys. The method can be public even though it overrides a
	 * protected method, because Java lets an override widen visibility.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call and for every instance, not a copy, so all
		// instances of this bundle share one table.
		return contents;
	}
}
