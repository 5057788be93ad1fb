/*
 * Serves the telemetry settings page and a JSON endpoint that reads and changes the telemetry
 * service's on/off state through the injected iPrint management service. Both status handlers
 * build their reply by asking the service for the current state, so clients see what the service
 * reports rather than their own input.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class TelemetryController extends BaseIprintController {
	
	
	private Logger logger = LoggerFactory.getLogger(TelemetryController.class);
	
	@Autowired
	IprintManagementServiceImpl iprintService;
	
	@RequestMapping(value={"/iprintconfig/telemetry"})
	public String getTelemtryPage() {
		
		return "tiles.iprint.config.telemetry";
		
	}
	
	/**
	 * With no method restriction, this mapping answers requests to the same path that the JSON
	 * POST mapping below does not take, such as a plain GET.
	 */
	@RequestMapping(value={"/iprintconfig/telemetry/status"})
	public @ResponseBody TelemetryServiceStatus getTeleRmetryStatus() {
		
		boolean serviceStatus = iprintService.isTelemetryServiceEnabled();
		TelemetryServiceStatus returnStatus = new TelemetryServiceStatus();
		returnStatus.setStatus(serviceStatus);
		
		return returnStatus;
		
	}
	
	@RequestMapping(value={"/iprintconfig/telemetry/status"}, method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody TelemetryServiceStatus setTelemetryStatus(@RequestBody TelemetryServiceStatus status) {
		
		// The requested value is applied first, and the service is then queried again. The reply
		// therefore shows the state after the change, not the submitted flag.
		iprintService.setTelemetryServiceStatus(status.getStatus());
		
		boolean serviceStatus = iprintService.isTelemetryServiceEnabled();
		TelemetryServiceStatus returnStatus = new TelemetryServiceStatus();
		returnStatus.setStatus(serviceStatus);
		
		return returnStatus;
	}
	

}
