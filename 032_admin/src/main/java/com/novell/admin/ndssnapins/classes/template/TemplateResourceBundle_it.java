/*
 * Supplies the Italian texts and a few layout numbers for the template and user-creation pages, as
 * a table of key/value pairs handed to ListResourceBundle. ResourceBundle.getBundle picks this
 * class when the base name is com.novell.admin.ndssnapins.classes.template.TemplateResourceBundle
 * and the locale is Italian, because of the _it suffix. For example, getBundle with Locale.ITALIAN
 * followed by getString("CANCEL") yields "Annulla". A key absent here is resolved in the parent
 * bundle of the same family, if one exists. The table is read only once: ListResourceBundle reads
 * it on the first lookup, builds its own key map, and answers every later getString,
 * getStringArray or getObject call from that map.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, it only has to supply getContents. Key search,
 * caching and fallback to the parent bundle all come from the superclass. The class must keep this
 * package and the _it suffix after the base name, or getBundle will not find it for the Italian
 * locale and will fall back to another bundle in the family.
 */
public class TemplateResourceBundle_it extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} pair, and the keys are what page code passes to the
	 * lookup methods. Most values are Strings, fetched with getString. The VOL_SPACE_RES_*_ERROR
	 * and FS_RIGHTS_*_ERROR values are String arrays, fetched with getStringArray.
	 * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integers fetched with
	 * getObject, so ((Integer) getObject("RIGHT_PANEL_WIDTH")).intValue() gives 350. Calling
	 * getString on an array or Integer entry throws ClassCastException. Strings joined with + fold
	 * into one compile-time constant, and any embedded \n and & characters stay in the returned
	 * text unchanged.
	 */
	private static final Object[][] contents =
		{
		{"CANCEL",             "Annulla" },
		{"CLOSE",              "Chiudi" },
		{"CREATE",             "Crea" },
		{"DEFINE_ADDITIONAL_P", "Definisci proprietà aggiuntive"},
		{"HELP",               "Guida" },
		{"OK",                 "OK" },
		{"ERROR",              "Errore" },
		{"DATA_NOT_SAVED",     "È possibile che alcuni dati non siano stati salvati correttamente." },
		
		// General errors for Java pages
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", 
						"È possibile che alcuni dati della pagina non siano validi." },
		{"LOGIN_FAILED",       "Login non riuscito." },

		// New page (ExtendedCreate) strings
		{"USE_TEMPLATE",       "&Usa modello o utente:" },
		{"MUST_BE_TEMPLATE_OR_USER", "L'oggetto immesso deve essere un oggetto Modello o Utente." },
		{"OBJECT_DOESNT_EXIST", "L'oggetto immesso non esiste." },

		// Template creator snapin
		{"TEMPLATE_CREATOR_SNAPIN_NAME", "Pannello dello snap-in di creazione del modello" },
		{"TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", 
								"Aggiunge l'opzione 'Usa modello' alla funzione di creazione del modello." },

		// Creator standard strings
		{"CREATE_TEMPLATE_TITLE", "Crea modello" },
		{"USE_TEMPLATE_VETOED", 
						"Impossibile applicare il modello o l'utente selezionato al nuovo oggetto.\n" +
						"La modifica è stata impedita da un altro snap-in." },
		{"UNABLE_TO_USE_TEMPLATE_OR_USER", 
						"Impossibile utilizzare il modello o l'utente selezionato " +
								"per l'oggetto appena creato." },
		
		// Identification page
		{"ID_PAGE_TAB",        "Generale" },
		{"ID_PAGE_MENU",       "Identificazione" },
		{"ID_PAGE_NAME",       "Identificazione" },
		{"ID_PAGE_DESCRIPTION","Pagina Identificazione per l'oggetto Utente" },
		{"GIVEN_NAME",         "Nome:" },
		{"LAST_NAME",          "Cognome:" },
		{"FULL_NAME",          "Nome completo:" },
		{"QUALIFIER",          "Discendenza:" },
		{"MIDDLE_INITIAL",     "Iniziale secondo nome:" },
		{"OTHER_NAME",         "Altro &nome:" },
		{"TITLE",              "&Qualifica:" },
		{"LOCATION",           "&Ubicazione:" },
		{"DEPARTMENT",         "Repar&to:" },
		{"TELEPHONE",          "&Telefono:" },
		{"FAX_NUMBER",         "N. di &fax:" },
		{"DESCRIPTION",        "&Descrizione:" },
		{"DESCRIPTION_PROTOTYPE_STRING",        "Valore della stringa di prototipo descrizione" },

		// Member page
		{"MEMBERS_PAGE_MENU",  "Membri del modello" },
		{"MEMBERS_PAGE_NAME",  "Pagina Membri del modello" },
		{"MEMBERS_PAGE_DESCRIPTION",  
					"Visualizza tutti gli oggetti Utente creati con " +
					"un determinato modello." },
		{"MEMBERS_LIST_HEADER", "&Membri del modello:" },

		// Environment page
		{"ENVIRONMENT_PAGE_TAB",        "Generale" },
		{"ENVIRONMENT_PAGE_MENU",       "Ambiente" },
		{"ENVIRONMENT_PAGE_NAME",       "Ambiente" },
		{"ENVIRONMENT_PAGE_DESCRIPTION","Pagina Ambiente per l'oggetto Utente" },
		{"LANGUAGE",                    "&Lingua:" },
		{"NETWORK_ADDRESS",             "Indirizzo di rete:" },
		{"DEFAULT_SERVER",              "&Server di default:" },
		{"HOME_DIRECTORY",              "Home directory" },
		{"VOLUME",                      "&Volume:" },
		{"PATH",                        "P&ercorso:" },
		{"EMAIL_ADDRESS",               "E-mail:" },
		{"INVALID_DEFAULT_SERVER",
					"Il server di default immesso non è valido.\n" +
					"Immetterne o selezionarne uno valido." },
		{"INVALID_VOLUME",
				"Il volume immesso non è valido.\n" +
				"Immetterne o selezionarne uno valido." },
		{"INVALID_VOLUME_EMPTY",
				"Il campo Volume deve essere riempito." },

		// Restrictions page
		{"PASSWORD_RESTRICTIONS_PAGE_TAB",        "Restrizioni" },
		{"PASSWORD_RESTRICTIONS_PAGE_MENU",       "Restrizioni della parola d'ordine" },
		{"PASSWORD_RESTRICTIONS_PAGE_NAME",       "Restrizioni della parola d'ordine" },
		{"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION",
										"Pagina Restrizioni della parola d'ordine per l'oggetto Utente" },
		{"ALLOW_CHANGE",                    "&Permetti all'utente di cambiare la parola d'ordine" },
		{"REQUIRE_PASSWORD",                "&Richiedi una parola d'ordine" },
		{"MINIMUM_LENGTH",                  "&Lunghezza minima parola d'ordine" },
		{"FORCE_PASSWORD_CHANGES",          "Cam&bi periodici della parola d'ordine" },
		{"DAYS_BETWEEN_PASSWORD_CHANGES",   "Giorni &tra cambi obbligatori:" },
		{"DATE_PASSWORD_EXPIRES",           "Data e ora di scad&enza della parola d'ordine:" },
		{"REQUIRE_UNIQUE_PASSWORD",         "R&ichiedi parole d'ordine esclusive" },
		{"LIMIT_GRACE_LOGINS",              "Li&mita i login extra" },
		{"GRACE_LOGINS_ALLOWED",            "Logi&n extra concessi:" },
		{"REMAINING_GRACE_LOGINS",          "Login extra rimanenti:" },
		{"CHANGE_PASSWORD",                 "Cambia la parola d'ordine..." },
		{"SET_PASSWORD_AFTER_CREATE",       "Impos&ta la parola d'ordine dopo la creazione" },
		{"CHANGE_PASSWORD_FAILED",          "Errore durante il cambiamento della parola d'ordine." },
		{"INVALID_DATE_OR_TIME",            "L'ora o la data immessa non è valida." },

		// Trustees of new object
		{"TRUSTEES_OF_NEW_OBJECT",          "&Trustee del nuovo oggetto" },
		{"TRUSTEES_PAGE_TAB",               "Diritti sul nuovo oggetto NDS" },
		{"TRUSTEES_PAGE_MENU",              "Trustee del nuovo oggetto" },
		{"TRUSTEES_PAGE_NAME",              "Trustee del nuovo oggetto" },
		{"TRUSTEES_PAGE_DESCRIPTION",       "Visualizza i trustee del nuovo oggetto" },
		{"RIGHTS_ON_NEW_OBJECT_LABEL",      "Sull'oggetto: " },
		{"SHOW_ONLY_USER_PROPERTIES_LABEL", "&Mostra solo le proprietà della classe utente" },

		// Rights to other objects
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB",        "Diritti sul nuovo oggetto NDS" },
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU",       "Diritti su altri oggetti" },
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME",       "Diritti su altri oggetti" },
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION",
											"Visualizza le assegnazioni dei diritti sui nuovi oggetti NDS" },
		{"NDS_OBJECTS_LABEL",               "Oggetti &NDS" },
		{"ADD_OBJECT_BUTTON",               "&Aggiungi oggetto" },
		{"DELETE_OBJECT_BUTTON",            "Cancella &oggetto" },
		{"NEW_OBJECT_NAME",                 "<Nuovo oggetto>" },
		{"RIGHTS_ASSIGNED_TO_OBJECTS",      "Diritti assegnati a: " },
		{"SELECTED_OBJECTS",                "Su oggetti selezionati" },

		// Inherited rights filters
		{"INHERITED_RIGHTS_PAGE_TAB",             "Diritti sul nuovo oggetto NDS" },
		{"INHERITED_RIGHTS_PAGE_MENU",            "Filtri dei diritti ereditati" },
		{"INHERITED_RIGHTS_PAGE_NAME",            "Filtri dei diritti ereditati" },
		{"INHERITED_RIGHTS_PAGE_DESCRIPTION",
											"Visualizza i filtri dei diritti ereditati sui nuovi oggetti" },

		// Prevent orphaning
		{"PREVENT_ORPHANING",           "Impedisci la separazione" },
		{"PREVENT_ORPHANING_MSG",
							"Impossibile eseguire questa operazione poiché nessuno dispone dei " +
							"diritti di supervisore sul nuovo oggetto" },
		{"ALLOW_CHANGE",                "&Permetti all'utente di cambiare la parola d'ordine" },

		// Volume Space Restriction                      
		{"VOL_SPACE_RES_ADD_ERROR",
				new String[]{"Impossibile aggiungere la restrizione all'elenco", ""} },
		{"VOL_SPACE_RES_MODIFY_ERROR",
				new String[]{"Impossibile modificare la restrizione nell'elenco", ""} },
		{"VOL_SPACE_RES_DELETE_ERROR",
				new String[]{"Impossibile cancellare la restrizione dall'elenco", ""} },
		{"VOL_SPACE_RES_PAGE_TAB",          "Restrizioni dello spazio di volume" },
		{"VOL_SPACE_RES_PAGE_MENU",         "Restrizioni dello spazio di volume" },
		{"VOL_SPACE_RES_PAGE_NAME",         "Restrizioni dello spazio di volume" },
		{"VOL_SPACE_RES_PAGE_DESCRIPTION",  "Restrizioni dello spazio di volume" },
		{"VOL_SPACE_RES_TABLE_NDS_NAME",    "Nome del volume" },
		{"VOL_SPACE_RES_TABLE_FS_NAME",     "Nome fisico" },
		{"VOL_SPACE_RES_TABLE_LIMIT",       "Limite" },
		{"VOL_SPACE_RES_BUTTON_ADD",        "Agg&iungi..." },
		{"VOL_SPACE_RES_BUTTON_MODIFY",     "&Modifica..." },
		{"VOL_SPACE_RES_BUTTON_DELETE",     "&Cancella" },
		{"VOL_SPACE_RES_DELETE_MSG",        "Cancellare questa restrizione?" },
		{"VOL_SPACE_RES_TITLE",             "Restrizioni dello spazio di volume" },
		{"VOL_SPACE_RES_LIMIT_LABEL",       "&Limite (in KB):" },
		{"VOL_SPACE_RES_DUPLICATE_MSG",
				"Esiste già un limite per il volume fisico selezionato." },

		// FSRights Page                       
		{"FS_RIGHTS_ADD_ERROR",
				new String[]{
						"Impossibile aggiungere il file o la cartella all'elenco", ""} },
		{"FS_RIGHTS_MODIFY_ERROR",
				new String[]{
						"Impossibile modificare il file o la cartella nell'elenco", ""} },
		{"FS_RIGHTS_DELETE_ERROR",
				new String[]{
						"Impossibile cancellare il file o la cartella dall'elenco", ""} },
		{"FS_RIGHTS_PAGE_TAB",          "Diritti FS sul nuovo oggetto" },
		{"FS_RIGHTS_PAGE_MENU",         "Diritti FS sul nuovo oggetto" },
		{"FS_RIGHTS_PAGE_NAME",         "Diritti FS sul nuovo oggetto" },
		{"FS_RIGHTS_PAGE_DESCRIPTION",  "Diritti FS sul nuovo oggetto" },
		{"FS_RIGHTS_TABLE_TYPE",        "Tipo" },
		{"FS_RIGHTS_TABLE_VOLUME",      "Nome del volume" },
		{"FS_RIGHTS_TABLE_PATH",        "Nome file o cartella" },
		{"FS_RIGHTS_BUTTON_ADD",        "Agg&iungi..." },
		{"FS_RIGHTS_BUTTON_DELETE",     "&Cancella" },
		{"FS_RIGHTS_BUTTON_PATH",       "&Percorso..." },
		{"FS_RIGHTS_FILE_TITLE",        "Fi&le e cartelle:" },
		{"FS_RIGHTS_RIGHTS_TITLE",      "&Diritti" },
		{"FS_RIGHTS_PATH_TITLE",        "Percorso completo" },
		{"FS_RIGHTS_TITLE",             "Diritti FS sul nuovo oggetto" },
		{"FS_RIGHTS_DELETE_MSG",        "Cancellare questo diritto esplicito?" },


  		{"RIGHT_PANEL_WIDTH", new Integer(350) },
  		{"RIGHT_PANEL_HEIGHT", new Integer(20) },
  		{"DESCRIPTION_HEIGHT", new Integer(50) }
  		
	};

	/**
	 * Page code normally does not call this method; ListResourceBundle calls it when it first
	 * needs its lookup map and walks every row. Each row must therefore have a non-null key and a
	 * non-null value, or building the map throws NullPointerException and no key in this bundle
	 * can be found. A key that appears twice keeps the later row's value in the map. ALLOW_CHANGE
	 * appears twice here, and both rows carry identical text, so either row gives the same result.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// shares one table. The superclass copies the pairs into its own map on the first lookup,
		// so later lookups no longer read this array. Adding, renaming or retyping an entry means
		// editing the array literal above, and other locale bundles in the family keep their own
		// tables.
		return contents;
	}

}  // end TemplateResourceBundle_it
