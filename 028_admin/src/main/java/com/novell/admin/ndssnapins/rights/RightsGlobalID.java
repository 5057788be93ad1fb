/*
 * Shared string constants: bracketed directory names, the pseudo-attribute names used to separate
 * entry rights from property rights, image file names and help page names.
 */
package com.novell.admin.ndssnapins.rights;

public class RightsGlobalID
{
    public static final String FILE_MENU =  "File";

    public static final String NDS_STRING = "NDS";

    public static final String NDS_ROOT_STRING =  "[Root]";

    public static final String NDS_PUBLIC_STRING =  "[Public]";

    public static final String NDS_TOP_STRING =  "Top";

    /**
     * Bracketed names are compared as literal text, so the brackets and spacing are part of each
     * value.
     */
    public static final String NDS_INHERITANCE_MASK_STRING =  "[Inheritance Mask]";

    /**
     * PropertyRightsNode compares node text to this exact string to read object rights instead of
     * property rights, so the text must match character for character.
     */
    public static final String NDS_ENTRY_RIGHTS_STRING =  "[Entry Rights]";

    public static final String NDS_ALL_ATTRIBUTES_RIGHTS_STRING =  "[All Attributes Rights]";

    public static final String NDS_ACL_STRING =  "ACL";

    public static final String NEW_OBJECTS_DS_RIGHTS = "New Object's DS Rights";

    public static final String NEW_OBJECTS_SELF_RIGHTS = "New Object's Self Rights";

    public static final String TRUSTEES_OF_NEW_OBJECT = "Trustees Of New Object";

    public static final String BROWSER_GIF_STRING = "Browser.gif";

    public static final String UNKNOWNTYPE_GIF_STRING = "UnknownType.gif";

    public static final String TOP_GIF_STRING =  "Top.gif";

    /**
     * PropertyRightsNode.createImages loads these same file names as literals, so changing the
     * constants alone leaves its icons unchanged.
     */
    public static final String ATTRIBUTE_ARROW_GIF_STRING =  "arrow.gif";

    public static final String ATTRIBUTE_ARROW_INHERIT_GIF_STRING =  "arrowInherited.gif";

    public static final String ATTRIBUTE_INHERIT_GIF_STRING =  "inherited.gif";

    public static final String DOWN_ARROW_GIF_STRING = "downArrow.gif";

    public static final String DOWN_ARROW_LINE_GIF_STRING = "downArrowLine.gif";

    public static final String ATTRIBUTE_CHECK_GIF_STRING =  "check.gif";

    public static final String ATTRIBUTE_ARROW_CHECK_GIF_STRING =  "arrowCheck.gif";

    /**
     * The no-ACL image is the same blank.gif used for the plain node icon.
     */
    public static final String NO_ACL_GIF_STRING =  "blank.gif";

    public static final String RIGHTS_CHECKED_CB_GIF_STRING =  "RightsChecked.gif";

    public static final String RIGHTS_UNCHECKED_CB_GIF_STRING =  "RightsUnchecked.gif";

    public static final String RIGHTS_GRAYED_CB_GIF_STRING =  "RightsGrayed.gif";

    public static final String RIGHTS_DISABLED_CHECKED_CB_GIF_STRING =  "RightsDisabledChecked.gif";

    public static final String RIGHTS_DISABLED_UNCHECKED_CB_GIF_STRING =  "RightsDisabledUnchecked.gif";

    /**
     * RightsAssignedDlg.helpPressed passes its own topic strings rather than these help page
     * names.
     */
    public static final String NOVELL_ADMIN_HELP_STRING =  "Novell_Mach1";

    public static final String EFFECTIVE_RIGHTS_PAGE_SNAPIN_HELP_STRING =  "EffectiveRightsPageSnapin.html";

    public static final String EFFECTIVE_RIGHTS_DLG_HELP_STRING =  "EffectiveRightsDlg.html";

    public static final String INHERITED_RIGHTS_PAGE_SNAPIN_HELP_STRING =  "InheritedRightsPageSnapin.html";

    public static final String TRUSTEES_PAGE_SNAPIN_HELP_STRING =  "TrusteesPageSnapin.html";

    public static final String RIGHTS_TO_PAGE_SNAPIN_HELP_STRING =  "RightsAssignedDlg.html";
}
