package com.novell.service.file.nw.calls;

import com.novell.service.file.nw.EAEnumerator;
import com.novell.service.file.nw.ExtendedAttribute;
import com.novell.service.file.nw.NFileInputStream;
import com.novell.service.file.nw.NFileOutputStream;
import com.novell.service.file.nw.NameSpace;
import com.novell.service.file.nw.naming.DirEntryDirContext;
import com.novell.service.file.nw.naming.ExtendedAttributeLock;
import com.novell.service.file.nw.naming.FSAttribute;
import com.novell.service.file.nw.naming.FSEnvironment;
import com.novell.service.file.nw.naming.SchemaAttrDef;
import com.novell.service.file.nw.naming.SchemaSyntaxDef;
import com.novell.service.jncp.NSIException;
import com.novell.service.rfc1960.SearchStringComponent;
import com.novell.service.session.SessionException;
import com.novell.service.session.xplat.CallsService;
import com.novell.utility.naming.directory.StaticAttributeValue;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.InvalidSearchFilterException;

/** 
 *EAEnumeratorImpl is a class which implements the EAEnumerator interface. This class shadows the EA functionality
 *of DirEntry objects and dynamically adds EA attributes to the dirEntry objects. Since this is dynamic, the
 *attribute is handled on an on demand basis through this class.
 *
 *This attribute handling is done in schema/syntax/attribute.
 *@see com.novell.service.file.nw.naming.SchemaAttrDef
 *@see com.novell.service.file.nw.naming.FSAttribute
 *   
 */
public class EAEnumeratorImpl implements StaticAttributeValue, EAEnumerator {
    /**
     * Everything in the constructors is taken from the environment once, so later changes to the
     * environment are not seen by this instance.
     */
    private FSEnvironment environment;
    private String fullNodeName;
    private String fullUrlName;
    private String nameSpace;
    private CallsService callsService;
    private DirEntryDirContext dataAccessable;

    /**
     * eaHandle and eaFFStruct are native pointers; 0 means "not allocated" and is what finalize()
     * checks before freeing.
     */
    private int eaHandle;
    private StringBuffer eaName;
    private int eaFFStruct;
    /**
     * nextOk means hasMoreElements() has fetched a name into eaName that next() has not yet
     * consumed.
     */
    private boolean foundFirst = false;
    private boolean foundLast = false;
    private boolean nextOk = false;

    private EAEnumeratorImpl attributeValue;

    /** This constructor allocates the EA handle and the EA first find structure when modifyFlag is set.
     * @param environment An execution environment that holds important attribute such as the fullNodeName and nameSpace.
     * @param dataAccessable The dirEntryDirContext is what the EAEnumator is attached too.
     * @param modifyFlag true to allocate the EA handle and the EA first find structure.
     * @throws NSIException
     */   
    public EAEnumeratorImpl(FSEnvironment environment, DirEntryDirContext dataAccessable, boolean modifyFlag) throws NSIException {
        this.environment = environment;

        fullNodeName = environment.getFullNodeName();
        fullUrlName = environment.getFullUrlName();
        nameSpace = environment.getNameSpace();

        this.dataAccessable = dataAccessable;

        try {
            callsService = (CallsService)environment.getCallsService();
        } catch(NamingException e) {
            throw new NSIException(""+e, e);
        }
        try {
            // Without modifyFlag both pointers stay 0, so finalize() frees nothing for this
            // instance.
            if (modifyFlag == true) {
                eaHandle = callsService.allocEAHandle();
                eaFFStruct = callsService.allocEAFFStruct();

                // A zero from either allocation is reported as OutOfMemoryError; a nonzero one
                // already obtained is left for finalize() to free.
                if ((eaHandle == 0) || (eaFFStruct == 0)) {
                    throw(new OutOfMemoryError());
                }
            }
        } catch(SessionException e) {
            NSIException nsie = new NSIException();
            nsie.setRootCause(e);
            throw(nsie);
        }
    }

    /** This constructor does not allocate the EA handle or the EA first find structure.
    * @param environment An execution environment that holds important attribute such as the fullNodeName and nameSpace.
    * @param dataAccessable The dirEntryDirContext is what the EAEnumator is attached too.
    * @throws NSIException
    */   
    public EAEnumeratorImpl(FSEnvironment environment, DirEntryDirContext dataAccessable) throws NSIException {
        this(environment, dataAccessable, false);
    }

    /** Since the EAEnumerator uses two pointers (a handle & an EAFFStruct) that are allocated
    natively, we need to do our own garbage collection.
    */
    public void finalize() {
        // Also called directly when enumeration ends. Each pointer is zeroed after freeing, so a
        // later call, including the garbage collector's, skips it. A failed free of the first
        // pointer does not stop the second.
        try {
            if (eaHandle != 0) {
                callsService.freePtr(eaHandle);

                eaHandle = 0;
            }
        } catch(SessionException e) {}

        try {
            if (eaFFStruct != 0) {
                callsService.freePtr(eaFFStruct);

                eaFFStruct = 0;
            }
        } catch(SessionException e) {}
    }

    /**Returns whether there are more extended attributes attached to the DirEntry
     *@return true - if there are extended attributes otherwise return false.
     */
    public boolean hasMoreElements() {
        // Returning early keeps repeated hasMore() calls from advancing past an entry that next()
        // has not yet returned.
        if (nextOk == true) {
            return(true);
        }

        if (foundLast == true) {
            return(false);
        }
        
        // The native find calls write the found name into this buffer, so each step starts with an
        // empty one.
        eaName = new StringBuffer();

        if (foundFirst == false) {
            foundFirst = true;

            try {
                // The first call starts the scan on fullNodeName in the numeric namespace; later
                // calls continue from the state held in eaFFStruct.
                callsService.findFirstEA(0, fullNodeName, NameSpace.nameToNumber(nameSpace), eaFFStruct, eaHandle, eaName);
            } catch(NSIException nsise) {
                // The native pointers are released on every failure, before the code is examined.
                finalize();

                int ccode = nsise.getCCode();

                // These two completion codes end the enumeration as if no attributes existed; any
                // other code is rethrown.
                if ((ccode == 1) || (ccode == 35212)) {
                    foundLast = true;
                } else {
                    throw(nsise);
                }
            } catch(SessionException e) {
                finalize();

                throw(new NSIException(e.getMessage(), 0, e));
            }
        } else {
            try {
                callsService.findNextEA(eaFFStruct, eaHandle, eaName);
            } catch(NSIException nsise) {
                // Any NSIException from findNextEA, whatever its code, is taken as the end of the
                // list.
                foundLast = true;
                finalize();
            } catch(SessionException e) {
                finalize();

                throw(new NSIException(e.getMessage(), 0, e));
            }
        }

        if (foundLast == true) {
            return(false);
        }

        nextOk = true;

        return(true);
    }

    /**Returns whether there are more extended attributes attached to the DirEntry.
     *@return self.hasMoreElements()
     */
    public boolean hasMore() {
        return(hasMoreElements());
    }

    /**Returns the next extended attribute
     *@return The next object is returned as an ExtendedAttribute.  
     */
    public Object nextElement() {
        return(next());
    }

    /**Returns the next extended attribute of the DirEntry.
    * @return ExtendedAttribute the next extended attribute.
    * @throws NoSuchElementException
    * @throws NSIException General Novell exception.
    */
    public ExtendedAttribute next() {
        // Fetches the next name if hasMore() was not called first.
        if ((nextOk == false) && (hasMoreElements() == false)) {
            throw(new NoSuchElementException());
        }

        if (foundLast == true) {
            throw(new NoSuchElementException());
        }

        // Reads the data of the attribute whose name is now in eaName.
        byte[] data = readExtendedAttribute();

        ExtendedAttribute eaEntry = new ExtendedAttribute(eaName.toString(), data);
        
        // Cleared only after a successful read; if reading throws, the same name is read again on
        // the next call.
        nextOk = false;

        return(eaEntry);
    }
 
    /**Creates and returns a new Attribute instance that has the same id as this static attribute value
    * @return The newly created Attribute.
    * @throws NamingException.
    */
    public Attribute buildAttribute() throws NamingException {
        EAEnumeratorImpl eaEnumerator = null;
        FSAttribute attribute = null;

        try {
            // A new enumerator with its own native pointers is created for the attribute, so this
            // instance's cursor is left alone.
            eaEnumerator = new EAEnumeratorImpl(environment, dataAccessable, true);
        } catch(NSIException nsie) {
            NamingException ne = new NamingException();

            ne.setRootCause(nsie);
            throw(ne);
        }
        
        // The lock object is keyed on fullUrlName. The finally block makes every getInstance()
        // paired with releaseInstance(), even when construction throws.
        Object headNodeObject = ExtendedAttributeLock.getInstance(fullUrlName, "__JNDIReferences");
        
        synchronized(headNodeObject) {
            try {
                
                attribute = new FSAttribute("Extended Attribute", eaEnumerator, new SchemaAttrDef(1, environment), new SchemaSyntaxDef(1, environment));
                finalize();
            } catch(Exception e) {
                NamingException ne = new NamingException(""+e);
                
                ne.setRootCause(e);
                throw(ne);
            } finally {
                ExtendedAttributeLock.releaseInstance(headNodeObject);
            }
        }
        return(attribute);
    }
    /**Writes the extended attributes held in the specified Attr
    * @param attribute The extended attribute that is to be added
    * @throws NamingException.
    */
    public void addAttribute(Attribute attribute) throws NamingException {
        modifyAttribute(attribute);
    }
    
    /**Extended attributes cannot be deleted; this always throws
    * @param attribute ignored
    * @throws NamingException always.
    */
    public void deleteAttribute(Attribute attribute) throws NamingException {
        throw(new AttributeModificationException());
    }
    
    /**Writes the extended attributes held in the specified Attr
    * @param attribute The extended attribute that is to be modified.
    * @throws NamingException.
    */
    public void modifyAttribute(Attribute attribute) throws NamingException {
        // Every value must be an ExtendedAttribute whose data is a byte[]. Values are written one
        // by one, so a failure leaves the earlier ones written.
        Enumeration values = attribute.getAll();
        
        while (values.hasMoreElements() == true) {
            ExtendedAttribute eaObject = (ExtendedAttribute)values.nextElement();
            
            synchronized(eaObject) {
                String eaName = eaObject.getName();
                byte[] eaData = (byte[])eaObject.getData();
                
                writeExtendedAttribute(eaName, eaData);
            }
        }
    }
    
    /**Returns the id for this static attribute
    * @return The Extended Attribute string.
    */
    public String getID() {
        return("Extended Attribute");
    }
    
    /**Checks to see if specified extended attribute component exist for this attribute
    * @param matchObject SearchStringComponent to match against.
    * @return - true if the attribute matches the SearchStringComponent
    * @throws NamingException
    */
    public boolean compare(SearchStringComponent matchObject) throws NamingException {
        try {
            return(equals(matchObject));
        } catch(IllegalArgumentException iae) {
            NamingException ne = new InvalidSearchFilterException();
            
            ne.setRootCause(iae);
            throw(ne);
        }
    }
    
    /**Checks to see if specified extended attribute component exist for this attribute
    * @param matchObject SearchStringComponent to match against
    * @return - true if the attribute matches the SearchStringComponent
    * @throws IllegalArgumentException if the replacement object is missing
    */
    public boolean equals(SearchStringComponent matchObject) {
        boolean status = false;
    
        if (matchObject == null) {
            return(false);
        }
    
        int operation = matchObject.getOperationType();

        // operation type 4: presence test, always matches
        if (operation == 4) {
            return(true);
        }
    
        // operation type 0: equality, operation type 5: substring
        if ((operation == 0) || (operation == 5)) {
            ExtendedAttribute originalAttrValue = null;   

            boolean isSimple = true;
            
            // With a replacement object the attribute data is compared as well; with a plain
            // operand only the name is used.
            if (matchObject.operandReplacement() == true) {
                originalAttrValue = (ExtendedAttribute)matchObject.getReplacementObject();
                isSimple = false;
                
                if (originalAttrValue == null) {
                    throw(new IllegalArgumentException(matchObject.getOperation()));
                }
            } else {
                originalAttrValue = new ExtendedAttribute((String)matchObject.getOperand());
                isSimple = true;
            }
                
            if (operation == 0) {
                synchronized(originalAttrValue) {
                    // Overwrites this instance's eaName, so calling this during an enumeration
                    // changes what the next read uses.
                    eaName = new StringBuffer(originalAttrValue.getName());
                    status = false;
                }
                        
                byte[] data;
                
                try {
                    // A failed read, such as for an attribute that does not exist, counts as no
                    // match.
                    data = readExtendedAttribute();
                } catch(NSIException nsie) {
                    return(false);
                }

                if(isSimple == true) {
                    // For a plain operand, a successful read of the named attribute is enough to
                    // match.
                    status = true;
                } else {
                    try {
                        synchronized(originalAttrValue) {
                            status = originalAttrValue.equals(data);
                        }
                    } catch(Exception e) {
                        status = false;
                    }
                }

                return(status);
            } else if (operation == 5) {
                status = false;

                // Substring matching walks every attribute name on the entry with a separate
                // enumerator and stops at the first match.
                EAEnumeratorImpl eaEnumerator = new EAEnumeratorImpl(environment, dataAccessable, true);
                
                while (eaEnumerator.hasMore()) {
                    ExtendedAttribute eaItem = eaEnumerator.next();
                    
                    synchronized(originalAttrValue) {
                        status = SearchStringComponent.compareSubString(originalAttrValue.getName(), eaItem.getName(), true);
                    }

                    if (status == true) {
                        return(status);
                    }
                }

                return(false);
            }
        }

        return(false);
    } //end of equals

    public Object getStaticInterface() {
        // The loaded enumerator reads every attribute while the lock is held. The returned object
        // makes no further native calls.
        EAEnumeratorImpl eaEnumerator = new EAEnumeratorImpl(environment, dataAccessable, true);
        LoadedEAEnumerator EAEnumerator = null;

        Object headNodeObject = ExtendedAttributeLock.getInstance(fullUrlName, "__JNDIReferences");
        
        synchronized(headNodeObject) {
            try {
                EAEnumerator = new LoadedEAEnumerator(eaEnumerator);
            } catch(RuntimeException e) {
                throw(e);
            } finally {
                ExtendedAttributeLock.releaseInstance(headNodeObject);
            }
        }

        return(EAEnumerator);
    }
    
    private void writeExtendedAttribute(String eaName, byte[] eaData) throws NamingException {
        boolean error = false;
        NFileOutputStream nfos = null;
        
        try {
            // The attribute is opened as a stream by its name on the attached entry.
            nfos = new NFileOutputStream(eaName, dataAccessable, 0, 0xff);
            // Set only once the stream exists, so the catch block never closes a null stream.
            error = true;
        
            nfos.write(eaData);
            nfos.close();
            error = false;
        } catch(IOException ioe) {
            if (error == true) {
                try {
                    nfos.close();
                } catch(IOException e) {}
            }
            
            // IOException is rewrapped as NSIException, which the method signature does not need
            // to declare.
            throw(new NSIException(ioe.getMessage(), ioe));
        }
    }

    private byte[] readExtendedAttribute() {
        boolean error = false;
        NFileInputStream nfis = null;
        // Data is read in 4096-byte chunks.
        byte[] workingBuffer = new byte[4096];
        byte[] dataBuffer = null;
        int byteCount = 0;
        int bufferedCount = 0;
        
        try {
            nfis = new NFileInputStream(eaName.toString(), dataAccessable, 0, 0xff);
            error = true;

            while (true) {
                byteCount = nfis.read(workingBuffer);

                if (byteCount == -1) {
                    break;
                }

                // The first full chunk is copied into dataBuffer, and each later chunk grows it by
                // copying. For example, 4196 bytes read as 4096 and then 100 give buffers of 4096
                // and then 4196 bytes.
                if ((byteCount == workingBuffer.length) && (dataBuffer == null)) {
                    dataBuffer = new byte[workingBuffer.length];

                    for (int i = 0; i < workingBuffer.length; i++) {
                        dataBuffer[i] = workingBuffer[i];
                    }
                } else if (dataBuffer != null) {
                    byte[] oldDataBuffer = dataBuffer;
                    dataBuffer = new byte[oldDataBuffer.length + byteCount];
                    int i = 0;

                    for (; i < oldDataBuffer.length; i++) {
                        dataBuffer[i] = oldDataBuffer[i];
                    }

                    for (int j = 0; j < byteCount; j++) {
                        dataBuffer[i + j] = workingBuffer[j];
                    }
                } else {
                    // A short read before any full chunk starts dataBuffer, and later chunks are
                    // appended to it.
                    bufferedCount = byteCount;
                    dataBuffer = new byte[byteCount];

                    for (int i = 0; i < byteCount; i++) {
                        dataBuffer[i] = workingBuffer[i];
                    }
                }
            }

            nfis.close();
            error = false;
        } catch(IOException ioe) {
        
            if (error == true) {
                try {
                    nfis.close();
                } catch(IOException e) {}
            }

            throw(new NSIException(ioe.getMessage(), ioe));
        }

        if (dataBuffer != null) {
            return(dataBuffer);
        }

        // An empty attribute yields a zero-length array, not null.
        byte[] returnBuffer = new byte[bufferedCount];

        for (int i = 0; i < bufferedCount; i++) {
            returnBuffer[i] = workingBuffer[i];
        }

        return(returnBuffer);
    }
}
