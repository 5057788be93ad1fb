package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller class to handle Login Page loading requests from the user\n
 * 
 * Web service endPoint: \n
 * /login \n
 * 
 * Http methods: \n
 * GET,POST \n
 *  
 */
@Controller
public class LoginController {

	/**
	 * Injects the IpAddress
	 */
	@Autowired
	IPAddress ipAddress;

	/**
	 * Whenever we request for login page, set the psmIp to localhost
	 * @param req
	 * @return LoginPage
	 */
	@RequestMapping(value = "/login", method = RequestMethod.GET)
	public String login(final HttpServletRequest req) {
		((ConnectedIP) this.ipAddress).setIpAddress("localhost");
		((ConnectedIP) this.ipAddress).setPreviousConnectedPSM("localhost");
		// Showing the login page resets the connected and previous PSM to localhost, so a new
		// session starts against the local server.
		return "common/Login";
	}

	/**
	 * After user login, redirect to the base page 
	 * @param req
	 * @return redirect to the base page
	 */
	@RequestMapping(value = "/login", method = RequestMethod.POST)
	public String loginSubmit(final HttpServletRequest req) {
		// The POST only redirects; the login itself is handled before this mapping is reached.
		return "redirect:/";
	}
}
