package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * English language list of localized strings for common UI components
 */
public class NALCommonResourceBundle extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Returns the same public static array on each call. Because contents is public and its rows
      // can be changed, any caller that edits them changes what every lookup in this locale
      // returns.
      return contents;
   }

   /**
    * Static array for strings. 
    */

   public static final Object[][] contents =
   {
      // Common Strings
      {"cancelKey", "Cancel"},
      {"closeKey", "Close"},
      {"helpKey", "Help"},
      {"okKey","OK"},
      {"errorKey","Error"},

      // RegValuePanel Strings
      {"valueNameKey", "Value &name:"},// NOI18N
      {"valueDataKey", "Value &data:"},// NOI18N

      // EditString Strings
      {"editStringCaptionKey", "Edit String Value"},   // NOI18N
      {"(defaultKey)", "(Default)"},                   // NOI18N

      // EditMVString Strings
      {"editMVStringCaptionKey", "Edit Multi-String Value"}, // NOI18N

      // EditBinary Strings
      {"editBinaryCaptionKey", "Edit Binary Value"},   // NOI18N
      {"valueDataTitleKey", "Value data"},             // NOI18N

      // EditDWORD Strings
      {"editDWORDCaptionKey", "Edit DWORD Value"},     // NOI18N
      {"baseKey", "Base"},                             // NOI18N
      {"hexKey", "&Hexadecimal"},                      // NOI18N
      {"decimalKey", "&Decimal"},                      // NOI18N

      // NEdittxt Strings
      {"ADD_TEXT", "Add text to the file"},
      {"DELETE_TEXT", "Delete text from the file"},  
      {"FIND_AND_REPLACE", "Find and replace text in the file"},     
      {"BEGINNING_FILE", "Beginning of the file"},  
      {"END_FILE", "End of the file"},  
      {"LINE_FILE", "A line in the file"},  
      {"STRING_FILE", "A text string in the file"},  
      {"editTextFilesCaption", "Edit Text File"},  
      {"file:Key", "File: "},
      {"modificationKey", "&Modification:"},
      {"addTextToKey", "&Add text to:"},
      {"addWhatKey", "Add &what:"},
      {"deleteWhatKey", "&Delete what:"},
      {"findWhatKey", "&Find what:"},
      {"replaceWithKey", "&Replace with:"},
      {"searchForKey", "Search for:"},
      
      // NEditFiles Strings
      {"editFilesCaptionKey","Edit Files"},            // NOI18N
      {"sourceFileKey", "&Source file:"},              // NOI18N
      {"targetFileKey", "&Target file:"},              // NOI18N
      {"directoryToDeleteKey", "Directory to be &deleted"},// NOI18N
      {"fileToDeleteKey", "Target file to be &deleted"},   // NOI18N
      
      // New directory caption
      {"editDirectoryKey", "Edit Directory"},   // NOI18N
      
      // Internal Frame Title         
      {"nameKey", "&Name"},  // NOI18N
      
      // Combo Box Header
      {"imageChooserKey", "Image Chooser"}, // NOI18N
      
      // Details Mode Button Tool Tip
      {"detailsKey", "Details"}, // NOI18N
      
      // Browse Button
      {"browseKey", "Browse..."}, // NOI18N
      
      // File type choices for the JFileChoosers
      {"msiFilesKey", "Windows Installer Files (*.msi)"},                   // NOI18N
      {"mstFilesKey", "Windows Installer Transform Files (*.mst)"},         // NOI18N
      {"applicationTemplatesKey", "Application Templates (*.aot)"},         // NOI18N
      {"applicationTextTemplatesKey", "Application Text Templates (*.axt)"},// NOI18N
      {"iniFilesKey", "INI Files (*.ini)"},                                 // NOI18N
      {"regFilesKey", "Registry Files (*.reg)"},                            // NOI18N
      {"allFilesKey", "All Files (*.*)"},                                   // NOI18N
      {"exeFilesKey", "Executables (*.exe)"},                               // NOI18N
      {"exeDllFilesKey", "Executables (*.exe, *.dll)"},                     // NOI18N
      {"schFilesKey", "Schema Definition Files (*.sch)"},                   // NOI18N
      {"exeDllIcoFilesKey", "Executables (*.exe, *.dll, *.ico)"},           // NOI18N
      {"logFilesKey", "Log Files (*.log)"},                                 // NOI18N
      {"csvFilesKey", "CSV (Comma delimited) (*.csv)"},                     // NOI18N
      {"zmgFilesKey", "ZEN Imaging Files (*.zmg)"},                         // NOI18N

      // Text Search Strings
      {"searchKey", "Search"},                      // NOI18N
      {"dlgSearchForKey", "&Search for:"},          // NOI18N
      {"matchCaseKey", "&Match case"},              // NOI18N

   };
}
