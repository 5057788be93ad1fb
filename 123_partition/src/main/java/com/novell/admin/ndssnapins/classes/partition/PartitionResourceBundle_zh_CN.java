/*
 * Supplies simplified-Chinese display text for the partition and replica management code by
 * mapping each lookup key to a String. ResourceBundle.getBundle picks this class by its _zh_CN
 * suffix when the requested locale is Chinese (China), and ListResourceBundle calls getContents
 * the first time a key is looked up to load the pairs into its lookup table. Callers then fetch
 * text by key with getString or getObject. A key missing here falls through to the parent bundle
 * chain, and if no bundle holds it a MissingResourceException is thrown. The only state is the
 * static contents array, which every instance shares.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * Every value in the table is a String, so getString works for any key without a
 * ClassCastException. Keys must match exactly, including case and punctuation, so "serverKey:" and
 * "serverKey" are separate entries that return different text. Several keys appear twice.
 * ListResourceBundle loads the pairs in array order into a map, so the later pair is the one
 * returned. This matters for lastSyncKey, whose later entry is the short label without the
 * parenthetical note about all processes succeeding.
 */
public class PartitionResourceBundle_zh_CN
    extends ListResourceBundle
{

    /**
     * Override of getContents
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, which ListResourceBundle reads once per bundle
        // instance to build its map. Each row must hold exactly two elements: a String key first
        // and its value second. ListResourceBundle throws a NullPointerException while loading if
        // either is null, so a new row must supply both. Values such as ndsProcessingEffectKey
        // contain \n escapes, so the returned text spans two or three lines when a component that
        // honours line breaks displays it.
        return contents;
    }

    /**
     * The resource bundle
     */
    static private final Object[][] contents = {

      {"okKey",                      "确定"},
      {"cancelKey",                  "取消"},
      {"closeKey",                   "关闭"},
      {"contextKey",                   "环境："},
      {"helpKey",                      "帮助"},
      {"help",                      "帮助(&H)"},
      {"generalKey",               "一般"},

      {"generalKey",               "一般"},
      {"readingReplicaInfo",       "正在读复本信息..."},

      {"createPartKey",            "是否从以下树枝创建新分区？"},
      {"createPartTitleKey",       "创建分区"},
      {"createPartMenuKey",       "创建分区(&C)"},
      {"parentPartitionKey",       "父分区(&A)："},
      {"creatingPartitionKey",     "正在创建分区"},

      // General Error Messages
      {"NO_SUPERVISOR_RIGHTS_MSG_LABEL",  "没有主管权限"},
      {"NO_SUPERVISOR_RIGHTS_MSG",        "无法执行操作。父分区上没有主管权限。"},
      {"NOT_ALL_SERVERS_UP_MSG_LABEL",    "并不是所有服务器都已开机。"},
      {"NOT_ALL_SERVERS_UP_MSG",          "无法执行操作。并不是复本列表中的所有服务器都已开机。"},

      {"mergePartKey",             "是否合并下列分区和其父分区？"},
      {"mergePartTitleKey",        "合并分区"},
      {"mergePartMenuKey",          "合并分区(&M)..."},
      {"mergingPartKey",           "正在合并分区"},

      {"addReplicaKey",            "添加复本"},
      {"addReplicaMenuKey",          "添加复本(&A)..."},
      {"creatingReplicaKey",       "正在创建复本"},

      {"partitionKey",             "分区(&P)："},
      {"serverReadKey",            "已读的服务器："},
      {"serverNameKey",            "服务器名(&S)："},
      {"readWriteKey",             "读/写(&W)"},
      {"readOnlyKey",              "只读(&O)"},
      {"readWriteVRKey",           "已过滤的读/写(&F)"},
      {"readOnlyVRKey",            "已过滤的只读(&I)"},
      {"defineFilter",             "创建/编辑过滤器(&C)"},
      {"yesKey",                   "是(&Y)"},
      {"noKey",                    "否(&N)"},

      {"serverKey:",               "服务器(&S)："},
      {"replicaKey",               "复本"},
      {"masterKey",                "主机(&M)"},

      {"changeReplicaKey",          "更改复本类型"},
      {"changingReplicaKey",        "正在更改复本类型"},
      {"changeReplicaSnapinMenuName",  "更改复本类型(&T)..."},
      {"changeReplicaTooltip",         "改变复本类型"},

      {"deleteReplicaKey",         "删除复本"},
      {"deleteReplicaMenuKey",     "删除复本(&D)"},
      {"deleteReplicaLabelKey",    "是否在以下服务器上删除以下分区的复本？"},
      {"deletingReplicaKey",        "正在删除复本"},
      {"warnMasterReplica",         "无法删除主复本。"},
      {"warnSubRefReplica",         "无法删除从属参照复本。"},


      {"informationKey",            "信息"},
      {"informationMenuKey",        "信息(&I)..."},
      {"continuityKey",             "分区连续"},
      {"continuityMenuKey",         "分区连续(&P)..."},
      {"partInfoTitleKey",          "分区信息"},
      {"partitionKey",              "分区(&P)："},
      {"servReadKey",               "已读的服务器(&D)："},
      {"mstrRepKey",                "主复本(&M)："},
      {"repKey",                    "读/写、只读和主复本(&R)："},
      {"numReplicasKey",            "复本数(&N)："},
      {"subRefKey",                 "从属参照(&S)："},
      {"lastSyncKey",               "上次成功同步(&L)（所有的处理均成功）："},
      {"lastAttSyncKey",            "上次尝试同步(&A)："},

      {"replicaInfoKey",            "复本信息"},
      {"replicaRingKey",            "复本环"},
      {"serverInfoTitleKey",        "服务器信息"},
      {"serverNameKey",             "服务器名(&S)："},
      {"fullNameKey",               "全名(&F)："},
      {"serverVersionKey",          "服务器版本(&V)："},
      {"ndsVersionKey",             "NDS 版本(&N)："},
      {"timeInSyncKey",             "同步时间(&T)："},
      {"replicasOnServerKey",       "服务器上的复本(&R)："},
      {"networkAddressKey",         "网络地址(&A)："},
      {"UTCtimeNotInSync",          "不同步时间"},

      {"serverReplicaInfoTitleKey",          "服务器信息"},
      {"replicaInfoTitleKey",       "复本信息"},
      {"replicaInfoMenuKey",        "复本信息(&R)..."},
      {"storedKey",                 "储存于服务器(&S)："},
      {"replicaNumberKey",          "复本号(&N)："},
      {"replicaTypeKey",            "复本类型(&T)："},
      {"replicaStateKey",           "复本状态(&E)："},
      {"lastSyncKey",               "上次成功同步(&L)："},

      {"referralKey",               "参照地址(&R)："},
      {"syncErrorKey",              "当前同步错误(&C)："},
      {"serverKey",                  "服务器"},
      {"typeKey",                   "类型"},
      {"stateKey",                  "状态"},
      {"noErrorKey",                "无错误"},
      {"replStateJoinKey",          "连接"},
      {"replStateLockedKey",        "锁定的"},
      {"replStateMoveKey",          "移动"},
      {"replStateOnKey",            "位于"},
      {"replStateNewKey",           "新建"},
      {"replStateSplitKey",         "分开"},
      {"replStateTransOnKey",       "转换位于"},
      {"replStateTransMoveKey",     "转换移动"},
      {"replStateTransSplitKey",    "转换分裂"},
      {"replStateDyingKey",         "正在崩溃"},
      {"replStateChangeKey",        "改变类型"},
      {"replStateCountKey",         "计数"},
      {"replStateUnknownKey",       "未知的"},
      {"replTypeMaster",            "主"},
      {"replTypeRW",                "读-写"},
      {"replTypeRO",                "只读"},
      {"replTypeSubref",            "从属参照"},
      {"replTypeUnknown",           "未知的"},

      //menu
      {"replicaViewDescriptionKey", "显示 NDS 分区复本"},
      {"replicaViewMenuNameKey",  "分区和复本视图(&P)"},
      {"replicaViewPopupSnapinNameKey",  "复本视图弹出咬接模块"},
      {"ndsProcessingEffectKey",      "NDS 正在处理请求。\n关闭此对话框不会影响请求。\n取消将尝试中止操作。"},
      {"ndsProcessingNoEffectKey",      "NDS 正在处理请求。\n关闭此对话框不会影响请求。"},
      {"unableToLaunchViewKey",           "无法显示分区和复本视图。"},

      {"menuSeparatorSnapinName",   "分区菜单分隔符咬接模块"},
      {"menuSeparatorSnapinDesc",   "对菜单项目进行分区前，先将分隔符添加到编辑菜单"},


      //prod summary
      {"Snapin-Collection-Name", "NDS 分区和复制咬接模块"},
      {"Snapin-Collection-Description", "用于管理和控制 NDS 的咬接模块（NDS 管理器）"},
      {"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Vendor Corp. 版权所有。"},
      {"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
      {"Snapin-Collection-Vendor-Support-Phone", "555-0100"},
    };
}
