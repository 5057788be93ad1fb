package com.novell.admin.ns.nds;

/**
 * Contains a set of flags that further identifies a given object entry
 * types and behavior.
 */
public final class ObjectFlags {
    /**
     * Indicates an entry is an alias. 
     */
    public static final int DS_ALIAS_ENTRY = 0x00000001;

    /**
     * Indicates an entry is the root of a partition.
     */
    public static final int DS_PARTITION_ROOT = 0x00000002;

    /**
     * Indicates an entry is a container.
     */
    public static final int DS_CONTAINER_ENTRY = 0x00000004;

    /**
     * Indicates an entry is a container alias.
     */
    public static final int DS_CONTAINER_ALIAS = 0x00000008;

    /**
     * Indicates an entry is glue: a reference that joins partitions (the LDAP namespace sets it
     * for glue, subordinate, superior and cross reference DSEs).
     */
    public static final int DS_REFERENCE_ENTRY = 0x00000020;

    /**
     * Indicates an entry is a file system junction.
     */
    public static final int DS_JUNCTION_FILE = 0x00010000;

    /**
     * Determines if a given set of <code>OBJECT_FLAGS</code> indicate that an
     * entry is a container or not.
     */
    public static boolean isContainer(long theFlags) {
        // Alias containers count as containers, so isContainer and isAlias can both be true for
        // the same flags.
        return (((theFlags & DS_CONTAINER_ENTRY) != 0) 
                    || ((theFlags & DS_CONTAINER_ALIAS) != 0));
    }

    /**
     * Determines if a given set of <code>OBJECT_FLAGS</code> indicate that an
     * entry is an alias or not.
     */
    public static boolean isAlias(long theFlags) {
        return (((theFlags & DS_ALIAS_ENTRY) != 0) 
                    || ((theFlags & DS_CONTAINER_ALIAS) != 0));
    }

    /**
     * Determines if a given set of <code>OBJECT_FLAGS</code> indicate that an
     * entry is a partition or not.
     */
    public static boolean isPartition(long theFlags) {
        return ((theFlags & DS_PARTITION_ROOT) != 0);
    }

    /**
     * Determines if a given set of <code>OBJECT_FLAGS</code> indicate that an
     * entry is glue or not.
     */
    public static boolean isGlue(long theFlags) {
        return ((theFlags & DS_REFERENCE_ENTRY) != 0);
    }

    /**
     * Determines if a given set of <code>OBJECT_FLAGS</code> indicate that an
     * entry is a junction file or not.
     */
    public static boolean isJunctionFile(long theFlags) {
        return ((theFlags & DS_JUNCTION_FILE) != 0);
    }
}
