/*
 * Supplies a console result-modifier snapin that shows either a filter panel or a find panel and
 * turns the user's input into a ResultModifier. initSnapin must run first: it records the shell,
 * the GUI type and the parent window. The GUI type is 1 for the filter panel and 2 for the find
 * panel, and it decides which branch every later switch takes. getUIComponent creates the panel
 * that getCurrentContext, buildResultModifier, getFindType and the help topic choice read
 * afterwards, so it must be called before them for the matching GUI type.
 */
package com.novell.admin.snapins.find;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ResultModifierSnapinContext;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

/**
 * Result modifier snapin that supplies the filter and find panels and
 * builds the result modifier from the user's input.
 */
public final class FindSnapin implements ResultModifierSnapin {
    private InitSnapinInfo info;
    private Shell shell;
    private FindFilterPanel thePanel;
    private FilterPanel filterPanel;
    /**
     * Set once in initSnapin and never changed; values other than 1 or 2 reach only the default or
     * fall-through branches.
     */
    private int guiType;
    private ResultModifier defaultResultModifier;
    
    /**
     * Holds the currentRM last passed to getUIComponent for the find panel; initSnapin resets it
     * to null.
     */
    private ResultModifier resultModifier;
    
    //for help
    private Window parentWindow;
    
    
    
    public String getSnapinName() {
        // find.getString throws AdminError rather than returning null when the key is absent from
        // the bundle.
        return find.getString("findSnapinNameKey");
    }

    public String getSnapinDescription() {
        return find.getString("viewSnapinDescriptionKey");
    }


    public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
        info = initSnapinInfo;
        shell = info.getShell();

        // Both the GUI type and the parent window need the context to be a
        // ResultModifierSnapinContext; any other context type makes these casts throw
        // ClassCastException.
        guiType = ((ResultModifierSnapinContext)info.getSnapinContext()).getGuiType();

        parentWindow = ((ResultModifierSnapinContext)info.getSnapinContext()).getParentWindow();

        defaultResultModifier = new ResultModifier("");
        resultModifier = null;

        // Initialization cannot report failure; it always returns true.
        return true;
    }

    /**
     * Prepares the snapin for shutdown.
     */
    public void shutdownSnapin() {
        // Dropping both panel references means a later getCurrentContext or buildResultModifier
        // needs a new getUIComponent call first.
        if (thePanel != null) {
            thePanel = null;
        }
        
        if (filterPanel != null) {
            filterPanel = null;
        }
    }


    public boolean hasHelp() {
        return true;
    }

    public void showHelp() {
        // The help topic follows the panel in use, for example a find panel in advanced mode opens
        // "findadvanced".
        switch (guiType) {
            case 1 : // filter panel
                shell.launchHelp("novellconsoleone", "filter", parentWindow);
                break;
            case 2 : // find panel
                // getFindType also returns 0 before any find panel exists, so help requested then
                // opens the quick-find topic.
                if (getFindType()==0)
                    shell.launchHelp("novellconsoleone", "findquick", parentWindow);
                else
                    shell.launchHelp("novellconsoleone", "findadvanced", parentWindow);
                break;
            default :
                shell.launchHelp("novellconsoleone", "", parentWindow);
                break;
        }
    }

    public ObjectEntry getCurrentContext() {
        /*
         * For the find panel the object entry chosen on the panel is the
         * current context, falling back to the tree selection; otherwise
         * the tree selection is used.
         */
        switch (guiType) {
            case 1 : // filter panel
                return(shell.getTreeSelection());

            case 2 : // find panel
                // Relies on getUIComponent having created the find panel; a null result from the
                // panel falls back to the tree selection.
                ObjectEntry temp = thePanel.getCurrentObjectEntry();
                if (temp != null) {
                    return(temp);
                }
                else {
                    return(shell.getTreeSelection());
                }

            default :
                return(shell.getTreeSelection());
        }
    }

    /**
     * Each call builds a new panel and replaces the previous one, so later reads always see the
     * newest panel.
     */
    public Component getUIComponent(ObjectEntry result, ResultModifier currentRM) {
        switch (guiType) {
            case 1 : // filter panel
                filterPanel = new FilterPanel(shell, currentRM);
                return(filterPanel);

            case 2 : // find panel
                int findType = getFindType();
                resultModifier = currentRM;
                if (currentRM != null) {
                    thePanel = new FindFilterPanel(shell, new FlowLayout(FlowLayout.LEFT), findType);
                }
                else {
                    thePanel = new FindFilterPanel(shell, new FlowLayout(FlowLayout.LEFT), findType);
                }
                return  thePanel;
        }
        // GUI types other than 1 and 2 get no component.
        return null;
    }

    /**
     * Reads the panel built by the last getUIComponent call for the same GUI type.
     */
    public ResultModifier buildResultModifier() {
        switch (guiType) {
            case 1 : // filter panel
                String[] selectedFilters = filterPanel.getSelectedTypeFilter();
                // A lone "[All types(*)]" selection means no type restriction; with name "*"
                // nothing is filtered, so null is returned, while a name such as "a*" yields a
                // name-only entry with a null type list.
                if ((selectedFilters.length == 1) && selectedFilters[0].equals("[All types(*)]")) {
                    if(filterPanel.getNameFilter().equals("*")) {
                        return null;
                    }
                    else {
                        ResultModifier rm = new ResultModifier("Filter", 3, 0,
                            new ResultModifierFilterEntry(filterPanel.getNameFilter(), null), false);
                        return rm;
                    }
                }

                // Any other type selection, even several types together with "[All types(*)]", is
                // passed through as given.
                ResultModifier rm = new ResultModifier("Filter", 3, 0,
                    new ResultModifierFilterEntry(filterPanel.getNameFilter(), selectedFilters), false);
                return rm;

            case 2 : // find panel
                // Quick and advanced mode are told apart by comparing the panel's mode text with
                // the localized quickFindKey string.
                if (thePanel.getFindType().equals(find.getString("quickFindKey"))) {
                    ResultModifier rm2 = new ResultModifier("Find", 3, 0,
                            new ResultModifierFilterEntry(thePanel.getNameFilter(), thePanel.getSelectedTypeFilter()),
                            thePanel.subContainerSearch());
                    return rm2;
                }
                // Advanced find lets the panel assemble its own filter result modifier.
                return thePanel.getFilterResultModifier();
        }
        return null;
    }

    /**
     * Returns 0 for a quick find and 1 for an advanced find.
     */
    public int getFindType() {
        // Without a find panel the quick mode (0) is assumed.
        if (thePanel != null) {
            if (thePanel.getFindType().equals(find.getString("quickFindKey")) )
                return 0;
            else
                return 1;
        }
        return 0;
    }
}
