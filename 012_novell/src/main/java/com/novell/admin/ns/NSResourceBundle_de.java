/*
 * Supplies German message texts for the error keys spi1 through spi27, a German fallback sentence
 * for any key outside the table, and an empty help-set value. The class keeps no instance state.
 * getContents hands out one static table that is built when the class is initialised. The other
 * two methods build their strings only from constants and their argument, so the methods can be
 * called in any order on any instance. Each table row pairs a key with a two-string array rather
 * than a bare string, so code that reads a row must index into that array.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Provides the three methods that MessageLinkResourceBundle expects and adds no instance fields,
 * so every instance of this class returns identical results.
 */
public class NSResourceBundle_de extends MessageLinkResourceBundle
{
   /**
    * Returns the static contents array itself, not a copy, so all instances and all callers share
    * one table. Writing into a returned row or its inner String array changes that message for
    * everyone in the running program.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Builds the fallback text by concatenating around whatever key is passed, without checking
    * whether the key exists. For example, key "spi99" yields the sentence with spi99 placed after
    * Fehlernummer and before the full stop. A null key is not rejected, because Java concatenation
    * inserts the text null in its place.
    */
   public String getUnknownErrorMessage( String key)
   {
      return "Unbekannte Ursache f\u00FCr Fehlernummer " + key + ". Wenden Sie sich an Ihren Novell-Support-Anbieter.";
   }

   /**
    * Always returns the empty string and never null, so callers get a non-null but empty help-set
    * value from this bundle.
    */
   public String getHelpSet()
   {
      return "";
   }
   
   private static final Object[][] contents =
   {
      {"spi1", new String[]{"Der Directory Service-Anbieter hat einen unbekannten Fehler zur\u00FCckgegeben. Wiederholen Sie die Aktion oder wenden Sie sich an den Novell Support-Anbieter.", "naming_exception"} },
      {"spi2", new String[]{"Das System kann Sie beim Baum nicht authentifizieren. Vergewissern Sie sich, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkadministrator.",""} },
      {"spi3", new String[]{"Abmeldungsfehler. Die Server des Baums sind m\u00F6glicherweise heruntergefahren oder Ihre Verbindung zu einem Server des Baums wurde unterbrochen.",""} },
      {"spi4", new String[]{"Das System kann die Geheimauthentifizierung nicht bearbeiten. Vergewissern Sie sich, dass Benutzername, Kontext, altes und neues Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkadministrator.",""} },
      {"spi5", new String[]{"Das System kann die Geheimauthentifizierung nicht erstellen. Vergewissern Sie sich, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. Sollten die Probleme weiterhin bestehen, wenden Sie sich an den Netzwerkadministrator.",""} },

      {"spi6", new String[]{"Unbekannter Fehler. Wiederholen Sie den Vorgang oder wenden Sie sich an einen Novell-Support-Anbieter.",""} },
      
      {"spi7", new String[]{"Anmeldung abgebrochen.","" } },
      {"spi8", new String[]{"Abmeldung abgebrochen.","" } },
      {"spi9", new String[]{"Bearbeiten von Geheimauthentifizierungen abgebrochen.","" } },
      {"spi10", new String[]{"Erstellen von Geheimauthentifizierungen abgebrochen.","" } },



      {"spi11", new String[]{"Server nicht gefunden.","" } },
      {"spi12", new String[]{"Benutzer nicht gefunden.","" } },
      {"spi13", new String[]{"Dieses Objekt ist kein Container.","" } },
      {"spi14", new String[]{"Ein solches Objekt existiert nicht.","" } },
      {"spi15", new String[]{"Sie k\u00F6nnen bei dieser Adresse nicht authentifiziert werden. Stellen Sie sicher, dass Benutzername, Kontext und Passwort richtig sind, und wiederholen Sie den Vorgang. \nSie k\u00F6nnen die Adresse auch in der Form \"Baum/xxx.xxx.xxx.xxx\" oder \"Server/xxx.xxx.xxx.xxx\" genauer angeben. Wenn das Problem weiterhin besteht, wenden Sie sich an den Netzwerkadministrator.","" } },

      // Password change error due to missing dependencies
      {"spi16", new String[]{"Das Passwort konnte nicht ge\u00E4ndert werden. Die erforderlichen Voraussetzungen sind nicht gegeben. Bitte installieren Sie die Software \u00FCber die Ausgangsverteilung, um sicherzustellen, dass die Komponenten verf\u00FCgbar sind. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.",""} },
      // Secure Authentication Error
      {"spi17", new String[]{"Anmeldung nicht erfolgt. Eine neuere Version der Novell Client-Bibliotheken ist erforderlich. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.",""}},
      // Change Password Error
      {"spi18", new String[]{"Das Passwort konnte nicht ge\u00E4ndert werden. Eine neuere Version der Novell Client-Bibliotheken ist erforderlich. Hinweise zu den erforderlichen Voraussetzungen entnehmen Sie bitte der Novell Dokumentation.",""} },
      // Password Set Error
      {"spi19", new String[]{"Fehler beim Festlegen des Passworts. Die Details sind unten aufgef\u00FChrt. Der Benutzer ist erstellt, kann sich jedoch erst anmelden, wenn ein g\u00FCltiges Passwort bzw. ein leeres Passwort festgelegt wurde. Legen Sie das Passwort \u00FCber die Funktion 'Passwort festlegen\" fest.",""} },


      // Invalid Object Attribute
      {"spi20", new String[]{"ObjectAttribute ung\u00FCltig oder ObjectAttribute hat nicht die erwartete Syntax.","" } },
      // Invalid Rights Object or is not correct impl
      {"spi21", new String[]{"Rechteobjekt ung\u00FCltig oder Rechteobjekt weist nicht die korrekte Implementierung auf.","" } },
      // Invalid Object
      {"spi22", new String[]{"Ung\u00FCltiges Objekt","" } },
      // Invalid Type
      {"spi23", new String[]{"Ung\u00FCltiger Objekttyp.","" } },
      // Missing Dependencies during login
      {"spi24", new String[]{"Anmeldung nicht m\u00F6glich. Die erforderlichen Abh\u00E4ngigkeiten wurden nicht gefunden. Installieren Sie die Software erneut von der urspr\u00FCnglichen Verteilung, um sicherzustellen, dass alle Komponenten verf\u00FCgbar sind. Die erforderlichen Vorraussetzungen entnehmen Sie der Novell-Dokumentation.","" } },
      // Namespace Create Error
      {"spi25", new String[]{"AdminNamespace konnte nicht erstellt werden.","" } },

      // Unsupported operation
      {"spi26", new String[]{"Die angeforderte Aktion wird nicht unterst\u00FCtzt.","" } },
      
      // Secure communication unavailable
      {"spi27", new String[]{"Sichere Kommunikation ist nicht m\u00F6glich.",""}},
      

   };
}
