package com.novell.admin.ndssnapins.rights;

/**
 * Simplified Chinese bundle for the rights snap-ins. Every key here should also exist in the base
 * bundle, because lookups that miss fall back to the parent bundle. A missing key only throws
 * MissingResourceException when no parent has it.
 */
public class RightsResourceBundle_zh_CN extends java.util.ListResourceBundle
{
	/**
	 * Each row is a key and its value. The values come in three shapes. Plain strings are labels
	 * and messages. Strings holding {0} or {1} (trusteesPanelLabelKey, rightsToObjectKey) are
	 * patterns, and the caller must fill them in before display. The three KEY_*_DLG_SIZE rows
	 * hold java.awt.Dimension values, 400x400, 420x420 and 450x450, so they must be read with
	 * getObject and cast; getString on them throws ClassCastException. Key lookup is
	 * case-sensitive, so EffectiveRightsKey and effectiveRightsTabKey are separate entries. The
	 * "T" mnemonic row is a single Latin letter, not translated text.
	 */
	static private final Object[][] contents = {
		{ "okKey", "\u786e\u5b9a" }, // OK
		{ "cancelKey", "\u53d6\u6d88" }, // Cancel
		{ "closeKey", "\u5173\u95ed(&C)" }, // Close
		{ "contextKey", "\u73af\u5883\uff1a" }, // Context:
		{ "helpKey", "\u5e2e\u52a9(&H)" }, // Help
		{ "fileMenuKey", "\u6587\u4ef6" }, // File
		{ "trusteesMenuSanpinNameKey", "\u53d7\u6258\u8005\u83dc\u5355\u54ac\u63a5\u6a21\u5757" }, // Trustees Menu Snapin
		{ "trusteesMenuSnapinDescKey", "\u53d7\u6258\u8005\u83dc\u5355\u54ac\u63a5\u6a21\u5757" }, // Trustees Menu Snapin
		{ "trusteesPageSnapinNameKey", "\u53d7\u6258\u8005\u9875\u54ac\u63a5\u6a21\u5757" }, // Trustees Page Snapin
		{ "trusteesPageSnapinDescKey", "\u53d7\u6258\u8005\u9875\u54ac\u63a5\u6a21\u5757" }, // Trustees Page Snapin
		{ "effectiveRightsPageSnapinNameKey", "\u6709\u6548\u6743\u9650\u9875\u54ac\u63a5\u6a21\u5757" }, // Effective Rights Page Snapin
		{ "effectiveRightsPageSnapinDescKey", "\u6709\u6548\u6743\u9650\u9875\u54ac\u63a5\u6a21\u5757" }, // Effective Rights Page Snapin
		{ "inheritedRightsPageSnapinNameKey", "\u7ee7\u627f\u6743\u9650\u9875\u54ac\u63a5\u6a21\u5757" }, // Inherited Rights Page Snapin
		{ "inheritedRightsPageSnapinDescKey", "\u7ee7\u627f\u6743\u9650\u9875\u54ac\u63a5\u6a21\u5757" }, // Inherited Rights Page Snapin
		{ "rightsToPageSnapinNameKey", "\u5bf9\u9875\u54ac\u63a5\u6a21\u5757\u7684\u6743\u9650" }, // Rights To Page Snapin
		{ "rightsToPageSnapinDescKey", "\u5bf9\u9875\u54ac\u63a5\u6a21\u5757\u7684\u6743\u9650" }, // Rights To Page Snapin
		{ "rightsToMenuSnapinNameKey", "\u5bf9\u83dc\u5355\u54ac\u63a5\u6a21\u5757\u7684\u6743\u9650" }, // Rights To Menu Snapin
		{ "rightsToMenuSnapinDescKey", "\u5bf9\u83dc\u5355\u54ac\u63a5\u6a21\u5757\u7684\u6743\u9650" }, // Rights To Menu Snapin
		{ "addKey", "\u6dfb\u52a0" }, // Add
		{ "clearKey", "\u6e05\u9664" }, // Clear
		{ "supervisorKey", "\u4e3b\u7ba1" }, // Supervisor
		{ "deleteKey", "\u5220\u9664" }, // Delete
		{ "browseKey", "\u6d4f\u89c8" }, // Browse
		{ "renameKey", "\u91cd\u547d\u540d" }, // Rename
		{ "createKey", "\u521b\u5efa" }, // Create
		{ "rightsToKey", "\u6743\u9650\uff1a" }, // Rights To:
		{ "compareKey", "\u6bd4\u8f83" }, // Compare
		{ "readKey", "\u8bfb" }, // Read
		{ "writeKey", "\u5199" }, // Write
		{ "addSelfKey", "\u81ea\u589e" }, // Add Self
		{ "inheritableKey", "\u53ef\u7ee7\u627f(&H)" }, // Inheritable
		{ "onObjectKey", "\u5173\u4e8e\u5bf9\u8c61\uff1a" }, // On Object:
		{ "masterTabNameKey", "NDS \u6743\u9650" }, // NDS Rights
		{ "trusteesMenuKey", "\u6b64\u5bf9\u8c61\u7684\u53d7\u6258\u8005" }, // Trustees of this Object
		{ "trusteesMenuSnapinMnemonicKey", "T" }, // Mnemonic
		{ "rightsToMenuKey", "\u53d7\u6258\u8005\u6307\u6d3e" }, // Trustee Assignments
		{ "effectiveRightsTabKey", "\u6709\u6548\u6743\u9650" }, // Effective Rights
		{ "effectiveRightsMenuKey", "\u6709\u6548\u6743\u9650" }, // Effective Rights
		{ "inheritedRightsTabKey", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668" }, // Inherited Rights Filter
		{ "inheritedRightsMenuKey", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668" }, // Inherited Rights Filter
		{ "assignedRightsButtonKey", "\u6307\u6d3e\u7684\u6743\u9650(&S)..." }, // Assigned Rights...
		{ "effectiveRightsButtonKey", "\u6709\u6548\u6743\u9650(&E)..." }, // Effective Rights...
		{ "addTrusteeButtonKey", "\u6dfb\u52a0\u53d7\u6258\u8005(&A)..." }, // Add Trustee...
		{ "deleteTrusteeButtonKey", "\u5220\u9664\u53d7\u6258\u8005(&D...)" }, // Delete Trustee
		{ "effectiveRightsToKey", "\u6709\u6548\u6743\u9650\uff0c\u7528\u4e8e\uff1a" }, // Effective Rights For:
		{ "forTrusteeLabelKey", "\u5bf9\u4e8e\u53d7\u6258\u8005(&T)\uff1a" }, // For Trustee
		{ "inheritedObjectRightsLabelKey", "\u5bf9\u8c61\u7684\u7ee7\u627f\u6743\uff1a" }, // Inherited Object Rights:
		{ "objectTrusteesItemKey", "\u6b64\u5bf9\u8c61\u7684\u53d7\u6258\u8005..." }, // Trustees of this Object...
		{ "deleteTrusteeKey", "\u5220\u9664\u53d7\u6258\u8005" }, // Delete Trustee
		{ "deleteTrusteeAssignmentKey", "\u5220\u9664\u53d7\u6258\u8005\u6307\u6d3e\uff1a" }, // Delete Trustee Assignment:
		{ "deleteTrusteeAssignmentsKey", "\u8981\u5220\u9664\u6240\u9009\u7684\u53d7\u6258\u8005\u6307\u6d3e\u5417\uff1f" }, // Delete the selected Trustee assignments?
		{ "accessDeniedKey", "\u8bbf\u95ee\u88ab\u62d2\u7edd" }, // Access Denied
		{ "accessDeniedMsgKey", "\u60a8\u65e0\u6743\u8bfb\u53d6\u6b64\u5bf9\u8c61\u7684\u53d7\u6258\u8005\u5217\u8868\u3002" }, // You do not have sufficient rights to read the trustees list of this object.
		{ "updateRightsKey", "\u66f4\u65b0\u6743\u9650" }, // Update Rights
		{ "updateRightsVetoedKey", "\u60a8\u66f4\u65b0\u6743\u9650\u7684\u5c1d\u8bd5\u5df2\u7ecf\u88ab\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5426\u51b3\u3002" }, // Your attempt to update rights has been vetoed by another snapin.
		{ "setACLKey", "\u8bbe\u7f6e ACL" }, // Set ACL
		{ "setACLFailedKey", "\u60a8\u8bbe\u7f6e ACL \u7684\u5c1d\u8bd5\u5df2\u7ecf\u56e0\u610f\u5916\u7684\u9519\u8bef\u800c\u5931\u8d25\u3002" }, // Your attempt to set ACL has failed with an unexpected error.
		{ "preventOrphaningKey", "\u9632\u6b62\u5f62\u6210\u5b64\u7acb\u9879" }, // Prevent Orphaning
		{ "preventOrphaningFromMsgKey", "\u60a8\u4e0d\u80fd\u6267\u884c\u6b64\u64cd\u4f5c\uff0c\u56e0\u4e3a\u6ca1\u6709\u4eba\u5bf9\u6b64\u5bf9\u8c61\u5177\u6709\u4e3b\u7ba1\u5bf9\u8c61\u6743\u9650\u3002" }, // You cannot perform this operation because nobody will have Supervisor Object Rights to this object.
		{ "trusteesPanelLabelKey", "\u4ee5\u4e0b\u662f {0} \u7684\u53d7\u6258\u8005\u6307\u6d3e(&T)" }, // Trustee Assignments for this object(T)
		{ "multipleObjectsLabelKey", "\u6307\u6d3e\u4ee5\u4e0b\u53d7\u6258\u8005\u81f3\u591a\u4e2a\u5bf9\u8c61(&T)" }, // Assign this Trustee to Multiple Objects(T)
		{ "propertyRightsKey", "\u6743\u9650\u5df2\u6307\u6d3e\u81f3\u4ee5\u4e0b\u5c5e\u6027(&P)\uff1a" }, // A&ssigned Rights to the Following Properties:
		{ "aclRightsToPropertyKey", "\u5bf9\u5c5e\u6027\u7684\u6743\u9650" }, // Rights to a property
		{ "addPropertyKey", "\u6dfb\u52a0\u5c5e\u6027(&A)..." }, // Add Property...
		{ "deletePropertyKey", "\u5220\u9664\u5c5e\u6027(&D)" }, // Delete Property...
		{ "addPropertyTitleKey", "\u6dfb\u52a0\u5c5e\u6027" }, // Add Property
		{ "duplicatePropertyMsgKey","\u8be5\u5217\u8868\u4e2d\u5df2\u6709\u6b64\u7c7b\u578b\u7684\u53ef\u7ee7\u627f\u7684\u548c\u4e0d\u53ef\u7ee7\u627f\u7684\u5c5e\u6027"}, // An inheritable and non-inheritable property of this type already exists in the list
		{ "duplicateINHPropertyMsgKey","\u5217\u8868\u4e2d\u5df2\u7ecf\u6709\u4e00\u4e2a\u6b64\u7c7b\u578b\u7684\u5c5e\u6027"}, // A property of this type already exists in the list
		{ "duplicatePropertyKey", "\u590d\u5236\u5c5e\u6027" }, // Duplicate Property
		{ "aclINHPropertyRightsKey", "\u5bf9\u4ee5\u4e0b\u5c5e\u6027\u7684\u6743\u9650\u88ab\u8fc7\u6ee4(&P)\uff1a" }, // Property Rights Filtered for the Following Properties(P):
		{ "addFilterKey", "\u6dfb\u52a0\u8fc7\u6ee4\u5668(&A)" }, // Add Filter
		{ "deleteFilterKey", "\u5220\u9664\u8fc7\u6ee4\u5668(&D)" }, // Delete Filter
		{ "duplicateTrusteeMsgKey","\u6b64\u5bf9\u8c61\u5df2\u7ecf\u662f\u4e00\u4e2a\u53d7\u6258\u8005\uff1a"}, // This object is already a trustee of
		{ "duplicateTrusteeKey", "\u590d\u5236\u53d7\u6258\u8005" }, // Duplicate Trustee
		{ "rightsAssignedToMultipleTrusteeKey", "\u6307\u6d3e\u81f3\u9009\u5b9a\u5bf9\u8c61\u7684\u6743\u9650" }, // Rights assigned to the selected objects:
		{ "rightsAssignedToTrusteeKey", "\u6743\u9650\u6307\u6d3e\u7ed9\uff1a" }, // Rights assigned to trustee:
		{ "showOnlySpecificPropertiesKey", "\u663e\u793a\u6240\u6709\u5c5e\u6027(&S)" }, // Show Onl&y Specific Properties
		{ "propertyKey", "\u5c5e\u6027(&R)" }, // Pro&perty
		{ "KEY_NEW_TRUSTEES", "\u65b0\u7684\u53d7\u6258\u8005" }, // "New Trustee(s)",
		{ "rightsKey", "\u6743\u9650" },  //Rights
		{ "EffectiveRightsKey", "\u6743\u9650\uff1a" },
		{ "EffectiveRightsPropertyKey", "\u5c5e\u6027\uff1a" },
		{ "KEY_ADD_PROP_DLG_SIZE", new java.awt.Dimension( 400, 400 ) },
		{ "KEY_EFF_RIGHTS_DLG_SIZE", new java.awt.Dimension( 420, 420 ) },
		{ "KEY_ASSIGN_RIGHTS_DLG_SIZE", new java.awt.Dimension( 450, 450 ) },

		{ "snapinLabelKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650" }, // 'Rights to other objects' pop up menu
		{ "snapinNameKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650" }, // 'Rights to other objects' pop up menu
		{ "snapinDescriptionKey", "\u9009\u4e2d\u9009\u5b9a\u5bf9\u8c61\u5bf9\u5176\u62e5\u6709\u6743\u9650\u7684\u5bf9\u8c61\u3002" },
		{ "searchTitleNameKey", "\u6b63\u5728\u641c\u7d22\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650..." },
		{ "titleNameKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650" },
		{ "noBrowseRightsKey", "\u7528\u6237\u5fc5\u987b\u5177\u6709\u6d4f\u89c8\u6743\u9650\u3002" },

		{ "snapinTabNameKey", "NDS \u6743\u9650" },
		{ "snapinNameKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650" }, // 'Rights to other objects' pop up menu
		{ "snapinDescKey", "\u8fd9\u662f\u201c\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650\u201d\u54ac\u63a5\u6a21\u5757\u3002" },
		{ "snapinMenuNameKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u7684\u6743\u9650" }, // 'Rights to other objects' pop up menu
		{ "objectsScanKey", "\u626b\u63cf\u7684\u5bf9\u8c61\uff1a" }, // Object Scanned:
		{ "objectsFoundKey", "\u627e\u5230\u5bf9\u8c61:" }, // Objects Found:
		{ "processCloseCancelKey", "NDS \u6b63\u5728\u641c\u7d22\u6b64\u5bf9\u8c61\u5bf9\u5176\u6709\u6743\u9650\u7684\u5bf9\u8c61\u3002\u8981\u505c\u6b62\u641c\u7d22\uff0c\u5355\u51fb\u201c\u5173\u95ed\u201d\u3002\u8981\u4e2d\u6b62\u641c\u7d22\uff0c\u5355\u51fb\u201c\u53d6\u6d88\u201d\u3002" },
		{ "okButtonKey", "\u786e\u5b9a" }, // "OK",
		{ "closeButtonKey", "\u5173\u95ed" }, // "Close",
		{ "cancelButtonKey", "\u53d6\u6d88" }, // "Cancel",
		{ "helpButtonKey", "\u5e2e\u52a9(&H)" }, // "Help",
		{ "addObjectKey", "\u6dfb\u52a0\u5bf9\u8c61(&A)..." }, // "&Add Objects",
		{ "deleteObjectKey", "\u5220\u9664\u5bf9\u8c61(&D)..." }, // "&Delete Object",
		{ "searchSubTreeKey", "\u641c\u7d22\u5b50\u6811\u7684\u5168\u90e8(&S)" }, // "Search S&ub Tree",
		{ "selectedObjectKey", "\u6240\u9009\u5bf9\u8c61(&O)\uff1a" }, // "Selcted O&bject:",
		{ "searchDialogTitleKey", "\u5bf9\u5176\u5b83\u5bf9\u8c61\u641c\u7d22\u7684\u6743\u9650" }, // "Rights to other objects search",
		{ "listNotCompleteKey", "\u7531\u4e8e\u641c\u7d22\u671f\u95f4\u53d1\u751f\u9519\u8bef\uff0c\u6b64\u8868\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u662f\u5426\u8981\u7ee7\u7eed\uff1f" }, // "This list may be incomplete because of an error during searching.  Continue?",
		{ "rightsToObjectKey", "{0}\uff1a{1} \u662f\u4ee5\u4e0b\u5bf9\u8c61\u7684\u53d7\u6258\u8005\uff1a" }, // "{0}: {1} is a trustee of the following objects:",
		{ "beginSearchKey", "\u641c\u7d22\u73af\u5883\u5f00\u59cb\u4e8e(&B)\uff1a" } // "Begin Search &Context"
	};

	/**
	 * The same static array is returned on every call and is shared by all instances. Callers
	 * should treat it as read-only.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
