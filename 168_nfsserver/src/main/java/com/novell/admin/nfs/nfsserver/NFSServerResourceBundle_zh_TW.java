/*
 * Supplies the zh_TW text for a set of user-interface keys such as OK, CANCEL,
 * NFS_SERVER_PARAMETERS and the error messages, in the form Java's ResourceBundle machinery
 * expects. A caller asks ResourceBundle.getBundle for this package's base bundle name with a zh_TW
 * locale, and the class is picked by its name suffix. On the first getString or getObject call,
 * ListResourceBundle calls getContents and copies the key/value rows into its own lookup map,
 * which later calls read. A key missing here is looked up in the parent bundles, if any, and ends
 * in a MissingResourceException when no bundle has it.
 */
package com.novell.admin.nfs.nfsserver;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public with a usable
 * no-argument constructor. Its name must stay the base name plus the _zh_TW suffix, in the same
 * package. Renaming or moving it means zh_TW lookups silently fall back to a more general bundle
 * instead of failing.
 */
public class NFSServerResourceBundle_zh_TW extends ListResourceBundle
{

   private static final Object[][] contents = {
      {"NFS_ADMIN","NFS \u7BA1\u7406"},
      {"OK","\u78BA\u5B9A"},
      {"CANCEL","\u53D6\u6D88"},
      {"CLOSE","\u95DC\u9589(&C)"},
      {"REMOVE","\u79FB\u9664"},
      {"ADD","\u65B0\u589E"},
      {"INFO","\u8CC7\u8A0A"},
      {"HELP","\u8AAA\u660E"},
      {"NO","\u5426"},
      {"YES","\u662F"},
      {"PROPERTIES","\u5167\u5BB9..."},
      {"EXPORT","\u8F38\u51FA"},
      {"IMPORT","\u8F38\u5165"},
      {"DELETE","\u522A\u9664"},
      {"DELETEDETAILS","\u60A8\u771F\u7684\u8981\u522A\u9664\u8A17\u7BA1\u8005\uFF1F"},
      {"NFSSERVER_MENU_SNAPIN_NAME","NFS \u4F3A\u670D\u5668\u529F\u80FD\u8868\u5D4C\u5165\u7A0B\u5F0F"},
      {"NFSSERVER_MENU_SNAPIN_DESCRIPTION","\u9019\u500B\u5D4C\u5165\u7A0B\u5F0F\u8CA0\u8CAC\u300CNFS \u4F3A\u670D\u5668\u300D\u529F\u80FD\u8868\u53CA\u5176\u6240\u6709\u529F\u80FD\u8868\u9805\u76EE"},
      {"NFS_SERVER","NFS \u4F3A\u670D\u5668(&S)"},
      {"EXPORT_VOLUMES","\u8F38\u51FA\u65B0\u8DEF\u5F91"},
      {"OPTIONS","\u9078\u9805(&O)"},
      {"NFS_SERVER_PARAMETERS","NFS \u4F3A\u670D\u5668\u9078\u9805"},
      {"REQUEST_Q_ALERT_LEVEL","\u7533\u8ACB Q \u8B66\u544A\u5C64\u7D1A(&Q)"},
      {"REQUEST_CACHE_ALERT_LEVEL","\u7533\u8ACB\u5FEB\u53D6\u8B66\u544A\u5C64\u7D1A(&C)"},
      {"OPEN_FILE_CACHE_ALERT_LEVEL","\u958B\u555F\u6A94\u6848\u5FEB\u53D6\u8B66\u544A\u5C64\u7D1A(&O)"},
      {"NUMBER_OF_NFS_THREADS","NFS \u7DDA\u4E32\u6578"},
      {"NUMBER_OF_OPEN_FILE_CACHE","\u958B\u555F\u6A94\u6848\u5FEB\u53D6\u6578(&N)"},
      {"OPEN_FILE_AGING_INTERVAL","\u958B\u555F\u6A94\u6848\u5E74\u9F61\u9593\u9694(&A)"},
      {"NUMBER_OF_REQUEST_CACHE_ENTRIES","\u7533\u8ACB\u5FEB\u53D6\u9805\u76EE\u7684\u6578\u76EE(&R)"},
      {"ENABLE_CACHE_WRITE_THROUGH","\u958B\u555F\u5FEB\u53D6\u5BEB\u5165\u6A21\u5F0F(&W)"},
      {"TRANSPORT_MODE","\u50B3\u9001\u6A21\u5F0F(&T)"},
      {"UDP_AND_TCP","UDP \u548C TCP"},
      {"UDP_ONLY","\u50C5 UDP"},
      {"TCP_ONLY","\u50C5 TCP"},
      {"NFS_PROTOCOL_VER","NFS \u5354\u5B9A\u7248\u672C(&P)"},
      {"NFS_FILE_CREATION_MASK","NFS \u6A94\u6848\u5EFA\u7ACB\u906E\u7F69(&K)"},
      {"BOTH","\u5169\u8005"},
      {"TWO","2"},
      {"THREE","3"},
      {"ALL","\u5168\u90E8"},
      {"ERROR_AND_WARN","\u932F\u8AA4\u548C\u8B66\u544A"},
      {"ERROR_AND_INFO","\u932F\u8AA4\u548C\u8CC7\u8A0A"},
      {"WARN_AND_INFO","\u8B66\u544A\u548C\u8CC7\u8A0A"},
      {"ERROR","\u932F\u8AA4"},
      {"WARN","\u8B66\u544A"},
      {"INFO","\u8CC7\u8A0A"},
      {"NO_LOGGING","\u7121\u8A18\u9304\u8A0A\u606F"},
      {"LOG_FILE_PATH","\u8A18\u9304\u6A94\u8DEF\u5F91(&L)"},
      {"LOG_FILE_NAME","\u8A18\u9304\u6A94\u6848\u540D\u7A31(&G)"},
      {"NFS_ERROR_LOG_LEVEL","NFS \u4F3A\u670D\u5668\u8A18\u9304\u5C64\u7D1A(&N)"},
      {"LOCK_MANAGER_GRACE_PERIOD","\u9396\u5B9A\u7BA1\u7406\u54E1\u5BEC\u9650\u671F\u9593"},
      {"RESTART_SERVICE","\u53C3\u6578\u8B8A\u66F4\u6210\u529F\u3002\n \u60A8\u5FC5\u9808\u91CD\u65B0\u555F\u52D5\u300CNFS \u4F3A\u670D\u5668\u300D\n \u53C3\u6578\u8B8A\u66F4\u624D\u80FD\u751F\u6548\u3002\u8ACB\u81F3 StartStopServices \u529F\u80FD\u8868\n\u4E26\u505C\u6B62\u300CNFS \u4F3A\u670D\u5668\u300D\uFF0C\u7136\u5F8C\u518D\u91CD\u65B0\u555F\u52D5\u3002"},
      {"PARAMETERS","\u53C3\u6578"},
      {"ADVANCED","\u9032\u968E"},
      {"NFS_V2_THREADS","NFS &V2 \u7DDA\u4E32"},
      {"NFS_V3_THREADS","N&FS V3 \u7DDA\u4E32"},
      {"MOUNT_V2_THREADS","&Mount V2 \u7DDA\u4E32"},
      {"MOUNT_V3_THREADS","Mount V3 \u7DDA\u4E32(&D)"},
      {"NFS_V2_TCP_SEND_Q_ENTRIES","NF&S V2 TCP \u50B3\u9001 Q \u9805\u76EE"},
      {"NFS_V3_TCP_SEND_Q_ENTRIES","NFS V3 TCP \u50B3\u9001 Q \u9805\u76EE(&E)"},
      {"NFS_V2_TCP_RECEIVE_Q_ENTRIES","NFS V2 \u63A5\u6536 Q \u9805\u76EE(&I)"},
      {"NFS_V3_TCP_RECEIVE_Q_ENTRIES","NFS V3 \u63A5\u6536 &Q \u9805\u76EE"},
      {"INVALID_ENTRY","\u7121\u6548\u7684\u9805\u76EE"},
      {"RANGE20AND99","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 20 \u548C 99 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RANGE32AND1024","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 32 \u548C 1024 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RANGE64AND512","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 64 \u548C 512 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RANGE1AND150","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 1 \u548C 150 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RANGE1AND75","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 1 \u548C 75 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RANGE0AND2000","\u300C\u6578\u503C\u300D\u5FC5\u9808\u4ECB\u65BC 0 \u548C 2000 \u4E4B\u9593\u3002\n\u8A2D\u5B9A\u9810\u8A2D\u503C..."},
      {"RESTART_NFSSERVER","\u91CD\u65B0\u555F\u52D5 NFS \u4F3A\u670D\u5668\u4EE5\u4F7F\u8B8A\u66F4\u751F\u6548\u3002"},
      {"EXPORTED_PATH","\u8F38\u51FA\u8DEF\u5F91"},
      {"EXPORT_OPTIONS","\u8F38\u51FA\u9078\u9805"},
      {"EMPTY_PATH","\u8DEF\u5F91\u4E0D\u53EF\u4EE5\u7A7A\u767D"},
      {"ACCESS_CONTROL_MODE","\u5B58\u53D6\u63A7\u5236\u6A21\u5F0F(&C)"},
      {"NETWARE_MODE","NetWare \u6A21\u5F0F"},
      {"NFS_MODE","NFS \u6A21\u5F0F"},
      {"NFS_NETWARE_MODE","NFS-NetWare \u6A21\u5F0F"},
      {"NETWARE_NFS_MODE","NetWare-NFS \u6A21\u5F0F"},
      {"INDEPENDENT_MODE","\u7368\u7ACB\u6A21\u5F0F"},
      {"READ_ONLY","\u552F\u8B80(&E)"},
      {"ANONYMOUS_ACCESS","\u533F\u540D\u5B58\u53D6(&A)"},
      {"WEB_ACCESS","&Web \u5B58\u53D6"},
      {"ADD_TRUSTEE","\u65B0\u589E\u8A17\u7BA1\u8005(&D)"},
      {"REMOVE_TRUSTEE","\u79FB\u9664\u8A17\u7BA1\u8005(&R)"},
      {"TRUSTEES","\u8A17\u7BA1\u8005"},
      {"NAME","\u540D\u7A31"},
      {"ROOT_ACCESS","\u6839\u5B58\u53D6"},
      {"RW_ACCESS","\u8B80\u5BEB\u5B58\u53D6"},
      {"HOST_LIST","\u4E3B\u6A5F\u6E05\u55AE"},
      {"ANYBODY","\u60A8\u78BA\u5B9A\u8981\u6307\u5B9A\u5B58\u53D6\u6B0A\u7D66\u6240\u6709\u4EBA\uFF1F"},
      {"TRUST_ALL","\u5168\u90E8\u8A17\u7BA1"},
      {"ALREADY_EXPORTED","\u5DF2\u7D93\u8F38\u51FA"},
      {"BROWSE","\u700F\u89BD"},
      {"LOGIN_TO_SERVER","\u767B\u5165\u4F3A\u670D\u5668"},
      {"MORE_THAN_ONE_SERVER_ERR","\u7CFB\u7D71\u4E0D\u5141\u8A31\u4E00\u6B21\u7BA1\u7406\u4E00\u500B\u4EE5\u4E0A\u7684\n \u4F3A\u670D\u5668\u3002"},
      {"AUTHENTICATION","\u9A57\u8B49"},
      {"REFRESH","\u91CD\u65B0\u6574\u7406(&R)"},
      {"START_STOP_NFS_SERVER","\u555F\u52D5/\u505C\u6B62 NFS \u4F3A\u670D\u5668"},
      {"USED_TO_START_AND_STOP_NFS_SERVER","\u7528\u4EE5\u555F\u52D5\u548C\u505C\u6B62 NFS \u4F3A\u670D\u5668"},
      {"STOP_NFS_SERVER","\u505C\u6B62 NFS \u4F3A\u670D\u5668"},
      {"START_NFS_SERVER","\u555F\u52D5 NFS \u4F3A\u670D\u5668"},
      {"WANT_TO_STOP","\u60A8\u78BA\u5B9A\u8981\u505C\u6B62 NFS \u4F3A\u670D\u5668\uFF1F"},
      {"WANT_TO_START","\u60A8\u78BA\u5B9A\u8981\u555F\u52D5 NFS \u4F3A\u670D\u5668\uFF1F"},
      {"WANT_TO_REMOVE","\u60A8\u78BA\u5B9A\u8981\u79FB\u9664\u8F38\u51FA\u8DEF\u5F91\uFF1F"},
      {"CONFIG_FILE_NOT_FOUND","\u4F3A\u670D\u5668\u4E0A\u627E\u4E0D\u5230\u7D44\u614B\u6A94\u6848\n      \u6216  \n\u5176\u4ED6\u67D0\u4E9B\u8CC7\u6E90\u76EE\u524D\u6B63\u958B\u555F\u9019\u500B\u6A94\u6848\u3002\n\u986F\u793A\u9810\u8A2D\u503C..."},
      {"IOEXCEPTION","\u66F4\u65B0\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002\n\u8ACB\u518D\u5617\u8A66\u64CD\u4F5C\u4E00\u6B21\u3002\u5982\u679C\u60A8\u53C8\u63A5\u53D7\u5230\u76F8\u540C\u7684\u8A0A\u606F\n\uFF0C\u8ACB\u6AA2\u67E5\u4F3A\u670D\u6A5F\u662F\u5426\u958B\u6A5F\u4E26\u4E14\u91CD\u65B0\u555F\u52D5 ConsoleOne\u3002"},
      {"UPDATE_SERVER_IOEXCEPTION","\u66F4\u65B0\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002\n\u8ACB\u518D\u5617\u8A66\u64CD\u4F5C\u4E00\u6B21\u3002\u5982\u679C\u60A8\u53C8\u63A5\u6536\u5230\u76F8\u540C\u7684\u8A0A\u606F\n\uFF0C\u8ACB\u6AA2\u67E5\u4F3A\u670D\u6A5F\u662F\u5426\u958B\u6A5F\u4E26\u4E14\u91CD\u65B0\u555F\u52D5 ConsoleOne\u3002"},
      {"UPDATE_CLIENT_NAMINGEXCEPTION","\u8B80\u53D6\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002\n\u7D44\u614B\u6A94\u76EE\u524D\u7531\u67D0\u4E9B\u5176\u4ED6\u7684\u8CC7\u6E90\u958B\u555F\u3002"},
      {"UPDATE_CLIENT_IOEXCEPTION","\u8B80\u53D6\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002\n\u8ACB\u518D\u5617\u8A66\u64CD\u4F5C\u4E00\u6B21\u3002\u5982\u679C\u60A8\u53C8\u63A5\u6536\u5230\u76F8\u540C\u7684\u8A0A\u606F\n\uFF0C\u8ACB\u6AA2\u67E5\u4F3A\u670D\u6A5F\u662F\u5426\u958B\u6A5F\u4E26\u4E14\u91CD\u65B0\u555F\u52D5 ConsoleOne\u3002"},
      {"UPDATE_SERVER_NAMINGEXCEPTION","\u66F4\u65B0\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002\n\u7D44\u614B\u6A94\u76EE\u524D\u7531\u67D0\u4E9B\u5176\u4ED6\u7684\u8CC7\u6E90\u958B\u555F\u3002"},
      {"NFSADMIN_IOEXCEPTION","\u8207\u4F3A\u670D\u5668\u7684\u9023\u63A5\u4E2D\u65B7\n\u6216\nnfsadmin.nlm \u6C92\u6709\u57F7\u884C\n\u8ACB\u79FB\u9664\u4F3A\u670D\u5668\u9805\u76EE\u4E26\n\u91CD\u65B0\u767B\u5165"},
      {"ALREADY_PRESENT","\u9019\u500B\u9805\u76EE\u5DF2\u7D93\u5728\u6E05\u55AE\u4E2D\u3002"},
      {"INAVLID_ENTRY","\u7121\u6548\u7684\u9805\u76EE"}
   };
	
   /**
    * ListResourceBundle calls this to fill its lookup map, once, on the first lookup through this
    * bundle instance. The map is then reused, so changes made to the array after that first lookup
    * do not show up through getString.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy, so every instance of this bundle
      // shares the same rows. Any caller that writes into the returned array changes what bundles
      // loaded later will see.
      return contents;
   }
}
