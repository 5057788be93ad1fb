/*
 * Provides Italian strings and dialog sizes through ListResourceBundle for the trustee,
 * effective-rights, inherited-rights-filter and rights-to-other-objects screens. getBundle selects
 * it by the _it suffix for Italian locales, and lookups for keys that are absent here continue to
 * the parent bundle. The static table is the only state. ListResourceBundle reads it through
 * getContents and builds its key map on the first lookup. After that, every lookup on that bundle
 * instance is answered from the map, not from the array.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * The three Dimension entries give width first: 400 by 400 for adding a property, 420 by 420 for
 * effective rights and 450 by 450 for assigning rights. They are not strings, so they must be read
 * with getObject and cast. getString on those keys would throw ClassCastException.
 */
public class RightsResourceBundle_it extends ListResourceBundle {
    /**
     * Every key must be non-null, or building the lookup map fails. Values are returned exactly as
     * stored, so & characters and {0}/{1} placeholders reach the caller unchanged. When a key
     * appears in two rows, the later row wins, because the map is filled in array order. For
     * snapinNameKey both rows carry the same text, so a lookup returns "Diritti su altri oggetti"
     * whichever row is kept.
     */
    private static final Object[][] contents = {
        
        {"okKey", "OK"},
        
        {"cancelKey","Annulla" },

        {"closeKey", "Chiudi" },

        {"contextKey", "Contesto:" },

        {"helpKey", "Guid&a"},

        {"fileMenuKey", "File" },

        {"trusteesMenuSanpinNameKey", "Snap-in del menu Trustee"}, 

        {"trusteesMenuSnapinDescKey", "Snap-in del menu Trustee"},        

        {"trusteesPageSnapinNameKey", "Snap-in della pagina Trustee"}, 

        {"trusteesPageSnapinDescKey", "Snap-in della pagina Trustee"}, 

	{"effectiveRightsPageSnapinNameKey", "Snap-in della pagina Diritti effettivi"}, 

        {"effectiveRightsPageSnapinDescKey","Snap-in della pagina Diritti effettivi"},

	{"inheritedRightsPageSnapinNameKey", "Snap-in della pagina Diritti ereditati"}, 

        {"inheritedRightsPageSnapinDescKey","Snap-in della pagina Diritti ereditati"},


        {"rightsToPageSnapinNameKey", "Snap-in della pagina Diritti su"}, 

	{"rightsToPageSnapinDescKey", "Snap-in della pagina Diritti su"},

        {"rightsToMenuSnapinNameKey", "Snap-in del menu Diritti su"}, 

        {"rightsToMenuSnapinDescKey","Snap-in del menu Diritti su"},

        {"addKey", "Aggiungi" },
     
        {"clearKey", "Azzera" },

        {"supervisorKey", "Supervisore" },

        {"deleteKey", "Cancella" },

        {"browseKey", "Sfoglia" },

        {"renameKey", "Rinomina" },

        {"createKey", "Crea" },

        {"rightsToKey", "Diritti:" },

        {"compareKey", "Confronto" },

        {"readKey", "Lettura" },

        {"writeKey", "Scrittura" },

        {"addSelfKey", "Aggiungere se stessi" },

        {"inheritableKey", "&Ereditabile" },

        {"onObjectKey", "Sull'oggetto: " },

        {"masterTabNameKey", "Diritti NDS" }, 

        {"trusteesMenuKey", "Trustee di questo oggetto" }, 

        {"trusteesMenuSnapinMnemonicKey", "T" },

        {"rightsToMenuKey", "Assegnazioni di trustee" }, 

	{"effectiveRightsTabKey", "Diritti effettivi" }, 

	{"effectiveRightsMenuKey", "Diritti effettivi" }, 

	{"inheritedRightsTabKey", "Filtri dei diritti ereditati" }, 

	{"inheritedRightsMenuKey", "Filtri dei diritti ereditati" }, 

	{"assignedRightsButtonKey", "Diritti a&ssegnati..." }, 

	{"effectiveRightsButtonKey", "Diritti effetti&vi..." }, 

	{"addTrusteeButtonKey", "Agg&iungi trustee..." }, 

	{"deleteTrusteeButtonKey", "&Cancella trustee..." }, 

	{"effectiveRightsToKey","Diritti effettivi su: " },

	{"forTrusteeLabelKey", "Per &trustee: " },

	{"inheritedObjectRightsLabelKey", "Diritti ereditati per l'oggetto: "},

	{"objectTrusteesItemKey", "Trustee di questo oggetto..."},

	{"deleteTrusteeKey","Cancella il trustee"},

	{"deleteTrusteeAssignmentKey", "Cancellare l'assegnazione di trustee:"},

	{"deleteTrusteeAssignmentsKey", "Cancellare le assegnazioni di trustee selezionate?"},

	{"accessDeniedKey", "Accesso negato"},

	{"accessDeniedMsgKey", "Non si dispone dei diritti per leggere l'elenco dei trustee di questo oggetto."},

	{"updateRightsKey", "Diritti di aggiornamento"},

	{"updateRightsVetoedKey", "L'aggiornamento dei diritti è stato impedito da un altro snap-in."},

	{"setACLKey", "Imposta ACL"},

	{"setACLFailedKey", "L'impostazione di un'ACL non è riuscita a causa di un errore imprevisto."},

	{"preventOrphaningKey", "Impedisci la separazione"},
	
	{"preventOrphaningFromMsgKey", "Impossibile eseguire questa operazione. Non si hanno i diritti di supervisore sull'oggetto."},

	{"trusteesPanelLabelKey", "I seguenti &trustee sono assegnati a: {0}"},

	{"multipleObjectsLabelKey", "Assegna i seguenti &trustee a più oggetti:" },

	{"propertyRightsKey", "Diritti assegnati alle seguenti &proprietà:"}, 

	{"aclRightsToPropertyKey", "Diritti sulla proprietà" }, 

	{"addPropertyKey", "Aggiungi &proprietà..." }, 

	{"deletePropertyKey", "&Cancella proprietà" }, 

	{"deletePropertyTitleKey", "Cancella" }, 

	{"deletePropertyMsgKey", "Procedere con la cancellazione?" }, 

	{"addPropertyTitleKey", "Aggiungi proprietà" },

	{"duplicatePropertyMsgKey", "Nell'elenco sono già presenti proprietà ereditabili o meno di questo tipo" },

	{"duplicateINHPropertyMsgKey", "Nell'elenco è già presente una proprietà di questo tipo" },

	{"duplicatePropertyKey", "Proprietà duplicata" },

	{"aclINHPropertyRightsKey", "Diritti filtrati sulle seguenti &proprietà:" }, 

	{"addFilterKey", "Agg&iungi filtro" },

	{"deleteFilterKey", "Cancella &filtro" },

	{"duplicateTrusteeMsgKey", "Questo oggetto è già un trustee: " },

	{"duplicateTrusteeKey", "Trustee duplicato" },

	{"rightsAssignedToMultipleTrusteeKey","Diritti assegnati agli oggetti selezionati"},

	{"rightsAssignedToTrusteeKey","Diritti assegnati a: "},

	{"showOnlySpecificPropertiesKey","&Mostra tutte le proprietà"},

	{"propertyKey","P&ropriet\u00e0"},

	{"KEY_NEW_TRUSTEES","Trustee nuovi" },

	{"rightsKey", "Diritti"},

	{"EffectiveRightsKey", "Diritti:"},

	{"EffectiveRightsPropertyKey","&Proprietà:"},

	{"KEY_ADD_PROP_DLG_SIZE",new Dimension(400, 400)},  
        {"KEY_EFF_RIGHTS_DLG_SIZE",new Dimension(420, 420)},
        {"KEY_ASSIGN_RIGHTS_DLG_SIZE",new Dimension(450, 450)},

	{"snapinLabelKey", "&Diritti su altri oggetti..."}, 

        {"snapinNameKey", "Diritti su altri oggetti"},         

        {"snapinDescriptionKey", "Controllare gli oggetti sui quali gli oggetti selezionati dispongono di diritti."},      
        {"searchTitleNameKey", "Ricerca dei diritti su altri oggetti in corso..."},      
        {"titleNameKey", "Diritti su altri oggetti"},
        {"noBrowseRightsKey", "L'utente deve disporre dei diritti di sfogliatura."},

	{"snapinTabNameKey", "Diritti NDS"}, 

        {"snapinNameKey", "Diritti su altri oggetti"},         

        {"snapinDescKey", "Snap-in dei diritti su altri oggetti."},        

        {"snapinMenuNameKey", "Diritti su altri oggetti"}, 

        {"objectsScanKey","Oggetti analizzati:"},

        {"objectsFoundKey","Oggetti trovati:"},

        {"processCloseCancelKey","NDS sta ricercando gli oggetti sui quali questo oggetto dispone di diritti. Per interrompere la ricerca, fare clic su Chiudi. Per interrompere la ricerca, fare clic su Annulla."},

        {"okButtonKey","OK"},
        {"closeButtonKey","Chiudi"},
        {"cancelButtonKey", "Annulla" },
        {"helpButtonKey","Guid&a"},
        {"addObjectKey","Aggi&ungi oggetto..."},
        {"deleteObjectKey","&Cancella oggetto..."},
        {"searchSubTreeKey","&Ricerca nell'intero sottoalbero"},
        {"selectedObjectKey","&Oggetto selezionato:"},
        {"searchDialogTitleKey","Ricerca dei diritti su altri oggetti"},
        {"listNotCompleteKey","A causa di un errore durante la ricerca è possibile che l'elenco sia incompleto. Continuare?"},
        {"rightsToObjectKey","{0}: {1} è un trustee di:"},
        {"beginSearchKey","&Inizia ricerca nel contesto:"}
    };

   /**
    * ListResourceBundle calls this when it first needs its lookup map. Entries with {n}
    * placeholders are patterns: trusteesPanelLabelKey uses {0}, and rightsToObjectKey uses {0} and
    * {1}. If a caller formats them with java.text.MessageFormat, any apostrophe added to such an
    * entry must be written as two quotes. A single quote starts quoted text and would hide the
    * placeholders that follow it. Neither entry contains one now.
    */
   public Object[][] getContents() {
               // Returns the same static array on every call, not a copy, so every instance of
               // this bundle shares one table. A caller that changed the returned array would
               // change it for all of them. ListResourceBundle itself only reads the rows.
               return contents;
   }
}
