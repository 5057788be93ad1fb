/*
 * Holds the top-level settings of an installer tree: which screen classes to show, whether
 * optional screens are enabled, help file names, screen titles, log level, install mode and
 * overwrite policy. Values start from constructor defaults. initialize can override them from the
 * response file under this node's ID, and saveSettingsToResponseFile writes them back under the
 * same keys. A name-based attribute interface (getAttrCount, getAttrItem, setAttribute,
 * getAttribute) exposes the same fields and passes unknown names or indices to the superclass.
 * Screens are built by reflection from the stored class names on first request and cached in
 * transient fields, so after deserialization they are rebuilt on demand.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.BitSet;
import java.util.Vector;

/**
* This is to be the root node object
*
*/

public class RootNode extends InstallContainer implements Serializable, RootNodeProxy
{
	/**
	 * Fixed stream identifier. Changing it makes RootNode streams written with the old value fail
	 * to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 6192921282157749459L;
/* ATTRIBUTE DATA SECTION */
	String choiceScreen,
		   summaryScreen,
		   welcomeScreen,
		   licenseAgreementScreen, 
		   customChoiceScreen,
		   languageScreen,
		   wizardScreen,
		   closeScreen,
		   licenseEnvelopeScreen;

	/**
	 * The constructor sets all six flags to true, and initialize may replace each one from the
	 * response file. The plain getters unbox these values; only getAllowStatusBar substitutes true
	 * when its field is null.
	 */
	Boolean allowCustomization,
			allowLicenseAgreement,
			allowSummary,
			allowReadme,
			allowCloseScreen,
			allowStatusBar;

	/**
	 * Constructor defaults are an image file name, "license.txt" and "readme.html"; each may be
	 * overridden by initialize.
	 */
	String  defaultImage,
			licenseAgreeFile,
			readmeFile;

	/**
	 * Each holds a message key or text, and the getters resolve it through getMessage(). The
	 * constructor supplies keys; initialize replaces a key with whatever string the response file
	 * holds.
	 */
	TranslatableString welcomeScreenText , customizeScreenTitle, welcomeScreenTitle ;

	/**
	 * Defaults to the literal "none" in the constructor.
	 */
	String licensePath;

	/**
	 * Created on the first registerVendorName call for an unshared string. It keeps one shared
	 * VendorString per distinct string value, in insertion order.
	 */
	LinkArray vendorNames;

	/**
	 * Defaults to 4. getLogLevel unboxes it, and setLogLevel replaces it with a new Integer.
	 */
	Integer logLevel;
	/**
	 * Parsed from the response file with Boolean(String), so only a case-insensitive "true" yields
	 * true.
	 */
	Boolean showWelcomeScreen;
	/**
	 * Defaults to true and is exposed through getInstallSilentModeOverwrite.
	 */
	Boolean installSilentModeOverwrite;
	/**
	 * Defaults to false. In initialize it can force allowCloseScreen to false when the response
	 * file gives no allowCloseScreen value.
	 */
	Boolean silent;
	/**
	 * Defaults to true and is returned by getOverwriteConfigFile.
	 */
	Boolean installSilentModeOverwriteConfigFile;//Indicates whether to overwrite the config file.

	//Help files
	String welcomeScreenHelp, summaryScreenHelp, licAgreeScreenHelp, choiceScreenHelp, filterScreenHelp, locationScreenHelp, 
		   licEnvScreenHelp, customizeScreenHelp;
		   
	//Titles
	TranslatableString licEnvScreenTitle, summaryScreenTitle, licAgreeScreenTitle,
					   locationScreenTitle, choiceScreenTitle;
	/**
	 * Meant to hold one of the four constants below. getAttribute and getInstallMode both fall
	 * back to PRODUCT_INSTALL when the field is null. initialize parses any integer text without
	 * range checking.
	 */
	Integer installMode;
	/**
	 * UPGRADE, NEW_INSTALL, PRODUCT_INSTALL and PATCH_INSTALL take the values 0 to 3.
	 * PRODUCT_INSTALL is the constructor and null default.
	 */
	public static final int UPGRADE			= 0;
	public static final int NEW_INSTALL		= 1;
	public static final int PRODUCT_INSTALL = 2;
	public static final int PATCH_INSTALL	= 3;

	/**
	 * Defaults to false; the getter restores false if the field is null.
	 */
	Boolean overWriteNewerFile;
	/**
	 * Defaults to true; the getter restores true if the field is null.
	 */
	Boolean overWriteNewerFilePrompt;
	
	/**
	 * It is not part of the attribute list or the response file. The constructor sets V141, and
	 * getDBVersion returns V13 when the field is null, for example after reading a stream that did
	 * not contain it.
	 */
	Integer dbVersion;
	/**
	 * Fixed version numbers compared through getDBVersion; V141 is the constructor default and V13
	 * the null fallback.
	 */
	public static final int V141 = 141;
	public static final int V13 = 13;

/* STATIC ATTRIBUTE SECTION */
	private static ClassInfo attributeList[] = null;

	/**
	 * Builds the static descriptor table shared by all RootNode instances. It pairs each attribute
	 * name handled by setAttribute/getAttribute with its value class. Class.forName is why
	 * ClassNotFoundException is declared.
	 */
	private static void  checkAndInitAttributeList() throws ClassNotFoundException
	{
		// Built once on first use; later calls leave the existing array untouched.
		if (attributeList == null)
		{
			// The length 43 feeds getAttrCount directly. Adding an attribute means growing this
			// array and adding a matching assignment, or the new slot is returned as null by
			// getAttrItem.
			attributeList = new ClassInfo[43];

			// Each name string must match the one tested in setAttribute and getAttribute exactly,
			// because callers use it as the key for those methods.
			attributeList[0] = new ClassInfo("choiceScreen", Class.forName("java.lang.String"), null, null);
			attributeList[1] = new ClassInfo("summaryScreen", Class.forName("java.lang.String"), null, null);
			attributeList[2] = new ClassInfo("welcomeScreen", Class.forName("java.lang.String"), null, null);
			attributeList[3] = new ClassInfo("licenseAgreementScreen", Class.forName("java.lang.String"), null, null);
			attributeList[4] = new ClassInfo("customChoiceScreen", Class.forName("java.lang.String"), null, null);
			attributeList[5] = new ClassInfo("languageScreen", Class.forName("java.lang.String"), null, null);
			attributeList[6] = new ClassInfo("allowCloseScreen", Class.forName("java.lang.Boolean"), null, null);
			attributeList[7] = new ClassInfo("wizardScreen", Class.forName("java.lang.String"), null, null);
			attributeList[8] = new ClassInfo("closeScreen", Class.forName("java.lang.String"), null, null);
			attributeList[9] = new ClassInfo("licenseEnvelopeScreen", Class.forName("java.lang.String"), null, null);
			attributeList[10] = new ClassInfo("logLevel", Class.forName("java.lang.Integer"), null, null);
			attributeList[11] = new ClassInfo("showWelcomeScreen", Class.forName("java.lang.Boolean"), null, null);
			attributeList[12] = new ClassInfo("installSilentModeOverwrite", Class.forName("java.lang.Boolean"), null, null);
			attributeList[13] = new ClassInfo("silent", Class.forName("java.lang.Boolean"), null, null);
			attributeList[14] = new ClassInfo("installSilentModeOverwriteConfigFile", Class.forName("java.lang.Boolean"), null, null);
			attributeList[15] = new ClassInfo("allowCustomization", Class.forName("java.lang.Boolean"), null, null);
			attributeList[16] = new ClassInfo("allowLicenseAgreement", Class.forName("java.lang.Boolean"), null, null);
			attributeList[17] = new ClassInfo("welcomeScreenText", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[18] = new ClassInfo("allowSummary", Class.forName("java.lang.Boolean"), null, null);
			attributeList[19] = new ClassInfo("defaultImage", Class.forName("java.lang.String"), null, null);
			attributeList[20] = new ClassInfo("licenseAgreeFile", Class.forName("java.lang.String"), null, null);
			attributeList[21] = new ClassInfo("readmeFile", Class.forName("java.lang.String"), null, null);
			attributeList[22] = new ClassInfo("welcomeScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[23] = new ClassInfo("licensePath", Class.forName("java.lang.String"), null, null);
			attributeList[24] = new ClassInfo("allowReadme", Class.forName("java.lang.Boolean"), null, null);
			attributeList[25] = new ClassInfo("welcomeScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[26] = new ClassInfo("summaryScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[27] = new ClassInfo("licAgreeScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[28] = new ClassInfo("choiceScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[29] = new ClassInfo("filterScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[30] = new ClassInfo("locationScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[31] = new ClassInfo("licEnvScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[32] = new ClassInfo("customizeScreenHelp", Class.forName("java.lang.String"), null, null);
			attributeList[33] = new ClassInfo("licEnvScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[34] = new ClassInfo("summaryScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[35] = new ClassInfo("licAgreeScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[36] = new ClassInfo("locationScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[37] = new ClassInfo("choiceScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[38] = new ClassInfo("allowStatusBar", Class.forName("java.lang.Boolean"), null, null);
			attributeList[39] = new ClassInfo("customizeScreenTitle", Class.forName("com.novell.application.install.TranslatableString"), null, null);
			attributeList[40] = new ClassInfo("installMode", Class.forName("java.lang.Integer"), null, null);
			attributeList[41] = new ClassInfo("overWriteNewerFile", Class.forName("java.lang.Boolean"), null, null);
			attributeList[42] = new ClassInfo("overWriteNewerFilePrompt", Class.forName("java.lang.Boolean"), null, null);
		}
	}

/* ATTRIBUTE INFORMATION SECTION */

public int getAttrCount() throws ClassNotFoundException 
{
	// Total index space is the superclass count plus this class's 43 entries. The superclass
	// entries come first.
	checkAndInitAttributeList();
	return attributeList.length + super.getAttrCount();
}
public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException
{
	checkAndInitAttributeList();
	// Recomputed on every call, so the boundary follows whatever the superclass currently reports.
	int superListSize = super.getAttrCount();
	
	// Indices below the superclass count, including negative ones, go to the superclass unchanged.
	if (index < superListSize) return super.getAttrItem(index);
	// Example: with a superclass count of 5, index 5 maps to attributeList[0] (choiceScreen), and
	// index 47 maps to attributeList[42] (overWriteNewerFilePrompt).
	if (index < superListSize + attributeList.length) return attributeList[index-superListSize];

	// Index 48 in the example above, or anything higher, gets null rather than an exception.
	return null;
}
/* ATTRIBUTE SET SECTION */
public void setAttribute(String name, Object value) 
{
	// Compares the name against each field in turn and casts value to that field's type. A wrong
	// type throws ClassCastException, and a null name throws NullPointerException at the first
	// equals. A null value is stored as-is.
	if (name.equals("choiceScreen")) {
	   choiceScreen = (String)value;
	   return ;
	}
	if (name.equals("summaryScreen")) {
	   summaryScreen = (String)value;
	   return ;
	}

	if (name.equals("welcomeScreen")) {
	   welcomeScreen = (String)value;
	   return ;
	}

	if (name.equals("licenseAgreementScreen")) {
	   licenseAgreementScreen = (String)value;
	   return ;
	}

	if (name.equals("customChoiceScreen")) {
	   customChoiceScreen = (String)value;
	   return ;
	}

	if (name.equals("languageScreen")) {
	   languageScreen = (String)value;
	   return ;
	}

	if (name.equals("wizardScreen")) {
	   wizardScreen = (String)value;
	   return ;
	}

	if (name.equals("closeScreen")) {
	   closeScreen = (String)value;
	   return ;
	}

	if (name.equals("licenseEnvelopeScreen")) {
	   licenseEnvelopeScreen = (String)value;
	   return ;
	}

	if (name.equals("logLevel")) {
	   logLevel = (Integer)value;
	   return ;
	}

	if (name.equals("showWelcomeScreen")) {
	   showWelcomeScreen = (Boolean)value;
	   return ;
	}

	if (name.equals("installSilentModeOverwrite")) {
	   installSilentModeOverwrite = (Boolean)value;
	   return ;
	}

	if (name.equals("silent")) {
	   silent = (Boolean)value;
	   return ;
	}

	if (name.equals("installSilentModeOverwriteConfigFile")) {
	   installSilentModeOverwriteConfigFile = (Boolean)value;
	   return ;
	}

	if (name.equals("allowCustomization")) {
	   allowCustomization = (Boolean)value;
	   return ;
	}

	if (name.equals("allowSummary")) {
	   allowSummary = (Boolean)value;
	   return ;
	}

	if (name.equals("allowReadme")) {
	   allowReadme = (Boolean)value;
	   return ;
	}

	if (name.equals("allowCloseScreen")) {
	   allowCloseScreen = (Boolean)value;
	   return ;
	}

	if (name.equals("allowLicenseAgreement")) {
	   allowLicenseAgreement = (Boolean)value;
	   return ;
	}

	if (name.equals("welcomeScreenText")) {
	   welcomeScreenText = (TranslatableString)value;
	   return ;
	}

	if (name.equals("welcomeScreenTitle")) {
	   welcomeScreenTitle = (TranslatableString)value;
	   return ;
	}	
	
	if (name.equals("customizeScreenTitle")) {
	   customizeScreenTitle = (TranslatableString)value;
	   return ;
	}
	if (name.equals("defaultImage")) {
	   defaultImage = (String)value;
	   return ;
	}

	if (name.equals("licenseAgreeFile")) {
	   licenseAgreeFile = (String)value;
	   return ;
	}

	if (name.equals("readmeFile")) {
	   readmeFile = (String)value;
	   return ;
	}

	if (name.equals("licensePath")) {
	   licensePath = (String)value;
	   return ;
	}

	//Help Strings
	if (name.equals("welcomeScreenHelp")) {
		welcomeScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("summaryScreenHelp")) {
		summaryScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("licAgreeScreenHelp")) {
		licAgreeScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("choiceScreenHelp")) {
		choiceScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("filterScreenHelp")) {
		filterScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("licEnvScreenHelp")) {
		licEnvScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("customizeScreenHelp")) {
		customizeScreenHelp = (String)value;
		return;
	}
	
	if (name.equals("locationScreenHelp")) {
		locationScreenHelp = (String)value;
		return;
	}
	
	//Screen Titles
	if (name.equals("licEnvScreenTitle")) {
		licEnvScreenTitle = (TranslatableString)value;
		return;
	}
	
	if (name.equals("summaryScreenTitle")) {
		summaryScreenTitle = (TranslatableString)value;
		return;
	}
	
	if (name.equals("licAgreeScreenTitle")) {
		licAgreeScreenTitle = (TranslatableString)value;
		return;
	}
	
	if (name.equals("locationScreenTitle")) {
		locationScreenTitle = (TranslatableString)value;
		return;
	}
	
	if (name.equals("choiceScreenTitle")) {
		choiceScreenTitle = (TranslatableString)value;
		return;
	}	
	if (name.equals("allowStatusBar")){
		allowStatusBar = (Boolean) value;
		return;
	}
	
	if (name.equals("installMode")) {
		installMode = (Integer)value;
		return;
	}
	
	if (name.equals("overWriteNewerFile")) {
		overWriteNewerFile = (Boolean)value;
		return;
	}
	
	if (name.equals("overWriteNewerFilePrompt")) {
		overWriteNewerFilePrompt = (Boolean)value;
		return;
	}
	// Names not matched above are handled by the superclass, so this class's fields take
	// precedence over any same-named superclass attribute.
	super.setAttribute(name, value);
}

/* ATTRIBUTE GET SECTION */
public Object getAttribute(String name) 
{
	// Mirrors setAttribute. A few branches below also write a default into the field when it is
	// null, so reading can change the node's state.
	if (name.equals("choiceScreen")) {
	   return (choiceScreen);
	}

	if (name.equals("summaryScreen")) {
	   return (summaryScreen);
	}

	if (name.equals("welcomeScreen")) {
	   return (welcomeScreen);
	}

	if (name.equals("licenseAgreementScreen")) {
	   return (licenseAgreementScreen);
	}

	if (name.equals("customChoiceScreen")) {
	   return (customChoiceScreen);
	}

	if (name.equals("languageScreen")) {
	   return (languageScreen);
	}

	if (name.equals("wizardScreen")) {
	   return (wizardScreen);
	}

	if (name.equals("closeScreen")) {
	   return (closeScreen);
	}

	if (name.equals("licenseEnvelopeScreen")) {
	   return (licenseEnvelopeScreen);
	}

	if (name.equals("logLevel")) {
	   return (logLevel);
	}

	if (name.equals("showWelcomeScreen")) {
	   return (showWelcomeScreen);
	}

	if (name.equals("installSilentModeOverwrite")) {
	   return (installSilentModeOverwrite);
	}

	if (name.equals("silent")) {
	   return (silent);
	}

	if (name.equals("installSilentModeOverwriteConfigFile")) {
	   return (installSilentModeOverwriteConfigFile);
	}

	if (name.equals("allowCustomization")) {
	   return (allowCustomization);
	}

	if (name.equals("allowSummary")) {
	   return (allowSummary);
	}

	if (name.equals("allowReadme")) {
	   return (allowReadme);
	}

	if (name.equals("allowCloseScreen")) {
	   return (allowCloseScreen);
	}

	if (name.equals("allowLicenseAgreement")) {
	   return (allowLicenseAgreement);
	}

	if (name.equals("welcomeScreenText")) {
	   return (welcomeScreenText);
	}
	
	if (name.equals("customizeScreenTitle")) {
	   return (customizeScreenTitle);
	}	
	
	if (name.equals("welcomeScreenTitle")) {
	   return (welcomeScreenTitle);
	}

	if (name.equals("defaultImage")) {
	   return (defaultImage);
	}

	if (name.equals("licenseAgreeFile")) {
	   return (licenseAgreeFile);
	}

	if (name.equals("readmeFile")) {
	   return (readmeFile);
	}

	if (name.equals("licensePath")) {
	   return (licensePath);
	}
	
	if (name.equals("welcomeScreenHelp")) {
		return welcomeScreenHelp;
	}
	
	if (name.equals("summaryScreenHelp")) {
		return summaryScreenHelp;
	}
	
	if (name.equals("licAgreeScreenHelp")) {
		return licAgreeScreenHelp;
	}
	
	if (name.equals("choiceScreenHelp")) {
		return choiceScreenHelp;
	}
	
	if (name.equals("filterScreenHelp")) {
		return filterScreenHelp;
	}
	
	if (name.equals("licEnvScreenHelp")) {
		return licEnvScreenHelp;
	}
	
	if (name.equals("customizeScreenHelp")) {
		// Restores "custom.html" if the field was cleared, for example by setAttribute with a null
		// value.
		if (customizeScreenHelp == null) customizeScreenHelp = "custom.html";
		return customizeScreenHelp;
	}
	
	if (name.equals("locationScreenHelp")) {
		return locationScreenHelp;
	}
	
	if (name.equals("licEnvScreenTitle")) {
		return licEnvScreenTitle;
	}
	
	if (name.equals("summaryScreenTitle")) {
		return summaryScreenTitle;
	}
	
	if (name.equals("licAgreeScreenTitle")) {
		return licAgreeScreenTitle;
	}
	
	if (name.equals("locationScreenTitle")) {
		return locationScreenTitle;
	}
	
	if (name.equals("choiceScreenTitle")) {
		return choiceScreenTitle;
	}	
	
	if (name.equals("allowStatusBar")){
		return allowStatusBar;
	}
	
	if (name.equals("installMode")) {
		// Same PRODUCT_INSTALL fallback as getInstallMode, so both paths report the same mode for
		// a null field.
		if (installMode == null) installMode = new Integer(PRODUCT_INSTALL);
		return installMode;
	}
	
	if (name.equals("overWriteNewerFile")) {
		// Falls back to false, matching the constructor and getOverWriteNewerFile.
		if (overWriteNewerFile == null) overWriteNewerFile = new Boolean(false);
		return overWriteNewerFile;
	}
	
	if (name.equals("overWriteNewerFilePrompt")) {
		// Falls back to true, matching the constructor and getOverWriteNewerFilePrompt.
		if (overWriteNewerFilePrompt == null) overWriteNewerFilePrompt = new Boolean(true);
		return overWriteNewerFilePrompt;
	}
	// Any name not matched above is resolved by the superclass.
	return(super.getAttribute(name));
}

/* CUSTOM CODE */
	public RootNode()
	{
		// Screen fields hold fully qualified class names. They are loaded with Class.forName only
		// when the matching get...Screen method is first called, so the class must exist only by
		// then.
		choiceScreen = "com.novell.application.install.ChoicePanel";
		summaryScreen = "com.novell.application.install.Summary";
		welcomeScreen = "com.novell.application.install.Welcome";
		licenseAgreementScreen = "com.novell.application.install.ProductLicenseAgreement";
		customChoiceScreen = "com.novell.application.install.CustomChoicePanel";
		languageScreen = "com.novell.application.install.SelectLanguage";
		wizardScreen = "com.novell.application.install.WizardFrame";
		closeScreen = "com.novell.application.install.CloseScreen";
		licenseEnvelopeScreen = "com.novell.application.install.LicenseEnvelope";
		// Except for silent, every Boolean switch starts as true. The screens are therefore shown
		// unless initialize or setAttribute turns them off.
		showWelcomeScreen = new Boolean(true);
		installSilentModeOverwrite = new Boolean(true);
		silent = new Boolean(false);
		installSilentModeOverwriteConfigFile = new Boolean(true);
		allowCustomization = new Boolean(true);
		allowLicenseAgreement = new Boolean(true);
		allowSummary = new Boolean(true);
		allowReadme  = new Boolean(true);
		allowCloseScreen = new Boolean(true);
		allowStatusBar = new Boolean(true);
		defaultImage = "Novell.gif";
		licenseAgreeFile = "license.txt";
		readmeFile = "readme.html";
		licensePath = "none";
		// Default log level; the meaning of the number is defined by the logging code that reads
		// getLogLevel.
		logLevel = new Integer(4);

		// Titles and texts start as message keys that TranslatableString resolves when a getter
		// calls getMessage(). Help entries below start as plain HTML file names.
		welcomeScreenTitle = new TranslatableString("$NIMsg:RootNode.welcomeScreenTitle");
		welcomeScreenText = new TranslatableString("$NIMsg:RootNode.welcomeScreenText");
		customizeScreenTitle = new TranslatableString("$NIMsg:RootNode.customizeScreenTitle");
		
		//Help files
		welcomeScreenHelp = "welcome.html";
		summaryScreenHelp = "summary.html";
		licAgreeScreenHelp = "licAgree.html";
		choiceScreenHelp = "choice.html";
		filterScreenHelp = "filter.html";
		locationScreenHelp = "location.html";
		licEnvScreenHelp = "license.html";
		customizeScreenHelp = "custom.html";
		
		//Titles
		summaryScreenTitle = new TranslatableString("$NIMsg:RootNode.summaryScreenTitle");
		licEnvScreenTitle = new TranslatableString("$NIMsg:RootNode.licEnvScreenTitle");
		licAgreeScreenTitle = new TranslatableString("$NIMsg:RootNode.licAgreeScreenTitle");
		locationScreenTitle = new TranslatableString("$NIMsg:RootNode.locationScreenTitle");
		choiceScreenTitle = new TranslatableString("$NIMsg:RootNode.choiceScreenTitle");
		
		// Constructor default mode, matching the null fallback used by both getters.
		installMode = new Integer(PRODUCT_INSTALL);
		
		// New nodes are stamped with V141, while a null field reads as V13 in getDBVersion.
		dbVersion = new Integer(V141);
		
		//Default status for the OverWriteNewerfiles and the prompt
		overWriteNewerFile = new Boolean(false);
		// The pair defaults to "do not overwrite newer files" with the prompt enabled; both
		// getters restore these values if a field is null.
		overWriteNewerFilePrompt = new Boolean(true);
		new BitSet();
	}

	/**
	 * Transient, so default deserialization leaves it null. readObject therefore creates a fresh
	 * one, which getCloseScreen needs for its message file.
	 */
	transient ToolKit toolKit = new ToolKit();

	/**
	 * Per-instance caches for the lazily built screens. They are transient, so they start out null
	 * after deserialization and are rebuilt on the next request.
	 */
	transient PropertyPanel ppchoiceScreen;
	transient PropertyPanel ppsummaryScreen;
	transient PropertyPanel ppwelcomeScreen;
	transient PropertyPanel pplicenseAgreementScreen;
	transient CustomChoicePanel ppcustomChoiceScreen;
	transient SelectLanguage pplanguageScreen;
	transient WizardFrame ppdriverScreen;
	transient javax.swing.JFrame ppcloseScreen;
	transient LicenseEnvelope pplicenseEnvelopeScreen;

	/**
	 * Checks the root's structural rules: it may have at most one child and must carry no
	 * destination or source locations. Both checks always run, so one call can log both problems;
	 * false is returned if either fails.
	 */
	public boolean   dbValidate(InstallLog log)
	{
 		boolean result = true;

 		// Two or more children fail; zero or one child passes.
 		if ( getChildCnt() > 1)
		{
			log.writeLogFile(this,
							 1,
							 4,
							 3,
							 (new PropertiesMsgFile()).getMessage("RootNode.RootNodeHasMultipleChildren"));
			result = false;
		}
		// Any nonzero destination count or a non-null source location fails the check.
		long destLocationCnt = getDestinationLocationCnt();
		InstallLocationProxy sourceLocation = getSourceLocation(false);
		if ((destLocationCnt != 0) || (sourceLocation != null) )
		{
			log.writeLogFile(this,
							 1,
							 4,
							 3,
							 (new PropertiesMsgFile()).getMessage("RootNode.RootNodeHasLocations"));
			result = false;
		}
		// True only when neither problem was logged.
		return result;
 	}

	/**
	 * The check is passed to the superclass only when node is an instance of both InstallProduct
	 * and InstallBundle. Every other node gets false without possibleChild being examined.
	 */
	public boolean   dbValidRelationship(InstallNodeProxy node, InstallNodeProxy possibleChild)
	{
		if ((node instanceof InstallProduct)&&(node instanceof InstallBundle))
		{
			return super.dbValidRelationship(node, possibleChild);
		}
		else
		{
			return false;
		}
	}


   /**
    * Unboxes the field, which the constructor sets to true and initialize may replace.
    */
   public boolean	getShowWelcomeScreen()
   {
		return(showWelcomeScreen.booleanValue());
	}

   /**
    * Relies on auto-unboxing of the Boolean field.
    */
   public boolean	getInstallSilentModeOverwrite()
   {
		return(installSilentModeOverwrite);
	}

   /**
    * Reports installSilentModeOverwriteConfigFile, which defaults to true.
    */
   public boolean 	getOverwriteConfigFile()
   {
		return(installSilentModeOverwriteConfigFile.booleanValue());
   }

   /**
    * Relies on auto-unboxing; the constructor default is false.
    */
   public boolean 	getSilent()
   {
		return(silent);
   }

	/**
	 * Replaces the stored level with a new Integer; no range check is applied.
	 */
	public void setLogLevel(int level)
	{
		logLevel = new Integer(level);
	}

	public int getLogLevel()
	{
		return(logLevel.intValue());
	}
	
	/**
	 * Writes PRODUCT_INSTALL into a null field before returning, so later reads see a stored
	 * value.
	 */
	public int getInstallMode(){
		if (installMode == null) installMode = new Integer(PRODUCT_INSTALL);
		return installMode.intValue();
	}
	
	/**
	 * Returns V141 for constructed nodes and V13 when the field is null.
	 */
	public int getDBVersion(){
		if (dbVersion == null) dbVersion = new Integer(V13);
		return dbVersion.intValue();
	}
	
	public boolean getAllowCustomization()
	{
		return allowCustomization.booleanValue();
	}
	
	public boolean getAllowSummary()
	{
		return allowSummary.booleanValue();
	}
	
	/**
	 * Lazily restores false so a null field never reaches booleanValue().
	 */
	public boolean getOverWriteNewerFile(){
		if (overWriteNewerFile == null) overWriteNewerFile = new Boolean(false);
		return overWriteNewerFile.booleanValue();
	}
	
	/**
	 * Lazily restores true, the constructor default.
	 */
	public boolean getOverWriteNewerFilePrompt(){
		if (overWriteNewerFilePrompt == null) overWriteNewerFilePrompt = new Boolean(true);
		return overWriteNewerFilePrompt.booleanValue();
	}
	
	public boolean getAllowReadme()
	{
		return allowReadme.booleanValue();
	}
	
	public boolean getAllowCloseScreen()
	{
		return allowCloseScreen.booleanValue();
	}
	
	/**
	 * Unlike the other allow... getters, this one repairs a null field to true first.
	 */
	public boolean getAllowStatusBar()
	{
		if (allowStatusBar == null) allowStatusBar = new Boolean (true);
		return allowStatusBar.booleanValue();
	}
	
	/**
	 * Returns the configured image file name; getImage delegates here.
	 */
	public String getDefaultImage(){
		   return(defaultImage);
	}
	
	public String getLicenseAgreeFile()
	{
		return licenseAgreeFile;
	}
	
	public String getReadmeFile()
	{
		return readmeFile;
	}
	
	public String getLicensePath()
	{
		return licensePath;
	}

	public boolean getAllowLicenseAgreement()
	{
		return allowLicenseAgreement.booleanValue();
	}
	
  
	/**
	 * Resolves the stored key or text through TranslatableString at each call.
	 */
	public String getWelcomeScreenText()
	{
		return (welcomeScreenText.getMessage());
	}
	
	public String getWelcomeScreenTitle()
	{
		return (welcomeScreenTitle.getMessage());
	}

	/**
	 * Rebuilds the default message key if the field is null, the same key the constructor uses.
	 */
	public String getCustomizeScreenTitle()
	{
		if ( customizeScreenTitle == null ) customizeScreenTitle = new TranslatableString("$NIMsg:RootNode.customizeScreenTitle");
		return customizeScreenTitle.getMessage();
	}
		
	public PropertyPanel getChoiceScreen()throws InstallException{
		throw new InstallException("Method not implemented");
	}
	
	/**
	 * Creates the panel on the first call with the class's public no-arg constructor via
	 * Class.newInstance, then returns the same cached object. Changing summaryScreen after that
	 * call has no effect on the cached panel.
	 */
	public PropertyPanel getSummaryScreen()throws InstallException
	{
		if (ppsummaryScreen == null)
		{
			try
			{
				// Loading, instantiating or casting problems (missing class, no accessible
				// constructor, wrong type) all surface as one InstallException wrapping the cause.
				ppsummaryScreen =(PropertyPanel)(Class.forName(summaryScreen).newInstance());
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (ppsummaryScreen);
	}

	/**
	 * Same lazy create-and-cache pattern as getSummaryScreen, using welcomeScreen as the class
	 * name.
	 */
	public PropertyPanel getWelcomeScreen()throws InstallException
	{
		if (ppwelcomeScreen == null)
		{
			try
			{
				ppwelcomeScreen =(PropertyPanel)(Class.forName(welcomeScreen).newInstance());
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (ppwelcomeScreen);
	}

	/**
	 * Same lazy pattern, building from licenseAgreementScreen.
	 */
	public PropertyPanel getLicenseAgreementScreen()throws InstallException
	{
		if (pplicenseAgreementScreen == null)
		{
			try
			{
				pplicenseAgreementScreen =(PropertyPanel)(Class.forName(licenseAgreementScreen).newInstance());
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (pplicenseAgreementScreen);
	}

	/**
	 * Same lazy pattern; the class named by customChoiceScreen must be a CustomChoicePanel or the
	 * cast fails and is wrapped.
	 */
	public CustomChoicePanel getCustomChoiceScreen()throws InstallException
	{
		if (ppcustomChoiceScreen == null)
		{
			try
			{
				ppcustomChoiceScreen =(CustomChoicePanel)(Class.forName(customChoiceScreen).newInstance());
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (ppcustomChoiceScreen);
	}

	/**
	 * Builds the language screen once, passing the language list to a one-argument constructor.
	 * The list given on later calls is ignored because the cached screen is returned.
	 */
	public SelectLanguage getLanguageScreen(Vector languages)throws InstallException
	{
		if (pplanguageScreen == null)
		{
			try
			{
				Class c = Class.forName(languageScreen);
				Object[] params = new Object[]{languages};
				// The parameter type is the runtime class of languages, so the screen class needs
				// a public constructor declared for exactly that class (Vector when a plain Vector
				// is passed). A null list throws NullPointerException here, which is wrapped in
				// InstallException.
				Class[] types = new Class[]{languages.getClass()};
				Constructor cons = c.getConstructor(types);
				pplanguageScreen = (SelectLanguage) cons.newInstance(params);
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (pplanguageScreen);
	}

	/**
	 * Same lazy pattern for the wizard frame, built from wizardScreen.
	 */
	public WizardFrame getDriverScreen()throws InstallException{
		if (ppdriverScreen == null)
		{
			try {
				ppdriverScreen =(WizardFrame)(Class.forName(wizardScreen).newInstance());
			} catch (Exception e){
				throw new InstallException(e);
			}
		}
		return (ppdriverScreen);
	}
	
	/**
	 * Builds the closing frame once through a (String, String) constructor taking the completion
	 * message and a product name. product is read only on the first call and only in the
	 * start-type-1 branch.
	 */
	public javax.swing.JFrame getCloseScreen(InstallNodeProxy product) throws InstallException
	{
		if (ppcloseScreen == null)
		{
			try
			{
				PropertiesMsgFile msgFile = toolKit.getMsgFile();

				Object[] params = null;
				String p1 = new String();
				String p2 = new String();
				// Both entries are String.class, so the close-screen class must declare a public
				// constructor taking exactly two Strings.
				Class[] types = new Class[]{p1.getClass(), p2.getClass()};
				String completeMessage = msgFile.getMessage("Driver.InstallComplete");
				String productName;
				// When the driver's start type is 1, the name comes from the given product. Any
				// other start type uses a generic message instead.
				if (Driver.getInstance().getStartType() == 1)
				{
					productName = product.getDescriptiveName();
					// Falls back to the display name when the product has no descriptive name.
					if (productName == null) productName = product.getDisplayName();
				}
				else
				{
					productName = msgFile.getMessage("FeButton.InstallProduct");
				}
				params = new Object[]{completeMessage, productName};
				
				// The class name may have been replaced by initialize from the response file.
				Class c = Class.forName(closeScreen);
				Constructor cons = c.getConstructor(types);
				ppcloseScreen = (javax.swing.JFrame) cons.newInstance( params );
			}
			catch (Exception e)
			{
				throw new InstallException(e);
			}
		}
		return (ppcloseScreen);
	}

	/**
	 * Unlike the other screen getters, failures are not thrown. If the configured class cannot be
	 * loaded, built or cast, a default LicenseEnvelope is created and cached instead.
	 */
	public LicenseEnvelope getLicenseEnvelopeScreen()
	{
		if (pplicenseEnvelopeScreen == null)
		{
			try {
				pplicenseEnvelopeScreen = (LicenseEnvelope)(Class.forName(licenseEnvelopeScreen).newInstance());
			} catch (Exception e)
			{
				pplicenseEnvelopeScreen = new LicenseEnvelope();
			}
		}
		return(pplicenseEnvelopeScreen);
	}


  /**
   * @param vendorString the string to be registered as a possible vendor name
   * @return the vendorString to be used (it may match the incoming string)
   */

	public VendorStringProxy registerVendorName(VendorStringProxy vendorString)
	{
		// A string already marked shared is assumed to be registered and is returned unchanged
		// without consulting the list.
		if ( vendorString.isShared() )
		{
			return( vendorString );
		}

		if ( vendorNames == null ) vendorNames = new LinkArray();
		VendorStringProxy registered;

		// Linear search by string equality, so two distinct objects with text "X" resolve to the
		// first registered "X".
		for (int i=0 ; i < vendorNames.size(); i++)
		{
			registered = (VendorString)vendorNames.get(i);
			if (registered.getString().equals( vendorString.getString() ))
			{
				return( registered );
			}
		}

		// The new entry is a copy of the incoming text, not the caller's object. It is marked
		// shared so that passing it back returns immediately at the first check.
		registered = new VendorString( vendorString.getString());
		registered.setShared(true);

		vendorNames.add(registered);

		return( registered );
	}

	/**
	 * Applies response-file overrides to fields already set by the constructor or deserialization.
	 * A key missing from the response file leaves the current value untouched.
	 */
	public void initialize(){
		//Override the welcome screen, etc. with values from the response file.
		String responseWelcomeScreen = null;
		String responseChoiceScreen = null;
		String responseSummaryScreen = null;
		// All lookups use this node's ID as the section, the same ID that
		// saveSettingsToResponseFile writes under.
		String nodeID = this.getNodeID();
		ResponseFile responseFile = Driver.getInstance().getResponseFile();

		responseWelcomeScreen = responseFile.getString(nodeID, "welcomeScreen");
		if(responseWelcomeScreen != null){
			welcomeScreen = responseWelcomeScreen;
		}

		responseChoiceScreen = responseFile.getString(nodeID, "choiceScreen");
		if(responseChoiceScreen != null){
			choiceScreen = responseChoiceScreen;
		}

		responseSummaryScreen = responseFile.getString(nodeID, "summaryScreen");
		if(responseSummaryScreen != null){
			summaryScreen = responseSummaryScreen;
		}

		String responseLicenseAgreementScreen = responseFile.getString(nodeID, "licenseAgreementScreen");
		if(responseLicenseAgreementScreen != null){
			licenseAgreementScreen = responseLicenseAgreementScreen;
		}

		String responseLanguageScreen = responseFile.getString(nodeID, "languageScreen");
		if(responseLanguageScreen != null){
			languageScreen  = responseLanguageScreen;
		}

		String responseCustomChoiceScreen = responseFile.getString(nodeID, "customChoiceScreen");
		if(responseCustomChoiceScreen != null){
			customChoiceScreen = responseCustomChoiceScreen;
		}

		String responseWizardScreen = responseFile.getString(nodeID, "wizardScreen");
		if(responseWizardScreen != null){
			wizardScreen = responseWizardScreen;
		}

		String responseLicenseEnvelopeScreen = responseFile.getString(nodeID, "licenseEnvelopeScreen");
		if(responseLicenseEnvelopeScreen != null){
			licenseEnvelopeScreen = responseLicenseEnvelopeScreen;
		}

		String responseCloseScreen = responseFile.getString(nodeID, "closeScreen");
		if(responseCloseScreen != null){
			closeScreen  = responseCloseScreen;
		}

		String responseSilent = responseFile.getString(nodeID, "silent");
		if(responseSilent != null){
			// Boolean(String) yields true only for a case-insensitive "true", so "yes" or "1"
			// becomes false.
			silent  = new Boolean(responseSilent );
		}

		String responseWelcome = responseFile.getString(nodeID, "showWelcomeScreen");
		if(responseWelcome != null){
			showWelcomeScreen = new Boolean(responseWelcome);
		}

		String responseInstallSilentModeOverwrite = responseFile.getString(nodeID, "installSilentModeOverwrite");
		if(responseInstallSilentModeOverwrite != null){
			installSilentModeOverwrite = new Boolean(responseInstallSilentModeOverwrite);
		}

		String responseInstallSilentModeOverwriteConfigFile = responseFile.getString(nodeID, "installSilentModeOverwriteConfigFile");
		if(responseInstallSilentModeOverwriteConfigFile != null){
			installSilentModeOverwriteConfigFile = new Boolean(responseInstallSilentModeOverwriteConfigFile);
		}

		String responseAllowCustomization    = responseFile.getString(nodeID, "allowCustomization");
		if(responseAllowCustomization != null){
			allowCustomization = new Boolean(responseAllowCustomization);
		}

		String responseAllowSummary = responseFile.getString(nodeID, "allowSummary");

		if (responseAllowSummary != null){
			allowSummary = new Boolean(responseAllowSummary);
		}

		String responseAllowReadme = responseFile.getString(nodeID, "allowReadme");
		if (responseAllowReadme != null){
			allowReadme = new Boolean(responseAllowReadme);
		}

		String responseAllowCloseScreen = responseFile.getString(nodeID, "allowCloseScreen");
		
		// An explicit response value always wins. Only when the key is absent does silent mode
		// decide.
		if (responseAllowCloseScreen != null){
			allowCloseScreen = new Boolean(responseAllowCloseScreen);
		} else{

			// Uses silent as already updated from the response file above, so this step must stay
			// after the silent lookup. Example: silent=true with no allowCloseScreen key sets it
			// to false, and otherwise the driver's silent mode can still turn it off.
			if (silent){
				allowCloseScreen = new Boolean(false);
			} else if (Driver.getInstance().getSilentMode()){
				allowCloseScreen = new Boolean(false);
			} 		
		}

		String responseAllowStatusBar = responseFile.getString(nodeID, "allowStatusBar");
		
		if (responseAllowStatusBar != null){
			allowStatusBar = new Boolean(responseAllowStatusBar);
		}

		String responseAllowLicenseAgreement = responseFile.getString(nodeID, "allowLicenseAgreement");
		if(responseAllowLicenseAgreement != null){
			allowLicenseAgreement = new Boolean(responseAllowLicenseAgreement);
		}

		String responseWelcomeScreenText = responseFile.getString(nodeID, "welcomeScreenText");
		if(responseWelcomeScreenText != null){
			// The response text becomes the TranslatableString content directly, replacing the
			// constructor's message key.
			welcomeScreenText = new TranslatableString(responseWelcomeScreenText);
		}

		String responseWelcomeScreenTitle = responseFile.getString(nodeID, "welcomeScreenTitle");
		if(responseWelcomeScreenTitle != null){
			welcomeScreenTitle = new TranslatableString(responseWelcomeScreenTitle);
		}

		String responseCustomizeScreenTitle = responseFile.getString(nodeID, "customizeScreenTitle");
		if(responseCustomizeScreenTitle != null){
			customizeScreenTitle = new TranslatableString(responseCustomizeScreenTitle);
		}	
		
		String responseDefaultImage = responseFile.getString(nodeID, "defaultImage");
		if(responseDefaultImage != null){
			defaultImage = responseDefaultImage;
		}

		String responseLicenseAgreeFile = responseFile.getString(nodeID, "licenseAgreeFile");
		if(responseLicenseAgreeFile != null){
			licenseAgreeFile = responseLicenseAgreeFile;
		}

		String responseReadmeFile = responseFile.getString(nodeID, "readmeFile");
		if(responseReadmeFile != null){
			readmeFile = responseReadmeFile;
		}

		String responseLicensePath = responseFile.getString(nodeID, "licensePath");
		if(responseLicensePath != null){
			licensePath = responseLicensePath;
		}
		
		//Help files
		String responseWelcomeHelp = responseFile.getString(nodeID, "welcomeScreenHelp");
		if (responseWelcomeHelp != null){
			welcomeScreenHelp = responseWelcomeHelp;
		}
		
		String responseSummaryHelp = responseFile.getString(nodeID, "summaryScreenHelp");
		if (responseSummaryHelp != null){
			summaryScreenHelp = responseSummaryHelp;
		}
		
		String responseLicAgreeHelp = responseFile.getString(nodeID, "licAgreeScreenHelp");
		if (responseLicAgreeHelp != null){
			licAgreeScreenHelp = responseLicAgreeHelp;
		}
		
		String responseChoiceHelp = responseFile.getString(nodeID, "choiceScreenHelp");
		if (responseChoiceHelp != null){
			choiceScreenHelp = responseChoiceHelp;
		}
		
		String responseFilterHelp = responseFile.getString(nodeID, "filterScreenHelp");
		if (responseFilterHelp != null){
			filterScreenHelp = responseFilterHelp;
		}
		
		String responseLicEnvHelp = responseFile.getString(nodeID, "licEnvScreenHelp");
		if (responseLicEnvHelp != null){
			licEnvScreenHelp = responseLicEnvHelp;
		}
		
		String responseCustomizeHelp = responseFile.getString(nodeID, "customizeScreenHelp");
		if (responseCustomizeHelp != null){
			customizeScreenHelp = responseCustomizeHelp;
		}
		
		String reponseLocationHelp = responseFile.getString(nodeID, "locationScreenHelp");
		if (reponseLocationHelp != null){
			locationScreenHelp = reponseLocationHelp;
		}
		
		//Screen Titles
		String responseLicEnvTitle = responseFile.getString(nodeID, "licEnvScreenTitle");
		if (responseLicEnvTitle != null){
			licEnvScreenTitle = new TranslatableString(responseLicEnvTitle);
		}
		
		String responseSummaryTitle = responseFile.getString(nodeID, "summaryScreenTitle");
		if (responseSummaryTitle != null){
			summaryScreenTitle = new TranslatableString(responseSummaryTitle);
		}
		
		String responseLicAgreeTitle = responseFile.getString(nodeID, "licAgreeScreenTitle");
		if (responseLicAgreeTitle != null){
			licAgreeScreenTitle = new TranslatableString(responseLicAgreeTitle);
		}
		
		String responseLocationTitle = responseFile.getString(nodeID, "locationScreenTitle");
		if (responseLocationTitle != null){
			locationScreenTitle = new TranslatableString(responseLocationTitle);
		}
		
		String responseChoiceTitle = responseFile.getString(nodeID, "choiceScreenTitle");
		if (responseChoiceTitle != null){
			choiceScreenTitle = new TranslatableString(responseChoiceTitle);
		}
		
		String responseInstallMode = responseFile.getString(nodeID, "installMode");
		if (responseInstallMode != null){
			// Integer(String) throws NumberFormatException on non-numeric text such as "upgrade";
			// nothing here catches it.
			installMode = new Integer(responseInstallMode);
		}
		
		String responseOverWriteNewerFile = responseFile.getString(nodeID, "overWriteNewerFile");
		if (responseOverWriteNewerFile != null){
			overWriteNewerFile = new Boolean(responseOverWriteNewerFile);
		}
		
		String responseOverWriteNewerFilePrompt = responseFile.getString(nodeID, "overWriteNewerFilePrompt");
		if (responseOverWriteNewerFilePrompt != null){
			overWriteNewerFilePrompt = new Boolean(responseOverWriteNewerFilePrompt);
		}
	}//end initialize


	/**
	 * Writes every setting that initialize reads, under the same keys and node ID, after the
	 * superclass has saved its own entries.
	 */
	public void saveSettingsToResponseFile(){

		//Save the defined values (read back by initialize above).
		super.saveSettingsToResponseFile();

		String nodeID = this.getNodeID();
		ResponseFile responseFile = Driver.getInstance().getResponseFile();
		responseFile.putString(nodeID, "welcomeScreen", welcomeScreen);
		responseFile.putString(nodeID, "choiceScreen", choiceScreen);
		responseFile.putString(nodeID, "summaryScreen", summaryScreen);
		responseFile.putString(nodeID, "licenseAgreementScreen", licenseAgreementScreen);
		responseFile.putString(nodeID, "languageScreen", languageScreen);
		responseFile.putString(nodeID, "customChoiceScreen", customChoiceScreen);
		responseFile.putString(nodeID, "wizardScreen", wizardScreen);
		responseFile.putString(nodeID, "licenseEnvelopeScreen", licenseEnvelopeScreen);
		responseFile.putString(nodeID, "closeScreen", closeScreen);
		// Boolean values are stored as "true"/"false", which initialize parses back with
		// Boolean(String).
		responseFile.putString(nodeID, "silent", silent.toString());
		responseFile.putString(nodeID, "showWelcomeScreen", showWelcomeScreen.toString());
		responseFile.putString(nodeID, "installSilentModeOverwrite", installSilentModeOverwrite.toString());
		responseFile.putString(nodeID, "installSilentModeOverwriteConfigFile", installSilentModeOverwriteConfigFile.toString());
		responseFile.putString(nodeID, "allowCustomization", allowCustomization.toString());
		responseFile.putString(nodeID, "allowSummary", allowSummary.toString());
		responseFile.putString(nodeID, "allowReadme", allowReadme.toString());
		responseFile.putString(nodeID, "allowCloseScreen", allowCloseScreen.toString());
		// Skipped when null so that toString is not called on a missing value; on the next load
		// the constructor default of true then applies.
		if (allowStatusBar != null ) 
			responseFile.putString(nodeID, "allowStatusBar", allowStatusBar.toString());
		responseFile.putString(nodeID, "allowLicenseAgreement", allowLicenseAgreement.toString());
		// Stores the getMessage() result rather than the key. initialize later wraps that stored
		// string in a new TranslatableString.
		responseFile.putString(nodeID, "welcomeScreenText", welcomeScreenText.getMessage());
		responseFile.putString(nodeID, "welcomeScreenTitle", welcomeScreenTitle.getMessage());
		if ( customizeScreenTitle != null )
			responseFile.putString(nodeID, "customizeScreenTitle", customizeScreenTitle.getMessage());

		responseFile.putString(nodeID, "defaultImage", defaultImage);
		responseFile.putString(nodeID, "licenseAgreeFile", licenseAgreeFile);
		responseFile.putString(nodeID, "readmeFile", readmeFile);
		responseFile.putString(nodeID, "licensePath", licensePath);
		
		//Help Strings
		responseFile.putString(nodeID, "welcomeScreenHelp", welcomeScreenHelp);
		responseFile.putString(nodeID, "summaryScreenHelp", summaryScreenHelp);
		responseFile.putString(nodeID, "licAgreeScreenHelp", licAgreeScreenHelp);
		responseFile.putString(nodeID, "choiceScreenHelp", choiceScreenHelp);
		responseFile.putString(nodeID, "filterScreenHelp", filterScreenHelp);
		responseFile.putString(nodeID, "licEnvScreenHelp", licEnvScreenHelp);
		responseFile.putString(nodeID, "customizeScreenHelp", customizeScreenHelp);
		responseFile.putString(nodeID, "locationScreenHelp", locationScreenHelp);
		
		//Screen Titles
		responseFile.putString(nodeID, "licEnvScreenTitle", licEnvScreenTitle.getMessage());
		responseFile.putString(nodeID, "summaryScreenTitle", summaryScreenTitle.getMessage());
		responseFile.putString(nodeID, "licAgreeScreenTitle", licAgreeScreenTitle.getMessage());
		responseFile.putString(nodeID, "locationScreenTitle", locationScreenTitle.getMessage());
		responseFile.putString(nodeID, "choiceScreenTitle", choiceScreenTitle.getMessage());
		
		// These three may be null (for example after setAttribute with null) and are written only
		// when set.
		if (installMode != null) responseFile.putString(nodeID, "installMode", installMode.toString());
		if (overWriteNewerFile != null) responseFile.putString(nodeID, "overWriteNewerFile", overWriteNewerFile.toString());
		if (overWriteNewerFilePrompt != null) responseFile.putString(nodeID, "overWriteNewerFilePrompt", overWriteNewerFilePrompt.toString());
	}

	// Return the default image.
	public String getImage() {
		return getDefaultImage();
	}
    /**
     * Returns the cached serial copy if one exists; otherwise it builds an IpRootNode, copies
     * attributes into it, applies custom serialization and caches the result. Later changes to
     * this node are not reflected in an already cached copy.
     */
    public InstallObjectProxy serialClone()
    {
    	if (serialIpObject != null) return serialIpObject;

		IpRootNode ret = new IpRootNode();

		// Attributes are filled before serializeCustom runs; keep this order when adding steps.
		fillAttributes( ret ) ;

		serializeCustom( ret );
		serialIpObject = ret;
		return ( ret );
	}
	
	/**
	  * Restores the default fields and recreates the transient tool kit.
	  *
	  */
	private void readObject(java.io.ObjectInputStream in) throws IOException,ClassNotFoundException,ProfileException{
		// Restores the non-transient fields, then recreates the transient toolKit that default
		// deserialization leaves null. Screen caches are left null and rebuilt on demand.
		in.defaultReadObject();
		toolKit = new ToolKit();
	}
}
