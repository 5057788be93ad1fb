/*
 * Supplies German message texts for naming-service errors, keyed "spi1" to "spi19", as a list
 * resource bundle. The framework reads the key table through getContents. Numbers with no entry
 * get a text built by getUnknownErrorMessage.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Holds only data and three overrides; all lookup and fallback logic sits in
 * MessageLinkResourceBundle.
 */
public class NSResourceBundle_de extends MessageLinkResourceBundle 
{
	static private final Object[][] contents =
	{
	  {"spi1", new String[]{"Der von ConsoleOne verwendete Verzeichnisdienstanbieter meldet einen unbekannten Fehler. Wiederholen Sie den Vorgang oder wenden Sie sich an einen Novell-Support-Anbieter.", "naming_exception"} },
  {"spi2", new String[]{"Das System kann Sie beim Baum nicht beglaubigen. Vergewissern Sie sich, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkverwalter.", ""} },
  {"spi3", new String[]{"Abmeldungsfehler. Die Server des Baums sind m\u00f6glicherweise heruntergefahren, oder Ihre Verbindung zu einem Server des Baums wurde unterbrochen.", ""} },
  {"spi4", new String[]{"Das System kann die Geheimbeglaubigung nicht bearbeiten. Vergewissern Sie sich, dass Benutzername, Kontext, altes und neues Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkverwalter.", ""} },
  {"spi5", new String[]{"Das System kann die Geheimbeglaubigung nicht erstellen. Vergewissern Sie sich, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkverwalter.", ""} },
  {"spi6", new String[]{"Unbekannter Fehler. Wiederholen Sie den Vorgang, oder wenden Sie sich an einen Novell-Support-Anbieter.", ""} },
  {"spi7", new String[]{"Anmeldung abgebrochen.", ""} },
  {"spi8", new String[]{"Abmeldung abgebrochen.", ""} },
  {"spi9", new String[]{"Bearbeiten von Geheimbeglaubigungen abgebrochen.", ""} },
  {"spi10", new String[]{"Erstellen von Geheimbeglaubigungen abgebrochen.", ""} },
  {"spi11", new String[]{"Server nicht gefunden.", ""} },
  {"spi12", new String[]{"Benutzer nicht gefunden.", ""} },
  {"spi13", new String[]{"Dieses Objekt ist kein Container.", ""} },
  {"spi14", new String[]{"Ein solches Objekt existiert nicht.", ""} },
  {"spi15", new String[]{"Sie k\u00f6nnen bei dieser Adresse nicht beglaubigt werden. Stellen Sie sicher, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. \nSie k\u00f6nnen die Adresse auch in der Form \"Baum/xxx.xxx.xxx.xxx\" oder \"Server/xxx.xxx.xxx.xxx\" genauer angeben. Wenn das Problem weiterhin besteht, wenden Sie sich an den Netzwerkverwalter.", ""} },
  {"spi16", new String[]{"Das Passwort konnte nicht ge\u00e4ndert werden. Die erforderlichen Voraussetzungen sind nicht gegeben. Bitte installieren Sie die Software \u00fcber die Ausgangsverteilung, um sicherzustellen, dass die Komponenten verf\u00fcgbar sind. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.", ""} },
  {"spi17", new String[]{"Anmeldung nicht erfolgt. Eine neuere Version der Novell Client-Bibliotheken ist erforderlich. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.", ""} },
  {"spi18", new String[]{"Das Passwort konnte nicht ge\u00e4ndert werden. Eine neuere Version der Novell Client-Bibliotheken ist erforderlich. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.", ""} },
  {"spi19", new String[]{"Fehler beim Festlegen des Passworts.  Die Details sind unten aufgef\u00fchrt.\nDer Benutzer ist erstellt, kann sich jedoch erst anmelden, wenn ein g\u00fcltiges Passwort bzw. ein leeres Passwort festgelegt wurde.\nLegenSie das Passwort \u00fcber die Funktion 'Passwort festlegen' fest.\n\n", ""} },
  };

	/**
	 * Gives the base bundle its key-to-value table.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, so every instance and caller sees the same table.
		return NSResourceBundle_de.contents;
	}

	/**
	 * Builds the fallback text for an error number that has no entry of its own.
	 */
	public String getUnknownErrorMessage(String a_num)
	{
		// The number is inserted by string concatenation, so "42" yields "...Fehlernummer 42.
		// Wenden..." and a null argument prints as "null".
		return "Unbekannte Ursache f\u00fcr Fehlernummer " + a_num + ". Wenden Sie sich an Ihren Novell-Support-Anbieter.";
	}
	/**
	 * Returns an empty string rather than null.
	 */
	public String getHelpSet()
	{
		return "";
	}

}
