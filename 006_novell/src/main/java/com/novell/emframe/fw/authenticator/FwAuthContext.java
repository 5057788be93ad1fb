/*
 * Per-instance context handed to an authenticator's init, tying it to the class context shared by
 * its name and to the session it was created for. get falls back to DeprecatedAttrs for String
 * keys that have no value of their own, resolving them against the request obtained from that
 * session.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.dev.authenticator.AuthClassContext;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.fw.DeprecatedAttrs;
import com.novell.emframe.fw.FwUtils;

import java.util.Hashtable;

import javax.servlet.http.HttpSession;

public class FwAuthContext extends AuthContext
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared with every other instance of the same authenticator name; getName comes from it.
	 */
	AuthClassContext m_acc = null;
	HttpSession session;
	private static final Hashtable deprecatedAttrs = null;
	public FwAuthContext(AuthClassContext acc, HttpSession session)
	{
		super();
		this.session =session;
		m_acc = acc;
	}

	/**
		* Retrieve this auth's AuthClassContext Instance.
		* Each auth instance <b>must</b> contain a 
		* reference to the AuthClassContext.
		*
		* @return 		AuthClassContext
		*/
	public AuthClassContext getAuthClassContext()
	{
		return m_acc;
	}

	public String getName()
	{
		return m_acc.getName();
	}
	
	/**
	 * The fallback runs only for String keys whose stored value is null; any other key type just
	 * returns null.
	 */
	public synchronized Object get(Object key)
	{
		Object value=super.get(key);
		if (value==null && key instanceof String)
		{
			value=DeprecatedAttrs.get((String)key, "AuthContext",FwUtils.getRequest(session));
		}
		return value;
	}


}
