package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * Interface: NWFSNamespace
 *            FileSystem namespace wrapper for NetWare.
 *
 *            Client code should normally utilize the Namespace interface
 *            provided by Namespace, which this interface inherits from.
 *            NetWare specific operations are specific to this interface.
 *
 *  @see com.novell.admin.ns.Namespace
 *  @see com.novell.admin.ns.fs.FSNamespace
 */
public interface NWFSNamespace extends FSNamespace
{
   /**
    * getVolumeNameSpaces
    *         Get the name space types for the specified volume.
    *
    * @param volumeEntry    Volume Object to retrieve the namespaces for
    *
    * @return  String[] of name spaces supported by the specified volume.
    *
    * @exception NamespaceException
    * @exception SPIException
    */
   public String[]
   getVolumeNameSpaces( ObjectEntry volumeEntry )
      throws NamespaceException, SPIException;   

   /**
    * create
    *         Create the specified object under the parent from the
    *         template object, applying the specified rights.
    *
    * @param parentEntry     parent Object to create the file system object under
    * @param newName         Name for the new file system object
    * @param templateEntry   Template Object for the new file system object
    * @param newTrustees     Trustees to be applied to the new file system object
    * 
    *
    * @exception SPIException
    * @exception SnapinVetoException
    * @exception NamespaceException
    * @exception IncompatibleComponentException
    */
   public void
   create( ObjectEntry parentEntry, String newName,
           ObjectEntry templateEntry, FSRights newTrustees )
           throws SPIException, SnapinVetoException, NamespaceException,
                  IncompatibleComponentException;

   /**
    * getChildren
    *       Get the ObjectEntry children for the specified ContainerEntry.
    *
    *       The ResultModifier supplied by client code is used to filter
    *       the request.
    *
    * @param  containerEntry  ContainerEntry to get children for.
    * @param  rm              Rules used to filter the request.
    *
    * @return An Enumeration of ObjectEntries for the specified
    *         ContainerEntry.
    *
    * @exception SPIException
    */
   public ObjectEntryEnumeration
   getChildren( ObjectEntry containerEntry, ResultModifier rm )
      throws SPIException;

   /**
    * getVolumeUtilization
    *       Get the volume utilization for the specified volume and name space.
    *
    * @param    volumeEntry    Volume Object to get the utilization for.
    * @param    nameSpace      Name Space to get utilization for.
    *
    * @return   ValueComponent containing the utilization information for the
    *           volume and name space specified.
    *
    * @exception SPIException
    */
   public ValueComponent
   getVolumeUtilization( ObjectEntry volumeEntry, String nameSpace )
      throws SPIException;

   /**
    * getVolumeInformation
    *       Get the volume information for the specified volume.
    *
    * @param    volumeEntry    Volume Object to get the information for.
    *
    * @return   ValueComponent containing the information for the specified
    *           volume.
    *
    * @exception SPIException
    */
   public ValueComponent
   getVolumeInformation( ObjectEntry volumeEntry )
      throws SPIException;

   /**
    * getUserSpaceAvailable
    *       Get the amount of space available to the current user for the
    *       specified volume name space.
    *
    * @param    volumeEntry    Volume Object to get the information for.
    * @param    nameSpace      Name Space to get available space for.
    *
    * @return   long containing the total available space for the specified
    *           volume and name space.
    *
    * @exception SPIException
    */
   public long
   getUserSpaceAvailable( ObjectEntry volumeEntry, String nameSpace )
      throws SPIException;

   /**
    * getRootVolume
    *       Get the relative name for a volume for the specified entry.
    *
    *       Relative name is of the form VOLUME:, VOLUME:DIRECTORY, etc.
    *  
    * @param entry     ObjectEntry for the entry to get the root volume name for.
    *
    * @return  String containing the relative name (VOLUME:) of the volume.
    */
   public String
   getRootVolume( ObjectEntry entry );
   
   
   /**
    * copyTrustees
    *       Copy the trustees of the specified source NWFS object to the
    *       specified target object.
    *
    * @param   sourceEntry     ObjectEntry that the source NWFS rights
    *                are taken from.
    * @param   targetEntry     ObjectEntry that the NWFS rights are to
    *                be set on.
    *
    * @exception SPIException
    * @exception SnapinVetoException
    */
    public void
    copyTrustees( ObjectEntry sourceEntry, ObjectEntry targetEntry )
       throws SPIException, SnapinVetoException;

   /**
    * resolveSPIException
    *        Resolve the specified exception to a SPIException or a derived
    *        SPIException, then return the resolved SPIException.
    *
    * @param  exception   Exception to be resolved
    *
    * @return resolved SPIException
    */
   public SPIException
   resolveSPIException( Exception exception );
}
