package com.novell.admin.ndssnapins.schema;

import java.util.ListResourceBundle;

/**
 * The Schema Manager resource bundle.
 */
public class SCHMGRResourceBundle extends ListResourceBundle {
    private static final Object[][] contents = {
        {"attributeNameKey", "Attribute &name:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"cancelKey", "Cancel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"closeKey", "Close"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classNameKey", "Class &name:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"continueKey", "Do you want to continue?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"dialogFontKey", new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11)}, //$NON-NLS-1$ //$NON-NLS-2$
        {"errorCaptionKey", "Error"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"helpKey", "Help"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"helpWithMnemonicKey", "&Help"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"okKey", "OK"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"wizardSummaryIndent", "     "}, //$NON-NLS-1$ //$NON-NLS-2$

        {"vetoExceptionError", "Another snapin has prevented this action from succeeding."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"createAttributeWizardNameKey", "Create Attribute"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttribP1IntroKey", "This wizard will help you create a new attribute that will be added to the schema."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clickNextKey", "To continue, click Next."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttribP2IntroKey", "Enter the name of the new attribute."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttrKey", "Create attribute"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attrNameExistKey", "An attribute by this name already exists."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ASN1IDKey", "&ASN1 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttribP3IntroKey", "Select the syntax for the new attribute."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"syntaxKey", "&Syntax:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttribP4IntroKey", "Set the flags for the new attribute."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"publicReadKey", "&Public read"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"perReplicaKey", "Per &replica"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"singleValuedKey", "&Single valued"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"sizedKey", "Si&zed"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"stringKey", "String"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"synchronizeKey", "Synchronize &immediately"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"writeManagedKey", "&Write managed"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"flagsKey", "Attribute Flags"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"lowerKey", "&Lower:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"upperKey", "&Upper:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attributeFlagsKey", "Attribute &flags:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"boundsErrorKey", "The lower bound must be less than the upper."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createAttribP5IntroKey", "Summary of the new attribute to be created."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clickFinishAttribKey", "To create the attribute, click Finish."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"createClassWizardNameKey", "Create Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP1IntroKey", "This wizard will help you create a new class that will be added to the schema."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP2IntroKey", "Enter the name of the new class."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassKey", "Create Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classNameExistKey", "A class by this name already exists."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"asn1IDKey", "&ASN1 ID:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"asn1IDInvalidKey", "The ASN1 ID string is invalid, and cannot be convert to an ASN1 ID. If the problem cannot be resolved, you will need to delete the field in order to continue."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"availableClassesKey", "&Available classes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP3IntroKey", "Select the class or classes the new class inherits from."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"inheritanceInfoKey", "Auxiliary classes do not require inheritance.  Multiple class inheritance is permitted, but not generally suggested."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"inheritFromKey", "&Inherit from:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP4IntroKey", "Set the class flags for the class."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classFlagsKey", "Class &Flags"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"containerClassKey", "&Container Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"effectiveClassKey", "&Effective Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"nonEffectiveClassKey", "&Non-Effective Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"auxilaryClassKey", "&Auxiliary Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"availableAttribKey", "&Available attributes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"addTheseAttribKey", "Add &these attributes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP5IntroKey", "Select the mandatory attributes for the class."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP6IntroKey", "Select the optional attributes for the class."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP7IntroKey", "Select the naming attributes for the class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"resetButtonKey", "&Reset"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"invalidNamingTitleKey", "Invalid naming"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"mustHaveNamingKey", "An effective class must have at least one naming attribute.  Attributes of any string type are valid for naming.  If there are no available attributes to choose from, go back and add an attribute valid for naming."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"chooseAttrsForNamingKey", "An effective class must have at lease one naming attribute.  Attributes of any string type are valid for naming.  Go back and add a mandatory or optional attribute that is valid for naming."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namingNoticeKey", "Once naming is changed, inheritance is not used.  Press reset to restore inherited naming."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"containmentNoticeKey", "Once containment is changed, inheritance is not used.  Press reset to restore inherited containment."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP8IntroKey", "Select the container classes for the class."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"availableClassesKey", "&Available classes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"useTheseClassesKey", "&Use these classes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"invalidContainmentTitleKey", "Invalid containment"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"containMoreThanSelfKey", "A class cannot be contained only by itself.  Add at least one other container."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"mustHaveContainmentKey", "An effective class requires at least one container object type to be selected. Select at least one container."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classFlags:Key", "Class Flags:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clickFinishClassKey", "To create the class, click Finish."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"containmentKey", "Containment:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"createClassP9IntroKey", "Summary of the new class to be created:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"inheritanceKey", "Inheritance:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"mandatoryAttribKey", "Mandatory Attributes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namingAttribKey", "Naming Attributes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"optionalAttribKey", "Optional Attributes:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"creationFailureErrorKey", "An error occurred creating the class.  Please re-check the class definition."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"attrInfoCaptionKey", "Attribute Information"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attributeColumnHeaderKey", "Attribute Name"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classesUsingAttribKey", "&Classes using attribute:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"mandatoryColumnHeaderKey", "Mandatory"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namingColumnHeaderKey", "Naming"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"addAttribKey", "A&dd Attribute..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attributesLabelKey", "Attributes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classInheritKey", "Class Inheritance"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classManagerCaptionKey", "Class Manager"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"containedByKey", "Can be &contained by:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"infoKey", "Sort Attributes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"mandatoryMenuItemKey", "Sort by Mandatory"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"nameMenuItemKey", "Sort by Name"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namingMenuItemKey", "Sort by Naming"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"objectClassMenuItemKey", "Sort by Object Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"sortAttribKey", "&Sort Attributes"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"deleteAttrTitleKey", "Delete Attribute"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteAttrWarningKey", "Deletion of this attribute is not reversible.\nDo you wish to continue with the operation?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteClassTitleKey", "Delete Class"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteClassWarningKey", "Deletion of this class is not reversible.\nDo you wish to continue with the operation?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteClassErrorTitle", "Class deletion error"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteAttrErrorTitle", "Attribute deletion error"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classInUseErrorKey", "This class is in use by another class and may not be deleted."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attrInUseErrorKey", "This attribute is used in a class definition and may not be deleted."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"schemaMenuSnapinKey", "&Schema Manager..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaMenuSnapinNameKey", "NDS Schema"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaMenuSnapinDescriptionKey", "NDS Schema"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"menuLocationKey", "Tools"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"createKey", "&Create..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"deleteKey", "&Delete..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"infoKey", "&Info..."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"menuLocationKey", "Tools"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaMenuSnapinKey", "&Schema Manager..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaMenuSnapinNameKey", "NDS Schema"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaMenuSnapinDescriptionKey", "NDS Schema"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"addKey", "&Add..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attributeListLabelFormatKey", "&Attributes ({0}):"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classListLabelFormatKey", "C&lasses ({0}):"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"addAttributeCaptionKey", "Add Optional Attribute"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"attributesLabelKey", "Attributes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"classesLabelKey", "Classes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"schemaDialogTitleKey", "Schema Manager"}//$NON-NLS-1$ //$NON-NLS-2$
    };
    
    /**
     * Returns the contents of the resource bundle
     * @return an object array of the contents of the resource bundle
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this when it first needs the contents, and it returns the
        // shared static array itself rather than a copy. Keep the array unchanged at run time,
        // because every instance of this bundle reads the same rows.
        return contents;
    }
}
