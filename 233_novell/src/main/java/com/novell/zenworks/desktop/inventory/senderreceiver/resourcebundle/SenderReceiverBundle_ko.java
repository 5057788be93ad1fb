/*
 * Korean text table for the inventory sender and receiver. It holds status phrases keyed by event
 * names such as sender_started_at, and numbered Error_10xx messages for file, zip, socket, network
 * and directory failures. A small main method loads the bundle through ResourceBundle and prints
 * one entry as a check.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Several values begin or end with a space, and these are stored as is, so wherever such text is
   * joined to other strings, that spacing shapes the output.
   */
  static final Object[][] contents = { { "socket", "소켓" }, 
    { "sender_connection_closed_at", "발신인과의 연결이 중단됩니다." }, 
    { "is_transmitted_successfully", "전송되었습니다." }, 
    { "has_to_be_retransmitted", "다시 전송해야 합니다." }, 
    { "connection_established_to_receiver_at", "수신인과 연결됩니다." }, 
    { "sender_triggered_at", "발신인이 트리거됩니다." }, 
    { "receiver_triggered_at", "수신인이 트리거됩니다." }, 
    { "sender_started_at", "발신인이 시작됩니다." }, 
    { "receiver_started_at", "수신인이 시작됩니다." }, 
    { "files_moved_and_compressed_successfully_at", "파일이 이동하여 압축됩니다. " }, 
    { "no_files_to_cascade_at", "계단식으로 배열할 파일이 없습니다." }, 
    { "accepted_at", " 발신인이 승인됩니다." }, 
    { "closed_at", " 발신인이 닫힙니다." }, 
    { "file_copied_successfully_to_the_Dbdir", " DbDir 디렉토리에 복사되었습니다." }, 
    { "binds_at", "연결합니다." }, 
    { "could_not_bind_at", "연결할 수 없습니다." }, 
    { "closes_at", "닫습니다." }, 
    { "paused_at", "잠깐 멈춥니다." }, 
    { "resumed_at", "계속합니다." }, 
    { "stopped_at", "멈춥니다." }, 
    { "Error_1001", "파일에 등록정보를 쓸 수 없습니다." }, 
    { "Error_1002", "파일에서 등록정보를 로드할 수 없습니다." }, 
    { "Error_1003", "파일 압축을 풀 수 없습니다." }, 
    { "Error_1004", "파일을 열 수 없습니다." }, 
    { "Error_1005", "디렉토리에 압축을 풀 수 없습니다." }, 
    { "Error_1006", "전송중 손상되었습니다." }, 
    { "Error_1007", "파일을 열 수 없어 Zip 파일을 작성할 수 없습니다. " }, 
    { "Error_1008", " Zip 오류로 인해 Zip 파일을 작성할 수 없습니다. " }, 
    { "Error_1009", " IO 오류로 인해 Zip 파일을 작성할 수 없습니다." }, 
    { "Error_1010", " IO 오류로 인해 닫을 수 없습니다." }, 
    { "Error_1011", "sanity 검사에 실패했기 때문에 Cascading 속성을 추출할 수 없습니다." }, 
    { "Error_1012", "네트워크에 쓸 수 없습니다. 연결이 끊겼거나 닫혔습니다." }, 
    { "Error_1013", "네트워크에서 읽을 수 없습니다. 연결이 끊겼거나 닫혔습니다." }, 
    { "Error_1014", "예상치 않은 데이터 읽기입니다." }, 
    { "Error_1015", "발신인의 연결 요청을 승인할 수 없습니다." }, 
    { "Error_1016", "예상치 않은 패킷 읽기입니다. 연결이 끊겼거나 닫혔습니다." }, 
    { "Error_1017", " EntPushDir에서 DbDir로 복사할 수 없습니다.  " }, 
    { "Error_1018", " EntPushDir에서 삭제할 수 없습니다. " },   
    { "Error_1019", "파일을 계단식으로 배열하는 중 오류가 발생했습니다." }, 
    { "Error_1020", " 호스트를 인식할 수 없습니다." }, 
    { "Error_1021", "소켓 작성중 I/O 오류가 발생했습니다." }, 
    { "Error_1022", "버퍼를 닫는 중 I/O 오류가 발생했습니다." }, 
    { "Error_1023", "대기중 오류로 프로그램이 중단되었습니다." }, 
    { "Error_1024", "디렉토리가 없습니다." } };

  /**
   * Resolves the SenderReceiverBundle base name against the JVM's default locale, so this Korean
   * class answers only when that locale is Korean. getBundle throws MissingResourceException if no
   * matching bundle exists, and getString does the same for an absent key.
   */
  public static void main(String[] args)
  {
    ResourceBundle resource1 = ResourceBundle
      .getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");

    // Prints the text for Error_1001 as a quick check that the lookup works end to end.
    System.out.println(resource1.getString("Error_1001"));
  }
}
