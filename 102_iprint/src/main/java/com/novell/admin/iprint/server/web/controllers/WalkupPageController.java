/*
 * Maps the walkup URLs to view names and adds a "gwtPresenter" model attribute, which names the
 * presenter for the page to load. Neither handler calls the management service.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class WalkupPageController extends BaseIprintController {
	
	
	private Logger logger = LoggerFactory.getLogger(WalkupPageController.class);
	
	@Autowired
	IprintManagementServiceImpl iprintService;
	
	@RequestMapping(value={"/iprintconfig/walkup"})
	public String walkupPage(Model model) {
		
		// The presenter name travels to the view through the model. The view name and the
		// presenter are chosen together here.
		model.addAttribute("gwtPresenter", "WalkupPresenter");
		return "WalkupPage";
	}
	
	@RequestMapping(value = {"/iprintconfig/walkup/{printerName}"})
    public String walkupPrinterPage(@PathVariable("printerName") String printerName, Model model) {
		// The printer name from the path is bound but not put into the model.
		model.addAttribute("gwtPresenter", "WalkupPrinterPresenter");
		return "WalkupPrinterPage";
    }
	
	enum PublishAction {
		PUBLISH,
		UNPUBLISH
		
	};
	
}
