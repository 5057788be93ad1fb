/*
 * Wraps five native operations on login configuration and login secrets, which a static
 * initializer binds by loading the NmasWrap library, behind instance methods that check their
 * arguments first. Each instance method returns -1 without calling native code when a string
 * argument is null, when the type is not 4 or 16, or, for the two put operations, when data is
 * null or its length is zero. Otherwise it returns the native result unchanged. Every operation
 * has two overloads: one takes the tree name on each call, and the other uses the tree name held
 * by the instance, set through a constructor or SetTreeName.
 */
package com.novell.service.security.nmas;

public class NmasWrap{
  
    /**
     * SASDFM_E_ codes run from -1600 to -1611 with no gaps. Every constant in this class is at or
     * below -1600, so none of them collides with the -1 that the wrapper methods return for
     * rejected arguments.
     */
    public static final int SASDFM_E_REPLY_BUFFER_TOO_SMALL         = -1600;
    public static final int SASDFM_E_BAD_SERVER_VERB                = -1601;
    public static final int SASDFM_E_MISC                           = -1602;
    public static final int SASDFM_E_VERSION_MISMATCH               = -1603;
    public static final int SASDFM_E_INCOMPLETE_REQUEST_PARAM       = -1604;
    public static final int SASDFM_E_MEMORY                         = -1605;
    public static final int SASDFM_E_EXCEED_ASSUMED_MEMSIZE         = -1606;
    public static final int SASDFM_E_NCP_EXTENSION_REQUEST          = -1607;
    public static final int SASDFM_E_REGISTER_FOR_LOGOUT_EVENT      = -1608;
    public static final int SASDFM_E_CONNECTION_TABLE_EXCEEDED      = -1609;
    public static final int SASDFM_E_NOT_FOUND                      = -1610;
    public static final int SASDFM_E_UNABLE_TO_FIND_CLIENT_CONNREF  = -1611;
  
    /**
     * NMAS_E_ codes run from -1631 to -1659 with no gaps, so this class defines no value from
     * -1612 to -1630.
     */
    public static final int NMAS_E_FRAG_FAILURE                     = -1631;
    public static final int NMAS_E_BAD_REQUEST_SYNTAX               = -1632;
    public static final int NMAS_E_BUFFER_OVERFLOW                  = -1633;
    public static final int NMAS_E_SYSTEM_RESOURCES                 = -1634;
    public static final int NMAS_E_INSUFFICIENT_MEMORY              = -1635;
    public static final int NMAS_E_NOT_SUPPORTED                    = -1636;
    public static final int NMAS_E_BUFFER_UNDERFLOW                 = -1637;
    public static final int NMAS_E_NOT_FOUND                        = -1638;
    public static final int NMAS_E_INVALID_OPERATION                = -1639;
    public static final int NMAS_E_ASN1_DECODE                      = -1640;
    public static final int NMAS_E_ASN1_ENCODE                      = -1641;
    public static final int NMAS_E_LOGIN_FAILED                     = -1642;
    public static final int NMAS_E_INVALID_PARAMETER                = -1643;
    public static final int NMAS_E_TIMED_OUT_RECOVERABLE            = -1644;
    public static final int NMAS_E_TIMED_OUT_NOT_RECOVERABLE        = -1645;
    public static final int NMAS_E_TIMED_OUT_UNKNOWN                = -1646;
    public static final int NMAS_E_AUTH_FAILURE                     = -1647;
    public static final int NMAS_E_INVALID_DN                       = -1648;
    public static final int NMAS_E_NO_RESOLVE_DN                    = -1649;
    public static final int NMAS_E_NO_RESOLVE_CONN                  = -1650;
    public static final int NMAS_E_NO_CRYPTO                        = -1651;
    public static final int NMAS_E_INVALID_VERSION                  = -1652;
    public static final int NMAS_E_SYNC_NEEDED                      = -1653;
    public static final int NMAS_E_PROTOCOL_STATE                   = -1654;
    public static final int NMAS_E_INVALID_HANDLE                   = -1655;
    public static final int NMAS_E_INVALID_METHOD                   = -1656;
    public static final int NMAS_E_DEVELOPMENT_VERSION              = -1657;
    public static final int NMAS_E_MISSING_KEY                      = -1658;
    public static final int NMAS_E_ACCESS_NOT_ALLOWED               = -1659;
    
    /**
     * This is the tree name used by the overloads that have no treeName parameter. The other
     * overloads declare a parameter with the same name, which shadows this field, so in those
     * methods the argument is checked and passed on, not this field.
     */
    private String treeName;
  
    static {
        // Runs once, when the class is initialized and before any native method can be called. If
        // the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
        // class is unusable. Reading one of the int constants above does not trigger this, because
        // compile-time constants are inlined at the point of use.
        System.loadLibrary( "NmasWrap" );
    }
  
    public static native int NMAS_PutLoginConfig( String treeName, 
                                                  String objectDN, 
                                                  int configType, 
                                                  int[] methodId, 
                                                  String key, 
                                                  int dataLength, 
                                                  byte[] data );
    /**
     * dataLength is an int array rather than an int, so the native side can write into its first
     * element and the caller can read that value afterwards. bufferLength and dataLength are
     * passed separately from data, and neither is compared with data.length.
     */
    public static native int NMAS_GetLoginConfig( String treeName, 
                                                  String objectDN, 
                                                  int configType, 
                                                  int[] methodId, 
                                                  String key, 
                                                  int bufferLength, 
                                                  int[] dataLength, 
                                                  byte[] data );
    public static native int NMAS_DeleteLoginConfig( String treeName, 
                                                     String objectDN,
                                                     int configType,  
                                                     int[] methodId, 
                                                     String key );
      
    public static native int NMAS_PutLoginSecret( String treeName, 
                                                  String objectDN, 
                                                  int secretType, 
                                                  int[] methodId, 
                                                  String key, 
                                                  int dataLength, 
                                                  byte[] data );
    public static native int NMAS_DeleteLoginSecret( String treeName, 
                                                     String objectDN,
                                                     int secretType, 
                                                     int[] methodId, 
                                                     String key );

    /**
     * With this constructor treeName stays null, so every stored-tree overload returns -1 until
     * SetTreeName supplies a name.
     */
    public NmasWrap() {
       treeName = null; 
    }   
      
    public NmasWrap( String treename ) {
       treeName = treename;
    }
      
    /**
     * The checks run in a fixed order, and the first one that fails returns -1: a null treeName,
     * objectDN or key, then a configType other than 4 or 16, then a zero dataLength or null data.
     * For example, configType 8 with valid strings returns -1 before data is looked at. methodId
     * is never checked, and the only rejected length is exactly zero.
     */
    public int PutLoginConfig( String treeName, 
                               String objectDN, 
                               int configType, 
                               int[] methodId, 
                               String key, 
                               int dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        // Only config types 4 and 16 are accepted
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        if ( dataLength == 0 || data == null) {
            return -1;
        }
      
        // This is reached only when every check has passed. The native status is returned as it
        // is, so a caller sees either the wrapper's own -1 or whatever the native call yields.
        return NmasWrap.NMAS_PutLoginConfig( treeName, objectDN, configType, methodId, key, dataLength, data );
    }
      
    /**
     * Unlike the put overload, this method does not check bufferLength, dataLength or data, so
     * null arrays or a zero buffer length reach the native call unchanged.
     */
    public int GetLoginConfig( String treeName, 
                               String objectDN, 
                               int configType, 
                               int[] methodId, 
                               String key, 
                               int bufferLength, 
                               int[] dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_GetLoginConfig( treeName, objectDN, configType, methodId, key, bufferLength, dataLength, data );  
    }
   
    /**
     * Applies the same string and type checks as the put and get overloads, and takes no data to
     * validate.
     */
    public int DeleteLoginConfig( String treeName, 
                                  String objectDN, 
                                  int configType, 
                                  int[] methodId, 
                                  String key )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_DeleteLoginConfig( treeName, objectDN, configType, methodId, key );
    } 
      
    /**
     * Accepts the same two type values, 4 and 16, as the config methods, and rejects a zero length
     * or null data the same way before the native call.
     */
    public int PutLoginSecret( String treeName, 
                               String objectDN, 
                               int secretType, 
                               int[] methodId, 
                               String key, 
                               int dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( secretType != 4 &&
             secretType != 16 ) 
        {
            return -1;
        }
      
        if ( dataLength == 0 || data == null ) {
            return -1;
        }
        return NmasWrap.NMAS_PutLoginSecret( treeName, objectDN, secretType, methodId, key, dataLength, data );
    }
  
    public int DeleteLoginSecret( String treeName, 
                                  String objectDN,
                                  int secretType, 
                                  int[] methodId, 
                                  String key )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( secretType != 4 &&
             secretType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_DeleteLoginSecret( treeName, objectDN, secretType, methodId, key );
    }
  
    /**
     * Replaces the stored name used by the overloads without a treeName parameter; the overloads
     * that take a treeName argument ignore it. Passing null makes every stored-tree overload
     * return -1 again.
     */
    public void SetTreeName( String treename ) {
      treeName = treename;
    }
      
    /**
     * Runs the same checks and native call as the explicit-tree PutLoginConfig, but uses the
     * instance field instead of a treeName argument. The stored name is not cleared after the
     * call, so it applies to every later stored-tree call on this instance.
     */
    public int PutLoginConfig( String objectDN, 
                               int configType, 
                               int[] methodId, 
                               String key, 
                               int dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        if ( dataLength == 0 || data == null ) {
            return -1;
        }
        return NmasWrap.NMAS_PutLoginConfig( treeName, objectDN, configType, methodId, key, dataLength, data );
    }
      
    /**
     * As in the explicit-tree GetLoginConfig, only the strings and configType are checked, and the
     * buffer arguments pass through unchecked.
     */
    public int GetLoginConfig( String objectDN, 
                               int configType, 
                               int[] methodId, 
                               String key, 
                               int bufferLength, 
                               int[] dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_GetLoginConfig( treeName, objectDN, configType, methodId, key, bufferLength, dataLength, data );  
    }
   
    /**
     * Deletes using the stored tree name, after the same null and type checks as the other
     * stored-tree overloads.
     */
    public int DeleteLoginConfig( String objectDN, 
                                  int configType, 
                                  int[] methodId, 
                                  String key )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( configType != 4 &&
             configType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_DeleteLoginConfig( treeName, objectDN, configType, methodId, key );
    } 
      
    /**
     * Same as the explicit-tree PutLoginSecret except for where the tree name comes from: a null
     * stored name, a secretType other than 4 or 16, or empty data each return -1.
     */
    public int PutLoginSecret( String objectDN, 
                               int secretType, 
                               int[] methodId, 
                               String key, 
                               int dataLength, 
                               byte[] data )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( secretType != 4 &&
             secretType != 16 ) 
        {
            return -1;
        }
      
        if ( dataLength == 0 || data == null ) {
            return -1;
        }
      
        return NmasWrap.NMAS_PutLoginSecret( treeName, objectDN, secretType, methodId, key, dataLength, data );
    }
  
    /**
     * Runs the stored-tree delete for secrets, with the same string and type checks as the
     * explicit-tree form.
     */
    public int DeleteLoginSecret( String objectDN, 
                                  int secretType, 
                                  int[] methodId, 
                                  String key )
    {
        if ( treeName == null || objectDN == null || key == null ) {
            return -1;
        }
      
        if ( secretType != 4 &&
             secretType != 16 ) 
        {
            return -1;
        }
      
        return NmasWrap.NMAS_DeleteLoginSecret( treeName, objectDN, secretType, methodId, key );
    }
}
