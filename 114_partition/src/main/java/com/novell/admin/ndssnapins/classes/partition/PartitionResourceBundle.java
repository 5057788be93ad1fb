/*
 * Supplies the English display strings for the partition and replica management snap-ins as a Java
 * resource bundle of key/value pairs. Callers look strings up by key through ResourceBundle, which
 * calls getContents on the first lookup and builds its internal map from the pairs in array order.
 * Entries are grouped by the dialog, view or menu that uses them, and a few keys appear in more
 * than one group; for those, the pair listed last supplies the value. Values are returned exactly
 * as written, including the '&' characters inside labels and the embedded newlines in the
 * processing messages.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table, and ListResourceBundle does all of the lookup. Asking
 * getString for a key that is in neither this table nor a parent bundle throws
 * MissingResourceException rather than returning null.
 */
public class PartitionResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} pair with a String key. Keys match exactly and
	 * case-sensitively, so "serverKey:" with its trailing colon is a different key from
	 * "serverKey". Rows are loaded in order into a map, so a repeated key resolves to its last
	 * row. For example, "lastSyncKey" is listed under PartitionContinuity as "&Last successful
	 * sync (All Processed = Yes):" and again under PartitionView as "&Last successful sync:", so
	 * lookups return the second text. The repeated "generalKey", "partitionKey" and
	 * "serverNameKey" rows carry identical values in both places.
	 */
	static private final Object[][] contents = {
		{"okKey", "OK"},
		{"cancelKey", "Cancel"},
		{"closeKey", "Close"},
		{"contextKey", "Context:"},

		{"helpKey", "Help"},
		{"help", "&Help"},

		//***************** Common Includes
		{"generalKey", "General"},

		//***************** PartitionInfo
		{"generalKey", "General"},
		{"readingReplicaInfo", "Reading Replica Information..."},

		//***************** PartitionCreate
		{"createPartKey", "Create a new partition from the following container?"},
		{"createPartTitleKey", "Create Partition"},
		{"createPartMenuKey", "&Create Partition..."},
		{"parentPartitionKey", "P&arent Partition:"},
		{"creatingPartitionKey", "Creating Partition"},
		// messages for operations after create partition
		{"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "No supervisor rights"},
		{"NO_SUPERVISOR_RIGHTS_MSG", "Can't perform operation. No supervisor rights on the parent partition."},
		{"NOT_ALL_SERVERS_UP_MSG_LABEL", "Not all servers are up."},
		{"NOT_ALL_SERVERS_UP_MSG", "Can't perform operation. Not all the servers are up in the replica list."},


		//***************** PartitionMerge
		{"mergePartKey", "Merge the following partition with its parent partition?"},
		{"mergePartTitleKey", "Merge Partition"},
		{"mergePartMenuKey", "&Merge Partition..."},
		{"mergingPartKey", "Merging Partition"},

		//***************** ReplicaAdd
		{"addReplicaKey", "Add Replica"},
		{"addReplicaMenuKey", "&Add Replica..."},
		{"creatingReplicaKey", "Creating Replica"},
		{"partitionKey", "&Partition:"},
		{"serverReadKey", "Server Read:"},
		{"serverNameKey", "&Server name:"},
		{"readWriteKey", "Read/&write"},
		{"readOnlyKey", "Read-&only"},
		{"readWriteVRKey", "&Filtered Read/write"},
		{"readOnlyVRKey", "F&iltered Read-only"},
		{"defineFilter", "&Create/Edit Filter"},
		{"yesKey", "&Yes"},
		{"noKey", "&No"},
		{"serverKey:", "&Server:"},
		{"replicaKey", "Replica"},

		//***************** ReplicaChangeType
		{"masterKey", "&Master"},
		{"changeReplicaKey", "Change Replica Type"},
		{"changingReplicaKey", "Changing Replica Type"},
		{"changeReplicaSnapinMenuName", "Change Replica &Type..."},
		{"changeReplicaTooltip", "Change Replica Type"},

		//***************** ReplicaDelete
		{"deleteReplicaKey", "Delete Replica"},
		{"deleteReplicaMenuKey", "&Delete Replica..."},
		{"deleteReplicaLabelKey", "Delete the replica of the following partition on the following server?"},
		{"deletingReplicaKey", "Deleting Replica"},
		{"warnMasterReplica", "Cannot delete the Master Replica."},
		{"warnSubRefReplica", "Cannot delete a Sub-Reference Replica."},

		//***************** PartitionContinuity
		{"informationKey", "Information"},
		{"informationMenuKey", "&Information..."},
		{"continuityKey", "Partition Continuity"},
		{"continuityMenuKey", "&Partition Continuity..."},
		{"partInfoTitleKey", "Partition Information"},
		{"partitionKey", "&Partition:"},
		{"partKey", "Partition"},
		{"servReadKey", "Server rea&d:"},
		{"mstrRepKey", "&Master replica:"},
		{"repKey", "&Read/write, Read-only and Master replica:"},
		{"numReplicasKey", "&Number of replicas:"},
		{"subRefKey", "&Subordinate references:"},
		{"lastSyncKey", "&Last successful sync (All Processed = Yes):"},
		{"lastAttSyncKey", "Last &attempted sync:"},
		{"replicaInfoKey", "Replica Information"},
		{"replicaRingKey", "Replica Ring"},

		//***************** ServerView
		{"serverInfoTitleKey", "Server Information"},
		{"serverNameKey", "&Server name:"},
		{"fullNameKey", "&Full name:"},
		{"serverVersionKey", "Server &version:"},
		{"ndsVersionKey", "&NDS version:"},
		{"timeInSyncKey", "&Time in sync:"},
		{"replicasOnServerKey", "&Replicas on server:"},
		{"networkAddressKey", "Network &address:"},
		{"UTCtimeNotInSync", "Time not in sync"},

		//***************** PartitionView
		{"serverReplicaInfoTitleKey", "Server Information"},
		{"replicaInfoTitleKey", "Replica Information"},
		{"replicaInfoMenuKey", "&Replica Information..."},
		{"storedKey", "&Stored on server:"},
		{"replicaNumberKey", "Replica &number:"},
		{"replicaTypeKey", "Replica &type:"},
		{"replicaStateKey", "R&eplica state:"},
		{"lastSyncKey", "&Last successful sync:"},
		{"referralKey", "&Referral address:"},
		{"syncErrorKey", "&Current sync error:"},
		{"serverKey", "Server"},
		{"typeKey", "Type"},
		// NDS Replica State messages
		{"stateKey", "State"},
		{"noErrorKey", "No Error"},
		{"replStateJoinKey", "join"},
		{"replStateLockedKey", "locked"},
		{"replStateMoveKey", "move"},
		{"replStateOnKey", "on"},
		{"replStateNewKey", "new"},
		{"replStateSplitKey", "split"},
		{"replStateTransOnKey", "transition on"},
		{"replStateTransMoveKey", "transition move"},
		{"replStateTransSplitKey", "transition split"},
		{"replStateDyingKey", "dying"},
		{"replStateChangeKey", "change type"},
		{"replStateCountKey", "count"},
		{"replStateUnknownKey", "unknown"},
		// NDS replica types messages
		{"replTypeMaster", "Master"},
		{"replTypeRW", "Read-Write"},
		{"replTypeRO", "Read-Only"},
		{"replTypeSubref", "Sub-Reference"},
		{"replTypeUnknown", "Unknown"},

		//***************** ReplicaViewSnapin
				//***************** SnapinGroup
		{"replicaViewDescriptionKey",  "Shows Replicas of NDS Partitions"},
		{"replicaViewMenuNameKey",     "&Partition and Replica View"},
		{"replicaViewPopupSnapinNameKey", "Replica View Popup Snapin"},

		//***************** NDSonTask
		{"ndsProcessingEffectKey",     "NDS is processing your request.\nClosing this dialog will not affect the request.\nCanceling will attempt to abort the operation."},
		{"ndsProcessingNoEffectKey",   "NDS is processing you request.\nClosing this dialog will not affect the request."},

		// Error Messages
		{"unableToLaunchViewKey",      "Unable to show the Partition and Replica View."},

		// Add separator to edit menu snapin
		{"menuSeparatorSnapinName",    "Partitioning Menu Separator Snapin"},
		{"menuSeparatorSnapinDesc",    "Add a separator to the edit menu before the partitioning menu items"},

		//***************** Snapin Collection Info
		{"Snapin-Collection-Name", "NDS Partition and Replication Snapins"},
		{"Snapin-Collection-Description", "Snapins for administering and managing NDS (NDS Manager)"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Sample Vendor Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Sample Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Sample Street, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

	/**
	 * Called by ListResourceBundle when the bundle first needs its lookup table. The map it builds
	 * from these rows is cached, so the array is read once per bundle instance.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows.
		return contents;
	}
}
