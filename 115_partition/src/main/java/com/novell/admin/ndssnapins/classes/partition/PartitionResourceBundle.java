/*
 * Supplies the English display strings for the partition and replica dialogs, menus, toolbars,
 * progress windows and error messages as key/value pairs, using the standard ListResourceBundle
 * mechanism. Callers look a string up by its key, and ListResourceBundle calls getContents the
 * first time a lookup needs it. It then builds a hash table from the pairs and answers every later
 * lookup on that instance from the table. Because the class name carries no locale suffix,
 * ResourceBundle.getBundle treats it as the base bundle, the one used when no locale-specific
 * subclass matches. Beyond that, the class keeps no state and needs no call order other than what
 * ResourceBundle itself imposes.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * The only data is the static table below, and each instance builds its own lookup map from that
 * one shared array. A key missing from the table makes getString throw MissingResourceException
 * once any parent bundle has also been searched. Every key a dialog asks for must therefore appear
 * here spelled exactly as the caller writes it, with case and any trailing punctuation included.
 */
public class PartitionResourceBundle extends ListResourceBundle
{
    /**
     * Each row is a two-element pair: a String key first, then the value returned for it. While
     * building its table, ListResourceBundle casts the first element to String and rejects a null
     * key or value with NullPointerException. The table is filled in array order, so when a key
     * repeats, the later pair replaces the earlier one. For example, lastSyncKey first holds the
     * label mentioning All Processed and later the plain sync label, so lookups return the shorter
     * one. generalKey, partitionKey and serverNameKey also repeat, with identical values. The
     * comment headings only group rows.
     */
    private static final Object[][] contents  =
    {
        /* Public Button Strings */
        {"okKey", "OK"},
        {"cancelKey", "Cancel"},
        {"closeKey", "Close"},
        {"contextKey", "Context:"},
        {"helpKey", "Help"},
        {"help", "&Help"},

        {"generalKey", "General"},

        {"generalKey", "General"},
        {"readingReplicaInfo", "Reading Replica Information..."},

        /* Create Partition */
        {"createPartKey", "Create a new partition from the following container?"},
        {"createPartTitleKey", "Create Partition"},
        {"createPartMenuKey", "&Create Partition..."},
        {"parentPartitionKey", "P&arent Partition:"},
        {"creatingPartitionKey", "Creating Partition"},
        {"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "No supervisor rights"},
        {"NO_SUPERVISOR_RIGHTS_MSG", "Can't perform operation. No supervisor rights on the parent partition."},
        
        {"NOT_ALL_SERVERS_UP_MSG_LABEL", "Not all servers are up."},
        {"NOT_ALL_SERVERS_UP_MSG", "Can't perform operation. Not all the servers are up in the replica list."},


        /* Merge Partition */
        {"mergePartKey", "Merge the following partition with its parent partition?"},
        {"mergePartTitleKey", "Merge Partition"},
        {"mergePartMenuKey", "&Merge Partition..."},
        {"mergingPartKey", "Merging Partition"},

        /* Add Replica */
        {"addReplicaKey", "Add Replica"},
        {"addReplicaMenuKey", "&Add Replica..."},
        {"creatingReplicaKey", "Creating Replica"},
        {"partitionKey", "&Partition:"},
        {"serverReadKey", "Server Read:"},
        {"serverNameKey", "&Server name:"},

        /* Replica types */
        {"readWriteKey", "Read/&write"},
        {"readOnlyKey", "Read-&only"},
        {"readWriteVRKey", "&Filtered Read/write"},
        {"readOnlyVRKey", "F&iltered Read-only"},
        {"defineFilter", "&Create/Edit Filter"},

        /* Confirm dialog */
        {"yesKey", "&Yes"},
        {"noKey", "&No"},
        {"serverKey:", "&Server:"},
        /* Change Replica Type */
        {"replicaKey", "Replica"},
        {"masterKey", "&Master"},
        {"changeReplicaKey", "Change Replica Type"},
        {"changingReplicaKey", "Changing Replica Type"},
        {"changeReplicaSnapinMenuName", "Change Replica &Type..."},
		{"changeReplicaTooltip", "Change Replica Type"},


        /* Delete Replica */
        {"deleteReplicaKey", "Delete Replica"},
        {"deleteReplicaMenuKey", "&Delete Replica..."},
        {"deleteReplicaLabelKey", "Delete the replica of the following partition on the following server?"},
        {"deletingReplicaKey", "Deleting Replica"},
        {"warnMasterReplica", "Cannot delete the Master Replica."},
        {"warnSubRefReplica", "Cannot delete a Sub-Reference Replica."},

        /* Information */
        {"informationKey", "Information"},
        {"informationMenuKey", "&Information..."},

        /* Partition Continuity */
        {"continuityKey", "Partition Continuity"},
        {"continuityMenuKey", "Partition Continuit&y..."},
        {"continuityTableDlgKey", "Partition Continuity Table Dlg"},
        {"continuityTableFileMenuKey", "&File"},
        {"continuityTableFileMenuCloseKey", "&Close"},
        {"continuityTableViewMenuKey", "&View"},
        {"continuityTableViewMenuUpdateKey", "Update Synchronization Information"},
        {"continuityTableViewMenuPCKey", "Partition Continuity Table"},
        {"continuityTableViewMenuTSKey", "Transitive Synchronization Table"},
        {"continuityTableViewMenuRefreshKey", "Refresh"},
        {"continuityTableViewMenuInfoKey", "&Information"},
        {"continuityTableRepairMenuKey", "&Repair"},
        {"continuityTableRepairMenuSIKey", "&Synchronize Immediately"},
        {"continuityTableRepairMenuRUKey", "R&eceive Updates"},
        {"continuityTableRepairMenuSUKey", "Se&nd Updates"},
        {"continuityTableHelpMenuKey", "&Help"},
        {"continuityTableHelpMenuViewKey", "V&iew Help"},
		
        {"continuityTableToolbarPCKey", "Partition Continuity Table"},
        {"continuityTableToolbarTSKey", "Transitive Synchronization Table"},
        {"continuityTableToolbarSIKey", "Synchronize Immediately"},
        {"continuityTableToolbarSUKey", "Send Updates"},
        {"continuityTableToolbarRUKey", "Receive Updates"},

        {"continuityTableSISendKey", "Sync Immediate request has been submitted to NDS"},
        {"continuityTableSucessKey", "Operation Successful"},
        {"continuityTableUpdateMsgKey", "You must first select a row in the Partition Continuity Table"},
        {"continuityTableUpdateFailedKey", "Operation Failed"},
        {"continuityTableViewMenuInfoReplicaKey", "Re&plica"},
        {"continuityTableViewMenuInfoServerKey", "&Server"},
        {"continuityTableReadServerInfoKey", "Reading Server Info"},
        {"continuityTableReadErrorKey", "Read Error"},
        {"continuityTableUnableReadServerInfoKey", "Unable to read server info"},
        {"continuityTableReplicaChoiceKey", "Replica Choice Dlg"},
        {"continuityTableSelectReplicaColumnKey", "Select Replica (column)"},

        {"continuitySendRecSucessKey", "Operation Successful"},
        {"continuitySendRecSendKey", "Send Updates request has been submitted to NDS"},
        {"continuitySendRecRecKey", "Receive Updates request has been submitted to NDS"},

        {"continuityProgressDlgKey", "Partition Continuity Progress Dlg"},
        {"continuityProgressPartitionKey", "Partition:"},
        {"continuityProgressReadServerKey", "Reading Server:"},
        {"continuityProgressServerKey", "Server:"},

        {"continuityRendererNoReplicaKey", "No Replica"},
        {"continuityRendererNCKey", "NC"},

        /* Partition Information */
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

        /* Server Information */
        {"serverInfoTitleKey", "Server Information"},
        {"serverNameKey", "&Server name:"},
        {"fullNameKey", "&Full name:"},
        {"serverVersionKey", "Server &version:"},
        {"ndsVersionKey", "&NDS version:"},
        {"timeInSyncKey", "&Time in sync:"},
        {"replicasOnServerKey", "&Replicas on server:"},
        {"networkAddressKey", "Network &address:"},
        {"UTCtimeNotInSync", "Time not in sync"},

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
        {"stateKey", "State"},

        /* Sync error and replica state strings */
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

        /* Replica types */
        {"replTypeMaster", "Master"},
        {"replTypeRW", "Read-Write"},
        {"replTypeRO", "Read-Only"},
        {"replTypeSubref", "Sub-Reference"},
        {"replTypeUnknown", "Unknown"},

        /* Replica View */
        {"replicaViewDescriptionKey", "Shows Replicas of NDS Partitions"},
        {"replicaViewMenuNameKey", "&Partition and Replica View"},
        {"replicaViewPopupSnapinNameKey", "Replica View Popup Snapin"},
        {"ndsProcessingEffectKey", "NDS is processing your request.\nClosing this dialog will not affect the request.\nCanceling will attempt to abort the operation."},
        {"ndsProcessingNoEffectKey", "NDS is processing you request.\nClosing this dialog will not affect the request."},
        {"unableToLaunchViewKey", "Unable to show the Partition and Replica View."},

        /* Separator snapin*/
        {"menuSeparatorSnapinName", "Partitioning Menu Separator Snapin"},
        {"menuSeparatorSnapinDesc", "Add a separator to the edit menu before the partitioning menu items"},

        /* Snapin collection description */
        { "Snapin-Collection-Name","NDS Partition and Replication Snapins" },
        { "Snapin-Collection-Description", "Snapins for administering and managing NDS (NDS Manager)" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Software, Inc.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Software, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Sample Street, Sampletown, ST  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString.
     * The pairs are read once per bundle instance and copied into a map. Changes made to the array
     * after that first lookup are therefore not seen by an instance that has already loaded.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new one, so every instance of this
        // bundle loads its pairs from the same table.
        return contents;
    }
	
}
