/*
 * Adds an HTTP Basic Authorization header to outgoing connections, using credentials found for the
 * target URL. doYouOwnThisURL must run first: it looks up the credentials and stores them in an
 * instance field, which getConnection then reads. The lookup tries the full URL, then the host
 * alone, then a one-time "BasicInfo" session attribute.
 */
package com.novell.nps.serviceProviders.web;

import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.BasicCredentials;
import com.novell.nps.authentication.sso.AuthSSProvider;
import com.novell.nps.sessionManager.PortalSession;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;


public class SecretStoreConnection implements URLProvider{
	
	private BasicCredentials basicCred = null;
	private AuthSSProvider lnkPortalAuth;
	
	public SecretStoreConnection() {
	}
    
	/**
	 * With no stored credentials the connection is returned unchanged, with no header added.
	 */
	public URLConnection getConnection(PortalSession portalSession, URLConnection theCon, String secretPath){
		HttpURLConnection uc = (HttpURLConnection)theCon;		
		if (basicCred != null) {
			String credentials = new String(basicCred.getUserName() + ":" + basicCred.getPassword());
			// The user "a" with password "b" gives "a:b", which encodes to "YTpi". getBytes uses
			// the platform default charset.
			String encoding = java.util.Base64.getEncoder().encodeToString(credentials.getBytes());
			uc.setRequestProperty("Authorization", "Basic " + encoding);
		}
		return uc;
	}
	
	private BasicCredentials getBasicObject(PortalSession portalSession, URL theURL, String secretPath){
        Object theUser = null;
        try{
            // A result that is not a BasicCredentials fails the cast, and the catch turns it into
            // null.
            theUser =  (BasicCredentials)AuthenticationManager.getCredentials(portalSession, "Basic", theURL.toString(),secretPath);
        }
        catch(Exception e){       }
        if(theUser==null){
            try{
                theUser =  (BasicCredentials)AuthenticationManager.getCredentials(portalSession, "Basic", theURL.getHost(),secretPath);
            }
            catch(Exception e){   }            
        }
        if (theUser == null){
            theUser = portalSession.getAttribute("BasicInfo");
            // The attribute is consumed, so a later lookup will not find it again.
            if(theUser!=null)
                portalSession.removeAttribute("BasicInfo");
        } 
        // The check compares the exact class name, so subclass instances are rejected too.
        if (theUser != null && !theUser.getClass().getName().equals("com.novell.nps.authentication.BasicCredentials")){
            theUser = null;
        }
        return  (BasicCredentials)theUser;
    }
		
	public boolean doYouOwnThisURL(PortalSession sess, URL u, String secretPath){	
        basicCred = getBasicObject(sess,u, secretPath);
        if(basicCred != null)
            return true;
        return false;
    }
}
