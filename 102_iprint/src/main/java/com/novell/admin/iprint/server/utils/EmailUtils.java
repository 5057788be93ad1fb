/*
 * Converts between EmailAccessMethod and AccessProtocol by matching constant names, mapping null
 * to null. valueOf throws IllegalArgumentException if a constant has no same-named counterpart.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.EmailAccessMethod;
import com.novell.admin.iprint.server.proxy.AccessProtocol;

public class EmailUtils {
	
	public static EmailAccessMethod convert(AccessProtocol accessProtocol){
		if (accessProtocol!=null){
			return EmailAccessMethod.valueOf(accessProtocol.name());
		}

		return null;
	}

	public static AccessProtocol convert(EmailAccessMethod emailAccessMethod){
		if (emailAccessMethod!=null){
			return AccessProtocol.valueOf(emailAccessMethod.name());
		}

		return null;
	}

}
