package com.novell.emframe.fw.ldap;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.AuditLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

public class JndiLdapUtil {

    public static final String LDAP_SERVER_EDIR_SEMANTICS_OID =       
        "2.16.840.1.113719.1.513.4.5";

    //TODO: add to properties config
    private static final String DEF_CLEARPORT = ":389";
    private static final String DEF_SSLPORT = ":636";
    private static final String KEYSTORE_SYSTEM = "system";
    private static final String KEYSTORE_IMANAGER = "imanager";
    
    //defaults to null and initializes lazily 
    private String[] ctxCreateKeystorePriorityArr = null;   
    
    /**
     * Creates an LDAP context for the given user and access domain, over SSL if requested
     * and a keystore priority is configured.
     */
    public InitialLdapContext createJNDILDAPContext(String userLdapName, String userPassword, String userLdapAccessDomain, String defClearPort, 
                String defSSLPort, boolean trySSL, Properties additionalProps, Locale userLocale)
            throws PluginException
    {
    	InitialLdapContext dirCtx = null;
        // Create the initial directory context
        Properties ldapProperties = new Properties();
        
        //Request eDirectory semantics if the control can be created
        Control eDirSemanticsControl = JndiLdapUtil.createSimpleControl(LDAP_SERVER_EDIR_SEMANTICS_OID);
        Control controls[] = null;
        if(eDirSemanticsControl != null){
            controls = new Control[]{eDirSemanticsControl};
        }
        
        //-----------------------------------------
        // decide to use SSL or not
        //-----------------------------------------        
        
        boolean usingSSL = false;
        if (trySSL == true){
            //Create the Context using the keystore priority provided in the config file
            if(ctxCreateKeystorePriorityArr == null)
            {
                // Read once per instance; later changes to the setting are not seen until a new
                // JndiLdapUtil is created.
                SystemConfig sc = new SystemConfig();
                String keyStorePriority = sc.getSetting("Security.KeyStore.Priority", "system, imanager");
               
                this.ctxCreateKeystorePriorityArr = parseKeystorePriority(keyStorePriority);
            }            
            // An empty priority list, such as a setting with no recognised names, turns SSL off
            // even though it was requested.
            if (ctxCreateKeystorePriorityArr.length > 0)
                usingSSL = true;
            else {
                usingSSL = false;
                D.log("Forcing clear text - no SSL - because KeyStore priority specified as empty");
            }
        }
            
        //-------------------------------------------------------------------
        // decide whether url has been adequately specified to fill ldap port
        // ... other wrinkles could be added here
        //-------------------------------------------------------------------

        /* Each case (protocol given or not, port given or not, SSL or not) is decided explicitly,
         * so any further case needs its own explicit condition.
         */
        
        String portedAccessDomain;
        if	(userLdapAccessDomain.indexOf("://") >= 0 && 
                (userLdapAccessDomain.substring("ldap://".length()).indexOf(':') > 0))
            portedAccessDomain = userLdapAccessDomain;
        else if (userLdapAccessDomain.indexOf("://") < 0 && userLdapAccessDomain.indexOf(':') >= 0 && !usingSSL)
                portedAccessDomain = "ldap://" + userLdapAccessDomain;
        else if (usingSSL){
            // Ports are given without a colon and prefixed here; the defaults already include it.
            String SSLportToUse = (defSSLPort == null) ? JndiLdapUtil.DEF_SSLPORT : (":" + defSSLPort);
            if	(userLdapAccessDomain.indexOf("://") >= 0){
                portedAccessDomain = userLdapAccessDomain + SSLportToUse;
            }
            else
                    portedAccessDomain = "ldaps://" + userLdapAccessDomain + (userLdapAccessDomain.indexOf(':') >= 0 ? "" : SSLportToUse);
        }
        else {
            String ClearportToUse = (defClearPort == null) ? JndiLdapUtil.DEF_CLEARPORT : (":" + defClearPort);
            if (userLdapAccessDomain.indexOf("://") >= 0){
                portedAccessDomain = userLdapAccessDomain + ClearportToUse;
            }
            else
                portedAccessDomain = "ldap://" + userLdapAccessDomain + ClearportToUse;
        }
        
        ldapProperties.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        ldapProperties.put(Context.PROVIDER_URL, portedAccessDomain);
        ldapProperties.put(Context.SECURITY_AUTHENTICATION, "simple");

        if (userLdapName != null)
            ldapProperties.put(Context.SECURITY_PRINCIPAL, userLdapName);
        if (userPassword != null)
            ldapProperties.put(Context.SECURITY_CREDENTIALS, userPassword);
        ldapProperties.put("java.naming.ldap.version", "3");   

        //For SSL Usage
        if (usingSSL){
        	ldapProperties.put(Context.SECURITY_PROTOCOL, "ssl");
        }
        
        //---------------------- ADD ADDITIONAL PROPS
        // (sometimes prevail over above values)
        //----------------------
        if (additionalProps != null) {
            Enumeration propNameEnum = additionalProps.propertyNames();
            while (propNameEnum.hasMoreElements()){
                Object tKeyObj = propNameEnum.nextElement();
                if (tKeyObj instanceof String) {
                    String addPropKey = (String) tKeyObj;
                    String addPropVal = additionalProps.getProperty(addPropKey);
                    // Additional properties are applied last, so they replace URL, credentials or
                    // SSL settings set above; each replacement is logged.
                    Object oldPropValue = ldapProperties.setProperty (addPropKey, addPropVal);
                    if (oldPropValue != null) {
                        // never write credentials to the log
                        boolean isSecret = Context.SECURITY_CREDENTIALS.equals(addPropKey);
                        String warnMsg1 = "WARNING: former property value for \"" + addPropKey + 
                        "\" has been replaced";
                        // The credential value is masked in both old and new positions so
                        // passwords never reach the log.
                        String warnMsg2 = "   old value: \"" + (isSecret ? "****" : oldPropValue.toString()) + "\"" + "  replaced with new value" + "\"" + (isSecret ? "****" : addPropVal) + "\"";
                        D.log(warnMsg1, 1);
                        D.log(warnMsg2, 1);
                    }
                }
                else 
                    D.log("Compromised Properties object: " + tKeyObj.toString(), 1);
            }
        }
        
        //----------------------
        // TRY TO CREATE CONTEXT;
        //  - without SSL there is a single attempt
        //  - under SSL, retry with each keystore type in priority order
        //  - the keystore that succeeded is moved to the front of the priority list
        //----------------------
        int kpidx = 0;
        boolean contextCreated = false;
        while ((contextCreated != true)){
            //There does not appear to be a way to dynamically change the keystore with JNDI so we'll loop on keystore type                                                        
            if (usingSSL){
                // Keystore types are fixed per connection attempt through the socket factory
                // property, so each type needs its own context creation.
                if (ctxCreateKeystorePriorityArr[kpidx].equals(JndiLdapUtil.KEYSTORE_SYSTEM) ){
                    // Removing the factory makes JNDI fall back to its default SSL socket factory,
                    // which uses the JVM system keystore.
                    ldapProperties.remove("java.naming.ldap.factory.socket");
                }
                else if (this.ctxCreateKeystorePriorityArr[kpidx].equals(JndiLdapUtil.KEYSTORE_IMANAGER) ){
                    ldapProperties.put("java.naming.ldap.factory.socket", "com.novell.emframe.fw.security.SSLSocketFactory_IM");
                }
            }
            try {                                    
                // The controls go in as connection controls and, below, as request controls, so
                // eDirectory semantics apply to later operations too; controls may be null.
                dirCtx = new InitialLdapContext(ldapProperties, controls);  
                contextCreated = true;
                dirCtx.setRequestControls(controls);
                if (usingSSL){
                    // Moves the keystore that worked to the front, so later calls on this instance
                    // try it first; for ["system","imanager"] succeeding at index 1 this gives
                    // ["imanager","system"].
                    this.ctxCreateKeystorePriorityArr = resetKeystorePriority(kpidx);
                }
            } 
            catch (NamingException ne) {
                // Without SSL there is only one attempt, so the first failure ends the call.
                if (usingSSL != true){ //end of the line w/o SSL, if not already at end
                    String errMsg =
                        eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.JNDICreateClearLDAP", userLocale);
                    D.log(errMsg, 1);
                    throw new PluginException(null, errMsg + ne.getExplanation(), ne);
                }
                else { //still in SSL mode

                    // The empty statement is deliberate: with more keystores left the catch ends
                    // and the loop advances to the next one.
                    if (kpidx < (ctxCreateKeystorePriorityArr.length - 1));
                        //advance in loop again - not at end
                    else { 

                        // A null principal means an anonymous bind, logged under that label.
                        String displayLdapName = (userLdapName != null) ? userLdapName : "anonymous";
                        AuditLog.logFailedSSLConnection(displayLdapName, portedAccessDomain);
                    	
                        String errMsg =
                            eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.JNDICreateSSLLDAP", userLocale);
                        errMsg += " " + ne.getExplanation();
        
                        throw new PluginException(null, errMsg, ne);
                    }
                }
            }

            // Reached after success too, but the loop then stops on contextCreated, so the index
            // is never used past the last keystore.
            kpidx++;
        } //while looping on successive SSL keystore types    

        return dirCtx;

    }
    
    /**
     * Tries to create the specified control.  If the control class cannot be
     * created, return null.
     * @param oid - the LDAP control oid
     * @return a LDAP control according to the specified oid, or null
     */
    public static Control createSimpleControl(String oid)
    {
        Control ctrl = null;
        //Control params (different classes for different versions of Java)
        Class[] strArgClass = {String.class};
        Object[] strargArray = {oid};
        
        try
        {
            //Create the control object; reflected to allow running in more
            //extreme versions of Java 1.3 and Java 1.4

        	Class ctrlDefinition;
        	
            // The standard class is tried first, with the provider class kept for runtimes that
            // lack it.
            try {
                ctrlDefinition = Class.forName("javax.naming.ldap.BasicControl");
            } catch (ClassNotFoundException e) {
                ctrlDefinition = Class.forName("com.sun.jndi.ldap.BasicControl");
            }

            Constructor strArgConstructor =
                ctrlDefinition.getConstructor(strArgClass);
            ctrl = (Control)strArgConstructor.newInstance(strargArray);
        }
        catch(Exception e)
        {
            // Any failure, reflection or construction, yields null so the context is created
            // without the control.
            D.log("Unable to create eDirectory Semantics LDAP control.");
        }
        
        return ctrl;
    }
    
    /**
     * Input is a list of keystore types separated by commas or whitespace;
     *  values other than "system" and "imanager" (case-insensitive) are ignored.
     *
     * @param  inkeystorePriority A String containing one or more of the values "system" and "imanager"
     * @return  A 1D String array sorted in order of priority
    */    
   private String[] parseKeystorePriority (String inkeystorePriority){
       ArrayList tkeyList = new ArrayList();
       // Commas and whitespace both separate names, so "system, imanager" gives two entries and
       // duplicates are kept.
       StringTokenizer st = new StringTokenizer(inkeystorePriority, ", \t\n\r\f");
       while (st.hasMoreTokens()){
           String keystoreType = st.nextToken();
           if (keystoreType.equalsIgnoreCase(JndiLdapUtil.KEYSTORE_SYSTEM)){
               tkeyList.add(JndiLdapUtil.KEYSTORE_SYSTEM);
           }
           else if (keystoreType.equalsIgnoreCase(JndiLdapUtil.KEYSTORE_IMANAGER)){
               tkeyList.add(JndiLdapUtil.KEYSTORE_IMANAGER);
           }
       }
       String[] keystoreArr = new String[tkeyList.size()];
       keystoreArr = (String[]) tkeyList.toArray(keystoreArr); //fill this array with the array
       return keystoreArr;
   }
    
    /**
     * Returns a new array of the same length with bestIdx first and the rest in their prior order;
     * bestIdx must be a valid index.
     */
    private String[] resetKeystorePriority (int bestIdx){        
        String[] newKeystorePriorityArr = new String[ctxCreateKeystorePriorityArr.length];
        newKeystorePriorityArr[0] = this.ctxCreateKeystorePriorityArr[bestIdx];
        int newi = 1;
        for (int curi = 0; curi < ctxCreateKeystorePriorityArr.length; curi++){
            if (curi != bestIdx){
                newKeystorePriorityArr[newi] = ctxCreateKeystorePriorityArr[curi];
                newi++;
            }
        }
        return newKeystorePriorityArr;
    }

}
