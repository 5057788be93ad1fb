/*
 * German counterpart of the default bundle, chosen by ResourceBundle for German locales. It
 * carries the same keys, so a key missing here would be taken from the base bundle. The detail
 * paragraphs keep the embedded line breaks used by the wrapping text areas in SysPolPanel. The
 * numeric entries keep the same values, 350 and 20, as Integer objects.
 */
package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle_de extends ListResourceBundle {

    public SysPolResourceBundle_de() {
	super();
    }

    public void vcInit() {
    }
    
    public Object [][] getContents() {
	// Returns the static table shared by every instance of this bundle.
	return contents;
    }

    /**
     * Declared after getContents, but static initialisation finishes before any instance method
     * can run, so the order causes no null return.
     */
    private static final Object[][] contents = {
	{"SYSPOL_PAGE",        "Systemrichtlinien"},
	{"SYSPOL_MENU",        "Einstellungen"},
	{"SYSPOL_DESCRIPTION", "Snapin zur Konfiguration von Benutzer-/Systemrichtlinien"},
	{"SYSPOL_DETAILS_PART1",
	    "Die in ZENworks für Desktops 2 enthaltene Systemrichtlinienfunktionalität ist jetzt Teil der Erweiterbaren Richtlinien von ZENworks für Desktops 3.\n\n " +
	    "- Verwenden Sie bei Windows NT die Dateien COMMON.ADM, WINNT.ADM, and ZAKWINNT.ADM unter Erweiterbare Richtlinien.\n " +
	    "- Bei Windows 95/98 verwenden Sie die Datei ADMIN.ADM unter Erweiterbare Richtlinien.\n"
		},
	{"SYSPOL_DETAILS_PART2",
	    "Wenn diese Richtlinie aus ZENworks für Desktops 2 migriert wurde, bleibt die Funktionalität unter ZENworks für Desktops 3 zwar erhalten, sie kann aber nicht bearbeitet oder geändert werden. "
	    + "Wenn Sie diese Einstellungen ändern möchten, müssen Sie unter ZENworks für Desktops 3 ein neues Arbeitsstations- bzw. Benutzerpaket anlegen und die Erweiterbaren Richtlinien aktivieren.\n\n"
	    + "Hinweis: Diese Richtlinien müssen in den entsprechenden Arbeitsstations- bzw. Benutzerpaketen aktiviert werden. "
	},
	{"TEXT_WIDTH",     new Integer(350) },
	{"TEXT_HEIGHT",    new Integer( 20) },
	{"Snapin-Collection-Name",		   "Acme Arbeitsstations-Manager-Snapin"},
	{"Snapin-Collection-Description",          "Snapin zur Konfiguration von Benutzer-/Desktop-Systemrichtlinien"},
	{"Snapin-Collection-Copyright",            "Copyright (c) 2000 Acme Software Corp.  Alle Rechte vorbehalten."},
	{"Snapin-Collection-Vendor-Name",          "Acme Software Corp."},
	{"Snapin-Collection-Vendor-Address",       "100 Example Street, Sampletown, USA"},
	{"Snapin-Collection-Vendor-Support-URL",   "www.vendor.example/support"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };
}
