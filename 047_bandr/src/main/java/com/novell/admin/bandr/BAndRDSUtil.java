package com.novell.admin.bandr;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;

import java.util.Enumeration;

  // WARNING: All methods of this class should either be single thread safe,
  // or serialized; the purpose of both being to allow the caller to not
  // worry about thread safety. Details per method are recorded in the 
  // individual doc comments.

public class BAndRDSUtil {
//------------------------------------------------------------------------------
//Constants
//------------------------------------------------------------------------------
    
    public static final String BANDR_ATTRIBUTE_EMBOX_CONFIG = "emboxConfig";
    public static final String BANDR_ATTRIBUTE_NETWORK_ADDRESS = "Network Address";
    public static final char   BANDR_COLON = ':';
    public static final String BANDR_HTTP_HEADER = "http://" ;
    public static final String BANDR_HTTPS_HEADER= "https://" ;
    public static final String BANDR_SLASH_NDS = "/nds";
    public static final String BANDR_SLASH_PORTAL = "/portal";
    public static final String BANDR_CLASS_NCP_SERVER = "NCP Server";
//------------------------------------------------------------------------------
/* Given an OE, pull out details/attributes as an NSO (which
 * allows us to cache certain info).
 *
 * WARNING: While this method itself is thread safe, the underlying
 * ObjectEntry and NSOs being manipulated may not be - that is, every
 * client thread which calls this, must be uniquely talking to the
 * underlying Java Spi layer at the moment (which would be true if
 * you locked and unlocked an overall synch as you entered and exited
 * an overall desired block of logic). Only if *that* were happening
 * could this method be considered single-thread-safe.
 *
 * Given the null, we return null (no validation performed).
 *
 *
 * @param    oe      The container with the desired information
 * @return   A namespace object for this OE or NULL if none available
 */
public static  NSObject getNSOFromOE( ObjectEntry oe ) throws SPIException {
	if( null == oe ) {
		return null;
	}
    
	// Only objects in the NDS namespace produce details; any other namespace gives null.
	NamespaceSnapin ns = oe.getObjectType().getNamespace();
	if( null != ns ) {
		if( ns instanceof NDSNamespace ) {
			return ((NDSNamespace)ns).getDetails( oe );
		}
	}
	return null;
} // method getNSOFromOE
//------------------------------------------------------------------------------
/* Calls to this method should be serialized by the caller, so that
 * the namespace implementation passed in (which is managed as part
 * of the overall BandR state) does not change during the lookup,
 * e.g. by a namespace switch or by terminating the namespace
 * connection.
 *
 * This supports binding to a known root object via the ndsNS, and
 * then does a straightforward convert-DN-to-OE, being fairly tolerant
 * of a missing rootOE or an empty DN string.
 *
 * @param    ndsNS    	The namespace to look the object up in
 * @param	 rootOE     The container with the desired information
 * @param	 dn			The distinguished name, short or full, of the obj.
 * 						desired (default lookup root is rootOE)
 * @return   An ObjectEntry handle to the desired object, or null if can't find
 */
public static  ObjectEntry getOEFromDN (NDSNamespace ndsNS, ObjectEntry rootOE, String dn) 
			throws SPIException 
{
	if( null == rootOE ) {
		// With no root object, the lookup uses the namespace root instead of failing.
		return getOEFromDN( ndsNS, dn );
	}

	// A null namespace or an empty DN gives null rather than an exception.
	if( null != ndsNS && BAndRUtil.hasString( dn ) ) {
		return ndsNS.getObjectEntry( rootOE, dn );
	}
    
	return null;
} // method getOEFromDN
//------------------------------------------------------------------------------
/* Calls to this method should be serialized by the caller, so that
 * the namespace implementation passed in (which is managed as part
 * of the overall BandR state) does not change during the lookup,
 * e.g. by a namespace switch or by terminating the namespace
 * connection.
 *
 * This supports binding to the root object via the ndsNS, and then does
 * a straightforward convert-DN-to-OE, being fairly tolerant of an
 * empty DN string.
 *
 * @param    ndsNS    	The namespace to look the object up in
 * @param	 dn 		The distinguished name, short or full, of the obj.
 * 						desired.
 * @return   An Object Entry handle to the desired object, or null if can't find
 */
 public static  ObjectEntry getOEFromDN (NDSNamespace ndsNS, String dn) 
			throws SPIException 
{
	if( null != ndsNS && BAndRUtil.hasString( dn ) ) {
		return ndsNS.getObjectEntry( dn );
	}
    
	return null;
} // method getOEFromDN
//-------------------------------------------------------------------------
/**
 * This method attempts to indicate whether the given OE is running eMBox or not.
 *
 * WARNING: While this method itself is thread safe, the underlying
 * ObjectEntry and NSOs being manipulated may not be - that is, every
 * client thread which calls this, must be uniquely talking to the
 * underlying Java Spi layer at the moment (which would be true if
 * you locked and unlocked an overall synch as you entered and exited
 * an overall desired block of logic).
 *
 * This issues a getAttribute for the emboxConfig attr to see if the
 * caller's requested object is of a proper type.
 *
 * @param	 oe 		The object to validate
 * @return   true if we determine the OE is an eMBox server, else false if
 *				have otherwise got an error in the process (e.g., the server
 * 				may well be running eMBox, but we couldn't confirm this)
 */
 public static boolean isOEEMBoxServer( ObjectEntry oe ) {

	boolean reply;

	try {
		// A null OE makes getNSOFromOE return null, so the dereference throws. The catch turns
		// that, and any lookup failure, into false, which means "not confirmed" rather than "not
		// eMBox".
		reply = (null != getNSOFromOE( oe ).getAttribute( BANDR_ATTRIBUTE_EMBOX_CONFIG ));
	} catch ( Throwable t ) {
		reply = false;
	}

	return reply;
} // method isOEEMBoxServer 
//------------------------------------------------------------------------------
/**
 * If the passed-in OE is an NCP server, look at the server's
 * Network Address attribute values, and return the first one found
 * containing both the header and the trailer. For backup/recover,
 * we don't care which transport is used, as long as the server is
 * listening via HTTP/S.
 *
 * @param    pi                The panel info holding the namespace
 * @param    serverOE          The server object to read
 * @param    beginNetAddr      The string a good value must contain (the URL header)
 * @param    endNetAddr        The string a good value must contain (the URL trailer)
 *
 * @return   The string if found, the empty string if none matches, or
 *           null if the OE is missing or not an NCP server
 */
 public static String readServerNetworkAddressURL( BAndRPanelInfo pi,
						ObjectEntry serverOE,
					         String beginNetAddr, 
					         String endNetAddr ) throws SPIException {

	// The null here is distinct from the "" returned below: null means the object is not an NCP
	// server, while "" means it is a server with no matching address.
	if( null == serverOE ||
            !DirUtils.isOfType( serverOE.getObjectType(), BANDR_CLASS_NCP_SERVER, true) ) {
		return null;
	}

	// This relies on pi.m_ndsNS being set; the lookup is made through the panel's current
	// namespace.
	ObjectAttribute naOA = pi.m_ndsNS.getAttribute( serverOE, BANDR_ATTRIBUTE_NETWORK_ADDRESS );

	if( null != naOA ) {
		Enumeration    valueSet = naOA.getValueComponents();
		while( valueSet.hasMoreElements() ) {
			NetAddressFacade
			naFacade = (NetAddressFacade)((ValueList)valueSet.nextElement()).createFacade();
			String url = naFacade.getAddressString();

			// Both checks are substring tests with no position required, so the header need not
			// appear before the trailer. The first value in enumeration order that contains both
			// is returned.
			if( BAndRUtil.hasString( url ) &&    // non-empty entries only
			    0 <= url.indexOf( endNetAddr ) &&
			    0 <= url.indexOf( beginNetAddr ) ) {
				return url;
			}
		}
	}

	return "";
} // method: readServerNetworkAddressURL


} // class: BAndRDSUtil
