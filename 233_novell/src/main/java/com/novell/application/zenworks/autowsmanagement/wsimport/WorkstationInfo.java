/*
 * Parses a workstation cookie into fields and keeps them for later reads. parseCookie walks the
 * string left to right with a moving begin index. The version ends at the first colon, the next
 * eleven values each end at a comma, and whatever follows the last of those commas is read as the
 * integer login count. Each value passes through its setter, so the user name and MAC address are
 * normalized on the way in, and each is logged at level 3. The workstation name and context are
 * not part of the cookie and come only from their own setters.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;

/*
 * Keeps information about the workstation extracted from the inhome cookie.
 */
public class WorkstationInfo{

  private String version;
  private String userName;
  private String ipAddress;
  private String ipxAddress;
  private String nameDNS;
  private String nameComputer;
  private String nameServer;
  private String nameOS;
  private String nameCPU;
  private String macAddress;
  private String userContext;
  private String treeName;
  private int loginCount;

  /**
   * parseCookie never fills these two fields, so they stay null until setWsName and setWsContext
   * are called.
   */
  private String wsName;
  private String wsContext;

  /**
   * Parsing runs in the constructor, so a cookie that does not match the expected layout makes
   * construction fail with the parse exception.
   */
  public WorkstationInfo(String cookie) throws Exception {
    parseCookie(cookie);
  }

  public void parseCookie(String cookie) throws Exception {
    // The cookie order is fixed, and ipx comes before ip, so reordering the blocks below would
    // store values under the wrong fields. For "v1:bob,..." endIndex is 2, which gives version
    // "v1" and a next beginIndex of 3.
    int beginIndex = 0, endIndex = cookie.indexOf(':');

    // With no colon, endIndex is -1 and this substring throws StringIndexOutOfBoundsException;
    // each later block fails the same way when its comma is missing.
    setVersion(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("VERSION")+version,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setUserName(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("USER_NAME")+userName,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setIpxAddress(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("IPX_ADDRESS")+ipxAddress,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setIpAddress(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("IP_ADDRESS")+ipAddress,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setNameDNS(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("DNS_NAME")+nameDNS,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setNameComputer(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("COMPUTER_NAME")+nameComputer,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setNameServer(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("SERVER_NAME")+nameServer,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setNameOS(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("OS")+nameOS,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setNameCPU(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("CPU")+nameCPU,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setMacAddress(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("MAC_ADDRESS")+macAddress,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setTreeName(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("TREE")+treeName,3);

    beginIndex = endIndex + 1;
    endIndex = cookie.indexOf(',',beginIndex);
    setUserContext(cookie.substring(beginIndex,endIndex));
    EventLog.log(AutoWSRes.getString("USER_CONTEXT")+userContext,3);

    // The login count is everything after the eleventh comma. It must be a plain decimal integer,
    // so a trailing comma or an extra field lands here and makes parseInt throw
    // NumberFormatException.
    String loginCountStr = cookie.substring(endIndex+1,cookie.length());
    setLoginCount(Integer.parseInt(loginCountStr));
    EventLog.log(AutoWSRes.getString("LOGIN_COUNT")+loginCount,3);

  }

  public void setVersion(String version) {
    this.version = version;
  }

/* replaces the characters + . = in the user name with underscores
 */
  public void setUserName(String userName) {
    // Each of the three characters is replaced in place in a copy, so "j.doe+x=1" becomes
    // "j_doe_x_1"; all other characters are kept.
    StringBuffer sb = new StringBuffer(userName);
    for (int i = 0; i < sb.length(); i++) {
        switch (sb.charAt(i)) {
            case '+':
            case '.':
            case '=':
               sb.setCharAt(i,'_');
               break;
        }
    }
    this.userName = new String(sb);
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public void setIpxAddress(String ipxAddress) {
    this.ipxAddress = ipxAddress;
  }

  public void setNameDNS(String nameDNS) {
    this.nameDNS = nameDNS;
  }

  public void setNameComputer(String nameComputer) {
    this.nameComputer = nameComputer;
  }

  public void setNameServer(String nameServer) {
    this.nameServer = nameServer;
  }

  public void setNameOS(String nameOS) {
    this.nameOS = nameOS;
  }

  public void setNameCPU(String nameCPU) {
    this.nameCPU = nameCPU;
  }

  public void setMacAddress(String macAddress) {
    // Colons are stripped only when the nocolons system property is set to any value, turning
    // "00:11:22" into "001122"; otherwise the value is stored unchanged.
    if (System.getProperty("nocolons") != null) {
      String newMacAddress="";
      for (int i=0; i<macAddress.length();i++) {
        if (macAddress.charAt(i) != ':')
        newMacAddress += macAddress.charAt(i);
      }
      macAddress = newMacAddress;
    }
    this.macAddress = macAddress;
  }

  public void setUserContext(String userContext) {
    this.userContext = userContext;
  }

  public void setTreeName(String treeName) {
    this.treeName = treeName;
  }

  public void setLoginCount(int loginCount) {
    this.loginCount = loginCount;
  }

  public void setWsName(String wsName) {
    this.wsName = wsName;
  }

  public void setWsContext(String wsContext) {
    this.wsContext = wsContext;
  }

  public String getVersion() {
    return version;
  }

  public String getUserName() {
    return userName;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public String getIpxAddress() {
    return ipxAddress;
  }

  public String getNameDNS() {
    return nameDNS;
  }

  public String getNameComputer() {
    return nameComputer;
  }

  public String getNameServer() {
    return nameServer;
  }

  public String getNameOS() {
    return nameOS;
  }

  public String getNameCPU() {
    return nameCPU;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public String getUserContext() {
    return userContext;
  }

  public int getLoginCount() {
    return loginCount;
  }

  public String getWsName() {
    return wsName;
  }

  public String getWsContext() {
    return wsContext;
  }

  public String getTreeName() {
    return treeName;
  }
}
