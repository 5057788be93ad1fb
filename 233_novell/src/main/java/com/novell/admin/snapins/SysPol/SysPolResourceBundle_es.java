package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle_es extends ListResourceBundle {

    public SysPolResourceBundle_es() {
	super();
    }

    public void vcInit() {
    }
    
    public Object [][] getContents() {
	// Always the same static array, so lookups from any instance see identical strings.
	return contents;
    }

    /**
     * The two detail strings end with line breaks that the word-wrapping text areas show as
     * paragraph gaps; the Integer rows must be read with getObject.
     */
    private static final Object[][] contents = {
	{"SYSPOL_PAGE",        "Directivas del sistema"},
	{"SYSPOL_MENU",        "Ajustes"},
	{"SYSPOL_DESCRIPTION", "Integrable para configurar directivas del sistema de usuario/escritorio"},
	{"SYSPOL_DETAILS_PART1",
	    "La funcionalidad de directivas del sistema encontrada en ZENworks for Desktops 2 es ahora parte de las directivas del sistema extensibles de ZENworks for Desktops 3.\n\n " +
	    "- Para Windows NT, utilice los archivos COMMON.ADM, WINNT.ADM y ZAKWINNT.ADM de Directivas extensibles\n " +
	    "- Para Windows 95/98, utilice el archivo ADMIN.ADM de Directivas extensibles\n"
		},
	{"SYSPOL_DETAILS_PART2",
	    "Si esta directiva se ha migrado desde ZENworks for Desktops 2, la funcionalidad se habilita en ZENworks for Desktops 3 pero no puede ni editar ni modificar la directiva. "
	    + "Si desea cambiar estos ajustes, debe crear un nuevo paquete de usuarios o estaciones de trabajo en ZENworks for Desktops 3 y activar Directivas extensibles.\n\n"
	    + "Nota: estas directivas deben activarse en el paquete correspondiente de estaciones de trabajo o usuarios."
	},
		{"TEXT_WIDTH",     new Integer(350) },
		{"TEXT_HEIGHT",    new Integer( 20) },
	{"Snapin-Collection-Name",		   "Integrable del gestor de estaciones de trabajo de Acme"},
		{"Snapin-Collection-Description",          "Integrable para configurar directivas del sistema de usuario/escritorio"},
		{"Snapin-Collection-Copyright",            "Copyright (c) 2000 Acme Software Corp. Reservados todos los derechos."},
		{"Snapin-Collection-Vendor-Name",          "Acme Software Corp."},
		{"Snapin-Collection-Vendor-Address",       "100 Example Street, Sampletown"},
		{"Snapin-Collection-Vendor-Support-URL",   "www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };
}
