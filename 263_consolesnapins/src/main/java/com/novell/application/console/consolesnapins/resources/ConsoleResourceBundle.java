/*
 * Supplies the base console texts as a ListResourceBundle, which looks keys up in the rows that
 * getContents returns. Keys are grouped by the part of the console that uses them. Each toolbar
 * button has a NameKey, DescriptionKey and TooltipKey triple. The class is final, so the table can
 * only be changed here.
 */
package com.novell.application.console.consolesnapins.resources;

import java.util.ListResourceBundle;

/**
 * Base (English) resource bundle for the console snap-ins. The localized bundles fall back to it
 * for any key they lack. An "&" before a letter marks the menu mnemonic.
 */
public final class ConsoleResourceBundle extends ListResourceBundle {

    /**
     * Each row is a key followed by its text. ListResourceBundle loads the rows into a map, so a
     * key listed twice keeps only its last text. A key missing both here and in the localized
     * bundle makes getString throw MissingResourceException. Keys match exactly, so "Last" must be
     * looked up with that spelling.
     */
    static final private Object[][] contents = {
        // -- globalprop
        { "GlobalPropertiesNameKey" , "Default Properties" },
        { "GlobalPropertiesDescriptionKey" , "Saves preferences to a properties file" },

        // -- main shell
        { "ExitButtonNameKey" , "Exit" },
        { "ExitButtonDescriptionKey" , "Exit the console" },
        { "ExitButtonTooltipKey" , "Exit" },

        { "SetAsRootButtonNameKey" , "Set as Root" },
        { "SetAsRootButtonDescriptionKey" , "Set the current selection as the root" },
        { "SetAsRootButtonTooltipKey" , "Set as Root" },

        { "ShowMyWorldButtonNameKey" , "Show My World" },
        { "ShowMyWorldButtonDescriptionKey" , "Set My World as the root" },
        { "ShowMyWorldButtonTooltipKey" , "Show My World" },

        { "TableOfContentsButtonNameKey" , "Help Contents" },
        { "TableOfContentsButtonDescriptionKey" , "Show the help contents" },
        { "TableOfContentsButtonTooltipKey" , "Help Contents" },

        { "RefreshButtonNameKey" , "Refresh" },
        { "RefreshButtonDescriptionKey" , "Refresh the console" },
        { "RefreshButtonTooltipKey" , "Refresh" },

        { "StopButtonNameKey" , "Stop" },
        { "StopButtonDescriptionKey" , "Stop the current activity" },
        { "StopButtonTooltipKey" , "Stop" },

        { "FindButtonNameKey" , "Find" },
        { "FindButtonDescriptionKey" , "Find namespace objects" },
        { "FindButtonTooltipKey" , "Find" },

        { "DefaultViewNameKey" , "&Console View" },
        { "DefaultViewDescriptionKey" , "Gives the default icons and names for namespaces." },

        { "OptionsMenuItemKey" , "&Options..." },

        // configurator menu
        { "ConfiguratorMenuName" , "Configurator Menu" },
        { "ConfiguratorMenuDescription" , "Configurator menu snap-in" },

        // main menu
        { "MainMenuNameKey" , "Console Menu" },
        { "MainMenuDescriptionKey" , "Console menu snap-in" },

        { "FileMenuKey" , "&File" },
        { "NewMenuKey" , "&New" },
        { "ActionsMenuKey" , "&Actions" },
        { "PropertiesMenuItemKey" , "&Properties..." },
        { "PreferencesMenuItemKey" , "&Preferences" },
        { "ExitMenuItemKey" , "E&xit" },
        { "EditMenuKey" , "&Edit" },
        { "ViewMenuKey" , "&View" },
        { "SetAsRootMenuItemKey" , "Set as R&oot" },
        { "GoUpOneLevelMenuItemKey" , "&Go Up One Level" },
        { "ShowMyWorldMenuItemKey" , "S&how My World" },
        { "FilterMenuItemKey" , "&Filter..." },
        { "EditFindMenuItemKey" , "&Find..." },
        { "RefreshMenuItemKey" , "&Refresh" },
        { "ShowDescriptionBarMenuItemKey" , "Show V&iew Title" },
        { "ToolsMenuKey" , "&Tools" },
        { "HelpMenuKey" , "&Help" },
        { "ContentsMenuItemKey" , "&Contents" },
        { "TroubleshootingMenuItemKey" , "&Troubleshooting" },
        { "IndexMenuItemKey" , "&Index" },
        { "SynchronizeMenuItemKey" , "&Synchronize Help..." },
        { "AboutShellMenuItemKey" , "&About the Console..." },
        { "AboutSnapinsMenuItemKey" , "About Snap-&ins..." },
        { "NovellOnTheWebMenuKey" , "Vendor on the &Web" },
        { "ProductDocumentationMenuItemKey" , "&Product Documentation" },
        { "SupportMenuItemKey" , "&Support" },
        { "NovellHomeMenuItemKey" , "Vendor Ho&me Page" },

        // default result modifier
        { "DefaultResultModifierNameKey" , "Default ResultModifier" },
        { "DefaultResultModifierDescriptionKey" , "Default ResultModifier snap-in" },

        // preferences and options
        { "PreferencesSnapinTabNameKey" , "Display" },
        { "PreferencesSnapinMenuNameKey" , "Options" },

        { "PreferencesSnapinShowViewTitleCBKey" , "Show view title" },

        { "NameTypeTabKey" , "Name and Type" },
        { "NameStaticKey" , "Name:" },
        { "TypeStaticKey" , "Type:" },

        { "SortTabKey" , "Sort" },
        { "SortByKey" , "Sort by" },
        { "UnsortedKey" , "None" },
        { "SortByNameKey" , "Name" },
        { "SortByTypeKey" , "Type" },
        { "SortByTypeNameKey" , "Type and Name" },
        { "SortInKey" , "Sort in" },
        { "SortInAscendKey" , "Ascending order" },
        { "SortInDecendKey" , "Descending order" },

        { "DefaultResultModifierAllTypesKey" , "[All Types (*)]" },
        { "TypeDownLabelKey" , "Go to:" },
        { "Last" , "Last" }
    };

    /**
     * Returns the shared array itself, not a copy. ListResourceBundle copies the rows into its own
     * map when the bundle is first used, so changes made to the array afterwards do not reach
     * lookups.
     */
    public Object[][] getContents() {
        return ( contents );
    }
}
