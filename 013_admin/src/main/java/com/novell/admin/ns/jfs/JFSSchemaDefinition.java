package com.novell.admin.ns.jfs;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;

public final class JFSSchemaDefinition extends DefaultSchemaDefinition {

    /**
     * Any pair not ruled out below is allowed, so unknown class names are accepted rather than
     * rejected.
     */
    public boolean canContain(String containerClass, String objectClass) {

        boolean canContain = true;

        /*
         * Nothing can go beneath File, and a Volume cannot go beneath anything.
         */
        if (containerClass.equals("File") || (objectClass.equals("Volume")))
            canContain = false;

        return canContain;
    }

    /**
     * Get the allowable containment of the specified class.
     */
    public ClassDefinition[] getContainmentClasses(String containerClass) 
            throws NamespaceException {

        // A Volume gets the same containment list as a Directory, matching what canContain
        // allows beneath both.
        if (containerClass.equals("Directory") || containerClass.equals("Volume")) {
            ClassDefinition classDef[] = new ClassDefinition[] {
                    (ClassDefinition) classes.get("Directory"),
                    (ClassDefinition) classes.get("File")
            };
            return classDef;
        }

        if (containerClass.equals("File")) {
            // A File container reports an empty list, not an exception.
            return new ClassDefinition[0];
        }

        // Any other class name fails with the shared
        // CLASS_NOT_DEFINED instance.
        throw NamespaceException.CLASS_NOT_DEFINED;
    }

    public JFSSchemaDefinition() {
        super();
        // The keys entered here are the names the other methods look up in the classes and
        // attributes maps.
        attributes.put("Last Modified", JFSAttributeDefinition.lastModifiedAttrDef);
        attributes.put("Length", JFSAttributeDefinition.lengthAttrDef);
        attributes.put("Data", JFSAttributeDefinition.streamAttrDef);

        classes.put("Directory", JFSClassDefinition.directoryClassDef);
        classes.put("Volume", JFSClassDefinition.volumeClassDef);
        classes.put("File", JFSClassDefinition.fileClassDef);
    }
}
