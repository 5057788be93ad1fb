/*
 * Serves the identity card release page and its JSON endpoints under /iprintconfig/idcardrelease,
 * and each endpoint delegates a single call to the management service. Two endpoints read and
 * write a restricted-release flag through a bound BadgeReleaseInfo bean. The other two pass raw
 * configuration strings in both directions.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.services.IprintManagementService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/iprintconfig/idcardrelease")
public class IdentityReleaseController extends BaseIprintController {

    private Logger logger = LoggerFactory.getLogger(IdentityReleaseController.class);

    @Autowired
    IprintManagementService iprintService;

    @RequestMapping("")
    public String identityReleasePage() {
        return "IdentityCardRelease";
    }

    @RequestMapping(value = "getRestrictedRelease", method = RequestMethod.GET)
    @ResponseBody
    public boolean getBadgeReleaseSettings() {
        BadgeReleaseInfo badgeReleaseInfo = iprintService.getBadgeReleaseSettings();
        // Only the restricted flag leaves the bean, serialized as a bare true or false.
        return badgeReleaseInfo.getRestrictedRelease();
    }

    /**
     * No method is given, so this mapping accepts any HTTP method. The JSON body is bound to a
     * BadgeReleaseInfo, and the service's boolean result is returned.
     */
    @RequestMapping("setrestrictedRelease")
    @ResponseBody
    public boolean setBadgeReleaseSettings(@RequestBody BadgeReleaseInfo restrictedRelease) {
        return iprintService.saveBadgeReleaseSettings(restrictedRelease);
    }

    @RequestMapping(value = "getConfig", method = RequestMethod.GET)
    @ResponseBody
    public String getServerDetails() {
        return iprintService.getCardReleaseDetails();
    }

    @RequestMapping(value = "saveConfig", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public String addServerDetails(@RequestBody String source) {
        // The raw body goes to the service untouched, and its string reply is sent back as JSON.
        return iprintService.saveCardReleaseDetails(source);
    }
}
