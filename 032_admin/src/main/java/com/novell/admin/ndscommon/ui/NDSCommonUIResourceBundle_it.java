/*
 * Supplies Italian labels for the shared NDS dialogs: button captions, network-address and Go To
 * messages, install-wizard page text, and day and time labels. Most values are Strings, but
 * weekKey, allHoursKey and hoursKey map to String arrays, so callers must read those with
 * getStringArray or getObject.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

public class NDSCommonUIResourceBundle_it extends ListResourceBundle
{
	/**
	 * weekKey holds seven entries running Monday to Sunday, so index 0 is Monday. allHoursKey
	 * holds 24 half-hour labels from 12:00 to 11:30 on a 12-hour face. hoursKey holds six labels
	 * two hours apart: 12, then 2 through 10. Neither array carries AM or PM; those sit under
	 * their own keys.
	 */
	static private final Object[][] contents =
	{			
		{ "okKey", "OK" },
		{ "cancelKey", "Annulla" },
		{ "helpKey", "Guid&a" },
		{ "addKey", "Aggiungi" },
		{ "removeKey", "Rimuovi" },		
		{"createNetworkAddressTitleKey", "Crea indirizzo di rete"},
		{"invalidAddressTitleKey", "Indirizzo di rete non valido"},
		{"invalidAddressMessageKey", "L'indirizzo di rete non è completo o non è corretto."},
		{"treeKey",   				"Albero:"},
		{"userKey", 				"Utente:"},
		{"gotoDlgCaptionKey",		"Vai a"},
		{"contextKey",				"&Nome completo dell'oggetto:"},
		{"objectNotFoundCaptionKey","Oggetto non trovato"},
		{"objectNotFoundMsgKey",	"L'oggetto specificato non è stato trovato nell'albero attuale."},
		{"p1IntroKey",				"Questa procedura guidata consente l'installazione e la configurazione dei servizi aggiuntivi."},
		{"p2IntroKey",				"Selezionare i prodotti che si desidera installare."},
		{"productNameKey",			"&Nome prodotto:"},
		{"productDescriptionKey",	"&Descrizione prodotto:"},
		{"p3IntroKey",				"Selezionare gli alberi NDS in cui si desidera eseguire l'installazione."},
		{"authenticatedTreesKey",	"Alb&eri autenticati:"},
		{"p4IntroKey",				"Sommario dei servizi da installare."},
		{"summaryKey",				"&Sommario"},
		{"productsToInstallKey",	"Servizi da installare:"},
		{"treesToInstallToKey",		"Alberi per l'installazione dei servizi:"},
		{"unhandledExceptionKey",	"Eccezione non risolta"},
		{"unableToInstallKey",		"Si è verificata un'eccezione non gestita.\nImpossibile eseguire l'installazione "},
		{"nextToContinueKey",		"Fare clic su Avanti per continuare."},
		{"finishKey",				"Fare clic su Fine per installare i prodotti selezionati."},
		{"resetKey",				"Reimpo&sta"},
		{"amKey", "AM"},
		{"pmKey", "PM"},
		{"weekKey", new String[] {"Lunedì","Martedì","Mercoledì","Giovedì","Venerdì","Sabato","Domenica"} },
		{"allHoursKey",  new String[]{"12:00", "12:30", "1:00", "1:30", "2:00", "2:30", "3:00", "3:30", "4:00", "4:30", "5:00", "5:30",
								 "6:00", "6:30", "7:00", "7:30", "8:00", "8:30", "9:00", "9:30", "10:00", "10:30", "11:00", "11:30"}},
		{"hoursKey",  new String[]{"12", "2", "4", "6", "8", "10"}}
	};

	public Object[][] getContents()
	{
        // getString on any of the three array-valued keys fails with a ClassCastException, because
        // the stored value is a String array, not a String.
        return contents;
    }
}
