/*
 * Simplified Chinese (zh_CN) locale table of NDS labels and messages, passed through getContents
 * to the MessageLinkResourceBundle parent. getUnknownErrorMessage wraps an unmatched error number
 * in a Chinese sentence.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_zh_CN extends MessageLinkResourceBundle {
   /**
    * Returns the static table itself rather than a copy.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Puts the key between spaces inside the sentence, so key "-601" gives "错误号 -601 的含义不明；...".
    */
   public String getUnknownErrorMessage(String key) {
      return "错误号 " + key + " 的含义不明；请致电 Novell 支持提供者";
   }

   public String getHelpSet() {
      return "NOVELL_AUTHERRORS";
   }

   /**
    * Here s7 is lowercase "udp", unlike the other protocol names. spi11 maps to a String array, so
    * it must be cast to an array when read.
    */
   private static final Object[][] contents = new Object[][]{{"s1", "IPX"}, {"s2", "IP"}, {"s3", "SDLC"}, {"s4", "Ethernet/Tokenring"}, {"s5", "OSI"}, {"s6", "AppleTalk"}, {"s7", "udp"}, {"s8", "TCP"}, {"rs1", "连接"}, {"rs2", "锁定"}, {"rs3", "移动"}, {"rs4", "打开"}, {"rs5", "新建"}, {"rs6", "拆分"}, {"rs14", "主复本开始"}, {"rs15", "主复本完成"}, {"rs16", "联合的"}, {"rs7", "打开转换"}, {"rs8", "已死"}, {"rs9", "开始添加"}, {"rs10", "正在终止"}, {"rs11", "更改类型"}, {"rs12", "计数"}, {"rs13", "未知"}, {"rt1", "主"}, {"rt2", "读写"}, {"rt3", "只读"}, {"rt4", "从属参照"}, {"rt5", "过滤器读写"}, {"rt6", "过滤器只读"}, {"rt7", "未知"}, {"em1", "该环境句柄不是预期环境的实例。"}, {"em2", "找不到分区根。"}, {"em3", "此树枝不是一个分区。"}, {"spi11", new String[]{"已取消创建令牌。", ""}}};
}
