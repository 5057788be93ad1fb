/*
 * Supplies the Traditional Chinese (zh_TW) text for the partition and replica snap-in as a fixed
 * table of key/value pairs, which the standard java.util ResourceBundle machinery reads.
 * ListResourceBundle calls getContents, loads each pair into its own lookup map, and then answers
 * getString or getObject calls by key. The class keeps no state besides the static table. Every
 * value is a string, written mostly as Unicode escapes so the source file stays ASCII. Callers
 * reach this class through ResourceBundle.getBundle with a zh_TW locale, and a key not found here
 * is looked up in the parent bundle chain, if one exists, before MissingResourceException is
 * thrown.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * This class is used to house NDS Partitions and Replicas Snap-in resources
 * that are locale specific, for the zh_TW locale. 
 *
 */
public class PartitionResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * Each inner array is one pair: index 0 is the String key that calling code asks for, and
	 * index 1 is the text returned for it. The library puts the pairs into a map in array order,
	 * so when a key appears twice (generalKey, partitionKey, serverNameKey and lastSyncKey each
	 * do), the later pair replaces the earlier one. For example, lastSyncKey yields the value
	 * listed in the replica information group, not the one in the partition information group
	 * above it. Keys match exactly, so "serverKey:" and "serverKey" are separate entries. A null
	 * key or value in any pair makes loading throw NullPointerException. Escaped "\n" sequences
	 * inside values become real line breaks in the returned text.
	 */
	static private final Object[][] contents = {
		{ "okKey", "\u78ba\u5b9a" },
		{ "cancelKey", "\u53d6\u6d88" },
		{ "closeKey", "\u95dc\u9589" },
		{ "contextKey", "\u7db2\u8def\u4f4d\u7f6e\uFF1A" },
		{ "helpKey", "\u8aaa\u660e" },
		{ "help", "\u8aaa\u660e(&H)" },
		{ "generalKey", "\u4e00\u822c" },

		{ "generalKey", "\u4e00\u822c" },
		{ "readingReplicaInfo", "\u6B63\u5728\u8B80\u53D6\u8907\u88FD\u672C\u8CC7\u8A0A..." },
		{ "createPartKey", "\u5F9E\u4E0B\u5217\u7684\u5BB9\u5668\u5EFA\u7ACB\u65B0\u7684\u5206\u5272\u5340\u55CE\uFF1F" },
		{ "createPartTitleKey", "\u5EFA\u7ACB\u5206\u5272\u5340" },
        { "createPartMenuKey", "\u5EFA\u7ACB\u5206\u5272\u5340(&C)..." },
        { "parentPartitionKey", "\u7236\u5206\u5272\u5340(&A)\uFF1A" },
        { "creatingPartitionKey", "\u6B63\u5728\u5EFA\u7ACB\u5206\u5272\u5340" },
        { "NO_SUPERVISOR_RIGHTS_MSG_LABEL", "\u6C92\u6709\u76E3\u7763\u8005\u6B0A\u9650" },
        { "NO_SUPERVISOR_RIGHTS_MSG", "\u7121\u6CD5\u57F7\u884C\u4F5C\u696D\u3002\u5C0D\u7236\u5206\u5272\u5340\u6C92\u6709\u76E3\u7763\u8005\u6B0A\u9650\u3002" },
        { "NOT_ALL_SERVERS_UP_MSG_LABEL", "\u4E26\u975E\u6240\u6709\u7684\u4F3A\u670D\u5668\u90FD\u5DF2\u555F\u52D5\u3002" },
        { "NOT_ALL_SERVERS_UP_MSG", "\u7121\u6CD5\u57F7\u884C\u4F5C\u696D\u3002\u4E26\u975E\u8907\u88FD\u672C\u6E05\u55AE\u4E2D\u7684\u6240\u6709\u4F3A\u670D\u5668\u90FD\u5DF2\u555F\u52D5\u3002" },
        { "mergePartKey", "\u8981\u5C07\u4E0B\u5217\u7684\u5206\u5272\u5340\u8207\u5176\u7236\u5206\u5272\u5340\u5408\u4F75\u55CE?" },
        { "mergePartTitleKey", "\u5408\u4F75\u5206\u5272\u5340" },
        { "mergePartMenuKey", "\u5408\u4F75\u5206\u5272\u5340(&M)..." },
        { "mergingPartKey", "\u5408\u4F75\u5206\u5272\u5340" },
        { "addReplicaKey", "\u65B0\u589E\u8907\u88FD\u672C" },
        { "addReplicaMenuKey", "\u65B0\u589E\u8907\u88FD\u672C(&A)" },
        { "creatingReplicaKey", "\u6B63\u5728\u5EFA\u7ACB\u8907\u88FD\u672C" },
        { "partitionKey", "\u5206\u5272\u5340(&P)\uFF1A" },
        { "serverReadKey", "\u4F3A\u670D\u5668\u8B80\u53D6\uFF1A" },
        { "serverNameKey", "\u4F3A\u670D\u5668\u540D\u7A31(&S)\uFF1A" },
        { "readWriteKey", "\u8B80/\u5BEB(&W)" },
        { "readOnlyKey", "\u552F\u8B80(&O)" },
        { "readWriteVRKey", "\u7D93\u904E\u6FFE\u7684\u8B80/\u5BEB(&F)" },
        { "readOnlyVRKey", "\u7D93\u904E\u6FFE\u7684\u552F\u8B80(&I)" },
        { "defineFilter", "\u5EFA\u7ACB/\u7DE8\u8F2F\u904E\u6FFE\u5668(&C)" },
        { "yesKey", "\u662F(&Y)" },
        { "noKey", "\u5426(&N)" },
        { "serverKey:", "\u4F3A\u670D\u5668(&S)\uFF1A" },
        { "replicaKey", "\u8907\u88FD\u672C" },
        { "masterKey", "\u4E3B\u8907\u88FD\u672C(&M)" },
        { "changeReplicaKey", "\u6539\u8B8A\u8907\u88FD\u672C\u985E\u578B" },
        { "changingReplicaKey", "\u6539\u8B8A\u8907\u88FD\u672C\u985E\u578B" },
		{ "changeReplicaSnapinMenuName", "\u6539\u8B8A\u8907\u88FD\u672C\u985E\u578B(&T)..." },
        { "changeReplicaTooltip", "\u6539\u8B8A\u8907\u88FD\u672C\u985E\u578B" },
        { "deleteReplicaKey", "\u522A\u9664\u8907\u88FD\u672C" },
        { "deleteReplicaMenuKey", "\u522A\u9664\u8907\u88FD\u672C(&D)..." },
        { "deleteReplicaLabelKey", "\u8981\u5728\u4E0B\u5217\u4F3A\u670D\u5668\u4E2D\u522A\u9664\u5176\u5206\u5272\u5340\u8907\u88FD\u672C\u55CE?" },
        { "deletingReplicaKey", "\u522A\u9664\u8907\u88FD\u672C" },
        { "warnMasterReplica", "\u7121\u6CD5\u522A\u9664\u4E3B\u8907\u88FD\u672C\u3002" },
		{ "warnSubRefReplica", "\u7121\u6CD5\u522A\u9664\u6B21\u53C3\u8003\u8907\u88FD\u672C\u3002" },
        { "informationKey", "\u8CC7\u8A0A" },
        { "informationMenuKey", "\u8CC7\u8A0A(&I)..." },

        /* Attributes for the partition continuity Snapin */
        { "continuityKey", "\u5206\u5272\u5340\u9023\u7E8C\u6027" },
        { "continuityMenuKey", "\u5206\u5272\u5340\u9023\u7E8C\u6027(&Y)..." },

        /* Attribute for the partition continuity table dialog */
        { "continuityTableDlgKey", "\u5206\u5272\u5340\u9023\u8CAB\u8868\u5C0D\u8A71\u65B9\u584A" },
	    
        { "continuityTableFileMenuKey", "\u6A94\u6848(&F)" },
        { "continuityTableFileMenuCloseKey", "\u95DC\u9589(&C)" },

        { "continuityTableViewMenuKey", "\u6AA2\u8996(&V)" },
        { "continuityTableViewMenuUpdateKey", "\u66F4\u65B0\u540C\u6B65\u8CC7\u8A0A" },
        { "continuityTableViewMenuPCKey", "\u5206\u5272\u5340\u9023\u8CAB\u8868" },
        { "continuityTableViewMenuTSKey", "\u7570\u52D5\u540C\u6B65\u5316\u8868" },
        { "continuityTableViewMenuRefreshKey", "\u91CD\u65B0\u6574\u7406" },
        { "continuityTableViewMenuInfoKey", "\u8CC7\u8A0A(&I)" },

        { "continuityTableRepairMenuKey", "\u4FEE\u5FA9(&R)" },
        { "continuityTableRepairMenuSIKey", "\u7ACB\u5373\u540C\u6B65(&S)" },
        { "continuityTableRepairMenuRUKey", "\u63A5\u6536\u66F4\u65B0\u8CC7\u6599(&E)" },
        { "continuityTableRepairMenuSUKey", "\u50B3\u9001\u66F4\u65B0\u8CC7\u6599(&N)" },

        { "continuityTableHelpMenuKey", "\u8AAA\u660E(&H)" },
        { "continuityTableHelpMenuViewKey", "\u6AA2\u8996\u8AAA\u660E(&I)" },
	    
        { "continuityTableToolbarPCKey", "\u5206\u5272\u5340\u9023\u8CAB\u8868" },
        { "continuityTableToolbarTSKey", "\u7570\u52D5\u540C\u6B65\u5316\u8868" },
        { "continuityTableToolbarSIKey", "\u7ACB\u5373\u540C\u6B65" },
        { "continuityTableToolbarSUKey", "\u50B3\u9001\u66F4\u65B0\u8CC7\u6599" },
        { "continuityTableToolbarRUKey", "\u63A5\u6536\u66F4\u65B0\u8CC7\u6599" },

        { "continuityTableSISendKey", "\u540C\u6B65\u5316\u7ACB\u5373\u7533\u8ACB\u5DF2\u63D0\u51FA\u81F3 NDS" },
	    
        { "continuityTableSucessKey", "\u64CD\u4F5C\u6210\u529F" },
        { "continuityTableUpdateMsgKey", "\u60A8\u5FC5\u9808\u5148\u5728\u5206\u5272\u5340\u9023\u8CAB\u8868\u4E2D\u9078\u53D6\u4E00\u5217" },
        { "continuityTableUpdateFailedKey", "\u64CD\u4F5C\u5931\u6557" },	

        { "continuityTableViewMenuInfoReplicaKey", "\u8907\u88FD\u672C(&P)" },
        { "continuityTableViewMenuInfoServerKey", "\u4F3A\u670D\u5668(&S)" },
        { "continuityTableReadServerInfoKey", "\u6B63\u5728\u8B80\u53D6\u4F3A\u670D\u5668\u8CC7\u8A0A" },
	    
        { "continuityTableReadErrorKey", "\u8B80\u53D6\u932F\u8AA4" },
        { "continuityTableUnableReadServerInfoKey", "\u7121\u6CD5\u8B80\u53D6\u4F3A\u670D\u5668\u8CC7\u8A0A" },

        { "continuityTableReplicaChoiceKey", "\u8907\u88FD\u672C\u9078\u9805\u5C0D\u8A71\u65B9\u584A" },
        { "continuityTableSelectReplicaColumnKey", "\u9078\u64C7\u8907\u88FD\u672C (\u6B04)" },

        { "continuitySendRecSucessKey", "\u64CD\u4F5C\u6210\u529F" },
        { "continuitySendRecSendKey", "\u50B3\u905E\u66F4\u65B0\u7533\u8ACB\u5DF2\u63D0\u51FA\u81F3 NDS" },
        { "continuitySendRecRecKey", "\u63A5\u6536\u66F4\u65B0\u7533\u8ACB\u5DF2\u63D0\u51FA\u81F3 NDS" },
	    
	    
        { "continuityProgressDlgKey", "\u5206\u5272\u5340\u9023\u8CAB\u6027\u9032\u5EA6\u8868" },
        { "continuityProgressPartitionKey", "\u5206\u5272\u5340\uFF1A" },
        { "continuityProgressReadServerKey", "\u6B63\u5728\u8B80\u53D6\u4F3A\u670D\u5668\uFF1A" }, 
        { "continuityProgressServerKey", "\u4F3A\u670D\u5668\uFF1A" },

        { "continuityRendererNoReplicaKey", "\u7121\u8907\u88FD\u672C" },
        { "continuityRendererNCKey", "NC" },


        /* Attributes for the partition, replica and server information. */
        { "partInfoTitleKey", "\u5206\u5272\u5340\u8CC7\u8A0A" },
        { "partitionKey", "\u5206\u5272\u5340(&P)\uFF1A" },
        { "partKey", "\u5206\u5272\u5340" },
        { "servReadKey", "\u4F3A\u670D\u5668\u8B80\u53D6(&D):" },
        { "mstrRepKey", "\u4E3B\u8907\u88FD\u672C(&M)\uFF1A" },
        { "repKey", "\u8B80/\u5BEB\u3001\u552F\u8B80\u53CA\u4E3B\u8907\u88FD\u672C(&R)\uFF1A" },
        { "numReplicasKey", "\u8907\u88FD\u672C\u6578\u76EE(&N)\uFF1A" },
        { "subRefKey", "\u6B21\u53C3\u8003(&S)\uFF1A" },
        { "lastSyncKey", "\u4E0A\u6B21\u6210\u529F\u7684\u540C\u6B65\uFF08\u5DF2\u5168\u90E8\u8655\u7406 = \u662F\uFF09(&L)\uFF1A" },
        { "lastAttSyncKey", "\u4E0A\u6B21\u5617\u8A66\u7684\u540C\u6B65(&A)\uFF1A" },

        { "replicaInfoKey", "\u8907\u88FD\u672C\u8CC7\u8A0A" },
        { "replicaRingKey", "\u8907\u88FD\u672C\u74B0" },

        { "serverInfoTitleKey", "\u4F3A\u670D\u5668\u8CC7\u8A0A" },
        { "serverNameKey", "\u4F3A\u670D\u5668\u540D\u7A31(&S)\uFF1A" },
        { "fullNameKey", "\u5168\u540D(&F)\uFF1A" },
        { "serverVersionKey", "\u4F3A\u670D\u5668\u7248\u672C(&V)\uFF1A" },
        { "ndsVersionKey", "NDS \u7248\u672C(&N)\uFF1A" },
        { "timeInSyncKey", "\u540C\u6B65\u6642\u9593(&T)\uFF1A" },
        { "replicasOnServerKey", "\u4F3A\u670D\u5668\u4E0A\u7684\u8907\u88FD\u672C(&R)\uFF1A" },
        { "networkAddressKey", "\u7DB2\u8DEF\u4F4D\u5740(&A)\uFF1A" },
        { "UTCtimeNotInSync", "\u975E\u540C\u6B65\u6642\u9593" },

        { "serverReplicaInfoTitleKey", "\u4F3A\u670D\u5668\u8CC7\u8A0A" },
        { "replicaInfoTitleKey", "\u8907\u88FD\u672C\u8CC7\u8A0A" },
        { "replicaInfoMenuKey", "\u8907\u88FD\u672C\u8CC7\u8A0A(&R)..." },
        { "storedKey", "\u5132\u5B58\u5728\u4F3A\u670D\u5668\u4E0A(&S)\uFF1A" },
        { "replicaNumberKey", "\u8907\u88FD\u672C\u7DE8\u865F(&N)\uFF1A" },
        { "replicaTypeKey", "\u8907\u88FD\u672C\u985E\u578B(&T)\uFF1A" },
        { "replicaStateKey", "\u8907\u88FD\u672C\u72C0\u614B(&E)\uFF1A" },
        { "lastSyncKey", "\u4E0A\u6B21\u6210\u529F\u7684\u540C\u6B65(&L)\uFF1A" },
        { "referralKey", "\u53C3\u8003\u4F4D\u5740(&R)\uFF1A" },
        { "syncErrorKey", "\u73FE\u6709\u7684\u540C\u6B65\u932F\u8AA4(&C)\uFF1A" },

        { "serverKey", "\u4F3A\u670D\u5668" },
        { "typeKey", "\u985E\u578B" },
        { "stateKey", "\u72C0\u614B" },
        { "noErrorKey", "\u6C92\u6709\u932F\u8AA4" },
        { "replStateJoinKey", "\u7D50\u5408" },
        { "replStateLockedKey", "\u9396\u5B9A" },
        { "replStateMoveKey", "\u79FB\u52D5" },
        { "replStateOnKey", "\u958B\u555F" },
        { "replStateNewKey", "\u65B0\u7684" },
        { "replStateSplitKey", "\u5206\u5272" },
        { "replStateTransOnKey", "\u8F49\u63DB\u9032\u884C" },
        { "replStateTransMoveKey", "\u8F49\u63DB\u79FB\u52D5" },
        { "replStateTransSplitKey", "\u8F49\u63DB\u5206\u88C2" },
        { "replStateDyingKey", "\u6B7B\u53BB" },
        { "replStateChangeKey", "\u6539\u8B8A\u985E\u578B" },
        { "replStateCountKey", "\u8A08\u6578" },
        { "replStateUnknownKey", "\u672A\u77E5" },

        { "replTypeMaster", "\u4E3B\u8907\u88FD\u672C" },
        { "replTypeRW", "\u8B80-\u5BEB" },
        { "replTypeRO", "\u552F\u8B80" },
        { "replTypeSubref", "\u6B21\u53C3\u8003" },
        { "replTypeUnknown", "\u672A\u77E5" },

        /* Attributes to support the Replica View window */
        { "replicaViewDescriptionKey", "\u986F\u793A NDS \u5206\u5272\u5340\u7684\u8907\u88FD\u672C" },
        { "replicaViewMenuNameKey", "\u5206\u5272\u5340\u8207\u8907\u88FD\u672C\u6AA2\u8996\u7A97(&P)" },
        { "replicaViewPopupSnapinNameKey", "\u8907\u88FD\u672C\u6AA2\u8996\u7A97\u7ACB\u73FE\u5F0F\u5D4C\u5165\u7A0B\u5F0F" },

        /* other Attributes */
        { "ndsProcessingEffectKey", "NDS \u6B63\u5728\u8655\u7406\u60A8\u7684\u7533\u8ACB\u3002\n\u95DC\u9589\u6B64\u5C0D\u8A71\u65B9\u584A\u4E0D\u6703\u5F71\u97FF\u7533\u8ACB\u3002\n\u53D6\u6D88\u6B64\u5C0D\u8A71\u65B9\u584A\u6703\u5617\u8A66\u4E2D\u6B62\u4F5C\u696D\u3002" },
		{ "ndsProcessingNoEffectKey", "NDS \u6B63\u5728\u8655\u7406\u60A8\u7684\u7533\u8ACB\u3002\n\u95DC\u9589\u6B64\u5C0D\u8A71\u65B9\u584A\u4E0D\u6703\u5F71\u97FF\u7533\u8ACB\u3002" },
		{ "unableToLaunchViewKey", "\u7121\u6CD5\u986F\u793A\u5206\u5272\u5340\u8207\u8907\u88FD\u672C\u6AA2\u8996\u7A97\u3002" },

		/* Attributes for the Partition Menu Separator */
        { "menuSeparatorSnapinName", "\u5206\u5272\u5340\u88FD\u4F5C\u529F\u80FD\u8868\u5206\u9694\u7B26\u5D4C\u5165\u7A0B\u5F0F" },
        { "menuSeparatorSnapinDesc", "\u5728\u5206\u5272\u5340\u88FD\u4F5C\u529F\u80FD\u8868\u9805\u76EE\u4E4B\u524D\u7684\u7DE8\u8F2F\u529F\u80FD\u8868\u65B0\u589E\u5206\u9694\u7B26" },	
		/* Attributes for the NDS Partitions & Replica Snap-in Collection */
		{"Snapin-Collection-Name", "NDS \u5206\u5272\u5340\u8207\u8907\u5BEB\u5D4C\u5165\u7A0B\u5F0F" },
		{"Snapin-Collection-Description","\u7528\u65BC\u7BA1\u7406 NDS \u7684\u5D4C\u5165\u7A0B\u5F0F\uFF08NDS \u7BA1\u7406\u54E1\uff09" },
		{"Snapin-Collection-Copyright","\u7248\u6B0A (c) 1997-1999 Example Vendor Co. \u7248\u6B0A\u6240\u6709\u3002"},
		{"Snapin-Collection-Vendor-Name","Example Vendor Co."},
		{"Snapin-Collection-Vendor-Address","100 Example Street, Sample City  00000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/consoles/"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},
		};

	/**
	 * ListResourceBundle calls this when it first needs its lookup map, not on each key request.
	 * Rows added to or changed in the table therefore show up only in bundles loaded after the
	 * change, and ResourceBundle.getBundle may return a cached instance.
	 */
	public Object[][] getContents() {
		
		// Returns the static array itself, not a copy, so every instance and every call share the
		// same rows. Lookups read the map the library built from those rows, not this array
		// directly.
		return contents;
	}
}
