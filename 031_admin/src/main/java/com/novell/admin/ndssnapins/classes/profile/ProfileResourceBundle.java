/*
 * Supplies labels, messages, layout sizes and a font for the profile extension as a static
 * key-to-value table that ResourceBundle lookups read through ListResourceBundle. getContents is
 * the only method: the library calls it on first lookup and builds a key index from the rows, and
 * later getString or getObject calls are answered from that index. The rows serve a create dialog,
 * an identification page of field labels, and a file rights page listing volumes, paths and right
 * names. String values come back exactly as stored, with their ampersands, line breaks and
 * placeholder left in place.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.util.ListResourceBundle;

/**
 *  This class implements the ListResourceBundle abstract class to define all of the
 *  Strings for the Profile namespace extension.
 */
public class ProfileResourceBundle extends ListResourceBundle {
    /**
     * Only the CRT_SNAPIN_LABEL, CRT_SNAPIN_TOOLTIP, CRT_SNAPIN_NAME and CRT_SNAPIN_DESC entries and the
     * identification page names mention profiles. Most other keys match the organizational role
     * bundle, so a change meant for both tables has to be made in each file. Here OCCUPANT,
     * TELEPHONE and FAX carry no ampersand and so get no mnemonic. DEPARTMENT marks "e" and
     * ORGANIZATION marks "O" instead. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT
     * are Integer values and DIALOG_FONT is a java.awt.Font. Read these with getObject and cast
     * them, since getString would throw ClassCastException. INVALID_OCCUPANT_DN expects one
     * MessageFormat argument for {0}. For example, passing "cn=x" puts that name in quotes at the
     * start of the first line, and the embedded \n starts a second line.
     */
    private static final Object[][] contents = new Object[][]{
                                                       {"CANCEL","Cancel"},
                                                       {"CLOSE","Close"},
                                                       {"CREATE","Create"}, 
                                                       {"ERROR","Error"}, 
                                                       {"DEFINE_ADDITIONAL_P","Define Additional Properties"},
                                                       {"HELP","Help"}, 
                                                       {"OK","OK"},  
                                                       {"EDIT","Edit"},
                                                       {"DELETE","Delete"}, 
                                                       {"ADD","Add"}, 
                                                       {"INFORMATION","Information"}, 
                                                       {"OP_SUCCESS","The operation was successful."}, 
                                                       {"DATA_NOT_SAVED","Some data may not have been saved correctly."}, 
                                                       {"LOGIN_FAILED","Login Failed"},
                                                       {"CRT_SNAPIN_LABEL", "Profile"},
                                                       {"CRT_SNAPIN_TOOLTIP", "Create Profile" },    
                                                       {"CRT_SNAPIN_NAME", "Create Profile" }, 
                                                       {"CRT_SNAPIN_DESC", "Creates the Login Script for a profile object." }, 
                                                       {"CRT_SNAPIN_MNEMONIC", "P" },
                                                       {"CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object."},
                                                       {"CREATE_GROUP_TITLE","New Group"}, 
                                                       {"GROUP_NAME","Group Name:"}, 
                                                       {"CREATE_ANOTHER_GROUP","Create Another Group"},                                                       
                                                       {"INVALID_CON_FOR_GROUP", "A Group object can only be created in an Organization or Organizational Unit container."}, 
                                                       {"CRT_GROUP_FAIL", "The group object creation failed."}, 
                                                       {"CRT_GROUP_DLG_FAIL", "The application cannot launch the New Group dialog."}, 
                                                       {"CREATE_GROUP_HELP", "Create Group Help"},
                                                       {"CREATE_NSOBJ_VETOED", "Creation of the Object was vetoed." },  
                                                       {"CREATE_COMP_FAILED", "Component value creation failed." },  
                                                       {"OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." },
                                                       {"DESCRIPTION","&Description:"}, 
                                                       {"OTHER_NAME","Other &name:"}, 
                                                       {"OCCUPANT","Occupant:"}, 
                                                       {"LOCATION","&Location:"}, 
                                                       {"DEPARTMENT","D&epartment:"}, 
                                                       {"ORGANIZATION","&Organization:"}, 
                                                       {"TELEPHONE","Telephone:"}, 
                                                       {"FAX","Fax number:"}, 
                                                       {"ID_PAGE_TAB","General"}, 
                                                       {"ID_PAGE_MENU","Identification"}, 
                                                       {"ID_PAGE_NAME","Profile Identification Page"}, 
                                                       {"ID_PAGE_DESCRIPTION","Shows the description and other identification for a profile"}, 
                                                       {"ADD_SELF","You only have rights to add your own user object.\nWould you like to add yourself to the list?"}, 
                                                       {"SELF_EXISTS","You only have rights to add your own user object.\nYour user object already exists in the list."}, 
                                                       {"INVALID_OCCUPANT_DN","\"{0}\" is not a valid item for Role Occupant.\nThe object either does not exist or is not of type \"Role Occupant\"."}, 
 
                                                       {"DESCRIPTION_PROTOTYPE_STRING","Description prototype string value"}, 
                                                       {"VOLUMES","Volumes"}, 
                                                       {"FIND","Find"}, 
                                                       {"SHOW","Show"}, 
                                                       {"HIDE","Hide"}, 
                                                       {"FILES_AND_DIR","Files and Directories"}, 
                                                       {"TYPE","Type"}, 
                                                       {"VOLUME_NAME","Volume Name"}, 
                                                       {"FILE_OR_DIR","File or Directory Name"}, 
                                                       {"PATH","Path"}, 
                                                       {"RIGHTS","Rights"}, 
                                                       {"SUPERVISOR","Supervisor"}, 
                                                       {"FILE_SCAN","File Scan"}, 
                                                       {"READ","Read"}, 
                                                       {"ERASE","Erase"}, 
                                                       {"ACCESS_CONTROL","Access Control"}, 
                                                       {"WRITE","Write"}, 
                                                       {"MODIFY","Modify"}, 
                                                       {"EFFECTIVE_RIGHTS","Effective Rights"}, 
                                                       {"RIGHTS_PAGE_TAB","File Rights"}, 
                                                       {"RIGHTS_PAGE_MENU","File Rights"}, 
                                                       {"RIGHTS_PAGE_NAME","Group Rights Page"}, 
                                                       {"RIGHTS_PAGE_DESCRIPTION","Shows the rights of a group"}, 
                                                       {"RIGHT_PANEL_WIDTH",new Integer(350)}, // width of the right side panel 
                                                       {"RIGHT_PANEL_HEIGHT",new Integer(20)}, // height of the right side panel 
                                                       {"DESCRIPTION_HEIGHT",new Integer(50)},
                                                       {"DIALOG_FONT", new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) }  
                                                  };

    /**
     * Returns the static array itself, so all instances share the same rows and the same Font and
     * Integer objects built when the class initialized. ListResourceBundle expects each row to
     * hold a String key and a non-null value, and it throws NullPointerException while building
     * its index if either is null. A key not listed here and not provided by a parent bundle makes
     * getString throw MissingResourceException. If a key appeared twice, only one of its values
     * would remain reachable once the index is built.
     */
    public Object[][] getContents(){
        return contents;
    }
}
