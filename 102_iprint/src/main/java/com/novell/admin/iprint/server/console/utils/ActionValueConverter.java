/*
 * Converts the -a text to an Action by exact, case-sensitive name match.
 */
package com.novell.admin.iprint.server.console.utils;

import com.beust.jcommander.IStringConverter;
import com.beust.jcommander.ParameterException;
import com.novell.admin.iprint.server.console.apps.DnsPrinterPublisher;

public class ActionValueConverter implements IStringConverter<DnsPrinterPublisher.Action> {
    @Override
    public DnsPrinterPublisher.Action convert(String value) {
        try {
            return DnsPrinterPublisher.Action.valueOf(value);
        } catch (Exception e) {
            // Any failure, for example "Publish" or "remove", becomes a ParameterException, which
            // run reports together with usage.
            throw new ParameterException(value + " is not a valid action.");
        }
    }
}
