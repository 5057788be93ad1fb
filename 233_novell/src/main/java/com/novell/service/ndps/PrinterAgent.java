package com.novell.service.ndps;

import com.novell.service.jncp.NDSException;
import com.novell.service.nds.NdsNetAddress;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

/*
 * A printer agent represents an NDPS Printer object in a Novell directory
 * service.  An application uses the PrinterAgent object to control
 * the functions of the printer agent.
 *
 */
public class PrinterAgent
{
    /**
     * Loaded at class init so that every Prt* native method can resolve before a PrinterAgent is
     * built or a static call is made.
     */
    static
    {
        System.loadLibrary("DPNATPRT");
    }

    // Manipulation Constants
    // Shutdown Options
    public static final int NWDP_SHUTDOWN_DO_CURRENT_JOBS = 0;
    public static final int NWDP_SHUTDOWN_IMMEDIATE = 1;
    public static final int NWDP_DO_PENDING_JOBS = 2;

    // Delete Options
    public static final int NWDP_FLG_REMOVE_ONLY_USERS_JOBS = 0;
    public static final int NWDP_FLG_REMOVE_ALL_JOBS = 1;

    // RTM Constants
    // RTM access types
    public static final int NWDP_CONTROLLED_ACCESS_PRINTER = 0;
    public static final int NWDP_PUBLIC_ACCESS_PRINTER = 1;

    /**
     * This and printerRef are passed to every instance native call. Java code in this class only
     * ever sets them to 0, so any other value must come from native code.
     */
    int accessorRef = 0;

    String name;

    /**
     * True when name already holds the printer agent name. False when it holds an FQN that getName
     * must still resolve.
     */
    boolean nameIsPAName;

    int printerRef = 0;

    /**
     * The constructors set this to 1 or 0, matching NWDP_PUBLIC_ACCESS_PRINTER and
     * NWDP_CONTROLLED_ACCESS_PRINTER.
     */
    int type;

    /*
     * Create a printer agent object through a print services manager.
     */
    public PrinterAgent(NDPSManager psManager, String printerName)
            throws NDPSException
    {
        // call native function to create printer ref
        PrtCreateRefBasedOnPsm(psManager.psmRef, printerName);

        name = new String(printerName);
        // An agent reached through a services manager or a network address is reported as public
        // access.
        type = 1;
        nameIsPAName = true;
    }

    /*
     * Create a reference to a printer agent object by its network address.
     */
    public PrinterAgent(NdsNetAddress addr, String printerName)
            throws NDPSException
    {
        // call native function to create printer ref
        PrtCreateRefBasedOnAddr(printerName, (int) addr.getType(),
                                addr.getAddress(), (int) addr.getLength());

        name = new String(printerName);
        type = 1;
        nameIsPAName = true;
    }

    /*
     * Create a reference to a printer agent object by its fully
     * qualified name.
     */
    public PrinterAgent(String fqn)
            throws NDPSException, NDSException
    {
        // call native function to create printer ref
        PrtCreateRefBasedOnFQN(fqn);

        name = new String(fqn);
        // An agent reached by FQN is reported as controlled access, and its agent name is looked
        // up lazily in getName.
        type = 0;
        nameIsPAName = false;
    }

    /*
     * Implementation of native methods used by this class.
     */
    public native void PrtAddPrinterObjToPA(int accRef,
                                            int prtRef, String fqn);

    public native void PrtAddProfile(int accessorRef, int printerRef,
                                     EventHandlingProfile profile);

    public native void PrtControl(int accessorRef, int printerRef,
                                  byte oid[]);

    public native void PrtCreateMODObject(int accessorRef, int printerRef,
                                          byte oid[], ObjIdentification obj,
                                          boolean domain,
                                          NamingEnumeration attributes, int total);

    public native static void PrtCreateObject(String objName);

    public native int PrtCreateRefBasedOnAddr(String printerAgentName,
                                              int addrType,
                                              byte[] addr,
                                              int addrLen);

    public native int PrtCreateRefBasedOnFQN(String printerAgentName);

    public native int PrtCreateRefBasedOnPsm(int psmRef, String printerAgentName);

    public native void PrtDeleteAllJobs(int accessorRef, int printerRef,
                                        int flag);

    public native void PrtDeleteMODObject(int accessorRef, int printerRef,
                                          byte[] oid,
                                          ObjIdentification obj);

    public native static void PrtDeleteObject(String objName);

    public native BasicAttributes PrtGetAttributeSet(int accessorRef,
                                                     int printerRef, Oid oids[]);

    public native BasicAttributes PrtGetMODObjAttrSet(int accessorRef,
                                                      int printerRef, byte[] oid,
                                                      ObjIdentification obj, Oid oids[]);

    public native BasicAttributes PrtGetStatus(int accessorRef,
                                               int printerRef);

    public native NotifySupportedEventsObject[] PrtGetSupportedEvents(int accessorRef,
                                                                      int printerRef);

    public native JobInfo[] PrtListJobs(int accessorRef,
                                        int printerRef,
                                        boolean currentJobsOnly);

    public native MODObjectInfo[] PrtListMODObjects(int accessorRef,
                                                    int printerRef,
                                                    byte[] oid,
                                                    Oid filter[]);

    public native static PrinterAgent[] PrtListPAPs();

    public native EventHandlingProfile[] PrtListProfiles(int accessorRef,
                                                         int printerRef);

    public native void PrtModifyAttrs(int accessorRef, int printerRef,
                                      NamingEnumeration arr, int count,
                                      int modOp);

    public native void PrtModifyAttrsWithModItem(int accessorRef, int printerRef,
                                                 ModificationItem arr[]);

    public native void PrtModifyProfile(int accessorRef, int printerRef,
                                        EventHandlingProfile profile);

    public native void PrtRemovePrinterObjFromPA(int accRef,
                                                 int prtRef, String fqn);

    public native void PrtRemoveProfile(int accessorRef, int printerRef,
                                        int profID);

    public native void PrtShutdownPA(int accessorRef,
                                     int printerRef, int type);

    public native void PrtStartupPA(int accessorRef,
                                    int printerRef);

    /*
     * Add a notification profile to a printer agent.
     */
    public void addNotificationProfile(EventHandlingProfile profile)
            throws NDPSException
    {
        PrtAddProfile(accessorRef, printerRef, profile);
    }

    /*
     * Add a Printer object to the PA.
     */
    public void addPrinterObjToPA(String objName)
            throws NDPSException, NDSException
    {
        PrtAddPrinterObjToPA(accessorRef, printerRef, objName);
    }

    /*
     * Perform an implementation specific control operation on the printer
     * agent.
     */
    public void control(Oid oid)
            throws NDPSException
    {
        PrtControl(accessorRef, printerRef, oid.oid);
    }

    /*
     * Create a new Managed Object Delivery (MOD) object recognized by the
     * printer.
     */
    public void createMODObject(Oid oid,
                                ObjIdentification obj,
                                boolean domain,
                                BasicAttributes attrSet)
            throws NDPSException
    {
        // A null attribute set is sent to native code as a null enumeration with a count of 0.
        if (attrSet != null)
        {
            PrtCreateMODObject(accessorRef, printerRef,
                               oid.oid, obj, domain, attrSet.getAll(),
                               attrSet.size());
        }
        else
        {
            PrtCreateMODObject(accessorRef, printerRef,
                               oid.oid, obj, domain, null, 0);
        }
    }

    /*
     * Create a Printer agent NDS object.
     */
    public static void createPrinterObject(String objName)
            throws NDPSException, NDSException
    {
        PrtCreateObject(objName);
    }

    /*
     * Delete the jobs on the printer agent.
     */
    public void deleteAllJobs(int flag)
            throws NDPSException
    {
        PrtDeleteAllJobs(accessorRef, printerRef, flag);
    }

    /*
     * Remove a Managed Object Delivery (MOD) object or all MOD objects
     * recognized by the printer.
     */
    public void deleteMODObject(Oid oid, ObjIdentification obj)
            throws NDPSException
    {
        PrtDeleteMODObject(accessorRef, printerRef,
                           oid.oid, obj);
    }

    /*
     * Delete a Printer agent NDS object.
     */
    public static void deletePrinterObject(String objName)
            throws NDPSException, NDSException
    {
        PrtDeleteObject(objName);
    }

    /*
     * Return the entire printer attribute set for a printer.
     */
    public BasicAttributes getAttributeSet()
            throws NDPSException
    {
        // A null OID list asks native code for the whole attribute set rather than a subset.
        return PrtGetAttributeSet(accessorRef, printerRef, null);
    }

    /*
     * Get an attribute set specified by an OID list from specific
     * Managed Object Delivery (MOD) object
     */
    public BasicAttributes getAttributeSet(Oid printerOid,
                                           ObjIdentification oID, Oid[] oids)
            throws NDPSException
    {
        return PrtGetMODObjAttrSet(accessorRef,
                                   printerRef, printerOid.oid, oID, oids);
    }

    /*
     * Get an attribute set specified by an OID list from the printer.
     */
    public BasicAttributes getAttributeSet(Oid[] oids)
            throws NDPSException
    {
        return PrtGetAttributeSet(accessorRef, printerRef, oids);
    }

    /*
     * Get information about jobs currently on the printer.
     */
    public JobInfo[] getJobs(boolean jiList)
            throws NDPSException
    {
        return PrtListJobs(accessorRef, printerRef, jiList);
    }

    /*
     * List the Managed Object Delivery (MOD) objects recognized by the
     * printer.
     */
    public MODObjectInfo[] getMODObjects(Oid oid, Oid[] filter)
            throws NDPSException
    {
        return PrtListMODObjects(accessorRef, printerRef,
                                 oid.oid, filter);
    }

    /*
     * Return the name of a printer agent.
     */
    public String getName()
            throws NDPSException
    {
        // Once resolved, the name is cached, so the directory is read at most once after a
        // successful lookup.
        if (nameIsPAName) return name;

        // name is FQN, need PA Name, getAttributeSet from Printer object
        try
        {
            Oid oids[] = new Oid[1];
            oids[0] = Oid.NDPS_ATT_PRINTER_AGENT_NAME();
            BasicAttributes attrSet = getAttributeSet(oids);
            Attribute attr = attrSet.get(Oid.NDPS_ATT_PRINTER_AGENT_NAME().getString());

            // When the attribute is missing, null is returned and the flag stays false, so a later
            // call tries the lookup again.
            if (attr == null) return (null);
            else name = (String) attr.get();
        }
        catch (NamingException e)
        {
            // A NamingException from reading the value also yields null without caching. An
            // NDPSException from the attribute read is not caught and propagates.
            return (null);
        }
        nameIsPAName = true;
        return (name);
    }

    /*
     * Return the notification profiles active on a printer agent.
     */
    public EventHandlingProfile[] getNotificationProfiles()
            throws NDPSException
    {
        return PrtListProfiles(accessorRef, printerRef);
    }

    /*
     * Return a list of the Public Access printers on the network.
     */
    public static PrinterAgent[] getPublicAccessPrinters()
            throws NDPSException
    {
        return PrtListPAPs();
    }

    /*
     * Return the status attributes of a printer.
     */
    public BasicAttributes getStatus()
            throws NDPSException
    {
        return PrtGetStatus(accessorRef, printerRef);
    }

    /*
     * Return the supported events of a printer.
     */
    public NotifySupportedEventsObject[] getSupportedEventNotification()
            throws NDPSException
    {
        return PrtGetSupportedEvents(accessorRef, printerRef);
    }

    /*
     * Return the access type of the printer.
     */
    public int getType()
    {
        return type;
    }

    /*
     * Modify the values of the settable and stored live attributes of a printer.
     */
    public void modifyAttrs(int modType, BasicAttributes attrSet)
            throws NDPSException
    {
        // map the modification type onto the native modify operation
        int daModType;
        // This maps the caller's code to the native modify operation: 1 sends 2, 2 sends 1, 3
        // sends 5, and any other value sends 0.
        if (modType == 1)
            daModType = 2;
        else if (modType == 2)
            daModType = 1;
        else if (modType == 3)
            daModType = 5;
        else daModType = 0;

        // now modify
        PrtModifyAttrs(accessorRef, printerRef,
                       attrSet.getAll(), attrSet.size(), daModType);
    }

    /*
     * Modify the values an array of javax.naming.ModificationItem of the settable
     *  and stored live attributes of a printer.
     */
    public void modifyAttrs(ModificationItem[] itemArr)
            throws NDPSException
    {
        PrtModifyAttrsWithModItem(accessorRef, printerRef, itemArr);
    }

    /*
     * Modify a notification profile on a printer agent.
     */
    public void modifyNotificationProfile(EventHandlingProfile profile)
            throws NDPSException
    {
        PrtModifyProfile(accessorRef, printerRef, profile);
    }

    /*
     * Remove a notification profile from a printer agent.
     */
    public void removeNotificationProfile(int profId)
            throws NDPSException
    {
        PrtRemoveProfile(accessorRef, printerRef, profId);
    }

    /*
     * Remove a printer object from the PA object.
     */
    public void removePrinterObjFromPA(String objName)
            throws NDPSException, NDSException
    {
        PrtRemovePrinterObjFromPA(accessorRef, printerRef, objName);
    }

    /*
     * Place a printer into shutdown mode.
     */
    public void shutdown(int jobMode)
            throws NDPSException
    {
        PrtShutdownPA(accessorRef, printerRef, jobMode);
    }

    /*
     * Start printing on a printer.
     */
    public void startup()
            throws NDPSException
    {
        PrtStartupPA(accessorRef, printerRef);
    }
}
