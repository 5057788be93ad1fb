/*
 * Maps string keys to the English texts the snap-ins show: common button labels, wording for the
 * delete, rename, move and clone dialogs, progress lines, error messages, and snap-in names and
 * descriptions. ListResourceBundle calls getContents on the first lookup, turns the pairs into a
 * key table, and answers getString or getObject from it. A key that is absent here and from any
 * parent bundle raises MissingResourceException. Keys are case-sensitive, so callers must use the
 * exact spelling shown, including short keys such as phl1, phs2 and ts2. Another locale is added
 * as a separately named bundle that reuses these keys.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Localizable strings used by the snapins.
 */
public class SnapinsResourceBundle extends ListResourceBundle
{
   /**
    * Each row is a key followed by its text. Long messages are built with + from literals, so each
    * value is still one compile-time constant, and a \n inside a literal becomes a real line break
    * in the message. Rows containing {0}, {1} and so on are MessageFormat patterns that are filled
    * by position. For example, DEL_PROGRESS_UPDATE_COUNT with arguments 3 and 10 gives "3 of 10
    * objects deleted.". MOVE_OBJ_CONT_PATTERN takes four arguments in this order: destination,
    * source, then the two class names. Every key and value must be non-null, because
    * ListResourceBundle throws NullPointerException when it loads a null.
    */
   private static final Object[][] contents =
   {
      {"YES", "Yes"},
      {"NO", "No"},
      {"OK", "OK"},
      {"CANCEL", "Cancel"},
      {"HELP", "&Help"},
      {"ERROR", "Error"},

      {"CONFIRM_MSG", "Do you really want to delete the object?"},
      {"CONFIRM_MSG_PLURAL", "Do you really want to delete the objects?"},
      {"DEL_OBJECT_TITLE", "Delete"},
      {"INCORRECT_RIGHTS", "Delete Failed. You must have Object "
          + "Delete rights to be able to delete the object."},
      {"SUBORDINATES", "Delete Failed. The container still has subordinates."},
      {"OP_SUCCESS", "The object has been deleted"},
      {"LOGIN_FAILED", "Login failed."},

      {"DEL_SNAPIN_LABEL", "&Delete NDS Object"},
      {"DEL_SNAPIN_TOOLTIP", "Delete Object"},
      {"DEL_SNAPIN_NAME", "Delete Object"},
      {"DEL_SNAPIN_DESC", "Deletes Objects"},
      {"DEL_SNAPIN_ALIAS", "Deleting alias objects is not supported."},
      {"DEL_SNAPIN_PARTITION", "The object could not be deleted because it "
          + "is the root of a partition. The partition root must be "
          + "merged with the parent partition before the container can "
          + "be deleted."},
      {"DEL_SNAPIN_SERVER", "Delete the following server?  This may "
          + "take several minutes depending on your tree."},
      {"DEL_SNAPIN_NOT_COMPLETED", "One or more of the selected "
          + "objects could not be deleted."},
      {"DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} still has subordinates. "
          + "The object could not be deleted."},
      {"DEL_SNAPIN_SERVER_UP", "Unable to delete the server while it is up."},
      {"DEL_SNAPIN_ERROR_PATTERN", "The object \"{0}\" could not be "
          + "deleted.\nContinue to try and delete the rest of the selected "
          + "objects?"},
      {"DEL_SNAPIN_SINGLE_PATTERN", "The object \"{0}\" could not be "
          + "deleted."},
      {"DEL_DIALOG_TITLE", "Delete Server"},

      {"DEL_DIALOG_INVALID_NAME", "An invalid name was entered."},
      {"DEL_NSOBJ_VETOED", "Deletion of the object was vetoed."},

      {"DEL_PROGRESS_TITLE", "Delete Progress"},
      {"DEL_PROGRESS_UPDATING", "Deleting: "},
      {"DEL_PROGRESS_UPDATE_COUNT", "{0} of {1} objects deleted."},

      {"MOVE_PROGRESS_TITLE", "Move Progress"},
      {"MOVE_PROGRESS_UPDATING", "Moving: "},
      {"MOVE_PROGRESS_UPDATE_COUNT", "{0} of {1} objects moved."},
      
      {"REN_OBJECT_TITLE", "Rename"},
      {"REN_SNAPIN_LABEL", "&Rename..."},
      {"REN_SNAPIN_NAME", "Rename Object"},
      {"REN_SNAPIN_DESC", "Rename Objects"},
      {"REN_SNAPIN_RIGHTS", "Rename Failed. You must have Object "
          + "Rename rights to be able to rename the object."},
      {"REN_OBJ_NAME", "&New name:"},
      {"REN_OBJ_SAVE", "&Save old name"},
      {"REN_OBJ_ALIAS", "&Create alias in place of renamed container"},
      {"REN_OBJ_EXISTS", "The object could not be renamed because an "
          + "object by that name already exists."},
      {"REN_OBJ_INVALID_NAME", "An invalid name was entered."},
      {"REN_NSOBJ_VETOED", "Renaming of the object was vetoed."},
      {"CREATE_ALIAS_VETOED", "Creation of the alias object was vetoed."},
      {"UPDATE_NSOBJ_VETOED", "Update of the object was vetoed."},
      {"CREATE_ALIAS_ERROR_PATTERN", "The object \"{0}\" was moved but the "
          + "creation of the alias object could not be completed because "
          + "the directory is still synchronizing."},

      {"MOVE_SNAPIN_TITLE", "Move"},
      {"MOVE_SNAPIN_LABEL", "&Move..."},
      {"MOVE_SNAPIN_NAME", "Move Object"},
      {"MOVE_SNAPIN_DESC", "Move Objects"},
      {"MOVE_SNAPIN_MNEMONIC", "&Move"},
      {"MOVE_SNAPIN_RIGHTS", "Move Failed. You must have Object "
          + "Move rights to be able to move the object."},
      {"MOVE_SNAPIN_CONTAINER", "You can only move leaf objects."},
      {"MOVE_OBJ_FROM", "&From:"},
      {"MOVE_OBJ_DESTINATION", "&Destination:"},
      {"MOVE_OBJ_ALIAS", "&Create an alias for all objects being moved"},
      {"MOVE_OBJ_CONTAINER_ALIAS", "&Create an alias for this container object"},
      {"MOVE_OBJ_CANT_ALIAS", "An alias was not created for one or more objects "
          + "because they cannot be aliased."},
      {"MOVE_OBJ_EXISTS_PATTERN", "The object \"{0}\" could not be "
          + "moved because an object by that name already exists in the "
          + "destination container."},
      {"MOVE_OBJ_CONT_PATTERN", "Destination container, {0}, cannot contain "
          + "source object, {1}, because objects of class {2} cannot contain "
          + "objects of class {3}."},
      {"MOVE_OBJ_CONTAINER", "Note: You can only move container objects "
          + "that are partitions. Use the Partition and Replica View to "
          + "create a partition."},
      {"MOVE_OBJ_CONTAINER_CHOICE", "Note: You can only move container objects "
          + "that are partitions. Use the Partition and Replica View to "
          + "create a partition. Continue with the move?"},
      {"MOVE_OBJ_CONTAINER_CHOICE_PATTERN", "The container \"{0}\" could not "
          + "be moved because it is not a partition. Use the Partition and "
          + "Replica View to create a partition. Would you like to continue?"},
      {"MOVE_NSOBJ_VETOED", "Moving the object was vetoed."},

      {"CLONE_USER_NEW_NAME_LABEL", "&Name Of Clone:"},
      {"CLONE_USER_CONTEXT_LABEL", "&Location Of Clone:"},
      {"CLONE_USER_ORG_NAME_LABEL", "User Being Cloned:"},
      {"CLONE_USER_AGAIN", "&Clone Again"},
      {"CLONE_USER_ADDITIONAL_PROPS", "Define &Additional Properties"},
      {"CLONE_USER_CREATE_HOME_DIR", "Create &Home Directory"},
      {"CLONE_USER_HOME_DIR_PATH_LABEL", "&Path:"},
      {"CLONE_USER_HOME_DIR_NAME_LABEL", "&Directory Name:"},

      {"phl1", "Page Host Listener Snapin"},
      {"phl2", "Service Snapin that flushes the NSObject "
         + "cache when OK or Cancel pressed on the MPEC."},

      {"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
      {"PAGE_EVENT_SNAPIN_DESCRIPTION", "Listens for events generated by "
         + "pages and handles them appropriately"},

      {"GET_ACLS_ERROR", "Unable to get the ACLs for the selected object."},

      {"GET_DETAILS_ERROR", "Unable to get the details for the "
         + "selected object.\nSome pages may not be available."},

      {"GET_EFFECTIVE_RIGHTS_ERROR", "Unable to read the selected "
         + "object's effective rights."},

      {"GET_RIGHTS_ERROR", "Unable to read your rights to the selected "
         + "object.\nSome pages may not be available."},

      {"UPDATE_ERROR", "An error occured writing the changes to NDS.\n"
         + "Some data may not have been written."},

      {"UPDATE_VETOED", "Another snapin has vetoed the changes that you "
         + "have made.\nSome or all information may not have been written to NDS."},

      {"NO_ACL_READ_RIGHTS", "You don't have rights to read the ACLs on "
         + "this object.\nTherefore, the inherited rights page and the trustees "
         + "of this object page will not be displayed."},

      {"phs1", "Placeholder Service Snapin"},
      {"phs2", "Service snapin the creates the default placeholders for "
         + "Novell namespaces."},

      {"n1", "NDS"},

      {"ts1", "My Server"},

      {"tc1", "The Computer"},
      
      {"ldapns", "LDAP"},
      {"vol",    "Volumes"},
      {"ts2", "Shortcuts"}
   };

   /**
    * Returns the static table itself, not a copy, so every instance of this bundle hands out the
    * same array. ListResourceBundle reads it only while building its lookup map. The order of rows
    * therefore matters only when a key is repeated, and then the later row replaces the earlier
    * one. Every value is a String, which getString requires; a value of any other type would make
    * getString fail with ClassCastException.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
