/*
 * Decides, for each request, whether the protection this RequestMatcher is plugged into still
 * applies: matches returns true to apply it and false to skip it. Requests with an exempt HTTP
 * method are skipped first, then any servlet path starting with one of a fixed set of prefixes or
 * ending in one suffix; every other request matches.
 */
package com.novell.admin.iprint.common.server.web.security;

import jakarta.servlet.http.HttpServletRequest;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.security.web.util.matcher.RequestMatcher;

public class CsrfSecurityRequestMatcher implements RequestMatcher {
	/**
	 * Anchored regex, so the method name must match exactly and case-sensitively; "get" or "GETX"
	 * fail here and fall through to the path checks.
	 */
	private Pattern allowedMethods = Pattern.compile("^(GET|HEAD|TRACE|OPTIONS)$");
	 
    @Override
    public boolean matches(HttpServletRequest request) {
    	if(allowedMethods.matcher(request.getMethod()).matches())
    		return false;	
        if(request.getServletPath().startsWith("/gweb"))
        	return false;
        if(request.getServletPath().startsWith("/phpMyAdmin")){
        	return false;
        }
        if(request.getServletPath().startsWith("/phpPgAdmin")){
        	return false;
        }
        // Suffix test: a path such as /ipcon/iprintconfig/iprintRpcService/extra does not end in
        // RpcService, which is why the prefix test after it can still exempt such paths.
        if(StringUtils.endsWith(request.getServletPath(), "RpcService")){
        	return false;
        }
        if(request.getServletPath().startsWith("/ipcon/iprintconfig/iprintRpcService")){
        	return false;
        }
        if(request.getServletPath().startsWith("/iprintconfig/renderer/add")){
        	return false;
        }
        if(request.getServletPath().startsWith("/j_spring_security_check")){
            return false;
        }
        if(request.getServletPath().startsWith("/iprintconfig/changeip")){
        	return false;
        }
        // Anything not exempted above is matched.
        return true;
    }

}
