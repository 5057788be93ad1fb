/*
 * Holds the text, messages and dialog font for the organizational unit creation extension as one
 * static table for ListResourceBundle. Lookups go through ResourceBundle: getContents feeds the
 * table in on first use, and callers read values by key afterwards.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.util.ListResourceBundle;

/**
 *  This class implements the ListResourceBundle abstract class to define all of the
 *  Strings for the OU namespace extension.
 */
public class OrganizationUnitResourceBundle extends ListResourceBundle {
    /**
     * CRT_SNAPIN_LABEL has an ampersand before the z, and CRT_SNAPIN_MNEMONIC is that same letter,
     * so changing one without the other leaves them naming different characters. Every value is a
     * String except DIALOG_FONT, a bold 12-point Font that must be read with getObject and a cast.
     * Similar entries use different keys here than in the organization bundle (NEW_OU,
     * CREATE_ANOTHER_OU, WRONG_OU_CONTAINER), so code written against one bundle cannot rely on
     * the other's names.
     */
    private static final Object[][] contents = new Object[][]{
                                                       {"CANCEL","Cancel"},
                                                       {"CLOSE","Close"},
                                                       {"CREATE","Create"}, 
                                                       {"DEFINE_ADDITIONAL_P","Define Additional Properties"},
                                                       {"HELP","Help"},
                                                       {"OK","OK"},
                                                       {"LOGIN_FAILED","Login Failed"},
                                                       {"CRT_SNAPIN_LABEL", "Organi&zational Unit..."},
                                                       {"CRT_SNAPIN_TOOLTIP", "New Organizational Unit" },    
                                                       {"CRT_SNAPIN_NAME", "Create OU" }, 
                                                       {"CRT_SNAPIN_DESC", "Creates the Organiztion Unit" }, 
                                                       {"CRT_SNAPIN_MNEMONIC", "z" },
                                                       {"CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object."},
                                                       {"NEW_OU","New Organizational Unit"},
                                                       {"OU_NAME","Organizational Unit name:"},
                                                       {"CREATE_ANOTHER_OU","Create another Organizational Unit"},
                                                       {"CRT_OU_FAIL", "The organizational unit object creation failed."}, 
                                                       {"WRONG_OU_CONTAINER", "An Organizational Unit can only be created in Organization or Organizational Unit containers."},  
                                                       {"CREATE_OU_HELP", "New Organizational Unit Help"},
                                                       {"CREATE_OU_TITLE","New Organizational Unit"},
                                                       {"CREATE_NSOBJ_VETOED", "Creation of the Object was vetoed." },  
                                                       {"OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." }, 
                                                       {"DIALOG_FONT", new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) },
                                                       {"OP_SUCCESS","The operation was successful."}, 
                                                  };

    /**
     * Returns the shared static array directly, and ListResourceBundle indexes it once per bundle
     * instance. Looking up a key that is absent here and in any parent bundle throws
     * MissingResourceException.
     */
    public Object[][] getContents(){
        return contents;
    }
}
