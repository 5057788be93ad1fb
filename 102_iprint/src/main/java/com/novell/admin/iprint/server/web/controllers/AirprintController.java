package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The airprint controller. Handles accessing the page for managing airprint.
 */
@Controller
public class AirprintController extends BaseIprintController {
    /**
     * Logger named for this class; no method shown here logs through it.
     */
    private Logger logger = LoggerFactory.getLogger(AirprintController.class);

    /**
     * Injected by type as the concrete implementation class, unlike AdvancedAuthController, which
     * takes the interface.
     */
    @Autowired
    IprintManagementServiceImpl iprintService;


    /**
     * AirprintController method for viewing the airprint page.
     *
     * @return The page to direct to.
     */
    @RequestMapping("/iprintconfig/airprint")
    public String airprintPage() {
        // Logical view name resolved by the tiles view layer, not a file path, so it must match a
        // tiles definition name.
        return "tiles.iprint.config.airprint";
    }


}
