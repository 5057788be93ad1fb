/*
 * Supplies the English text for the console shell as a ListResourceBundle, which builds its
 * key-to-value lookup from getContents. The keys are plain string literals with no matching
 * constants. Callers must spell each key exactly, because getString throws
 * MissingResourceException for an unknown key. Some values are whole labels, and others are
 * fragments that must be joined with runtime values.
 */
package com.novell.application.console.shell.resources;

import java.util.ListResourceBundle;

/**
 * Marked final so that the table cannot be changed by a subclass overriding getContents.
 */
public final class ConsoleOneResourceBundle extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair, and several values are built to be joined with other text.
     * PageHostDetailsKey and ConsoleSearchDlgTitleKey end in a space, so a name can follow.
     * OEEditedMessageKey, OESObjectNotFoundMsgKey and OESObjectNotInContextMsgKey are meant to
     * follow an object name. The resolution warning is joined as PartOne, width, PartTwo, height,
     * PartThree, so 640 and 480 give "...is only 640 x 480.  " followed by the question. Many
     * dialogs share text such as OK or Cancel but use separate keys, so changing one value leaves
     * the others as they are.
     */
    private static final Object[][] contents = {
        {"GetChildrenFailedMessageBoxTitleKey", "Exception"},
        {"GetChildrenFailedMessageBoxMessageKey", "Unable to load children"},
        {"SnapinExceptionMessageBoxTitleKey", "Snapin Error"},
        {"ConsoleTitleKey", "Acme Software ConsoleOne"},
        {"TopObjectEntryNameKey", "My World"},
        {"PageHostDetailsKey", "Properties of "},
        {"PageHostMultiDetailsKey", "Properties"},
        {"MaxPropertyBooksTitleKey", "Too many property books"},
        {"MaxPropertyBooksMessageKey", "Maximum number of property books are open!"},
        {"OEEditedTitleKey", "Can't edit object"},
        {"OEEditedMessageKey", "is already being edited in a Property Book."},
        {"UnknownKey", "unknown"},
        {"OESTitleKey", "Select Object"},
        {"OESMultiSelectTitleKey", "Select Objects"},
        {"OESLookinKey", "&Look in:"},
        {"OESObjectNameKey", "Object &Name:"},
        {"OESObjectTypeKey", "Object T&ype:"},
        {"OESOKKey", "OK"},
        {"OESCancelKey", "Cancel"},
        {"OESHelpKey", "&Help"},
        {"OESSelectKey", "&Select"},
        {"OESSelectedObjectsKey", "Selected Objects:"},
        {"OESUnselectKey", "&Unselect"},
        {"OESAvailableTypesKey", "All Available Types"},
        {"OESSelectableTypesKey", "All Selectable Types"},
        {"OESFindLabel", "Find objects that match this criteria:"},
        {"UpOneContextLevelKey", "Up One Context Level"},
        {"ChangeContextKey", "Change Context"},
        {"OESObjectNotFoundTitleKey", "Object Not Found"},
        {"OESObjectNotFoundMsgKey", " object cannot be found."},
        {"OESObjectNotInContextTitleKey", "Object Not In Current Context"},
        {"OESObjectNotInContextMsgKey", " object cannot be found in the current context."},
        {"SetContextKey", "Set Context"},
        {"SetContextObjectNotFoundCaption", "Context Not Found"},
        {"SetContextObjectNotFoundMsg", "The context cannot be found."},
        {"SetContextOkKey", "OK"},
        {"SetContextCancelKey", "Cancel"},
        {"SetContextHelpKey", "&Help"},
        {"SetFDNKey", "Set Full Distinguished Name"},
        {"SetFDNNotFoundCaption", "You must enter a valid distinguished name"},
        {"WindowPrintKey", "Print"},
        {"WindowSaveKey", "Save"},
        {"WindowClearKey", "Clear"},
        {"WindowFindKey", "Find"},
        {"WindowCloseKey", "Close"},
        {"WindowHideKey", "Hide"},
        {"WindowOKKey", "OK"},
        {"PrintTitleKey", "Print"},
        {"PrintJobTitleKey", "Print"},
        {"PrintTreeKey", "Print Tree"},
        {"PrintViewKey", "Print View"},
        {"PrintOKKey", "OK"},
        {"PrintCancelKey", "Cancel"},
        {"PrintHelpKey", "Help"},
        {"PrintSetupKey", "Setup..."},
        {"ShellNamespaceNameKey", "Shell Namespace"},
        {"ShellNamespaceDescriptionKey", "Shell Namespace"},
        {"GlobalNamespaceDisplayableNameKey", "Shell"},
        {"PreferenceDisplayableNameKey", "Preference"},
        {"PreferenceDialogTitle", "Preferences"},
        {"NoSnapinsMessageKey", "No Snapins Found"},
        {"LocatingSnapinsMessageKey", "Locating installed snapins..."},
        {"LoadingSnapinsMessageKey", "Loading installed snapins..."},
        {"RestoringSnapinsMessageKey", "Restoring installed snapins..."},
        {"InitializingMessageKey", "Initializing console shell..."},
        {"LoadingHelpMessageKey", "Loading Help..."},
        {"ExpandingNetworkKey", "Expanding NDS..."},
        {"ResWarningTitleKey", "ConsoleOne Resolution Warning"},
        {"ResWarningPartOneKey", "ConsoleOne requires a screen resolution of at least 800 x 600 for \nproper operation.  Your screen resolution is only "},
        {"ResWarningPartTwoKey", " x "},
        {"ResWarningPartThreeKey", ".  \n\nSome dialogs and windows may appear truncated or off screen.\n\nDo you wish to continue?"},
        {"NoDescriptionString", "No description provided"},
        {"ContainerString", "Container"},
        {"LeafString", "Leaf"},
        {"MultiSelectString", "Multi-Select Popup Menu"},
        {"TreeObjectsString", "Tree"},
        {"SnapinPage", "Page"},
        {"SnapinView", "View"},
        {"SnapinMenu", "Menu"},
        {"SnapinToolbarItem", "Toolbar Item"},
        {"SnapinStatusbarItem", "Statusbar Item"},
        {"SnapinService", "Service"},
        {"SnapinNamespace", "Namespace"},
        {"SnapinExtendChildren", "Extend Children"},
        {"SnapinDisplayName", "Display Name"},
        {"SnapinDisplayIcon", "Display Icon"},
        {"SnapinPopupMenu", "Popup Menu"},
        {"SnapinDynamic", "Dynamic"},
        {"SnapinMapObjectEntry", "Map Object Entry"},
        {"SnapinResultModifier", "Result Modifier"},
        {"SnapinUnknown", "Unknown Snapin Type"},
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
        {"ConsoleSearchResultsNothingFoundKey", "Search complete.     \nNo objects found."},
        {"ConsoleFilterDlgTitleKey", "Filter"},
        {"TypeDownLabelKey", "Go to:"},
        {"PreviewButtonKey", "&Preview"},
        {"OKButtonKey", "OK"},
        {"CancelButtonKey", "Cancel"},
        {"CloseButtonKey", "&Close"},
        {"ResetButtonKey", "&Reset"},
        {"HelpButtonKey", "&Help"},
        {"Browse", "Browse"},
        {"Last", "Last"}
        };

    /**
     * Returns the contents for the resource bundle.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, and ListResourceBundle reads it to build the
        // lookup behind getString and getKeys.
        return contents;
    }
}
