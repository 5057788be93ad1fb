/*
 * Supplies the English text and dialog sizes for the Report Catalog console pages, snapins and
 * dialogs as a list-based resource bundle. One static table pairs each string key with a value.
 * The values are Integer pixel sizes for edit fields, edit boxes and the description area, and
 * String labels, captions, tooltips and messages. Callers fetch values by key through the standard
 * ResourceBundle lookup, which gets the table from getContents. Several messages hold positional
 * placeholders such as {0} and {1}, which the caller must fill in before showing the text.
 */
package com.novell.reporting.catalog;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, this is the base bundle for its name, so
 * locale-specific subclasses with suffixed names can override single keys. Neither a key nor a
 * value in the table may be null, since ListResourceBundle throws NullPointerException while
 * building its lookup map. Keys must also be distinct, because a later entry with the same key
 * replaces the earlier one in that map. The Integer entries must be read with getObject and cast,
 * since getString on them throws ClassCastException. A key missing here and from any parent bundle
 * makes the lookup throw MissingResourceException.
 */
public class CatalogResourceBundle extends ListResourceBundle {

   //----------------------------------------------------------
   // Contents

   static private final Object[][] contents =
   {
      // Dimension constraints for the Reporting Catalog dialog boxes.
      {"editFieldWidthKey", new Integer( 350 )},
      {"editFieldHeightKey", new Integer( 20 )},

      {"editBoxWidthKey", new Integer( 470 )},
      {"editBoxHeightKey", new Integer( 105 )},

      {"rtqFieldWidthKey", new Integer( 350 )},
      {"rtqFieldHeightKey", new Integer( 20 )},

      {"descriptionTextAreaHeight", new Integer( 50 )},

      // For the ConsoleOne snapin that creates the Report Catalog:
      { "crtSnapinLabelKey", "Report &Catalog..." },
      { "crtSnapinTooltipKey", "New Report Catalog"},
      { "crtSnapinNameKey", "Create Report Catalog"},
      { "crtSnapinDescKey", "Creates the report catalog"},
      { "crtSnapinRightsKey", "Unable to create the object. You don't have rights to create objects in this container."},
      { "crtCatalogTitleKey", "New Report Catalog"},
      { "invalidObjectClassNameKey", "Unable to create object. A report catalog object can only be created in a tree where Reporting has been installed"},
      { "invalidContainmentKey", "Unable to create object. A report catalog object can only be created in an Organization or Organizational Unit container."},

      // For the "Identification" snapin:
      {"idPageNameKey", "Identification"},
      {"idSnapinNameKey", "Identification"},
      {"idSnapinDescKey", "Identification page for the Report Catalog object"},

      // For the "Forms" snapin:
      {"formsPageNameKey", "Forms"},
      {"formsSnapinNameKey", "Forms"},
      {"formsSnapinDescKey", "Forms page for the Report Catalog object"},

      // For the "Generate" page and snapin:
      {"genPageNameKey", "Generate"},
      {"genSnapinNameKey", "Generate"},
      {"genSnapinDescKey", "Generate page for the Report Catalog object"},

      // For the "Reports" snapin:
      {"rptsPageNameKey", "Reports"},
      {"rptsSnapinNameKey", "Reports"},
      {"rptsSnapinDescKey", "Reports page for the Report Catalog object"},

      // For the "Queries" snapin:
      {"queriesPageNameKey", "Queries"},
      {"queriesSnapinNameKey", "Queries"},
      {"queriesSnapinDescKey", "Queries page for the Report Catalog object"},

      // For the "Identification" snapin:  labels associated with ConsoleOne items.
      {"idOtherNameLabelKey", "Other &Name:"},
      {"idDataSrcLabelKey", "Data Source:"},
      {"idContextLabelKey", "&Report Context:"},

	  {"accessDeniedKey", "Access Denied"},
	  {"accessDeniedMsgKey", "You do not have rights to access the forms associated with this Report Catalog."},

	  {"noFormDefinedCaption", "No Report Forms Defined"},
      {"noFormDefinedMag", "There are no report forms defined for catalog:  {0}"},

	  // Common button labels  ..............................................................
      {"addButtonKey", "&Add..."},
      {"cancelButtonKey", "&Cancel"},
      {"clearButtonKey", "&Clear"},
      {"closeButtonKey", "&Close"},
      {"deleteButtonKey", "&Delete..."},
      {"detailsButtonKey", "De&tails"},
      {"editButtonKey", "&Edit..."},
      {"helpButtonKey", "&Help"},
      {"generateButtonKey", "&Generate report..."},
      {"modifyButtonKey", "&Modify..."},
      {"newButtonKey", "&New..."},
      {"okButtonKey", "&OK"},
      {"openButtonKey", "&Open..."},
      {"saveButtonKey", "&Save"},
      {"saveAsButtonKey", "Save &As..."},
      {"viewButtonKey", "&View..."},

      // The Forms page  ...................................................................
      {"formsListLabelKey", "Available &forms:"},
      {"formNoteKey", "Use this page to manage report forms.  NOTE: all changes made to the contents of this page are effective immediately, and cannot be cancelled."},

      // The Reports page  .................................................................
      {"rptsChoiceLabelKey", "Select a &form:"},
      {"rptsListLabelKey", "Available &reports:"},
      {"reportNoteKey", "Use this page to manage saved reports.  NOTE: all changes made to the contents of this page are effective immediately, and cannot be cancelled."},

      // The Queries page  .................................................................
      {"qryNoteKey", "Use this page to manage report queries.  NOTE: all changes made to the contents of this page are effective immediately, and cannot be cancelled."},
      {"qryFChoiceLabelKey", "Select a &form:"},
      {"qryQListLabelKey", "Available &queries:"},
      {"qryScriptFmtKey", "SQL text for query \"{0}\":"},
      {"qryCreateLabelKey", "Create &using:"},

      {"qryBeanLabelKey", "Query builder"},
      {"qrySQLLabelKey", "SQL &text"},

      {"qryModCaptionFmtKey", "Query \"{0}\""},
      {"qryNewDlgCaptionKey", "New Query"},
      {"qrySaveDlgCaptionKey", "Save Query"},
      {"qryDefaultNameKey", "<Form-specified default>"},
      {"qryNameLabelKey", "&Name:"},

      {"qryDeleteCaptionKey", "Delete Query"},

      {"msgConfirmDelQueryKey", "Are you sure you want to delete this query?"},
      {"msgConfirmDelQueriesKey", "Are you sure you want to delete these queries?"},
      {"msgRbtnEnterText", "&Type in the query text"},
      {"msgRbtnUseControls", "&Construct the query"},

      {"msgConfirmDelFormKey", "Caution: deleting a form also deletes all reports that " +
      						 "have been generated from that form and subsequently " +
      						 "saved.\n\nAre you sure you want to delete this form?"},
      {"msgConfirmDelFormsKey", "Caution: deleting a form also deletes all reports that " +
      						  "have been generated from that form and subsequently " +
      						  "saved.\n\nAre you sure you want to delete these forms?"},
      {"deleteFormsCaptionKey", "Delete Report Forms"},

      {"msgConfirmDelRptKey", "Are you sure you want to delete this report?"},
      {"msgConfirmDelRptsKey", "Are you sure you want to delete these reports?"},
      {"deleteRptsCaptionKey", "Delete Reports"},

      // The Create Report Catalog dialog
      {"createCatDlgCaption", "Create Report Catalog"},
      {"createCatDlgCatName", "&Name:"},
      {"createCatDlgCatpath", "&Location to store files:"},
      {"createCatDlgDataSrc", "Data &Source:"},
      {"createCatDlgCreate", "&Create"},
      {"createCatDlgCancle", "C&ancel"},
      {"createCatDlgHelp", "&Help"},
      {"createCatDlgDetails", "De&tails"},
      {"createCatDlgCreateAddtl", "C&reate Additional Catalog"},

      {"dataNotSavedKey", "Some data may not have been saved correctly."},

	  // Data source radio buttons
	  { "usrDataSrc", "&User-defined:"},
	  { "nvlDataSrc", "N&ovell-defined:"},

      // The Reporting Query Text page
      {"rtqCaptionKey",  "Report Query"},
        {"rtqScriptCaptionKey",  "Query"},
        {"rtqLblFormKey", "&Form:"},
        {"rtqLblQueryNameKey", "&Query Name:"},
        {"rtqNewDlgCaptionKey", "New Query"},
        {"rtqSaveDlgCaptionKey", "Save Query"},
        {"rtqDelDlgCaptionKey", "Delete Query" },
        {"rtqConfirmDeleteKey", "Do you really want to delete this query?"},
        {"rtqLblQueryKey", "Active SQL Query"},
        {"rtqPreDefBtn", "&Pre-Defined Query"},
        {"rtqNewBtn", "&New Query"},

        // Add an item for the description page.
        {"idPageDescriptionKey",  "&Description:"},

        {"saveQueryBeforeClosingKey", "The query has been changed.\n\nDo you want" +
            " to save the query now?"},
        {"newQueryNameKey", "&New query name:"},
        {"saveQueryAsCaptionKey", "Save Query As"},
        {"nameConflictCaptionKey", "Query Name Conflict"},
        {"overwriteExistingQueryKey", "A query by this name already exists in the catalog," +
            " although it might be associated with a different form.  Query names must" +
            " be unique in the entire catalog.\n\nDo you want to overwrite the existing" +
            " query?"},
        {"enterAUniqueQueryNameKey", "A query by this name already exists in the catalog," +
            " although it might be associated with a different form.  Query names must" +
            " be unique in the entire catalog.  Please use a unique name for the new query."},
        {"reservedQueryNameKey", "The query name you have entered is reserved for use by" +
            " Novell Reporting Services.  Please use another name for the new query."},
        {"defaultQueryDescriptionKey", "The form-specified default query is empty."},
	
        // JReport Designer
        {"getDesignerBeanCaptionKey", "JReport Designer Required"},
        {"getDesignerBeanMessageKey", "The JReport Designer, available as a separate product, " +
        	"is required to create report catalog objects and to create or edit report " +
        	"forms within report catalog objects.  You must purchase and install the " +
        	"JReport Designer before you can continue."},

        // Catalog creation
        {"catalogNotFoundMsg", "The Report Catalog Template \"{0}\" could not be found in {1}"},
        {"catalogNotFoundTitle", "Report Catalog Template not Found"},        
        {"catalogIOExcepMsg", "An I/O error occurred while trying to create: {0}"},
        {"catalogIOExcepTitle", "Catalog File Creation Error"},
        {"catalogDeleteVetoMsg", "The delete operation on report catalog:\"{0}\" was vetoed by another ConsoleOne snapin"},
        {"catalogDeleteVetoTitle", "Report Catalog Deletion Vetoed"},        
        {"invalidReportContext", "\"{0}\" is not a valid context to generate this report from.\n The object either does not exist or is not a valid tree and container object."},
        {"invalidReportContextTitle", "Report Context Error"},        
        {"catalogDataSrc", "Select a data source:"},
        {"catalogDirectory", "Location to store files:"},
        {"rcDirVolume", "Volume:"},
        {"rcDirPath", "Path:"},
        {"rcDirExistsTitle", "Directory Already Exists"},
        {"rcDirExistsMsg", "Directory \"{0}\" already exists. \nUse a different name for " +
			"the new Report Catalog, or select a different location to store its files."},
				
        {"createRCVetoTitle", "Report Catalog Creation Denied"},
        {"createRCVetoMsg", "Another snapin is preventing the creation of Report Catalog objects at this time."},        
		{"listenerSnapinName", "Report Catalog event listener snapin"},
		{"listenerSnapinDesc", "Catches and processes delete and rename events for Report Catalogs."},
		{"deleteErrorTitle", "Error Deleting Files"},
		{"deleteErrorMsg", "An error occurred while deleting the Report Catalog's directory:\n{0}"},
		{"renameFileErrorTitle", "Error Renaming File"},
		{"renameFileMissingMsg", "An attempt to rename the following file failed:\n\n{0}\n\n" +
			"The file does not exist.  Without this file, the Report Catalog is unusable, " +
			"and should be deleted."},
		{"renameFileFailedMsg", "An attempt to rename the following file failed:\n\nOld name: {0}" +
			"\nNew name: {1}\n\nThe file exists, but could not be renamed.  For the Report Catalog " +
			"to be usable, you should manually rename this file.  If you cannot rename this file, " +
			"the Report Catalog should be deleted."}                      
   };

   //----------------------------------------------------------

public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
      // first builds its lookup map, so a later change to the array does not reach lookups already
      // served by that map.
      return contents;
   }
   
}
