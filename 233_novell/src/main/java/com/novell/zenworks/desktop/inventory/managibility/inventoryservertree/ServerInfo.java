/*
 * Holds one server node of the inventory server tree: its role, its linked database and its parent
 * server. It also keeps a class-wide table that maps role numbers to icons. Setting the role picks
 * the node's image from that table, so initRoleMap must run once before any setRole call, because
 * the table stays null until then.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;

import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 *  This class hold the information related to Servers
 *
 *
 */
class ServerInfo extends Info implements InventoryServiceTypes {
  /**  role of the server */
  private int role = -1;
  /**  database linked to the server */
  private DatabaseInfo database = null;
  /** Hashtable which holds the role-icon mapping information*/
  public static Hashtable mapping;

  /**  parent server of this server */
  private ServerInfo parentIdentity = null;

  public int getRole() {
    return role;
  }

  public DatabaseInfo getDatabase() {
    return database;
  }

  public ServerInfo getParentIdentity() {
    return parentIdentity;
  }

  public void setRole(int role) {
    this.role = role;
    // A role that has no entry in the table leaves image null. The default role -1 has its own
    // entry, the corrupted-role icon.
    this.image = (Image) mapping.get(new Integer(role));
  }

  public void setDatabase(DatabaseInfo db) {
    this.database = db;
  }

  public void setParentIdentity(ServerInfo server) {
    this.parentIdentity = server;
  }

  /**
   * Builds the table from localized role names in the server names bundle.
   * InvServiceInfo.getRoleForName turns each name into a role number, which is paired with the
   * getRes result for an image file. Calling it again replaces the whole table.
   */
  public static void initRoleMap(){
    ResourceBundle res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");

    mapping = new Hashtable();
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Root Server"))),  getRes("enterpriseServer.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Root Server with Workstations"))), getRes("standAloneInventory_EnterpriseServer.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Intermediate Server"))), getRes("stagingServer.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Intermediate Server with Database"))), getRes("stagingServerWithDB.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Intermediate Server with Database & Workstations"))), getRes("inventory_StagingServer.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Intermediate Server with Workstations"))), getRes("Invenservws32.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Leaf Server"))), getRes("localInventoryServerWithoutDB.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Leaf Server with Database"))), getRes("localInventoryServer.gif"));
    mapping.put(new Integer(InvServiceInfo.getRoleForName(res.getString("Standalone Server"))), getRes("standAloneInventoryServer.gif"));
    // This entry is put last, so if any name above also resolves to -1, this one wins.
    mapping.put(new Integer(-1), getRes("roleCorrupted.gif"));
  }
}
