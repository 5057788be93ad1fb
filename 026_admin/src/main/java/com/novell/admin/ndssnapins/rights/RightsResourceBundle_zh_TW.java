/*
 * Holds the zh_TW resource table for the NDS rights snap-ins. It covers labels for the trustee,
 * effective-rights and inherited-rights pages and menus, the names of individual rights, and
 * messages for denied access, vetoed updates and duplicate trustees or properties. It also holds
 * dialog sizes and the text for searching rights held on other objects. ListResourceBundle turns
 * the table from getContents into a key map on first lookup, and other code reads entries by key.
 * Keys must match the requested key exactly, including case; a key absent here is not found in
 * this class.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _zh_TW suffix when the requested locale is
 * Taiwan Chinese. Only getContents is overridden, so key handling, caching and parent fallback all
 * come from ListResourceBundle and ResourceBundle. Adding a key means adding a row to the table
 * below, using the same key string the calling code passes to getString or getObject.
 */
public class RightsResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Returns the resource table for this locale.
	 * 
	 * @return  Object[][] of key/value pairs
	 */
	public Object[][] getContents() {
		// Hands back the static array without copying it, so the same rows back every lookup map
		// built from this class. Because the array is shared, code that alters a row through the
		// returned reference changes it for every later caller.
		return contents;
	}

	/**
	 * Each row is {key, value}. Most values are Strings, while the three KEY_*_DLG_SIZE rows hold
	 * Dimension objects of 400x400, 420x420 and 450x450 that must be read with getObject and cast.
	 * Text marked (&X) carries a mnemonic letter after the ampersand, but
	 * trusteesMenuSnapinMnemonicKey holds a bare T instead. trusteesPanelLabelKey and
	 * rightsToObjectKey contain {0} and {1} placeholders in MessageFormat syntax that the caller
	 * must fill. snapinNameKey appears twice with equal values, and ListResourceBundle keeps the
	 * later row for a repeated key.
	 */
	private static final Object[][] contents = {
      {"okKey", "\u78ba\u5b9a"},
      {"cancelKey", "\u53d6\u6d88"},
      {"closeKey", "\u95dc\u9589"},
      {"contextKey", "\u7db2\u8def\u4f4d\u7f6e\uff1a"},
      {"helpKey", "\u8aaa\u660e(&H)"},

      /* Rights snapin names and descriptions */
      {"fileMenuKey", "\u6a94\u6848"},
      {"trusteesMenuSanpinNameKey", "\u8a17\u7ba1\u8005\u529f\u80fd\u8868\u5d4c\u5165\u7a0b\u5f0f"},
      {"trusteesMenuSnapinDescKey", "\u8a17\u7ba1\u8005\u529f\u80fd\u8868\u5d4c\u5165\u7a0b\u5f0f"},
      {"trusteesPageSnapinNameKey", "\u8a17\u7ba1\u8005\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"trusteesPageSnapinDescKey", "\u8a17\u7ba1\u8005\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"effectiveRightsPageSnapinNameKey", "\u6709\u6548\u6b0a\u9650\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"effectiveRightsPageSnapinDescKey", "\u6709\u6548\u6b0a\u9650\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"inheritedRightsPageSnapinNameKey", "\u627f\u8972\u6b0a\u9650\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"inheritedRightsPageSnapinDescKey", "\u627f\u8972\u6b0a\u9650\u9801\u5d4c\u5165\u7a0b\u5f0f"},
      {"rightsToPageSnapinNameKey", "\u9801\u5d4c\u5165\u7a0b\u5f0f\u7684\u6b0a\u9650"},
      {"rightsToPageSnapinDescKey", "\u9801\u5d4c\u5165\u7a0b\u5f0f\u7684\u6b0a\u9650"},
      {"rightsToMenuSnapinNameKey", "\u529f\u80fd\u8868\u5d4c\u5165\u7a0b\u5f0f\u7684\u6b0a\u9650"},
      {"rightsToMenuSnapinDescKey", "\u529f\u80fd\u8868\u5d4c\u5165\u7a0b\u5f0f\u7684\u6b0a\u9650"},


      /*Names of the individual rights*/
      {"addKey", "\u65b0\u589e"},
      {"clearKey", "\u6e05\u9664"},
      {"supervisorKey", "\u76e3\u7763\u8005"},
      {"deleteKey", "\u522a\u9664"},
      {"browseKey", "\u700f\u89bd"},
      {"renameKey", "\u91cd\u65b0\u547d\u540d"},
      {"createKey", "\u5efa\u7acb"},
      {"rightsToKey", "\u6b0a\u9650\uff1a"},
      {"compareKey", "\u6bd4\u8f03"},
      {"readKey", "\u770b\u95b1"},
      {"writeKey", "\u5beb\u5165"},
      {"addSelfKey", "\u65b0\u589e\u81ea\u8eab"},
      {"inheritableKey", "\u53ef\u627f\u8972(&H)"},
      {"onObjectKey", "\u5728\u7269\u4ef6\ufe30"},

      /*resources for rights tab*/
      {"masterTabNameKey", "NDS \u6b0a\u9650"},
      {"trusteesMenuKey", "\u6b64\u7269\u4ef6\u7684\u8a17\u7ba1\u8005"},
      {"trusteesMenuSnapinMnemonicKey", "T"},
      {"rightsToMenuKey", "\u8a17\u7ba1\u8005\u4efb\u52d9"},
      {"effectiveRightsTabKey", "\u6709\u6548\u6b0a\u9650"},
      {"effectiveRightsMenuKey", "\u6709\u6548\u6b0a\u9650"},
      {"inheritedRightsTabKey", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668"},
      {"inheritedRightsMenuKey", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668"},
	  {"assignedRightsButtonKey" , "\u6307\u5b9a\u7684\u6b0a\u9650(&S)..."},
	  {"effectiveRightsButtonKey" , "\u6709\u6548\u6b0a\u9650(&E)..."},
      {"addTrusteeButtonKey", "\u65b0\u589e\u8a17\u7ba1\u8005(&D)..."},
      {"deleteTrusteeButtonKey", "\u522a\u9664\u8a17\u7ba1\u8005(&R)"},
	  {"effectiveRightsToKey" , "\u6709\u6548\u6b0a\u9650\u81f3\ufe30"},
	  {"forTrusteeLabelKey", "\u8a17\u7ba1\u8005(&T)\ufe30"},
	  {"inheritedObjectRightsLabelKey", "\u7269\u4ef6\u7684\u627f\u8972\u6b0a\u9650\ufe30"},
	  {"objectTrusteesItemKey" , "\u6b64\u7269\u4ef6\u7684\u8a17\u7ba1\u8005..."},
	  {"deleteTrusteeKey" , "\u522a\u9664\u8a17\u7ba1\u8005"},
	  {"deleteTrusteeAssignmentKey" , "\u522a\u9664\u8a17\u7ba1\u8005\u4efb\u52d9\uff1a"},
	  {"deleteTrusteeAssignmentsKey" , "\u522a\u9664\u9078\u5b9a\u7684\u8a17\u7ba1\u8005\u4efb\u52d9\u55ce?"},
	  {"accessDeniedKey" , "\u5b58\u53d6\u88ab\u62d2\u7d55"},
	  {"accessDeniedMsgKey" , "\u60a8\u7121\u6b0a\u8b80\u53d6\u6b64\u7269\u4ef6\u4e4b\u8a17\u7ba1\u8005\u6e05\u55ae\u3002"},
	  {"updateRightsKey" , "\u66f4\u65b0\u6b0a\u9650"},
	  {"updateRightsVetoedKey" , "\u60a8\u5c0d\u66f4\u65b0\u6b0a\u9650\u7684\u5617\u8a66\u5df2\u7d93\u88ab\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u7981\u6b62\u3002"},
	  {"setACLKey" , "\u8a2d\u5b9a ACL"},
	  {"setACLFailedKey" , "\u60a8\u8a2d\u5b9a ACL \u7684\u5617\u8a66\u5df2\u7d93\u56e0\u610f\u5916\u7684\u932f\u8aa4\u800c\u5931\u6557\u3002"},
	  {"preventOrphaningKey" , "\u9632\u6b62\u932f\u8aa4\u93e1\u50cf\u8907\u88fd\u5340"},
	  {"preventOrphaningFromMsgKey" , "\u60a8\u7121\u6cd5\u57f7\u884c\u6b64\u64cd\u4f5c\uff0c\u56e0\u70ba\u6c92\u6709\u4eba\u5c0d\u6b64\u7269\u4ef6\u5177\u6709\u76e3\u7763\u8005\u7269\u4ef6\u6b0a\u9650\u3002"},
	  {"trusteesPanelLabelKey" , "\u4ee5\u4e0b\u662f\u6307\u5b9a\u7684\u8a17\u7ba1\u8005(&T)\ufe30{0}"},
	  {"multipleObjectsLabelKey" , "\u6307\u5b9a\u4e0b\u5217\u7684\u8a17\u7ba1\u8005\u81f3\u591a\u500b\u7269\u4ef6(&T)\ufe30"},
	  {"propertyRightsKey", "\u6b0a\u9650\u6307\u5b9a\u81f3\u4e0b\u5217\u7684\u5167\u5bb9(&P)\ufe30"},
	  {"aclRightsToPropertyKey", "\u81f3\u5167\u5bb9\u7684\u6b0a\u9650"},
	  {"addPropertyKey" , "\u65b0\u589e\u5167\u5bb9(&A)..."},
	  {"deletePropertyKey" , "\u522a\u9664\u5167\u5bb9(&D)"},
	  {"deletePropertyTitleKey" , "\u522a\u9664"},
	  {"deletePropertyMsgKey" , "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u55ce\uff1f"},
	  {"addPropertyTitleKey" , "\u65b0\u589e\u5167\u5bb9"},
	  {"duplicatePropertyMsgKey" , "\u5728\u6b64\u6e05\u55ae\u5167\uff0c\u5df2\u7d93\u6709\u6b64\u985e\u578b\u7684\u53ef\u627f\u8972\u548c\u4e0d\u53ef\u627f\u8972\u7684\u5167\u5bb9"},
	  {"duplicateINHPropertyMsgKey" , "\u5728\u6b64\u6e05\u55ae\u4e0a\u5df2\u7d93\u6709\u4e00\u500b\u6b64\u578b\u5f0f\u7684\u5167\u5bb9\u3002"},
	  {"duplicatePropertyKey" , "\u91cd\u8907\u7684\u5167\u5bb9"},
	  {"aclINHPropertyRightsKey", "\u5728\u4e0b\u5217\u7684\u5167\u5bb9\u4e2d\uff0c\u88ab\u904e\u6ffe\u7684\u6b0a\u9650(&P)\uff1a"},
	  {"addFilterKey" , "\u65b0\u589e\u904e\u6ffe\u5668(&D)"},
	  {"deleteFilterKey" , "\u522a\u9664\u904e\u6ffe\u5668(&F)"},
	  {"duplicateTrusteeMsgKey" , "\u6b64\u7269\u4ef6\u5df2\u662f\u8a17\u7ba1\u8005\uff1a"},
	  {"duplicateTrusteeKey" , "\u91cd\u8907\u7684\u8a17\u7ba1\u8005"},
	  {"rightsAssignedToMultipleTrusteeKey" , "\u6307\u5b9a\u81f3\u9078\u5b9a\u7269\u4ef6\u7684\u6b0a\u9650"},
	  {"rightsAssignedToTrusteeKey" , "\u6b0a\u9650\u6307\u5b9a\u81f3\ufe30"},
	  {"showOnlySpecificPropertiesKey" , "\u986f\u793a\u5168\u90e8\u5167\u5bb9(&S)"},
	  {"propertyKey" , "\u5167\u5bb9(&R)"},
	  {"KEY_NEW_TRUSTEES" , "\u65b0\u8a17\u7ba1\u8005"},
	  {"rightsKey" , "\u6b0a\u9650"},
	  {"EffectiveRightsKey" , "\u6b0a\u9650\uff1a"},
	  {"EffectiveRightsPropertyKey" , "\u5167\u5bb9(&Y)\uff1a"},
	  {"KEY_ADD_PROP_DLG_SIZE" , new Dimension( 400, 400 )},
	  {"KEY_EFF_RIGHTS_DLG_SIZE" , new Dimension( 420, 420 )},
	  {"KEY_ASSIGN_RIGHTS_DLG_SIZE" , new Dimension( 450 ,450 )},

      /*resources for search rights on other objects*/
      {"snapinLabelKey", "\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650(&H)..."},
      {"snapinNameKey" ,  "\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650"},
      {"snapinDescriptionKey", "\u9078\u53d6\u9078\u5b9a\u7269\u4ef6\u5177\u6709\u6b0a\u9650\u7684\u7269\u4ef6\u3002"},
      {"searchTitleNameKey" ,  "\u641c\u5c0b\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650..."},
      {"titleNameKey" ,  "\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650"},
      {"noBrowseRightsKey", "\u4f7f\u7528\u8005\u5fc5\u9808\u5177\u6709\u700f\u89bd\u6b0a\u9650\u3002"},

      {"snapinTabNameKey" , "NDS \u6b0a\u9650"},
      {"snapinNameKey" ,  "\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650"},
      {"snapinDescKey" , "\u6b64\u70ba\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650\u5d4c\u5165\u7a0b\u5f0f\u3002"},
      {"snapinMenuNameKey" , "\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650"},

	  /*resources for search rights on other objects dialog*/
	  {"objectsScanKey" , "\u6383\u63cf\u7684\u7269\u4ef6\uff1a"},
      {"objectsFoundKey" , "\u627e\u4e0d\u5230\u4efb\u4f55\u7269\u4ef6\uff1a"},
      {"processCloseCancelKey" , "NDS \u6b63\u641c\u5c0b\u6b64\u7269\u4ef6\u5177\u6709\u6b0a\u9650\u7684\u7269\u4ef6\u3002\u8981\u505c\u6b62\u641c\u5c0b\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u95dc\u9589\u300d\u3002\u8981\u4e2d\u6b62\u641c\u5c0b\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\u3002"},
      {"okButtonKey" ,  "\u78ba\u5b9a"},
      {"closeButtonKey" ,  "\u95dc\u9589"},
      {"cancelButtonKey" ,  "\u53d6\u6d88"},
      {"helpButtonKey" ,  "\u8aaa\u660e(&H)"},
      {"addObjectKey" ,  "\u65b0\u589e\u7269\u4ef6(&A)..."},
      {"deleteObjectKey" ,  "\u522a\u9664\u7269\u4ef6(&D)..."},
      {"searchSubTreeKey" ,  "\u641c\u5c0b\u6574\u500b\u5b50\u6a39(&S)"},
      {"selectedObjectKey" ,  "\u9078\u5b9a\u7684\u7269\u4ef6(&O)\uff1a"},
      {"searchDialogTitleKey" ,  "\u641c\u5c0b\u5c0d\u5176\u4ed6\u7269\u4ef6\u7684\u6b0a\u9650"},
      {"listNotCompleteKey" ,  "\u7531\u65bc\u5728\u641c\u5c0b\u6642\u767c\u751f\u932f\u8aa4\uff0c\u6e05\u55ae\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u60a8\u8981\u7e7c\u7e8c\u55ce\uff1f"},
      {"rightsToObjectKey" ,  "{0}: {1} \u662f\u4ee5\u4e0b\u9805\u76ee\u7684\u8a17\u7ba1\u8005\uff1a"},
      {"beginSearchKey" ,  "\u958b\u59cb\u5728\u7db2\u8def\u4f4d\u7f6e\u4e2d\u641c\u5c0b(&B)\uff1a"}

	 };
}
