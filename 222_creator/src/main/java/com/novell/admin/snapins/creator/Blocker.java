package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ClassDefinition;

/**
 This class represents a single tuple of Namespace - Item - Type.
 */

public final class Blocker {
    public final static int CLASS = 0;
    public final static int ATTRIBUTE = 1;


    /**
     Checks if the blocker matches the class definition.
     */
    public boolean isBlocked(String nsName, ClassDefinition cd) {
        boolean blocked = false;

        // A namespace mismatch leaves the result false whatever the type; a null nsName field
        // would throw here.
        if (this.nsName.equals(nsName))
            switch (type) {
                case CLASS:
                    // if a wildcard, see if we match the beginning of the class name
                    if (wildcard) {
                        // Wildcard items keep only the text before the first "*", so "NLS*" blocks
                        // any class whose name begins with "NLS", case-sensitive.
                        if (cd.getName().startsWith(itemName))
                            blocked = true;
                    } else // check to see if the names match
                    {
                        if (itemName.equals(cd.getName()))
                            blocked = true;
                    }

                    break;
                case ATTRIBUTE:
                    // Attribute blockers match any class that uses the attribute; the wildcard
                    // flag is ignored for this type.
                    if (cd.isClassUsingAttribute(itemName))
                        blocked = true;
                    break;
                // Any type other than CLASS or ATTRIBUTE never blocks.
                default:
            }
        return blocked;
    }

    public String toString() {
        String returnString = null;

        String typeString;
        // Every type other than CLASS is reported as "attribute", including unknown values.
        if (type == CLASS) {
            typeString = "class";
        } else {
            typeString = "attribute";
        }

        return new StringBuffer("Namespace=").append(nsName).append(", Item=").
                append(itemName).append(", Type=").append(typeString).toString();

    }

//  fields
    private String nsName;
    private String itemName;
    private int type;
    private boolean wildcard = false;

//  constructor

    public Blocker(String name, String className, int type) {
        this.nsName = name;
        this.itemName = className;
        this.type = type;

        // if we have a wildcard, strip it off of the name and set the wildcard flag
        int position = className.indexOf("*");
        if (position != -1) {
            this.itemName = className.substring(0, position);
            this.wildcard = true;
        }
    }
}
