package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UnexpectedErrorException;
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
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNCPServer;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsPartition;
import com.novell.service.nds.NdsReplica;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.service.nds.naming.Partitionable;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Implementation of NDSPartitionService
 * 
 */
public class NDSPartitionServiceImpl implements NDSPartitionService {
    /**
     * The NDS directory context, used through its Partitionable interface.
     */
    private DirContext myContext;

    private NDSNamespaceImpl myNS;

    private Thread partitionOperationT = null;

    /* Name Parser */
    private static NdsNameParser parser = new NdsNameParser();

    /**
     * Details for a Partition
     */
    private class NDSPartitionDetail {
        /**
         * the name of the partition root
         */
        private String partRoot;

        /**
         * true if this container is a partition
         */
        private boolean isPart;

        /**
         * @return the partition root for the current object
         */
        String getRoot() {
            return partRoot;
        }

        /**
         * @return true if this container is a partition root
         */
        boolean isContainerPart() {
            return isPart;
        }

        /**
         * Create a new NDSPartitionDetial
         * 
         * @param ctx[in]
         *            the directory context
         * @param container[in]
         *            the container to create a partition detail for
         * @throws SPIException
         */
        NDSPartitionDetail(DirContext ctx, ObjectEntry container) throws SPIException {
            // An empty unrooted name marks [Root]; every other container needs a lookup of its
            // enclosing partition.
            String pn = myNS.getUnrootedName(container);

            /* Do different things based on what kind of container this is */
            try {
                // [Root] is always a partition root and is its own root, so no directory call is
                // made.
                if (pn.compareTo("") == 0) {
                    /*
                     * This is [Root] so we really know all there is to know as
                     * far as admin can care
                     */
                    NdsName name = (NdsName) parser.parse(container.getName());
                    partRoot = container.getName();
                    isPart = true;

                }

                else {
                    /*
                     * On this object, not on root, we have to get the partition
                     * info
                     */
                    Partitionable pc = (Partitionable) ctx;
                    // Returns the context of the partition holding this container, which may be an
                    // ancestor partition rather than the container itself.
                    DirContext dc = pc.getPartition(pn); // this should get the
                    // partition
                    // context

                    Attributes attrs = dc.getAttributes(""); // get the normal
                    // attributes

                    if (attrs == null)
                        throw new UnexpectedErrorException();

                    // If this is a partition root, need this info too
                    Attribute nameAttribute = attrs.get("Name");

                    if (nameAttribute == null)
                        throw new UnexpectedErrorException();

                    Enumeration attrVals = nameAttribute.getAll();

                    /*
                     * There is ONE name for the partition context we
                     * need
                     */
                    if (attrVals.hasMoreElements()) {
                        // Only the first Name value is used; a partition context carries one name.
                        NdsName n = (NdsName) parser.parse((String) (attrVals.nextElement()));
                        // need the name right here

                        /*
                         * get typeless partition root specified for
                         * owner
                         */
                        NdsName typelessName = (NdsName) n.getTypelessName();
                        if (typelessName != null) {
                            // The container is a partition root only when the enclosing
                            // partition's typeless name equals its own name.
                            isPart = (typelessName.equals((NdsName) (parser.parse(pn))));
                            // If the typeless name is null, partRoot stays null and isPart stays
                            // false.
                            partRoot = typelessName.getCanonicalString();
                            // [Root] is reported under the name of the tree
                            // root
                            if (partRoot.equalsIgnoreCase("[Root]"))
                                partRoot = container.getRoot().getName();
                        }
                    }
                }
            } catch (NamingException e) {
                // Every naming failure, including cast or parse problems surfaced as
                // NamingException, leaves as an SPIException.
                throw myNS.resolveSPIException(e, "");
            }
        }
    }

    /**
     * Create a new Partition
     * 
     * @param newPartitionRoot[in]
     *            container (partition root) to create a partition
     * @return the Operation Status for the operation
     */
    public OperationStatus createPartition(ObjectEntry newPartitionRoot) throws SPIException {

        // The create runs on its own daemon thread so the call returns at once; the returned
        // status holds the thread so callers can follow its progress, and a daemon thread never
        // keeps the JVM alive.
        Thread pt = new NDSCreatePartitionThread(myNS, myContext, myNS.getUnrootedName(newPartitionRoot));

        // Priority 4 sits just below the default of 5, so the background operation yields to the
        // console's own threads.
        pt.setPriority(4);
        pt.setDaemon(true);

        pt.start();

        return new NDSPartitionOperationStatus(newPartitionRoot, this, pt);
    }

    /**
     * Merge a partition
     * 
     * @param partRoot[in]
     *            container (partition root) object to merge partition
     * @return the Operation Status for the operation
     */
    public OperationStatus mergePartition(ObjectEntry partRoot) throws SPIException {
        // Same pattern as createPartition: the merge runs asynchronously and the status object
        // wraps the running thread.
        Thread pt = new NDSMergePartitionThread(myNS, myContext, myNS.getUnrootedName(partRoot));

        pt.setPriority(4);
        pt.setDaemon(true);

        pt.start();

        return new NDSPartitionOperationStatus(partRoot, this, pt);
    }

    /**
     * Aborts a partition operation that may be occurring on this partition.
     * This method is safe to use indiscriminately because it always exits
     * gracefully, even if this partition has no partition operation going on.
     * 
     * @param partitionRoot[in]
     *            the top of the partition to be aborted
     */
    public void abortPartitionOperation(ObjectEntry partitionRoot) throws SPIException {
        NdsPartition partition = null;

        // get the partition
        try {
            Partitionable pdc = (Partitionable) myContext;
            partition = (NdsPartition) pdc.getPartitionRoot(myNS.getUnrootedName(partitionRoot));
        }

        catch (NamingException failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        // Abort, we may throw BUT we shouldn't
        try {
            // Any naming failure from the abort is swallowed, so calling this on a partition with
            // no operation in progress returns normally; only failure to find the partition root
            // is reported.
            partition.abortOperations(myNS.getUnrootedName(partitionRoot));
        }

        catch (NamingException ignore) {
        }

        return;
    }

    /**
     * Returns a snapshot of the specified partition. The snapshot of the
     * partition is taken at the exact time the method is called
     * 
     * @param partRoot[in]
     *            object that the partition is created from
     * @return a snapshot of the state of the specified partition
     */
    public NDSPartitionInfo getPartitionInfo(ObjectEntry partRoot) throws SPIException {
        // Defaults stand when the matching attribute is absent: empty reader, no master, no sync
        // dates.
        String serverReading = "";
        String masterName = null;
        Date lastSuccessfulSync = null;
        Date lastAttemptedSync = null;
        Vector replicas = new Vector(); 
        DirContext partition = null;
        String pName = myNS.getUnrootedName(partRoot);
        Enumeration attrVals;

        try {
            /* Get the partition first */
            Partitionable pc = (Partitionable) myContext;
            partition = pc.getPartition(pName);

            /* Now get the attributes on the partition */
            Attributes attrs = partition.getAttributes("");
            NamingEnumeration replicaEnum;

            /* Now siphon off the info I care about */

            /*
             * This is how to get an Attribute Object from the attributes
             */
            Attribute attr;

            /*
             * This is how to handle the parsing of the attributes
             */
            attr = attrs.get("Server Read");
            if (null != attr) {
                attrVals = attr.getAll();

                if (attrVals.hasMoreElements()) {
                    serverReading = (String) attrVals.nextElement();

                }

            }

            /* Do the same again to get the date */
            /*
             * This should be an Integer. Turn this into a date. This is only
             * significant up to the level of seconds
             */

            attr = attrs.get("Last Successful Sync Time");
            if (null != attr) {
                attrVals = attr.getAll();
                if (attrVals.hasMoreElements()) {
                    Object date = attrVals.nextElement();

                    NdsInteger milliSinceEpoch = (NdsInteger) date;
                    lastSuccessfulSync = new Date();
                    // The stored value counts seconds, so it is scaled to milliseconds; 1000000000
                    // becomes 1000000000000 ms.
                    lastSuccessfulSync.setTime(milliSinceEpoch.longValue() * 1000);

                }

            }

            /*
             * Do the same for last attempted
             */

            attr = attrs.get("Last Attempted Sync Time");
            // Like the successful-sync attribute, this one is optional and left null when absent.
            if (null != attr) {
                attrVals = attr.getAll();
                if (attrVals.hasMoreElements()) {
                    Object date = attrVals.nextElement();

                    NdsInteger milliSinceEpoch = (NdsInteger) date;
                    lastAttemptedSync = new Date();
                    // Seconds to milliseconds, as for the successful sync time.
                    lastAttemptedSync.setTime(milliSinceEpoch.longValue() * 1000);

                }
            }

            /*
             * Now get the replicas and there information
             */
            replicaEnum = partition.listBindings("");

            if (null != replicaEnum) {
                // Each binding under the partition context is one replica; every one is recorded,
                // and the master also supplies masterName.
                while (replicaEnum.hasMore()) {

                    /* Get the replica context */
                    DirContext replica = (DirContext) ((Binding) replicaEnum.next()).getObject();

                    /* Construct the Replica Info Object */
                    replicas.addElement(constructNDSReplicaInfo(replica, partRoot));

                    /* Get the master name */
                    if (getNDSReplicaType(replica) == NDSReplicaType.MASTER) {
                        /*
                         * need to get the name attribute
                         */
                        String attrIDs[] = { "Name" };
                        // The master's Name is read separately because constructNDSReplicaInfo
                        // does not return the server's raw name; if several replicas report
                        // MASTER, the last one wins.
                        attrs = replica.getAttributes("", attrIDs);

                        attr = attrs.get("Name");
                        if (null != attr) {
                            attrVals = attr.getAll();
                            if (attrVals.hasMoreElements()) {
                                masterName = (String) attrVals.nextElement();

                            }

                        }

                    }

                }
            }

            else
                throw (new UnexpectedErrorException());

            // [Root], given as empty or literally, is reported under the tree root's name.
            if (pName.equals("") || pName.equalsIgnoreCase("[Root]"))
                pName = partRoot.getRoot().getName();
            return new NDSPartitionInfo(pName, serverReading, masterName, lastSuccessfulSync, lastAttemptedSync,
                    replicas);

        }

        catch (Exception e) {
            // Catches all exceptions, so ClassCastException and null dereferences also come out as
            // SPIException.
            throw myNS.resolveSPIException(e, "");
        }
    }

    /**
     * Get the Replica List for the Specified Partition
     * 
     * @param partition[in]
     *            the partition to return the replica list for
     * @param replicaName[in]
     *            not used
     * @return the list of replicas for the specified partition
     */
    public Replica[] getPartitionReplicaList(ObjectEntry partition, String replicaName) throws SPIException {
        Vector replicas = new Vector();
        NamingEnumeration replicaEnum;

        try {
            Partitionable dc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext pc = dc.getPartition(myNS.getUnrootedName(partition)); // this gets the
            // partition
            // context

            replicaEnum = pc.listBindings(""); // this gets the replicas in
            // the partition

            if (null == replicaEnum)
                throw new UnexpectedErrorException();

            // Replicas are returned in the order the partition lists its bindings.
            while (replicaEnum.hasMore()) {
                DirContext replica = (DirContext) ((Binding) replicaEnum.next()).getObject();
                replicas.addElement(constructNDSReplica(replica, partition));

            }

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        // An empty partition listing yields an empty array, not null.
        Replica rl[] = new Replica[replicas.size()];

        replicas.copyInto(rl);

        return rl;
    }

    /**
     * Returns the replica information for the named partition, read through
     * the given server with referrals disallowed.
     * 
     * @param partition[in]
     *            the partition to get replica list for
     * @param serverWithReplica[in]
     *            the server to read the replica information from
     * @return the list of replicas for this partition
     */
    public NDSReplicaInfo[] getDirectedPartitionReplicaList(ObjectEntry partition, ObjectEntry serverWithReplica) throws SPIException {
        NDSReplicaInfo replicaInfoList[] = null;
        Replica replicaList[] = null;
        DirContext replicaFromCtx = null;
        Partitionable pc;
        Context tmpCtx = null;

        try {
            /*
             * CRITICAL: set referrals on tmpCtx false because name is a DN here
             * and not relative name
             */
            /*
             * need to set the tmpCtx name and replace serverName w/ 'name' for
             * new context to work
             */
            tmpCtx = myNS.setInitialContext(serverWithReplica);

            /*
             * set the last connection and add referral settings to tmpCtx
             */
            tmpCtx.addToEnvironment("java.naming.nds.lastConnection", this.myNS.getLeaf(serverWithReplica.getName()));
            // Referrals are turned off so names resolve only on the chosen server instead of being
            // passed to another one.
            tmpCtx.addToEnvironment("java.naming.nds.disallowReferrals", "TRUE");

            /*
             * we can only get a list of all the replicas and not just the ones
             * on the specified server
             */
            replicaList = getPartitionReplicaList(partition, null);

            replicaInfoList = new NDSReplicaInfo[replicaList.length];

            for (int y = 0; y < replicaList.length; y++) {
                ObjectEntry obj = replicaList[y].getStoredOnServer();

                /*
                 * Construct the Replica Info Object, by looking up the Replica
                 * explicitly this must be done because we need to set-up the
                 * dirContext w/ the last connection so that this operation will
                 * work correctly
                 */

                pc = (Partitionable) tmpCtx;
                // A fresh partition context is fetched each pass, and it does not share tmpCtx's
                // settings, so the connection and referral flags are set again on it.
                replicaFromCtx = pc.getPartition((myNS.getUnrootedName(replicaList[y].getPartition()))); // this
                // gets
                // the
                // partition
                // context

                // WARNING, for any other context based operations after this
                // point
                // on pc::replicaFromCtx THIS SETTING MUST BE REPEATED

                /*
                 * we have the right partition context, need to set the last
                 * connection to the read/write, and setup no referrals
                 */
                replicaFromCtx.addToEnvironment("java.naming.nds.lastConnection", this.myNS.getLeaf(serverWithReplica
                        .getName()));
                /* still need referrals disabled at this point for this ctx */
                replicaFromCtx.addToEnvironment("java.naming.nds.disallowReferrals", "TRUE");
                // The replica is looked up through the directed context so its details come from
                // serverWithReplica.
                replicaInfoList[y] = constructNDSReplicaInfo((DirContext) replicaFromCtx.lookup(myNS.getUnrootedName(obj)), obj);

                /* turn off disallowing referrals above */
                replicaFromCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
            }

            /* turn off disallowing referrals for context */
            tmpCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
            return replicaInfoList;
        }

        catch (Exception failure) {
            /* resets environment for context back to original */
            try {
                // On failure, referrals are re-enabled on whichever contexts were already created
                // so later calls are not left directed.
                if (tmpCtx != null)
                    tmpCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
                if (replicaFromCtx != null)
                    replicaFromCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
            }

            catch (NamingException nouse) {
            }

            ;

            // rethrow
            throw myNS.resolveSPIException(failure, "");

        } // end of catch...

    }

    /**
     * Get the replicas stored on a server
     * 
     * @param server[in]
     *            the server to get the partition list from
     * @return the list of partitions on a server
     */
    public Replica[] getServerPartitionList(ObjectEntry server) throws SPIException {
        String name = myNS.getUnrootedName(server);
        DirContext dc;
        Vector replicas = new Vector();

        try {
            /* Get the naming context */
            NdsNCPServer ncp = (NdsNCPServer) myContext.lookup(name);

            // Each listed partition root is one replica held by this server.
            Enumeration parts = ncp.listPartitions();

            while (parts.hasMoreElements()) {
                String partRoot = (String) parts.nextElement();

                /*
                 * Get this server's replica of the partition
                 */
                Partitionable pc = (Partitionable) myContext;
                DirContext pdc = pc.getPartition(partRoot);
                // The server's replica is the child of the partition context named after the
                // server.
                dc = (DirContext) pdc.lookup(name);
                replicas.addElement(constructNDSReplica(dc, server));

            }

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }
        Replica repList[] = new Replica[replicas.size()];
        replicas.copyInto(repList);

        return repList;

    }

    /**
     * Get the UTC Time for the Server
     * 
     * @param server[in]
     *            the host to query
     * @return the UTC Time on the server
     */
    public Date getUTCTime(ObjectEntry server) throws SPIException {
        String name = myNS.getUnrootedName(server);
        try {
            NdsNCPServer ncp = (NdsNCPServer) myContext.lookup(name);
            return ncp.getUTCTime();
        } catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }
    }

    /**
     * Get the Number of Replicas being displayed by this server.
     * 
     * @param server[in]
     *            the hosting replica
     * @return the number of replicas on the server
     */
    public int getNumberOfReplicasOnServer(ObjectEntry server) throws SPIException {
        int replicaCount = 0;

        try {
            String name = myNS.getUnrootedName(server);

            /* Get the naming context */
            NdsNCPServer ncp = (NdsNCPServer) myContext.lookup(name);
            // Counts partition entries only; no replica context is opened.
            Enumeration p = ncp.listPartitions();

            while (p.hasMoreElements()) {
                p.nextElement();
                replicaCount++;

            }

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        return replicaCount;
    }

    /**
     * Get root partition for the top most partition. This needs to be done in
     * case the user has selected a partition not at the top-most level in NDS.
     * 
     * @param container[in]
     *            the container to get the name for
     * @return the root partition name
     */
    public String getPartitionRoot(ObjectEntry container) throws SPIException {
        // Both public queries build a full detail and keep one field; each call goes to the
        // directory again.
        return new NDSPartitionDetail(myContext, container).getRoot();
    }

    /**
     * Return true or false if the container selected is the root of a
     * partition. If the selection is not a Partition or Container, then this
     * function returns false, also
     * 
     * @param container[in]
     *            the container to check
     * @return true if the container is a partition root
     */
    public boolean isPartition(ObjectEntry container) throws SPIException {
        return new NDSPartitionDetail(myContext, container).isContainerPart();
    }

    /**
     * Adds a replica to a partition
     * 
     * @param partitionEntry[in]
     *            the partition to add the replica to
     * @param serverName[in]
     *            the name of the server to store the replica on
     * @param type[in]
     *            the type of replica to add
     * @return The Operation Status for the new Replica
     */
    public OperationStatus createReplica(ObjectEntry partitionEntry, String serverName, int type) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partitionEntry)); // this gets the partition context
            BasicAttributes attrs = new BasicAttributes();
            // The replica type is passed as an NdsInteger Type attribute; creating the subcontext
            // named after the server adds the replica.
            attrs.put("Type", new NdsInteger(type));
            dc.createSubcontext(serverName, attrs);
        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        // The status is built with a fixed value of 1 whatever the outcome, since failures have
        // already thrown.
        return new NDSReplicaOperationStatus(1);

    }

    /**
     * Deletes the replica of the named partition from the named server
     * 
     * @param partitionEntry[in]
     *            the partition to remove the replica from
     * @param serverName[in]
     *            the name of the server to remove the replica from
     * @return The Operation Status for the removed replica
     */
    public OperationStatus deleteReplica(ObjectEntry partitionEntry, String serverName) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partitionEntry)); // this gets the partition context
            // Destroying the server-named child of the partition context removes that replica.
            dc.destroySubcontext(serverName);

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        return new NDSReplicaOperationStatus(1);

    }

    /**
     * Changes the type of the named replica
     * 
     * @param partitionEntry[in]
     *            the partition that the replica is part of
     * @param serverName[in]
     *            the name of the server that stores the replica
     * @param type[in]
     *            the type of replica to change the replica to
     * @return The Operation Status for the changed replica
     */
    public OperationStatus changeReplicaType(ObjectEntry partitionEntry, String serverName, int type) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partitionEntry)); // this gets the partition context
            NdsReplica replica = (NdsReplica) dc.lookup(serverName);
            replica.setReplicaType(type);
        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        return new NDSReplicaOperationStatus(1);

    }

    /**
     * Returns information about the specified replica
     * 
     * @param replicaToUse[in]
     *            the replica to get information about
     * @param useThis[in]
     *            not used
     * @return A NDSReplica object containing information about the replica as
     *         of the time of the call
     */
    public NDSReplicaInfo getReplicaInfo(NDSReplica replicaToUse, String useThis) throws SPIException {
        // Note I have ignored 'useThis' for right now
        return getReplicaInfo(replicaToUse.getPartition(), replicaToUse.getStoredOnServer());
    }

    public NDSReplicaInfo getReplicaInfo(String partition, String storedOnServer) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(partition); // this gets the partition context
            DirContext replica = (DirContext) dc.lookup(storedOnServer); // this
            // gets
            // the
            // replica
            return constructNDSReplicaInfo(replica, null);

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

    }

    public NDSReplicaInfo getReplicaInfo(ObjectEntry partition, ObjectEntry storedOnServer) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partition)); // this gets the partition context
            DirContext replica = (DirContext) dc.lookup(myNS.getUnrootedName(storedOnServer)); // this
            // gets
            // the
            // replica
            return constructNDSReplicaInfo(replica, storedOnServer);

        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

    }

    /**
     * Convert a DirContext to an NDSReplicaInfo Object
     * 
     * @param replica
     *            the replica context
     * @param container
     *            entry whose root is used to resolve names
     * @return the replica information
     */
    private NDSReplicaInfo constructNDSReplicaInfo(DirContext replica, ObjectEntry container) throws NamingException, SPIException {
        // Fill in the relevant values
        ObjectEntry partitionName = null;
        ObjectEntry storedOnServer = null;
        int partitionVersion = -1;
        NDSReplicaType replicaType = NDSReplicaType.UNKNOWN;
        NDSReplicaState replicaState = NDSReplicaState.UNKNOWN;
        String serverReading = "";
        Date lastSuccessfulSyncTime = null;
        Vector replicaAddressHints = new Vector(5, 5);
        int syncError = -1;
        Attributes attrs;
        Enumeration attrVals;
        Attribute attr;

        /*
         * Go get these attributes from the replica
         */
        String attrIDs[] = { // Add more if need be ...
        "Partition Name", "Replica Server Name", "Type", "State", "Number", "Replica Address Hints", "Server Read",
                "Last Successful Sync Time", "Sync Error" };
        attrs = replica.getAttributes("", attrIDs);

        /*
         * Partition Name
         */
        attr = attrs.get("Partition Name");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                // container must be non-null here and in the other name lookups below;
                // getReplicaInfo(String, String) passes null and fails once a name attribute is
                // present.
                partitionName = myNS.getObjectEntry(container.getRoot(), (String) attrVals.nextElement());

            }

        }

        /*
         * SERVER NAME (i.e. stored on server)
         */
        attr = attrs.get("Replica Server Name");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                storedOnServer = myNS.getObjectEntry(container.getRoot(), (String) attrVals.nextElement());

            }

        }

        /*
         * TYPE
         */
        attr = attrs.get("Type");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                replicaType = NDSReplicaType.getNDSReplicaType(val.intValue());

            }

        }

        /*
         * STATE
         */
        attr = attrs.get("State");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                replicaState = NDSReplicaState.getNDSReplicaState(val.intValue());

            }

        }

        /*
         * NUMBER
         */
        attr = attrs.get("Number");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                partitionVersion = val.intValue();

            }

        }

        /*
         * REPLICA ADDRESS HINTS
         */
        attr = attrs.get("Replica Address Hints");
        if (null != attr) {
            attrVals = attr.getAll();

            while (attrVals.hasMoreElements()) {

                NdsNetAddress addr = (NdsNetAddress) attrVals.nextElement();
                NetAddressFacade f = NetAddressFacade.createValueList(addr.getType(), addr.getAddress());

                replicaAddressHints.addElement(f.createFacade());

            }

        }

        /*
         * SERVER READING
         */
        attr = attrs.get("Server Read");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                serverReading = (String) attrVals.nextElement();

            }

        }

        /*
         * LAST SUCCESSFUL SYNC TIME
         */
        attr = attrs.get("Last Successful Sync Time");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {

                NdsInteger milliSinceEpoch = (NdsInteger) attrVals.nextElement();
                // The stored value counts seconds, so it is scaled to milliseconds as in
                // getPartitionInfo.
                lastSuccessfulSyncTime = new Date(milliSinceEpoch.longValue() * 1000);

            }

        }

        /*
         * Sync Error
         */
        attr = attrs.get("Sync Error");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {

                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                syncError = val.intValue();

            }

        }

        /* [Root] is reported as the tree root entry */
        String pName = partitionName.getName();
        if (pName.equals("") || pName.equals("[Root]"))
            partitionName = container.getRoot();

        return new NDSReplicaInfo(partitionName, storedOnServer, serverReading, partitionVersion, replicaType,
                replicaState, lastSuccessfulSyncTime, replicaAddressHints, syncError);

    }

    /**
     * Convert a DirContext to an NDSReplica Object
     * 
     * @param pc
     *            the replica context
     * @param container
     *            entry whose root is used to resolve names
     * @return the replica
     */
    private NDSReplica constructNDSReplica(DirContext pc, ObjectEntry container) throws NamingException, SPIException {
        // Fill in the relevant values
        ObjectEntry partition = null;
        ObjectEntry storedOnServer = null;
        NDSReplicaType replicaType = NDSReplicaType.UNKNOWN;
        NDSReplicaState replicaState = NDSReplicaState.UNKNOWN;
        Attributes attrs;
        Enumeration attrVals;
        Attribute attr;

        /*
         * Go get these attributes from the replica
         */
        String attrIDs[] = { // Add more if need be ...
        "Partition Name", "Name", "Type", "State" };
        attrs = pc.getAttributes("", attrIDs);

        /*
         * Partition Name
         */
        attr = attrs.get("Partition Name");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                partition = myNS.getObjectEntry(container.getRoot(), (String) attrVals.nextElement());

            }

        }

        /*
         * SERVER NAME (i.e. stored on server)
         */
        attr = attrs.get("Name");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                storedOnServer = myNS.getObjectEntry(container.getRoot(), (String) attrVals.nextElement());

            }

        }

        /*
         * TYPE
         */
        attr = attrs.get("Type");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                replicaType = NDSReplicaType.getNDSReplicaType(val.intValue());

            }

        }

        /*
         * STATE (we can get more info if we need to later)
         */
        attr = attrs.get("State");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                replicaState = NDSReplicaState.getNDSReplicaState(val.intValue());

            }

        }

        return new NDSReplica(partition, storedOnServer, replicaType, replicaState);

    }

    /**
     * Gets a replicas type
     * 
     * @param pc
     *            the replica context
     * @return the replica type, or null if it has none
     * @throws NamingException
     */
    private NDSReplicaType getNDSReplicaType(DirContext pc) throws NamingException {
        Attributes attrs;
        Enumeration attrVals;
        Attribute attr;
        // Stays null, not UNKNOWN, when the Type attribute is missing, so a comparison with MASTER
        // is false.
        NDSReplicaType replicaType = null;

        /*
         * Go get these attributes from the replica
         */
        String attrIDs[] = { // Add more if need be ...
        "Type" };
        attrs = pc.getAttributes("", attrIDs);

        /*
         * TYPE
         */
        attr = attrs.get("Type");
        if (null != attr) {
            attrVals = attr.getAll();

            if (attrVals.hasMoreElements()) {
                NdsInteger val = (NdsInteger) (attrVals.nextElement());
                replicaType = NDSReplicaType.getNDSReplicaType(val.intValue());

            }

        }

        return replicaType;

    }

    /**
     * Initiates receipt of partition synchronization updates for the named
     * partition.
     * 
     * @param partitionEntry[in]
     *            the partition to receive synchronization updates for
     * @param fromThisReplica[in]
     *            the name of the replica to receive synchronization updates to
     */
    public void receiveUpdates(ObjectEntry partitionEntry, String fromThisReplica) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partitionEntry)); // this gets the partition context
            NdsReplica replica = (NdsReplica) dc.lookup(fromThisReplica);
            replica.receiveUpdates();
        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        return;
    }

    /**
     * Synchronized updates for the named partition going to the named replica
     * 
     * @param partitionEntry[in]
     *            the partition to send synchronized updates for
     * @param toThisReplica[in]
     *            the name of the replica to send synchronized updates to
     */
    public void sendUpdates(ObjectEntry partitionEntry, String toThisReplica) throws SPIException {
        try {
            Partitionable pc = (Partitionable) myContext; // this is the
            // partitionable
            // context
            DirContext dc = pc.getPartition(myNS.getUnrootedName(partitionEntry)); // this gets the partition context
            NdsReplica replica = (NdsReplica) dc.lookup(toThisReplica);
            replica.sendUpdates();
        }

        catch (Exception failure) {
            throw myNS.resolveSPIException(failure, "");
        }

        return;
    }

    public NDSPartitionServiceImpl(DirContext c, NDSNamespaceImpl ns) {
        // Both collaborators are needed by every method, so they are rejected up front.
        if ((c == null) || (ns == null))
            throw new IllegalArgumentException();

        myContext = c;
        myNS = ns;

        return;
    }

} // /EOC.
