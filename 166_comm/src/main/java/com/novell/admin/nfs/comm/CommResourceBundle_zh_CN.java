/*
 * Supplies Chinese (zh_CN) message text for the comm package's error and status keys. Java's
 * ListResourceBundle lookup finds it by its _zh_CN suffix and reads the key/text pairs from
 * getContents.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

public class CommResourceBundle_zh_CN extends ListResourceBundle {

   /**
    * Each row pairs a key with its text, and several keys share identical text, such as the two
    * RPC errors and INVALID_OPTYPE with INVALID_OPID.
    */
   private static final Object[][] contents = {
      {"NAME_NEEDED", "缺少一个必备参数。"},
      {"FAILED", "未能完成尝试的操作。"},
      {"ALREADY_PRESENT", "尝试的操作已存在。"},
      {"UNKNOWN_SERVICE", "不支持此项服务。"},
      {"NAME_RESOLUTION_ERROR",
         "名称解析失败。\n请验证 etc/hosts 文件和 DNS 配置。"},
      {"ADMIN_RPC_CREATE_ERROR", "远程主机未响应。"},
      {"ADMIN_RPC_ERROR", "远程主机未响应。"},
      {"MEMORY_ALLOC_FAILURE", "内存分配失败。"},
      {"VERSION_MISMATCH",
         "使用了错误的 CAP 协议版本。\n请检查您的 NFS 版本。"},
      {"INVALID_OPTYPE", "向 nfsadmin\n 模块传递了不支持的操作类型。"},
      {"INVALID_OPID", "向 nfsadmin\n 模块传递了不支持的操作类型。"},
      {"DNS_HOST_ERROR", "DNS 主机未响应。\n"},
      {"UNKNOWN_ERROR", "nfsadmin 模块返回了未知错误\n"},
      {"IOException", "已失去与服务器的连接，\n或是\nnfsadmin.nlm 未运行\n请去除该服务器项，然后\n重试登录"},
      {"CONFIG_FILE_NOT_FOUND",
           "未在服务器上找到配置文件\n      或 \n配置文件正被其它资源打开。"},
      {"LOCAL_HOST",
         "不要输入本地主机、回送、lb 或 127.0.0.1。\n请提供服务器的 IP 地址。"},
      {"ALREADY_LOGGEDIN", "您已登录。\n    或者\n您正在管理的服务器数量大于 10。"},

   };

   /**
    * Returns the shared static array itself rather than a copy, so any change a caller makes to it
    * would affect this bundle.
    */
   public Object[][] getContents() {
      return contents;
   }
   
}
