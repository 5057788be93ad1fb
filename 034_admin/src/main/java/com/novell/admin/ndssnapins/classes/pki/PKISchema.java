/*
 * Holds the string names shared by the PKI snap-ins, both attribute names and object-class names.
 * PKIRegistrator uses several of them as object classes for its scopes (User, NCP Server, Key
 * Material, Certificate Authority, the Trusted Root types and the SD key types). Most PKI names
 * carry the "NDSPKI:" prefix; a few do not.
 */
package com.novell.admin.ndssnapins.classes.pki;

/**
 * static declaration of attributes used in the security and PKI classes
 */
public class PKISchema {
    /**
     * Same string as SECURITY_OBJECT below, so the two constants can be used interchangeably.
     */
    public static final String SAS_SECURITY_CONTAINER     = "SAS:Security";
    public static final String SAS_SECURITY_CONTAINER_DN  = "SAS:Security DN";
    public static final String COMMON_NAME                = "CN";
    public static final String USER_OBJECT                = "User";
    public static final String HOST_SERVER		  = "Host Server";
    public static final String NCP_SERVER		  = "NCP Server";

    /**
     * Names prefixed "NDSPKI:" belong to the PKI set and are compared as whole strings, so the
     * prefix must stay part of the value.
     */
    public static final String SUBJECT_NAME 	    	  = "NDSPKI:Subject Name";
    public static final String EFFECTIVE_DATE        	  = "NDSPKI:Not Before";
    public static final String EXPIRATION_DATE        	  = "NDSPKI:Not After";
    public static final String PUBLIC_KEY_CERTIFICATE     = "NDSPKI:Public Key Certificate";
    public static final String PUBLIC_KEY                 = "NDSPKI:Public Key";
    public static final String PRIVATE_KEY                = "NDSPKI:Private Key";
    public static final String PARENT_CA      = "NDSPKI:Parent CA";
    public static final String PARENT_CA_DN   = "NDSPKI:Parent CA DN";
    public static final String CERT_CHAIN               = "NDSPKI:Certificate Chain";
    public static final String GIVEN_NAME               = "NDSPKI:Given Name";
    public static final String KEY_FILE               	= "NDSPKI:Key File";

    /*
     * Trusted Root Certificate attributes
     */
    public static final String TRUSTED_ROOT_CONTAINER = "NDSPKI:Trusted Root";
    /**
     * Used by PKIRegistrator both for the Trusted Root creator and for its property page.
     */
    public static final String TRUSTED_ROOT_OBJECT    = "NDSPKI:Trusted Root Object";
    public static final String TRUSTED_ROOT_CERTIFICATE = "NDSPKI:Trusted Root Certificate";

    /*
     * Tree CA Certificate attributes
     */
    public static final String ORGANIZATIONAL_CA    	= "NDSPKI:Certificate Authority";
    /**
     * Unlike its neighbours, this value has no "NDSPKI:" prefix.
     */
    public static final String CA_CERTIFICATE    	= "cACertificate";
    public static final String SECURITY_OBJECT    	= "SAS:Security";
    public static final String TREE_CA_DN 		= "NDSPKI:Tree CA DN";

    /*
     * Key Material constants
     */
    public static final String KEY_MATERIAL_OBJECT 	= "NDSPKI:Key Material";

    /*
     * User Certificate constants
     */
    public static final String USER_CERTIFICATE 	= "userCertificate";
    /**
     * Carries the "NDSPKI:" prefix, while USER_CERTIFICATE above does not.
     */
    public static final String USER_CERTIFICATE_INFO 	= "NDSPKI:userCertificateInfo";

    /*
     * SD Key constants
     */
    public static final String SD_KEY_ACCESS_PARTITION  = "NDSPKI:SD Key Access Partition";
    /**
     * Both SD key names are registered as object classes that get only UnsupportedCreatorSnapin.
     */
    public static final String SD_KEY_LIST              = "NDSPKI:SD Key List";
}
