/*
 * Holds the Italian strings for the Restrict Login pages and the two Integer sizes for their text
 * fields, looked up by the same keys as the other locales. ListResourceBundle reads the static
 * table through getContents and answers lookups from it. Unlike the German, Spanish and French
 * tables, this one has RELATIONS_NOT_CORRECT as a single literal with no \n break.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for Italian locales through the _it suffix. Keys absent
 * here are sought in the parent bundle, if one exists.
 */
public class RestrictLoginResourceBundle_it extends ListResourceBundle {

   /**
    * Returns the static table. ListResourceBundle calls this on the first key request and keeps
    * the rows in its own map after that.
    */
   public Object[][] getContents() { return contents; }
   /**
    * Each row holds a String key and then its value, and the map is filled row by row. The second
    * copies of INFORMATION, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED and CAN_ONLY_DELETE_SELF
    * therefore replace the first. Their text is the same, so a lookup returns that text either
    * way. TEXT_WIDTH (350) and TEXT_HEIGHT (20) are Integers and need getObject.
    */
   private static final Object[][] contents = {
      { "ERROR", "Errore" },
      { "RESTRICT_LOGIN_PAGE", "Limita login" },
      { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "Impostazioni di Limita login" },
      { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Esclusioni" },
      { "RESTRICT_LOGIN_EXCLUSIONS", "&Negare il login da:" },
      { "RESTRICT_LOGIN_INCLUSIONS_MENU", "Inclusioni" },
      { "RESTRICT_LOGIN_INCLUSIONS", "&Permettere il login da:" },
      { "TEXT_WIDTH", new Integer(350) }, // Minimum width of T.F.
      { "TEXT_HEIGHT", new Integer(20) }, // Minimum height of T.F
      { "INC_ADD", "&Aggiungi" },
      { "INC_DELETE", "&Cancella" },
      { "EXC_ADD", "Agg&iungi" },
      { "EXC_DELETE", "Canc&ella" },
      { "INFORMATION", "Informazioni" },
      { "CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?" },
      { "SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista." },
      { "ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti." },
      { "CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente." },
      { "OPERATION_VETOED", "L'operazione è stata impedita da un altro snap-in.\nAlcune relazioni potrebbero non essere state impostate correttamente." },
      { "RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente." },
      // Some reusable strings for different settings
      { "INFORMATION", "Informazioni" },
      { "CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?" },
      { "SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista." },
      { "ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti." },
      { "CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente." },
      { "OBJECT_EXISTS", ": impossibile aggiungerlo sia all'elenco degli oggetti da includere che a quello degli oggetti da escludere" }, // $NON-NLS-1$
      { "EXLCUSIONS", "Utenti esclusi" },
      { "INCLUSIONS", "Utenti inclusi" },
      { "Snapin-Collection-Name", "Snap-in di restrizioni di login Examplesoft" },
      { "Snapin-Collection-Description", "Snap-in per configurare Examplesoft Client" },
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc. Tutti i diritti riservati." },
      { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" }, // $NON-NLS-1$
      { "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support" }, // $NON-NLS-1$
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
   };
}
