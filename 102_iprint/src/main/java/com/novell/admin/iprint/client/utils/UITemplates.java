/*
 * Declares GXT XTemplates whose implementations are generated from the annotation markup. Each
 * returns SafeHtml for an object link, a greyed-out object link or a status icon.
 */
package com.novell.admin.iprint.client.utils;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.sencha.gxt.core.client.XTemplates;

public interface UITemplates extends XTemplates {
    @XTemplate("<div class='objectLink'>" +
            "<span class='objectIcon {iconClass}'></span>" +
            "<span class='objectName'>{name}</span>" +
            "</div>")
    SafeHtml objectLink(String iconClass, String name);

    /**
     * Same markup as objectLink, plus the disabledObjectLink class for styling.
     */
    @XTemplate("<div class='objectLink disabledObjectLink'>" +
            "<span class='objectIcon {iconClass}'></span>" +
            "<span class='objectName'>{name}</span>" +
            "</div>")
    SafeHtml disabledObjectLink(String iconClass, String name);

    /**
     * description and name become the tooltip text and title. statusClass picks the icon, for
     * example "statusOk" from PrinterUtils.getClassName.
     */
    @XTemplate("<div qtip='{description}' qtitle='{name}' class='statusIcon {statusClass}'></div>")
    SafeHtml statusIcon(String description, String name, String statusClass);
}
