/*
 * Supplies Traditional Chinese (Taiwan) display text for the partition and replica dialogs, menus,
 * states and messages, keyed by the string identifiers that lookups use. When loaded through
 * ResourceBundle.getBundle, this class is chosen by its zh_TW locale suffix. The superclass then
 * asks getContents for the key/value table and answers later getString calls from a lookup map
 * built from it. The only state is the static contents array, which every instance returns. A key
 * absent here is looked up in the parent bundles that getBundle chains for the same base name, so
 * it resolves only if a less specific bundle defines it.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the subclass supplies only getContents. handleGetObject,
 * getKeys and the lazy building of the lookup map come from the superclass. The class name must
 * stay the base bundle name plus "_zh_TW" for getBundle to match it to that locale. getBundle
 * creates it through a public no-argument constructor, which the implicit default constructor
 * provides here.
 */
public class PartitionResourceBundle_zh_TW extends ListResourceBundle {

    private static final Object[][] contents = {
        { "okKey",       "\u78ba\u5b9a" }, //$NON-NLS-1$
        { "cancelKey",   "\u53d6\u6d88" }, //$NON-NLS-1$
        { "closeKey",    "\u95dc\u9589" }, //$NON-NLS-1$
        { "contextKey", "\u7db2\u8def\u4f4d\u7f6e\uff1a"}, //$NON-NLS-1$
        { "helpKey",     "\u8aaa\u660e" }, //$NON-NLS-1$
        { "help",        "\u8aaa\u660e(&H)" }, //$NON-NLS-1$
        { "generalKey",  "\u4e00\u822c" }, //$NON-NLS-1$
        { "generalKey",  "\u4e00\u822c" }, //$NON-NLS-1$
		{ "readingReplicaInfo","\u6b63\u5728\u8b80\u53d6\u8907\u88fd\u672c\u8cc7\u8a0a..." }, //$NON-NLS-1$
        { "createPartKey",     "\u5f9e\u4e0b\u5217\u7684\u5bb9\u5668\u5efa\u7acb\u65b0\u7684\u5206\u5272\u5340\u55ce\uff1f" }, //$NON-NLS-1$
        { "createPartTitleKey","\u5efa\u7acb\u5206\u5272\u5340" }, //$NON-NLS-1$
        { "createPartMenuKey", "\u5efa\u7acb\u5206\u5272\u5340(&C)..." }, //$NON-NLS-1$
        { "parentPartitionKey", "\u7236\u5206\u5272\u5340(&A)\uff1a" }, //$NON-NLS-1$
        { "creatingPartitionKey", "\u6b63\u5728\u5efa\u7acb\u5206\u5272\u5340" }, //$NON-NLS-1$
        { "NO_SUPERVISOR_RIGHTS_MSG_LABEL", "\u6c92\u6709\u76e3\u7763\u8005\u6b0a\u9650" }, //$NON-NLS-1$
        { "NO_SUPERVISOR_RIGHTS_MSG",   "\u7121\u6cd5\u57f7\u884c\u4f5c\u696d\u3002\u5c0d\u7236\u5206\u5272\u5340\u6c92\u6709\u76e3\u7763\u8005\u6b0a\u9650\u3002" }, //$NON-NLS-1$
        { "NOT_ALL_SERVERS_UP_MSG_LABEL", "\u4e26\u975e\u6240\u6709\u7684\u4f3a\u670d\u5668\u90fd\u5df2\u555f\u52d5\u3002" }, //$NON-NLS-1$
        { "NOT_ALL_SERVERS_UP_MSG",   "\u7121\u6cd5\u57f7\u884c\u4f5c\u696d\u3002\u4e26\u975e\u8907\u88fd\u672c\u6e05\u55ae\u4e2d\u7684\u6240\u6709\u4f3a\u670d\u5668\u90fd\u5df2\u555f\u52d5\u3002" }, //$NON-NLS-1$
        { "mergePartKey",     "\u8981\u5c07\u4e0b\u5217\u7684\u5206\u5272\u5340\u8207\u5176\u7236\u5206\u5272\u5340\u5408\u4f75\u55ce?" }, //$NON-NLS-1$
        { "mergePartTitleKey","\u5408\u4f75\u5206\u5272\u5340" }, //$NON-NLS-1$
        { "mergePartMenuKey", "\u5408\u4f75\u5206\u5272\u5340(&M)..." }, //$NON-NLS-1$
        { "mergingPartKey",   "\u5408\u4f75\u5206\u5272\u5340" }, //$NON-NLS-1$
        { "addReplicaKey",     "\u65b0\u589e\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "addReplicaMenuKey","\u65b0\u589e\u8907\u88fd\u672c(&A)" }, //$NON-NLS-1$
        { "creatingReplicaKey","\u6b63\u5728\u5efa\u7acb\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "partitionKey",       "\u5206\u5272\u5340(&P)\uff1a" }, //$NON-NLS-1$
        { "serverReadKey",      "\u4f3a\u670d\u5668\u8b80\u53d6\uff1a" }, //$NON-NLS-1$
        { "serverNameKey",      "\u4f3a\u670d\u5668\u540d\u7a31(&S)\uff1a" }, //$NON-NLS-1$
        { "readWriteKey",       "\u8b80/\u5beb(&W)" }, //$NON-NLS-1$
        { "readOnlyKey",        "\u552f\u8b80(&O)" }, //$NON-NLS-1$
        { "readWriteVRKey",     "\u7d93\u904e\u6ffe\u7684\u8b80/\u5beb(&F)" }, //$NON-NLS-1$
        { "readOnlyVRKey",      "\u7d93\u904e\u6ffe\u7684\u552f\u8b80(&I)" }, //$NON-NLS-1$
        { "defineFilter",      "\u5efa\u7acb/\u7de8\u8f2f\u904e\u6ffe\u5668(&C)" }, //$NON-NLS-1$
        { "yesKey",            "\u662f(&Y)" }, //$NON-NLS-1$
        { "noKey",             "\u5426(&N)" }, //$NON-NLS-1$
        { "serverKey:",         "\u4f3a\u670d\u5668(&S)\uff1a" }, //$NON-NLS-1$
        { "replicaKey",         "\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "masterKey",          "\u4e3b\u8907\u88fd\u672c(&M)" }, //$NON-NLS-1$
        { "changeReplicaKey",   "\u6539\u8b8a\u8907\u88fd\u672c\u985e\u578b" }, //$NON-NLS-1$
        { "changingReplicaKey", "\u6539\u8b8a\u8907\u88fd\u672c\u985e\u578b" }, //$NON-NLS-1$
        { "changeReplicaSnapinMenuName", "\u6539\u8b8a\u8907\u88fd\u672c\u985e\u578b(&T)..." }, //$NON-NLS-1$
        { "changeReplicaTooltip", "\u6539\u8b8a\u8907\u88fd\u672c\u985e\u578b" }, //$NON-NLS-1$
        { "deleteReplicaKey", "\u522a\u9664\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "deleteReplicaMenuKey", "\u522a\u9664\u8907\u88fd\u672c(&D)..." }, //$NON-NLS-1$
        { "deleteReplicaLabelKey", "\u8981\u5728\u4e0b\u5217\u4f3a\u670d\u5668\u4e2d\u522a\u9664\u5176\u5206\u5272\u5340\u8907\u88fd\u672c\u55ce?" }, //$NON-NLS-1$
        { "deletingReplicaKey", "\u522a\u9664\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "warnMasterReplica", "\u7121\u6cd5\u522a\u9664\u4e3b\u8907\u88fd\u672c\u3002" }, //$NON-NLS-1$
        { "warnSubRefReplica", "\u7121\u6cd5\u522a\u9664\u6b21\u53c3\u8003\u8907\u88fd\u672c\u3002" }, //$NON-NLS-1$
        { "informationKey",     "\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "informationMenuKey","\u8cc7\u8a0a(&I)..." }, //$NON-NLS-1$
        { "continuityKey", "\u5206\u5272\u5340\u9023\u7e8c\u6027" }, //$NON-NLS-1$
        { "continuityMenuKey", "\u5206\u5272\u5340\u9023\u7e8c\u6027(&P)..." }, //$NON-NLS-1$
        { "partInfoTitleKey", "\u5206\u5272\u5340\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "partitionKey",       "\u5206\u5272\u5340(&P)\uff1a" }, //$NON-NLS-1$
        { "partKey",            "\u5206\u5272\u5340" }, //$NON-NLS-1$
        { "servReadKey",        "\u4f3a\u670d\u5668\u8b80\u53d6(&D):" }, //$NON-NLS-1$
        { "mstrRepKey",         "\u4e3b\u8907\u88fd\u672c(&M)\uff1a" }, //$NON-NLS-1$
        { "repKey",             "\u8b80/\u5beb\u3001\u552f\u8b80\u53ca\u4e3b\u8907\u88fd\u672c(&R)\uff1a" }, //$NON-NLS-1$
        { "numReplicasKey",    "\u8907\u88fd\u672c\u6578\u76ee(&N)\uff1a" }, //$NON-NLS-1$
        { "subRefKey",          "\u6b21\u53c3\u8003(&S)\uff1a" }, //$NON-NLS-1$
        { "lastSyncKey",        "\u4e0a\u6b21\u6210\u529f\u7684\u540c\u6b65\uff08\u5df2\u5168\u90e8\u8655\u7406 = \u662f\uff09(&L)\uff1a" }, //$NON-NLS-1$
        { "lastAttSyncKey",     "\u4e0a\u6b21\u5617\u8a66\u7684\u540c\u6b65(&A)\uff1a" }, //$NON-NLS-1$
        { "replicaInfoKey",     "\u8907\u88fd\u672c\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "replicaRingKey",     "\u8907\u88fd\u672c\u74b0" }, //$NON-NLS-1$
        { "serverInfoTitleKey", "\u4f3a\u670d\u5668\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "serverNameKey",      "\u4f3a\u670d\u5668\u540d\u7a31(&S)\uff1a" }, //$NON-NLS-1$
        { "fullNameKey",        "\u5168\u540d(&F)\uff1a" }, //$NON-NLS-1$
        { "serverVersionKey",   "\u4f3a\u670d\u5668\u7248\u672c(&V)\uff1a" }, //$NON-NLS-1$
        { "ndsVersionKey",      "NDS \u7248\u672c(&N)\uff1a" }, //$NON-NLS-1$
        { "timeInSyncKey",      "\u540c\u6b65\u6642\u9593(&T)\uff1a" }, //$NON-NLS-1$
        { "replicasOnServerKey", "\u4f3a\u670d\u5668\u4e0a\u7684\u8907\u88fd\u672c(&R)\uff1a" }, //$NON-NLS-1$
        { "networkAddressKey",  "\u7db2\u8def\u4f4d\u5740(&A)\uff1a" },  //$NON-NLS-1$
        { "UTCtimeNotInSync", "\u975e\u540c\u6b65\u6642\u9593" }, //$NON-NLS-1$
        { "serverReplicaInfoTitleKey", "\u4f3a\u670d\u5668\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "replicaInfoTitleKey", "\u8907\u88fd\u672c\u8cc7\u8a0a" }, //$NON-NLS-1$
        { "replicaInfoMenuKey", "\u8907\u88fd\u672c\u8cc7\u8a0a(&R)..." }, //$NON-NLS-1$
        { "storedKey",          "\u5132\u5b58\u5728\u4f3a\u670d\u5668\u4e0a(&S)\uff1a" }, //$NON-NLS-1$
        { "replicaNumberKey",   "\u8907\u88fd\u672c\u7de8\u865f(&N)\uff1a" }, //$NON-NLS-1$
        { "replicaTypeKey",     "\u8907\u88fd\u672c\u985e\u578b(&T)\uff1a" }, //$NON-NLS-1$
        { "replicaStateKey",    "\u8907\u88fd\u672c\u72c0\u614b(&E)\uff1a" }, //$NON-NLS-1$
        { "lastSyncKey",        "\u4e0a\u6b21\u6210\u529f\u7684\u540c\u6b65(&L)\uff1a" }, //$NON-NLS-1$
        { "referralKey",        "\u53c3\u8003\u4f4d\u5740(&R)\uff1a" }, //$NON-NLS-1$
        { "syncErrorKey",       "\u73fe\u6709\u7684\u540c\u6b65\u932f\u8aa4(&C)\uff1a" }, //$NON-NLS-1$
        { "serverKey",         "\u4f3a\u670d\u5668" }, //$NON-NLS-1$
        { "typeKey",           "\u985e\u578b" }, //$NON-NLS-1$
        { "stateKey",           "\u72c0\u614b" }, //$NON-NLS-1$
        { "noErrorKey",        "\u6c92\u6709\u932f\u8aa4" }, //$NON-NLS-1$
        { "replStateJoinKey",   "\u7d50\u5408" }, //$NON-NLS-1$
        { "replStateLockedKey", "\u9396\u5b9a" }, //$NON-NLS-1$
        { "replStateMoveKey",   "\u79fb\u52d5" }, //$NON-NLS-1$
        { "replStateOnKey",     "\u958b\u555f" }, //$NON-NLS-1$
        { "replStateNewKey",    "\u65b0\u7684" }, //$NON-NLS-1$
        { "replStateSplitKey",  "\u5206\u5272" }, //$NON-NLS-1$
        { "replStateTransOnKey", "\u8f49\u63db\u9032\u884c" }, //$NON-NLS-1$
        { "replStateTransMoveKey", "\u8f49\u63db\u79fb\u52d5" }, //$NON-NLS-1$
        { "replStateTransSplitKey", "\u8f49\u63db\u5206\u88c2" }, //$NON-NLS-1$
        { "replStateDyingKey",          "\u6b7b\u53bb" }, //$NON-NLS-1$
        { "replStateChangeKey", "\u6539\u8b8a\u985e\u578b" }, //$NON-NLS-1$
        { "replStateCountKey",  "\u8a08\u6578" }, //$NON-NLS-1$
        { "replStateUnknownKey", "\u672a\u77e5" }, //$NON-NLS-1$
        { "replTypeMaster",     "\u4e3b\u8981" }, //$NON-NLS-1$
        { "replTypeRW",         "\u8b80-\u5beb" }, //$NON-NLS-1$
		{ "replTypeRO",         "\u552f\u8b80" }, //$NON-NLS-1$
        { "replTypeSubref",     "\u6b21\u53c3\u8003" }, //$NON-NLS-1$
        { "replTypeUnknown",    "\u672a\u77e5" }, //$NON-NLS-1$
        { "replicaViewDescriptionKey",				"\u986f\u793a NDS \u5206\u5272\u5340\u7684\u8907\u88fd\u672c" }, //$NON-NLS-1$
        { "replicaViewMenuNameKey",					"\u5206\u5272\u5340\u8207\u8907\u88fd\u672c\u6aa2\u8996\u7a97(&P)" }, //$NON-NLS-1$
        { "replicaViewPopupSnapinNameKey",			"\u8907\u88fd\u672c\u6aa2\u8996\u7a97\u7acb\u73fe\u5f0f\u5d4c\u5165\u7a0b\u5f0f" }, //$NON-NLS-1$
        { "ndsProcessingEffectKey",					"NDS \u6b63\u5728\u8655\u7406\u60a8\u7684\u7533\u8acb\u3002\n\u95dc\u9589\u6b64\u5c0d\u8a71\u65b9\u584a\u4e0d\u6703\u5f71\u97ff\u7533\u8acb\u3002\n\u53d6\u6d88\u6b64\u5c0d\u8a71\u65b9\u584a\u6703\u5617\u8a66\u4e2d\u6b62\u4f5c\u696d\u3002"}, //$NON-NLS-1$
        { "ndsProcessingNoEffectKey",					"NDS \u6b63\u5728\u8655\u7406\u60a8\u7684\u7533\u8acb\u3002\n\u95dc\u9589\u6b64\u5c0d\u8a71\u65b9\u584a\u4e0d\u6703\u5f71\u97ff\u7533\u8acb\u3002"}, //$NON-NLS-1$
        { "unableToLaunchViewKey",					"\u7121\u6cd5\u986f\u793a\u5206\u5272\u5340\u8207\u8907\u88fd\u672c\u6aa2\u8996\u7a97\u3002"}, //$NON-NLS-1$
        { "menuSeparatorSnapinName",				"\u5206\u5272\u5340\u88fd\u4f5c\u529f\u80fd\u8868\u5206\u9694\u7b26\u5d4c\u5165\u7a0b\u5f0f" }, //$NON-NLS-1$
        { "menuSeparatorSnapinDesc",				"\u5728\u5206\u5272\u5340\u88fd\u4f5c\u529f\u80fd\u8868\u9805\u76ee\u4e4b\u524d\u7684\u7de8\u8f2f\u529f\u80fd\u8868\u65b0\u589e\u5206\u9694\u7b26" }, //$NON-NLS-1$

		// Shared Snapin Names
		{ "Snapin-Collection-Name",					"NDS \u5206\u5272\u5340\u8207\u8907\u5beb\u5d4c\u5165\u7a0b\u5f0f" }, //$NON-NLS-1$
        { "Snapin-Collection-Description",			"\u7528\u65bc\u7ba1\u7406 NDS \u7684\u5d4c\u5165\u7a0b\u5f0f\uff08NDS \u7ba1\u7406\u54e1\uff09" }, //$NON-NLS-1$
        { "Snapin-Collection-Copyright",			"\u7248\u6b0a (c) 1997-1999 Example Vendor Corp. \u7248\u6b0a\u6240\u6709\u3002" }, //$NON-NLS-1$
        { "Snapin-Collection-Vendor-Name",			"Example Vendor Corp." }, //$NON-NLS-1$
        { "Snapin-Collection-Vendor-Address",		"100 Sample Street, Sampletown  00000" }, //$NON-NLS-1$
		{ "Snapin-Collection-Vendor-Support-URL",	"www.vendor.example/support" }, //$NON-NLS-1$
		{ "Snapin-Collection-Vendor-Support-Phone",	"1-800-555-0100" }, //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this on the first key lookup or key enumeration, copies the rows
     * into its own map and keeps using that map afterwards. This method is therefore not consulted
     * again for the life of the bundle instance, and edits to the rows after that point are not
     * seen by getString. Adding a string means adding a row to contents; no other method needs to
     * change.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance and every call
        // hands out the same rows.
        return contents;
    }
}
