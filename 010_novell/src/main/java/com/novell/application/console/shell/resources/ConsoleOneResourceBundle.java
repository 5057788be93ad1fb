/*
 * Holds the default English text for the console shell as a ListResourceBundle, pairing mnemonic
 * string keys with display text in one static table that getContents hands to ListResourceBundle
 * for lookup. Unlike a bundle with key constants, callers name keys as string literals, so a key
 * must be spelled here exactly as at the call site or getString throws MissingResourceException.
 * The table is grouped loosely by feature: error boxes, object selection, context, printing,
 * snapin loading progress, snapin type names, popup menu items, and search and filter dialogs. The
 * final pair maps "Last" to itself.
 */
package com.novell.application.console.shell.resources;

import java.util.ListResourceBundle;

/**
 * Several values are fragments meant to be joined with runtime data rather than full sentences.
 * For a 640 by 480 screen, ResWarningPartOneKey, "640", ResWarningPartTwoKey, "480" and
 * ResWarningPartThreeKey joined in that order end in "only 640 x 480." followed by blank lines and
 * a question, because the parts carry their own spaces and \n line breaks. Likewise
 * PageHostDetailsKey and ConsoleSearchDlgTitleKey end in a space for text appended after them, and
 * the two object-not-found messages start with a space for text placed before them. An ampersand
 * precedes one letter in many labels.
 */
public final class ConsoleOneResourceBundle 
    extends ListResourceBundle
{
    // Static data table of keys and English text.
    // All the keys are mnemonics. English text is the default.
    private static final Object[][] contents = 
    {
        {"GetChildrenFailedMessageBoxTitleKey"   , "Exception"},
        {"GetChildrenFailedMessageBoxMessageKey" , "Unable to load children"},

        {"SnapinExceptionMessageBoxTitleKey"     , "Snapin Error"},

        {"ConsoleTitleKey"                       , "Examplesoft ConsoleOne"},            
        {"TopObjectEntryNameKey"                 , "My World"},              
        {"PageHostDetailsKey"                    , "Properties of "},              
        {"PageHostMultiDetailsKey"               , "Properties"},         
        {"MaxPropertyBooksTitleKey"              , "Too many property books"},            
        {"MaxPropertyBooksMessageKey"            , "Maximum number of property books are open!"},           
        {"OEEditedTitleKey"                      , "Can't edit object"},            
        {"OEEditedMessageKey"                    , "is already being edited in a Property Book."},      
                  
        {"UnknownKey"                            , "unknown"},     
        
        {"OESTitleKey"                           , "Select Object"},            
        {"OESMultiSelectTitleKey"                , "Select Objects"},          
        {"OESLookinKey"                          , "&Look in:"},    
        {"OESObjectNameKey"                      , "Object &Name:"},    
        {"OESObjectTypeKey"                      , "Object T&ype:"},    
        {"OESOKKey"                              , "OK"},    
        {"OESCancelKey"                          , "Cancel"},    
        {"OESHelpKey"                            , "&Help"},    
        {"OESSelectKey"                          , "&Select"},    
        {"OESSelectedObjectsKey"                 , "Selected Objects:"},    
        {"OESUnselectKey"                        , "&Unselect"},    

        {"OESAvailableTypesKey"                  , "All Available Types"},
        {"OESSelectableTypesKey"                 , "All Selectable Types"},
       
        {"OESFindLabel"                          , "Find objects that match this criteria:"},
        
        {"UpOneContextLevelKey"                  , "Up One Context Level"},
        {"ChangeContextKey"                      , "Change Context"},
        {"OESObjectNotFoundTitleKey"             , "Object Not Found"},
        {"OESObjectNotFoundMsgKey"               , " object cannot be found."},
        {"OESObjectNotInContextTitleKey"         , "Object Not In Current Context"},
        {"OESObjectNotInContextMsgKey"           , " object cannot be found in the current context."},
        
        {"SetContextKey"                         , "Set Context"},
        {"SetContextObjectNotFoundCaption"       , "Context Not Found"},
        {"SetContextObjectNotFoundMsg"           , "The context cannot be found."},
        {"SetContextOkKey"                       , "OK"},
        {"SetContextCancelKey"                   , "Cancel"},
        {"SetContextHelpKey"                     , "&Help"},
        
        {"PrintTitleKey"                         , "Print"},            
        {"PrintJobTitleKey"                      , "Print"},            
        {"PrintTreeKey"                          , "Print Tree"},      
        {"PrintViewKey"                          , "Print View"},      
        {"PrintOKKey"                            , "OK"},
        {"PrintCancelKey"                        , "Cancel"},
        {"PrintHelpKey"                          , "Help"},
        {"PrintSetupKey"                         , "Setup..."},
        
        {"ShellNamespaceNameKey"                 , "Shell Namespace"},   
        {"ShellNamespaceDescriptionKey"          , "Shell Namespace"},  
        
        {"GlobalNamespaceDisplayableNameKey"     , "Shell"},     
        {"PreferenceDisplayableNameKey"          , "Preference"},     
            
        {"NoSnapinsMessageKey"                   , "No Snapins Found"},
        {"LocatingSnapinsMessageKey"             , "Locating installed snapins..."},
        {"LoadingSnapinsMessageKey"              , "Loading installed snapins..."},
        {"RestoringSnapinsMessageKey"            , "Restoring installed snapins..."},
        {"InitializingMessageKey"                , "Initializing console shell..."},
        {"LoadingHelpMessageKey"                 , "Loading Help..."},
        {"ExpandingNetworkKey"                   , "Expanding NDS..."},
    
        {"ResWarningTitleKey"                    , "ConsoleOne Resolution Warning"},    
        {"ResWarningPartOneKey"                  
            , "ConsoleOne requires a screen resolution of at least 800 x 600 for \nproper operation.  Your screen resolution is only "},    
        {"ResWarningPartTwoKey"                  
            , " x "},    
        {"ResWarningPartThreeKey"                
            , ".  \n\nSome dialogs and windows may appear truncated or off screen.\n\nDo you wish to continue?"},    
    
        {"NoDescriptionString"                   , "No description provided"},
        {"ContainerString"                       , "Container"},
        {"LeafString"                            , "Leaf"},
        {"MultiSelectString"                     , "Multi-Select Popup Menu"},
        {"TreeObjectsString"                     , "Tree"},
        
        {"SnapinPage"                            , "Page"},
        {"SnapinView"                            , "View"},
        {"SnapinMenu"                            , "Menu"},
        {"SnapinToolbarItem"                     , "Toolbar Item"},
        {"SnapinStatusbarItem"                   , "Statusbar Item"},
        {"SnapinService"                         , "Service"},
        {"SnapinNamespace"                       , "Namespace"},
        {"SnapinExtendChildren"                  , "Extend Children"},
        {"SnapinDisplayName"                     , "Display Name"},
        {"SnapinDisplayIcon"                     , "Display Icon"},
        {"SnapinPopupMenu"                       , "Popup Menu"},
        {"SnapinDynamic"                         , "Dynamic"},
        {"SnapinMapObjectEntry"                  , "Map Object Entry"},
        {"SnapinResultModifier"                  , "Result Modifier"},
        {"SnapinUnknown"                         , "Unknown Snapin Type"},
        
        {"OpenPopupMenuItemName", "&Open"},
        {"PromotePopupMenuItemName", "&Open"},
        {"SetAsRootPopupMenuItemName", "&Set As Root"},
        {"GoUpOneLevelPopupMenuItemName", "&Go Up One Level"},
        {"ShowMyWorldPopupMenuItemName", "&Show My World"},
        {"PropertiesPopupMenuItemName", "&Properties..."},
        {"ViewsPopupMenuItemName", "&Views"},
        {"ActionsMenuItemName", "&Actions"},
        {"HoistTreeNodeLabel", "..."},
        
        {"ConsoleSearchDlgTitleKey", "Find in "},
        {"ConsoleSearchButtonKey", "&Find"},
        {"ConsoleSearchResultsTitleKey", "Find Results"},
        {"ConsoleSearchResultsNothingFoundKey",
            "Search complete.     \nNo objects found."}, 
        
        {"ConsoleFilterDlgTitleKey", "Filter"},
        {"TypeDownLabelKey", "Go to:"},
        {"PreviewButtonKey", "&Preview"},
        {"OKButtonKey", "OK"},
        {"CancelButtonKey", "Cancel"},
        {"CloseButtonKey", "&Close"},
        {"ResetButtonKey", "&Reset"},
        {"HelpButtonKey", "&Help"},
    
        {"Last", "Last"},
    };

    /**
     * Returns the ResourceBundle contents as an array of keys and values
     * 
     * @return Object[][]  the contents of this ResourceBundle
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once
        // into its own map on first use, so the last pair would win if a key were repeated, and
        // the trailing comma after the final row is legal Java and adds no entry. Several distinct
        // keys hold identical text, such as OESOKKey, SetContextOkKey, PrintOKKey and OKButtonKey,
        // so changing one label leaves the others unchanged.
        return contents;
    }

}
