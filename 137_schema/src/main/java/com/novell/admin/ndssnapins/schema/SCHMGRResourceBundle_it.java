/*
 * Supplies the Italian text, and one dialog font, for the schema manager's user interface: its
 * wizards for creating attributes and classes, its class and attribute information views, its
 * delete confirmations and its menu entries. The class holds one static table of key and value
 * pairs, and getContents hands that table to ListResourceBundle. ListResourceBundle reads the
 * table on the first lookup and answers every later getString or getObject call from the map it
 * builds. Values are stored as the literal text the dialogs show, with the accented letters
 * written as Java unicode escapes.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _it suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle can
 * pick this class for an Italian locale under the base name SCHMGRResourceBundle. Any key not
 * found here is looked up in the parent bundle chosen by that same lookup. The class needs a
 * public no-argument constructor for getBundle to create it reflectively, and the implicit default
 * constructor meets that need.
 */
public class SCHMGRResourceBundle_it extends ListResourceBundle{

  /**
   * Each row is a two-element array, key first and value second, and no key or value may be null,
   * because ListResourceBundle throws when it loads a null. Some keys appear more than once. The
   * rows are loaded in order into a map, so for a repeated key the later row wins: infoKey
   * resolves to "I&nfo..." and attributesLabelKey to "A&ttributi". Most values are Strings, but
   * dialogFontKey holds a Font, so it must be read with getObject, since getString would fail with
   * a cast error. The '&' characters and the {0} placeholders stay in the text as written; the
   * code that reads the strings decides what they mean. wizardSummaryIndent is just whitespace,
   * used as padding.
   */
  private static final Object[][] contents = {
  	  {"openFileKey", "Apri"},
	  {"modifyKey", "Modifica"},
	  {"showLogKey", "Mostra log"},
	  {"attributeTableKey", "Attributo"},
	  {"cancelKey", "Annulla"},
	  {"closeKey", "Chiudi"},
	  {"classNameKey", "Nome &classe:"},
	  {"closeWithMnemonicKey", "C&hiudi"},

	   {"attributeNameKey", "&Nome dell'attributo:"},
  	  {"continueKey", "Continuare?"},
	  {"dialogFontKey", new Font ("Finestra di dialogo", Font.PLAIN, 11)},
	  {"errorCaptionKey", "Errore"},
	  {"helpKey", "Guida"},
	  {"helpWithMnemonicKey", "Guid&a"},
	  {"okKey", "OK"},
	  {"wizardSummaryIndent", "     "},
	  {"vetoExceptionError", "Completamento dell'azione impedito da un altro snap-in."},

	  {"createAttributeWizardNameKey", "Crea attributo"},
	  {"createAttribP1IntroKey", "Questa creazione guidata consente di creare un nuovo attributo che verr\u00e0 aggiunto allo schema."},
	  {"clickNextKey", "Per continuare, fare clic su Avanti."},
	  {"createAttribP2IntroKey", "Immettere il nome del nuovo attributo."},
	  {"createAttrKey", "Crea attributo"},
	  {"attrNameExistKey", "Un attributo con questo nome esiste gi\u00e0."},
	  {"ASN1IDKey", "I&D ASN1:"},
	  {"createAttribP3IntroKey", "Selezionare la sintassi per il nuovo attributo."},
	  {"syntaxKey", "&Sintassi:"},
	  {"createAttribP4IntroKey", "Imposta i flag per il nuovo attributo."},
	  {"publicReadKey", "Lettura &pubblica"},
	  {"perReplicaKey", "Per repli&ca"},
	  {"singleValuedKey", "A valore unic&o"},
	  {"sizedKey", "Dimensiona&to"},
	  {"stringKey", "Stringa"},
	  {"synchronizeKey", "Sincroni&zza immediatamente"},
	  {"writeManagedKey", "&Scrittura gestita"},
	  {"flagsKey", "Flag attributo"},
	  {"lowerKey", "In&feriore:"},
	  {"upperKey", "S&uperiore:"},
	  {"attributeFlagsKey", "&Flag attributo:"},
	  {"boundsErrorKey", "Il limite inferiore deve essere minore di quello superiore."},
	  {"createAttribP5IntroKey", "Riepilogo del nuovo attributo da creare."},
	  {"clickFinishAttribKey", "Per creare l'attributo, fare clic su Fine."},

	  {"createClassWizardNameKey", "Crea classe"},
	  {"createClassP1IntroKey", "Questa creazione guidata consente di creare una nuova classe da aggiungere allo schema."},
	  {"createClassP2IntroKey", "Digitare il nome della nuova classe."},
	  {"createClassKey", "Crea classe"},
	  {"classNameExistKey", "Una classe con questo nome esiste gi\u00e0."},
	  {"asn1IDKey", "I&D ASN1:"},
	  {"asn1IDInvalidKey", "La stringa ID ASN1 non \u00e8 valida e non pu\u00f2 essere convertita. Se il problema persiste, sar\u00e0 necessario cancellare il campo per continuare."},
	  {"availableClassesKey", "&Classi disponibili:"},
	  {"createClassP3IntroKey", "Selezionare la classe o le classi da cui la nuova classe eredita."},
	  {"inheritanceInfoKey", "Le classi ausiliarie non richiedono l'eredit\u00e0. L'eredit\u00e0 di pi\u00f9 classi \u00e8 consentita ma non \u00e8 consigliata."},
	  {"inheritFromKey", "E&redita da:"},
	  {"createClassP4IntroKey", "Impostare i flag di classe per la classe."},
	  {"classFlagsKey", "&Flag di classe"},
	  {"containerClassKey", "&Classe container"},
	  {"effectiveClassKey", "Classe &effettiva"},
	  {"nonEffectiveClassKey", "Classe &non effettiva"},
	  {"auxilaryClassKey", "Classe a&usiliaria"},
	  {"availableAttribKey", "Attributi &disponibili:"},
	  {"addTheseAttribKey", "Aggiungi &questi attributi:"},
	  {"createClassP5IntroKey", "Selezionare gli attributi obbligatori per la classe."},
	  {"createClassP6IntroKey", "Selezionare gli attributi facoltativi per la classe."},
	  {"createClassP7IntroKey", "Selezionare gli attributi di denominazione per la classe"},
	  {"resetButtonKey", "Reimpo&sta"},
	  {"invalidNamingTitleKey", "Denominazione non valida"},
	  {"mustHaveNamingKey", "Una classe effettiva deve disporre di almeno un attributo di denominazione. Per la denominazione sono validi gli attributi di qualsiasi tipo di stringa. Se non sono disponibili degli attributi da scegliere, tornare indietro e aggiungere un attributo valido."},
	  {"chooseAttrsForNamingKey", "Una classe effettiva deve disporre di almeno un attributo di denominazione. Per la denominazione sono validi gli attributi di qualsiasi tipo di stringa. Tornare indietro e aggiungere un attributo obbligatorio o facoltativo valido."},
	  {"namingNoticeKey", "Una volta modificata la denominazione, l'eredit\u00e0 non viene usata. Fare clic su Reimposta per ripristinare la denominazione ereditata."},
	  {"containmentNoticeKey", "Una volta modificato il contenimento, l'eredit\u00e0 non viene usata. Fare clic su Reimposta per ripristinare il contenimento ereditato."},
	  {"createClassP8IntroKey", "Selezionare le classi container per la classe."},
	  {"availableClassesKey", "&Classi disponibili:"},
	  {"useTheseClassesKey", "&Usare queste classi:"},
	  {"invalidContainmentTitleKey", "Contenimento non valido"},
	  {"containMoreThanSelfKey", "Una classe non pu\u00f2 essere contenuta da se stessa. Aggiungere almeno un altro container."},
	  {"mustHaveContainmentKey", "Per una classe effettiva \u00e8 necessario selezionare almeno un tipo di oggetto container. Selezionare almeno un container."},
	  {"classFlags:Key", "Flag di classe:"},
	  {"clickFinishClassKey", "Per creare la classe, fare clic su Fine."},
	  {"containmentKey", "Contenimento:"},
	  {"createClassP9IntroKey", "Riepilogo della nuova classe da creare:"},
	  {"inheritanceKey", "Eredit\u00e0:"},
	  {"mandatoryAttribKey", "Attributi obbligatori:"},
	  {"namingAttribKey", "Attributi di denominazione:"},
	  {"optionalAttribKey", "Attributi facoltativi:"},
	  {"creationFailureErrorKey", "Errore durante la creazione della classe. Controllare la definizione della classe."},

	  {"attrInfoCaptionKey", "Informazioni sugli attributi"},
	  {"attributeColumnHeaderKey", "Nome dell'attributo"},
	  {"classesUsingAttribKey", "C&lassi che usano l'attributo:"},
	  {"mandatoryColumnHeaderKey", "Obbligatorio"},
	  {"namingColumnHeaderKey", "Denominazione"},

	  {"addAttribKey", "Aggi&ungi attributo..."},
	  {"attributesLabelKey", "Attributi"},
	  {"classInheritKey", "Eredit\u00e0 di classe"},
	  {"classManagerCaptionKey", "Manager delle classi"},
	  {"containedByKey", "&Possono essere contenuti da:"},
	  {"infoKey", "Ordinamento attributi"},

	  {"mandatoryMenuItemKey", "Ordina in base a Obbligatorio"},
	  {"nameMenuItemKey", "Ordina per nome"},
	  {"namingMenuItemKey", "Ordina in base a Denominazione"},
	  {"objectClassMenuItemKey", "Ordina in base a Classe oggetto"},
	  {"sortAttribKey", "Ordina attri&buti"},


	  {"deleteAttrTitleKey", "Cancella attributo"},
	  {"deleteAttrWarningKey", "La cancellazione di questo attributo \u00e8 irreversibile.\nProseguire l'operazione?"},
	  {"deleteClassTitleKey", "Cancella classe"},
	  {"deleteClassWarningKey", "La cancellazione di questa classe \u00e8 irreversibile.\nProseguire l'operazione?"},
	  {"deleteClassErrorTitle", "Errore di cancellazione della classe"},
	  {"deleteAttrErrorTitle", "Errore di cancellazione dell'attributo"},
	  {"classInUseErrorKey", "Impossibile cancellare: la classe \u00e8 usata da un'altra classe."},
	  {"attrInUseErrorKey", "Impossibile cancellare: questo attributo \u00e8 usato in una definizione di classe."},

	  {"schemaMenuSnapinKey", "Manager dello sc&hema..."},
	  {"schemaMenuSnapinNameKey", "Schema NDS"},
	  {"schemaMenuSnapinDescriptionKey", "Schema NDS"},

	  {"menuLocationKey", "Strumenti"},
	  {"createKey", "C&rea..."},
	  {"deleteKey", "&Cancella..."},
	  {"infoKey", "I&nfo..."},

	  {"menuLocationKey", "Strumenti"},

	  {"schemaMenuSnapinKey", "Manager dello sc&hema..."},
	  {"schemaMenuSnapinNameKey", "Schema NDS"},
	  {"schemaMenuSnapinDescriptionKey", "Schema NDS"},

	  {"addKey", "Agg&iungi..."},
	  {"attributeListLabelFormatKey", "&Attributi ({0}):"},
	  {"classListLabelFormatKey", "C&lassi ({0}):"},
	  {"addAttributeCaptionKey", "Aggiungi attributo facoltativo"},
	  {"attributesLabelKey", "A&ttributi"},
	  {"classesLabelKey", "C&lassi"},
	  {"schemaDialogTitleKey", "Manager dello schema"},

  };

  /**
   * ListResourceBundle calls this once, when it first loads the table. It returns the shared
   * static array itself rather than a copy. Changes made to the array after that first load do not
   * reach lookups, because they are answered from the map that was built from it.
   */
  public Object[][] getContents(){
    return contents;
  }
}
