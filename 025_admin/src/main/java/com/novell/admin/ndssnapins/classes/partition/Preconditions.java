/*
 * Static checks run on a directory object before partition work. Each walks up the parent chain to
 * the nearest partition root and tests only that root. One checks for supervisor rights of the
 * authenticated identity; the other checks whether every server in that partition's replica ring
 * is up.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;

public class Preconditions
{
	public static boolean hasPartitionSupervisorRights(ObjectEntry obj) 
		throws SPIException
	{
		boolean hasRights=false;
		NDSNamespace nds = (NDSNamespace)obj.getObjectType().getNamespace();
		
		// The walk starts at the parent, so when obj is itself a partition root the rights come
		// from the partition above it. With no partition ancestor the result is false.
		ObjectEntry objParent = obj.getParent();
		ObjectEntry authID= nds.
									getAuthenticatedIdentity(obj);
		
		// Check the rights on the nearest partition root above the object.
		while( objParent != null )
		{
			if( !ObjectFlags.isPartition(objParent.getObjectFlags() ) )
			{
				objParent = objParent.getParent();
				continue;
			}
			
			AdminNamespace adminNS = nds;
			NDSObjectRights orights = NDSObjectRights.class.cast( 
				adminNS.getObjectEffectiveRights( objParent, authID ) );
			
			if( orights.hasSupervisorRights() )
			{
				hasRights = true;
			}
			// Stops at the first partition found, so higher partitions are never checked.
			break;
		}
		
		return hasRights;
	} 
	
	// Checks that every server holding a replica of the partition
	// containing this object is up.
	
public static boolean areServersInReplicaRingUp( ObjectEntry obj )
	throws SPIException
{
	boolean result = true;
	NDSNamespace nds 	= (NDSNamespace) obj.getObjectType().getNamespace();
	NDSPartitionService ps =
		(NDSPartitionService) nds.getPartitionService(obj);

	// Unlike the rights check, this walk starts at obj itself.
	ObjectEntry objParent = obj;

	// The check is skipped for jclient namespace implementations.
	int idx = nds.getClass().getName().indexOf("jclient");
	if( -1 != idx )
		return true;

	while( objParent != null) {

		if( ObjectFlags.isPartition(objParent.getObjectFlags() ) )
		{
			Replica[] ring = ps.getPartitionReplicaList(objParent,null );

			// A null or empty ring, or no partition root at all, counts as all servers up.
			if( ring != null && ring.length > 0 )
			{
				for( int i=0; i < ring.length; i++ )
				{
					if( !nds.isServerUp( ring[i].getStoredOnServer() ))
					{
						return false;
					}
				}
			}
			break;
		}
		objParent = objParent.getParent();
	}
	return result;
}
}
