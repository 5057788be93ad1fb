/*
 * Supplies the schema manager's user-interface text as a ListResourceBundle: a static table pairs
 * each lookup key with a value, and the inherited ResourceBundle methods find a value by key.
 * Nearly every value is a String for labels, captions, wizard page text, error messages and menu
 * entries. The exception is dialogFontKey, which maps to a java.awt.Font, so it must be read with
 * getObject; getString would throw ClassCastException on it. The two list label formats hold a {0}
 * placeholder in java.text.MessageFormat pattern syntax, so formatting classListLabelFormatKey
 * with 12 gives "C&lasses (12):". A key absent from the table makes getString and getObject throw
 * MissingResourceException unless a parent bundle supplies it.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  Class <code>SCHMGRResourceBundle</code> contains all resources for the schema
 *  manager.
 *
 *
 */
public class SCHMGRResourceBundle extends ListResourceBundle {
   /**
    * Strings
    */

   static final private Object[][] contents =
   {
      // Template Keys
      {"openFileKey", "Open"},
      {"modifyKey", "Modify"},
      {"showLogKey", "Show Log"},

      // General Keys
      {"attributeTableKey", "Attribute"},
      {"cancelKey", "Cancel"},
      {"closeKey","Close"},
      {"classNameKey", "&Class name:"},
      {"closeWithMnemonicKey", "Clo&se"},
      {"attributeNameKey", "Attribute na&me:"},
      {"continueKey", "Do you want to continue?"},
      {"dialogFontKey", new Font ("Dialog", Font.PLAIN, 11)},
      {"errorCaptionKey", "Error"},
      {"errorGetIdentity", "Unable to get the identity of the current user."},
      {"getPropertyrights", "Unable to get the property rights to the root of the tree."},
      {"helpKey", "Help"},
      {"helpWithMnemonicKey", "&Help"},
      {"okKey", "OK"},
      {"wizardSummaryIndent", "     "},
      {"vetoExceptionError", "Another snapin has prevented this action from succeeding."},

      // Attribute Wizard keys
      {"createAttributeWizardNameKey", "Create Attribute"},
      {"createAttribP1IntroKey", "This wizard will help you create a new attribute that will be added to the schema."},
      {"clickNextKey", "To continue, click Next."},
      {"createAttribP2IntroKey", "Enter the name of the new attribute."},
      {"createAttrKey", "Create attribute"},
      {"attrNameExistKey", "An attribute by this name already exists."},
      {"ASN1IDKey", "&ASN1 ID:"},
     {"createAttribP3IntroKey", "Select the syntax for the new attribute."},
     {"syntaxKey", "&Syntax:"},
     {"createAttribP4IntroKey", "Set the flags for the new attribute."},
     {"publicReadKey", "&Public read"},
     {"perReplicaKey", "Per &replica"},
     {"singleValuedKey", "&Single valued"},
     {"sizedKey", "Si&zed"},
     {"stringKey", "String"},
     {"synchronizeKey", "Synchronize &immediately"},
     {"writeManagedKey", "&Write managed"},
     {"flagsKey", "Attribute Flags"},
     {"lowerKey", "&Lower:"},
     {"upperKey", "&Upper:"},
     {"attributeFlagsKey", "Attribute &flags:"},
     {"boundsErrorKey", "The lower bound must be less than the upper."},
     {"createAttribP5IntroKey", "Summary of the new attribute to be created."},
     {"clickFinishAttribKey", "To create the attribute, click Finish."},

      // Class Wizard keys
      {"createClassWizardNameKey", "Create Class"},
      {"createClassP1IntroKey", "This wizard will help you create a new class that will be added to the schema."},
      {"createClassP2IntroKey", "Enter the name of the new class."},
      {"createClassKey", "Create Class"},
      {"classNameExistKey", "A class by this name already exists."},
      {"asn1IDKey", "&ASN1 ID:"},
      {"asn1IDInvalidKey", "The ASN1 ID string is invalid, and cannot be convert to an ASN1 ID. If the problem cannot be resolved, you will need to delete the field in order to continue."},
      {"availableClassesKey", "&Available classes:"},
      {"createClassP3IntroKey", "Select the class or classes the new class inherits from."},
      {"inheritanceInfoKey", "Auxiliary classes do not require inheritance.  Multiple class inheritance is permitted, but not generally suggested."},
      {"inheritFromKey", "&Inherit from:"},
      {"createClassP4IntroKey", "Set the class flags for the class."},
      {"classFlagsKey", "Class &Flags"},
      {"containerClassKey", "&Container Class"},
      {"effectiveClassKey", "&Effective Class"},
      {"nonEffectiveClassKey", "N&on-Effective Class"},
      {"auxilaryClassKey", "&Auxiliary Class"},
      {"availableAttribKey", "&Available attributes:"},
      {"addTheseAttribKey", "Add &these attributes:"},
      {"createClassP5IntroKey", "Select the mandatory attributes for the class."},
      {"createClassP6IntroKey", "Select the optional attributes for the class."},
      {"createClassP7IntroKey", "Select the naming attributes for the class"},
      {"resetButtonKey", "&Reset"},
      {"invalidNamingTitleKey", "Invalid naming"},
      {"mustHaveNamingKey", "An effective class must have at least one naming attribute.  Attributes of any string type are valid for naming.  If there are no available attributes to choose from, go back and add an attribute valid for naming."},
      {"chooseAttrsForNamingKey", "An effective class must have at lease one naming attribute.  Attributes of any string type are valid for naming.  Go back and add a mandatory or optional attribute that is valid for naming."},
      {"namingNoticeKey", "Once naming is changed, inheritance is not used.  Press reset to restore inherited naming."},
      {"containmentNoticeKey", "Once containment is changed, inheritance is not used.  Press reset to restore inherited containment."},
      {"createClassP8IntroKey", "Select the container classes for the class."},
      {"availableClassesKey", "&Available classes:"},
      {"useTheseClassesKey", "&Use these classes:"},
      {"invalidContainmentTitleKey", "Invalid containment"},
      {"containMoreThanSelfKey", "A class cannot be contained only by itself.  Add at least one other container."},
      {"mustHaveContainmentKey", "An effective class requires at least one container object type to be selected. Select at least one container."},
      {"classFlags:Key", "Class Flags:"},
      {"clickFinishClassKey", "To create the class, click Finish."},
      {"containmentKey", "Containment:"},
      {"createClassP9IntroKey", "Summary of the new class to be created:"},
      {"inheritanceKey", "Inheritance:"},
      {"mandatoryAttribKey", "Mandatory Attributes:"},
      {"namingAttribKey", "Naming Attributes:"},
      {"optionalAttribKey", "Optional Attributes:"},
      {"creationFailureErrorKey", "An error occurred creating the class.  Please re-check the class definition."},

      // Info button keys
      {"attrInfoCaptionKey", "Attribute Information"},
      {"attributeColumnHeaderKey", "Attribute Name"},
      {"classesUsingAttribKey", "&Classes using attribute:"},
      {"mandatoryColumnHeaderKey", "Mandatory"},
      {"namingColumnHeaderKey", "Naming"},

      // Main dialog keys
      {"addAttribKey", "A&dd Attribute..."},
      {"attributesLabelKey", "Attributes"},
      {"classInheritKey", "Class Inheritance"},
      {"classManagerCaptionKey", "Class Manager"},
      {"containedByKey", "Can be &contained by:"},
      {"infoKey", "Sort Attributes"},
      {"mandatoryMenuItemKey", "Sort by Mandatory"},
      {"nameMenuItemKey", "Sort by Name"},
      {"namingMenuItemKey", "Sort by Naming"},
      {"objectClassMenuItemKey", "Sort by Object Class"},
      {"sortAttribKey", "S&ort Attributes"},

      // Attribute Deletion keys
      {"deleteAttrTitleKey", "Delete Attribute"},
      {"deleteAttrWarningKey", "Deletion of this attribute is not reversible.\nDo you wish to continue with the operation?"},
      {"deleteClassTitleKey", "Delete Class"},
      {"deleteClassWarningKey", "Deletion of this class is not reversible.\nDo you wish to continue with the operation?"},
      {"deleteClassErrorTitle", "Class deletion error"},
      {"deleteAttrErrorTitle", "Attribute deletion error"},

      // Error String Keys
      {"classInUseErrorKey", "This class is in use by another class and may not be deleted."},
      {"attrInUseErrorKey", "This attribute is used in a class definition and may not be deleted."},

      // New Menu Item keys
      {"schemaMenuSnapinKey", "&Schema Manager..."},
      {"schemaMenuSnapinNameKey", "NDS Schema"},
      {"schemaMenuSnapinDescriptionKey", "NDS Schema"},
      {"menuLocationKey", "Tools"},

      // New Menu Item keys for context sensetive menu (Attributes)
      {"createKey", "&Create..." },
      {"deleteKey", "&Delete..." },
      {"infoKey", "&Info..." },
      // This item is also listed in the New Menu Item keys section
      {"menuLocationKey", "Tools" },
      // This item is also listed in the New Menu Item keys section
      {"schemaMenuSnapinKey", "&Schema Manager..." },
      {"schemaMenuSnapinNameKey", "NDS Schema" },
      {"schemaMenuSnapinDescriptionKey", "NDS Schema" },

      // New Menu Item keys for context sensetive menu (Classes)
      {"addKey","&Add..." },

      {"attributeListLabelFormatKey", "&Attributes ({0}):"},
      {"classListLabelFormatKey", "C&lasses ({0}):"},
      {"addAttributeCaptionKey", "Add Optional Attribute"},
      {"attributesLabelKey", "A&ttributes"},
      {"classesLabelKey", "Class&es"},
      {"noSupervisorRights", "Supervisor rights are required at the root of the tree in order to modify the schema."},
      {"noSupervisorCaption", "Schema Manager"},
      {"schemaDialogTitleKey", "Schema Manager"},

     };

   /**
    * Hands ListResourceBundle its key/value pairs. That class calls this method when it first
    * builds its lookup table, then answers every later query from that table rather than rereading
    * the array. Each row must be a two-element array holding a String key and a non-null value,
    * because ListResourceBundle casts the first element to String and throws NullPointerException
    * on a null key or value.
    */
   public Object[][] getContents() {
      // The static array itself is returned, not a copy, so every instance of this bundle and
      // every caller of this method see the same rows.
      return contents;
   }
}
