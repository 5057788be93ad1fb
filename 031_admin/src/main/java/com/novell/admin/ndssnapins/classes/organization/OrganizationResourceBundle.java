/*
 * Supplies the display text, messages and one font for the organization creation extension as a
 * fixed key-to-value table that the standard ResourceBundle machinery reads. The only method is
 * getContents, which ListResourceBundle calls on first lookup to build its key index; callers then
 * fetch values by key with getString or getObject. The class name has no locale suffix, so
 * ResourceBundle.getBundle uses it as the base bundle when no locale-specific subclass is found.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.util.ListResourceBundle;

/**
 *  This class implements the ListResourceBundle abstract class to define all of the
 *  Strings for the Organization namespace extension.
 */
public class OrganizationResourceBundle extends ListResourceBundle {
    /**
     * Each row pairs a String key with its value. Every value is a String except DIALOG_FONT, a
     * bold 12-point java.awt.Font built once when the class initializes; read it with getObject
     * and a cast, since getString throws ClassCastException for it. ListResourceBundle throws
     * NullPointerException if any key or value here is null. The comma after the last row is legal
     * in a Java array initializer and adds no element.
     */
    private static final Object[][] contents = new Object[][]{
                                                       {"CANCEL","Cancel"},
                                                       {"CLOSE","Close"},
                                                       {"CREATE","Create"}, 
                                                       {"DEFINE_ADDITIONAL_P","Define Additional Properties"},
                                                       {"HELP","Help"},
                                                       {"OK","OK"},
                                                       {"LOGIN_FAILED","Login Failed"},
                                                       {"CRT_SNAPIN_LABEL", "Organization"},
                                                       {"CRT_SNAPIN_TOOLTIP", "Create Organization" },    
                                                       {"CRT_SNAPIN_NAME", "Create Organization" }, 
                                                       {"CRT_SNAPIN_DESC", "Creates the organization" }, 
                                                       {"CRT_SNAPIN_MNEMONIC", "O" },
                                                       {"CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object."},
                                                       {"NEW","New Organization"},
                                                       {"O_NAME","Organization name:"},
                                                       {"CREATE_ANOTHER","Create another Organization"},                                                                                                      
                                                       {"CRT_ORG_FAIL", "The organization object creation failed."}, 
                                                       {"WRONG_CONTAINER", "Unable to create object. An Organization can only be created in Top/Root or Country containers."},  
                                                       {"CREATE_ORG_HELP", "Create Organization Help"},
                                                       {"CREATE_ORG_TITLE","New Organiztion"},
                                                       {"CREATE_NSOBJ_VETOED", "Creation of the object was vetoed." },  
                                                       {"CREATE_COMP_FAILED", "Component value creation failed." },  
                                                       {"OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." }, 
                                                       {"DIALOG_FONT", new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) },
                                                       {"OP_SUCCESS","The operation was successful."}, 
                                                  };

    /**
     * Returns the shared static array itself rather than a copy, and ListResourceBundle reads it
     * once per bundle instance to fill its lookup table. A key missing here and in any parent
     * bundle makes getString throw MissingResourceException.
     */
    public Object[][] getContents(){
        return contents;
    }
}
