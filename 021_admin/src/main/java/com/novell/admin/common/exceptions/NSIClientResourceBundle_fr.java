/*
 * Supplies the French text for client error codes as a fixed lookup table plus two helper answers.
 * The table pairs each error-code string with a two-element array: a French message, then a
 * resource identifier of the form IDS_T_…. getContents hands out that table unchanged.
 * getUnknownErrorMessage builds a French fallback sentence from a code passed in and never
 * consults the table. getHelpSet returns a constant help-set name. None of the members reads or
 * writes state besides the table field, so calls can come in any order.
 */
package com.novell.admin.common.exceptions;

/**
 * French resource bundle of the client error messages.
 */
public class NSIClientResourceBundle_fr extends MessageLinkResourceBundle 
{
    /**
     * Each row is a two-cell Object array. Cell 0 is the key string, cell 1 a String array whose
     * index 0 is the French message and whose index 1 is the identifier, which a few rows leave as
     * an empty string. Keys appear in several spellings: negative decimals such as "-601", "0x"
     * plus hex digits such as "0x8801", a bare "8914", and a code followed by a word such as
     * "-216changePassword". A caller's key must therefore be spelled exactly as written here to
     * match its row. The rows at the top all carry a message saying their code has several
     * meanings, with an identifier ending in that code.
     */
    private final Object[][] contents = 
	{
		// Codes whose message has several meanings
        {"-150", 
            new String[] 
            {
                "Le message du code d'erreur -150 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_150"
            }  
        },
        {"-156", 
            new String[] 
            {
                "Le message du code d'erreur -156 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_156"
            }  
        },
        {"-214", 
            new String[] 
            {
                "Le message du code d'erreur -214 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_214"
            }  
        },
        {"-215", 
            new String[] 
            {
                "Le message du code d'erreur -215 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_215"
            }  
        },
        {"-217", 
            new String[] 
            {
                "Le message du code d'erreur -217 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_217"
            }  
        },
        {"-218", 
            new String[] 
            {
                "Le message du code d'erreur -218 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_218"
            }  
        },
        {"-219", 
            new String[] 
            {
                "Le message du code d'erreur -219 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_219"
            }  
        },
        {"-251", 
            new String[] 
            {
                "Le message du code d'erreur -251 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_251"
            }  
        },
        {"-252", 
            new String[] 
            {
                "Le message du code d'erreur -252 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_252"
            }  
        },
        {"-254", 
            new String[] 
            {
                "Le message du code d'erreur -254 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_254"
            }  
        },
        {"-255", 
            new String[] 
            {
                "Le message du code d'erreur -255 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_255"
            }  
        },
        {"0x8800", 
            new String[] 
            {
                "Le message du code d'erreur 8800 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8800"
            }  
        },
        {"0x8812", 
            new String[] 
            {
                "Le message du code d'erreur 8812 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8812"
            }  
        },
        {"0x8813", 
            new String[] 
            {
                "Le message du code d'erreur 8813 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8813"
            }  
        },
        {"0x8814", 
            new String[] 
            {
                "Le message du code d'erreur 8814 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8814"
            }  
        },
        {"0x8815", 
            new String[] 
            {
                "Le message du code d'erreur 8815 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8815"
            }  
        },
        {"0x8816", 
            new String[] 
            {
                "Le message du code d'erreur 8816 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8816"
            }  
        },
        {"0x8817", 
            new String[] 
            {
                "Le message du code d'erreur 8817 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8817"
            }  
        },
        {"0x8818", 
            new String[] 
            {
                "Le message du code d'erreur 8818 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8818"
            }  
        },
        {"0x881B", 
            new String[] 
            {
                "Le message du code d'erreur 881B a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_881B"
            }  
        },
        {"0x881C", 
            new String[] 
            {
                "Le message du code d'erreur 881C a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_881C"
            }  
        },
        {"0x881D", 
            new String[] 
            {
                "Le message du code d'erreur 881D a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_881D"
            }  
        },
        {"0x881E", 
            new String[] 
            {
                "Le message du code d'erreur 881E a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_881E"
            }  
        },
        {"0x881F", 
            new String[] 
            {
                "Le message du code d'erreur 881F a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_881F"
            }  
        },
        {"0x8820", 
            new String[] 
            {
                "Le message du code d'erreur 8820 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8820"
            }  
        },
        {"0x8832", 
            new String[] 
            {
                "Le message du code d'erreur 8832 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8832"
            }  
        },
        {"0x8846", 
            new String[] 
            {
                "Le message du code d'erreur 8846 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8846"
            }  
        },
        {"0x885A", 
            new String[] 
            {
                "Le message du code d'erreur 885A a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_885A"
            }  
        },
        {"0x8980", 
            new String[] 
            {
                "Le message du code d'erreur 8980 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8980"
            }  
        },
        {"0x8986", 
            new String[] 
            {
                "Le message du code d'erreur 8986 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8986"
            }  
        },
        {"0x8994", 
            new String[] 
            {
                "Le message du code d'erreur 8994 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_8994"
            }  
        },
        {"0x899C", 
            new String[] 
            {
                "Le message du code d'erreur 899C a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_899C"
            }  
        },
        {"0x89A3", 
            new String[] 
            {
                "Le message du code d'erreur 89A3 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89A3"
            }  
        },
        {"0x89D6", 
            new String[] 
            {
                "Le message du code d'erreur 89D6 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89D6"
            }  
        },
        {"0x89D7", 
            new String[] 
            {
                "Le message du code d'erreur 89D7 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89D7"
            }  
        },
        {"0x89D8", 
            new String[] 
            {
                "Le message du code d'erreur 89D8 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89D8"
            }  
        },
        {"0x89D9", 
            new String[] 
            {
                "Le message du code d'erreur 89D9 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89D9"
            }  
        },
        {"0x89DA", 
            new String[] 
            {
                "Le message du code d'erreur 89DA a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89DA"
            }  
        },
        {"0x89DB", 
            new String[] 
            {
                "Le message du code d'erreur 89DB a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89DB"
            }  
        },
        {"0x89E8", 
            new String[] 
            {
                "Le message du code d'erreur 89E8 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89E8"
            }  
        },
        {"0x89F9", 
            new String[] 
            {
                "Le message du code d'erreur 89F9 a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89F9"
            }  
        },
        {"0x89FA", 
            new String[] 
            {
                "Le message du code d'erreur 89FA a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FA"
            }  
        },
        {"0x89FB", 
            new String[] 
            {
                "Le message du code d'erreur 89FB a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FB"
            }  
        },
        {"0x89FC", 
            new String[] 
            {
                "Le message du code d'erreur 89FC a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FC"
            }  
        },
        {"0x89FD", 
            new String[] 
            {
                "Le message du code d'erreur 89FD a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FD"
            }  
        },
        {"0x89FE", 
            new String[] 
            {
                "Le message du code d'erreur 89FE a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FE"
            }  
        },
        {"0x89FF", 
            new String[] 
            {
                "Le message du code d'erreur 89FF a plusieurs sens.",
                "IDS_T_ERR_MULTIPLE_89FF"
            }
        },

        {"-001", 
            new String[] 
            {
                "Le poste de travail n'a pas suffisamment d'espace disque.",
                "IDS_T_DSERR_INSUFFICIENT_SPACE"
            }
        },
        {"-119", 
            new String[] 
            {
                "Les données à transmettre sont trop volumineuses pour le " +
                "tampon déclaré.",
                "IDS_T_DSERR_BUFFER_TOO_SMALL"
            }
        },
        {"-120", 
            new String[] 
            {
                "L'indicateur de volume n'a pas été défini.",
                "IDS_T_DSERR_VOLUME_FLAG_NOT_SET"
            }
        },
        {"-121", 
            new String[] 
            {
                "Une requête pour les éléments a échoué parce que ces " +
                "derniers étaient introuvables, par exemple, pendant une " +
                "requête de Bindery.",
                "IDS_T_DSERR_NO_ITEMS_FOUND"
            }
        },
        {"-122", 
            new String[] 
            {
                "Tentative de conversion d'une connexion qui était déjà " +
                "temporaire en connexion temporaire.",
                "IDS_T_DSERR_CONN_ALREADY_TEMPORARY"
            }
        },
    
        {"-123", 
            new String[] 
            {
                "La connexion est déjà loguée dans l'Annuaire.",
                "IDS_T_DSERR_CONN_ALREADY_LOGGED_IN"
            }
        },
        {"-124", 
            new String[] 
            {
                "La connexion pour un appel n'a pas été authentifiée.",
                "IDS_T_DSERR_CONN_NOT_AUTHENTICATED"
            }
        },
        {"-125", 
            new String[] 
            {
                "Tentative de logout d'une connexion à laquelle l'utilisateur " +
                "n'était pas logué.",
                "IDS_T_DSERR_CONN_NOT_LOGGED_IN"
            }
        },
        {"-126", 
            new String[] 
            {
                "La taille de la sous-fonction NCP ne concorde pas pas avec " +
                "la taille actuelle des données envoyées.",
                "IDS_T_DSERR_NCP_BOUNDARY_CHECK_FAILED"
            }
        },
        {"-127", 
            new String[] 
            {
                "Timeout avant le verrouillage d'un fichier.",
                "IDS_T_DSERR_LOCK_WAITING"
            }
        },
        {"-128", 
            new String[] 
            {
                "Tentative d'ouverture ou de création d'un fichier déjà ouvert.",
                "IDS_T_DSERR_LOCK_FAIL"
            }
        },
        {"-129", 
            new String[] 
            {
                "Il n'y a plus d'identificateurs de fichiers disponibles ou la " +
                "table d'identificateurs de fichiers réseau est saturée.",
                "IDS_T_DSERR_OUT_OF_HANDLES"
            }
        },
        {"-130", 
            new String[] 
            {
                "Tentative d'ouverture d'un fichier sans le droit Ouvrir.",
                "IDS_T_DSERR_NO_OPEN_PRIVILEGE"
            }
        },
        {"-131", 
            new String[] 
            {
                "Erreur d'E/S de disque dur sur un volume NetWare ; un secteur " +
                "incorrect a été trouvé et peut être fatal.",
                "IDS_T_DSERR_HARD_IO_ERROR"
            }
        },
        {"-132", 
            new String[] 
            {
                "Tentative de création d'un fichier sans le droit Créer.",
                "IDS_T_DSERR_NO_CREATE_PRIVILEGE"
            }
        },
        {"-133", 
            new String[] 
            {
                "Tentative de création d'un fichier qui existe déjà sans avoir " +
                "les droits Créer/Supprimer.",
                "IDS_T_DSERR_NO_CREATE_DELETE_PRIV"
            }
        },
        {"-134", 
            new String[] 
            {
                "Tentative de création d'un fichier dont le nom est identique " +
                "à celui d'un fichier en lecture seule.",
                "IDS_T_DSERR_R_O_CREATE_FILE"
            }
        },
        {"-135", 
            new String[] 
            {
                "Tentative de création d'un fichier avec un nom de fichier " +
                "ambigu.",
                "IDS_T_DSERR_CREATE_FILE_INVALID_NAME"
            }
        },
        {"-136", 
            new String[] 
            {
                "Tentative de fermeture ou d'exécution d'E/S sur un fichier qui " +
                "possède un identificateur de fichier non valide (c'est-à-dire, " +
                "tentative de lecture d'un fichier fermé).",
                "IDS_T_DSERR_INVALID_FILE_HANDLE"
            }
        },
        {"-137", 
            new String[] 
            {
                "Tentative de recherche d'un répertoire sans les droits " +
                "Rechercher dans ce répertoire.",
                "IDS_T_DSERR_NO_SEARCH_PRIVILEGE"
            }
        },
        {"-138", 
            new String[] 
            {
                "Tentative de suppression d'un fichier sans les privilèges de " +
                "suppression de fichiers dans le répertoire de ce fichier.",
                "IDS_T_NO_DELETE_PRIVILEGES"
            }
        },
        {"-139", 
            new String[] 
            {
                "Tentative de changement de nom d'un fichier sans les privilèges " +
                "de changements de nom dans le répertoire de ce fichier.",
                "IDS_T_DSERR_NO_RENAME_PRIVILEGE"
            }
        },
        {"-140", 
            new String[] 
            {
                "Tentative de modification d'un fichier sans privilèges de " +
                "modification d'attributs dans le répertoire de ce fichier.",
                "IDS_T_DSERR_NO_SET_PRIVILEGE"
            }
        },
        {"-141", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition " +
                "des attributs de fichiers utilisant un nom de fichier ambigu " +
                "lorsque certains fichiers spécifiés par le nom de fichier sont " +
                "utilisés par un autre poste de travail.",
                "IDS_T_DSERR_SOME_FILES_IN_USE"
            }
        },
        {"-142", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition " +
                "des attributs de fichiers à l'aide d'un nom de fichier alors que " +
                "les fichiers spécifiés par ce nom de fichier sont utilisés par " +
                "un autre poste de travail.",
                "IDS_T_DSERR_ALL_FILES_IN_USE"
            }
        },
        {"-143", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition " +
                "d'attributs de fichiers à l'aide d'un nom de fichier alors que " +
                "certains des fichiers spécifiés sont en lecture seule.",
                "IDS_T_DSERR_SOME_READ_ONLY"
            }
        },
        {"-144", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition " +
                "des attributs de fichiers utilisant un nom de fichier lorsque " +
                "tous les fichiers spécifiés sont en lecture seule.",
                "IDS_T_DSERR_ALL_READ_ONLY"
            }
        },
        {"-145", 
            new String[] 
            {
                "Tentative de changement de nom de fichier alors qu'un ou que " +
                "plusieurs fichiers qui suivent les nouvelles spécifications de " +
                "nom existent déjà.",
                "IDS_T_DSERR_SOME_NAMES_EXIST"
            }
        },
        {"-146", 
            new String[] 
            {
                "Tentative de changement de nom de fichier bien que tous les " +
                "fichiers qui suivent les nouvelles spécifications de nom " +
                "existent déjà.",
                "IDS_T_DSERR_ALL_NAMES_EXIST"
            }
        },
        {"-147", 
            new String[] 
            {
                "Tentative de lecture d'un fichier sans les privilèges de " +
                "lecture sur ce fichier.",
                "IDS_T_DSERR_NO_READ_PRIVILEGE"
            }
        },
        {"-148", 
            new String[] 
            {
                "Tentative d'écriture dans un fichier sans le droit Écrire, " +
                "ou le fichier spécifié est en Lecture seule.",
                "IDS_T_DSERR_NO_WRITE_PRIVILEGE"
            }
        },
        {"-149", 
            new String[] 
            {
                "Tentative de lecture ou écriture sur un fichier détaché.",
                "IDS_T_DSERR_FILE_DETACHED"
            }
        },
        {"-151", 
            new String[] 
            {
                "Le système d'exploitation réseau a déterminé que le disque " +
                "réseau n'a pas suffisamment d'espace pour les fichiers de " +
                "spoul.",
                "IDS_T_DSERR_NO_SPOOL_SPACE"
            }
        },
        {"-152", 
            new String[] 
            {
                "Le système d'exploitation du réseau a essayé d'accéder à un " +
                "volume mais ne peut pas trouver le volume dans les fichiers " +
                "de définition du système.",
                "IDS_T_DSERR_INVALID_VOLUME"
            }
        },
        {"-153", 
            new String[] 
            {
                "Tentative d'écriture sur un volume sans espace de répertoire " +
                "disponible.",
                "IDS_T_DSERR_DIRECTORY_FULL"
            }
        },
        {"-154", 
            new String[] 
            {
                "Tentative de changement d'un nom d'un volume à un autre " +
                "(renommer un fichier, puis le déplacer de son volume " +
                "actuel vers un autre volume).",
                "IDS_T_DSERR_RENAME_ACROSS_VOLUME"
            }
        },
        {"-155", 
            new String[] 
            {
                "Tentative d'utilisation d'un identificateur de répertoire " +
                "non valide. Cela se produit si le réseau a été arrêté et " +
                "relancé sans redémarrer le poste de travail.",
                "IDS_T_DSERR_BAD_DIR_HANDLE"
            }
        },
        {"-157", 
            new String[] 
            {
                "Plus aucun identificateur de répertoire disponible ; " +
                "table d'identificateurs de répertoire saturée. Chaque " +
                "utilisateur peut avoir jusqu'à 255 identificateurs de " +
                "répertoire.",
                "IDS_T_DSERR_NO_DIR_HANDLES"
            }
        },
        {"-158", 
            new String[] 
            {
                "Tentative de création d'un fichier avec des caractères " +
                "interdits dans le nom du fichier.",
                "IDS_T_DSERR_BAD_FILE_NAME"
            }
        },
        {"-159", 
            new String[] 
            {
                "Tentative de suppression d'un répertoire utilisé par un " +
                "autre poste de travail.",
                "IDS_T_DSERR_DIRECTORY_ACTIVE"
            }
        },
        {"-160", 
            new String[] 
            {
                "Tentative de suppression d'un répertoire qui contient des " +
                "fichiers ou d'autres répertoires.",
                "IDS_T_DSERR_DIRECTORY_NOT_EMPTY"
            }
        },
        {"-161", 
            new String[] 
            {
                "Une erreur d'E/S irrécupérable s'est produite sur le disque " +
                "dans la zone de répertoire. Cette erreur s'est produite dans " +
                "les deux copies du répertoire et est fatale.",
                "IDS_T_DSERR_DIRECTORY_IO_ERROR"
            }
        },
        {"-162", 
            new String[] 
            {
                "Tentative de lecture d'un fichier où les données sont " +
                "physiquement verrouillées.",
                "IDS_T_DSERR_IO_LOCKED"
            }
        },
        {"-163", 
            new String[] 
            {
                "Le suivi de transaction a été relancé.",
                "IDS_T_DSERR_TRANSACTION_RESTARTED"
            }
        },
        {"-164", 
            new String[] 
            {
                "Tentative de remplacement d'un nom de répertoire par un nom " +
                "qui n'est pas valide.",
                "IDS_T_DSERR_RENAME_DIR_INVALID"
            }
        },
        {"-165", 
            new String[] 
            {
                "Un mode opencreate non valide a été trouvé.",
                "IDS_T_DSERR_INVALID_OPENCREATE_MODE"
            }
        },
        {"-166", 
            new String[] 
            {
                "Tentative d'accès a un fichier en cours d'utilisation.",
                "IDS_T_DSERR_ALREADY_IN_USE"
            }
        },
        {"-167", 
            new String[] 
            {
                "Une étiquette de ressource non valide a été trouvée.",
                "IDS_T_DSERR_INVALID_RESOURCE_TAG"
            }
        },
        {"-168", 
            new String[] 
            {
                "Accès refusé.",
                "IDS_T_DSERR_ACCESS_DENIED"
            }
        },
        {"-190", 
            new String[] 
            {
                "Les flux de données ne sont pas valides.",
                "IDS_T_DSERR_INVALID_DATA_STREAM"
            }
        },
        {"-191", 
            new String[] 
            {
                "Un espace de nom incorrect a été utilisé.",
                "IDS_T_DSERR_INVALID_NAME_SPACE"
            }
        },
        {"-192", 
            new String[] 
            {
                "L'utilisateur n'a pas de privilèges de facturation.",
                "IDS_T_DSERR_NO_ACCOUNTING_PRIVILEGES"
            }
        },
        {"-193", 
            new String[] 
            {
                "Tentative de login par un objet de Bindery sans solde de compte " +
                "et avec la facturation activée.",
                "IDS_T_DSERR_NO_ACCOUNT_BALANCE"
            }
        },
        {"-194", 
            new String[] 
            {
                "Tentative de login sur un compte sans crédit disponible.",
                "IDS_T_DSERR_CREDIT_LIMIT_EXCEEDED"
            }
        },
        {"-195", 
            new String[] 
            {
                "Trop de mises en attente",
                "IDS_T_DSERR_TOO_MANY_HOLDS"
            }
        },
        {"-196", 
            new String[] 
            {
                "La facturation a été désactivée.",
                "IDS_T_DSERR_ACCOUNTING_DISABLED"
            }
        },
        {"-197", 
            new String[] 
            {
                "Tentative de login après le verrouillage du compte par le système " +
                "à cause d'une détection d'intrus.",
                "IDS_T_DSERR_LOGIN_LOCKOUT"
            }
        },
        {"-198", 
            new String[] 
            {
                "Tentative d'utilisation des privilèges de console sans " +
                "privilèges d'opérateur.",
                "IDS_T_DSERR_NO_CONSOLE_RIGHTS"
            }
        },	
        {"-208", 
            new String[] 
            {
                "Erreur d'E/S de la file d'attente.",
                "IDS_T_DSERR_Q_IO_FAILURE"
            }
        },
        {"-209", 
            new String[] 
            {
                "Aucune file d'attente n'a été spécifiée.",
                "IDS_T_DSERR_NO_QUEUE"
            }
        },
        {"-210", 
            new String[] 
            {
                "Aucun serveur de file d'attente n'a été spécifié.",
                "IDS_T_DSERR_NO_Q_SERVER"
            }
        },
        {"-211", 
            new String[] 
            {
                "Tentative d'utilisation de la file d'attente sans " +
                "privilège d'accès.",
                "IDS_T_DSERR_NO_Q_RIGHTS"
            }
        },
        {"-212", 
            new String[] 
            {
                "La file d'attente est saturée.",
                "IDS_T_DSERR_Q_FULL"
            }
        },
        {"-213", 
            new String[] 
            {
                "Aucun travail dans la file d'attente.",
                "IDS_T_DSERR_NO_Q_JOB"
            }
        },
        {"-216", 
            new String[] 
            {
                "Tentative d'accès à une file d'attente qui n'est pas active.",
                "IDS_T_DSERR_Q_NOT_ACTIVE"
            }
        },
        {"-216changePassword", 
            new String[] 
            {
                "Tentative de remplacement d'un mot de passe par un mot de " +
                "passe avec un nombre de caractères inférieur au nombre minimum " +
                "requis pour ce compte.",
                "IDS_T_DSERR_PASSWORD_TOO_SHORT"
            }
        },
        {"-216setPassword", 
            new String[] 
            {
                "Tentative de remplacement d'un mot de passe par un mot de " +
                "passe avec un nombre de caractères inférieur au nombre minimum " +
                "requis pour ce compte.",
                "IDS_T_DSERR_PASSWORD_TOO_SHORT"
            }
        },
        {"-220", 
            new String[] 
            {
                "Un poste a essayé de se loguer à l'aide d'un compte expiré ou " +
                "désactivé par le superviseur.",
                "IDS_T_DSERR_LOG_ACCOUNT_EXPIRED"
            }
        },
        {"-222", 
            new String[] 
            {
                "Tentative de login avec un mot de passe expiré et aucun " +
                "login bonus.",
                "IDS_T_DSERR_BAD_PASSWORD"
            }
        },
        {"-223", 
            new String[] 
            {
                "Un poste a essayé de se loguer avec un mot de passe de compte " +
                "expiré mais le login a été autorisé parce qu'il lui restait " +
                "un login bonus.",
                "IDS_T_DSERR_PASSWORD_EXPIRED"
            }
        },	
        {"-224", 
            new String[] 
            {
                "Un poste a essayé de se loguer sans qu'aucune connexion de " +
                "login ne soit disponible.",
                "IDS_T_DSERR_NO_LOGIN_CONN_AVAILABLE"
            }
        },
        {"-232", 
            new String[] 
            {
                "Un poste a essayé d'écrire un segment de données sur une " +
                "propriété de groupe utilisant l'appel pour écrire une valeur " +
                "de propriété.",
                "IDS_T_DSERR_WRITE_TO_GROUP_PROPERTY"
            }
        },
        {"-233", 
            new String[] 
            {
                "Un poste a essayé d'ajouter de manière redondante un objet " +
                "à un groupe de propriété.",
                "IDS_T_DSERR_MEMBER_ALREADY_EXISTS"
            }
        },
        {"-234", 
            new String[] 
            {
                "Un poste a essayé d'utiliser un objet qui n'est pas un membre " +
                "de la propriété de groupe définie.",
                "IDS_T_DSERR_NO_SUCH_MEMBER"
            }
        },
        {"-235", 
            new String[] 
            {
                "Un poste a essayé d'utiliser une propriété non groupe.",
                "IDS_T_DSERR_PROPERTY_NOT_GROUP"
            }
        },
        {"-236", 
            new String[] 
            {
                "Un poste a essayé d'utiliser un segment non existant.",
                "IDS_T_DSERR_NO_SUCH_VALUE_SET"
            }
        },
        {"-237", 
            new String[] 
            {
                "Un poste a essayé de créer une propriété qui existe déjà.",
                "IDS_T_DSERR_PROPERTY_ALREADY_EXISTS"
            }
        },
        {"-238", 
            new String[] 
            {
                "Un poste a essayé de créer un objet qui existe déjà.",
                "IDS_T_DSERR_OBJECT_ALREADY_EXISTS"
            }
        },
        {"-239", 
            new String[] 
            {
                "Une requête a été effectuée avec un nom de propriété ou " +
                "d'objet contenant des caractères interdits.",
                "IDS_T_DSERR_ILLEGAL_NAME"
            }
        },
        {"-240", 
            new String[] 
            {
                "Tentative d'utilisation d'un type d'objet joker ou d'un " +
                "caractère joker dans un appel où les caractères jokers " +
                "ne sont pas autorisés.",
                "IDS_T_DSERR_ILLEGAL_WILDCARD"
            }
        },
        {"-241", 
            new String[] 
            {
                "Tentative d'assignation d'un niveau de sécurité d'un objet de " +
                "Bindery ou de propriété supérieur à celui du niveau de sécurité " +
                "de l'utilisateur.",
                "IDS_T_DSERR_BINDERY_SECURITY"
            }
        },
        {"-242", 
            new String[] 
            {
                "Un poste a essayé d'accéder à des informations d'objet ou " +
                "d'analyser les propriétés de l'objet sans les droits " +
                "nécessaires pour accéder à ces informations ou aux " +
                "propriétés de l'objet.",
                "IDS_T_DSERR_NO_OBJECT_READ_RIGHTS"
            }
        },
        {"-243", 
            new String[] 
            {
                "Un poste a essayé de renommer un objet sans les droits " +
                "nécessaires pour renommer un objet. Seul l'objet Superviseur " +
                "peut renommer des objets.",
                "IDS_T_DSERR_NO_OBJECT_RENAME_RIGHTS"
            }
        },
        {"-244", 
            new String[] 
            {
                "Un poste a essayé de supprimer un objet sans les droits " +
                "nécessaires pour supprimer l'objet. Seul l'objet " +
                "Superviseur peut supprimer des objets.",
                "IDS_T_DSERR_NO_OBJECT_DELETE_RIGHTS"
            }
        },
        {"-245", 
            new String[] 
            {
                "Un poste a essayé de créer un objet sans les droits " +
                "nécessaires pour créer ou changer un objet. Seul l'objet " +
                "Superviseur est autorisé à créer des objets.",
                "IDS_T_DSERR_NO_OBJECT_CREATE_RIGHTS"
            }
        },
        {"-246", 
            new String[] 
            {
                "Un poste a essayé de supprimer une propriété sans les " +
                "privilèges de sécurité nécessaire pour supprimer une " +
                "propriété de l'objet donné.",
                "IDS_T_DSERR_NO_PROPERTY_DELETE_RIGHTS"
            }
        },
        {"-247", 
            new String[] 
            {
                "Un poste a essayé de créer une propriété sans les droits " +
                "nécessaires pour créer ou modifier une propriété pour " +
                "l'objet.",
                "IDS_T_DSERR_NO_PROPERTY_CREATE_RIGHTS"
            }
        },
        {"-248", 
            new String[] 
            {
                "Une poste a essayé d'écrire sans les droits d'écriture " +
                "nécessaires pour accéder aux données de propriété.",
                "IDS_T_DSERR_NO_PROPERTY_WRITE_RIGHTS"
            }
        },
        {"-249", 
            new String[] 
            {
                "Un poste a essayé de lire sans les droits de lecture " +
                "nécessaires pour accéder aux données de propriété.",
                "IDS_T_DSERR_NO_PROPERTY_READ_RIGHTS"
            }
        },
        {"-250", 
            new String[] 
            {
                "Tentative d'utilisation d'un chemin inconnu.",
                "IDS_T_DSERR_TEMP_REMAP"
            }
        },
        {"-253", 
            new String[] 
            {
                "Tentative d'utilisation d'un mauvais numéro de poste " +
                "(non défini, non disponible, etc).",
                "IDS_T_DSERR_BAD_STATION_NUMBER"
            }
        },
        {"-301", 
            new String[] 
            {
                "Il n'y a pas suffisamment de mémoire disponible.",
                "IDS_T_ERR_NOT_ENOUGH_MEMORY"
            }
        },
        {"-302", 
            new String[] 
            {
                "Le programme tente de transmettre un paramètre de clé " +
                "erroné à un appel de contexte. Erreur de programme " +
                "interne.",
                "IDS_T_ERR_BAD_KEY"
            }
        },
        {"-303", 
            new String[] 
            {
                "Le programme essaye d'envoyer un paramètre de contexte " +
                "erroné à un appel NDS. Erreur de programme interne.",
                "IDS_T_ERR_BAD_CONTEXT"
            }
        },

        {"-304", 
            new String[] 
            {
                "Le poste de travail n'a pas suffisamment de place pour " +
                "ajouter des données à un tampon d'entrée.",
                "IDS_T_ERR_BUFFER_FULL"
            }
        },

        {"-305", 
            new String[] 
            {
                "Le programme a transmis une liste vide (un pointeur nul) à " +
                "NWDSPutAttrVal. Il s'agit d'une erreur de programme interne.",
                "IDS_T_ERR_LIST_EMPTY"
            }
        },
        {"-306", 
            new String[] 
            {
                "Le programme a essayé de transmettre un ID dont la syntaxe " +
                "n'est pas valide. Erreur de programme interne.",
                "IDS_T_ERR_BAD_SYNTAX"
            }
        },
        {"-307", 
            new String[] 
            {
                "Le programme a essayé d'obtenir des données à partir d'un " +
                "tampon vide. Erreur de programme interne.",
                "IDS_T_ERR_BUFFER_EMPTY"
            }
        },

        {"-308", 
            new String[] 
            {
                "Le programme a initialisé le tampon avec un verbe non associé " +
                "à l'API. Erreur de programme interne.",
                "IDS_T_ERR_BAD_VERB"
            }
        },
        {"-309", 
            new String[] 
            {
                "Le nom en train d'être analysé n'est pas tapé.",
                "IDS_T_ERR_EXPECTED_IDENTIFIER"
            }
        },
        {"-310", 
            new String[] 
            {
                "Le nom doit contenir le signe égal.",
                "IDS_T_ERR_EXPECTED_EQUALS"
            }
        },

        {"-311", 
            new String[] 
            {
                "Le nom multi-AVA en train d'être analysé doit être tapé.",
                "IDS_T_ERR_ATTR_TYPE_EXPECTED"
            }
        },
        {"-312", 
            new String[] 
            {
                "Le nom multi-AVA en train d'être analysé peut ne pas être tapé.",
                "IDS_T_ERR_ATTR_TYPE_NOT_EXPECTED"
            }
        },
        {"-313", 
            new String[] 
            {
                "Le programme tente de supprimer un filtre vide. Il s'agit d'une " +
                "erreur de programme interne.",
                "IDS_T_ERR_FILTER_TREE_EMPTY"
            }
        },
        {"-314", 
            new String[] 
            {
                "Le programme tente de transmettre une chaîne NULL pour le nom " +
                "d'objet à l'appel API ou tente de transmettre un nom contenant " +
                "des points en début et en fin.",
                "IDS_T_ERR_INVALID_OBJECT_NAME"
            }
        },
        {"-315", 
            new String[] 
            {
                "Un séparateur RDN (.) était attendu et n'a pas été " +
                "trouvé lors de l'analyse du nom.",
                "IDS_T_ERR_EXPECTED_RDN_DELIMITER"
            }
        },
        {"-316", 
            new String[] 
            {
                "Le nom possède trop de points de délimitation à la fin. Un " +
                "nom ne peut posséder que trois niveaux de contexte et " + 
                "quatre points à la fin.",
                "IDS_T_ERR_TOO_MANY_TOKENS"
            }
        },
        {"-317", 
            new String[] 
            {
                "Le type de AVA est incorrect.",
                "IDS_T_ERR_INCONSISTENT_MULTIAVA"
            }
        },
        {"-318", 
            new String[] 
            {
                "Les identificateurs de noms de pays ne peuvent avoir qu'un " +
                "seul caractère.",
                "IDS_T_ERR_COUNTRY_NAME_TOO_LONG"
            }
        },
        {"-319", 
            new String[] 
            {
                "Une erreur interne de programme s'est produite.",
                "IDS_T_ERR_SYSTEM_ERROR"
            }
        },
        {"-320", 
            new String[] 
            {
                "Impossible d'ajouter l'objet racine.",
                "IDS_T_ERR_CANT_ADD_ROOT"
            }
        },
        {"-321", 
            new String[] 
            {
                "Échec de connexion à un serveur.",
                "IDS_T_ERR_UNABLE_TO_ATTACH"
            }
        },
        {"-322", 
            new String[] 
            {
                "Identificateur d'itération non valide. Il s'agit " +
                "probablement d'une erreur de programme interne.",
                "IDS_T_ERR_INVALID_HANDLE"
            }
        },
        {"-323", 
            new String[] 
            {
                "Le programme a essayé d'appeler NWDS AllocBuf avec une " +
                "taille de longueur-zéro. Erreur de programme interne.",
                "IDS_T_ERR_BUFFER_ZERO_LENGTH"
            }
        },
        {"-324", 
            new String[] 
            {
                "Le programme a essayé d'envoyer une réplique qui n'est " +
                "ni Maîtresse, Secondaire, ou Lecture seule. Ceci est " +
                "probablement une erreur interne de programme.",
                "IDS_T_ERR_INVALID_REPLICA_TYPE"
            }
        },
        {"-325", 
            new String[] 
            {
                "Une syntaxe non valide d'attribut a été envoyée.",
                "IDS_T_ERR_INVALID_ATTR_SYNTAX"
            }
        },
        {"-326", 
            new String[] 
            {
                "Une syntaxe de filtre non valide a été envoyée.",
                "IDS_T_ERR_INVALID_FILTER_SYNTAX"
            }
        },
        {"-328", 
            new String[] 
            {
                "Impossible de créer ce contexte. Cette erreur se produit " +
                "le plus souvent lorsque les fichiers Unicode ne sont pas " +
                "chargés.",
                "IDS_T_ERR_CONTEXT_CREATION"
            }
        },
        {"-329", 
            new String[] 
            {
                "Le serveur a renvoyé un paramètre 'infotype' qui ne " +
                "correspond pas à l'infotype envoyé. Erreur de programme " +
                "interne.",
                "IDS_T_ERR_INVALID_UNION_TAG"
            }
        },
        {"-330", 
            new String[] 
            {
                "Le serveur a renvoyé une réponse non valide.",
                "IDS_T_ERR_INVALID_SERVER_RESPONSE"
            }
        },
        {"-331", 
            new String[] 
            {
                "Un pointeur nul a été rencontré à la place d'un vrai pointeur.",
                "IDS_T_ERR_NULL_POINTER"
            }
        },
        {"-332", 
            new String[] 
            {
                "Aucun serveur n'a répondu à la tentative de connexion.",
                "IDS_T_ERR_NO_SERVER_FOUND"
            }
        },
        {"-333", 
            new String[] 
            {
                "Identificateur d'itération non valide. Il s'agit " +
                "probablement d'une erreur de programme interne.",
                "IDS_T_ERR_NO_CONNECTION"
            }
        },
        {"-334", 
            new String[] 
            {
                "Le nom distinctif relatif (RDN) dépasse les 128 caractères.",
                "IDS_T_ERR_RDN_TOO_LONG"
            }
        },
        {"-335", 
            new String[] 
            {
                "Multi-AVA existe. AVA ne peut pas contenir le même type.",
                "IDS_T_ERR_DUPLICATE_TYPE"
            }
        },
        {"-336", 
            new String[] 
            {
                "Échec du stockage de données.",
                "IDS_T_ERR_DATA_STORE_FAILURE"
            }
        },
        {"-337", 
            new String[] 
            {
                "Tentative de réalisation d'une opération sur un serveur " +
                "auquel l'utilisateur n'est pas logué.",
                "IDS_T_ERR_NOT_LOGGED_IN"
            }
        },
        {"-338", 
            new String[] 
            {
                "Des caractères interdits ont été utilisés dans l'assignation " +
                "du mot de passe (caractères de contrôle, virgule, deux points, " +
                "point virgule, barre oblique, barre oblique inverse, point " +
                "d'interrogation, astérisque et tilde).",
                "IDS_T_ERR_INVALID_PASSWORD_CHARS"
            }
        },
        {"-339", 
            new String[] 
            {
                "Échec d'une tentative d'authentification à un serveur.",
                "IDS_T_ERR_FAILED_SERVER_AUTHENT"
            }
        },
        {"-340", 
            new String[] 
            {
                "Un échec de transport s'est produit.",
                "IDS_T_ERR_TRANSPORT"
            }
        },
        {"-341", 
            new String[] 
            {
                "La syntaxe entrée n'existe pas.",
                "IDS_T_ERR_NO_SUCH_SYNTAX"
            }
        },
        {"-342", 
            new String[] 
            {
                "Un nom des services Annuaire de Novell (NDS) non valide a " +
                "été trouvé. Les noms NDS non valides sont ceux qui sont " +
                "trop longs (plus de 255 caractères) ou qui contiennent des " +
                "combinaisons de caractères interdites.",
                "IDS_T_ERR_INVALID_DS_NAME"
            }
        },
        {"-343", 
            new String[] 
            {
                "Le nom d'attribut a dépassé 128 caractères.",
                "IDS_T_ERR_ATTR_NAME_TOO_LONG"
            }
        },
        {"-344", 
            new String[] 
            {
                "Le Tagged Data Store (TDS) n'est pas initialisé ou est " +
                "altéré. Ceci arrive généralement lorsque le login NWDS " +
                "n'est pas la première fonction.",
                "IDS_T_ERR_INVALID_TDS"
            }
        },
        {"-345", 
            new String[] 
            {
                "Une version de DS non valide est en train d'être utilisée.",
                "IDS_T_ERR_INVALID_DS_VERSION"
            }
        },
        {"-346", 
            new String[] 
            {
                "Erreur de traduction Unicode. Il s'agit probablement d'une " +
                "erreur de programme interne.",
                "IDS_T_ERR_UNICODE_TRANSLATION"
            }
        },
        {"-347", 
            new String[] 
            {
                "Tentative de création d'une nouvelle classe d'objet avec un " +
                "nom de classe qui a plus de 32 caractères.",
                "IDS_T_ERR_SCHEMA_NAME_TOO_LONG"
            }
        },
        {"-348", 
            new String[] 
            {
                "Les fichiers de la table Unicode sont introuvables dans le " +
                "répertoire NL ou dans le chemin d'accès de recherche.",
                "IDS_T_ERR_UNICODE_FILE_NOT_FOUND"
            }
        },
        {"-349", 
            new String[] 
            {
                "Les tables Unicode étaient déjà chargées lorsque le programme " +
                "a essayé de les recharger.",
                "IDS_T_ERR_UNICODE_ALREADY_LOADED"
            }
        },
        {"-350", 
            new String[] 
            {
                "Vous n'êtes pas le propriétaire du contexte",
                "IDS_T_ERR_NOT_CONTEXT_OWNER"
            }
        },
        {"-351", 
            new String[] 
            {
                "Tentative d'authentification de 0",
                "IDS_T_ERR_ATTEMPT_TO_AUTHENTICATE_0"
            }
        },
        {"-352", 
            new String[] 
            {
                "La connexion monitor au serveur a été interrompue au moment du " +
                "logout. Par conséquence, le programme a essayé de trouver une " +
                "réplique en écriture sur la partition de cette connexion monitor.",
                "IDS_T_ERR_NO_WRITABLE_REPLICAS"
            }
        },
        {"-353", 
            new String[] 
            {
                "Le nom envoyé a plus de 256 caractères.",
                "IDS_T_ERR_DN_TOO_LONG"
            }
        },
        {"-354", 
            new String[] 
            {
                "Tentative de déplacement d'un objet là ou il se trouve déjà " +
                "dans l'arborescence Annuaire.",
                "IDS_T_ERR_RENAME_NOT_ALLOWED"
            }
        },
        {"-358", 
            new String[] 
            {
                "Impossible d'obtenir un identificateur à l'itérateur pour " +
                "répertorier les enfants du conteneur donné",
                ""
            }
        },
        {"-359", 
            new String[] 
            {
                "Impossible de positionner l'itérateur sur l'index voulu.",
                ""
            }
        },
        {"-360", 
            new String[] 
            {
                "Les critères de recherche spécifiés ne sont pas valides. " +
                "Spécifiez-en d'autres.",
                ""
            }
        },
        {"-361", 
            new String[] 
            {
                "Étendue non valide de la recherche. Cette version ne prend " +
                "pas en charge la recherche dans les sous-arborescences.",
                ""
            }
        },
        {"-489", 
            new String[] 
            {
                "Une application a tenté de charger les tables Unicode mais elles " +
                "étaient déjà chargées.",
                "IDS_T_UNI_ALREADY_LOADED"
            }
        },
        {"-490", 
            new String[] 
            {
                "La table de règles Unicode contient des règles non utilisées.",
                "IDS_T_UNI_FUTURE_OPCODE"
            }
        },
        {"-491", 
            new String[] 
            {
                "Aucun fichier ou répertoire Unicode.",
                "IDS_T_UNI_NO_SUCH_FILE"
            }
        },
        {"-492", 
            new String[] 
            {
                "Trop de fichiers Unicode sont déjà ouverts.",
                "IDS_T_UNI_TOO_MANY_FILES"
            }
        },
        {"-493", 
            new String[] 
            {
                "Tentative d'ouverture d'un fichier Unicode pour lequel " +
                "l'utilisateur ne possède pas de droits suffisants.",
                "IDS_T_UNI_NO_PERMISSION"
            }
        },
        {"-494", 
            new String[] 
            {
                "Le poste de travail n'a pas suffisamment de mémoire pour charger les fichiers de\n" +
                " la table Unicode.",
                "IDS_T_UNI_NO_MEMORY"
            }
        },
        {"-495", 
            new String[] 
            {
                "Échec du chargement des fichiers de la table Unicode.",
                "IDS_T_UNI_LOAD_FAILED"
            }
        },
        {"-496", 
            new String[] 
            {
                "Tentative d'utilisation de la table de règles Unicode mais " +
                "son identificateur était erroné.",
                "IDS_T_UNI_HANDLE_BAD"
            }
        },
        {"-497", 
            new String[] 
            {
                "L'identificateur de la table de règles Unicode ne correspond " +
                "pas à l'opération en cours.",
                "IDS_T_UNI_HANDLE_MISMATCH"
            }
        },
        {"-498", 
            new String[] 
            {
                "La version des fichiers de la table de règles Unicode est " +
                "erronée ou les fichiers sont altérés.",
                "IDS_T_UNI_RULES_CORRUPT"
            }
        },
        {"-499", 
            new String[] 
            {
                "Le répertoire par défaut des fichiers Unicode n'existe pas.",
                "IDS_T_UNI_NO_DEFAULT"
            }
        },
        {"-500", 
            new String[] 
            {
                "Tampon insuffisant pour charger les fichiers Unicode.",
                "IDS_T_UNI_INSUFFICIENT_BUFFER"
            }
        },
        {"-501", 
            new String[] 
            {
                "Impossible d'ouvrir les fichiers Unicode pour une raison " +
                "inconnue. Consultez la documentation en ligne ou l'aide sur " +
                "les codes d'erreur.",
                "IDS_T_UNI_OPEN_FAILED"
            }
        },
        {"-502", 
            new String[] 
            {
                "Impossible de déterminer le répertoire de chargement des " +
                "fichiers Unicode.",
                "IDS_T_UNI_NO_LOAD_DIR"
            }
        },
        {"-503", 
            new String[] 
            {
                "Identificateur erroné pour les fichiers Unicode.",
                "IDS_T_UNI_BAD_FILE_HANDLE"
            }
        },
        {"-504", 
            new String[] 
            {
                "Impossible de lire les fichiers de la table de règles Unicode.",
                "IDS_T_UNI_READ_FAILED"
            }
        },
        {"-505", 
            new String[] 
            {
                "Le traducteur de fichiers Unicode est altéré.",
                "IDS_T_UNI_TRANS_CORRUPT"
            }
        },
        {"-601", 
            new String[] 
            {
                "Le nom d'objet entré est introuvable dans le contexte " +
                "spécifié. Consultez l'aide pour obtenir les listes de " +
                "causes et de solutions possibles.",
                "IDS_T_ERR_NO_SUCH_ENTRY"
            }
        },
        {"-602", 
            new String[] 
            {
                "La valeur de la propriété demandée est introuvable.",
                "IDS_T_ERR_NO_SUCH_VALUE"
            }
        },
        {"-603", 
            new String[] 
            {
                "Impossible de trouver l'attribut demandé. Dans l'Annuaire, " +
                "si un attribut ne contient pas une valeur, alors " +
                "l'attribut n'existe pas pour l'objet spécifique.",
                "IDS_T_ERR_NO_SUCH_ATTRIBUTE"
            }
        },
        {"-604", 
            new String[] 
            {
                "Un utilitaire fait référence à une classe d'objet qui n'existe" +
                " pas dans l'Annuaire.",
                "IDS_T_ERR_NO_SUCH_CLASS"
            }
        },
        {"-605", 
            new String[] 
            {
                "Une partition spécifiée n'existe pas. Une partition de l'Annuaire " +
                "est nommée par l'objet racine de la partition spécifiée.",
                "IDS_T_ERR_NO_SUCH_PARTITION"
            }
        },
        {"-606", 
            new String[] 
            {
                "Tentative d'ajout d'un objet au même niveau qu'un objet existant " +
                "du même nom mais pas nécessairement de la même classe.",
                "IDS_T_ERR_ENTRY_ALREADY_EXISTS"
            }
        },
        {"-607", 
            new String[] 
            {
                "La classe utilisée pour créer l'objet spécifié est une classe non " +
                "effective qui ne peut pas être utilisée pour la création d'objet.",
                "IDS_T_ERR_NOT_EFFECTIVE_CLASS"
            }
        },
        {"-608", 
            new String[] 
            {
                "Tentative d'ajout d'une propriété interdite pour un objet. Le schéma " +
                "des services Annuaire de Novell détermine les propriétés qui peuvent " +
                "être héritées par une classe d'objet.",
                "IDS_T_ERR_ILLEGAL_ATTRIBUTE"
            }
        },
        {"-609", 
            new String[] 
            {
                "Une ou plusieurs propriétés obligatoires de l'objet en train d'être " +
                "créés sont manquantes.",
                "IDS_T_ERR_MISSING_MANDATORY"
            }
        },
        {"-610", 
            new String[] 
            {
                "Nom NDS interdit. Évitez d'utiliser des caractères interdits ou " +
                "réduisez le nombre de caractères du nom de l'objet.",
                "IDS_T_ERR_ILLEGAL_DS_NAME"
            }
        },
        {"-611", 
            new String[] 
            {
                "La tentative de création d'un objet va à l'encontre des règles " +
                "d'endiguement.",
                "IDS_T_ERR_ILLEGAL_CONTAINMENT"
            }
        },
        {"-612", 
            new String[] 
            {
                "La propriété spécifiée a une valeur unique. Tentative d'utilisation " +
                "de valeurs multiples.",
                "IDS_T_ERR_CANT_HAVE_MULTIPLE_VALUES"
            }
        },
        {"-613", 
            new String[] 
            {
                "Une valeur d'attribut en cours d'ajout à un objet peut être incorrecte " +
                "ou la valeur pointe sur un objet qui ne figure pas dans l'arborescence.",
                "IDS_T_ERR_SYNTAX_VIOLATION"
            }
        },
        {"-614", 
            new String[] 
            {
                "Tentative d'ajout d'une valeur en double à la propriété spécifiée.",
                "IDS_T_ERR_DUPLICATE_VALUE"
            }
        },
        {"-615", 
            new String[] 
            {
                "Tentative d'ajout d'une propriété qui existe déjà.",
                "IDS_T_ERR_ATTRIBUTE_ALREADY_EXISTS"
            }
        },
        {"-616", 
            new String[] 
            {
                "L'arborescence Annuaire contient le nombre maximum d'entrées (objet). " +
                "Le nombre maximum d'objets pouvant être créés dans l'Annuaire est 0xFFFFFF " +
                "(16 777 220 décimale).",
                "IDS_T_ERR_MAXIMUM_ENTRIES_EXIST"
            }
        },
        {"-617", 
            new String[] 
            {
                "Le format de la base de données n'est pas valide.",
                "IDS_T_ERR_DATABASE_FORMAT"
            }
        },
        {"-618", 
            new String[] 
            {
                "Le serveur a détecté une base de données incohérente. En général cela " +
                "signifie que le nombre d'entrées dans un conteneur ne correspond pas " +
                "au nombre stocké dans l'entrée dans ce dernier.",
                "IDS_T_ERR_INCONSISTENT_DATABASE"
            }
        },
        {"-619", 
            new String[] 
            {
                "Tentative de comparaison entre deux propriétés qui ne sont pas " +
                "comparables ou qui utilisent une syntaxe de comparaison qui n'est " +
                "pas valide.",
                "IDS_T_ERR_INVALID_COMPARISON"
            }
        },
        {"-620", 
            new String[] 
            {
                "Échec d'un type de comparaison.",
                "IDS_T_ERR_COMPARISON_FAILED"
            }
        },
        {"-621", 
            new String[] 
            {
                "Le suivi de transaction (TTS) a été désactivé sur le serveur sur " +
                "lequel l'opération de répertoire à lieu.",
                "IDS_T_ERR_TRANSACTIONS_DISABLED"
            }
        },
        {"-622", 
            new String[] 
            {
                "Le type de transport envoyé au serveur n'est pas supporté par le " +
                "serveur.",
                "IDS_T_ERR_INVALID_TRANSPORT"
            }
        },
        {"-623", 
            new String[] 
            {
               "La syntaxe du nom fourni n'est pas valide.",
                "IDS_T_ERR_SYNTAX_INVALID_IN_NAME"
            }
        },
        {"-624", 
            new String[] 
            {
                "Une réplique de la partition spécifiée existe déjà sur ce serveur. " +
                "Sélectionnez un autre serveur. Une partition ne doit pas posséder " +
                "plus de sept ou huit répliques.",
                "IDS_T_ERR_REPLICA_ALREADY_EXISTS"
            }
        },
        {"-625", 
            new String[] 
            {
                "Le serveur ne peut pas communiquer à travers le réseau parce que : " +
                "un serveur est hors service, un pont ou une autre connexion physique " +
                "est arrêtée entre des serveurs ou un serveur est introuvable.",
                "IDS_T_ERR_TRANSPORT_FAILURE"
            }
        },
        {"-626", 
            new String[] 
            {
                "Objet introuvable. Il est possible que l'objet existe, mais le serveur " +
                "n'a pas pu communiquer avec le serveur qui contient une copie de " +
                "l'objet.",
                "IDS_T_ERR_ALL_REFERRALS_FAILED"
            }
        },
        {"-627", 
            new String[] 
            {
                "Tentative de suppression de la propriété d'assignation de nom. Renommez " +
                "l'objet, puis supprimez la propriété d'assignation de nom.",
                "IDS_T_ERR_CANT_REMOVE_NAMING_VALUE"
            }
        },
        {"-628", 
            new String[] 
            {
                "Une violation de la classe d'objet s'est produite.",
                "IDS_T_ERR_OBJECT_CLASS_VIOLATION"
            }
        },
        {"-629", 
            new String[] 
            {
                "L'objet en cours de suppression ou de modification n'est pas un objet Feuille. " +
                "Un objet Conteneur qui ne contient aucun objet est considéré comme un objet " +
                "Feuille et peut donc être supprimé.",
                "IDS_T_ERR_ENTRY_IS_NOT_LEAF"
            }
        },
        {"-630", 
            new String[] 
            {
                "Assurez-vous que vous effectuez des opérations sur l'arborescence " +
                "Annuaire correcte pour les objets.",
                "IDS_T_ERR_DIFFERENT_TREE"
            }
        },
        {"-631", 
            new String[] 
            {
                "La réplique nécessaire pour effectuer cette fonction est introuvable.",
                "IDS_T_ERR_ILLEGAL_REPLICA_TYPE"
            }
        },
        {"-632", 
            new String[] 
            {
                "Des résultats inattendus se sont produits.",
                "IDS_T_ERR_SYSTEM_FAILURE"
            }
        },
        {"-633", 
            new String[] 
            {
                "Tentative de restauration ou de déplacement d'un objet marqué " +
                "en tant que racine de partition mais dont la classe de base n'est " +
                "pas un conteneur, ou tentative de division d'un objet dont la classe " +
                "de base n'est pas un conteneur.",
                "IDS_T_ERR_INVALID_ENTRY_FOR_ROOT"
            }
        },
        {"-634", 
            new String[] 
            {
                "Le serveur cible ne possède pas une copie de ce que le serveur " +
                "source demande. Ou, le serveur source ne possède pas d'objets " +
                "correspondant à la requête et n'a pas de références sur lesquelles " +
                "rechercher l'objet.",
                "IDS_T_ERR_NO_REFERRALS"
            }
        },
        {"-635", 
            new String[] 
            {
                "Le serveur cible n'a pas les informations correctes au sujet " +
                "du serveur source.",
                "IDS_T_ERR_REMOTE_FAILURE"
            }
        },
        {"-636", 
            new String[] 
            {
                "Impossible d'atteindre ce serveur.",
                "IDS_T_ERR_UNREACHABLE_SERVER"
            }
        },
        {"-637", 
            new String[] 
            {
                "Après le déplacement d'un objet d'un contexte de l'arborescence à " +
                "un autre, la base de données Annuaire ne permettra pas que cet objet " +
                "soit déplacé de nouveau avant que les répliques de cet objet ne " +
                "soient mises à jour.",
                "IDS_T_ERR_PREVIOUS_MOVE_IN_PROGRESS"
            }
        },
        {"-638", 
            new String[] 
            {
                "Aucun caractère assigné. Réessayez l'opération ou contactez un " +
                "centre de support Novell.",
                "IDS_T_ERR_NO_CHARACTER_MAPPING"
            }
        },
        {"-639", 
            new String[] 
            {
                "Authentification incomplète. Réessayez l'opération ou contactez " +
                "un centre de support Novell.",
                "IDS_T_ERR_INCOMPLETE_AUTHENTICATION"
            }
        },
        {"-640", 
            new String[] 
            {
                "Le serveur n'a pas compris la requête. Il se peut qu'une requête " +
                "envoyée par un poste de travail client soit incorrecte.",
                "IDS_T_ERR_INVALID_CERTIFICATE"
            }
        },
        {"-641", 
            new String[] 
            {
                "Le serveur n'a pas compris la requête car il se peut qu'une " +
                "requête envoyée par un poste client soit incorrecte ou que le " +
                "schéma ne soit pas synchronisé.",
                "IDS_T_ERR_INVALID_REQUEST"
            }
        },
        {"-642", 
            new String[] 
            {
                "Un poste de travail client a envoyé un identificateur d'itération " +
                "non valide. Réessayez l'opération. Si l'erreur persiste, contactez " +
                "un centre de support NetWare.",
                "IDS_T_ERR_INVALID_ITERATION"
            }
        },
        {"-643", 
            new String[] 
            {
                "Tentative de suppression d'une structure ou configuration des " +
                "services Annuaire de Novell. Supprimez d'abord l'objet ou la " +
                "propriété, puis supprimez la structure.",
                "IDS_T_ERR_SCHEMA_IS_NONREMOVABLE"
            }
        },
        {"-644", 
            new String[] 
            {
                "Tentative de suppression d'une structure ou configuration NDS qui " +
                "contient toujours un objet utilisant cette structure. Supprimez " +
                "d'abord l'objet ou la propriété, puis supprimez la structure.",
                "IDS_T_ERR_SCHEMA_IS_IN_USE"
            }
        },
        {"-645", 
            new String[] 
            {
                "Cette erreur indique que la classe d'objet en cours de création " +
                "existe déjà en tant que classe dans le schéma de l'Annuaire.",
                "IDS_T_ERR_CLASS_ALREADY_EXISTS"
            }
        },
        {"-646", 
            new String[] 
            {
                "Des propriétés d'assignation de nom non valides ont été utilisées. " +
                "Utilisez un autre ensemble de caractères. Si l'erreur " +
                "persiste, contactez un centre de support NW.",
                "IDS_T_ERR_BAD_NAMING_ATTRIBUTES"
            }
        },
        {"-647", 
            new String[] 
            {
                "Tentative d'exécution d'une fonction obligatoire sur la " +
                "partition racine. Le client n'a pas envoyé le nom de la partition " +
                "racine ou a tenté de réaliser la fonction ailleurs.",
                "IDS_T_ERR_NOT_ROOT_PARTITION"
            }
        },
        {"-648", 
            new String[] 
            {
                "La pile du serveur n'était pas assez grande. Augmentez la taille " +
                "de la pile sur le serveur en question.",
                "IDS_T_ERR_INSUFFICIENT_STACK"
            }
        },
        {"-649", 
            new String[] 
            {
                "Le serveur n'a plus de mémoire. Le système d'exploitation corrigera " +
                "lui-même cette erreur.",
                "IDS_T_ERR_INSUFFICIENT_BUFFER"
            }
        },
        {"-650", 
            new String[] 
            {
                "Tentative de création d'une définition NDS pour une classe qui " +
                "contient une règle d'endiguement ambiguë.",
                "IDS_T_ERR_AMBIGUOUS_CONTAINMENT"
            }
        },
        {"-651", 
            new String[] 
            {
                "Tentative de création d'une définition NDS pour une classe qui " +
                "contient un nom d'endiguement ambigu.",
                "IDS_T_ERR_AMBIGUOUS_NAMING"
            }
        },
        {"-652", 
            new String[] 
            {
                "Tentative de création d'une définition NDS pour une classe qui " +
                "contenait un nom obligatoire en double.",
                "IDS_T_ERR_DUPLICATE_MANDATORY"
            }
        },
        {"-653", 
            new String[] 
            {
                "Tentative de création d'une définition NDS pour une classe qui " +
                "contenait un nom facultatif en double.",
                "IDS_T_ERR_DUPLICATE_OPTIONAL"
            }
        },
        {"-654", 
            new String[] 
            {
                "Une autre opération de partition est actuellement en cours." +
                " Cette erreur est normale lorsqu'elle s'affiche après " +
                "l'initialisation d'une opération de partition.",
                "IDS_T_ERR_PARTITION_BUSY"
            }
        },
        {"-655", 
            new String[] 
            {
                "Ceci est une erreur interne du programme qui apparaît à la suite " +
                "d'une erreur de programmation, et non comme incohérence du système." +
                " Réessayez l'opération. Si l'erreur persiste, contactez un centre " +
                "de support NetWare.",
                "IDS_T_ERR_MULTIPLE_REPLICAS"
            }
        },
        {"-656", 
            new String[] 
            {
                "Tentative d'exécution d'une opération interdite sur une réplique " +
                "maîtresse ou tentative d'ajout de réplique sur le serveur où se " +
                "trouve déjà la réplique maîtresse.",
                "IDS_T_ERR_CRUCIAL_REPLICA"
            }
        },
        {"-657", 
            new String[] 
            {
                "Impossible de terminer cette fonction. La synchronisation des " +
                "répertoires est en cours. Attendez la fin de la synchronisation, " +
                "puis réessayez.",
                "IDS_T_ERR_SCHEMA_SYNC_IN_PROGRESS"
            }
        },
        {"-658", 
            new String[] 
            {
                "Impossible de terminer cette fonction. La synchronisation des " +
                "répliques est en cours. Attendez la fin de la synchronisation, " +
                "puis réessayez.",
                "IDS_T_ERR_SKULK_IN_PROGRESS"
            }
        },
        {"-659", 
            new String[] 
            {
                "Les services de synchronisation horaire ont détecté un problème " +
                "relatif à une opération qui tente de modifier les informations de " +
                "réplique.",
                "IDS_T_ERR_TIME_NOT_SYNCHRONIZED"
            }
        },
        {"-660", 
            new String[] 
            {
                "L'enregistrement demandé est déjà en cours d'utilisation. Attendez " +
                "qu'il soit disponible, puis réessayez.",
                "IDS_T_ERR_RECORD_IN_USE"
            }
        },
        {"-661", 
            new String[] 
            {
                "Le volume des services Annuaire de Novell n'est pas monté. Montez " +
                "le volume SYS: et réessayez l'opération.",
                "IDS_T_ERR_DS_VOLUME_NOT_MOUNTED"
            }
        },
        {"-662", 
            new String[] 
            {
                "Un échec d'E/S s'est produit sur le volume des services Annuaire " +
                "de Novell. Identifiez l'origine du problème et relancez l'opération.",
                "IDS_T_ERR_DS_VOLUME_IO_FAILURE"
            }
        },
        {"-663", 
            new String[] 
            {
                "La base de données Annuaire est verrouillée sur le serveur. Cette " +
                "erreur peut être visualisée dans DSTRACE lorsque le serveur source " +
                "tente de se synchroniser le serveur cible qui a une base de données verrouillée.",
                "IDS_T_ERR_DS_LOCKED"
            }
        },
        {"-664", 
            new String[] 
            {
                "Une erreur de tampon horaire NDS s'est produite. Cela se produit " +
                "lorsque l'attribut Heure de création d'une partition donnée n'est " +
                "pas mise à jour avec l'heure nouvelle et correcte. Une période est " +
                "un autre nom pour une partition.",
                "IDS_T_ERR_OLD_EPOCH"
            }
        },
        {"-665", 
            new String[] 
            {
                "Ceci est une erreur de tampon horaire NDS. Cela se produit lorsque " +
                "l'attribut Heure de création d'une partition donnée n'est pas mise " +
                "à jour avec l'heure nouvelle et correcte. Une période est un autre " +
                "nom pour une partition.",
                "IDS_T_ERR_NEW_EPOCH"
            }
        },
        {"-666", 
            new String[] 
            {
                "Cette erreur se produit lors d'opérations qui exigent le même " +
                "schéma et lorsque les serveurs impliqués ont des schémas différents.",
                "IDS_T_ERR_INCOMPATIBLE_DS_VERSION"
            }
        },
        {"-667", 
            new String[] 
            {
                "L'objet manipulé est la racine d'une partition des services Annuaire. " +
                "Cette erreur intervient généralement lors de la suppression d'un objet " +
                "Conteneur qui est une racine de partition.",
                "IDS_T_ERR_PARTITION_ROOT"
            }
        },
        {"-668", 
            new String[] 
            {
                "Une fonction interdite a été tentée sur un objet Feuille.",
                "IDS_T_ERR_ENTRY_NOT_CONTAINER"
            }
        },
        {"-669", 
            new String[] 
            {
                "Un mot de passe non valide a été utilisé, l'authentification a échoué, " +
                "un serveur a tenté de se synchroniser avec un autre mais la base de données " +
                "du serveur cible était verrouillée, ou il y a un problème d'ID à distance " +
                "ou de clé publique.",
                "IDS_T_ERR_FAILED_AUTHENTICATION"
            }
        },
        {"-670", 
            new String[] 
            {
                "Un contexte non valide a été utilisé pour référencer un objet. Déterminez le " +
                "contexte approprié pour l'objet et réessayez l'opération.",
                "IDS_T_ERR_INVALID_CONTEXT"
            }
        },
        {"-671", 
            new String[] 
            {
                "Un objet parent qui n'existe pas a été spécifié. Exécutez DSREPAIR. " +
                "Si l'erreur persiste, contactez un centre de support NetWare.",
                "IDS_T_ERR_NO_SUCH_PARENT"
            }
        },
        {"-672", 
            new String[] 
            {
                "Le client ne dispose pas des droits nécessaires pour terminer l'opération " +
                "requise. Pour les serveurs, cette erreur dans DSTRACE signifie que la liste " +
                "des répliques du serveur cible ne concorde pas avec la liste de répliques " +
                "du serveur source.",
                "IDS_T_ERR_NO_ACCESS"
            }
        },
        {"-673", 
            new String[] 
            {
                "Une opération de réplique est en cours et la réplique se trouve dans un état " +
                "intermédiaire. La réplique ne sera pas disponible aux clients de l'Annuaire tant " +
                "que toutes les informations n'auront pas été reçues.",
                "IDS_T_ERR_REPLICA_NOT_ON"
            }
        },
        {"-674", 
            new String[] 
            {
                "Les services Annuaire de Novell ne prennent pas en charge le serveur de noms " +
                "que vous utilisez.",
                "IDS_T_ERR_INVALID_NAME_SERVICE"
            }
        },
        {"-675", 
            new String[] 
            {
                "Une opération NDS non valide a été effectuée. Ceci est une erreur interne " +
                "causée par la gestion du client du contexte.",
                "IDS_T_ERR_INVALID_TASK"
            }
        },
        {"-676", 
            new String[] 
            {
                "Un identificateur CONN non valide a été émis. Ceci est une erreur interne " +
                "causée par la gestion du contexte faite par le client.",
                "IDS_T_ERR_INVALID_CONN_HANDLE"
            }
        },
        {"-677", 
            new String[] 
            {
                "Une identité d'objet non valide a été reçue. Ceci est probablement une erreur " +
                "interne causée par la gestion du client dans le contexte.",
                "IDS_T_ERR_INVALID_IDENTITY"
            }
        },
        {"-678", 
            new String[] 
            {
                "Un ACL de l'objet existe déjà. Cela ne se produit en général que lors de la " +
                "fusion d'une arborescence. L'erreur indique que le contexte n'est pas valide.",
                "IDS_T_ERR_DUPLICATE_ACL"
            }
        },
        {"-679", 
            new String[] 
            {
                "Tentative de création d'une partition qui existe déjà. Choisissez un nom de " +
                "partition différent.",
                "IDS_T_ERR_PARTITION_ALREADY_EXISTS"
            }
        },
        {"-680", 
            new String[] 
            {
                "Tentative d'utilisation d'une référence qui n'est pas une référence subordonnée.",
                "IDS_T_ERR_TRANSPORT_MODIFIED"
            }
        },
        {"-681", 
            new String[] 
            {
                "Tentative d'utilisation d'un alias d'alias. Identifiez l'objet Cible et créez " +
                "un nouvel objet Alias.",
                "IDS_T_ERR_ALIAS_OF_AN_ALIAS"
            }
        },
        {"-682", 
            new String[] 
            {
                "Échec de la fonction d'audit.",
                "IDS_T_ERR_AUDITING_FAILED"
            }
        },
        {"-683", 
            new String[] 
            {
                "Une API d'application incorrecte est en cours d'utilisation.",
                "IDS_T_ERR_INVALID_API_VERSION"
            }
        },
        {"-684", 
            new String[] 
            {
                "Tentative de falsification d'un paquet NCP sur un serveur dont l'option Signature " +
                "de paquet est activée. Identifiez l'application qui est en train de soumettre le " +
                "paquet et désactivez-la.",
                "IDS_T_ERR_SECURE_NCP_VIOLATION"
            }
        },
        {"-685", 
            new String[] 
            {
                "La réplique est en train d'être déplacée vers un autre serveur. La réplique est " +
                "verrouillée jusqu'à ce que toutes les informations sur l'objet soient reçues sur " +
                "ce serveur.",
                "IDS_T_ERR_MOVE_IN_PROGRESS"
            }
        },
        {"-686", 
            new String[] 
            {
                "Une sous-arborescence ne peut être déplacée que si c'est une partition feuille. " +
                "Assurez-vous qu'aucune partition n'est subordonnée à celle qui a été déplacée.",
                "IDS_T_ERR_NOT_LEAF_PARTITION"
            }
        },
        {"-687", 
            new String[] 
            {
                "Tentative d'abandon de partition, mais l'opération a dépassé le moment où le " +
                "changement devient permanent.",
                "IDS_T_ERR_CANNOT_ABORT"
            }
        },
        {"-688", 
            new String[] 
            {
                "Un débordement cache s'est produit sur le serveur cible.",
                "IDS_T_ERR_CACHE_OVERFLOW"
            }
        },
        {"-689", 
            new String[] 
            {
                "Cette erreur indique une entrée incohérente.",
                "IDS_T_ERR_INVALID_SUBORDINATE_COUNT"
            }
        },
        {"-690", 
            new String[] 
            {
                "Cette erreur indique une entrée incohérente.",
                "IDS_T_ERR_INVALID_RDN"
            }
        },
        {"-691", 
            new String[] 
            {
                "Cette erreur indique une entrée incohérente.",
                "IDS_T_ERR_MOD_TIME_NOT_CURRENT"
            }
        },
        {"-692", 
            new String[] 
            {
                "Cette erreur indique une entrée incohérente.",
                "IDS_T_ERR_INCORRECT_BASE_CLASS"
            }
        },
        {"-693", 
            new String[] 
            {
                "L'objet n'a pas une des références requises.",
                "IDS_T_ERR_MISSING_REFERENCE"
            }
        },
        {"-694", 
            new String[] 
            {
                "Les NDS ne peuvent pas mettre à jour une entrée qui n'a pas encore été reçue " +
                "en tant que nouvelle entrée.",
                "IDS_T_ERR_LOST_ENTRY"
            }
        },
        {"-695", 
            new String[] 
            {
                "Les NDS ne peuvent pas mettre à jour une entrée qui n'a pas encore été reçue " +
                "en tant que nouvelle entrée.",
                "IDS_T_ERR_AGENT_ALREADY_REGISTERED"
            }
        },
        {"-696", 
            new String[] 
            {
                "Les NDS ne peuvent pas mettre à jour une entrée qui n'a pas encore été reçue " +
                "en tant que nouvelle entrée.",
                "IDS_T_ERR_DS_LOADER_BUSY"
            }
        },
        {"-697", 
            new String[] 
            {
                "Le programme DS.NLM ne peut pas se recharger sur le serveur cible, probablement " +
                "parce qu'il n'y a pas suffisamment de mémoire sur le serveur.",
                "IDS_T_ERR_DS_CANNOT_RELOAD"
            }
        },
        {"-698", 
            new String[] 
            {
                "La réplique est en cours d'arborisation et aucun autre processus de réplique " +
                "ne sera effectué avant la fin de l'arborisation. Cette erreur intervient " +
                "généralement lors du fonctionnement normal d'une partition et se corrigera " +
                "automatiquement.",
                "IDS_T_ERR_REPLICA_IN_SKULK"
            }
        },
        {"-699", 
            new String[] 
            {
                "Une erreur irrécupérable s'est produite et l'opération ne peut pas être terminée. " +
                "Cette erreur peut être causée par divers problèmes.",
                "IDS_T_ERR_FATAL"
            }
        },
        {"-700", 
            new String[] 
            {
                "Le client a fait une requête qui n'est plus prise en charge par les services " +
                "Annuaire de Novell (NDS).",
                "IDS_T_ERR_OBSOLETE_API"
            }
        },
        {"-701", 
            new String[] 
            {
                "La synchronisation de schéma a été désactivée.",
                "IDS_T_ERR_SYNCHRONIZATION_DISABLED"
            }
        },
        {"-702", 
            new String[] 
            {
                "Un paramètre non valide a été envoyé a une fonction interne des services " +
                "Annuaire de Novell.",
                "IDS_T_ERR_INVALID_PARAMETER"
            }
        },
        {"-703", 
            new String[] 
            {
                "Un serveur utilisant NDS 4.02 ou une version antérieure a peut-être essayé " +
                "de synchroniser des modèles d'ACL en double.",
                "IDS_T_ERR_DUPLICATE_TEMPLATE"
            }
        },
        {"-704", 
            new String[] 
            {
                "Ce message n'est pas actuellement utilisé. Si cette erreur apparaît, informez " +
                "le support technique de Novell.",
                "IDS_T_ERR_NO_MASTER_REPLICA"
            }
        },
        {"-705", 
            new String[] 
            {
                "Il est possible que la synchronisation de schéma depuis NDS 4.02 ou un serveur " +
                "antérieur ait essayé d'ajouter un conteneur pour une classe qui existe déjà.",
                "IDS_T_ERR_DUPLICATE_CONTAINMENT"
            }
        },
        {"-706", 
            new String[] 
            {
                "Les services Annuaire de Novell ont tenté de fusionner deux entrées qui ne " +
                "sont pas frères (elles n'ont pas le même conteneur parent). L'API client a " +
                "peut-être transmis un paramètre incorrect.",
                "IDS_T_ERR_NOT_SIBLING"
            }
        },
        {"-707", 
            new String[] 
            {
                "Une signature non valide a été reçue.",
                "IDS_T_ERR_INVALID_SIGNATURE"
            }
        },
        {"-708", 
            new String[] 
            {
                "Une réponse non valide a été reçue.",
                "IDS_T_ERR_INVALID_RESPONSE"
            }
        },
        {"-709", 
            new String[] 
            {
                "Il n'y a pas suffisamment de sockets disponibles.",
                "IDS_T_ERR_INSUFFICIENT_SOCKETS"
            }
        },
        {"-710", 
            new String[] 
            {
                "Échec de lecture de la base de données.",
                "IDS_T_ERR_DATABASE_READ_FAIL"
            }
        },
        {"-711", 
            new String[] 
            {
                "Il existe une page de codes non valide.",
                "IDS_T_ERR_INVALID_CODE_PAGE"
            }
        },
        {"-712", 
            new String[] 
            {
                "Il existe des caractères d'échappement non valides.",
                "IDS_T_ERR_INVALID_ESCAPE_CHAR"
            }
        },
        {"-713", 
            new String[] 
            {
                "Il existe un séparateur non valide.",
                "IDS_T_ERR_INVALID_DELIMITERS"
            }
        },
        {"-714", 
            new String[] 
            {
                "L'opération n'a pas été implémentée.",
                "IDS_T_ERR_NOT_IMPLEMENTED"
            }
        },
        {"-715", 
            new String[] 
            {
                "Échec du contrôle de cohérence.",
                "IDS_T_ERR_CHECKSUM_FAILURE"
            }
        },
        {"-716", 
            new String[] 
            {
                "Le contrôle de cohérence n'est pas supporté.",
                "IDS_T_ERR_CHECKSUMMING_NOT_SUPPORTED"
            }
        },
        {"-717", 
            new String[] 
            {
                "Échec de la vérification de redondance cyclique (CRC).",
                "IDS_T_ERR_CRC_FAILURE"
            }
        },
        {"-718", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_INVALID_ENTRY_HANDLE"
            }
        },
        {"-719", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_INVALID_VALUE_HANDLE"
            }
        },
        {"-720", 
            new String[] 
            {
                "Tentative de connexion aux NDS refusée.",
                "IDS_T_CONNECTION_DENIED"
            }
        },
        {"-721", 
            new String[] 
            {
                "Tentative de suppression d'un lien de fédération inexistant.",
                "IDS_T_NO_SUCH_FEDERATION_LINK"
            }
        },
        {"-722", 
            new String[] 
            {
                "La synchronisation entrante du schéma a reçu une définition qui ne correspond " +
                "pas aux composants obligatoires attendus par les NDS.",
                "IDS_T_OP_SCHEMA_MISMATCH"
            }
        },
        {"-723", 
            new String[] 
            {
                "Tentative d'ouverture de fichiers de base de données NDS alors qu'il manque un ou " +
                "plusieurs fichiers.",
                "IDS_T_STREAM_NOT_FOUND"
            }
        },
        {"-724", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_DCLIENT_UNAVAILABLE"
            }
        },
        {"-725",
            new String[] 
            {
                "Tentative de lecture ou écriture sur une partition. L'accès à la partition a été " +
                "refusé à cause de restrictions créées par le service de contrôle d'accès " +
                "obligatoire (MASV).",
                "IDS_T_MASV_NO_ACCESS"
            }
        },
        {"-726", 
            new String[] 
            {
                "Requête non valide auprès du MASV.",
                "IDS_T_MASV_INVALID_REQUEST"
            }
        },
        {"-727", 
            new String[] 
            {
                "Échec du service de contrôle d'accès obligatoire (MASV).",
                "IDS_T_MASV_FAILURE"
            }
        },
        {"-728", 
            new String[] 
            {
                "Tentative d'assignation d'un label service de contrôle d'accès obligatoire (MASV) " +
                "à une partition alors qu'il en existe déjà un. Ou, tentative d'attibution " +
                "d'autorisation de sécurité à un utilisateur déjà autorisé.",
                "IDS_T_MASV_ALREADY_EXISTS"
            }
        },
        {"-729", 
            new String[] 
            {
                "Le label de partition, de volume, ou d'équivalence de sécurité spécifié " +
                "n'existe pas.",
                "IDS_T_MASV_NOT_FOUND"
            }
        },
        {"-730", 
            new String[] 
            {
                "Vous avez sélectionné un registre de sécurité incompatible, ou vous avez tenté " +
                "d'effectuer une opération interdite dans votre registre de sécurité.",
                "IDS_T_MASV_BAD_RANGE"
            }
        },
        {"-731", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_OPERATION_NOT_LICENSED"
            }
        },
        {"-732", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_LES_OPEN_FAILURE"
            }
        },
        {"-733", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_LES_INVALID_ARGUMENT"
            }
        },
        {"-734", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_LES_TIMEOUT"
            }
        },
        {"-735", 
            new String[] 
            {
                "Tentative d'abandon d'une opération de partition en cours d'exécution alors " +
                "qu'il n'en existe aucune.",
                "IDS_T_NOTHING_TO_ABORT"
            }
        },
        {"-736", 
            new String[] 
            {
                "Tentative de lecture après la fin d'un fichier.",
                "IDS_T_END_OF_STREAM"
            }
        },
        {"-737", 
            new String[] 
            {
                "Les NDS ont tenté de supprimer le modèle ACL spécifié mais celui-ci est introuvable " +
                "dans la définition de classe en cours de modification.",
                "IDS_T_NO_SUCH_TEMPLATE"
            }
        },
        {"-738", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_SAS_LOCKED"
            }
        },
        {"-739", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_INVALID_SAS_VERSION"
            }
        },
        {"-740", 
            new String[] 
            {
                "Cette erreur n'est pas utilisée par le module ds.nlm.",
                "IDS_T_SAS_ALREADY_REGISTERED"
            }
        },
        {"-741", 
            new String[] 
            {
                "Une application a tenté d'utiliser un type de nom non supporté par NDS API.",
                "IDS_T_NAME_TYPE_NOT_SUPPORTED"
            }
        },
        {"-742", 
            new String[] 
            {
                "Les NDS ont tenté de trouver une version de ds.nlm qui supporte certaines " +
                "fonctions. Si les fonctions ne sont pas disponibles, la requête ne s'effectuera " +
                "pas.",
                "IDS_T_WRONG_DS_VERSION"
            }
        },
        {"-743", 
            new String[] 
            {
                "Tentative d'action de contrôle non reconnue effectuée lors d'une opération " +
                "de partition.",
                "IDS_T_INVALID_CONTROL_FUNCTION"
            }
        },
        {"-744", 
            new String[] 
            {
                "Vous avez tenté de passer à l'état de contrôle suivant lors d'une opération " + 
                "de partition. L'état n'est pas celui attendu ou n'est pas valide.",
                "IDS_T_INVALID_CONTROL_STATE"
            }
        },
        {"8914", 
            new String[] 
            {
                "Erreur : plus d'entrée.",
                "IDS_T_ERR_NO_MORE_ENTRY"
            }
        },
        {"-745", 
            new String[] 
            {
                "Tentative d'utilisation du cache de changement alors que celui-ci était en " +
                "cours d'utilisation.",
                "IDS_T_ERR_CACHE_IN_USE"
            }
        },
        {"-746", 
            new String[] 
            {
                "Un objet existant présente un tampon horaire de création nul. Ce type de tampon " +
                "horaire n'est pas autorisé dans NetWare 5",
                "IDS_T_ERR_ZERO_CREATION_TIME"
            }
        },
        {"-747", 
            new String[] 
            {
                "Erreur interne dans le système de gestion d'événement NDS.",
                "IDS_T_ERR_WOULD_BLOCK"
            }
        },
        {"-748", 
            new String[] 
            {
                "Erreur de timeout de connexion.",
                "IDS_T_ERR_CONN_TIMEOUT"
            }
        },
        {"-749", 
            new String[] 
            {
                "Erreur due à un excès de références",
                "IDS_T_ERR_TOO_MANY_REFERRALS"
            }
        },
        {"-750", 
            new String[] 
            {
                "Erreur due à l'annulation d'une opération.",
                "IDS_T_ERR_OPERATION_CANCELLED"
            }
        },
        {"-751", 
            new String[] 
            {
                "Erreur interne dans le système de gestion d'événement NDS.",
                "IDS_T_ERR_UNKNOWN_TARGET"
            }
        },
        {"-752", 
            new String[] 
            {
                "Impossible de créer ou de récupérer la valeur de l'attribut NDS GUID.",
                "IDS_T_ERR_GUID_FAILURE"
            }
        },
        {"-753", 
            new String[] 
            {
                "Erreur d'incompatibilité de système d'exploitation.",
                "IDS_T_ERR_INCOMPATIBLE_OS"
            }
        },
        {"-754", 
            new String[] 
            {
                "Erreur d'annulation de rappel.",
                "IDS_T_ERR_CALLBACK_CANCEL"
            }
        },
        {"-755", 
            new String[] 
            {
                "Un attribut de notice nécrologique NDS avec des données de synchronisation " +
                "incorrectes a été identifié durant une synchronisation de réplique en sortie.",
                "IDS_T_ERR_INVALID_SYNC_DATA"
            }
        },
        {"-756", 
            new String[] 
            {
                "Une tentative de création d'un nouveau jeu de fichiers de base de données " +
                "a été effectuée, mais le jeu existe déjà.",
                "IDS_T_ERR_STREAM_EXISTS"
            }
        },
        {"-757", 
            new String[] 
            {
                "L'auxiliaire est déjà présent.",
                "IDS_T_ERR_AUXILIARY_HAS_CONTAINMENT"
            }
        },
        {"-758", 
            new String[] 
            {
                "L'auxiliaire n'est pas un conteneur.",
                "IDS_T_ERR_AUXILIARY_NOT_CONTAINER"
            }
        },
        {"-759", 
            new String[] 
            {
                "L'auxiliaire n'est pas effectif.",
                "IDS_T_ERR_AUXILIARY_NOT_EFFECTIVE"
            }
        },
        {"-760", 
            new String[] 
            {
                "L'auxiliaire est sur alias.",
                "IDS_T_ERR_AUXILIARY_ON_ALIAS"
            }
        },
        {"-761", 
            new String[] 
            {
                "Un serveur a reçu une notification de l'état d'une opération de partition " +
                "dans laquelle il est impliqué, mais il a déjà reçu les mêmes informations " + 
                "d'état auparavant.",
                "IDS_T_ERR_HAVE_SEEN_STATE"
            }
        },
        {"-762", 
            new String[] 
            {
                "L'opération requise est verrouillée.",
                "IDS_T_ERR_VERB_LOCKED"
            }
        },
        {"-763", 
            new String[] 
            {
                "L'opération requise dépasse la longueur de la table.",
                "IDS_T_ERR_VERB_EXCEEDS_TABLE_LENGTH"
            }
        },
        {"-764", 
            new String[] 
            {
                "La requête se trouve au bas du fichier.",
                "IDS_T_ERR_BOF_HIT"
            }
        },
        {"-765", 
            new String[] 
            {
                "La requête se trouve à la fin du fichier.",
                "IDS_T_ERR_EOF_HIT"
            }
        },
        {"-766", 
            new String[] 
            {
                "Une version incompatible de la réplique a été identifiée.",
                "IDS_T_ERR_INCOMPATIBLE_REPLICA_VER"
            }
        },
        {"-767", 
            new String[] 
            {
                "La requête n'a pas pu répondre à la demande.",
                "IDS_T_ERR_QUERY_TIMEOUT"
            }
        },
        {"-768", 
            new String[] 
            {
                "La requête a atteint la valeur maximale du compteur.",
                "IDS_T_ERR_QUERY_MAX_COUNT"
            }
        },
        {"-769", 
            new String[] 
            {
                "Erreur due à l'attribution d'un nom en double.",
                "IDS_T_ERR_DUPLICATE_NAMING"
            }
        },
        {"-770", 
            new String[] 
            {
                "Une transaction doit être active pour que la base de données " +
                "exécute une opération, mais le code d'appel n'en a lancé " +
                "aucune.",
                "IDS_T_ERR_NO_TRANS_ACTIVE"
            }
        },
        {"-771", 
            new String[] 
            {
                "Aucune transaction ne doit être active pour que la base de " +
                "données exécute une opération.",
                "IDS_T_ERR_TRANS_ACTIVE"
            }
        },
        {"-772", 
            new String[] 
            {
                "Tentative de mise à jour de la base de données dans le contexte " +
                "d'une transaction en lecture seule.",
                "IDS_T_ERR_ILLEGAL_TRANS_OP"
            }
        },
        {"-773", 
            new String[] 
            {
                "Une requête incorrecte a été transmise à la base de données " +
                "pour évaluation.",
                "IDS_T_ERR_ITERATOR_SYNTAX"
            }
        },
        {"-774", 
            new String[] 
            {
                "Une requête a été rejetée car la base de données est ouverte " +
                "et en cours de réparation. Réessayez à la fin de la réparation.",
                "IDS_T_ERR_REPAIRING_DIB"
            }
        },
        {"-775", 
            new String[] 
            {
                "Un identificateur d'objet non valide a été renvoyé durant une " +
                "extension de schéma.",
                "IDS_T_ERR_INVALID_OID_FORMAT"
            }
        },
        {"-776", 
            new String[] 
            {
                "La base de données NDS est en cours de fermeture et ne peut pas " +
                "répondre à la requête actuelle.",
                "IDS_T_ERR_DS_AGENT_CLOSING"
            }
        },
        {"-777", 
            new String[] 
            {
                "Des modifications non valides ont été apportées à un filtre de " +
                "réplication DirXML et à des entrées d'annuaire qui figurent dans " +
                "des répliques filtrées sur ce serveur.",
                "IDS_T_ERR_SPARSE_FILTER_VIOLATION"
            }
        },
        {"-778", 
            new String[] 
            {
                "Erreur de corrélation VPVECTOR.",
                "IDS_T_ERR_VPVECTOR_CORRELATION_ERR"
            }
        },
        {"-779", 
             new String[] 
            {
                "Une application DClient a exécuté une requête DSLocalLogin.",
                "IDS_T_ERR_CANNOT_GO_REMOTE"
            }
        },
        {"-780", 
            new String[] 
            {
                "Cette requête n'est pas prise en charge",
                "IDS_T_ERR_REQUEST_NOT_SUPPORTED"
            }
        },
        {"-781", 
            new String[] 
            {
                "Cette entrée n'est pas locale",
                "IDS_T_ERR_ENTRY_NOT_LOCAL"
            }
        },
        {"-782", 
            new String[] 
            {
                "Impossible d'atteindre la racine.",
                "IDS_T_ERR_ROOT_UNREACHABLE"
            }
        },
        {"-783", 
            new String[] 
            {
                "Le module d'interface DirXML (VRDIM) n'est actuellement chargé ni " +
                "dans NetWare ni dans DHost.",
                "IDS_T_ERR_VRDIM_NOT_INITIALIZED"
            }
        },
        {"-784", 
            new String[] 
            {
                "Une limite temporelle définie pour une valeur de timeout dans une " +
                "routine a été dépassée ; la routine a été renvoyée.",
                "IDS_T_ERR_WAIT_TIMEOUT"
            }
        },
        {"-188", 
            new String[] 
            {
                "Signature de login requise.",
                "IDS_T_DSERR_LOGIN_SIGNING_REQUIRED"
            }
        },
        {"-189", 
            new String[] 
            {
                "Codage de login requis",
                "IDS_T_DSERR_LOGIN_ENCRYPT_REQUIRED"
            }
        },
        {"-355", 
            new String[] 
            {
                "Erreur : pas de NDS pour NT.",
                "IDS_T_ERR_NOT_NDS_FOR_NT"
            }
        },
	
        {"-356", 
            new String[] 
            {
                "Erreur : NDS pour NT : aucun domaine",
                "IDS_T_ERR_NDS_FOR_NT_NO_DOMAIN"
            }
        },
        {"-357", 
            new String[] 
            {
                "Erreur de synchronisation désactivée.",
                "IDS_T_ERR_NDS_FOR_NT_SYNC_DISABLED"
            }
        },
        {"-358", 
            new String[] 
            {
                "Tentative de transmission d'un paramètre qui n'était pas un " +
                "objet Itérateur valide.",
                "IDS_T_ERR_ITR_INVALID_HANDLE"
            }
        },
        {"-359", 
            new String[] 
            {
                "Tentative de placement de l'itérateur dans une position " +
                "logique non comprise dans la plage 0 - 1000.",
                "IDS_T_ERR_ITR_INVALID_POSITION"
            }
        },
	
        {"-360", 
             new String[] 
            {
                "Le format des données saisies est incorrect.",
                "IDS_T_ERR_ITR_INVALID_SEARCH_DATA"
            }
        },
        {"-361", 
            new String[] 
            {
                "Tentative de spécification d'une recherche de sous-arborescence " +
                "non prise en charge pour les objets Itérateur.",
                "IDS_T_ERR_ITR_INVALID_SCOPE"
            }
        },
	
        {"-362", 
            new String[] 
            {
                "La limite définie pour le nombre d'entrées à compter avant de " +
                "renvoyer cette erreur a été atteinte.",
                "IDS_T_ERR_ITR_MAX_COUNT"
            }
        },
        {"-254", 
            new String[] 
            {
                "Tentative d'utilisation d'un répertoire verrouillé.",
                "IDS_T_DSERR_TIMEOUT"
            }
        },
        {"-785", 
            new String[] 
            {
                "Une erreur qui ne correspond à aucune erreur NDS existante " +
                "s'est produite dans le sous-système de la base de données.",
                "IDS_T_ERR_DIB_ERROR"
            }
        },
        {"-786", 
            new String[] 
            {
                "Une erreur d'E/S qui ne correspond à aucune erreur NDS existante " +
                "s'est produite dans le sous-système de la base de données.",
                "IDS_T_ERR_DIB_IO_FAILURE"
            }
        },
        {"-787", 
            new String[] 
            {
                "L'un des attributs utilisés dans le schéma n'est pas valide.",
                "IDS_T_ERR_ILLEGAL_SCHEMA_ATTRIBUTE"
            }
        },
        {"-788", 
            new String[] 
            {
                "Erreur lors du contrôle de la partition du schéma.",
                "IDS_T_ERR_SCHEMA_PARTITION"
            }
        },
        {"-789", 
            new String[] 
            {
                "La valeur du paramètre subjectDN d'un modèle ACL est différente " +
                "de self, root, public ou creator.",
                "IDS_T_ERR_INVALID_TEMPLATE"
            }
        },
        {"-790", 
            new String[] 
            {
                "Erreur lors de la tentative d'ouverture d'un fichier.",
                "IDS_T_ERR_OPENING_FILE"
            }
        },
        {"-791", 
            new String[] 
            {
                "Erreur lors de la tentative d'ouverture d'un fichier en mode " +
                "E/S direct",
                "IDS_T_ERR_DIRECT_OPENING_FILE"
            }
        },
        {"-792", 
            new String[] 
            {
                "Erreur lors de la tentative de création d'un fichier.",
                "IDS_T_ERR_CREATING_FILE"
            }
        },
        {"-793", 
            new String[] 
            {
                "Erreur lors de la tentative de création d'un fichier en mode " +
                "E/S direct.",
                "IDS_T_ERR_DIRECT_CREATING_FILE"
            }
        },
        {"-794", 
            new String[] 
            {
                "Erreur lors de la lecture à partir d'un fichier.",
                "IDS_T_ERR_READING_FILE"
            }
        },
        {"-795", 
            new String[] 
            {
                "Erreur lors de la lecture à partir d'un fichier en mode E/S direct.",
                "IDS_T_ERR_DIRECT_READING_FILE"
            }
        },
        {"-796", 
            new String[] 
            {
                "Erreur lors de l'écriture dans un fichier.",
                "IDS_T_ERR_WRITING_FILE"
            }
        },
        {"-797", 
            new String[] 
            {
                "Erreur lors de l'écriture dans un fichier en mode E/S direct.",
                "IDS_T_ERR_DIRECT_WRITING_FILE"
            }
        },
        {"-798", 
            new String[] 
            {
                "Erreur lors du positionnement dans un fichier.",
                "IDS_T_ERR_POSITIONING_IN_FILE"
            }
        },
        {"-799", 
            new String[] 
            {
                "Erreur lors de l'obtention de la taille d'un fichier.",
                "IDS_T_ERR_GETTING_FILE_SIZE"
            }
        },
        {"-6001", 
            new String[] 
            {
                "Erreur lors de la troncature d'un fichier.",
                "IDS_T_ERR_TRUNCATING_FILE"
            }
        },
        {"-6002", 
            new String[] 
            {
                "Erreur lors de l'analyse d'un nom de fichier.",
                "IDS_T_ERR_PARSING_FILE_NAME"
            }
        },
        {"-6003", 
            new String[] 
            {
                "Erreur lors de la fermeture d'un fichier.",
                "IDS_T_ERR_CLOSING_FILE"
            }
        },
        {"-6004", 
            new String[] 
            {
                "Erreur lors de l'obtention des informations de fichier.",
                "IDS_T_ERR_GETTING_FILE_INFO"
            }
        },
        {"-6005", 
            new String[] 
            {
                "Erreur lors de la décompression d'un fichier.",
                "IDS_T_ERR_EXPANDING_FILE"
            }
        },
        {"-6006", 
            new String[] 
            {
                "Erreur lors de la récupération de blocs libres à partir du " +
                "système de fichiers.",
                "IDS_T_ERR_GETTING_FREE_BLOCKS"
            }
        },
        {"-6007", 
            new String[] 
            {
                "Erreur lors de la recherche d'un fichier.",
                "IDS_T_ERR_CHECKING_FILE_EXISTENCE"
            }
        },
        {"-6008", 
            new String[] 
            {
                "Erreur lors de la suppression d'un fichier.",
                "IDS_T_ERR_DELETING_FILE"
            }
        },
        {"-6009", 
            new String[] 
            {
                "Erreur lors du changement de nom d'un fichier.",
                "IDS_T_ERR_RENAMING_FILE"
            }
        },
        {"-6010", 
            new String[] 
            {
                "Erreur lors de l'initialisation pour l'E/S de fichier.",
                "IDS_T_ERR_INITIALIZING_IO_SYSTEM"
            }
        },
        {"-6011", 
            new String[] 
            {
                "Erreur lors de la vidange des données du cache du système " +
                "de fichiers vers le disque.",
                "IDS_T_ERR_FLUSHING_FILE"
            }
        },
        {"-6012", 
            new String[] 
            {
                "Erreur lors de la configuration pour une opération de lecture " +
                "dans un fichier.",
                "IDS_T_ERR_SETTING_UP_FOR_READ"
            }
        },
        {"-6013", 
            new String[] 
            {
                "Erreur lors de la configuration pour une opération d'écriture " +
                "dans un fichier.",
                "IDS_T_ERR_SETTING_UP_FOR_WRITE"
            }
        },
        {"-6014", 
            new String[] 
            {
                "Impossible de gérer un instantané cohérent de la base de données " +
                "pour l'opération requise.",
                "IDS_T_ERR_OLD_VIEW"
            }
        },
        {"0x000F", 
            new String[] 
            {
                "Tentative d'utilisation d'une unité DOS non valide (non définie " +
                "ou non disponible).",
                "IDS_T_DOS_INVALID_DRIVE"
            }
        },
	
        {"0x8801", 
            new String[] 
            {
                "Tentative de requête non valide ou non attachée à un " +
                "identificateur de connexion.",
                "IDS_T_NWE_CONN_INVALID"
            }
        },
        {"0x8802", 
            new String[] 
            {
                "Unité en cours d'utilisation. (OS2 seulement, non utilisé)",
                "IDS_T_NWE_DRIVE_IN_USE"
            }
        },
        {"0x8803", 
            new String[] 
            {
                "Échec d'une tentative d'assignation d'une unité. Impossible " +
                "d'ajouter une nouvelle structure de répertoire actuel.",
                "IDS_T_NWE_DRIVE_CANNOT_MAP"
            }
        },
        {"0x8804", 
            new String[] 
            {
                "Tentative d'assignation d'une unité avec des spécifications de " +
                "chemin d'accès non valides.",
                "IDS_T_NWE_DRIVE_BAD_PATH"
            }
        },
        {"0x8805", 
            new String[] 
            {
                "Échec de la réception à partir du transport sélectionné.",
                "IDS_T_NWE_NET_RECEIVE"
            }
        },
        {"0x8806", 
            new String[] 
            {
                "Tentative d'envoi de requête réseau, mais une erreur non " +
                "spécifiée s'est produite.",
                "IDS_T_NWE_NET_UNKNOWN"
            }
        },
        {"0x8807", 
            new String[] 
            {
                "Tentative de requête de serveur avec connecteur de serveur " +
                "non valide.",
                "IDS_T_NWE_SERVER_BAD_SLOT"
            }
        },
        {"0x8808", 
            new String[] 
            {
                "Tentative d'attachement à un serveur sans connecteur disponible.",
                "IDS_T_NWE_SERVER_NO_SLOTS"
            }
        },
	
        {"0x8809", 
            new String[] 
            {
                "Échec de l'envoi par le transport sélectionné.",
                "IDS_T_NWE_NET_SEND"
            }
        },
        {"0x880A", 
            new String[] 
            {
                "Tentative de recherche d'une route vers un serveur qui n'en " +
                "présente aucune.",
                "IDS_T_NWE_SERVER_NO_ROUTE"
            }
        },
        {"0x880B", 
            new String[] 
            {
                "Une cible locale non valide a été spécifiée (pour OS/2 seulement).",
                "IDS_T_NWE_BAD_LOCAL_TARGET"
            }
        },
        {"0x880C", 
            new String[] 
            {
                "Tentative de requête spécifiant trop de fragments de requête.",
                "IDS_T_NWE_REQ_TOO_MANY_REQ_FRAGS"
            }
        },
        {"0x880D", 
            new String[] 
            {
                "Trop de connexions pour la taille de liste spécifiée.",
                "IDS_T_NWE_CONN_LIST_OVERFLOW"
            }
        },
        {"0x880E", 
            new String[] 
            {
                "Tentative de réception de données trop volumineuses pour le " +
                "tampon de réponse.",
                "IDS_T_NWE_BUFFER_OVERFLOW"
            }
        },
        {"0x880F", 
            new String[] 
            {
                "Échec de connexion à un serveur. Le poste de travail n'est pas " +
                "connecté.",
                "IDS_T_NWE_SERVER_NO_CONN"
            }
        },
        {"0x8810", 
            new String[] 
            {
                "Aucun routeur n'a été trouvé (OS/2 seulement).",
                "IDS_T_NWE_NO_ROUTER_FOUND"
            }
        },
        {"0x8811", 
            new String[] 
            {
                "Tentative d'appel d'une fonction interdite ou qui n'existe pas.",
                "IDS_T_NWE_FUNCTION_INVALID"
            }
        },
        {"0x8819", 
            new String[] 
            {
                "Connexion au serveur perdue",
                "IDS_T_NWE_SERVER_CONNECTION_LOST"
            }
        },
        {"0x881A", 
            new String[] 
            {
                "Mémoire heap saturée",
                "IDS_T_NWE_OUT_OF_HEAP_SPACE"
            }
        },
        {"0x8821", 
            new String[] 
            {
                "Index de périphérique non valide",
                "IDS_T_INVALID_DEVICE_INDEX"
            }
        },
        {"0x8822", 
            new String[] 
            {
                "Identificateur de connexion non valide",
                "IDS_T_INVALID_CONN_HANDLE"
            }
        },
        {"0x8823", 
            new String[] 
            {
                "ID de file d'attente non valide",
                "IDS_T_INVALID_QUEUE_ID"
            }
        },
        {"0x8824", 
            new String[] 
            {
                "Identificateur de périphérique d'impression non valide",
                "IDS_T_INVALID_PDEVICE_HANDLE"
            }
        },
        {"0x8825", 
            new String[] 
            {
                "Identificateur de travail non valide",
                "IDS_T_INVALID_JOB_HANDLE"
            }
        },
        {"0x8826", 
            new String[] 
            {
                "ID d'élément non valide",
                "IDS_T_INVALID_ELEMENT_ID"
            }
        },
        {"0x8827", 
            new String[] 
            {
                "Alias introuvable.",
                "IDS_T_ALIAS_NOT_FOUND"
            }
        },
        {"0x8828", 
            new String[] 
            {
                "La ressource est mise en attente.",
                "IDS_T_RESOURCE_SUSPENDED"
            }
        },
        {"0x8829", 
            new String[] 
            {
                "File d'attente indiquée incorrecte",
                "IDS_T_INVALID_QUEUE_SPECIFIED"
            }
        },
        {"0x882A", 
            new String[] 
            {
                "Le périphérique est déjà ouvert.",
                "IDS_T_DEVICE_ALREADY_OPEN"
            }
        },
        {"0x882B", 
            new String[] 
            {
                "Ce travail est déjà ouvert.",
                "IDS_T_JOB_ALREADY_OPEN"
            }
        },
        {"0x882C", 
            new String[] 
            {
                "Le nom de la file d'attente a un ID qui ne concorde pas.",
                "IDS_T_QUEUE_NAME_ID_MISMATCH"
            }
        },
        {"0x882D", 
            new String[] 
            {
                "Ce travail a déjà démarré.",
                "IDS_T_JOB_ALREADY_STARTED"
            }
        },
        {"0x882E", 
            new String[] 
            {
                "Le type de DAA (Data Access Arrangement) spécifié n'est pas " +
                "pris en charge.",
                "IDS_T_SPECT_DAA_TYPE_NOT_SUPPORTED"
            }
        },
        {"0x882F", 
            new String[] 
            {
                "Identificateur d'environnement non valide",
                "IDS_T_INVALID_ENVIR_HANDLE"
            }
        },
        {"0x8830", 
            new String[] 
            {
                "Tentative de requête interne de serveur à travers différentes " +
                "connexions de serveurs.",
                "IDS_T_NWE_CONN_NOT_SAME"
            }
        },
        {"0x8831", 
            new String[] 
            {
                "Tentative de récupération de connexion par défaut sans configuration " +
                "d'une connexion primaire.",
                "IDS_T_NWE_CONN_PRIMARY_NOT_SET"
            }
        },
	
        {"0x8833", 
            new String[] 
            {
                "La longueur demandée était trop grande.",
                "IDS_T_NWE_BUFFER_INVALID_LEN"
            }
        },
        {"0x8834", 
            new String[] 
            {
                "Aucun nom n'a été assigné à l'utilisateur.",
                "IDS_T_NWE_USER_NO_NAME"
            }
        },
        {"0x8835", 
            new String[] 
            {
                "Demande de capture sans installation préalable d'un spouleur " +
                "d'impression locale.",
                "IDS_T_NWE_PRN_NO_LOCAL_SPOOLER"
            }
        },
        {"0x8836", 
            new String[] 
            {
                "Tentative d'exécution d'une fonction possédant un paramètre " +
                "spécifié non valide.",
                "IDS_T_NWE_PARAM_INVALID"
            }
        },
        {"0x8837", 
            new String[] 
            {
                "Échec d'ouverture du fichier de configuration (pour OS/2 seulement).",
                "IDS_T_NWE_CFG_OPEN_FAILED"
            }
        },
	
        {"0x8838", 
            new String[] 
            {
                "Fichier de configuration introuvable (pour OS/2 seulement).",
                "IDS_T_NWE_CFG_NO_FILE"
            }
        },
        {"0x8839", 
            new String[] 
            {
                "Échec de lecture d'un fichier (pour OS/2 seulement).",
                "IDS_T_NWE_CFG_READ_FAILED"
            }
        },
        {"0x883A", 
            new String[] 
            {
                "Une ligne du fichier de configuration est trop longue " +
                "(pour OS/2 seulement).",
                "IDS_T_NWE_CFG_LINE_TOO_LONG"
            }
        },
        {"0x883B", 
            new String[] 
            {
                "Une ou plusieurs lignes du fichier de configuration ont " +
                "été ignorées (pour OS/2 seulement).",
                "IDS_T_NWE_CFG_LINES_IGNORED"
            }
        },
        {"0x883C", 
            new String[] 
            {
                "Une requête a été effectuée avec un paramètre utilisant une " +
                "ressource externe.",
                "IDS_T_NWE_RESOURCE_NOT_OWNED"
            }
        },
        {"0x883D", 
            new String[] 
             {
                "Le DAEMON n'est pas installé (pour OS/2 seulement).",
                "IDS_T_NWE_DAEMON_INSTALLED"
            }
        },
        {"0x883E", 
            new String[] 
            {
                "Tentative de chargement du spouleur d'impression, mais celui-ci " +
                "est déjà installé.",
                "IDS_T_NWE_PRN_SPOOLER_INSTALLED"
            }
        },
        {"0x883F", 
            new String[] 
            {
                "Le système a tenté d'allouer un identificateur de connexion mais " +
                "aucune entrée de table de connexions n'est disponible.",
                "IDS_T_NWE_CONN_TABLE_FULL"
            }
        },
        {"0x8840", 
            new String[] 
            {
                "La section de configuration est introuvable (pour OS/2 seulement).",
                "IDS_T_NWE_CFG_SECTION_NOT_FOUND"
            }
        },
        {"0x8841", 
            new String[] 
            {
                "Tentative d'exécution d'une fonction sur une connexion avec " +
                "transport non valide sélectionné.",
                "IDS_T_NWE_TRAN_INVALID_TYPE"
            }
        },
	
        {"0x8842", 
            new String[] 
            {
                "L'étiquette Tagged Data Store (TDS) est déjà en cours " +
                "d'utilisation (pour OS/2 seulement).",
                "IDS_T_NWE_TDS_TAG_IN_USE"
            }
        },
        {"0x8843", 
            new String[] 
            {
                "L'ordinateur n'a pas suffisamment de RAM disponible (pour OS/2 " +
                "seulement).",
                "IDS_T_NWE_TDS_OUT_OF_MEMORY"
            }
        },
        {"0x8844", 
            new String[] 
            {
                "Tentative d'exécution d'une fonction TDS (Tagged Data Store) avec " +
                "une étiquette non valide.",
                "IDS_T_NWE_TDS_INVALID_TAG"
            }
        },
        {"0x8845", 
            new String[] 
            {
                "Tentative d'écriture Tagged Data Store (TDS) sur un tampon " +
                "supérieur à la taille du tampon.",
                "IDS_T_NWE_TDS_WRITE_TRUNCATED"
            }
        },
        {"0x8847", 
            new String[] 
            {
                "Aucun serveur n'a répondu à la tentative de connexion.",
                "IDS_T_NWE_SERVER_NOT_FOUND"
            }
        },
        {"0x8848", 
            new String[] 
            {
                "Une fonction a essayé d'appeler un recouvrement qui n'existe " +
                "pas ou qui n'est pas chargé.",
                "IDS_T_NWE_VLM_INVALID"
            }
        },
	
        {"0x8849", 
            new String[] 
            {
                "Tentative d'assignation sur une unité réseau déjà assignée.",
                "IDS_T_NWE_DRIVE_ALREADY_MAPPED"
            }
        },
	
        {"0x884A", 
            new String[] 
            {
                "Tentative d'assignation sur une unité locale qui était en " +
                "cours d'utilisation.",
                "IDS_T_NWE_DRIVE_LOCAL_IN_USE"
            }
        },
	
        {"0x884B", 
            new String[] 
            {
                "Tentative d'assignation à l'unité suivante lorsqu'aucune " +
                "unité n'est disponible.",
                "IDS_T_NWE_DRIVE_NONE_AVAILABLE"
            }
        },
	
        {"0x884C", 
            new String[] 
            {
                "Le périphérique n'est pas redirigé.",
                "IDS_T_NWE_DEVICE_NOT_REDIRECTED"
            }
        },
        {"0x884D", 
            new String[] 
            {
                "Vous avez atteint le nombre maximum de fichiers.",
                "IDS_T_NWE_FILE_MAX_REACHED"
            }
        },
	
        {"0x884E", 
            new String[] 
            {
                "Échec de la tentative de déchargement.",
                "IDS_T_NWE_UNLOAD_FAILED"
            }
        },
	
        {"0x884F", 
            new String[] 
            {
                "Tentative de réutilisation d'une entrée de connexion déjà en " +
                "cours d'utilisation.",
                "IDS_T_NWE_CONN_IN_USE"
            }
        },
        {"0x8850", 
            new String[] 
            {
                "La requête a spécifié trop de fragments de réponse.",
                "IDS_T_NWE_REQ_TOO_MANY_REP_FRAGS"
            }
        },
	
        {"0x8851", 
            new String[] 
            {
                "Tentative de requête pour ajouter un non dans la table de noms " +
                "quand la table était déjà saturée.",
                "IDS_T_NWE_NAME_TABLE_FULL"
            }
        },
	
        {"0x8852", 
            new String[] 
            {
                "Une écoute a été envoyée à un socket fermé.",
                "IDS_T_NWE_SOCKET_NOT_OPEN"
            }
        },
	
        {"0x8853", 
            new String[] 
            {
                "Échec d'une tentative d'opération de mémoire étendue.",
                "IDS_T_NWE_MEMORY_MGR_ERROR"
            }
        },
	
        {"0x8854", 
            new String[] 
            {
                "Un commutateur SFT III s'est produit au milieu d'un transfert.",
                "IDS_T_NWE_SFT3_ERROR"
            }
        },
	
        {"0x8855", 
            new String[] 
            {
                "Le serveur de répertoire préféré n'a pas été établi, mais " +
                "un autre serveur de répertoire a été renvoyé.",
                "IDS_T_NWE_DS_PREFERRED_NOT_FOUND"
            }
        },
        {"0x8856", 
            new String[] 
            {
                "Le périphérique est inconnu. Déterminez si le périphérique " +
                "n'est pas utilisé par le Requêteur DOS de NetWare ; passez " +
                "au redirecteur suivant, le cas échéant.",
                "IDS_T_NWE_DEVICE_NOT_RECOGNIZED"
            }
        },
        {"0x8857", 
            new String[] 
            {
                "Type de réseau non valide.",
                "IDS_T_NWE_NET_INVALID_TYPE"
            }
        },
        {"0x8858", 
            new String[] 
            {
                "Échec d'ouverture de fichier.",
                "IDS_T_NWE_FILE_OPEN_FAILED"
            }
        },
        {"0x8859", 
            new String[] 
            {
                "Vous n'avez pas spécifié de serveur de répertoire préféré.",
                "IDS_T_NWE_DS_PREFERRED_NOT_SPECIFIED"
            }
        },
        {"0x885B", 
            new String[] 
            {
                "Accès à la ressource refusé.",
                "IDS_T_RESOURCE_ACCESS_DENIED"
            }
        },
        {"0x8861", 
            new String[] 
            {
                "Conflit de niveau de signature",
                "IDS_T_NWE_SIGNATURE_LEVEL_CONFLICT"
            }
        },
        {"0x8862", 
            new String[] 
            {
                "Tentative de suppression d'un verrou, mais aucun n'a été trouvé.",
                "IDS_T_NWE_NO_LOCK_FOUND"
            }
        },
        {"0x8863", 
            new String[] 
            {
                "La table de verrouillage est saturée.",
                "IDS_T_NWE_LOCK_TABLE_FULL"
            }
        },
        {"0x8864", 
            new String[] 
            {
                "Données de correspondance non valides.",
                "IDS_T_NWE_INVALID_MATCH_DATA"
            }
        },
        {"0x8865", 
            new String[] 
            {
                "La concordance a échoué.",
                "IDS_T_NWE_MATCH_FAILED"
            }
        },
        {"0x8866", 
            new String[] 
            {
                "Plus d'entrées",
                "IDS_T_NWE_NO_MORE_ENTRIES"
            }
        },
        {"0x8867", 
            new String[] 
            {
                "Ressources insuffisantes pour effectuer l'opération souhaitée.",
                "IDS_T_NWE_INSUFFICIENT_RESOURCES"
            }
        },
        {"0x8868", 
            new String[] 
            {
                "Traduction de chaîne",
                "IDS_T_NWE_STRING_TRANSLATION"
            }
        },
        {"0x8869", 
            new String[] 
            {
                "Violation d'accès.",
                "IDS_T_NWE_ACCESS_VIOLATION"
            }
        },
        {"0x886A", 
            new String[] 
            {
                "Non authentifié",
                "IDS_T_NWE_NOT_AUTHENTICATED"
            }
        },
        {"0x886B", 
            new String[] 
            {
                "Le niveau n'est pas valide.",
                "IDS_T_NWE_INVALID_LEVEL"
            }
        },
        {"0x886C", 
            new String[] 
            {
                "Verrouillage de ressource",
                "IDS_T_NWE_RESOURCE_LOCK"
            }
        },
        {"0x886D", 
            new String[] 
            {
                "Le format du nom n'est pas valide.",
                "IDS_T_NWE_INVALID_NAME_FORMAT"
            }
        },
        {"0x886E", 
            new String[] 
            {
                "L'objet existe",
                "IDS_T_NWE_OBJECT_EXISTS"
            }
        },
        {"0x886F", 
            new String[] 
            {
                "Tentative d'accès à un objet, mais impossible de le trouver.",
                "IDS_T_NWE_OBJECT_NOT_FOUND"
            }
        },
        {"0x8870", 
            new String[] 
            {
                "Type de tran non pris en charge.",
                "IDS_T_NWE_UNSUPPORTED_TRAN_TYPE"
            }
        },
        {"0x8871", 
            new String[] 
            {
                "Le type de chaîne n'est pas valide.",
                "IDS_T_NWE_INVALID_STRING_TYPE"
            }
        },
        {"0x8872", 
            new String[] 
            {
                "Le propriétaire n'est pas valide.",
                "IDS_T_NWE_INVALID_OWNER"
            }
        },
        {"0x8873", 
            new String[] 
            {
                "Authentificateur non supporté",
                "IDS_T_NWE_UNSUPPORTED_AUTHENTICATOR"
            }
        },
        {"0x8874", 
            new String[] 
            {
                "E/S en attente.",
                "IDS_T_NWE_IO_PENDING"
            }
        },
        {"0x8875", 
            new String[] 
            {
                "Le numéro d'unité n'est pas valide.",
                "IDS_T_NWE_INVALID_DRIVE_NUMBER"
            }
        },
        {"0x8880", 
            new String[] 
            {
                "Le Switched Virtual Circuit (SVC) est déjà enregistré.",
                "IDS_T_SVC_ALREADY_REGISTERED"
            }
        },
	
        {"0x8881", 
            new String[] 
            {
                "Le registre du Switched Virtual Circuit (SVC) est saturé.",
                "IDS_T_SVC_REGISTRY_FULL"
            }
        },
        {"0x8882", 
            new String[] 
            {
                "Le Switched Virtual Circuit (SVC) n'est pas enregistré.",
                "IDS_T_SVC_NOT_REGISTERED"
            }
        },
        {"0x8883", 
            new String[] 
            {
                "Aucune ressource disponible.",
                "IDS_T_OUT_OF_RESOURCES"
            }
        },
        {"0x8884", 
            new String[] 
            {
                "Échec de la tentative de résolution du Switched Virtual Circuit (SVC).",
                "IDS_T_RESOLVE_SVC_FAILED"
            }
        },
        {"0x8885", 
            new String[] 
            {
                "Échec de la connexion.",
                "IDS_T_CONNECT_FAILED"
            }
        },
        {"0x8886", 
            new String[] 
            {
                "Le protocole n'est pas lié.",
                "IDS_T_PROTOCOL_NOT_BOUND"
            }
        },
        {"0x8887", 
            new String[] 
            {
                "Échec de l'authentification.",
                "IDS_T_AUTHENTICATION_FAILED"
            }
        },
        {"0x8888", 
            new String[] 
            {
                "Identificateur d'authentification non valide",
                "IDS_T_INVALID_AUTHEN_HANDLE"
            }
        },
        {"0x8889", 
            new String[] 
            {
                "Il existe déjà un identificateur d'authentification.",
                "IDS_T_AUTHEN_HANDLE_ALREADY_EXISTS"
            }
        },
        {"0x8890", 
            new String[] 
            {
                "Objet Diff déjà authentifié.",
                "IDS_T_DIFF_OBJECT_ALREADY_AUTHEN"
            }
        },
        {"0x8891", 
            new String[] 
            {
                "Le requêteur ne peut pas être desservi.",
                "IDS_T_REQUEST_NOT_SERVICEABLE"
            }
        },
        {"0x8892", 
            new String[] 
            {
                "Reconnexion automatique, recréer.",
                "IDS_T_AUTO_RECONNECT_SO_REBUILD"
            }
        },
	
        {"0x8893", 
            new String[] 
            {
                "Requête de nouvel essai de reconnexion automatique.",
                "IDS_T_AUTO_RECONNECT_RETRY_REQUEST"
            }
        },
	
        {"0x8894", 
            new String[] 
            {
                "La requête async est en cours d'utilisation.",
                "IDS_T_ASYNC_REQUEST_IN_USE"
            }
        },
	
        {"0x8895", 
            new String[] 
            {
                "Requête async annulée.",
                "IDS_T_ASYNC_REQUEST_CANCELED"
            }
        },
	
        {"0x8896", 
            new String[] 
            {
                "La session du Switched Virtual Circuit (SVC) est déjà enregistrée.",
                "IDS_T_SESS_SVC_ALREADY_REGISTERED"
            }
        },
  	
        {"0x8897", 
            new String[] 
            {
                "La session du Switched Virtual Circuit (SVC) n'est pas enregistrée.",
                "IDS_T_SESS_SVC_NOT_REGISTERED"
            }
        },
        {"0x8899", 
            new String[] 
            {
                "Précédemment authentifié",
                "IDS_T_PREVIOUSLY_AUTHENTICATED"
            }
        },
	
        {"0x889A", 
            new String[] 
            {
                "Tentative de résolution partielle du Switched Virtual Circuit (SVC).",
                "IDS_T_RESOLVE_SVC_PARTIAL"
            }
        },
	
        {"0x889B", 
            new String[] 
            {
                "Aucune valeur par défaut n'a été spécifiée.",
                "IDS_T_NO_DEFAULT_SPECIFIED"
            }
        },
        {"0x889C", 
            new String[] 
            {
                "Requête hook non desservie",
                "IDS_T_HOOK_REQUEST_NOT_HANDLED"
            }
        },
	
        {"0x889D", 
            new String[] 
            {
                "Requête hook occupée",
                "IDS_T_HOOK_REQUEST_BUSY"
            }
        },
	
        {"0x889E", 
            new String[] 
            {
                "Reconnexion automatique, ignorer.",
                "IDS_T_AUTO_RECONNECT_SO_IGNORE"
            }
        },
	
        {"0x889F", 
            new String[] 
            {
                "La requête async n'est pas en cours d'utilisation.",
                "IDS_T_ASYNC_REQUEST_NOT_IN_USE"
            }
        },
	
        {"0x88A0", 
            new String[] 
            {
                "Échec de la reconnexion automatique.",
                "IDS_T_AUTO_RECONNECT_FAILURE"
            }
        },
	
        {"0x88A1", 
            new String[] 
            {
                "Abandon d'une application causé par une erreur réseau.",
                "IDS_T_NET_ERROR_ABORT_APPLICATION"
            }
        },
	
        {"0x88A2", 
            new String[] 
            {
                "Une application a été interrompue à cause d'une erreur réseau.",
                "IDS_T_NET_ERROR_SUSPEND_APPLICATION"
            }
        },
	
        {"0x88A3", 
            new String[] 
            {
                "Un groupe de processus a été abandonné suite à une erreur de réseau.",
                "IDS_T_NET_ERROR_ABORTED_PROCESS_GROUP"
            }
        },
	
        {"0x88A5", 
            new String[] 
            {
                "Le mot de passe de l'utilisateur est expiré.",
                "IDS_T_NET_ERROR_PASSWORD_HAS_EXPIRED"
            }
        },
	
        {"0x88A6", 
            new String[] 
            {
                "Le réseau est inactif.",
                "IDS_T_NET_ERROR_NETWORK_INACTIVE"
            }
        },
        {"0x88FF", 
            new String[] 
            {
                "Erreur inconnue, ou le shell ou le programme VLM est absent.",
                "IDS_T_NWE_REQUESTER_FAILURE"
            }
        },
	
        {"0x8901", 
            new String[] 
            {
                "Le poste de travail n'a pas suffisamment d'espace disque.",
                "IDS_T_NWE_INSUFFICIENT_SPACE"
            }
        },
	
        {"0x890a", 
            new String[] 
            {
                "Connexion non valide",
                "IDS_T_NLM_INVALID_CONNECTION"
            }
        },
	
        {"0x8977", 
            new String[] 
            {
                "Les données à transmettre sont trop volumineuses pour le tampon déclaré.",
                "IDS_T_NWE_BUFFER_TOO_SMALL"
            }
        },
	
        {"0x8978", 
            new String[] 
            {
                "L'indicateur du volume n'est pas défini.",
                "IDS_T_NWE_VOL_FLAG_NOT_SET"
            }
        },
	
        {"0x8979", 
            new String[] 
            {
                "Échec de requête d'éléments parce que ces éléments sont introuvables.",
                "IDS_T_NWE_NO_ITEMS_FOUND"
            }
        },
	
        {"0x897A", 
            new String[] 
            {
                "Tentative de connexion temporaire alors qu'elle l'est déjà.",
                "IDS_T_NWE_CONN_ALREADY_TEMP"
            }
        },
	
        {"0x897B", 
            new String[] 
            {
                "La connexion est déjà loguée dans l'Annuaire.",
                "IDS_T_NWE_CONN_ALREADY_LOGGED_IN"
            }
        },
	
        {"0x897C", 
            new String[] 
            {
                "La connexion pour un appel n'a pas été authentifiée.",
                "IDS_T_NWE_CONN_NOT_AUTHENTICATED"
            }
        },
	
        {"0x897D", 
            new String[] 
            {
                "Tentative de logout d'une connexion à laquelle l'utilisateur n'était pas logué.",
                "IDS_T_NWE_CONN_NOT_LOGGED_IN"
            }
        },
	
        {"0x897E", 
            new String[] 
            {
                "La taille de la sous-fonction NCP ne concorde pas pas avec la taille " +
                "actuelle des données envoyées.",
                "IDS_T_NWE_NCP_BOUNDARY_CHECK_FAILED"
            }
        },
        {"0x897F", 
             new String[] 
            {
                "Timeout avant le verrouillage d'un fichier.",
                "IDS_T_NWE_LOCK_WAITING"
            }
        },
	
        {"0x8981", 
            new String[] 
            {
                "Plus aucun identificateur de fichier disponible ; table d'identificateurs " +
                "de fichiers réseau saturée.",
                  "IDS_T_NWE_FILE_NO_HANDLES"
            }
        },
	
        {"0x8982", 
            new String[] 
            {
                "Tentative d'ouverture d'un fichier sans le droit Ouvrir.",
                "IDS_T_NWE_FILE_NO_OPEN_PRIV"
            }
        },
	
        {"0x8983", 
             new String[] 
            {
                "Erreur d'E/S de disque dur sur un volume NetWare ; un secteur incorrect a " +
                "été trouvé et peut être fatal.",
                  "IDS_T_NWE_DISK_IO_ERROR"
            }
        },
	
        {"0x8984", 
            new String[] 
            {
                "Tentative de création d'un fichier sans le droit Créer.",
                "IDS_T_NWE_FILE_NO_CREATE_PRIV"
            }
        },
	
        {"0x8985", 
            new String[] 
            {
                "Tentative de création d'un fichier qui existe déjà sans avoir les droits Créer/Supprimer.",
                "IDS_T_NWE_FILE_NO_CREATE_DEL_PRIV"
            }
        },
	
        {"0x8987", 
            new String[] 
            {
                "Tentative de création d'un fichier avec un nom de fichier ambigu.",
                "IDS_T_NWE_FILE_WILD_CARDS_IN_NAME"
            }
        },
	
        {"0x8988", 
            new String[] 
            {
                "Tentative de fermeture ou d'exécution d'E/S sur un fichier possédant " +
                "un identificateur de fichier non valide (c'est-à-dire, tentative de " +
                "lecture d'un fichier fermé).",
                "IDS_T_NWE_FILE_INVALID_HANDLE"
            }
        },
        {"0x8989", 
            new String[] 
            {
                "Tentative de recherche dans un répertoire sans droit de Recherche dans ce répertoire.",
                "IDS_T_NWE_FILE_NO_SRCH_PRIV"
            }
        },
	
        {"0x898A", 
            new String[] 
            {
                "Tentative de suppression d'un fichier sans les privilèges de suppression " +
                "de fichiers dans le répertoire de ce fichier.",
                "IDS_T_NWE_FILE_NO_DEL_PRIV"
            }
        },
        {"0x898B", 
            new String[] 
            {
                "Tentative de changement de nom d'un fichier sans les privilèges de changements " +
                "de nom dans le répertoire de ce fichier.",
                "IDS_T_NWE_FILE_NO_RENAME_PRIV"
            }
        },
	
        {"0x898C", 
            new String[] 
            {
                "Tentative de modification d'un fichier sans privilèges de modification " +
                "d'attributs dans le répertoire de ce fichier.",
                "IDS_T_NWE_FILE_NO_MOD_PRIV"
            }
        },
	
        {"0x898D", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition des attributs " +
                "de fichiers utilisant un nom de fichier ambigu lorsque certains fichiers " +
                "spécifiés par le nom de fichier sont utilisés par un autre poste de travail.",
               "IDS_T_NWE_FILE_SOME_IN_USE"
            }
        },
	
        {"0x898E", 
             new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition des attributs " +
                "de fichiers à l'aide d'un nom de fichier alors que les fichiers spécifiés par " +
                "ce nom de fichier sont utilisés par un autre poste de travail.",
                "IDS_T_NWE_FILE_NONE_IN_USE"
            }
        },
	
        {"0x898F", 
            new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition d'attributs " +
                "de fichiers à l'aide d'un nom de fichier alors que certains des fichiers " +
                "spécifiés sont en lecture seule.",
                "IDS_T_NWE_FILE_SOME_READ_ONLY"
            }
        },
	
        {"0x8990", 
             new String[] 
            {
                "Tentative de suppression, de changement de nom ou de définition d'attributs " +
                "de fichiers à l'aide d'un nom de fichier alors que tous les fichiers spécifiés " +
                "sont en lecture seule.",
                "IDS_T_NWE_FILE_NONE_READ_ONLY"
            }
        },
	
        {"0x8991", 
             new String[] 
            {
                "Tentative de changement de nom de fichier alors qu'un ou que plusieurs " +
                "fichiers qui suivent les nouvelles spécifications de nom existent déjà.",
                "IDS_T_NWE_FILE_SOME_RENAMED_EXIST"
            }
        },
	
        {"0x8992", 
            new String[] 
            {
                "Tentative de changement de nom alors que tous les fichiers dont le nom " +
                "correspond au nouveau nom de fichier spécifié existent déjà.",
                "IDS_T_NWE_FILE_NONE_RENAMED_EXIST"
            }
        },
	
        {"0x8993", 
            new String[] 
            {
                "Tentative de lecture d'un fichier sans les privilèges de lecture sur ce fichier.",
                "IDS_T_NWE_FILE_NO_READ_PRIV"
            }
        },
        {"0x8995", 
            new String[] 
            {
                "Tentative de lecture ou écriture sur un fichier détaché.",
                "IDS_T_NWE_FILE_DETACHED"
            }
        },
	
        {"0x8996", 
            new String[] 
            {
                "Tentative d'écriture sur un serveur de fichiers qui ne dispose pas d'assez " +
                "de mémoire dynamique disponible pour effectuer la requête spécifiée.",
                "IDS_T_NWE_SERVER_OUT_OF_MEMORY"
            }
        },
	
        {"0x8997", 
             new String[] 
            {
                "Le système d'exploitation réseau a déterminé que le disque réseau n'a pas " +
                "suffisamment d'espace pour les fichiers de spoul.",
                "IDS_T_NWE_DISK_NO_SPOOL_SPACE"
            }
        },
        {"0x8998", 
            new String[] 
            {
                "Le système d'exploitation du réseau a essayé d'accéder à un volume mais ne " +
                "peut pas trouver le volume dans les fichiers de définition du système.",
                "IDS_T_NWE_VOL_INVALID"
            }
        },
	
        {"0x8999", 
            new String[] 
            {
                "Tentative d'écriture sur un volume sans espace de répertoire disponible.",
                "IDS_T_NWE_DIR_FULL"
            }
        },
	
        {"0x899A", 
            new String[] 
            {
                "Tentative de changement d'un nom d'un volume à un autre (renommer un fichier, " +
                "puis le déplacer de son volume actuel vers un autre volume).",
                "IDS_T_NWE_VOL_RENAMING_ACROSS"
            }
        },
	
        {"0x899B", 
             new String[] 
            {
                "Tentative d'utilisation d'un identificateur de répertoire non valide. Cela se " +
                "produit si le réseau a été arrêté et relancé sans redémarrer le poste de travail.",
                "IDS_T_NWE_DIRHANDLE_INVALID"
            }
        },
	
        {"0x899D", 
            new String[] 
            {
                "Plus aucun identificateur de répertoire disponible ; table d'identificateurs " +
                "de répertoire saturée. Chaque utilisateur peut avoir jusqu'à 255 identificateurs " +
                "de répertoire.",
                "IDS_T_NWE_DIRHANDLE_NO_MORE"
            }
        },
	
        {"0x899E", 
            new String[] 
            {
                "Tentative de création d'un fichier avec des caractères interdits dans le " +
                "nom du fichier.",
                "IDS_T_NWE_FILE_NAME_INVALID"
            }
        },
	
        {"0x899F", 
            new String[] 
            {
                "Tentative de suppression d'un répertoire utilisé par un autre poste de travail.",
                "IDS_T_NWE_DIR_ACTIVE"
            }
        },
	
        {"0x89A0", 
            new String[] 
            {
                "Tentative de suppression d'un répertoire qui contient des fichiers " +
                "ou d'autres répertoires.",
                "IDS_T_NWE_DIR_NOT_EMPTY"
            }
        },
	
        {"0x89A1", 
            new String[] 
            {
                "Une erreur d'E/S irrécupérable s'est produite sur le disque dans la zone " +
                "de répertoire. Cette erreur s'est produite dans les deux copies du répertoire " +
                "et est fatale.",
                "IDS_T_NWE_DIR_IO_ERROR"
            }
        },
	
        {"0x89A2", 
            new String[] 
            {
                "Tentative de lecture d'un fichier où les données sont physiquement verrouillées.",
                "IDS_T_NWE_FILE_IO_LOCKED"
            }
        },
	
        {"0x89A4", 
            new String[] 
            {
                "Tentative de remplacement d'un nom de répertoire par un nom qui n'est pas valide.",
                "IDS_T_NWE_DIR_RENAME_INVALID"
            }
        },
	
        {"0x89A5", 
            new String[] 
            {
                "Mode opencreat de fichier non valide.",
                "IDS_T_NWE_FILE_OPENCREAT_MODE_INVALID"
            }
        },
	
        {"0x89A6", 
            new String[] 
            {
                "Tentative d'accès a un fichier en cours d'utilisation.",
                "IDS_T_NWE_ALREADY_IN_USE"
            }
        },
	
        {"0x89A7", 
            new String[] 
            {
                "Une étiquette de ressource non valide a été trouvée.",
                "IDS_T_NWE_RESOURCE_TAG_INVALID"
            }
        },
	
        {"0x89A8", 
            new String[] 
            {
                "Accès refusé.",
                "IDS_T_NWE_ACCESS_DENIED"
            }
        },
        {"0x89BE", 
            new String[] 
            {
                "Les flux de données ne sont pas valides.",
                "IDS_T_NWE_DATA_STREAM_INVALID"
            }
        },
	
        {"0x89BF", 
            new String[] 
            {
                "Un espace de nom incorrect a été utilisé.",
                "IDS_T_NWE_NAME_SPACE_INVALID"
            }
        },
        {"0x89C0", 
            new String[] 
            {
                "L'utilisateur n'a pas de privilèges de facturation.",
                "IDS_T_NWE_ACCTING_NO_PRIV"
            }
        },
	
        {"0x89C1", 
            new String[] 
            {
                "Tentative de login par un objet de Bindery sans solde de compte et avec la facturation activée.",
                "IDS_T_NWE_ACCTING_NO_BALANCE"
            }
        },
	
        {"0x89C2", 
            new String[] 
            {
                "Tentative de login sur un compte sans crédit disponible.",
                "IDS_T_NWE_ACCTING_NO_CREDIT"
            }
        },
	
        {"0x89C3", 
            new String[] 
            {
                "Une erreur de facturation s'est produite car le nombre de mises en attente est trop important.",
                "IDS_T_NWE_ACCTING_TOO_MANY_HOLDS"
            }
        },
	
        {"0x89C4", 
            new String[] 
            {
                "La facturation a été désactivée.",
                "IDS_T_NWE_ACCTING_DISABLED"
            }
        },
	
        {"0x89C5", 
            new String[] 
            {
                "Tentative de login après le verrouillage du compte par le système à cause d'une détection d'intrus.",
                "IDS_T_NWE_LOGIN_LOCKOUT"
            }
        },
	
        {"0x89C6", 
            new String[] 
            {
                "Tentative d'utilisation des privilèges de console sans privilèges d'opérateur.",
                "IDS_T_NWE_CONSOLE_NO_PRIV"
            }
        },
	
        {"0x89D0", 
             new String[] 
            {
                "Erreur d'E/S de la file d'attente.",
                "IDS_T_NWE_CONSOLE_NO_PRIV"
            }
        },
	
        {"0x89D1", 
             new String[] 
            {
                "Aucune file d'attente n'a été spécifiée.",
                "IDS_T_NWE_Q_NONE"
            }
        },
	
        {"0x89D2", 
            new String[] 
            {
                "Aucun serveur de file d'attente n'a été spécifié.",
                "IDS_T_NWE_Q_NO_SERVER"
            }
        },
	
        {"0x89D3", 
            new String[] 
            {
                "L'utilisateur n'a pas de droits sur la file d'attente.",
                "IDS_T_NWE_Q_NO_RIGHTS"
            }
        },
	
        {"0x89D4", 
            new String[] 
            {
                "La file d'attente est saturée.",
                "IDS_T_NWE_Q_FULL"
            }
        },
	
        {"0x89D5", 
            new String[] 
            {
                "Aucun travail dans la file d'attente.",
                "IDS_T_NWE_Q_NO_JOB"
            }
        },

        {"0x89DC", 
            new String[] 
            {
                "Tentative de login à l'aide d'un compte expiré ou désactivé par le superviseur.",
                "IDS_T_NWE_ACCT_DISABLED"
            }
        },
	
        {"0x89DE", 
            new String[] 
            {
                "Tentative de login à l'aide d'un mot de passe expiré alors qu'aucun login bonus " +
                "n'est plus disponible.",
                "IDS_T_NWE_PASSWORD_INVALID"
            }
        },
	
        {"0x89DF", 
            new String[] 
            {
                "Tentative de login à l'aide d'un mot de passe de compte expiré, mais le login a " +
                "été autorisé car il restait un login bonus au compte.",
                "IDS_T_NWE_PASSWORD_EXPIRED"
            }
        },
	
        {"0x89E0", 
            new String[] 
            {
                "Aucune connexion de login n'est disponible.",
                "IDS_T_NWE_LOGIN_NO_CONN_AVAIL"
            }
        },
	
        {"0x89E7", 
            new String[] 
            {
                "Plus d'utilisateurs.",
                "IDS_T_NWE_E_NO_MORE_USERS"
            }
        },
	
        {"0x89E9", 
            new String[] 
            {
                "Tentative d'ajout d'un objet à une propriété de groupe qui existe déjà.",
                "IDS_T_NWE_BIND_MEMBER_ALREADY_EXISTS"
            }
        },
	
        {"0x89EA", 
            new String[] 
            {
                "Tentative d'utilisation d'un objet qui n'est pas un membre de la propriété de groupe définie.",
                "IDS_T_NWE_BIND_NO_SUCH_MEMBER"
            }
        },
	
        {"0x89EB", 
            new String[] 
            {
                "Tentative d'utilisation d'une propriété non-groupe.",
                "IDS_T_NWE_BIND_NOT_GROUP_PROP"
            }
        },
	
        {"0x89EC", 
            new String[] 
            {
                "Tentative d'utilisation d'un segment qui n'existe pas. Les segments doivent être écrits dans " +
                "l'ordre lors de la création d'une propriété, mais les segments qui existent peuvent être lus " +
                "et écrits dans n'importe quel ordre.",
                "IDS_T_NWE_BIND_NO_SUCH_SEGMENT"
            }
        },
	
        {"0x89ED", 
            new String[] 
            {
                "Tentative de création d'une propriété qui existe déjà.",
                "IDS_T_NWE_BIND_PROP_ALREADY_EXISTS"
            }
        },
	
        {"0x89EE", 
            new String[] 
            {
                "Tentative de création d'un objet qui existe déjà.",
                "IDS_T_NWE_BIND_OBJ_ALREADY_EXISTS"
            }
        },
	
        {"0x89EF", 
            new String[] 
            {
                "Une requête a été effectuée avec un nom d'objet ou de propriété contenant des caractères interdits tels que : caractères de contrôle, virgule, deux-points, point-virgule, barre oblique, barre oblique inverse, point d'interrogation, astérisque et tilde).",
                "IDS_T_NWE_BIND_NAME_INVALID"
            }
        },
	
        {"0x89F0", 
            new String[] 
            {
                "Tentative d'utilisation d'un type d'objet joker ou d'un caractère joker dans un appel où les caractères " +
                "jokers ne sont pas autorisés.",
                "IDS_T_NWE_BIND_WILDCARD_INVALID"
            }
        },
	
        {"0x89F1", 
            new String[] 
            {
                "Tentative d'assignation de niveau de sécurité d'un objet de Bindery ou d'une propriété plus élevé que " +
                "le niveau de sécurité de l'utilisateur. Ceci rend l'objet ou la propriété inaccessible.",
                "IDS_T_NWE_BIND_SECURITY_INVALID"
            }
        },
	
        {"0x89F2", 
            new String[] 
            {
                "Un poste a essayé d'accéder à des informations d'objet ou d'analyser les propriétés de l'objet sans les droits " +
                "nécessaires pour accéder à ces informations ou aux propriétés de l'objet.",
                "IDS_T_NWE_BIND_OBJ_NO_READ_PRIV"
            }
        },
	
        {"0x89F3", 
            new String[] 
            {
                "Tentative de changement de nom d'un objet sans les droits nécessaires. Seul le Superviseur peut renommer les objets.",
                "IDS_T_NWE_BIND_OBJ_NO_RENAME_PRIV"
            }
        },
	
        {"0x89F4", 
            new String[] 
            {
                "Tentative de suppression d'un objet sans les droits nécessaires pour supprimer l'objet. Seul le Superviseur est " +
                "autorisé à supprimer des objets.",
                "IDS_T_NWE_BIND_OBJ_NO_DELETE_PRIV"
            }
        },
	
        {"0x89F5", 
            new String[] 
            {
                "Tentative de création d'un objet sans les droits nécessaires pour créer ou changer un objet. Seuls les Superviseurs " +
                "sont autorisés à créer des objets.",
                "IDS_T_NWE_BIND_OBJ_NO_CREATE_PRIV"
            }
        },
	
        {"0x89F6", 
            new String[] 
            {
                "Tentative de suppression d'une propriété sans les droits de propriété nécessaires.",
                "IDS_T_NWE_BIND_PROP_NO_DELETE_PRIV"
            }
        },
	
        {"0x89F7", 
            new String[] 
            {
                "Tentative de création d'un objet sans les droits nécessaires pour créer ou changer un objet. Seuls les Superviseurs " +
                "sont autorisés à créer des objets.",
                "IDS_T_NWE_BIND_PROP_NO_CREATE_PRIV"
            }
        },
	
        {"0x89F8", 
            new String[] 
            {
                "Tentative de liaison à une propriété sans le droit de propriété Écrire nécessaire.",
                "IDS_T_NWE_BIND_PROP_NO_WRITE_PRIV"
            } 
        }
    };   

    /**
     * Returns the key/message table as an array of rows. Each row holds a key string at index 0
     * and a String array of message and identifier at index 1. This is the only member that
     * exposes the table, and it performs no lookup, filtering or sorting of its own. Callers
     * receive the rows in the order they are declared in the field.
     */
    public Object[][] getContents() 
    {
        // The field itself is returned, not a copy. Any change a caller makes to the outer array,
        // to a row, or to a row's inner String array is therefore seen by every later call on this
        // same bundle object.
        return(contents);
    }
	
    /**
     * Builds the French text used for an error code that has no meaning to report. The result has
     * the form prefix, then the code exactly as passed, then a fixed French sentence pointing the
     * user to support. For example, errorCode "-999" gives "N° d'erreur -999 : signification
     * inconnue. Contactez un centre de support" followed by the vendor name. The method does not
     * check the table, so it returns the same kind of sentence even for a code that has an entry
     * there.
     */
    public String getUnknownErrorMessage(String errorCode) 
    {
        // A fresh buffer is created on every call, so concurrent calls share nothing and each call
        // returns its own new String.
        StringBuffer sb = new StringBuffer();
        // The prefix ends in a space so that the code appended next is separated from the word
        // "d'erreur".
        sb.append("N° d'erreur ");
        // The code is inserted verbatim, with no trimming, case change or formatting. A hex code
        // keeps whatever spelling the caller used, and a null argument is written as the four
        // characters "null" by StringBuffer.append.
        sb.append(errorCode);
        // The suffix starts with a space before the colon, which is French spacing. The sentence
        // has no final period, so the returned text ends with the last word of the support
        // sentence.
        sb.append(" : signification inconnue. Contactez un centre de support Novell");
        
        // The assembled text is returned as a new immutable String. The buffer itself is discarded
        // and never exposed to the caller.
        return(sb.toString());
    }
    
    /**
     * Returns the name of the help set linked with these error messages. The value is a constant:
     * it does not depend on any error code, on the table, or on earlier calls.
     */
    public String getHelpSet()
    {
        // This literal is the only place the help-set name is defined here, so changing it changes
        // the name returned on every call.
        return("novellerrorcodes");
    }
}
