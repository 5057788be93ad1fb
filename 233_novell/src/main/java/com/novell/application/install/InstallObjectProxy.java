/*
 * Declares what an install tree object exposes: vendor, name and version identity, attribute
 * access by name, binding to a profile, hooks run before writing and after reading, validation and
 * comparison, and cloning into a copy that carries custom serialized bytes plus the producing
 * class name.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallLog;

public interface InstallObjectProxy
{
    int getAttrCount() throws ClassNotFoundException;
    ClassInfoProxy getAttrItem(int num) throws ClassNotFoundException;
    void setAttribute(String attr, Object value);
    Object getAttribute(String attr);
    void postRead();
    void preWrite();
    String getName();
    /**
     * Names over 64 characters are rejected, since capitalization is kept as one bit per character
     * in a long.
     */
    void setName(String name);
    String getDisplayName();
    String getVendorName();
    void setVendorName(String name);
    int getMajorVersion();
    void setMajorVersion(int majorVersion);
    int getMinorVersion();
    void setMinorVersion(int minorVersion);
    int getRevision();
    void setRevision(int revision);
    int getSessionNumber();
    void setSessionNumber(int sessionNumber);
    /**
     * Formatted as vendor:name:major.minor.revision; a default InstallObject gives
     * Novell:Unknown:1.0.0.
     */
    String getIDName();
    Profile getMyProfile() throws ProfileException;
    void setProfile(Profile p) throws ProfileException;
    boolean dbRemove(InstallLog lf);
    boolean dbValidate(InstallLog lf);
    InstallObjectProxy serialClone();
    /**
     * Returns the GREATER, LESS or EQUAL code, deciding on major first, then minor, then revision.
     */
    int compareVersions(InstallObjectProxy vO);
    boolean dbEquals(InstallObjectProxy comp);
    boolean dbValidAttribute(InstallObjectProxy slave);
    Object clone() throws CloneNotSupportedException;
    String toString();
    boolean printMemoryDiagnostics();
    boolean gethashstate();
    void sethashstate(boolean p_hashstate);
    void setCustomSerialized(byte[] customSerialized);
    void setCustomName(String customName);
    byte[] getCustomSerialized();
    String getCustomName();
    int getID();
    void dump();
    void useCloneAttributes(InstallObjectProxy object);
    boolean getReplaceState();
    void setReplaceState(boolean replaceFile);
}

// End of file
