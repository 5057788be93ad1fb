package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.web.beans.SelectedPSM;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller class to handle Servicing Requests to list the psm
 *  
 *	Web service endPoint : \n
 *	 /iprintconfig/getconnectedpsm \n
 *	 /iprintconfig/changetocanonicalhost \n
 *	 /iprintconfig/psmlist \n
 *	 /iprintconfig/changeip \n
 *
 * 	Http methods:\n
 * 	 GET,POST
 * 
 */
@Controller
public class PSMListController {

	/**
	 * Injects the iprintService
	 */
	@Autowired
	IprintManagementServiceImpl iprintService;

	/**
	 * Injects the IpAddress
	 */
	@Autowired
	IPAddress ipAddress;

	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(PSMListController.class);

	/**
	 * To get the connected psm and retrieve the host name
	 * @return connectedPsmName
	 */
	@RequestMapping(value = "/iprintconfig/getconnectedpsm", method = RequestMethod.GET, produces = MediaType.TEXT_PLAIN_VALUE)
	@ResponseBody
	public String getConnectedPSM() {
		// The stored value may be a name or an address; when it cannot be resolved, the raw stored
		// value is returned instead.
		String connectedPSM = ((ConnectedIP) this.ipAddress).getIpAddress();
		String host = connectedPSM;
		try {
			InetAddress addr = InetAddress.getByName(connectedPSM);
			host = addr.getCanonicalHostName();
		} catch (UnknownHostException e) {
			logger.error("Unable to get the host name");
		}
		return host;
	}

	/**
	 * To change the ip to the local host address and retrieve its canonical host name
	 * @return return the canonical host name of the connectedPSM
	 */
	@RequestMapping(value = "/iprintconfig/changetocanonicalhost", method = RequestMethod.GET, produces = MediaType.TEXT_PLAIN_VALUE)
	@ResponseBody
	public String changeToCanonicalAddress() {
		// Both fields are set to the local address, so a later failed changeip rolls back to this
		// host. If the local host cannot be resolved, "localhost" is returned and the state is
		// left unchanged.
		try {
			((ConnectedIP) this.ipAddress).setIpAddress(InetAddress.getLocalHost().getHostAddress());
			((ConnectedIP) this.ipAddress).setPreviousConnectedPSM(InetAddress.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			logger.info("change to canonical address failed");
			return "localhost";
		}
		String connectedPSM = ((ConnectedIP) this.ipAddress).getIpAddress();
		String host = connectedPSM;
		try {
			InetAddress addr = InetAddress.getByName(connectedPSM);
			host = addr.getCanonicalHostName();
		} catch (UnknownHostException e) {
			logger.error("Unable to get the host name");
		}
		return host;
	}

	/**
	 * For list the psms
	 * @return psmList
	 */
	@RequestMapping(value = "/iprintconfig/psmlist", method = RequestMethod.GET)
	@ResponseBody
	public String setMobilePopupStatus() {
		String psmList = this.iprintService.getPSMList();
		return psmList;
	}

	/**
	 * For change the ip
	 * @param psm
	 * @return Success or NoMobility, null if no psm is given
	 */
	@RequestMapping(value = "/iprintconfig/changeip", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public String setMobileIP(@RequestBody SelectedPSM psm) {
		// psm.getPsm() may be null here, in which case null is logged and then returned.
		logger.info("new ip " + psm.getPsm());
		String previousConnection = "localhost";
		try {
			if (psm.getPsm() == null) {
				return null;
			}
			// The current address is captured before switching, so the catch below can restore it.
			previousConnection = ((ConnectedIP) this.ipAddress).getIpAddress();
			((ConnectedIP) this.ipAddress).setIpAddress(psm.getPsm());
			// This call checks that the new PSM is reachable. If any exception is thrown, both
			// fields are rolled back to the previous address and "NoMobility" is returned.
			this.iprintService.getMobilityConfigurationStatus();
			((ConnectedIP) this.ipAddress).setPreviousConnectedPSM(previousConnection);
			return "Success";
		} catch (Exception e) {
			((ConnectedIP) this.ipAddress).setIpAddress(previousConnection);
			((ConnectedIP) this.ipAddress).setPreviousConnectedPSM(previousConnection);
			return "NoMobility";
		}
	}
}
