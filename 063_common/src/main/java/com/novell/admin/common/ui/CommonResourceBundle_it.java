package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

public class CommonResourceBundle_it extends ListResourceBundle
{
  /**
   * Key/value pairs for the Italian locale; ResourceBundle lookup falls back to the base or other
   * parent bundle for any key not listed here, so a missing key silently shows the parent's value
   * rather than failing. Values are mixed types (Integer, Dimension, Font, String), so callers
   * must cast to the type stored under each key, and changing a value's type here breaks those
   * casts at runtime. The "&" inside labels such as "Guid&a" marks the mnemonic character, so
   * moving it changes the keyboard shortcut. Strings with {0} and {1} are MessageFormat patterns;
   * a literal apostrophe in such a pattern is treated by MessageFormat as a quote character, so it
   * is written doubled, as in "L''intervallo", to show a single apostrophe. The pixel values and
   * sizes are per-locale so translated text that runs longer can be given more room without
   * touching code. Keys must be unique; ListResourceBundle builds a map from this array and a
   * later duplicate would replace an earlier one.
   */
  private static final Object[][] contents = new Object[][]
  {
     {"ButtonLeftExternalPadKey",             new Integer(5)},

     {"ButtonRightExternalPadKey",            new Integer(5)},

     {"ButtonTopExternalPadKey",              new Integer(5)},

     {"ButtonBottomExternalPadKey",           new Integer(5)},

     {"ButtonXInternalPadKey",                new Integer(0)},

     {"ButtonYInternalPadKey",                new Integer(3)},

     {"ButtonXGapKey",                        new Integer(5)},

     {"HelpFrameHorizSizeKey",                new Integer(400)},

     {"HelpFrameVertSizeKey",                 new Integer(400)},

     {"MsgBoxInsetGapKey",                    new Integer(10)},

     {"MsgBoxMaxWidestCharsPerLineKey",   new Integer(  30)},

     {"MsgBoxSpaceBetweenImageAndTextKey",    new Integer(10)},

     {"MsgBoxSpaceBelowImageKey",             new Integer(20)},

     {"MsgBoxSpaceAboveButtonsKey",           new Integer(20)},

     {"NumHelpDocsToCacheKey",                new Integer(3)},

     {"NListPickerDlgSizeKey",                new Dimension(  300, 300)},

     {"MsgBoxMsgFontKey", new Font("0.SansSerif", Font.PLAIN, 12)},

     {"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},

     {"NListPickerDlgFontKey",new Font("Finestra di dialogo", Font.PLAIN, 12)},


     {"cancelKey",                    "Annulla"},

     {"closeKey",                     "Chiudi"},

     {"informationKey",               "Informazioni"},

     {"detailsKey",                   "Dettagli..."},

     {"helpKey",                      "Guid&a"},

     {"okKey",                        "OK"},

     {"yesKey",                       "Si"},

     {"noKey",                        "No"},

     {"contextKey",                   "Contesto:"},

     {"errorTitleKey",                "Errore"},

     {"treeKey",                      "Albero:"},

     {"WidestCharacterKey",            "W"},

     {"WordConnectorDelimeterKey",         ".\\/-"},

     {"addKey",                       "Agg&iungi..."},

     {"removeKey",                    "&Rimuovi"},

     {"totalKey",                     "Totale:"},

     {"usedKey",                      "Usato:"},

     {"availableKey",                 "Disponibili:"},

     {"errorImage",                    "ErrorAnim.gif"},

     {"warnImage",                     "WarnAnim.gif"},

     {"infoImage",                     "InfoAnim.gif"},

     {"questionImage",                 "question.gif"},

     {"confirmImage",                 "ConfirmAnim.gif"},


     {"DELETE_OBJECT_TITLE", "Cancella"},
     {"DELETE_OBJECT_RUSURE", "Si vuole veramente cancellare questo oggetto?"},

     {"invalidTreeMsgKey",            "Selezionare un nome d'albero NDS valido"},

     {"setContextCaptionKey",         "Imposta contesto"},

     {"selectTreeCaptionKey",         "Selezione dell'albero"},

     {"invalidEntryKey",              "Voce non valida"},

     {"rangeKey",                     "Questo valore deve essere compreso tra 1 e "},

     {"invalidEntryPatternKey",       "L''intervallo immesso deve essere compreso tra {0} e {1}."},

     {"invalidStringLengthKey",       "La lunghezza della stringa deve essere compresa tra {0} e {1}. caratteri."},


     {"NDateTimeDlgCaptionKey",       "Seleziona data e orario"},

     {"NDateTimeDlgSizeKey",          new Dimension( 400, 400)},

     {"JanuaryKey",                   "Gennaio"},

     {"FebruaryKey",                  "Febbraio"},

     {"MarchKey",                     "Marzo"},

     {"AprilKey",                     "Aprile"},

     {"MayKey",                       "Maggio"},

     {"JuneKey",                      "Giugno"},

     {"JulyKey",                      "Luglio"},

     {"AugustKey",                    "Agosto"},

     {"SeptemberKey",                 "Settembre"},

     {"OctoberKey",                   "Ottobre"},

     {"NovemberKey",                  "Novembre"},

     {"DecemberKey",                  "Dicembre"},

     {"sundayCharKey",                "D"},

     {"mondayCharKey",                "L"},

     {"tuesdayCharKey",               "M"},

     {"wednesdayCharKey",             "M"},

     {"thursdayCharKey",              "G"},

     {"fridayCharKey",                "V"},

     {"saturdayCharKey",              "S"},

     {"monthKey",                     "Mese:"},

     {"yearKey",                      "Anno:"},

     {"dayKey",                       "Giorno"},

     {"timeKey",                      "Ora"},

     {"hourUpImageKey",               "DoubleRightArrow.gif"},

     {"hourDownImageKey",             "DoubleLeftArrow.gif"},

     {"minuteUpImageKey",             "RightArrow.gif"},

     {"minuteDownImageKey",           "LeftArrow.gif"},

     {"timeFormatErrorCaptionKey",    "Errore formato dell'orario"},

     {"timeFormatErrorMessageKey",    "Formato dell'orario non valido. Immetterne uno nuovo usando il formato corretto riportato di seguito."},

     {"timeDateFormatErrorCaptionKey","Formato non corretto"},

     {"timeDateFormatErrorMessageKey","Formato della data e dell'orario non valido. Immetterne uno nuovo usando il formato corretto riportato qui di seguito."},

     {"backKey",                       "<<Indietro"},

     {"nextKey",                       "Avanti>>"},

     {"finishKey",                     "Fine"},

     {"Browse",                       "Sfoglia"},

     {"selectObjectDlgCaptionKey",    "Proprietà di più oggetti"},

     {"selectObjectDlgInfoKey",       "Selezionare una classe di oggetti da modificare."},

     {"listHeaderKey",                "&Classi disponibili:"},

     {"totalObjectsKey",              "Totale oggetti:"},

     {"noMembersForMODKey",           "Per eseguire questa operazione è necessario che almeno un oggetto sia selezionato."},

     {"changesAppliedToKey",          "Applica le &modifiche ai seguenti oggetti:"},

     {"modProgressDlgTitleKey",       "Aggiorna oggetti"},

     {"updatingKey",                  "Aggiornamento: "},

     {"updateCountKey",               "{0} di {1} oggetti modificati."},

     {"unableToUpdateAllKey",         "Le modifiche non sono state applicate a tutti gli oggetti."},

     {"changesVetoedKey",             "Le modifiche apportate agli oggetti sono state impedite da un altro snap-in."},

     {"errorOccurredKey",             "Errore durante l''aggiornamento: {0}"},

     {"vetoOccurredKey",              "Un altro snap-in ha impedito la modifica a: {0}"},

     {"unknownOccurredKey",           "Errore sconosciuto durante l''aggiornamento: {0}"},

     {"SPIMsgKey",                       "Messaggio d'errore"},

  };

  /**
   * ListResourceBundle calls this once and caches the result in its own lookup map, so edits to
   * the returned array after the bundle is loaded are not seen by lookups. Returning the shared
   * static array means every caller gets the same instance, not a copy.
   */
  public Object[][] getContents()
  {
     return contents;
  }
}
