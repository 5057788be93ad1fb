/*
 * Provides the German values for the same keys as the base namespace bundle, named with the _de
 * locale suffix used by Java resource bundles.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_de extends MessageLinkResourceBundle {
	static final private Object[][] contents = { 
		{ "s1", "IPX" }, 
		{ "s2", "IP" },
		{ "s3", "SDLC" },
		{ "s4", "Ethernet/Token-Ring" }, 
		{ "s5", "OSI" }, 
		{ "s6", "AppleTalk" },
		{ "s7", "UDP" },
		{ "s8", "TCP" }, 
		{ "rs1", "verbinden" },
		{ "rs2", "gesperrt" },
		{ "rs3", "verschieben" },
		{ "rs4", "Ein" }, 
		{ "rs5", "Neu" }, 
		{ "rs6", "geteilt" },
		{ "rs14", "Master-Start" },
		{ "rs15", "Master fertig" },
		{ "rs16", "Verbund" },
		{ "rs7", "\u00dcbergang ein" },
		{ "rs8", "inaktiv" },
		{ "rs9", "Hinzuf\u00fcgen beginnen" },
		{ "rs10", "l\u00e4uft ab" },
		{ "rs11", "Typ wechseln" },
		{ "rs12", "Anzahl" },
		{ "rs13", "Unbekannt" }, 
		{ "rt1", "Master" },
		{ "rt2", "Schreib-/Lesezugriff" },
		{ "rt3", "Nur Lesen" },
		{ "rt4", "Untergeord. Referenz" },
		{ "rt5", "Lesen/Schreiben filtern" }, 
		{ "rt6", "Nur-Lesen filtern" },
		{ "rt7", "Unbekannt" },

		{ "em1",
				"Die Kontextkennung ist keine Kopie des erwarteten Kontexts."}, 
		{ "em2", "Partitionsstamm nicht gefunden." }, 
		{ "em3",
				"Der Container ist keine Partition." }, 

		{ "spi11", new String[] { "Erstellen der Token abgebrochen.", "" }, }, };

	/**
	 * Returns the shared static array rather than a copy, so callers must not change it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Builds the message by concatenation; a null argument is shown as the text null.
	 */
	public String getUnknownErrorMessage(String s) {
		return "Unbekannte Ursache f\u00fcr Fehlernummer " + s + ". Wenden Sie sich an Ihren Novell-Support-Anbieter.";
	}

	public String getHelpSet() {
		/*
		 * The name of the help set for this namespace.
		 */
		return "NOVELL_AUTHERRORS";
	}
}
