/*
 * Holds every value the certificate-creation wizard collects, as plain mutable fields that the
 * wizard pages set and the creation step reads back through matching getters and setters. The
 * setters do no validation or cross-checking, so any range or consistency rule has to be kept by
 * the callers. The constructor resets a subset of fields, and dump prints most of them to standard
 * output for tracing. The int constants at the end form a contiguous id range with a separate
 * count.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Purpose:  This is the data entry model for the create certificate wizard task.
 * Description:
 *
 * This is the glue to link the various wizard pages with the MDS backend.
 *
 * */

public class CertDataModel {

    /**
     * The DN and name strings start as empty strings rather than null, so dump and callers see ""
     * until a page sets them; a setter given null stores null, and dump then prints the word null.
     */
    private String targetServerDN = "";
    private String signingCADN = "";
    private String keyGenServerDN = "";
    private String signingServerDN = "";
    private boolean signByExternalCA = false;
    private boolean useNovellRoot = false;
    private boolean subjectNameCustom = false;  /*If True then the Subject Name will be a single string, and not a vector of name elements*/

    /**
     * Stays null until setDNameVector is called; dump treats element 0 as an Object[], so any
     * element stored here must be an array or that cast throws ClassCastException.
     */
    private Vector dnameVector = null;

    private String certName = "";
    /**
     * Initial key settings: key type 1, 512-bit key size and 512 for each maximum size; nothing
     * ties keySize to the three maximums, so keeping keySize within them is up to the caller.
     */
    private int keyType = 1;
    private int keySize = 512;
    private int maxSigningKeySize = 512;
    private int maxKeyEncryptKeySize = 512;
    private int maxDataEncryptKeySize = 512;
    /**
     * The only vector created eagerly; getCertExtensions returns this same instance, so callers
     * that add to the returned vector change the model directly.
     */
    private Vector certExtensions = new Vector();
    /**
     * Has no initializer, so it is 0 until setKeyUsageType is called.
     */
    private int keyUsageType; // set to the object usage type
    private short keyUsage = 0;

    /**
     * Default signing algorithm code is 2, used until setSignAlgorithm changes it.
     */
    private int signAlgorithm = 2;
    private int dateFlags = 0;
    private long caValidFrom = 0; // Minimum certificate validity date in secs since 1970
    private long certValidFrom = 0; // Use this as a default for CA, adjustable for certs
    private long caValidTo = 0; // Maximum certificate validity date in secs since 1970
    private long certValidTo = 0; // use this as default for CA, adjustable for certs

    /**
     * Plain DN string used as the subject when no name-element vector is supplied; dump prints it
     * first.
     */
    private String subjectDN = "";
    private String alternateName = "";
    private Vector nicknameVector = null;
    private int pathLength = 0;
    private String subordinateDN = ""; /*Used for subordinate certs, this is the subordinates DN*/
    private int user = 0;/*Certificate for specific user?*/
    private String signingCA; /*Certificate will be signed by this CA*/
    private int numCATypes = 0; /*number of combo boxes in CA cert creation*/
    private Vector certObjectVector = null;
    private int numCerts = 0;

    private boolean treeCAisSigningCA = false; /*Is the Tree CA the signing CA?*/


    /* Basic user settings*/
    private int creationType = 0; //0 = standard, otherwise custom.
    private String treeName = "";
    private String coUserDN = "";
    private String coTreeCADN = "";
    private String treeCADN = "";
    private String treeCAName = "";
    private String organization = "";
    private String countryCode = "";

    /* Export settings*/
    private boolean privatekeyExportable = false ;
    private boolean exportPrivateKey = false ;
    private int fileFormat      = 0;
    private String filename     = "";
    private boolean includeAllCerts = false;
    private String password     = "";

    /**
     * -1 is the unset value; the constructor assigns it again.
     */
    private int creationID      = -1;
    private String context = "";
    private Shell shell = null;
    private NSObject nsObj = null;
    private String nickname = "";


    /**
     * Prints the model as labelled lines on System.out; validity fields are shown as local
     * date-times and creationType as Standard or Custom.
     */
    public void dump(){
    Object dnObject[] = new Object[1];
        if(dnameVector!=null) {
            if(dnameVector.size()>0) dnObject = (Object[])dnameVector.elementAt(0);
        }

    // Uses the default locale and time zone, so the same stored seconds print differently on
    // differently configured machines.
    DateFormat df = DateFormat.getDateTimeInstance();

        System.out.println("");
        System.out.println("");
        System.out.println ("Certificate Data Model dump...");

        System.out.println("Subject DN:             "+subjectDN);
        // Printed only when the tree CA is marked as the signer; otherwise no TreeCA line appears
        // at all.
        if(treeCAisSigningCA) System.out.println("TreeCA:             "+treeCADN+" is the signing CA");
        System.out.println("signingCADN:            "+signingCADN);
        System.out.println("TargetServerDN:\t\t    "+targetServerDN);
        System.out.println("SubordinateDN:          "+subordinateDN);
        if(signByExternalCA) System.out.println("Sign Externally:    true"); else System.out.println("Sign Externally:    false");
        if(useNovellRoot) System.out.println("Use Novell Root:    true"); else System.out.println("Use Novell Root:    false");

        System.out.println("Certificate Name:       "+certName);
        System.out.println("KeyType:                "+keyType);
        System.out.println("KeySize:                "+keySize);
        System.out.println("Max Signing Key Size    "+maxSigningKeySize);
        System.out.println("Max Key Ecrypt Key Size "+maxKeyEncryptKeySize);
        System.out.println("Max Data Encrypt KeySize"+maxDataEncryptKeySize);
        System.out.println("KeyUsage:               "+keyUsage);
        System.out.println("SigningAlgorithm:       "+signAlgorithm);
        System.out.println("DateFlags:              "+dateFlags);


        // The stored values are seconds since 1970 while Date takes milliseconds, hence the
        // multiply by 1000; for example 86400 becomes 86,400,000 ms, one day after the epoch, and
        // an unset 0 prints the 1970 epoch itself.
        System.out.println("MinValidFrom:           "+df.format(new Date(caValidFrom*1000)));
        System.out.println("ValidFrom:              "+df.format(new Date(certValidFrom*1000)));
        System.out.println("MaxValidTo:             "+df.format(new Date(caValidTo*1000)));
        System.out.println("ValidTo:                "+df.format(new Date(certValidTo*1000)));

        System.out.println("");
        // Only 0 counts as standard; any other creationType value, including negatives, prints as
        // Custom.
        if(creationType==0) System.out.println("CreationType:       Standard");
            else System.out.println("CreationType:       Custom");

        System.out.println("Tree Name:          "+treeName);
        System.out.println("CO User Name:       "+coUserDN);
        System.out.println("CO Tree CA DN:      "+coTreeCADN);
        System.out.println("Tree CA DN:         "+treeCADN);
        System.out.println("Tree CA Name:       "+treeCAName);
        // These three lines go through the getters, but the getters return the fields unchanged,
        // so the output matches reading the fields directly.
        System.out.println("Organization:       "+getOrganization());
        System.out.println("Country code        "+getCountryCode());
        System.out.println("filename            "+getFilename());

    }


    /**
     * Re-assigns values after the field initializers have run; most match those initializers, but
     * privatekeyExportable ends up true, not false, and fields not listed here keep their declared
     * defaults.
     */
    public CertDataModel(){

             nicknameVector = null;
         shell = null;

         pathLength = 0;
         subordinateDN = "";
         user = 0;

         numCATypes = 0;
         certObjectVector = null;
         numCerts = 0;

         treeCAisSigningCA = false;

         // Overrides the false initializer, so a new model starts with the private key marked
         // exportable while exportPrivateKey stays false.
         privatekeyExportable = true;
         exportPrivateKey = false  ;
         fileFormat = 0;
         filename = "";
         includeAllCerts = false;
         password = "";

         creationID = -1;
         context = "";

         nsObj = null;

         nickname = "";
    }

    /**
     * Getters return fields as they are, so Vector, Shell and NSObject results are the model's own
     * references and changes made through them show up in the model.
     */
    public String getAlternateName() {return alternateName; }
    public long getCAValidFrom() {return caValidFrom ; }
    public long getCAValidTo() {return caValidTo ; }
    public String getCOTreeCADN() {return coTreeCADN ; }
    public String getCOUserDN() {return coUserDN ; }
    /**
     * Same list instance as the field, never a copy.
     */
    public Vector getCertExtensions() {return certExtensions ; }
    public String getCertName() {return certName ; }
    public Vector getCertObjectVector() {return certObjectVector ; }
    public long getCertValidFrom() {return certValidFrom ; }
    public long getCertValidTo() {return certValidTo ; }
    public String getContext() {return context ; }
    public String getCountryCode() {return countryCode ; }
    public int getCreationID() {return creationID ; }
    public int getCreationType() {return this.creationType ; }
    /**
     * Returns null until setDNameVector has been called.
     */
    public Vector getDNameVector() {return dnameVector ; }
    public int getDateFlags() {return dateFlags ; }
    public boolean getExportPrivateKey() {return exportPrivateKey ; }
    public int getFileFormat() {return fileFormat ; }
    public String getFilename() {return filename ; }
    public boolean getIncludeAllCerts() {return includeAllCerts ; }
    public String getKeyGenServerDN() {return keyGenServerDN ; }
    public int getKeySize() {return keySize ; }
    public int getKeyType() {return this.keyType ; }
    public short getKeyUsage() {return keyUsage ; }
    public int getKeyUsageType() {return keyUsageType ; }
    public int getMaxDataEncryptKeySize() {return maxDataEncryptKeySize ; }
    public int getMaxKeyEncryptKeySize() {return maxKeyEncryptKeySize ; }
    public int getMaxSigningKeySize() {return maxSigningKeySize ; }
    public NSObject getNSObject() {return nsObj ; }
    public String getNickname() {return nickname ; }
    public Vector getNicknameVector() {return this.nicknameVector ; }
    public int getNumCATypes() {return numCATypes ; }
    public int getNumCerts() {return numCerts ; }
    public String getOrganization() {return organization ; }
    public String getPassword() {return password ; }
    public int getPathLength() {return pathLength ; }
    public boolean getPrivatekeyExportable() {return privatekeyExportable ; }
    public Shell getShell() {return shell ; }
    public int getSignAlgorithm() {return signAlgorithm ; }
    public boolean getSignByExternalCA() {return this.signByExternalCA ; }
    public String getSigningCADN() {return signingCADN ; }
    public String getSigningServerDN() {return signingServerDN ; }
    public String getSubjectDN() {return subjectDN ; }
    public boolean getSubjectNameCustom() {return this.subjectNameCustom ; }
    public String getSubordinateDN() {return subordinateDN ; }
    public String getTargetServerDN() {return targetServerDN ; }
    public String getTreeCADN() {return treeCADN ; }
    public boolean getTreeCAIsSigningCA() {return treeCAisSigningCA ; }
    public String getTreeCAName() {return treeCAName ; }
    public String getTreeName() {return treeName ; }
    public boolean getUseNovellRoot() {return useNovellRoot;}


    public int getUser() {return user ; }
    /**
     * Setters store the argument directly, keeping no copy and making no check, so a caller that
     * changes a passed Vector after the call also changes the model.
     */
    public void setAlternateName(String value) { alternateName =  value ;    }
    public void setCAValidFrom(long value) {  caValidFrom =  value ; }
    public void setCAValidTo(long value) {  caValidTo =  value ; }
    public void setCOTreeCADN(String value) {  coTreeCADN =  value ; }
    public void setCOUserDN(String value) {  coUserDN =  value ; }
    public void setCertName(String value) {  certName =  value ; }
    public void setCertObjectVector(Vector value) {  certObjectVector =  value ; }
    public void setCertValidFrom(long value) {  certValidFrom =  value ; }
    public void setCertValidTo(long value) {  certValidTo =  value ; }
    public void setContext(String value) {  context =  value ; }
    public void setCountryCode(String value) {  countryCode =  value ; }
    public void setCreationID(int value) {  creationID =  value ; }
    public void setCreationType(int value) {  this.creationType =  value ; }
    /**
     * The vector is kept by reference; elements must be Object[] for dump to read element 0.
     */
    public void setDNameVector(Vector value) {  dnameVector =  value ; }
    public void setDateFlags(int value) {  dateFlags =  value ; }
    public void setExportPrivateKey(boolean value) {  exportPrivateKey =  value ; }
    public void setFileFormat(int value) {  fileFormat =  value ; }
    public void setFilename(String value) {  filename =  value ; }
    public void setIncludeAllCerts(boolean value) {  includeAllCerts =  value ; }
    public void setKeyGenServerDN(String value) {  keyGenServerDN =  value ; }
    public void setKeySize(int value) {  keySize =  value ; }
    public void setKeyType(int value)     { this.keyType = value; }
    public void setKeyUsage(short value) {  keyUsage =  value ; }
    public void setKeyUsageType(int value) {  keyUsageType =  value ; }
    public void setMaxDataEncryptKeySize(int value) {  maxDataEncryptKeySize =  value ; }
    public void setMaxKeyEncryptKeySize(int value) {  maxKeyEncryptKeySize =  value ; }
    public void setMaxSigningKeySize(int value) {  maxSigningKeySize =  value ; }
    public void setNSObject(NSObject value) {  nsObj =  value ; }
    public void setNickname(String value) {  nickname =  value ; }
    public void setNicknameVector(Vector value) {  this.nicknameVector =  value ; }
    public void setNumCATypes(int value) {  numCATypes =  value ; }
    public void setNumCerts(int value) {  numCerts =  value ; }
    public void setOrganization(String value) {  organization =  value ; }
    public void setPassword(String value) {  password =  value ; }
    public void setPathLength(int value) {  pathLength =  value ; }
    public void setPrivatekeyExportable(boolean value) {  privatekeyExportable =  value ; }
    public void setShell(Shell value) {  shell =  value ; }
    public void setSignAlgorithm(int value) {  signAlgorithm =  value ; }
    /**
     * Only stores the flag; nothing here clears the tree-CA or signing-CA settings when it
     * changes.
     */
    public void setSignByExternalCA( boolean yesno ) {
        signByExternalCA = yesno;
    }
    public void setSigningCADN(String value) {  signingCADN =  value ; }
    public void setSigningServerDN(String value) {  signingServerDN =  value ; }
    public void setSubjectDN(String value) {  subjectDN =  value ; }
    public void setSubjectNameCustom(boolean yesno) {  this.subjectNameCustom = yesno;    }
    public void setSubordinateDN(String value) {  subordinateDN =  value ; }
    public void setTargetServerDN(String value) {  targetServerDN =  value ; }
    public void setTreeCADN(String value) {  treeCADN =  value ; }
    /**
     * Controls whether dump prints the TreeCA line.
     */
    public void setTreeCAIsSigningCA(boolean value) {  treeCAisSigningCA = value;  }
    public void setTreeCAName(String value) {  treeCAName =  value ; }
    public void setTreeName(String value) {  treeName =  value ; }
    public void setUseNovellRoot(boolean yesno)  { useNovellRoot = yesno;  }

    public void setUser(int value) {  user =  value ; }




    /**
     * Ids run contiguously from 0 to 5, and NUMBER_DN_IDS is their count, 6, which makes it usable
     * as an array length indexed by these ids; adding an id means raising the count too.
     */
    public static final int USERID_ID  = 0;
    public static final int STATUS_ID  = 1;
    public static final int USERDN_ID  = 2;
    public static final int EMAIL_ID   = 3;
    public static final int SUBJDN_ID  = 4;
    public static final int ERROR_ID   = 5;
    /**
     * Equals the highest id plus one.
     */
    public static final int NUMBER_DN_IDS = 6;
}
