/*
 * Turns a help page request into a browser redirect to an external documentation site, appending
 * the page path variable exactly as given.
 */
package com.novell.admin.iprint.server.web.controllers;

import java.util.Locale;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class HelpController {

    @RequestMapping(value = "/iprintconfig/help/{page}", method = RequestMethod.GET)
    public String showHelp(@PathVariable String page, Locale locale) {
        return "redirect:https://documentation.example/iprint-appliance-2/iprint_admin/data/" + page;
    }
}
