/*
 * Holds the fixed string keys the reporting viewer uses to look up its localized text and layout
 * resources, grouped by the dialog, menu or snap-in that uses them. The class has only public
 * static final String constants initialized from literals. Each is therefore a constant variable
 * whose value is fixed into every class that names it, so classes that refer to a changed value
 * must be rebuilt along with this one. All values in the class are distinct, so no two fields
 * resolve to the same resource entry.
 */
package com.novell.reporting.viewer;

/**
 * Has no methods or instance fields, so an instance carries no state; only the static constants
 * are meaningful.
 */
public class ViewerResourceID {

	/**
	 * A lookup receives the string value, never the field name, so the value must match the
	 * resource entry exactly, including case: KEY_RTQ_FIELD_HEIGHT supplies "rtqFieldHeightKey".
	 */
	public static final String KEY_RTQ_FIELD_HEIGHT       = "rtqFieldHeightKey";
	public static final String KEY_RTQ_FIELD_WIDTH        = "rtqFieldWidthKey";
	/**
	 * These three values, unlike most in the class, carry no "Key" suffix. Adding one would make
	 * them name a different entry.
	 */
	public static final String KEY_OPEN_DLG_INSETS        = "openDlgInsets";
	public static final String KEY_OPEN_DLG_REPORT_SIZE   = "openDlgReportSize";
	public static final String KEY_OPEN_DLG_FORM_SIZE     = "openDlgFormSize";

	// ViewerHost resources
	public static final String KEY_VIEWER_HOST_DLG_CAPTION = "viewerHostDlgCaptionKey";
	/**
	 * Title and message form a pair with separate values, so each one can be changed without
	 * affecting the other.
	 */
	public static final String KEY_REPORT_NOT_GEN_TITLE    = "reportNotGenTitleKey";
	public static final String KEY_REPORT_NOT_GEN_MSG      = "reportNotGenMsgKey";

	// Drop down menu resources
	public static final String KEY_NEW               = "newKey";
	public static final String KEY_OPEN              = "openKey";
	public static final String KEY_SAVE              = "saveKey";
	public static final String KEY_CLOSE             = "closeKey";
	public static final String KEY_PRINT             = "printKey";
	public static final String KEY_PUBLISH           = "publishKey";
	public static final String KEY_EXIT              = "exitKey";
	public static final String KEY_HELP              = "helpKey";
	/**
	 * KEY_OK ("okKey") and KEY_BTN_OK ("btnOKKey") are different entries, so the same word used in
	 * a menu and on a button can be localized independently.
	 */
	public static final String KEY_OK                = "okKey";
	public static final String KEY_CANCEL            = "cancelKey";
	public static final String KEY_SAVE_QUERY        = "saveQueryKey";
	public static final String KEY_VIEW              = "viewKey";
	public static final String KEY_FIRST_PAGE        = "firstPageKey";
	public static final String KEY_PREV_PAGE         = "prevPageKey";
	public static final String KEY_NEXT_PAGE         = "nextPageKey";
	public static final String KEY_LAST_PAGE         = "lastPageKey";
	public static final String KEY_GOTO_PAGE         = "gotoPageKey";

	public static final String KEY_BROWSE            = "browseKey";
	public static final String KEY_REPORT_GENERATOR  = "reportGeneratorKey";
	/**
	 * The value puts "report" first, while the neighbouring keys put the action first; keep this
	 * spelling when adding a matching resource entry.
	 */
	public static final String KEY_REPORT_OPEN  	 = "reportOpenKey";
	
	// Toplevel resources
	public static final String KEY_REPORTING_SUBMENU            = "reportingSubMenuKey";
	public static final String KEY_VIEWER_MENU_SNAPIN_NAME      = "viewerMenuSnapinNameKey";
	public static final String KEY_VIEWER_MENU_SNAPIN_DESC      = "viewerMenuSnapinDescKey";
	public static final String KEY_VIEWER_MENU_ITEM             = "viewerMenuItemKey";
	public static final String KEY_GEN_RPT_SNAPIN_NAME          = "genRptSnapinNameKey";
	public static final String KEY_GEN_RPT_SNAPIN_DESC          = "genRptSnapinDescKey";
	/**
	 * The value "genRptLabelKey" leaves out "Snapin" although the field name has it. The next
	 * line's value also has no "Key" suffix, so neither can be derived from its field name.
	 */
	public static final String KEY_GEN_RPT_SNAPIN_LABEL         = "genRptLabelKey";
        public static final String KEY_GEN_RPT_TOOLTIP              = "genRptToolTip";
	public static final String KEY_OPEN_RPT_SNAPIN_NAME         = "openRptSnapinNameKey";
	public static final String KEY_OPEN_RPT_SNAPIN_DESC         = "openRptSnapinDescKey";
	/**
	 * The same pattern applies here: "openRptLabelKey" has no "Snapin", and the tooltip value on
	 * the next line has no "Key" suffix.
	 */
	public static final String KEY_OPEN_RPT_SNAPIN_LABEL        = "openRptLabelKey";
        public static final String KEY_OPEN_RPT_TOOLTIP             = "openRptToolTip";
	public static final String KEY_VIEW_RPT_SNAPIN_NAME         = "viewRptSnapinNameKey";
	public static final String KEY_VIEW_RPT_SNAPIN_DESC         = "viewRptSnapinDescKey";
	/**
	 * The value is "viewRptLabelKey", again without "Snapin".
	 */
	public static final String KEY_VIEW_RPT_SNAPIN_LABEL        = "viewRptLabelKey";

	// ViewerHost page number form
	public static final String KEY_VIEWER_HOST_PGNUM_FORM  = "viewRptPgNumFormat";

	// RunTimeQueryDlg
	public static final String KEY_RTQ_CAPTION             = "rtqCaptionKey";
	public static final String KEY_RTQ_SCRIPT_CAPTION      = "rtqScriptCaptionKey";
	public static final String KEY_RTQ_LBL_FORM            = "rtqLblFormKey";
	public static final String KEY_RTQ_LBL_QUERY_NAME      = "rtqLblQueryNameKey";
	public static final String KEY_RTQ_NEW_DLG_CAPTION     = "rtqNewDlgCaptionKey";
	public static final String KEY_RTQ_SAVE_DLG_CAPTION    = "rtqSaveDlgCaptionKey";
	public static final String KEY_RTQ_DEL_DLG_CAPTION     = "rtqDelDlgCaptionKey";
	public static final String KEY_RTQ_CONFIRM_DELETE      = "rtqConfirmDeleteKey";
	/**
	 * Unlike the caption keys around it, this value has no "Key" suffix.
	 */
	public static final String KEY_RTQ_NO_QUERY            = "rtqNoQuery";
	public static final String KEY_BTN_QUERY_NEW           = "btnQueryNewKey";
	public static final String KEY_BTN_QUERY_SAVE          = "btnQuerySaveKey";
	public static final String KEY_BTN_QUERY_SAVE_AS       = "btnQuerySaveAsKey";
	public static final String KEY_BTN_QUERY_DEL           = "btnQueryDelKey";
	public static final String KEY_BTN_HELP                = "btnHelpKey";
	public static final String KEY_BTN_OPEN                = "btnOpenKey";
	public static final String KEY_BTN_CANCEL              = "btnCancelKey";
	/**
	 * The value spells "OK" in upper case ("btnOKKey"). Because resource keys match case,
	 * "btnOkKey" would name a different entry.
	 */
	public static final String KEY_BTN_OK                  = "btnOKKey";
	public static final String KEY_RPT_SAVE_DLG_CAPTION    = "rptSaveDlgCaptionKey";
	public static final String KEY_RPT_PUBLISH_DLG_CAPTION = "rptPublishDlgCaptionKey";
	public static final String KEY_RTQ_LBL_QRY             = "rtqLblQueryKey";
	/**
	 * This key and the next three also have no "Key" suffix. All four share the "rtq" prefix with
	 * the other RunTimeQueryDlg entries.
	 */
	public static final String KEY_RTQ_PREDEF_BTN          = "rtqPreDefBtn";
	public static final String KEY_RTQ_NEW_BTN             = "rtqNewBtn";
	public static final String KEY_RTQ_QUERY_TYPE          = "rtqQueryType";
	public static final String KEY_RTQ_TYPES               = "rtqTypes";

	// Publish Resources
	public static final String KEY_HTML_40                 = "html40Key";
	/**
	 * Each HTML level has its own key ("html40Key" through "html20Key"), so adding a level means
	 * adding a new constant with a new distinct value.
	 */
	public static final String KEY_HTML_32                 = "html32Key";
	public static final String KEY_HTML_30                 = "html30Key";
	public static final String KEY_HTML_20                 = "html20Key";
	public static final String KEY_BROWSER_MSIE            = "browserMSIEKey";
	public static final String KEY_BROWSER_NETSCAPE        = "browserNetscapeKey";

	// Label resources
	public static final String KEY_LBL_NAME                = "lblNameKey";
	public static final String KEY_LBL_LOCATION            = "lblLocationKey";
	public static final String KEY_LBL_VERSION             = "lblVersionKey";
	public static final String KEY_LBL_OPTIMIZATION        = "lblOptimizationKey";
	/**
	 * "lblCNKey" keeps "CN" in upper case, matching the field name's abbreviation.
	 */
	public static final String KEY_LBL_CN                  = "lblCNKey";
	public static final String KEY_LBL_CTXT                = "lblCtxtKey";
	
	// Menu names
	public static final String KEY_MNU_FILE                = "mnuFileKey";
	public static final String KEY_MNU_VIEW                = "mnuViewKey";
	public static final String KEY_MNU_HELP                = "mnuHelpKey";

	/**
	 * These three message keys, for a missing header, help and printing, share the "msg" prefix
	 * but are separate entries.
	 */
	public static final String KEY_MSG_HDR_NOT_AVAILABLE   = "msgHdrNotAvailableKey";
	public static final String KEY_MSG_NO_HELP             = "msgNoHelpKey";
	public static final String KEY_MSG_NO_PRINT            = "msgNoPrintKey";

	// Progress dialog resources
	public static final String KEY_GEN_PROGRESS_DLG_CAPTION = "genProgressDlgCaptionKey";
	public static final String KEY_GEN_PROGRESS_DLG_MSG     = "genProgressDlgMsgKey";
	/**
	 * Three of the progress keys here end without "Key" ("genProgressDlgCancelCaption",
	 * "genProgressDlgConfirmCancel", "genProgressDlgCancelMsg"), while the first two in the group
	 * keep the suffix.
	 */
	public static final String KEY_GEN_PROGRESS_CANCEL_CAPTION = "genProgressDlgCancelCaption";
	public static final String KEY_GEN_PROGRESS_CONFIRM_CANCEL = "genProgressDlgConfirmCancel";
	public static final String KEY_GEN_PROGRESS_CANCEL_MSG  = "genProgressDlgCancelMsg";

	// RemoteGenerate dialog resources
	public static final String KEY_RG_CAPTION               = "rgCaptionKey";
	/**
	 * "rgContextKey" and "rgNameKey" belong with "rgCaptionKey" above; all three share the "rg"
	 * prefix.
	 */
	public static final String KEY_RG_CONTEXT               = "rgContextKey";
	public static final String KEY_RG_NAME                  = "rgNameKey";

	// Misc resources
	public static final String KEY_GOTO_DLG_CAPTION         = "gotoDlgCaptionKey";
	public static final String KEY_GOTO_DLG_LABEL           = "gotoDlgLabelKey";
	
	// Open Dialog resources
	public static final String KEY_OPEN_DLG_FORM            = "openDlgForm";
	public static final String KEY_OPEN_DLG_REPORT          = "openDlgReport";
	/**
	 * These values share the "openDlg" prefix with "openDlgInsets" and the two size keys at the
	 * top of the class, but each one is a separate entry.
	 */
	public static final String KEY_OPEN_DLG_CAPTION			= "openDlgCaption";
}
