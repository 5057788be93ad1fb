/*
 * Supplies simplified Chinese (zh_CN) text for sender and receiver status messages and numbered
 * error messages, stored as key/text pairs. ResourceBundle.getBundle picks this class by its
 * _zh_CN suffix, and ListResourceBundle calls getContents to build its key lookup the first time a
 * key is asked for. main looks one message up through that same path.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy; ListResourceBundle reads it once into its own
   * map, so later getString calls do not scan the array.
   */
  public Object [][] getContents ()
  {	
	return contents;
  }

  /**
   * Each row is {key, text}, and keys are matched exactly. The text of Error_1004 holds a {0} slot
   * that getString returns unfilled until java.text.MessageFormat formats it, and values that
   * start with a space keep that space.
   */
  static final Object[][] contents = 
  {
		  { "socket","套接"}
  ,       {"sender_connection_closed_at","在以下时间关闭与发送器的连接"}
  ,       {"is_transmitted_successfully"," 已成功传送"}
  ,       {"has_to_be_retransmitted"," 必须重新传送"}
  ,       {"connection_established_to_receiver_at","已在下列时间建立与接收器的连接"}  
  ,       {"sender_triggered_at","已在下列时间触发发送器"}
  ,       {"receiver_triggered_at","已在下列时间触发接收器"}
  ,       {"sender_started_at","已在下列时间启动发送器"}
  ,       {"receiver_started_at","已在下列时间启动接收器"}
  ,       {"files_moved_and_compressed_successfully_at","已在下列时间成功移动并压缩文件"}
  ,       {"no_files_to_cascade_at","在下列时间没有可层迭的文件"}
  ,       {"accepted_at"," 在下列时间接受发送器"}
  ,       {"closed_at"," 在下列时间关闭发送器"}
  ,       {"file_copied_successfully_to_the_Dbdir"," 已成功复制到目录 DbDir"}
  ,       {"binds_at","在下列时间联结"}
  ,       {"could_not_bind_at","在下列时间未能联结"}
  ,       {"closes_at","在下列时间关闭"}
  ,       {"paused_at","已在下列时间暂停"}
  ,       {"resumed_at","已在下列时间恢复"}
  ,       {"stopped_at","已在下列时间停止"}
  ,       {"Error_1001","无法将属性写入文件"}
  ,       {"Error_1002","无法从文件装载属性"}
  ,       {"Error_1003","无法解压缩文件"}
  ,       {"Error_1004","无法打开文件 {0}"}
  ,       {"Error_1005"," 未能解压缩至目录中"}
  ,       {"Error_1006"," 已损坏，可能损坏于传输过程中"} 
  ,       {"Error_1007","无法创建压缩文件，因为未能打开文件"}
  ,       {"Error_1008"," 未能被压缩，因为“压缩”失败"}
 
  , 	  {"Error_1009", " 未能被压缩，因为 IO 故障"}
  ,       {"Error_1010"," 未能正常关闭，因为 IO 故障"} 
  ,       {"Error_1011", " 未能抽取“层迭式”特性，因为 sanity 检查失败"}
  ,       {"Error_1012", "写入网络失败。连接已断开或已关闭"}
  ,       {"Error_1013", "从网络读失败。连接已断开或已关闭"}
  ,       {"Error_1014", "读出意外数据"}
  ,       {"Error_1015", "无法接受发送器的连接"}
  ,       {"Error_1016", "读取到意外包。连接已断开或已关闭"}
  ,       {"Error_1017", " 未能从 EntPushDir 复制到 DbDir"}
  ,       {"Error_1018", " 未能从 EntPushDir 删除"}
  ,       {"Error_1019", "层迭文件时出错"}
  ,       {"Error_1020", " 主机未被识别"}
  ,       {"Error_1021", "创建套接时发生 I/O 错误 "}
  ,       {"Error_1022", "关闭缓冲区时发生 I/O 错误"}
  ,       {"Error_1023", "由于等待中发生错误，程序中断"}
  ,       {"Error_1024", "目录 '%1' 不存在。"}
  
};  

/**
 * Prints one message as a check that the bundle lookup resolves.
 */
public static void main (String args[]) 
{
    // Uses the JVM default locale, so this class answers only when that locale is zh_CN; other
    // locales get their own suffixed bundle or the base one.
    ResourceBundle rb=ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
    // getString throws MissingResourceException if no bundle in the parent chain holds the key.
    System.out.println(rb.getString("Error_1001"));
    
 
  
}
}
