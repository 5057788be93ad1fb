/*
 * Supplies Portuguese values for shared admin UI dialogs (buttons, message boxes, date/time
 * picker, multi-object update progress) as one static key/value table handed to the standard
 * ListResourceBundle lookup. Values are not all strings: layout padding and sizes are Integer,
 * dialog sizes are Dimension, and fonts are Font objects, so callers fetch those with getObject
 * and a cast rather than getString. The Java locale fallback picks this class for a Portuguese
 * locale by its _pt suffix.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The resource bundle for Portuguese locale.
 */
public class CommonResourceBundle_pt extends ListResourceBundle
{
   /**
    * Each row is a two-element pair of key then value; ListResourceBundle loads the rows into a
    * map, so a key that appeared twice would keep only the later value, and a null key or value
    * would fail when the bundle is first searched. The layout section mixes types: calling
    * getString on a key such as "ButtonXGapKey" would throw ClassCastException because its value
    * is an Integer. Texts holding {0} and {1} are patterns for java.text.MessageFormat, so
    * formatting "updateCountKey" with 3 and 10 gives "3 de 10 objetos modificados." The text for
    * "rangeKey" ends in a space so that an upper bound can be appended directly, as in "Este valor
    * deve estar entre 1 e 99". The weekday initials repeat (for example "S" for Monday, Friday and
    * Saturday), but their keys differ, so each day still resolves on its own.
    */
   private static final Object[][] contents =
   {
        // BEGIN LAYOUT
      // LOCALIZE THIS

      {"ButtonLeftExternalPadKey", new Integer(5)},
      {"ButtonRightExternalPadKey", new Integer(5)},
      {"ButtonTopExternalPadKey", new Integer(5)},
      {"ButtonBottomExternalPadKey", new Integer(5)},
      {"ButtonXInternalPadKey", new Integer(0)},
      {"ButtonYInternalPadKey", new Integer(3)},
      {"ButtonXGapKey", new Integer(5)},

      {"HelpFrameHorizSizeKey", new Integer(400)},
      {"HelpFrameVertSizeKey", new Integer(400)},
      {"MsgBoxInsetGapKey", new Integer(10)},
      {"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
      {"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
      {"MsgBoxSpaceBelowImageKey", new Integer(20)},
      {"MsgBoxSpaceAboveButtonsKey", new Integer(20)},
      {"NumHelpDocsToCacheKey", new Integer(3)},
      {"NListPickerDlgSizeKey", new Dimension(300, 300)},

      {"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
      {"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
      {"NListPickerDlgFontKey", new Font("Diálogo", Font.PLAIN, 12)},
      // END LAYOUT


      {"cancelKey", "Cancelar"},
      {"closeKey", "Fechar"},
      {"informationKey", "Informações"},
      {"detailsKey", "Detalhes..."},
      {"helpKey", "&Ajuda"},
      {"okKey", "OK"},
      {"yesKey", "Sim"},
      {"noKey", "Não"},
      {"contextKey", "Contexto:"},
      {"errorTitleKey", "Erro"},
      {"treeKey", "Árvore:"},
      {"WidestCharacterKey", "W"},         // note: locale-specific: the widest char when rendered in the current font
      {"WordConnectorDelimeterKey", ".\\/-"},
      {"addKey", "&Adicionar..."},
      {"removeKey", "&Remover"},
      {"totalKey", "Total:"},
      {"usedKey", "Usado:"},
      {"availableKey", "Disponível:"},

      {"errorImage", "ErrorAnim.gif"},
      {"warnImage", "WarnAnim.gif"},
      {"infoImage", "InfoAnim.gif"},
      {"questionImage", "question.gif"},
      {"confirmImage", "ConfirmAnim.gif"},
      // Message Keys
      {"DELETE_OBJECT_TITLE", "Apagar"},
      {"DELETE_OBJECT_RUSURE", "Quer realmente apagar o objeto?"},
      {"invalidTreeMsgKey", "Selecione uma árvore do NDS válida"},        
      {"setContextCaptionKey", "Definir Contexto"},                
      {"selectTreeCaptionKey", "Selecionar Árvore"},               
      // invalid input dialog
      {"invalidEntryKey", "Entrada inválida"},                     
      {"rangeKey", "Este valor deve estar entre 1 e "},                 
      {"invalidEntryPatternKey", "A faixa digitada deve estar entre {0} e {1}."}, 
      {"invalidStringLengthKey", "A string deve ter entre {0} e {1} caracteres.", },             
      
      {"NDateTimeDlgCaptionKey", "Selecionar Data e Horário"},
      {"NDateTimeDlgSizeKey", new Dimension(400,400)},
      {"JanuaryKey", "janeiro"},
      {"FebruaryKey", "fevereiro"},
      {"MarchKey", "março"},
      {"AprilKey", "abril"},
      {"MayKey", "Maio"},
      {"JuneKey", "junho"},
      {"JulyKey", "julho"},
      {"AugustKey", "agosto"},
      {"SeptemberKey", "setembro"},
      {"OctoberKey", "outubro"},
      {"NovemberKey", "novembro"},
      {"DecemberKey", "dezembro"},
      {"sundayCharKey", "D"},
      {"mondayCharKey", "S"},
      {"tuesdayCharKey", "T"},
      {"wednesdayCharKey", "Q"},
      {"thursdayCharKey", "Q"},
      {"fridayCharKey", "S"},
      {"saturdayCharKey", "S"},
      {"monthKey", "Mês:"},
      {"yearKey", "Ano:"},
      {"dayKey", "Dia"},
      {"timeKey", "Hora"},

      {"hourUpImageKey", "DoubleRightArrow.gif"},
      {"hourDownImageKey", "DoubleLeftArrow.gif"},
      {"minuteUpImageKey", "RightArrow.gif"},
      {"minuteDownImageKey", "LeftArrow.gif"},
      {"timeFormatErrorCaptionKey", "Erro de Formato de Horário"},
      {"timeFormatErrorMessageKey", "Formato de horário inválido. Redigite-o no formato correto, mostrado abaixo."},
      {"timeDateFormatErrorCaptionKey", "Formato Incorreto"},
      {"timeDateFormatErrorMessageKey", "Formato de data ou de horário inválido. Redigite-o no formato correto, mostrado abaixo."},
      {"backKey", "<<Voltar"},
      {"nextKey", "Próximo>>"},
      {"finishKey", "Terminar"},
      {"Browse", "Pesquisar"},
      {"selectObjectDlgCaptionKey", "Propriedades de Vários Objetos"},
      {"selectObjectDlgInfoKey", "Selecione uma classe de objeto para modificar."},
      {"listHeaderKey", "Classes &disponíveis:"},
      {"totalObjectsKey", "Total de Objetos:"},
      {"noMembersForMODKey", "Você deve ter ao menos um objeto selecionado para executar essa operação."},
      {"changesAppliedToKey", "&Mudanças serão aplicadas aos seguintes objetos:"},
      {"modProgressDlgTitleKey", "Atualizar Objetos"},
      {"updatingKey", "Atualizando: "},
      {"updateCountKey", "{0} de {1} objetos modificados."},
      {"unableToUpdateAllKey", "As mudanças não foram aplicadas a todos os objetos."},
      {"changesVetoedKey", "Outro snap-in vetou as mudanças aos objetos."},
      {"errorOccurredKey", "Erro na atualização: {0}"},
      {"vetoOccurredKey", "Outro snap-in vetou a mudança para: {0}"},
      {"unknownOccurredKey", "Erro desconhecido na atualização: {0}"},
      {"SPIMsgKey", "Mensagem de Erro"}
      
   };

   /**
    * Return the data for the resource bundle.
    * @return Array of key/value pairs.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a new one on each call;
      // ListResourceBundle copies its pairs into its own lookup map, and later getObject calls
      // search that map.
      return contents;
   }
}
