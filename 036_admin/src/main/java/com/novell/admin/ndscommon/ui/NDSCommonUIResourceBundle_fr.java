/*
 * Supplies the French strings for the NDS common UI dialogs, keyed by name, through the standard
 * ListResourceBundle lookup. Most values are plain strings, but the three DateTime entries are
 * String arrays, so callers must read them with getObject or getStringArray rather than getString.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * French locale for NDSCommonUI resource
 */
public
class NDSCommonUIResourceBundle_fr extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates this class by reflection, so a public no-argument
	 * constructor must stay available.
	 */
	public NDSCommonUIResourceBundle_fr()
	{
	}

	/**
	 * ListResourceBundle calls this when it first needs a lookup and copies the pairs into a map,
	 * so a null key or value fails at that point.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its value. weekKey begins with Sunday at index 0. allHoursKey
	 * holds 24 labels in half-hour steps, from 12:00 to 11:30, covering twelve hours. hoursKey
	 * holds six labels in two-hour steps over the same span.
	 */
	static private final Object[][] contents = {
// BEGIN NetAddressTest
		{ "okKey", "OK" },
		{ "cancelKey", "Annuler" },
		{ "helpKey", "&Aide" },
		{ "addKey", "Ajouter" },
		{ "removeKey", "Retirer" },
		{ "createNetworkAddressTitleKey", "Cr\u00e9er une adresse r\u00e9seau" },
		{ "invalidAddressTitleKey", "Adresse r\u00e9seau non valide" },
		{ "invalidAddressMessageKey", "L'adresse r\u00e9seau est incompl\u00e8te ou incorrecte." },
// END NetAddressTest
// BEGIN ExtendedContextDialog
		{ "treeKey", "Arborescence :" },
		{ "userKey", "Utilisateur :" },
// END ExtendedContextDialog
// BEGIN GoToDialog
		{ "gotoDlgCaptionKey", "Aller \u00e0" },
		{ "contextKey", "&Nom complet de l'objet :" },
		{ "objectNotFoundCaptionKey", "Objet introuvable" },
		{ "objectNotFoundMsgKey", "L'objet entr\u00e9 est introuvable dans l'arborescence actuelle." },
// END GoToDialog
// BEGIN InstallWizard
		{ "p1IntroKey", "Cet assistant vous guide lors de l'installation et de la configuration des autres services." },
		{ "p2IntroKey", "S\u00e9lectionnez les produits \u00e0 installer." },
		{ "productNameKey", "Nom du p&roduit :" },
		{ "productDescriptionKey", "&Description du produit :" },
		{ "p3IntroKey", "S\u00e9lectionnez les arborescences NDS que vous souhaitez utiliser pour l'installation." },
		{ "authenticatedTreesKey", "A&rborescences authentifi\u00e9es :" },
		{ "p4IntroKey", "R\u00e9sum\u00e9 des services \u00e0 installer." },
		{ "summaryKey", "&R\u00e9sum\u00e9" },
		{ "productsToInstallKey", "Services \u00e0 installer :" },
		{ "treesToInstallToKey", "Arborescences d'installation des services :" },
		{ "unhandledExceptionKey", "Exception non r\u00e9solue" },
		{ "unableToInstallKey", "Une exception non contr\u00f4l\u00e9e s'est produite.\nImpossible d'effectuer l'installation. " },
		{ "nextToContinueKey", "Cliquez sur Suivant pour continuer." },
		{ "finishKey", "Cliquez sur Terminer pour installer les produits s\u00e9lectionn\u00e9s." },
		{ "resetKey", "R\u00e9initia&liser" },
// END InstallWizard
// BEGIN DateTime
		{ "amKey", "AM" },
		{ "pmKey", "PM" },
		{ "weekKey", new String[] { "Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi",
			"Vendredi", "Samedi" } },
		{ "allHoursKey", new String[] { "12:00", "12:30", "1:00", "1:30", "2:00", "2:30",
			"3:00", "3:30", "4:00", "4:30", "5:00", "5:30", "6:00", "6:30", "7:00", "7:30",
			"8:00", "8:30", "9:00", "9:30", "10:00", "10:30", "11:00", "11:30" } },
		{ "hoursKey", new String[] { "12", "2", "4", "6", "8", "10" } },
// END DateTime
	};

}
