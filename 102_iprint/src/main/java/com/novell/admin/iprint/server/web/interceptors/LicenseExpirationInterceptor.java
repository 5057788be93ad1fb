/*
 * Checks the license before each handled request, sending expired trial installations to the
 * license page and unauthorized sessions to logout. It returns false when it redirects, which
 * stops the handler from running. Otherwise it returns the interface default, true, so the request
 * goes on.
 */
package com.novell.admin.iprint.server.web.interceptors;

import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.services.impl.IprintLicenseServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.HandlerInterceptor;

public class LicenseExpirationInterceptor implements HandlerInterceptor{

	@Autowired
	IprintManagementServiceImpl iprintService;
	@Autowired
	IprintLicenseServiceImpl iprintLicenseService;
	
	private Logger logger = LoggerFactory.getLogger(LicenseExpirationInterceptor.class);
	
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		try {
			ProductEvaluationInfo evaluationInfo = iprintLicenseService.getEvaluationLicenseInfo();
			// Both conditions must hold. An expired license whose type is not "TRIAL" (case
			// ignored) lets the request through.
			if (evaluationInfo.getEvaluationExpired() 
					&& evaluationInfo.getLicenseType().equalsIgnoreCase("TRIAL")) {
				logger.info("iPrint license has expired, redirecting to /iprintconfig/license");
				// The redirect target carries the "/ipcon" prefix itself rather than using the
				// request's context path.
				response.sendRedirect("/ipcon/iprintconfig/license");
				return false;
			}
			return HandlerInterceptor.super.preHandle(request, response, handler);
		} catch (Exception e) {
			logger.info(e.getMessage());
			// Only failures whose message contains "Unauthorized" end the session. Any other
			// failure, including one with a null message, is logged and the request continues.
			if (e.getMessage() != null && e.getMessage().contains("Unauthorized")) {
				response.sendRedirect("/ipcon/logout");
				return false;
			}else {
				return HandlerInterceptor.super.preHandle(request, response, handler);
			}
		}
		
		
	}
	
	
	
	
}
