/*
 * Carries out partition and replica management for one tree through the client library. Reads go
 * through findPartitionRoot, which climbs from an entry to the nearest partition root, and
 * readReplicaPointers, which reads that root's values. The results become NDSReplica or
 * NDSReplicaInfo objects, with server entries resolved under treeRoot. Replica changes are written
 * as value changes in one modifyEntry call, and their status object is returned right after it.
 * Requests the client library cannot make fail with an UNSUPPORTED_OPERATION SPIException.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionOperationStatus;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaInfo;
import com.novell.admin.ns.nds.NDSReplicaOperationStatus;
import com.novell.admin.ns.nds.NDSReplicaState;
import com.novell.admin.ns.nds.NDSReplicaType;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.Date;
import java.util.Vector;

import novell.jclient.JCContext;
import novell.jclient.JCEntryData;
import novell.jclient.JCException;
import novell.jclient.JCIterator;
import novell.jclient.JCReadFilter;
import novell.jclient.JCReplicapointerValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;

/**
 * Partition and replica operations of one tree through the client library. The replicas of
 * a partition are the values of the Replica attribute of its root entry; a replica pointer
 * holds the replica type in its low 16 bits and the replica state in its high 16 bits.
 * Creating and merging partitions run on a thread that NDSPartitionOperationStatus follows.
 */
final class NDSPartitionServiceImpl implements NDSPartitionService
{
    /**
     * Also the attribute name given to every pointer this class writes.
     */
    private static final String REPLICA = "Replica";
    // entry info: ENTRY_FLAGS
    private static final int ENTRY_FLAGS = 0x4;

    private NDSNamespaceImpl ourNS;
    /**
     * The tree entry: its name stands for the tree's own partition, and server names from pointers
     * are resolved under it.
     */
    private ObjectEntry treeRoot;

    public OperationStatus createPartition(ObjectEntry entry) throws SPIException
    {
        // The partition is created on a daemon thread at a lower priority, so the call returns
        // at once; progress is followed through the returned status.
        Thread thread = new NDSCreatePartitionThread(ourNS, treeRoot.getName(), ourNS.getUnrootedName(entry));
        thread.setPriority(4);
        thread.setDaemon(true);
        thread.start();
        // The status object is handed the running thread to follow.
        return new NDSPartitionOperationStatus(entry, this, thread);
    }

    public OperationStatus mergePartition(ObjectEntry entry) throws SPIException
    {
        // Runs like createPartition: a daemon thread at priority 4, started before the status is
        // returned, so errors show up through that status.
        Thread thread = new NDSMergePartitionThread(ourNS, treeRoot.getName(), ourNS.getUnrootedName(entry));
        thread.setPriority(4);
        thread.setDaemon(true);
        thread.start();
        return new NDSPartitionOperationStatus(entry, this, thread);
    }

    /**
     * The client library has no request to abort a partition operation.
     */
    public void abortPartitionOperation(ObjectEntry entry) throws SPIException
    {
        throw ourNS.resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "abortPartitionOperation");
    }

    public NDSPartitionInfo getPartitionInfo(ObjectEntry entry) throws SPIException
    {
        // Any entry of the partition may be given; the lookup first climbs to the partition root.
        ObjectEntry partitionRoot = findPartitionRoot(entry);
        JCReplicapointerValue[] pointers = readReplicaPointers(partitionRoot);
        Vector repInfo = new Vector();
        String masterReplica = "";
        for (int i = 0; i < pointers.length; i++)
        {
            repInfo.addElement(constructNDSReplicaInfo(partitionRoot, pointers[i]));
            // The type is the low 16 bits; if several pointers are master the last one read wins,
            // and with none the master stays empty.
            if ((pointers[i].getReplicaType() & 0xFFFF) == NDSReplicaType.TYPE_MASTER)
            {
                masterReplica = pointers[i].getServerDN();
            }
        }
        String name = ourNS.getUnrootedName(partitionRoot);
        // The tree's own partition has an empty unrooted name or is named [Root]; both are
        // reported as the tree name.
        if (name.equals("") || name.equalsIgnoreCase("[Root]"))
        {
            name = treeRoot.getName();
        }
        // The same server name is passed for both master arguments, and both times are Date(0).
        return new NDSPartitionInfo(name, masterReplica, masterReplica, new Date(0), new Date(0), repInfo);
    }

    public Replica[] getPartitionReplicaList(ObjectEntry entry, String name) throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(entry);
        JCReplicapointerValue[] pointers = readReplicaPointers(partitionRoot);
        Replica[] replicas = new Replica[pointers.length];
        for (int i = 0; i < pointers.length; i++)
        {
            replicas[i] = constructNDSReplica(partitionRoot, pointers[i]);
        }
        return replicas;
    }

    /**
     * Returns one NDSReplicaInfo per replica of the partition, in the order the pointers were
     * read.
     */
    public NDSReplicaInfo[] getDirectedPartitionReplicaList(ObjectEntry partEntry, ObjectEntry serverEntry)
        throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(partEntry);
        JCReplicapointerValue[] pointers = readReplicaPointers(partitionRoot);
        NDSReplicaInfo[] infos = new NDSReplicaInfo[pointers.length];
        for (int i = 0; i < pointers.length; i++)
        {
            infos[i] = constructNDSReplicaInfo(partitionRoot, pointers[i]);
        }
        return infos;
    }

    /**
     * Returns the replicas the server holds, one per partition of the tree.
     */
    public Replica[] getServerPartitionList(ObjectEntry server) throws SPIException
    {
        Vector replicas = new Vector();
        ObjectEntry[] roots = getPartitionRoots();
        for (int i = 0; i < roots.length; i++)
        {
            // A partition the server holds no replica of adds nothing; each root costs up to two
            // reads of its Replica values.
            JCReplicapointerValue pointer = findReplicaPointer(roots[i], server);
            if (pointer != null)
            {
                replicas.addElement(constructNDSReplica(roots[i], pointer));
            }
        }
        Replica[] array = new Replica[replicas.size()];
        replicas.copyInto(array);
        return array;
    }

    public int getNumberOfReplicasOnServer(ObjectEntry server) throws SPIException
    {
        // Builds the whole replica list just to count it, so it costs as much as
        // getServerPartitionList.
        return getServerPartitionList(server).length;
    }

    /**
     * The client library has no request for a server's clock.
     */
    public Date getUTCTime(ObjectEntry server) throws SPIException
    {
        throw ourNS.resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "getUTCTime");
    }

    /**
     * Returns the name of the root of the partition that holds entry (the tree name for the
     * tree's own partition).
     */
    public String getPartitionRoot(ObjectEntry entry) throws SPIException
    {
        String name = ourNS.getUnrootedName(findPartitionRoot(entry));
        // Unlike getPartitionInfo, only an empty name becomes the tree name.
        return name.equals("") ? treeRoot.getName() : name;
    }

    public boolean isPartition(ObjectEntry entry) throws SPIException
    {
        // Reads the entry's flags from the directory on every call.
        return ObjectFlags.isPartition(getEntryFlags(entry));
    }

    public OperationStatus createReplica(ObjectEntry partEntry, String serverName, int replicaType)
        throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(partEntry);
        JCReplicapointerValue[] pointers = readReplicaPointers(partitionRoot);
        // The new replica number is one more than the highest in use and at least 1: numbers 1, 2
        // and 5 give 6, and no replicas give 1.
        int number = 1;
        for (int i = 0; i < pointers.length; i++)
        {
            number = Math.max(number, pointers[i].getReplicaNumber() + 1);
        }
        // STATE_NEW goes in the high 16 bits and replicaType in the low ones, so replicaType has
        // to fit in 16 bits; serverName is stored exactly as given.
        JCReplicapointerValue pointer = new JCReplicapointerValue(REPLICA, 2, 0L, null, serverName,
            (NDSReplicaState.STATE_NEW << 16) | replicaType, number, null);
        modifyReplicas(partitionRoot, new JCValue[] { pointer });
        // Returns as soon as the modify request succeeds; the status is built from 1, not read
        // from the directory.
        return new NDSReplicaOperationStatus(1);
    }

    public OperationStatus deleteReplica(ObjectEntry partEntry, String serverName) throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(partEntry);
        // The name must match a pointer's server DN, ignoring case, in the form the pointer
        // stores.
        JCReplicapointerValue pointer = findReplicaPointer(partitionRoot, serverName);
        if (pointer == null)
        {
            throw ourNS.resolveSPIException(NamespaceException.VALUE_NOT_FOUND, "deleteReplica");
        }
        // The pointer read from the directory is sent back marked with operation 3, the same
        // marking changeReplicaType gives the old value.
        pointer.operation = 3;
        modifyReplicas(partitionRoot, new JCValue[] { pointer });
        return new NDSReplicaOperationStatus(1);
    }

    public OperationStatus changeReplicaType(ObjectEntry partEntry, String serverName, int replicaType)
        throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(partEntry);
        JCReplicapointerValue old = findReplicaPointer(partitionRoot, serverName);
        if (old == null)
        {
            throw ourNS.resolveSPIException(NamespaceException.VALUE_NOT_FOUND, "changeReplicaType");
        }
        // The old value and its replacement go in one modifyEntry call, so both changes travel in
        // the same request.
        old.operation = 3;
        // The state half is kept: an old value of 0x00050001 with new type 3 becomes 0x00050003,
        // and the replica number and referral carry over.
        JCReplicapointerValue changed = new JCReplicapointerValue(REPLICA, 2, 0L, null, old.getServerDN(),
            (old.getReplicaType() & 0xFFFF0000) | replicaType, old.getReplicaNumber(), old.getReferral());
        modifyReplicas(partitionRoot, new JCValue[] { old, changed });
        return new NDSReplicaOperationStatus(1);
    }

    public NDSReplicaInfo getReplicaInfo(NDSReplica replica, String serverName) throws SPIException
    {
        // The server name is resolved to an entry under the tree root, and then both name forms
        // are tried through the ObjectEntry overload.
        return getReplicaInfo(replica.getPartition(), ourNS.getObjectEntry(treeRoot, serverName));
    }

    public NDSReplicaInfo getReplicaInfo(ObjectEntry partEntry, ObjectEntry serverEntry) throws SPIException
    {
        ObjectEntry partitionRoot = findPartitionRoot(partEntry);
        JCReplicapointerValue pointer = findReplicaPointer(partitionRoot, serverEntry);
        if (pointer == null)
        {
            throw ourNS.resolveSPIException(NamespaceException.VALUE_NOT_FOUND, "getReplicaInfo");
        }
        return constructNDSReplicaInfo(partitionRoot, pointer);
    }

    /**
     * The client library has no request to make replicas synchronize.
     */
    public void receiveUpdates(ObjectEntry partEntry, String serverName) throws SPIException
    {
        throw ourNS.resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "receiveUpdates");
    }

    public void sendUpdates(ObjectEntry partEntry, String serverName) throws SPIException
    {
        throw ourNS.resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "sendUpdates");
    }

    public void syncReplica(ObjectEntry partEntry, String serverName) throws SPIException
    {
        throw ourNS.resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "syncReplica");
    }

    private int getEntryFlags(ObjectEntry entry) throws SPIException
    {
        JCContext ctx = ourNS.getContext(entry, 2);
        try
        {
            // Partition, alias and container tests all rest on these entry flags.
            return JClient.getEntryInfo(ctx, ENTRY_FLAGS).getEntryFlags();
        }
        catch (Exception e)
        {
            // Every failure, not only client errors, becomes an SPIException, and the context is
            // freed in all cases.
            throw ourNS.resolveSPIException(e, "getEntryFlags");
        }
        finally
        {
            ctx.free();
        }
    }

    /**
     * Walks up from entry to the first partition root; the tree entry ends the walk.
     */
    private ObjectEntry findPartitionRoot(ObjectEntry entry) throws SPIException
    {
        ObjectEntry current = entry;
        // Each step opens a context and reads flags, and an entry without a parent ends the climb
        // even if it is no partition root; for Bob.Sales.Acme with Sales a partition root, Bob is
        // checked and then Sales is returned.
        while (current.getParent() != null && !ObjectFlags.isPartition(getEntryFlags(current)))
        {
            current = current.getParent();
        }
        return current;
    }

    /**
     * Returns the roots of all partitions of the tree, the tree's own partition first.
     */
    private ObjectEntry[] getPartitionRoots() throws SPIException
    {
        Vector roots = new Vector();
        // The tree entry is always first, whatever its flags say, because it stands for the tree's
        // own partition.
        roots.addElement(treeRoot);
        ResultModifier all = new ResultModifier("", 0, 0, new ResultModifierFilterEntry(null, new String[] { "*" }), true);
        JCContext ctx = ourNS.getContext(treeRoot, 66);
        try
        {
            JCIterator iterator = new JCIterator(ctx, new JClientChildFilterImpl(all, ourNS, treeRoot).getFilter());
            JCEntryData[] page;
            // Reads pages of 200 until an empty page, keeping only entries flagged as partition
            // roots, resolved by their full DN under treeRoot.
            while ((page = iterator.next(200, 0)).length > 0)
            {
                for (int i = 0; i < page.length; i++)
                {
                    if (ObjectFlags.isPartition(page[i].getEntryInfo().getEntryFlags()))
                    {
                        roots.addElement(ourNS.getObjectEntry(treeRoot, page[i].getEntryInfo().getEntryDN().toString()));
                    }
                }
            }
            iterator.close();
        }
        catch (Exception e)
        {
            throw ourNS.resolveSPIException(e, "getPartitionRoots");
        }
        finally
        {
            ctx.free();
        }
        ObjectEntry[] array = new ObjectEntry[roots.size()];
        roots.copyInto(array);
        return array;
    }

    private JCReplicapointerValue[] readReplicaPointers(ObjectEntry partitionRoot) throws SPIException
    {
        JCContext ctx = ourNS.getContext(partitionRoot, 2);
        try
        {
            // Only the Replica attribute is requested; returned values of any other type are
            // skipped below.
            JCValue[] values = JClient.readEntry(ctx, 1L, new JCReadFilter(false, null, new String[] { REPLICA }));
            Vector pointers = new Vector();
            for (int i = 0; i < values.length; i++)
            {
                if (values[i] instanceof JCReplicapointerValue)
                {
                    pointers.addElement(values[i]);
                }
            }
            JCReplicapointerValue[] array = new JCReplicapointerValue[pointers.size()];
            pointers.copyInto(array);
            return array;
        }
        catch (JCException e)
        {
            // a partition without replica values has none
            if (e.getErrorCode() == -603)
            {
                return new JCReplicapointerValue[0];
            }
            throw ourNS.resolveSPIException(e, "readReplicaPointers");
        }
        finally
        {
            ctx.free();
        }
    }

    private JCReplicapointerValue findReplicaPointer(ObjectEntry partitionRoot, ObjectEntry server) throws SPIException
    {
        // A pointer names its server in either form, typed (CN=S.O=org) or not (S.org).
        JCReplicapointerValue pointer = findReplicaPointer(partitionRoot, ourNS.getUnrootedName(server));
        // Each form costs its own read of the Replica values, so a miss on the first form reads
        // them twice.
        return (pointer != null) ? pointer : findReplicaPointer(partitionRoot, ourNS.getFullyTypedName(server));
    }

    private JCReplicapointerValue findReplicaPointer(ObjectEntry partitionRoot, String serverName) throws SPIException
    {
        JCReplicapointerValue[] pointers = readReplicaPointers(partitionRoot);
        for (int i = 0; i < pointers.length; i++)
        {
            // The first pointer whose server DN matches, ignoring case, is returned, and null when
            // none does.
            if (pointers[i].getServerDN().equalsIgnoreCase(serverName))
            {
                return pointers[i];
            }
        }
        return null;
    }

    private void modifyReplicas(ObjectEntry partitionRoot, JCValue[] changes) throws SPIException
    {
        JCContext ctx = ourNS.getContext(partitionRoot, 2);
        try
        {
            // All values in changes are sent in one request; a failure becomes an SPIException,
            // and the context is freed either way.
            JClient.modifyEntry(ctx, changes);
        }
        catch (JCException e)
        {
            throw ourNS.resolveSPIException(e, "modifyReplicas");
        }
        finally
        {
            ctx.free();
        }
    }

    private NDSReplica constructNDSReplica(ObjectEntry partitionRoot, JCReplicapointerValue pointer) throws SPIException
    {
        // The mask after the shift keeps the state in 0..0xFFFF even when the pointer's top bit is
        // set; 0x00020001 gives type 1 and state 2.
        return new NDSReplica(partitionRoot, ourNS.getObjectEntry(treeRoot, pointer.getServerDN()),
            NDSReplicaType.getNDSReplicaType(pointer.getReplicaType() & 0xFFFF),
            NDSReplicaState.getNDSReplicaState((pointer.getReplicaType() >> 16) & 0xFFFF));
    }

    private NDSReplicaInfo constructNDSReplicaInfo(ObjectEntry partitionRoot, JCReplicapointerValue pointer) throws SPIException
    {
        Vector hints = new Vector();
        // With no referral the hint list stays empty; otherwise each referral address becomes one
        // hint, in order.
        if (pointer.getReferral() != null)
        {
            for (int i = 0; i < pointer.getReferral().getReferral().length; i++)
            {
                hints.addElement(pointer.getReferral().getReferral()[i]);
            }
        }
        // The time is passed as Date(0) and the last argument as 0.
        return new NDSReplicaInfo(partitionRoot, ourNS.getObjectEntry(treeRoot, pointer.getServerDN()),
            pointer.getServerDN(), pointer.getReplicaNumber(),
            NDSReplicaType.getNDSReplicaType(pointer.getReplicaType() & 0xFFFF),
            NDSReplicaState.getNDSReplicaState((pointer.getReplicaType() >> 16) & 0xFFFF),
            new Date(0), hints, 0);
    }

    /**
     * treeRoot has to be the tree entry, because findPartitionRoot stops at an entry without a
     * parent and treeRoot's name stands for the tree.
     */
    NDSPartitionServiceImpl(NDSNamespaceImpl ns, ObjectEntry treeRoot)
    {
        this.ourNS = ns;
        this.treeRoot = treeRoot;
    }
}
