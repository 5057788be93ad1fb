package com.novell.admin.ns.fs;

/**
 * Attribute flags of a directory or file entry in the FS NameSpace
 */
public interface FSEntryAttribute
{
    /**
     * Bit flags stored as a long; the has and set methods below read and change single flags in
     * this value.
     */
    long getObjAttribute();

    boolean isEqual(long paramAttribute);

    /**
     * Returns the combined flags as a long; whether this object itself changes is up to the
     * implementation.
     */
    long merge(long paramAttribute);

    boolean hasDeleteInhibit();

    boolean hasCantCompress();

    boolean hasCopyInhibit();

    boolean isDirectory();

    boolean hasDontCompress();

    boolean hasDontMigrate();

    boolean hasExecuteOnly();

    boolean hasFileCompressed();

    boolean hasFileMigrated();

    boolean hasHidden();

    boolean hasImmediateCompress();

    boolean hasImmediatePurge();

    boolean hasIndexed();

    boolean hasNeedsArchived();

    boolean hasNormal();

    boolean hasReadAudit();

    boolean hasReadOnly();

    boolean hasRenameInhibit();

    boolean hasShareable();

    boolean hasSystem();

    boolean hasTransactional();

    boolean hasWriteAudit();

    boolean hasDontSuballoc();

    void setDeleteInhibit(boolean flag);

    void setCantCompress(boolean flag);

    void setCopyInhibit(boolean flag);

    void setDirectory(boolean flag);

    void setDontCompress(boolean flag);

    void setDontMigrate(boolean flag);

    void setExecuteOnly(boolean flag);

    void setFileCompressed(boolean flag);

    void setFileMigrated(boolean flag);

    void setHidden(boolean flag);

    void setImmediateCompress(boolean flag);

    void setImmediatePurge(boolean flag);

    void setIndexed(boolean flag);

    void setNeedsArchived(boolean flag);

    void setNormal(boolean flag);

    void setReadAudit(boolean flag);

    void setReadOnly(boolean flag);

    void setRenameInhibit(boolean flag);

    void setShareable(boolean flag);

    void setSystem(boolean flag);

    void setTransactional(boolean flag);

    void setWriteAudit(boolean flag);

    void setDontSuballoc(boolean flag);
}
