/*
 * Provides a message box's layout numbers, fonts, button labels and help messages as one
 * ListResourceBundle table. ResourceBundle reads the pairs through getContents and then returns
 * each object by its key, so callers must cast the result to Integer, Font or String to match the
 * entry they ask for.
 */
package com.novell.utility.nmsgbox.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class is public and has an implicit no-argument constructor, so ResourceBundle.getBundle can
 * create it by class name.
 */
public class NMsgBoxResourceBundle extends ListResourceBundle
{
    /**
     ** Contents of the message box resource bundle.
     */

    private static final Object[][] contents = {
       
        // Layout sizes and fonts
        { "ButtonLeftExternalPadKey",      new Integer(5) },
        { "ButtonRightExternalPadKey",     new Integer(5) },
        { "ButtonTopExternalPadKey",       new Integer(5) },
        { "ButtonBottomExternalPadKey",    new Integer(5) },
        { "ButtonXInternalPadKey",         new Integer(5) },
        { "ButtonYInternalPadKey",         new Integer(2) },
        { "ButtonXGapKey",                 new Integer(5) },
        { "HelpFrameHorizSizeKey",         new Integer(400) },
        { "HelpFrameVertSizeKey",          new Integer(400) },
        { "MsgBoxInsetGapKey",             new Integer(10) },
        { "MsgBoxMaxWidestCharsPerLineKey",new Integer(30) },
        { "MsgBoxMaxWidestCharsPerTitleKey",new Integer(48) },
        { "MsgBoxSpaceBetweenImageAndTextKey",new Integer(10) },
        { "MsgBoxSpaceBelowImageKey",      new Integer(5) },
        { "MsgBoxSpaceAboveButtonsKey",    new Integer(10) },
        { "NumHelpDocsToCacheKey",         new Integer(3) },
        { "MsgBoxMsgFontKey",              new Font("SansSerif",Font.PLAIN,12) },
        { "MsgBoxButtonFontKey",           new Font("SansSerif",Font.PLAIN,12) },

        { "okKey",                         "O&K" },
        { "yesKey",                        "&Yes" },
        { "noKey",                         "&No" },
        { "yesAllKey",                     "Yes &All" },
        { "noAllKey",                      "N&o All" },
        { "cancelKey",                     "&Cancel" },
        { "closeKey",                      "C&lose" },
        { "detailsKey",                    "&Details..." },
        { "ignoreKey",                     "&Ignore" },
        { "ignoreAllKey",                  "I&gnore All" },
        { "promptKey",                     "&Prompt" },
        { "WidestCharacterKey","W" },
        { "WordConnectorDelimeterKey",     ".\\/-" },      
        { "helpErrorKey",      "Error Message" },
        { "helpConnectionKey", "Unable to connect to the Novell Error Codes web site. You must have an active Internet connection to get details on Novell error codes." },
    };

    /**
     * A lookup for a key that is not in this table falls through to the parent bundle, if there is
     * one. Otherwise ResourceBundle throws MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance uses the same table, and
        // changing an element would change it for all lookups.
        return contents;
    }
}
