/*
 * Holds the string keys under which the Report Catalog snapins' labels, captions, messages and
 * sizes are stored in CatalogResourceBundle. Code passes one of these constants to
 * Catalog.getString or Catalog.getObject, which look it up in the bundle that Catalog loads once
 * into its static res field. A key with no entry in the bundle is not caught at compile time; the
 * lookup throws AdminError with code 1 when it runs. The class has only constant fields, so there
 * is no state to share and no call order to keep.
 */
package com.novell.reporting.catalog;

/**
 * The keys for strings in the resource bundle.
 */
public class CatalogResourceID
{
   /**
    * Sizing keys. Catalog.getObject returns whatever object the bundle stores, while
    * Catalog.getString goes through ResourceBundle.getString, which needs a String entry, so the
    * entry's type decides which lookup can read it.
    */
   public static final String KEY_EDIT_FIELD_WIDTH        = "editFieldWidthKey";
   public static final String KEY_EDIT_FIELD_HEIGHT       = "editFieldHeightKey";
   public static final String KEY_EDIT_BOX_WIDTH          = "editBoxWidthKey";
   public static final String KEY_EDIT_BOX_HEIGHT         = "editBoxHeightKey";
   public static final String KEY_RTQ_FIELD_HEIGHT        = "rtqFieldHeightKey";
   public static final String KEY_RTQ_FIELD_WIDTH         = "rtqFieldWidthKey";

   /**
    * Each value here is a compile-time constant, so Java copies the literal into every class that
    * uses it; changing a literal takes effect in those classes only after they are recompiled too.
    */
   public static final String KEY_CRT_SNAPIN_LABEL        = "crtSnapinLabelKey";
   public static final String KEY_CRT_SNAPIN_TOOLTIP      = "crtSnapinTooltipKey";
   public static final String KEY_CRT_SNAPIN_NAME         = "crtSnapinNameKey";
   public static final String KEY_CRT_SNAPIN_DESC         = "crtSnapinDescKey";
   public static final String KEY_CRT_SNAPIN_RIGHTS       = "crtSnapinRightsKey";
   public static final String KEY_CRT_CATALOG_TITLE       = "crtCatalogTitleKey";

   /**
    * Keys are matched exactly, case included, against the bundle's entry names. Renaming a
    * constant only touches Java code, but changing its literal needs the same change in the
    * bundle's entries, or every lookup through Catalog will throw AdminError.
    */
   public static final String KEY_INVALID_OBJECT_CLASS    = "invalidObjectClassNameKey";
   public static final String KEY_INVALID_CONTAINMENT     = "invalidContainmentKey";

   public static final String KEY_ID_PAGE_NAME            = "idPageNameKey";
   public static final String KEY_ID_SNAPIN_NAME          = "idSnapinNameKey";
   public static final String KEY_ID_SNAPIN_DESC          = "idSnapinDescKey";

   public static final String KEY_FORMS_PAGE_NAME         = "formsPageNameKey";
   public static final String KEY_FORMS_SNAPIN_NAME       = "formsSnapinNameKey";
   public static final String KEY_FORMS_SNAPIN_DESC       = "formsSnapinDescKey";

   public static final String KEY_GEN_PAGE_NAME           = "genPageNameKey";
   public static final String KEY_GEN_SNAPIN_NAME         = "genSnapinNameKey";
   public static final String KEY_GEN_SNAPIN_DESC         = "genSnapinDescKey";

   public static final String KEY_RPTS_PAGE_NAME          = "rptsPageNameKey";
   public static final String KEY_RPTS_SNAPIN_NAME        = "rptsSnapinNameKey";
   public static final String KEY_RPTS_SNAPIN_DESC        = "rptsSnapinDescKey";

   public static final String KEY_QUERIES_PAGE_NAME       = "queriesPageNameKey";
   public static final String KEY_QUERIES_SNAPIN_NAME     = "queriesSnapinNameKey";
   public static final String KEY_QUERIES_SNAPIN_DESC     = "queriesSnapinDescKey";

   public static final String KEY_ID_OTHER_NAME_LABEL     = "idOtherNameLabelKey";
   public static final String KEY_ID_DATA_SRC_LABEL       = "idDataSrcLabelKey";
   public static final String KEY_ID_CONTEXT_LABEL        = "idContextLabelKey";

   /**
    * The literals do not all follow the pattern of ending in "Key", so never derive a value from
    * the constant's name; copy the literal. For example, KEY_NO_FORM_CAPTION maps to
    * "noFormDefinedCaption", not "noFormCaptionKey".
    */
   public static final String KEY_ACCESS_DENIED           = "accessDeniedKey";
   public static final String KEY_ACCESS_DENIED_MSG       = "accessDeniedMsgKey";
   public static final String KEY_NO_FORM_CAPTION         = "noFormDefinedCaption";
   public static final String KEY_NO_FORM_MSG             = "noFormDefinedMag";

   /**
    * Button labels kept apart from any one page, so several pages can read the same text;
    * Catalog.getString(KEY_OK_BUTTON) looks up the entry "okButtonKey".
    */
   public static final String KEY_ADD_BUTTON              = "addButtonKey";
   public static final String KEY_CANCEL_BUTTON           = "cancelButtonKey";
   public static final String KEY_CLEAR_BUTTON            = "clearButtonKey";
   public static final String KEY_CLOSE_BUTTON            = "closeButtonKey";
   public static final String KEY_DELETE_BUTTON           = "deleteButtonKey";
   public static final String KEY_DETAILS_BUTTON          = "detailsButtonKey";
   public static final String KEY_EDIT_BUTTON             = "editButtonKey";
   public static final String KEY_GENERATE_BUTTON         = "generateButtonKey";
   public static final String KEY_HELP_BUTTON             = "helpButtonKey";
   public static final String KEY_MODIFY_BUTTON           = "modifyButtonKey";
   public static final String KEY_NEW_BUTTON              = "newButtonKey";
   public static final String KEY_OK_BUTTON               = "okButtonKey";
   public static final String KEY_OPEN_BUTTON             = "openButtonKey";
   public static final String KEY_SAVE_BUTTON             = "saveButtonKey";
   public static final String KEY_SAVE_AS_BUTTON          = "saveAsButtonKey";
   public static final String KEY_VIEW_BUTTON             = "viewButtonKey";

   public static final String KEY_FORMS_LIST_LABEL        = "formsListLabelKey";
   public static final String KEY_FORM_NOTE               = "formNoteKey";

   public static final String KEY_RPTS_CHOICE_LABEL       = "rptsChoiceLabelKey";
   public static final String KEY_RPTS_LIST_LABEL         = "rptsListLabelKey";
   public static final String KEY_REPORT_NOTE             = "reportNoteKey";

   public static final String KEY_QRY_NOTE                = "qryNoteKey";
   public static final String KEY_QRY_FCHOICE_LABEL       = "qryFChoiceLabelKey";
   public static final String KEY_QRY_QLIST_LABEL         = "qryQListLabelKey";
   public static final String KEY_QRY_SCRIPT_FMT          = "qryScriptFmtKey";
   public static final String KEY_QRY_CREATE_LABEL        = "qryCreateLabelKey";
   public static final String KEY_QRY_BEAN_LABEL          = "qryBeanLabelKey";
   public static final String KEY_QRY_SQL_LABEL           = "qrySQLLabelKey";
   public static final String KEY_QRY_MOD_CAPTION_FMT     = "qryModCaptionFmtKey";
   public static final String KEY_QRY_NEW_DLG_CAPTION     = "qryNewDlgCaptionKey";
   public static final String KEY_QRY_SAVE_DLG_CAPTION    = "qrySaveDlgCaptionKey";
   public static final String KEY_QRY_NAME_LABEL          = "qryNameLabelKey";
   public static final String KEY_QRY_DEFAULT_NAME        = "qryDefaultNameKey";
   public static final String KEY_QRY_DELETE_CAPTION      = "qryDeleteCaptionKey";

   /**
    * Every literal in this class is distinct. A new constant that reused an existing literal would
    * read the very same bundle entry, so pick a fresh name for any new text.
    */
   public static final String KEY_MSG_CONFIRM_DEL_QUERY   = "msgConfirmDelQueryKey";
   public static final String KEY_MSG_CONFIRM_DEL_QUERIES = "msgConfirmDelQueriesKey";
   public static final String KEY_RBTN_ENTER_TEXT         = "msgRbtnEnterText";
   public static final String KEY_RBTN_USE_CONTROLS       = "msgRbtnUseControls";

   public static final String KEY_MSG_CONFIRM_DEL_FORM    = "msgConfirmDelFormKey";
   public static final String KEY_MSG_CONFIRM_DEL_FORMS   = "msgConfirmDelFormsKey";
   public static final String KEY_DELETE_FORMS_CAPTION    = "deleteFormsCaptionKey";
   
   public static final String KEY_MSG_CONFIRM_DEL_RPT     = "msgConfirmDelRptKey";
   public static final String KEY_MSG_CONFIRM_DEL_RPTS    = "msgConfirmDelRptsKey";
   public static final String KEY_DELETE_RPTS_CAPTION     = "deleteRptsCaptionKey";

   /**
    * The create-catalog dialog has its own keys apart from the shared button keys:
    * KEY_CRT_CAT_DLG_CANCEL reads "createCatDlgCancle" while KEY_CANCEL_BUTTON reads
    * "cancelButtonKey", so the two can hold different text.
    */
   public static final String KEY_CRT_CAT_DLG_CAPTION     = "createCatDlgCaption";
   public static final String KEY_CRT_CAT_DLG_NAME        = "createCatDlgCatName";
   public static final String KEY_CRT_CAT_DLG_PATH        = "createCatDlgCatpath";
   public static final String KEY_CRT_CAT_DLG_DATA_SRC    = "createCatDlgDataSrc";
   public static final String KEY_CRT_CAT_DLG_CREATE      = "createCatDlgCreate";
   public static final String KEY_CRT_CAT_DLG_CANCEL      = "createCatDlgCancle";
   public static final String KEY_CRT_CAT_DLG_HELP        = "createCatDlgHelp";
   public static final String KEY_CRT_CAT_DLG_DETAILS     = "createCatDlgDetails";
   public static final String KEY_CRT_CAT_DLG_CRT_ADDTL   = "createCatDlgCreateAddtl";
   
   public static final String KEY_DATA_NOT_SAVED          = "dataNotSavedKey";

   /**
    * Two separate keys, so each kind of data source gets its own entry and its own text in the
    * bundle.
    */
   public static final String KEY_NVL_DATA_SRC            = "nvlDataSrc";
   public static final String KEY_USR_DATA_SRC            = "usrDataSrc";

   /**
    * Keys for the RTQ dialogs. The dialog sizes use KEY_RTQ_FIELD_HEIGHT and KEY_RTQ_FIELD_WIDTH
    * from the sizing group at the top, not from this group.
    */
   public static final String KEY_RTQ_CAPTION             = "rtqCaptionKey";
   public static final String KEY_RTQ_SCRIPT_CAPTION      = "rtqScriptCaptionKey";
   public static final String KEY_RTQ_LBL_FORM            = "rtqLblFormKey";
   public static final String KEY_RTQ_LBL_QUERY_NAME      = "rtqLblQueryNameKey";
   public static final String KEY_RTQ_NEW_DLG_CAPTION     = "rtqNewDlgCaptionKey";
   public static final String KEY_RTQ_SAVE_DLG_CAPTION    = "rtqSaveDlgCaptionKey";
   public static final String KEY_RTQ_DEL_DLG_CAPTION     = "rtqDelDlgCaptionKey";
   public static final String KEY_RTQ_CONFIRM_DELETE      = "rtqConfirmDeleteKey";
   public static final String KEY_RTQ_LBL_QRY             = "rtqLblQueryKey";
   public static final String KEY_RTQ_PREDEF_BTN          = "rtqPreDefBtn";
   public static final String KEY_RTQ_NEW_BTN             = "rtqNewBtn";

}
