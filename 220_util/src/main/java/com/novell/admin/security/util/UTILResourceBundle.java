package com.novell.admin.security.util;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Base English bundle for this package. ResourceBundle.getBundle returns it when no _es, _fr or
 * _pt class matches the locale. It is also the parent that those classes fall back to for any key
 * they lack. Keys are matched as exact strings, so a key such as
 * OBJECT_CREATE_VETOED_EXCETPION_MSG must be copied into every locale file unchanged.
 */
public class UTILResourceBundle extends ListResourceBundle {

    // init the resouces
    static private final Object[][] contents = new Object[][]{

        {"UNSUPPORTED_CREATOR_SNAPIN_NAME", "Unsupported Object Creator"},
        
        {"OBJECT_CREATION_ERROR_TITLE", "Object Creation Error"},
        {"OBJECT_ALREADY_EXISTS_ERROR_MSG", "An object of type {0} already exists. Only one object of this type is allowed. " +
            "The name of the existing object is {1}."},
        {"PARENT_OBJECT_ACCESS_ERROR_MSG","Unable to access information on the parent container for this new object."},
        {"OBJECT_REFERENCE_DN_ERROR_MSG","Unable to set the distinguished name reference {0} to the new object."},
        
        /** error when the object deletion failed */
        {"OBJECT_DELETION_ERROR_TITLE", "Object Deletion Error"},
        {"OBJECT_DELETION_ERROR_MSG","Because we could not create the distinguished name reference to the " +
            "new object {0} named {1} we attempted to delete the object. The delete operation failed. " +
            "Please delete the object manually."},
        
        /** error when the object name is too long */
        {"OBJECT_NAME_TOO_LONG_TITLE", "Name Too Long"},
        {"OBJECT_NAME_TOO_LONG_MSG","The name {0} exceeds the maximum allowable " +
            "length of {1} characters."},
        
        /** error when the object name is already used */
        {"OBJECT_NAME_ALREADY_USED_TITLE", "Object Name Conflict"},
        {"OBJECT_NAME_ALREADY_USED_MSG","An object with the name {0} already exists " +
            "in the selected container. Objects within a container must have unique names."},
        
        /** error when the object creation failed */
        {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "Unable to create the object due to the above error."},
        
        /** error when the object creation vetoed */
        {"OBJECT_CREATE_VETOED_EXCETPION_MSG", "Object creation vetoed"},

        {"UNSUPPORTED_PLATFORM_TITLE", "Unsupported Platform"},
        {"UNSUPPORTED_PLATFORM_MSG", "This feature is not available on this platform."},
        
        /** error when the creator snap-in that does not support creation selected */
        {"UNSUPPORTED_CREATOR_TITLE", "Unsupported Creation"},
        {"UNSUPPORTED_CREATOR_MSG", "This object cannot be created in ConsoleOne."},
        
        /** string to use on cancel button */
        {"CANCEL_BTN", "Cancel"},
        {"OK_BTN", "OK"},
        {"LEFT_BTN", "Remove"},
        {"RIGHT_BTN", "add"},
        {"UP_BTN","up"},
        {"DOWN_BTN","Down"},
        {"BROWSE","Browse"},

        {"PROGRESS_BAR_DIMENSION", new Dimension(300, 25)},
        {"BUSY_DLG_WIDTH", new Integer(400)},
        {"BUSY_DLG_HEIGHT", new Integer(220)},

        {"PREFERRED_WIDTH", new Integer(380)},
        {"PREFERRED_HEIGHT", new Integer(275) },
        {"PROPERTY_PAGE_DIMENSION",new Dimension(640,480)},
        
        {"BROWSE_BUTTON_DIMENSION",new Dimension(20,20)},
        {"REVERSE_BUTTON_DIMENSION",new Dimension(20,20)}
    };

    //The following is required, so that at runtime it knows the key/vlaue
    public Object[][] getContents() {
        // ListResourceBundle loads this static array into its lookup table on first use. A null
        // key or value fails there with NullPointerException, and a repeated key keeps the later
        // value. Dimension and Integer entries must be read with getObject, because getString
        // throws ClassCastException on them.
        return contents;
    }


}
