package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller class to handle Logout page requests from the user
 * 
 *	Web service endPoint : \n
 *	 /logout \n
 *
 *	Http methods: \n
 *	 GET,POST \n
 *	
 */
@Controller
public class LogoutController {

	/**
	 * Injects the IPAddress
	 */
	@Autowired
	IPAddress ipAddress;

	/**
	 * maps the request to logout page and set the ip to localhost
	 * @param req
	 * @return logout page view
	 */
	@RequestMapping(value = "/logout", method = RequestMethod.GET)
	public String logout(final HttpServletRequest req) {
		((ConnectedIP) this.ipAddress).setIpAddress("localhost");
		((ConnectedIP) this.ipAddress).setPreviousConnectedPSM("localhost");
		// Both the current and the previous PSM are reset to localhost, so a later login does not
		// reuse a remote connection.
		return "common/logout";
	}

	/**
	 * maps the logout submit request and set the ip to localhost
	 * @param req
	 * @return redirect to login page
	 */
	@RequestMapping(value = "/logout", method = RequestMethod.POST)
	public String logoutSubmit(final HttpServletRequest req) {
		((ConnectedIP) this.ipAddress).setIpAddress("localhost");
		((ConnectedIP) this.ipAddress).setPreviousConnectedPSM("localhost");
		// The reset is repeated here so that a direct POST to /logout, without the GET first, also
		// leaves the state at localhost.
		return "redirect:/login";
	}

}
