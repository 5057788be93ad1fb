/*
 * Holds a named target URI and its query parameters for a JSP include or redirect, plus four
 * optional string settings (document state, action control, callback, custom processing) that
 * setInitialized(false) wipes. The query string is built from the parameter table on the first
 * call to getQueryString or getUrl and then cached for the life of the object.
 */
package com.novell.emframe.fw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Anchor: Represents an jsp dynamic including or redirection
 */
public class Anchor {
    
    private boolean m_initialized;
    private String  m_name;
    private String  m_uri;
    /**
     * Held by reference; buildQueryString casts both keys and values to String.
     */
    private Hashtable m_queryParms;
    private String  m_queryString;
    
    private String  m_docState;
    private String  m_actionControl;
    private String  m_callBack;
    private String  m_customProcessing;
    
    // ---------------------------------------------------------------------------
    
    public Anchor( String name, String uri, Hashtable queryParms ) {
        m_name = name;
        m_uri = uri;
        m_queryParms = queryParms;
        m_queryString = null;
        // A new anchor starts uninitialized with all four settings null.
        setInitialized( false );
    }
    
    // ---------------------------------------------------------------------------
    
    public boolean isInitialized( ) {
        return m_initialized;
    }
    
    /**
     * Only the false case clears state; setInitialized(true) just raises the flag and keeps
     * whatever settings are already stored.
     */
    public void setInitialized( boolean initValue ) {
        if ( !initValue ) {
            m_docState = null;
            m_actionControl = null;
            m_callBack = null;
            m_customProcessing = null;
        }
        m_initialized = initValue;
    }
    
    // ---------------------------------------------------------------------------
    
    public String getName( ) {
        return m_name;
    }
    
    public String getUri( ) {
        return m_uri;
    }
    
    public Hashtable getQueryParms( ) {
        return m_queryParms;
    }
    
    /**
     * The URI is joined directly to the query text, for example "/a.jsp" with {b=2, a=1} gives
     * "/a.jsp?a=1&b=2", and an empty or null table gives the bare URI.
     */
    public String getUrl( ) {
        return m_uri + getQueryString();
    }
    
    /**
     * Once built the string is never rebuilt, so changes made later to the table returned by
     * getQueryParms do not show up in the URL.
     */
    public String getQueryString( ) {
        if ( m_queryString == null )
            m_queryString = buildQueryString( m_queryParms );
        return m_queryString;
    }
    
    // ---------------------------------------------------------------------------
    
    public void setDocState( String state ) {
        m_docState = state;
    }
    
    public String getDocState( ) {
        return m_docState;
    }
    
    public void setActionControl( String control ) {
        m_actionControl = control;
    }
    
    public String getActionControl( ) {
        return m_actionControl;
    }
    
    public void setCallBack( String callback ) {
        m_callBack = callback;
    }
    
    public String getCallBack( ) {
        return m_callBack;
    }
    
    public void setCustomProcessing( String enabled ) {
        m_customProcessing = enabled;
    }
    
    public String getCustomProcessing( ) {
        return m_customProcessing;
    }
    
    // ---------------------------------------------------------------------------
    
    private String buildQueryString( Hashtable queryParms ) {
        StringBuffer ret = new StringBuffer();
        // A null table or one with no keys yields an empty string, not "?".
        if ( queryParms != null ) {
            Enumeration parms = queryParms.keys();
            if ( parms != null ) {
                ArrayList names = new ArrayList();
                while ( parms.hasMoreElements() )
                    names.add( parms.nextElement() );
                
                // Keys are sorted so the same parameters always give the same query string
                // whatever the table's internal order.
                Collections.sort( names );
                for ( int cnt = 0; cnt < names.size(); cnt++ ) {
                    String parmName = (String)names.get( cnt );
                    String parmValue = (String)queryParms.get( parmName );
                    // The first parameter is preceded by "?" and each later one by "&"; names and
                    // values are appended exactly as stored.
                    ret.append( (cnt == 0) ? "?" : "&" );
                    ret.append( parmName );
                    ret.append( "=" );
                    ret.append( parmValue );
                }
            }
        }
        return ret.toString();
    }
    
}
