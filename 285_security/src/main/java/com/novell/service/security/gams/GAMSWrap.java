/*
 * Declares integer code constants and static native entry points taking tree, server, volume,
 * partition, label, range, HRL and domain policy arguments. Every method is native and returns an
 * int, so a call fails with UnsatisfiedLinkError unless the JVM has loaded a library implementing
 * it. Java passes int and String arguments by value, so the array parameters are the only way
 * these methods can hand data beyond the int result back to the caller. The constant groups name
 * codes for modes, label and range types, HRL kinds and HRLDefinition flags.
 */
package com.novell.service.security.gams;

public class GAMSWrap
{

    /* Definition of Modes */
    public static final int NWMA_NONE    = 0x0000;
    public static final int NWMA_R       = 0x0001;
    public static final int NWMA_W       = 0x0002;
    /**
     * The bitwise OR of the read and write values: 0x0001 | 0x0002 = 0x0003.
     */
    public static final int NWMA_RW      = 0x0003;

    /* Label types */
    public static final int NWMA_LABEL_TYPE_UNKNOWN = -1;
    public static final int NWMA_LABEL_TYPE_IDL     = 0;
    public static final int NWMA_LABEL_TYPE_V1      = 1;

    /* Range types */
    public static final int NWMA_RNG_UNKNOWN      = -1;
    public static final int NWMA_RNG_SINGLE_LEVEL = 0;
    public static final int NWMA_RNG_TRUST_RANGE  = 1;

    /*  Definitions of HRLs */
    public static final int NWMA_FULL_LABEL_HRL      = 0;
    /**
     * The six HRL codes run from 0 to 5 with no gaps.
     */
    public static final int NWMA_CLEARANCE_HRL       = 1;
    public static final int NWMA_SECRECY_CAT_HRL     = 2;
    public static final int NWMA_INTEGRITY_CAT_HR    = 3;
    public static final int NWMA_SECRECY_LVL_HRL     = 4;
    public static final int NWMA_INTEGRITY_LVL_HR    = 5;

    /* Flag passed to HRLDefinition */
    public static final int NWMA_NEW_HRL_FLAG     = 0;
    public static final int NWMA_RENAME_HRL_FLAG  = 1;

    /**
     * -1 is also the value of NWMA_LABEL_TYPE_UNKNOWN and NWMA_RNG_UNKNOWN, so the number alone
     * does not tell which kind of code is held.
     */
    public static final int NWMA_NO_MORE_ITERATIONS = -1;

    /**
     * The four lookups all take a tree name first and differ only in the second name.
     * GetServerConnection and GetServerConnectionByServer have identical argument types.
     */
    public native static int GetServerConnection(String treeName, String serverName);

    public native static int GetServerConnectionByVolume(String treeName, String volumeName);

    public native static int GetServerConnectionByPartition(String treeName, String partitionName);

    public native static int GetServerConnectionByServer(String treeName, String serverName);

    public native static int Setup(String treeName);

    public native static int InitializeSecurityPolicy(String policyName, String connectionString);

    public native static int SetVolumeLabel(int conn, String label);

    /**
     * SetVolumeLabel takes the connection as an int, but here both connection and label are
     * arrays.
     */
    public native static int GetVolumeLabel(int conn[], String label[]);

    public native static int SetPartitionLabel(String label, int type, String issuer, String subject);

    public native static int SetPartitionPropLabel(String label, int type, String issuer, String subject);

    public native static int DeletePartitionPropLabel(String label);

    /**
     * The label goes in as a String, while type, issuer and subject are arrays matching the scalar
     * arguments of SetPartitionPropLabel.
     */
    public native static int GetPartitionPropLabel( String label, int type[], String issuer[], String subject[]);

    public native static int GetPartitionLabel( String label, int type[], String issuer[], String subject[]);

    public native static int GetConnectionRange( int conn, String lowWIRM[], String highWIRM[]);

    /**
     * Overloaded: one form takes the range as a single string, the other as a type plus low and
     * high bounds. SetDefaultRange and DeleteAuthRange split the same way.
     */
    public native static int SetAuthRange( String label, String range);

    public native static int SetAuthRange(String issuer, int type, String low, String high);

    public native static int SetDefaultRange(String conn, String range);

    public native static int SetDefaultRange(String label, int type, String low, String high);

    public native static int DeleteAuthRange(String issuer, String name);

    public native static int DeleteAuthRange(String issuer, int type, String low, String high);

    public native static int ResetAuthRanges(String issuer);

    /**
     * Takes type, low and high as arrays, the same three values the four-argument SetDefaultRange
     * accepts as scalars.
     */
    public native static int GetDefaultRange(String range, int type[], String low[], String high[]);

    /**
     * iterationHandle is an array here but a plain int in ScanHRLs, so only this scan can pass a
     * changed handle back through its argument.
     */
    public native static int ScanAuthRange( String label, int iterationHandle[],  int type[], String low[], String high[]);

    public native static int ScanHRLs( int iterationHandle, int type[], String name[]);

    public native static int HRLDefinition( int hrlType, String hrlName, int flagAction, int label[], int numTokens[], String value[]);

    public native static int HRLCompare( int hrlType, String label, int action, String hrlName);

    public native static int DefineHRL( String label, int type, int action, String value, String valueName);

    public native static int DeleteHRL(String label, int type, int action, String value);

    /**
     * The 24 arguments are matched to the native side by position alone. Many neighbouring ones
     * share int or String types, so a swapped pair still compiles.
     */
    public native static int SetDomainPolicy(String domainName, int connection, int policyId, int policyType, int serviceByCPrivilege, int serviceByDPrivilege, 
                                             int sameLabelPacket, int option1, int option2, String name1, String name2, int service, String name3, String name4, int limited, 
                                             String hrlName1, String hrlName2, int hrlType1, String containerName1, String containerName2,
                                             String flagName, String flagDescription, String value1, String value2);

    /**
     * Mirrors SetDomainPolicy argument for argument, with every value after domainName turned into
     * an array of the same element type.
     */
    public native static int GetDomainPolicy(String domainName, int connection[], int policyId[], int policyType[], int serviceByCPrivilege[], int serviceByDPrivilege[], 
                                             int sameLabelPacket[], int option1[], int option2[], String name1[], String name2[], int service[], String name3[], String name4[], int limited[], 
                                             String hrlName1[], String hrlName2[], int hrlType1[], String containerName1[], String containerName2[],
                                             String flagName[], String flagDescription[], String value1[], String value2[]);
}
