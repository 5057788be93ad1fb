/*
 * Namespace interface for the file system of volumes. Factory methods make file objects, rights
 * and trustees; the remaining methods read or change them on the volume or server named by an
 * ObjectEntry. Lookups such as getNSFileTrustees and getNSFileObjectType fill the passed file
 * object instead of returning a value, so a caller must call them before reading getTrustees or
 * getType. Every method reports failure through SPIException.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The file system of the volumes of a namespace: files and directories, their trustees and
 * the trustees' rights. Each operation names the volume (or server) entry it works on.
 */
public interface NSFileNamespace
{
    public NSFileObject newNSFileObject(String name) throws SPIException;

    /**
     * type is one of the NSFileObject TYPE constants.
     */
    public NSFileObject newNSFileObject(String name, int type) throws SPIException;

    /**
     * fileRights is a bit mask of trustee rights, the same form that NSFileRights.getRights
     * returns.
     */
    public NSFileRights newNSFileRights(int fileRights) throws SPIException;

    /**
     * Makes the rights from the value of an Integer attribute (such as Home Directory Rights).
     */
    public NSFileRights newNSFileRights(ObjectAttribute rightsAttr) throws SPIException;

    public NSFileTrustee newNSFileTrustee(String trusteeName, NSFileRights fileRights) throws SPIException;

    /**
     * Returns the files and directories of the volume that the trustee has rights to.
     */
    public NSFileObject[] getTrusteeNSFileList(ObjectEntry volumeOE, String trusteeName,
            boolean determineTrusteeRights, boolean determineFileType) throws SPIException;

    /**
     * Sets the type (file or directory) of the file object from the file system.
     */
    public void getNSFileObjectType(ObjectEntry oe, NSFileObject fileObject) throws SPIException;

    /**
     * Batch form of getNSFileObjectType that sets the type of each element of fileObjects.
     */
    public void getNSFileObjectTypes(ObjectEntry oe, NSFileObject[] fileObjects) throws SPIException;

    public void addNSFileTrustee(ObjectEntry oe, NSFileObject fileObject, NSFileTrustee trusteeObject,
            int retryCount) throws SPIException;

    public void deleteNSFileTrustee(ObjectEntry oe, NSFileObject fileObject, String trusteeName) throws SPIException;

    public void createNSFileObject(ObjectEntry oe, NSFileObject fileObject) throws SPIException;

    public void deleteNSFileObject(ObjectEntry volumeOE, NSFileObject fileObject) throws SPIException;

    /**
     * Lists the entries under dirObject; the overload with namePattern filters them by name.
     */
    public NSFileObject[] getNSFileChildren(ObjectEntry volumeOE, NSFileObject dirObject) throws SPIException;

    public NSFileObject[] getNSFileChildren(ObjectEntry volumeOE, NSFileObject dirObject, String namePattern)
            throws SPIException;

    /**
     * Returns the rights the trustee holds on the file object as an NSFileRights, rather than
     * writing them into the file object.
     */
    public NSFileRights getTrusteeNSFileEffectiveRights(ObjectEntry volumeOE, String trusteeName,
            NSFileObject fileObject) throws SPIException;

    /**
     * Reads the trustees of the file object into it (see NSFileObject.getTrustees).
     */
    public void getNSFileTrustees(ObjectEntry volumeOE, NSFileObject fileObject) throws SPIException;

    public void getNSFileTrustee(ObjectEntry volumeOE, NSFileObject fileObject, String trusteeName)
            throws SPIException;

    /**
     * Limits the disk space the trustee may use on the volume.
     */
    public void setTrusteeRestriction(ObjectEntry volumeOE, ObjectEntry trusteeOE, int limit) throws SPIException;
}
