/*
 * Defines string keys named after the directory tree, the inventory server, service and policy
 * DNs, and the working directories, plus two int codes for server platforms. Each key's value is a
 * short camel case form of its constant name.
 */
package com.novell.zenworks.desktop.inventory.common;

public interface ZENWorksInventoryConstants
{
	public static final String NDS_TREE = "NDSTree";
	public static final String INVENTORY_SERVER_DN = "InventoryServerDN";
	public static final String INVENTORY_SERVER_NAME = "InventoryServerName";
	public static final String INVENTORY_SERVICE_DN = "InventoryServiceDN";
	public static final String SERVER_TYPE = "ServerType";
	public static final String ROLL_UP_POLICY_DN = "RollUpPolicyDN";
	public static final String DATABASE_LOCATION_POLICY_DN = "DatabaseLocationPolicyDN";
	
	public static final String INV_SERVICE_OBJECT = "InvServiceObj";
	public static final String DB_OBJECT = "DbObj";
	public static final String CASCADE_INIT_TIME="CascadeInitTime";
	public static final String SUBSCRIBER_NET_ADDR_OBJECT="SubscriberNetAddrObj";
	public static final String SCAN_DIR="ScanDir";
	public static final String DB_DIR="DbDir";
	public static final String ENT_MERGE_DIR="EntMergeDir";	
	public static final String ENT_PUSH_DIR="EntPushDir";
	
	/**
	 * NETWARE is 1 and NT is 2, so a code of zero matches neither.
	 */
	public static final int NETWARE=1;
	public static final int NT=2;
}
