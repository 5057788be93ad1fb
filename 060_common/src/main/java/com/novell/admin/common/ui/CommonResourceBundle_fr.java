package com.novell.admin.common.ui;

import java.util.ListResourceBundle;

/**
 * French bundle for the common admin UI, picked by ResourceBundle.getBundle for French locales.
 * Keys missing here fall back to the parent bundle in the locale chain, so the key strings must
 * match the other locale bundles exactly. Values are not all strings: integers, Dimension and Font
 * objects sit beside text, so callers read them with getObject and cast to the type stored for
 * that key.
 */
public class CommonResourceBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily and copies the pairs into its own lookup table. Each
	 * inner array must be exactly a key followed by a non-null value, or loading the bundle fails.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned as is, so a caller that writes into it changes what
		// every later load of this class sees.
		return contents;
	}
	/**
	 * Built once at class initialization, so the Font and Dimension values are created even when
	 * only strings are looked up. Text holding {0} and {1} is a MessageFormat pattern whose
	 * arguments are filled in at runtime; in such patterns a single apostrophe starts quoted text,
	 * so the quoting must be kept in mind whenever one of these strings is edited. The rangeKey
	 * text ends with a space so that whatever is appended to it stays separated. Image entries are
	 * file names rather than translations and should stay the same in every locale.
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		// These locale-dependent resources should be localized for each locale.

		//==============CONSTANTS================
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
		{"NListPickerDlgSizeKey", new java.awt.Dimension(300, 300)},

		//==============FONT================
		// The following are font resources that include font size and name
		{"MsgBoxMsgFontKey", new java.awt.Font("Sans sérif", java.awt.Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey", new java.awt.Font("Sans sérif", java.awt.Font.PLAIN, 12)},
		{"NListPickerDlgFontKey", new java.awt.Font("Dialogue", java.awt.Font.PLAIN, 12)},

		//==============STRINGS=============
		{"cancelKey", "Annuler"},
		{"closeKey", "Fermer"},
		{"informationKey", "Informations"},
		{"detailsKey", "Détails..."},
		{"helpKey", "&Aide"},
		{"okKey", "OK"},
		{"yesKey", "Oui"},
		{"noKey", "Non"},
		{"contextKey", "Contexte :"},
		{"errorTitleKey", "Erreur"},
		{"treeKey", "Arborescence :"},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "A&jouter..."},
		{"removeKey", "S&upprimer"},
		{"totalKey", "Total :"},
		{"usedKey", "Util :"},
		{"availableKey", "Disponible :"},

		// resources for icons on status bar
		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},

		//========Resources for DeleteObjects method
		{"DELETE_OBJECT_TITLE", "Supprimer"},
		{"DELETE_OBJECT_RUSURE", "Voulez-vous vraiment supprimer l'objet ?"},

		//==Resources for ResourcePickerDlg.java
		{"invalidTreeMsgKey", "Sélectionnez une arborescence Annuaire valide"},
		{"setContextCaptionKey", "Définir le contexte"},
		{"selectTreeCaptionKey", "Sélectionner l'arborescence"},

		//=============RangeTextfield strings====
		{"invalidEntryKey", "Entrée non valide"},
		{"rangeKey", "Cette valeur doit être comprise entre 1 et "},
		// VALIDATION
		{"invalidEntryPatternKey", "La plage des valeurs doit se situer entre {0} et {1}."},

		//============MSTextField strings========/
		{"invalidStringLengthKey", "La chaîne doit comprendre entre {0} et {1} caractères."},

		//================NDateTime strings==========
		{"NDateTimeDlgCaptionKey", "Sélectionner la date et l'heure"},
		{"NDateTimeDlgSizeKey", new java.awt.Dimension(400, 400)}, // Width, Height
		{"JanuaryKey", "Janvier"},
		{"FebruaryKey", "Février"},
		{"MarchKey", "Mars"},
		{"AprilKey", "Avril"},
		{"MayKey", "Mai"},
		{"JuneKey", "Juin"},
		{"JulyKey", "Juillet"},
		{"AugustKey", "Août"},
		{"SeptemberKey", "Septembre"},
		{"OctoberKey", "Octobre"},
		{"NovemberKey", "Novembre"},
		{"DecemberKey", "Décembre"},
		{"sundayCharKey", "D"},
		{"mondayCharKey", "L"},
		{"tuesdayCharKey", "M"},
		{"wednesdayCharKey", "M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey", "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", "Mois :"},
		{"yearKey", "Année :"},
		{"dayKey", "Jour"},
		{"timeKey", "Heure"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},
		{"timeFormatErrorCaptionKey", "Erreur de format de l'heure"},
		{"timeFormatErrorMessageKey", "Format d'heure non valide. Utilisez le format indiqué ci-dessous."},
		{"timeDateFormatErrorCaptionKey", "Format incorrect"},
		{"timeDateFormatErrorMessageKey", "Format de date ou d'heure non valide. Utilisez le format indiqué ci-dessous."},

		{"backKey", "<<Précédent"},
		{"nextKey", "Suivant>>"},
		{"finishKey", "Terminer"},

		{"Browse", "Parcourir"},

		// Resources associated with the SelectObjectDlg.java
		{"selectObjectDlgCaptionKey", "Propriétés d'objets multiples"},
		{"selectObjectDlgInfoKey", "Sélectionnez une classe d'objet à modifier."},
		{"listHeaderKey", "&Classes disponibles :"},
		{"totalObjectsKey", "Total des objets :"},

		// Resources associated with the ModObjectDlg.java
		{"noMembersForMODKey", "Sélectionnez au moins un objet pour effectuer cette opération."},
		{"changesAppliedToKey", "&Les objets suivants seront modifiés :"},

		// Resources associated with the MOProgressDlg.java
		{"modProgressDlgTitleKey", "Mettre à jour des objets"},
		{"updatingKey", "Mise à jour de : "},
		// Param 0: number of objects actually modified; Param 1: Total number of objects.
		{"updateCountKey", "{0} objets sur {1} ont été modifiés."},
		{"unableToUpdateAllKey", "Les modifications n'ont pas été appliquées à tous les objets."},
		{"changesVetoedKey", "Veto d'un autre snap-in à l'application des modifications aux objets."},
		// Param is the name of the object being modified when error occured
		{"errorOccurredKey", "Erreur lors de la mise à jour de : {0}"},
		// Param is the name of the object being modified if it is vetoed
		{"vetoOccurredKey", "Veto d''un autre snap-in à la modification de : {0}"},
		// Param is the name of the object being modified when an exception not caught occurs
		{"unknownOccurredKey", "Erreur inconnue pendant la mise à jour de : {0}"},

		// Resources associated with SimplePropertyInterface
		// LOCALIZE THIS
		{"SPIMsgKey", "Message d'erreur"},

	};

}
