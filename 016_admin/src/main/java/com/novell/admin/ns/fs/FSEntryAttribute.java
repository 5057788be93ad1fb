/*
 * Contract for the attribute flags of a file system entry: a raw long form plus a query and a
 * setter for each named flag, so callers can work flag by flag instead of with the long value.
 */
package com.novell.admin.ns.fs;

/**
 * Attribute flags of a directory or file entry in the FS NameSpace
 */
public interface FSEntryAttribute
{
    /**
     * The combined long form; isEqual and merge take a value in this same form, and how they
     * combine it is left to the implementation.
     */
    long getObjAttribute();

    boolean isEqual(long paramAttribute);

    long merge(long paramAttribute);

    boolean hasDeleteInhibit();

    boolean hasCantCompress();

    boolean hasCopyInhibit();

    /**
     * The directory flag's query is named isDirectory rather than hasDirectory, while its setter
     * is setDirectory.
     */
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

    /**
     * There are 23 setters, one for each of the 23 queries above, so adding a flag means adding
     * both.
     */
    void setDeleteInhibit(boolean value);

    void setCantCompress(boolean value);

    void setCopyInhibit(boolean value);

    void setDirectory(boolean value);

    void setDontCompress(boolean value);

    void setDontMigrate(boolean value);

    void setExecuteOnly(boolean value);

    void setFileCompressed(boolean value);

    void setFileMigrated(boolean value);

    void setHidden(boolean value);

    void setImmediateCompress(boolean value);

    void setImmediatePurge(boolean value);

    void setIndexed(boolean value);

    void setNeedsArchived(boolean value);

    void setNormal(boolean value);

    void setReadAudit(boolean value);

    void setReadOnly(boolean value);

    void setRenameInhibit(boolean value);

    void setShareable(boolean value);

    void setSystem(boolean value);

    void setTransactional(boolean value);

    void setWriteAudit(boolean value);

    void setDontSuballoc(boolean value);
}
