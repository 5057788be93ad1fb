/*
 * Supplies Traditional Chinese (Taiwan) display text for the schema manager's dialogs, wizards,
 * menus, delete confirmations and error messages, as a java.util.ResourceBundle.
 * ResourceBundle.getBundle picks this class by its _zh_TW name suffix and creates it through the
 * public no-argument constructor. The inherited lookup then calls getContents to read the one
 * static key/value table. Every value is a String except the dialog font entry, which is a
 * java.awt.Font. The table is filled once when the class is initialized, and every lookup reads
 * that same table.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject, getKeys and handleKeySet all come from the
 * superclass, which builds its own hash map from getContents the first time a key is requested. A
 * key not found here is passed on to whatever parent bundle getBundle attached; if no bundle in
 * that chain has it, getObject throws MissingResourceException. Keys are matched exactly and
 * case-sensitively, so "ASN1IDKey" and "asn1IDKey" are two separate entries that happen to hold
 * the same text, and "classFlags:Key" can only be found by asking for it with the colon included.
 */
public class SCHMGRResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * getBundle creates bundles by reflection, which needs this public no-argument constructor;
	 * the body is empty because the class keeps no per-instance state, only the static table.
	 */
	public SCHMGRResourceBundle_zh_TW()
	{
	}

	/**
	 * ListResourceBundle walks this array in order and puts each pair into its map, so when a key
	 * is listed twice, the later row replaces the earlier one. For example, infoKey appears first
	 * among the sort-dialog rows and again among the menu rows with a different value; every
	 * lookup of infoKey returns the menu-row value. menuLocationKey, schemaMenuSnapinKey,
	 * availableClassesKey and attributesLabelKey are also repeated, but their repeats hold the
	 * same text, so the outcome does not change. A null key or value anywhere in the table makes
	 * the first lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so any code holding the result
		// shares the same rows that the superclass reads when it builds its lookup map.
		return contents;
	}

    /**
     * Each row is a two-element pair whose first element is the String key and whose second is the
     * value. The dialogFontKey value is a Font built once, at class initialization, in plain style
     * at point size 11; it must be fetched with getObject and cast, because getString on it throws
     * ClassCastException. wizardSummaryIndent is five spaces of padding. The label-format values
     * contain a {0} placeholder and are returned unformatted; with java.text.MessageFormat and an
     * argument of 12, the placeholder becomes "12". The delete-warning values contain a \n, which
     * splits the message across two lines.
     */
    private static final Object[][] contents = new Object[][]
    {
    	{"openFileKey", "\u958b\u555F"},
    	{"modifyKey", "\u4FEE\u6539"},
    	{"showLogKey", "\u986F\u793A\u8A18\u9304"},
    	{"attributeTableKey", "\u5C6C\u6027"},
    	{"cancelKey", "\u53D6\u6D88"},
    	{"closeKey", "\u95DC\u9589"},
    	{"classNameKey", "\u985E\u5225\u540D\u7A31(&C)\uFF1A"},
    	{"closeWithMnemonicKey", "\u95DC\u9589(&S)"},
    	{"attributeNameKey", "\u5C6C\u6027\u540D\u7A31(&M)\uFF1A"},
    	{"continueKey", "\u60A8\u8981\u7E7C\u7E8C\u55CE\uFF1F"},
    	{"dialogFontKey", new Font("\u5C0D\u8A71\u65B9\u584A", Font.PLAIN, 11)},
    	{"errorCaptionKey", "\u932F\u8AA4"},
    	{"helpKey", "\u8AAA\u660E"},
    	{"helpWithMnemonicKey", "\u8AAA\u660E(&H)"},
    	{"okKey", "\u78BA\u5B9A"},
    	{"wizardSummaryIndent", "     "},
    	{"vetoExceptionError", "\u53E6\u4E00\u500B\u5D4C\u5165\u7A0B\u5F0F\u963B\u6B62\u6B64\u52D5\u4F5C\u56FA\u7121\u6CD5\u6210\u529F\u57F7\u884C\u3002"},
        
        
        
        // Create Attribute Wizard Keys
        {"createAttributeWizardNameKey", "\u5EFA\u7ACB\u5C6C\u6027"},
        // Page 1- Intro Page
        {"createAttribP1IntroKey", "\u6B64\u7CBE\u9748\u5C07\u5E6B\u52A9\u60A8\u5EFA\u7ACB\u53EF\u52A0\u5165\u81F3\u7DB1\u8981\u7684\u65B0\u5C6C\u6027\u3002"},
        {"clickNextKey", "\u82E5\u8981\u7E7C\u7E8C\uFF0C\u8ACB\u6309\u4E0B\u4E00\u6B65\u3002"},
        // Page2- Attribute Name
        {"createAttribP2IntroKey", "\u8F38\u5165\u65B0\u5C6C\u6027\u7684\u540D\u7A31\u3002"},
        {"createAttrKey", "\u5EFA\u7ACB\u5C6C\u6027"},
        {"attrNameExistKey", "\u5DF2\u7D93\u5B58\u5728\u4E00\u500B\u6B64\u540D\u7A31\u7684\u5C6C\u6027\u3002"},
        {"ASN1IDKey", "ASN1 ID(&A)\uFF1A"},
        // Page3- Attribute Syntax
        {"createAttribP3IntroKey", "\u9078\u64C7\u65B0\u5C6C\u6027\u6240\u7528\u7684\u8A9E\u6CD5\u3002"},
        {"syntaxKey", "\u8A9E\u6CD5(&S)\uFF1A"},
        // Page4- Attribute Flags
        {"createAttribP4IntroKey", "\u8A2D\u5B9A\u65B0\u5C6C\u6027\u6240\u7528\u7684\u65D7\u6A19\u3002"},
        {"publicReadKey", "\u516C\u7528\u8B80\u53D6(&P)"},
        {"perReplicaKey", "\u6BCF\u500B\u8907\u88FD\u672C(&R)"},
        {"singleValuedKey", "\u55AE\u4E00\u503C(&S)"},
        {"sizedKey", "\u8ABF\u6574\u5927\u5C0F(&Z)"},
        {"stringKey", "\u5B57\u4E32"},
        {"synchronizeKey", "\u7ACB\u5373\u540C\u6B65(&I)"},
        {"writeManagedKey", "\u5BEB\u5165\u7BA1\u7406(&W)"},
        {"flagsKey", "\u5C6C\u6027\u65D7\u6A19"},
        // Page 4- Attribute Bounds
        {"lowerKey", "\u5F80\u4E0B(&L)\uFF1A"},
        {"upperKey", "\u5F80\u4E0A(&U)\uFF1A"},
        {"attributeFlagsKey", "\u5C6C\u6027\u65D7\u6A19(&F)\uFF1A"},
        //Error message for upper and lower bounds...
        {"boundsErrorKey", "\u4E0B\u9650\u5FC5\u9808\u4F4E\u65BC\u4E0A\u9650\u3002"},
        
        // Create Attribute Summary page
        {"createAttribP5IntroKey", "\u8981\u5EFA\u7ACB\u7684\u65B0\u5C6C\u6027\u4E4B\u6458\u8981\u3002"},
        {"clickFinishAttribKey", "\u5982\u679C\u8981\u5EFA\u7ACB\u5C6C\u6027\uFF0C\u8ACB\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u3002"},
        
//  Create Class Wizard Keys
        {"createClassWizardNameKey", "\u5EFA\u7ACB\u985E\u5225"},
        // Page 1- Intro Page
        {"createClassP1IntroKey", "\u6B64\u7CBE\u9748\u5C07\u5E6B\u52A9\u60A8\u5EFA\u7ACB\u53EF\u52A0\u5165\u81F3\u7DB1\u8981\u7684\u65B0\u985E\u5225\u3002"},
        // Page2- Class Name
        {"createClassP2IntroKey", "\u9375\u5165\u65B0\u985E\u5225\u7684\u540D\u7A31\u3002"},
        {"createClassKey", "\u5EFA\u7ACB\u985E\u5225"},
        {"classNameExistKey", "\u5DF2\u7D93\u5B58\u5728\u4E00\u500B\u6B64\u540D\u7A31\u7684\u985E\u5225\u3002"},
        {"asn1IDKey", "ASN1 ID(&A)\uFF1A"},
        {"asn1IDInvalidKey", "ASN1 ID \u5B57\u4E32\u7121\u6548\uFF0C\u540C\u6642\u7121\u6CD5\u6539\u8B8A\u70BA ASN1 ID\u3002\u5982\u679C\u554F\u984C\u7121\u6CD5\u89E3\u9664\uFF0C\u60A8\u5FC5\u9808\u522A\u9664\u8A72\u6B04\u4F4D\u4EE5\u7E7C\u7E8C\u3002"},

      	{"availableClassesKey", "\u53EF\u7528\u985E\u5225(&A)\uFF1A"},
        // Page3- Inheritance Page
        {"createClassP3IntroKey", "\u9078\u64C7\u65B0\u985E\u5225\u6240\u8981\u627f\u8972\u7684\u985E\u5225\u3002"},
        {"inheritanceInfoKey", "\u8F14\u52A9\u985E\u5225\u4E0D\u9700\u8981\u627f\u8972\u3002\u5141\u8A31\u4F7F\u7528\u591A\u500B\u985E\u5225\u627f\u8972\uFF0C\u4F46\u4E00\u822C\u4E0D\u5EFA\u8B70\u4F7F\u7528\u3002"},
        {"inheritFromKey", "\u627f\u8972\u81EA(&I)\uFF1A"},
        // Page4- Class Flags
        {"createClassP4IntroKey", "\u8A2D\u5B9A\u6B64\u985E\u5225\u7684\u65D7\u6A19\u3002"},
        {"classFlagsKey", "\u985E\u5225\u65D7\u6A19(&F)"},
        {"containerClassKey", "\u5BB9\u5668\u985E\u5225(&C)"},
        {"effectiveClassKey", "\u6709\u6548\u7684\u985E\u5225(&E)"},
        {"nonEffectiveClassKey", "\u7121\u6548\u7684\u985E\u5225(&O)"},
        {"auxilaryClassKey", "\u8F14\u52A9\u985E\u5225(&A)"},
// Page5- Mandatory Attribute Page
        {"availableAttribKey", "\u6709\u6548\u7684\u5C6C\u6027(&A)\uFF1A"},
        {"addTheseAttribKey", "\u52A0\u5165\u9019\u4E9B\u5C6C\u6027(&T)\uFF1A"},
        {"createClassP5IntroKey", "\u9078\u64C7\u6B64\u985E\u5225\u7684\u5F37\u5236\u5C6C\u6027\u3002"},
// Page6- Optional Attribute Page
        {"createClassP6IntroKey", "\u9078\u64C7\u6B64\u985E\u5225\u7684\u9078\u64C7\u6027\u5C6C\u6027\u3002"},
// Page7- Naming Attribute Page
        {"createClassP7IntroKey", "\u9078\u64C7\u6B64\u985E\u5225\u7684\u547D\u540D\u5C6C\u6027"},
        {"resetButtonKey", "\u91CD\u8A2D(&R)"},
        {"invalidNamingTitleKey", "\u7121\u6548\u7684\u547D\u540D"},
        {"mustHaveNamingKey", "\u6709\u6548\u7684\u985E\u5225\u5FC5\u9808\u81F3\u5C11\u5177\u6709\u4E00\u500B\u547D\u540D\u5C6C\u6027\u3002\u6240\u6709\u5B57\u4E32\u985E\u578B\u7684\u5C6C\u6027\u5747\u9069\u7528\u65BC\u547D\u540D\u3002\u5982\u679C\u6C92\u6709\u53EF\u4F9B\u9078\u64C7\u7684\u5C6C\u6027\uFF0C\u8ACB\u8FD4\u56DE\u4E26\u65B0\u589E\u9069\u7528\u65BC\u547D\u540D\u7684\u5C6C\u6027\u3002"},
        {"chooseAttrsForNamingKey", "\u6709\u6548\u7684\u985E\u5225\u5FC5\u9808\u81F3\u5C11\u5177\u6709\u4E00\u500B\u547D\u540D\u5C6C\u6027\u3002\u6240\u6709\u5B57\u4E32\u985E\u578B\u7684\u5C6C\u6027\u5747\u9069\u7528\u65BC\u547D\u540D\u3002\u8ACB\u8FD4\u56DE\u4E26\u65B0\u589E\u9069\u7528\u65BC\u547D\u540D\u7684\u5F37\u5236\u6216\u64C7\u6027\u5C6C\u6027\u3002"},
        {"namingNoticeKey", "\u4E00\u65E6\u6539\u8B8A\u540D\u7A31\uFF0C\u4FBF\u4E0D\u4F7F\u7528\u627f\u7e7c\u3002\u6309\u4E00\u4E0B\u300C\u91CD\u8A2D\u300D\u4EE5\u6062\u5FA9\u627f\u7e7c\u7684\u540D\u7A31\u3002"},
// Page8- Containment Page
        {"containmentNoticeKey", "\u5167\u5BB9\u4E00\u65E6\u8B8A\u66F4\uFF0C\u7E7C\u627F\u5C31\u7121\u6CD5\u4F7F\u7528\u3002\u6309\u4E00\u4E0B\u300C\u91CD\u8A2D\u300D\u4EE5\u56DE\u5B58\u7E7C\u627F\u5167\u5BB9\u3002"},
        {"createClassP8IntroKey", "\u9078\u64C7\u6B64\u985E\u5225\u7684\u5BB9\u5668\u985E\u5225\u3002"},
        {"availableClassesKey", "\u53EF\u7528\u985E\u5225(&A)\uFF1A"},
        {"useTheseClassesKey", "\u4F7F\u7528\u9019\u4E9B\u985E\u5225(&U)\uFF1A"},
        {"invalidContainmentTitleKey", "\u7121\u6548\u7684\u5305\u542B"},
        {"containMoreThanSelfKey", "\u985E\u5225\u7121\u6CD5\u50C5\u5305\u542B\u5176\u672C\u8EAB\u3002\u8ACB\u81F3\u5C11\u65B0\u589E\u53E6\u4E00\u500B\u5176\u4ED6\u7684\u5BB9\u5668\u3002"},
        {"mustHaveContainmentKey", "\u6709\u6548\u7684\u985E\u5225\u8981\u6C42\u81F3\u5C11\u6709\u4E00\u500B\u53EF\u4F9B\u9078\u64C7\u7684\u5BB9\u5668\u7269\u4EF6\u985E\u578B\u3002\u8ACB\u81F3\u5C11\u9078\u64C7\u4E00\u500B\u5BB9\u5668\u3002"},
// Page9- Create Class Summary Page
        {"classFlags:Key", "\u985E\u5225\u65D7\u6A19\uFF1A"},
        {"clickFinishClassKey", "\u8981\u5EFA\u7ACB\u6B64\u985E\u5225\uFF0C\u8ACB\u6309\u300C\u5B8C\u6210\u300D\u3002"},
        {"containmentKey", "\u5305\u542B\uFF1A"},
        {"createClassP9IntroKey", "\u5C07\u8981\u5EFA\u7ACB\u7684\u65B0\u985E\u5225\u7684\u6458\u8981\uFF1A"},
        {"inheritanceKey", "\u627f\u8972\uFF1A"},
        {"mandatoryAttribKey", "\u5F37\u5236\u5C6C\u6027\uFF1A"},
        {"namingAttribKey", "\u547D\u540D\u5C6C\u6027\uFF1A"},
        {"optionalAttribKey", "\u9078\u64C7\u6027\u5C6C\u6027"},
        {"creationFailureErrorKey", "\u5EFA\u7ACB\u985E\u5225\u6642\u767C\u751F\u932F\u8AA4\u3002\u8ACB\u91CD\u65B0\u6AA2\u67E5\u985E\u5225\u7684\u5B9A\u7FA9\u3002"},
        
//  Attribute Information Dialog Keys
        {"attrInfoCaptionKey", "\u5C6C\u6027\u8CC7\u8A0A"},
        {"attributeColumnHeaderKey", "\u5C6C\u6027\u540D\u7A31"},
        {"classesUsingAttribKey", "\u4F7F\u7528\u5C6C\u6027\u7684\u985E\u5225(&C)\uFF1A"},
        {"mandatoryColumnHeaderKey", "\u5F37\u5236"},
        {"namingColumnHeaderKey", "\u547D\u540D\u4E2D"},
        {"addAttribKey", "\u65B0\u589E\u5C6C\u6027(&D)..."},
    	{"attributesLabelKey", "\u5C6C\u6027"},
//  Class Information Dialog Keys
        {"classInheritKey", "\u985E\u5225\u627f\u8972"},
        {"classManagerCaptionKey", "\u985E\u5225\u7BA1\u7406\u54E1"},
        {"containedByKey", "\u80FD\u88AB\u5305\u542B\u65BC(&C)\uFF1A"},
//  Sort Attributes Dialog Keys
        {"infoKey", "\u6392\u5E8F\u5C6C\u6027"},
        {"mandatoryMenuItemKey", "\u6309\u7167\u5F37\u5236\u6027\u6392\u5E8F"},
        {"nameMenuItemKey", "\u6309\u7167\u540D\u7A31\u6392\u5E8F"},
        {"namingMenuItemKey", "\u6309\u7167\u540D\u7A31\u6392\u5E8F"},
        {"objectClassMenuItemKey", "\u6309\u7167\u7269\u4EF6\u985E\u5225\u6392\u5E8F"},
        {"sortAttribKey", "\u6392\u5E8F\u5C6C\u6027(&O)"},
//  Delete Menu
        {"deleteAttrTitleKey", "\u522A\u9664\u5C6C\u6027"},
        {"deleteAttrWarningKey", "\u522A\u9664\u6B64\u5C6C\u6027\u5F8C\u4FBF\u7121\u6CD5\u6062\u5FA9\u3002\n\u60A8\u8981\u7E7C\u7E8C\u9032\u884C\u55CE\uFF1F"},
        {"deleteClassTitleKey", "\u522A\u9664\u985E\u5225"},
        {"deleteClassWarningKey", "\u522A\u9664\u6B64\u985E\u5225\u5F8C\u4FBF\u7121\u6CD5\u6062\u5FA9\u3002\n\u60A8\u8981\u7E7C\u7E8C\u9032\u884C\u55CE\uFF1F"},
        {"deleteClassErrorTitle", "\u522A\u9664\u985E\u5225\u767C\u751F\u932F\u8AA4"},
        {"deleteAttrErrorTitle", "\u522A\u9664\u5C6C\u6027\u767C\u751F\u932F\u8AA4"},
        {"classInUseErrorKey", "\u7121\u6CD5\u522A\u9664\u6B64\u985E\u5225\u56E0\u70BA\u53E6\u4E00\u500B\u985E\u5225\u6B63\u5728\u4F7F\u7528\u5B83\u3002"},
        {"attrInUseErrorKey", "\u7121\u6CD5\u522A\u9664\u6B64\u5C6C\u6027\u56E0\u70BA\u985E\u5225\u5B9A\u7FA9\u6B63\u5728\u4F7F\u7528\u5B83\u3002"},
//  Menu item descriptions
        {"schemaMenuSnapinKey", "\u7DB1\u8981\u7BA1\u7406\u54E1(&S)..."},
        {"schemaMenuSnapinNameKey", "NDS \u7DB1\u8981"},
        {"schemaMenuSnapinDescriptionKey", "NDS \u7DB1\u8981"},
        {"menuLocationKey", "\u5DE5\u5177"},
        {"createKey", "\u5EFA\u7ACB(&C)..."},
        {"deleteKey", "\u522A\u9664(&D)..."},
        {"infoKey", "\u8CC7\u8A0A(&I)..."},
        {"menuLocationKey", "\u5DE5\u5177"},
        {"schemaMenuSnapinKey", "\u7DB1\u8981\u7BA1\u7406\u54E1(&S)..."},
        {"schemaMenuSnapinNameKey", "NDS \u7DB1\u8981"},
        {"schemaMenuSnapinDescriptionKey", "NDS \u7DB1\u8981"},
        
        {"addKey", "\u65B0\u589E(&A)..."},
        {"attributeListLabelFormatKey", "\u5C6C\u6027 ({0})(&A)\uFF1A"},
        {"classListLabelFormatKey", "\u985E\u5225 ({0})(&L)\uFF1A"},
        {"addAttributeCaptionKey", "\u65B0\u589E\u9078\u64C7\u6027\u7684\u5C6C\u6027"},
        {"attributesLabelKey", "\u5C6C\u6027"},
        {"classesLabelKey", "\u985E\u5225"},
        
        {"schemaDialogTitleKey", "\u7DB1\u8981\u7BA1\u7406\u54E1"},
    };
}
