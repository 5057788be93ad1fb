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
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

public class NDSPartitionServiceImpl implements NDSPartitionService {

    /**
     * Constructs a NDSPartitionServiceImpl object using the given DirContext.
     *
     * @param ctx     the given DirContext.
     * @param ourNS    the given NDSNamespaceImpl.
     * @throws IllegalArgumentException Thrown if the DirContext or NDSNamespaceImpl is null.
     */
    public NDSPartitionServiceImpl(DirContext ctx,
                                   NDSNamespaceImpl ourNS) {

        // Both collaborators are required for every operation, so null is rejected up front.
        if (ctx == null || ourNS == null) {
            throw new IllegalArgumentException();
        }
        this.ctx = ctx;
        this.ourNS = ourNS;
    }

    /**
     * This implementation will create a Partition.
     *
     * @param entry     the partition root that will be the root of the new partition.
     * @return an <code>OperationStatus</code> tracking the thread that creates the partition.
     * @throws SPIException if the partition could not be created.
     * @see OperationStatus
     * @see Thread
     */
    public OperationStatus createPartition(ObjectEntry entry) throws SPIException {
       // The partition is created on a daemon thread at priority 4, below normal, so the call
       // returns at once and the thread does not keep the JVM alive; progress is followed through
       // the returned status.
       Thread thread = new NDSCreatePartitionThread( ourNS, ctx, ourNS.getUnrootedName( entry ) );
       thread.setPriority( 4 );
       thread.setDaemon( true );
       thread.start();
       return new NDSPartitionOperationStatus ( entry, this, thread );
    }

	/**
     * This implementation will merge a Partition.
     *
     * @param entry the partition root of a child partiton which will be merged into it's parent partition.
     * @return an <code>OperationStatus</code> tracking the thread that merges the partition.
     * @throws SPIException if the partition could not be merged.
     * @see OperationStatus
     * @see Thread
     */
    public OperationStatus mergePartition(ObjectEntry entry) throws SPIException {
       // Same threading as createPartition: the merge runs on a low-priority daemon thread tracked
       // by the returned status.
       Thread thread = new NDSMergePartitionThread( ourNS, ctx, ourNS.getUnrootedName( entry ) );
       thread.setPriority( 4 );
       thread.setDaemon( true );
       thread.start();
       return new NDSPartitionOperationStatus ( entry, this, thread );
	}

    /**
     * This implementation will abort a partition operation
     *
     * @param entry the ObjectEntry of the partition whose operations are to be aborted.
     * @throws SPIException if the partition root could not be retrieved.
     */
    public void abortPartitionOperation ( ObjectEntry entry ) throws SPIException {
	   // Locating the partition root must succeed, so that failure is reported; the abort request
	   // itself ignores NamingException, so a failed abort is not reported to the caller.
	   NdsPartition ndsPart = null;
        try {
            ndsPart = (NdsPartition)((Partitionable)ctx).getPartitionRoot( ourNS.getUnrootedName( entry ) );
        } catch ( NamingException e ) {
            throw ourNS.resolveSPIException(e, "");
        }
        try {
            ndsPart.abortOperations( ourNS.getUnrootedName( entry ) );
        } catch ( NamingException e ) {
        }
	}

    /**
     * This implementation returns a NDSPartitionInfo object, which contains information
     * about the Partition passed in as a parameter.
     *
     * @param entry     the ObjectEntry of the partition.
     * @return a <code>NDSPartitionInfo</code> object containing information about the Partition.
     * @throws SPIException if the information about the Partition could not be successfully retrieved.
     * @see NDSPartitionInfo
     */
    public NDSPartitionInfo getPartitionInfo(ObjectEntry entry) throws SPIException {
        // Defaults used when an attribute is absent or has no value: empty depth string, and null
        // master and sync times.
        String replicaDepth = "";
        String masterReplica = null;
        Date lastSyncTime = null;
        Date lastAttemptedSyncTime = null;
        Vector repInfo = new Vector();
        Attribute attr = null;

        String name = ourNS.getUnrootedName( entry );

        try {
            DirContext partitionCtx = ((Partitionable)ctx).getPartition( name );

            Attributes attributes = partitionCtx.getAttributes( "" );

            NamingEnumeration attrValues = null;
            NamingEnumeration replicaCtxs = null;

            if ((attr = attributes.get("Server Read")) != null) {
                attrValues = attr.getAll();
                if(attrValues.hasMoreElements()) {
                    replicaDepth = (String)attrValues.nextElement();
                }
            }


            if ((attr = attributes.get("Last Successful Sync Time")) != null) {
                attrValues = attr.getAll();
                if(attrValues.hasMoreElements()) {
                    NdsInteger time = (NdsInteger)attrValues.nextElement();
                    lastSyncTime = new Date();
                    // Sync times are held in seconds; multiplying by 1000 gives the milliseconds
                    // Date expects, e.g. 1000000000 seconds becomes 1000000000000 ms.
                    lastSyncTime.setTime(time.longValue()*1000);
                }
            }

            if ((attr = attributes.get("Last Attempted Sync Time")) != null) {
                attrValues = attr.getAll();
                if(attrValues.hasMoreElements()) {
                    NdsInteger time = (NdsInteger)attrValues.nextElement();
                    lastAttemptedSyncTime = new Date();
                    lastAttemptedSyncTime.setTime(time.longValue()*1000);
                }
            }

            replicaCtxs = partitionCtx.listBindings("");

            if(replicaCtxs != null) {
                while(replicaCtxs.hasMore()) {
                    Binding binding = (Binding)replicaCtxs.next();
                    DirContext replicaCtx = (DirContext)binding.getObject();
                    repInfo.addElement(constructNDSReplicaInfo(replicaCtx, entry));
                    // Only a MASTER replica's "Name" is recorded; if several replicas reported
                    // MASTER, the last one listed would win, and with none masterReplica stays
                    // null.
                    if(getNDSReplicaType(replicaCtx) == NDSReplicaType.MASTER) {
                        attributes = replicaCtx.getAttributes( "", new String[] {"Name"} );
                        if ((attr = attributes.get("Name")) != null) {
                            attrValues = attr.getAll();
                            if(attrValues.hasMoreElements()){
                                masterReplica = (String)attrValues.nextElement();
                            }
                        }
                    }
                }
            }
            else {
                throw new UnexpectedErrorException();
            }
            // An empty unrooted name or "[Root]" both denote the tree's root partition, which is
            // reported under the tree root entry's name instead.
            if (name.equals("") || name.equalsIgnoreCase("[Root]")){
                name = entry.getRoot().getName();
            }
            return new NDSPartitionInfo (name, replicaDepth, masterReplica, lastSyncTime,
                                         lastAttemptedSyncTime, repInfo);
        }
        catch (Exception e) {
            throw ourNS.resolveSPIException(e, "");
        }
    }

    /**
     * This implementation will return an array of the replicas of a partition.
     *
     * @param entry     the ObjectEntry of the partition.
     * @param name     not used.
     * @return a <code>Array of Replica</code> objects containing information about the replicas.
     * @throws SPIException if the information about the replicas could not be successfully retrieved.
     * @see Replica
     */
	public Replica[] getPartitionReplicaList(ObjectEntry entry,String name) throws SPIException {

        Vector replicas = new Vector();
        NamingEnumeration namingEnum = null;

        try {
            DirContext partition = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( entry ) );
            namingEnum = partition.listBindings( "" );
            if(namingEnum != null) {
                while(namingEnum.hasMore()) {
                    Binding binding = (Binding)namingEnum.next();
                    DirContext replicaCtx = (DirContext)binding.getObject();
                    replicas.addElement(constructNDSReplica(replicaCtx, entry));
                }
            }
            else {
                throw new UnexpectedErrorException() ;
            }
        }
        catch (Exception e) {
            throw ourNS.resolveSPIException( e, "" );
        }

        Replica[] pInfo = new Replica[replicas.size()];
        replicas.copyInto( pInfo );

        return pInfo;
    }

    /**
     * This implementation will return an array of ReplicaInfo containing references to a
     * replica(partition).
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param serverEntry     the ObjectEntry of the server the requests are directed to.
     * @return a <code>NDSReplicaInfo array</code> object containing information about the partition.
     * @throws SPIException if the information about the replicas could not be successfully retrieved.
     * @see NDSReplicaInfo
     */
    public NDSReplicaInfo[] getDirectedPartitionReplicaList(ObjectEntry partEntry, ObjectEntry serverEntry)
                                                                  throws SPIException {

        Context directedCtx = null;
	    Context rootCtx = null;

        try {
            directedCtx = ourNS.setInitialContext(serverEntry);
            // Pins the connection to the leaf name of the requested server so later requests made
            // through this context are directed to it.
            directedCtx.addToEnvironment("java.naming.nds.lastConnection", ourNS.getLeaf(serverEntry.getName()));
            // Disallowing referrals keeps requests on the chosen server instead of letting them be
            // redirected to another server that holds the data; every exit path resets the flag to
            // FALSE.
            directedCtx.addToEnvironment("java.naming.nds.disallowReferrals", "TRUE");
	    // The replica list itself comes from the shared ctx, not the directed context, so which
	    // replicas exist is decided by the normal connection.
	    Replica[] pInfo = getPartitionReplicaList(partEntry, null);
		NDSReplicaInfo[] replica = new NDSReplicaInfo[pInfo.length];
	    for (int i = 0; i < pInfo.length; i++) {
            	ObjectEntry entry = pInfo[i].getStoredOnServer();
            	// The partition context is fetched per replica from the directed context and gets
            	// the same lastConnection and disallowReferrals settings, because the settings on
            	// directedCtx are set separately from those on this context.
            	rootCtx = ((Partitionable)directedCtx).getPartition( ourNS.getUnrootedName( pInfo[i].getPartition() ) );
            	rootCtx.addToEnvironment("java.naming.nds.lastConnection", ourNS.getLeaf(serverEntry.getName()));
            	rootCtx.addToEnvironment("java.naming.nds.disallowReferrals", "TRUE");
        	// Each replica is looked up by its server name inside the partition context opened
        	// through the directed server, so the returned info reflects that server's own view of
        	// the replica ring.
        	replica[i] = constructNDSReplicaInfo((DirContext)rootCtx.lookup(ourNS.getUnrootedName( entry )), entry);
                // Referrals are re-enabled on each partition context right after its lookup, so
                // the context is not left restricted between iterations.
                rootCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
	    }
            directedCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
	    return replica;
	  } catch (Exception e) {
       // Best-effort reset of the referral flag on both contexts before the original exception is
       // converted; a failure of the reset is ignored so the caller still sees the first error.
       try {
            if( directedCtx != null ) {
                directedCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
            }
            if( rootCtx != null ) {
                rootCtx.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
            }
       }
       catch(NamingException e1){
       }
	   throw ourNS.resolveSPIException(e, "");
	  }
    }

    /**
     * This implementation will return an array of the replicas stored on a server.
     *
     * @param entry     the ObjectEntry of the server.
     * @return a <code>Replica array</code> with one entry per partition held by the server.
     * @throws SPIException if the information about the replicas could not be successfully retrieved.
     * @see Replica
     */
    public Replica[] getServerPartitionList(ObjectEntry entry) throws SPIException {

		String name = ourNS.getUnrootedName( entry );
		Vector replicas = new Vector();

		try {
			// The server is looked up once; each partition it lists is opened by name and the
			// server's own replica is found inside it by the server name.
			NdsNCPServer serverCtx = (NdsNCPServer)ctx.lookup( name );
			Enumeration namingEnum = serverCtx.listPartitions();
			DirContext partitionCtx = null;

			while(namingEnum.hasMoreElements()) {
			    String temp = (String)namingEnum.nextElement();
				partitionCtx = ((Partitionable)ctx).getPartition( temp );
				DirContext replicaCtx = (DirContext)partitionCtx.lookup( name );
                // Replicas are built with the server entry as the container, so their names
                // resolve against that entry's root.
                replicas.addElement(constructNDSReplica(replicaCtx, entry));
			}
		}
		catch (Exception e) {
			throw ourNS.resolveSPIException( e, "" );
		}

        Replica[] pInfo = new Replica[replicas.size()];
        replicas.copyInto( pInfo );
        return pInfo;
	}

    /**
     * This implementation will return the UTC date/time of the given server.
     *
     * @param entry     the ObjectEntry of the server.
     * @return a <code>java.util.Date</code> object.
     * @throws SPIException if the date cannot be retrieved.
     * @see java.util.Date
     */
	public Date getUTCTime(ObjectEntry entry) throws SPIException{
		String name = ourNS.getUnrootedName(entry);
		try{
			return ((NdsNCPServer)ctx.lookup(name)).getUTCTime();
		}
		catch(Exception e){
			throw ourNS.resolveSPIException(e, "");
		}
	}

	/**
     * This implementation will return the number of replicas on the server passed in as a parameter.
     *
     * @param entry     the ObjectEntry of the ds server whose partition list needs to be obtained.
     * @return the number of replicas on the given ds server.
     * @throws SPIException if the partition list could not be successfully retrieved from the given
     *                      ds server.
     */
    public int getNumberOfReplicasOnServer(ObjectEntry entry) throws SPIException {
        // Counts entries by walking the whole partition list; zero partitions gives zero.
        int count = 0;
        Enumeration namingEnum = null;

        try {
            NdsNCPServer serverCtx = (NdsNCPServer)ctx.lookup( ourNS.getUnrootedName( entry ) );
            namingEnum = serverCtx.listPartitions();

            while(namingEnum.hasMoreElements()) {
                namingEnum.nextElement();
                count++;
            }
        }
        catch (Exception e) {
            throw ourNS.resolveSPIException( e, "" );
        }

        return count;
    }

    /**
     * This implementation will return the root of the partition(Replica) the
     * object passed in as a parameter belongs to.
     *
     * @param entry     the ObjectEntry of the object within a partition.
     * @return the distinguished name of the the partition's root.
     * @throws SPIException if the distinguished name of the the partition's
     *                       root could not be successfully retrieved.
     */
    public String getPartitionRoot ( ObjectEntry entry ) throws SPIException {

		NDSPartitionDetail PartDetail = new NDSPartitionDetail ( ctx, entry );
		return PartDetail.getRoot();
   	}

    /**
     * This implementation will return a boolean which will indicate whether
     * this object is a partition root or not.
     *
     * @param entry     the ObjectEntry of the object.
     * @return a boolean indication that the object is a partition root or not.
     * @throws SPIException if the boolean indication whether the
     *                       object is a partition root could not be successfully retrieved.
     */
    public boolean isPartition( ObjectEntry entry ) throws SPIException {

        NDSPartitionDetail PartDetail = new NDSPartitionDetail ( ctx, entry );
		return (PartDetail.isContainerPart());
    }

    /**
     * This implementation will add(create) a new replica on a ds server. The replica
     * name passed in must be canonicalized in the ds server. Lazy replication of changes
     * will occur. The changes may not appear on the other servers immediately.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName    the name of the Partition replica to be created.
     * @param replicaType    the Partition replica type.
     * @return an <code>OperationStatus</code> object.
     * @throws SPIException if a replica of the given type could not be created for
     *                       the given partition on the given ds server.
     * @see OperationStatus
     */
    public OperationStatus createReplica(ObjectEntry partEntry, String replicaName, int replicaType)
                                                               throws SPIException {
        DirContext partCtx = null;

        try {
            partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
            BasicAttributes retAttrs = new BasicAttributes();
            retAttrs.put("Type", new NdsInteger(replicaType));
            partCtx.createSubcontext(replicaName, retAttrs);
        }
        catch (Exception e) {
            // A NameNotFoundException with no root cause is swallowed and the call still reports
            // success; any other exception, or a NameNotFoundException carrying a root cause, is
            // rethrown as an SPIException.
            if(!(e instanceof NameNotFoundException) || (((NameNotFoundException) e).getRootCause() != null)) {
                throw ourNS.resolveSPIException(e, "");
            }
        }

        // The replica is created with the given type stored as an NdsInteger "Type" attribute; the
        // status is returned at once although replication may finish later.
        return new NDSReplicaOperationStatus ( 1 );
    }

    /**
     * This implementation will delete a replica from a ds server. The replica
     * name passed in must be canonicalized in the ds server. Lazy replication of changes
     * will occur. The changes may not appear on the other servers immediately.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName    the name of the Partition replica to be deleted.
     * @return an <code>OperationStatus</code> object.
     * @throws SPIException if the replica could not be deleted.
     * @see OperationStatus
     */
    public OperationStatus deleteReplica(ObjectEntry partEntry, String replicaName)
                                                          throws SPIException {
        DirContext partCtx = null;

        try {
            partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
            // Destroying the replica subcontext named by the server removes that server's replica
            // of the partition.
            partCtx.destroySubcontext( replicaName );
        } catch (Exception e) {
           throw ourNS.resolveSPIException( e, "" );
        }
        return new NDSReplicaOperationStatus ( 1 );
    }

    /**
     * This implementation will change the type of a replica.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName    the name of the Partition replica whose type is to be changed.
     * @param replicaType    the Partition replica type.
     * @return an <code>OperationStatus</code> object.
     * @throws SPIException if the type of the replica could not be changed.
     * @see OperationStatus
     */
    public OperationStatus changeReplicaType(ObjectEntry partEntry, String replicaName,
                                             int replicaType) throws SPIException {
        DirContext partCtx = null;
        NdsReplica replicaCtx = null;

        try {
            partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
            replicaCtx = (NdsReplica)partCtx.lookup( replicaName );
            // The type is changed through the NdsReplica object, not by writing the "Type"
            // attribute.
            replicaCtx.setReplicaType(replicaType);
        } catch (Exception e) {
           throw ourNS.resolveSPIException( e, "" );
        }
        return new NDSReplicaOperationStatus ( 1 );
    }

    /**
     * This implementation returns a NDSReplicaInfo object, which contains information for the
     * specified Partition Replica.
     *
     * @param replicaInfo     the NDSReplica of the partition.
     * @param serverName     not used.
     * @return a <code>NDSReplicaInfo</code> object containing information about the Replica.
     * @throws SPIException if the information about the Replica could not be successfully retrieved.
     * @see NDSReplicaInfo
     */
    public NDSReplicaInfo getReplicaInfo(NDSReplica replicaInfo, String serverName)
                                                 throws SPIException {
        // Delegates with the partition and server names held by the replica; serverName is
        // ignored.
        return getReplicaInfo(replicaInfo.getPartition(), replicaInfo.getStoredOnServer());
    }

    /**
     * This implementation returns a NDSReplicaInfo object, which contains information for the
     * specified Partition Replica.
     *
     * @param name     the distinguished name of the partition root.
     * @param server     the canonicalized name of the server
     * @return a <code>NDSReplicaInfo</code> object containing information about the Replica.
     * @throws SPIException if the information about the Replica could not be successfully retrieved.
     * @see NDSReplicaInfo
     */
    public NDSReplicaInfo getReplicaInfo(String name, String server) throws SPIException {
        Context partCtx = null;

        try {
            partCtx = ((Partitionable)ctx).getPartition( name );
            // server is used as the replica's name within the partition context; no container
            // entry is passed on.
            Context replicaCtx = (DirContext)partCtx.lookup(server);
            return constructNDSReplicaInfo((DirContext)replicaCtx, null);
        } catch (Exception e) {
            throw ourNS.resolveSPIException( e, "" );
        }
    }

    /**
     * This implementation returns a NDSReplicaInfo object, which contains information for the
     * specified Partition Replica.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param serverEntry     the ObjectEntry of the server on which the Partition resides.
     * @return a <code>NDSReplicaInfo</code> object containing information about the Replica.
     * @throws SPIException if the information about the Replica could not be successfully retrieved.
     * @see NDSReplicaInfo
     */
    public NDSReplicaInfo getReplicaInfo(ObjectEntry partEntry, ObjectEntry serverEntry) throws SPIException {
        Context partCtx = null;

        try {
            partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
            Context replicaCtx = (DirContext)partCtx.lookup(ourNS.getUnrootedName(serverEntry));
            return constructNDSReplicaInfo((DirContext)replicaCtx, serverEntry);
        } catch (Exception e) {
            throw ourNS.resolveSPIException( e, "" );
        }
    }

    /**
     * Builds replica details from one replica context; each attribute is optional, and absent
     * values keep the defaults below (UNKNOWN type and state, -1 for number and sync error, empty
     * readable-copy server, null sync time).
     */
    private NDSReplicaInfo constructNDSReplicaInfo(DirContext replicaCtx, ObjectEntry container)
                                                                  throws NamingException, SPIException {
        ObjectEntry partitionName = null;
        ObjectEntry replicaServerName = null;
        NDSReplicaType type = NDSReplicaType.UNKNOWN;
        NDSReplicaState state = NDSReplicaState.UNKNOWN;
        Date syncTime = null;
        // Address hints is multi-valued; every value is converted, unlike the single-valued
        // attributes where only the first value is read.
        Vector hints = new Vector(5,5);
        int number = -1;
        int syncError = -1;
        String serverWithReadableCopy = "";
        Attributes retAttrs = null;
        NdsNetAddress addr = null;
        Attribute attr = null;

        // Only these attributes are requested, so the server returns just what is read below.
        String attributes[] = new String[] { "Partition Name",
				             "Replica Server Name",
				             "Type",
				             "State",
				             "Number",
				             "Replica Address Hints",
				             "Server Read",
				             "Last Successful Sync Time",
				             "Sync Error"};

   	retAttrs = replicaCtx.getAttributes( "", attributes );

	NamingEnumeration attrValues = null;
	// Populate fields

   	if ((attr = retAttrs.get("Partition Name")) != null) {
		attrValues = attr.getAll();
		// Names are resolved against the root of the passed container entry, so container must be
		// non-null whenever these attributes are present.
		if(attrValues.hasMoreElements())	partitionName = ourNS.getObjectEntry(container.getRoot(), (String)attrValues.nextElement());
	}

    if ((attr = retAttrs.get("Replica Server Name")) != null) {
		attrValues = attr.getAll();
		if (attrValues.hasMoreElements()) replicaServerName = ourNS.getObjectEntry(container.getRoot(), (String)attrValues.nextElement());
	}

    if ((attr = retAttrs.get("Type")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) type = NDSReplicaType.getNDSReplicaType(((NdsInteger)attrValues.nextElement()).intValue());
	}

    if ((attr = retAttrs.get("State")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) state = NDSReplicaState.getNDSReplicaState(((NdsInteger)attrValues.nextElement()).intValue());
	}

    if ((attr = retAttrs.get("Number")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) number = ((NdsInteger)attrValues.nextElement()).intValue();
	}

    if ((attr = retAttrs.get("Replica Address Hints")) != null) {
		attrValues = attr.getAll();
		while(attrValues.hasMoreElements()) {
			addr =(NdsNetAddress)attrValues.nextElement();
			hints.addElement(NetAddressFacade.createValueList(addr.getType(), addr.getAddress()).createFacade());
		}
	}


    if ((attr = retAttrs.get("Server Read")) != null) {
	attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) serverWithReadableCopy = (String)attrValues.nextElement();
	}

    // sync time is stored in seconds
    if ((attr = retAttrs.get("Last Successful Sync Time")) != null) {
		attrValues = attr.getAll();
		// Seconds to milliseconds; the long literal keeps the product from overflowing int
		// arithmetic.
		if(attrValues.hasMoreElements()) syncTime = new Date(((NdsInteger)attrValues.nextElement()).longValue() * 1000L);
	}

    if ((attr = retAttrs.get("Sync Error")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) syncError = ((NdsInteger)attrValues.nextElement()).intValue();
	}

	// the root partition is reported by the tree root entry
        if (partitionName.getName().equals("") || partitionName.getName().equals("[Root]")){
	    partitionName = container.getRoot();
        }

    return new NDSReplicaInfo(partitionName, replicaServerName, serverWithReadableCopy, number, type, state,
                                              syncTime, hints, syncError);
    }

    /**
     * Lighter form of constructNDSReplicaInfo that reads only partition name, replica name, type
     * and state; missing values stay null or UNKNOWN.
     */
    private NDSReplica constructNDSReplica(DirContext replicaCtx, ObjectEntry container)
                                 throws NamingException, SPIException {
        ObjectEntry partitionName = null;
        ObjectEntry replicaName = null;
        NDSReplicaType type = NDSReplicaType.UNKNOWN;
        NDSReplicaState state = NDSReplicaState.UNKNOWN;
        Attributes retAttrs = null;
        Attribute attr = null;

        String attributes[] = new String[] { "Partition Name",
				             "Name",
				             "Type",
				             "State"};

   	retAttrs = replicaCtx.getAttributes( "", attributes );

	NamingEnumeration attrValues = null;

   	if ((attr = retAttrs.get("Partition Name")) != null) {
		attrValues = attr.getAll();

		if(attrValues.hasMoreElements()) partitionName = ourNS.getObjectEntry(container.getRoot(), (String)attrValues.nextElement());
	}

    if ((attr = retAttrs.get("Name")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) replicaName = ourNS.getObjectEntry(container.getRoot(), (String)attrValues.nextElement());
	}

	   if ((attr = retAttrs.get("Type")) != null) {
		   attrValues = attr.getAll();
		   if (attrValues.hasMoreElements()) {
			   type = NDSReplicaType.getNDSReplicaType(((NdsInteger) attrValues.nextElement()).intValue());
		   }
	   }

	   if ((attr = retAttrs.get("State")) != null) {
		   attrValues = attr.getAll();
		   if (attrValues.hasMoreElements()) {
			   state = NDSReplicaState.getNDSReplicaState(((NdsInteger) attrValues.nextElement()).intValue());
		   }
	   }

	return new NDSReplica ( partitionName, replicaName, type, state);
	}

    /**
     * Returns null, not UNKNOWN, when the replica has no Type value, so comparing the result with
     * a constant simply fails in that case.
     */
    private NDSReplicaType getNDSReplicaType(DirContext replicaCtx)
                                  throws NamingException {
        Attributes retAttrs = null;
        Attribute attr = null;
        NDSReplicaType type = null;

        String attributes[] = new String[] { "Type" };

   	retAttrs = replicaCtx.getAttributes( "", attributes );

	NamingEnumeration attrValues = null;

        if ((attr = retAttrs.get("Type")) != null) {
		attrValues = attr.getAll();
		if(attrValues.hasMoreElements()) type = NDSReplicaType.getNDSReplicaType(((NdsInteger)attrValues.nextElement()).intValue());
	}

         return type;
    }

    /**
     * This implementation will receive updates for the specified replica.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName     the name of the server whose replica needs to receive the updates.
     * @throws SPIException if the replica could not receive the updates.
     */
    public void receiveUpdates(ObjectEntry partEntry, String replicaName) throws SPIException {
	NdsReplica replica = null;

        try {
            DirContext partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
	    replica = (NdsReplica)partCtx.lookup( replicaName );
            replica.receiveUpdates();
        }
        catch ( Exception e ) {
            throw ourNS.resolveSPIException( e, "" );
        }
    }

    /**
     * This implementation will send all updates for the specified replica.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName     the name of the server whose replica needs to send all the updates.
     * @throws SPIException if the replica could not send all updates.
     */
    public void sendUpdates(ObjectEntry partEntry, String replicaName) throws SPIException {
        NdsReplica replica = null;

        try {
            DirContext partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
            replica = (NdsReplica)partCtx.lookup( replicaName );
            replica.sendUpdates();
        }
        catch ( Exception e ) {
            throw ourNS.resolveSPIException( e, "" );
        }
    }

    /**
     * This implementation will start replica/partition and schema sync for
     * the specified replica/partition.
     *
     * @param partEntry     the ObjectEntry of the partition.
     * @param replicaName     the name of the server whose replica needs to be synced.
     * @throws SPIException if the replica/partition could not be synced.
     */
    public void syncReplica(ObjectEntry partEntry, String replicaName) throws SPIException {
    try {
        DirContext partCtx = ((Partitionable)ctx).getPartition( ourNS.getUnrootedName( partEntry ) );
    // default sync options
        ((NdsReplica)partCtx.lookup( replicaName )).syncReplica( 0 );
    } catch ( Exception e )  {
            throw ourNS.resolveSPIException( e, "" );
    }
    }


    private DirContext ctx;
    private NDSNamespaceImpl ourNS;
    /**
     * One parser is shared by all instances of this class.
     */
    private static NdsNameParser parser = new NdsNameParser();
    private Thread partitionOperationT = null;

    /**
     * Holds the partition root of an object and whether the object is itself that root, computed
     * once at construction.
     */
    private class NDSPartitionDetail {
        private String partRoot;
	private boolean isPart;

	String getRoot() {
	    return partRoot;
	}

	boolean isContainerPart() {
	    return isPart;
	}

        /*
        * determine the partition root of the specified object and whether
        * the object is itself a partition root
        */
        NDSPartitionDetail ( DirContext ctx, ObjectEntry entry ) throws SPIException {
            String name;
	    String canonicalName;
            boolean isContainer;
    		DirContext partitionCtx = null;
    		NdsName t1n = null;

    		name = ourNS.getUnrootedName( entry );

    		isContainer = false;
    		canonicalName = null;

    		try {
    		    /*
    		     * if name is an empty string then we are dealing with a root
    		     * partition.  We just use the entry for construction
    		     */
    		    if ( name.compareTo("") == 0 ) {
    			NdsName n = (NdsName)NDSPartitionServiceImpl.this.parser.parse( entry.getName() );
    			    isContainer = true;
    			    canonicalName = entry.getName();
    		    } else {
    			partitionCtx = ((Partitionable)ctx).getPartition( name );
                // The partition context's name in the namespace is the partition root; its
                // typeless form is compared with the object's name to decide whether the object is
                // the root.
                NdsName sInPName = (NdsName)NDSPartitionServiceImpl.this.parser.parse( partitionCtx.getNameInNamespace() );
                t1n = sInPName.getTypelessName();
                if (t1n != null) {
                    NdsName oInPName = (NdsName)NDSPartitionServiceImpl.this.parser.parse( name );
                    // The object is a partition root exactly when its name equals the typeless
                    // partition root name.
                    isContainer = t1n.equals ( oInPName );
                    canonicalName = t1n.getCanonicalString();
                    /*
                     * [Root] is reported by the name of the tree root entry
                     */
		    if ( canonicalName.equalsIgnoreCase("[Root]") ){
			canonicalName = entry.getRoot().getName();
		    }
                } else
            		throw new UnexpectedErrorException();
        	    }
		 }
		 catch (NamingException e) {
           		throw NDSPartitionServiceImpl.this.ourNS.resolveSPIException(e, "");
		 }

		 // Fields are set only after the lookup succeeds; on failure the constructor throws, so no
		 // partly filled detail is returned.
		 isPart = isContainer;
		 partRoot = canonicalName;
	     }
    }
    }
