package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.RendererException;
import com.novell.admin.iprint.server.beans.RendererRegistrar;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.web.utils.ControllerUtils;

import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller class to handle add/edit requests related to remote renderers.<br>
 * 
 * 
 *	Web service endPoint : \n
 *	 /iprintconfig/renderer/add\n
 *	 /iprintconfig/renderer/edit\n
 * 
 *	Http methods : \n
 *	 POST \n
 * 
 */
@Controller
public class RenderersPageController extends BaseIprintController {

	private Logger logger = LoggerFactory.getLogger(RenderersPageController.class);

	/**
	 * Injects the iprintService
	 */
	@Autowired
	IprintManagementServiceImpl iprintService;

	/**
	 * Add a new remote renderer.
	 * 
	 * @param rr Information necessary for the operation.
	 * @param response HTTP response
	 */
	@RequestMapping(value = "/iprintconfig/renderer/add", method = RequestMethod.POST)
	public void registerRemoteRenderer(RendererRegistrar rr, HttpServletResponse response) throws RendererException,
	        DriverStoreException {
		logger.debug("Add renderer");
		// Exceptions from the service propagate out of this method, so the "success" status below
		// is set only when registration completes.
		this.iprintService.registerRenderer(rr);
		ControllerUtils.setResponseStatus(response, 200, "success");
	}

	/**
	 * Edit a remote renderer.
	 * 
	 * @param rr Information necessary for the operation.
	 * @param response HTTP response
	 */
	@RequestMapping(value = "/iprintconfig/renderer/edit", method = RequestMethod.POST)
	public void editRenderer(RendererRegistrar rr, HttpServletResponse response) throws DriverStoreException {
		logger.debug("Edit renderer");
		// As with add, a DriverStoreException skips the 200 status and is left to the exception
		// handling outside this class.
		this.iprintService.editRenderer(rr);
		ControllerUtils.setResponseStatus(response, 200, "success");
	}

}
