/*
 * Supplies Italian display text for the JNDI directory code as a ListResourceBundle, which the
 * standard ResourceBundle lookup picks for Italian locales and reads through getContents.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_it extends ListResourceBundle {

	/**
	 * Each row pairs a lookup key with its Italian text. Keys must match callers' keys exactly,
	 * since a key absent here is looked up in the parent bundle instead.
	 */
	private static final Object[][] contents = {

	     { "s1", "NDS" },

	     { "s2", "Spazio dei nomi di Novell Directory Services" },  

		 { "Login Tree Label",     "&Albero:" },

	     { "ACL",     "Informazioni sul controllo dell'accesso" },
		 { "CA Private Key",     "Chiave privata autorità di certificazione" },
		 { "CA Public Key",     "Chiave pubblica autorità di certificazione" },
		 { "CN",     "Nome comune" },
		 { "C",     "Nazione" },
		 { "GID",     "ID gruppo" },
		 { "Inherited ACL",     "Informazioni sul controllo dell'accesso ereditato" },
		 { "L",     "Località" },
		 { "O", "Organizzazione" },
		 { "OU",     "Unità organizzativa" },
		 { "SAP Name",     "Protocollo SAP NetWare (Service Advertising Protocol)" },
		 { "S",     "Stato o provincia" },
		 { "SA",     "Indirizzo" },

		 { "Database Volume Name",     "Volume database" },

		 { "T",     "Albero" },
		 { "UID",     "ID utente" },

		 { "GUID",     "Identificativo univoco globale" },

		 { "Surname", "Cognome" }

	};

	public Object[][] getContents() {

		// Returns the shared static array itself, so a caller that alters it changes the text for
		// every user.
		return contents;

	}
}
