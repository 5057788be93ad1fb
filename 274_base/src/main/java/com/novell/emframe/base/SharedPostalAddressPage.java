/*
 * Supplies the "name" result string for the postal address page, then lets the base page fill in
 * the rest. When isMoo() is true the name is empty. For a User it is the string form of the Full
 * Name attribute, and for other types it is the entry's name. A missing Full Name attribute also
 * gives an empty name rather than leaving the key unset.
 */
package com.novell.emframe.base;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * SharedPostalAddressPage - the postal address information page used by many objects.
 *
 */ 

public class SharedPostalAddressPage extends DirPropertyBookPage {

   @Override
   public void show(TaskContext context, Properties resultStrings) throws PageException {
    //if we are looking at MOO, we don't want to show attributes, so set attribute to blank
    if (getDirPropertyBook().isMoo()) {
         resultStrings.put("name","");
    } else {

        //except for user, get the object name
        //for user, get full name attribute
        String name = null;
        String objType = getDirPropertyBook().getNSObject().getObjectEntry().getTypeName();
        if (objType.equalsIgnoreCase("User")) {
            NSObject nsObj = getDirPropertyBook().getNSObject();
            ObjectAttribute objAttr = nsObj.getAttribute("Full Name");
            if (objAttr != null) {
                name = objAttr.toString();
            }
        } else {
        //except for user, get the object name
            name = getDirPropertyBook().getNSObject().getObjectEntry().getName();
        }
        if (name != null) {
            resultStrings.put("name",name);
        } else {
            resultStrings.put("name","");
        }
    }

    super.show(context, resultStrings);
   }
}
