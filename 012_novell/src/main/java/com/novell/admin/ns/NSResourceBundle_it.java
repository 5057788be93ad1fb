/*
 * Carries Italian message texts for the error keys spi1 through spi27, plus an Italian sentence
 * for unrecognised keys and an empty help-set value. The message table is one static final array
 * created at class load and shared by every instance. Neither string method touches mutable state,
 * so calls may happen in any order. Each key maps to a two-string array whose first element is the
 * displayed message.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Has no instance fields of its own, so every instance gives the same answers.
 */
public class NSResourceBundle_it extends MessageLinkResourceBundle
{
   /**
    * Returns the shared static array itself. Modifying an element of it, or of an inner String
    * array, changes the Italian message seen by all code using this class.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Inserts the key between two fixed Italian phrases by concatenation, without checking the key
    * against the table. For example, key "spi50" gives the sentence with spi50 placed before the
    * word for unknown. A null key is written out as null.
    */
   public String getUnknownErrorMessage(String key)
   {
      return "Significato dell'errore numero "  + key + " sconosciuto. Contattare il supporto tecnico Novell.";
   }
   
   /**
    * Always yields the empty string, never null.
    */
   public String getHelpSet()
   {
      return "";
   }

   private static final Object[][] contents =
   {
      {"spi1", new String[]{"Il provider di Directory Service ha restituito un errore sconosciuto. Riprovare a eseguire l'operazione o contattare il supporto tecnico Novell.", "naming_exception"} },
      {"spi2", new String[]{"Il sistema non \u00E8 in grado di autenticare l'utente per l'albero. Verificare che il nome utente, il contesto e la password siano corretti e riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.","" } },
      {"spi3", new String[]{"Logout non riuscito. \u00C8 possibile che i server nell'albero non siano attivi o che non sia pi\u00F9 disponibile la connessione a un server nell'albero.","" } },
      {"spi4", new String[]{"Il sistema non \u00E8 in grado di modificare il segreto di autenticazione. Verificare che il nome utente, il contesto, la password precedente e quella nuova siano corretti, quindi riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.","" } },
      {"spi5", new String[]{"Il sistema non \u00E8 in grado di creare il segreto di autenticazione. Verificare che il nome utente, il contesto e la password siano corretti, quindi riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.", "" } },

      {"spi6", new String[]{"Si \u00E8 verificato un errore sconosciuto. Riprovare l'operazione o contattare il supporto tecnico Novell.","" } },

      {"spi7", new String[]{"Login annullato.","" } },
      {"spi8", new String[]{"Logout annullato.","" } },
      {"spi9", new String[]{"Modifica dei segreti di autenticazione annullata.","" } },
      {"spi10", new String[]{"Creazione dei segreti di autenticazione annullata.","" } },


      {"spi11", new String[]{"Server non trovato.","" } },
      {"spi12", new String[]{"Utente non trovato.","" } },
      {"spi13", new String[]{"Questo oggetto non \u00E8 un container.","" } },
      {"spi14", new String[]{"Non esiste alcun oggetto di questo tipo.","" } },
      {"spi15", new String[]{"Il sistema non \u00E8 in grado di autenticare l'utente per questo indirizzo. Verificare che il nome utente, il contesto e la password siano corretti, quindi riprovare. \nPer specificare l'indirizzo in modo pi\u00F9 completo, \u00E8 possibile usare il formato \"albero/xxx.xxx.xxx.xxx\" o \"server/xxx.xxx.xxx.xxx\". Se il problema persiste, rivolgersi all'amministratore di rete.","" } },

      {"spi16", new String[]{"Modifica della password non riuscita. Impossibile trovare le dipendenze necessarie. Reinstallare questo software dalla distribuzione originale per assicurare la disponibilit\u00E0 dei componenti. Per i prerequisitit necessari, consultare la documentazione Novell.","" } },
      {"spi17", new String[]{"Login non riuscito. \u00C8 necessaria una versione pi\u00F9 recente delle librerie Novell Client. Per i prerequisiti necessari, consultare la documentazione Novell.","" } },
      {"spi18", new String[]{"Modifica della password non riuscita. \u00C8 necessaria una versione pi\u00F9 recente delle librerie Novell Client. Per i prerequisiti necessari, consultare la documentazione Novell.","" } },
      {"spi19", new String[]{"Impostazione della password non riuscita. Vedere i dettagli seguenti.L'utente \u00E8 stato creato ma non potr\u00E0 eseguire il login fino a quando non verr\u00E0 impostata una password valida o vuota. A tale scopo, utilizzare la funzionalit\u00E0 Imposta password.","" } },


      {"spi20", new String[]{"ObjectAttribute non valido o la sintassi non \u00E8 quella attesa.","" } },
      {"spi21", new String[]{"L'oggetto Rights non \u00E8 valido o l'implementazione non \u00E8 quella attesa.","" } },
      {"spi22", new String[]{"Oggetto non valido","" } },
      {"spi23", new String[]{"Tipo di oggetto non valido.","" } },
      {"spi24", new String[]{"Login non riuscito. Impossibile trovare le dipendenze necessarie. Reinstallare questo software dalla distribuzione originale per assicurare la disponibilit\u00E0 dei componenti. Per i prerequisitit necessari, consultare la documentazione Novell.","" } },
      {"spi25", new String[]{"Impossibile creare lo spazio dei nomi Admin.","" } },
      {"spi26", new String[]{"Operazione richiesta non supportata.","" } },
      {"spi27", new String[]{"La comunicazione sicura non \u00E8 disponibile.", ""}},
   };

}
