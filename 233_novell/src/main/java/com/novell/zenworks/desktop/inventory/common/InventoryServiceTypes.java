/*
 * Role codes are built as bit sets from five flags, and the named roles are fixed OR-combinations
 * of them. The string constants are the English role names that InvServiceInfo matches ignoring
 * case.
 */
package com.novell.zenworks.desktop.inventory.common;

public interface InventoryServiceTypes 
{
    /**
     * The five flags use separate bits (16, 8, 1, 2 and 4), so any combination can be tested with
     * &.
     */
    public static final int DB_PRESENT      = 0x10;
    public static final int IS_STAND_ALONE  = 0x08;
    public static final int INVENTORY_SERVICE  = 0x01;
    public static final int STAGING_SERVICE    = 0x02;
    public static final int ENTERPRISE_SERVICE = 0x04;

    /**
     * The combined values are: ROOT_DB 20, ROOT_DB_WKS 29, INTERMEDIATE 2, INTERMEDIATE_DB 18,
     * INTERMEDIATE_DB_WKS 19, INTERMEDIATE_WKS 3, LEAF_WKS 1, LEAF_DB_WKS 17, STANDALONE 25.
     */
    public static final int ROOT_DB         = (ENTERPRISE_SERVICE | DB_PRESENT);
    public static final int ROOT_DB_WKS     = (ENTERPRISE_SERVICE | IS_STAND_ALONE | INVENTORY_SERVICE | DB_PRESENT);
    public static final int INTERMEDIATE    = (STAGING_SERVICE);
    public static final int INTERMEDIATE_DB = (STAGING_SERVICE | DB_PRESENT);
    public static final int INTERMEDIATE_DB_WKS = (STAGING_SERVICE | INVENTORY_SERVICE |DB_PRESENT);
    public static final int INTERMEDIATE_WKS = (STAGING_SERVICE | INVENTORY_SERVICE);
    public static final int LEAF_WKS        = (INVENTORY_SERVICE);
    public static final int LEAF_DB_WKS     = (INVENTORY_SERVICE | DB_PRESENT);
    public static final int STANDALONE      = (IS_STAND_ALONE | DB_PRESENT | INVENTORY_SERVICE);
    public static final String ROOT_DB_STRING = "Root Server";
    public static final String ROOT_DB_WKS_STRING = "Root Server with Workstations";
    public static final String INTERMEDIATE_STRING = "Intermediate Server";
    public static final String INTERMEDIATE_DB_STRING = "Intermediate Server with Database";
    public static final String INTERMEDIATE_DB_WKS_STRING = "Intermediate Server with Database & Workstations";
    public static final String INTERMEDIATE_WKS_STRING = "Intermediate Server with Workstations";
    public static final String LEAF_WKS_STRING = "Leaf Server";
    public static final String LEAF_DB_WKS_STRING = "Leaf Server with Database";
    public static final String STANDALONE_STRING = "Standalone Server";
}
