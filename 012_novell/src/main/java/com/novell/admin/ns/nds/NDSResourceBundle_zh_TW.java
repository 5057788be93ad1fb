/*
 * Traditional Chinese (zh_TW) locale table of NDS labels and messages, handed to the
 * MessageLinkResourceBundle parent through getContents. getUnknownErrorMessage builds a fallback
 * sentence for an error number, and getHelpSet returns the shared help set name.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_zh_TW extends MessageLinkResourceBundle {
   /**
    * Every call returns the same static array instance.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Embeds the key unchanged, so key "-601" gives "錯誤號碼 -601 意義不明；...".
    */
   public String getUnknownErrorMessage(String key) {
      return "錯誤號碼 " + key + " 意義不明；請呼叫 Novell 支援提供商";
   }

   public String getHelpSet() {
      return "NOVELL_AUTHERRORS";
   }

   /**
    * Unlike the other tables, s4 is translated here rather than left as a Latin protocol name.
    * spi11 holds a two-element String array instead of a String.
    */
   private static final Object[][] contents = new Object[][]{{"s1", "IPX"}, {"s2", "IP"}, {"s3", "SDLC"}, {"s4", "乙太網路/記號環網路"}, {"s5", "OSI"}, {"s6", "AppleTalk"}, {"s7", "udp"}, {"s8", "TCP"}, {"rs1", "結合"}, {"rs2", "鎖定"}, {"rs3", "移動"}, {"rs4", "位於"}, {"rs5", "新增"}, {"rs6", "分離"}, {"rs14", "主檔案系統物件開始"}, {"rs15", "主檔案系統物件完成"}, {"rs16", "聯盟"}, {"rs7", "轉換進行中"}, {"rs8", "終止"}, {"rs9", "開始新增"}, {"rs10", "正要終止"}, {"rs11", "變更類型"}, {"rs12", "計數"}, {"rs13", "不明"}, {"rt1", "主檔案系統物件"}, {"rt2", "讀寫"}, {"rt3", "唯讀"}, {"rt4", "次參考"}, {"rt5", "篩選讀寫"}, {"rt6", "篩選唯讀"}, {"rt7", "不明"}, {"em1", "此網路位置識別指標並非預期網路位置的例項。"}, {"em2", "找不到分割區根部。"}, {"em3", "此容器並非分割區。"}, {"spi11", new String[]{"建立記號已取消。", ""}}};
}
