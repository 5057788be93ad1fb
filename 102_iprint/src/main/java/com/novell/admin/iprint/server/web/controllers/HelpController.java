package com.novell.admin.iprint.server.web.controllers;

import java.util.Locale;

import org.springframework.web.bind.annotation.PathVariable;

public class HelpController {

    public String showHelp(@PathVariable String page, Locale locale) {
        // The page segment is added to the documentation base address as given.
        return "redirect:https://documentation.example/iprint-appliance-2/iprint_admin/data/" + page;
    }
}
