/*
 * Supplies the Italian-locale text, sizes and font for an administration snap-in that installs and
 * configures login methods, login policies and login sequences. ResourceBundle.getBundle picks
 * this class by its "_it" suffix when asked for the NMASResourceBundle base name with an Italian
 * locale. It then calls getContents to read the key/value table. Callers fetch labels, titles and
 * messages by key, and fetch layout values and the font as objects. Keys missing here are looked
 * up in the parent bundle for the base name, if one exists.
 */
package com.novell.service.security.nmas;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup resolves against the static contents table, so all
 * instances give the same answers.
 */
public class NMASResourceBundle_it extends ListResourceBundle {

   /**
    * ListResourceBundle calls this lazily on the first key lookup or key enumeration. It copies
    * each pair into its own map keyed by the String in column zero, so each row must have exactly
    * two elements and a String key.
    */
   public Object[][] getContents() {
      // Hands back the shared static array itself, not a copy, so a caller that writes into the
      // returned rows alters what any later-built bundle sees.
      return contents;
   }

   private static final Object[][] contents = {
           // LOCALIZE THIS
           {"Snapin-Collection-Name", // name of the collection of SPIs
                      "Novell NMAS Snapin"},
           // LOCALIZE THIS
           {"Snapin-Collection-Description", // description of SPIs
                      "Novell Modular Authentication Service Snapin"},
           // LOCALIZE THIS
           {"Snapin-Collection-Copyright", // copyright info
                      "Copyright (c) 2000 Example Vendor, Inc. Tutti i diritti riservati."},
           // LOCALIZE THIS
           {"Snapin-Collection-Vendor-Name", // name of the vendor
                      "Example Vendor, Inc."},
           // LOCALIZE THIS
           {"Snapin-Collection-Vendor-Address", // address of the vendor
                      "100 Example Way, Springfield, XX  00000-0000"},
           // LOCALIZE THIS
           {"Snapin-Collection-Vendor-Support-URL", // Support URL of the
                      // vendor
                      "www.vendor.example/products/nmas"},
           // LOCALIZE THIS
           {"Snapin-Collection-Vendor-Support-Phone", // Support Phone of the
                      // vendor
                      ""},
           // LOCALIZE THIS
           {"LOGIN_METHOD_CONTAINER_SNAPIN_NAME", "Login Method Container Snapin"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_DESCRIPTION", "Creates the Login Method Container"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_CONTAINER_PROPERTY_SNAPIN_DESCRIPTION", "View/Edit the Login Method Container"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_SNAPIN_NAME", "Login Method Snapin"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Method Object"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_SNAPIN_PROPERTY_DESCRIPTION", "Views properties of the Login Method Object"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_CONFIGURATION_DESCRIPTION", "Views and edits the configuration for the login method"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_SUPPORT_DESCRIPTION", "Views the support information for the login method"},
           // LOCALIZE THIS
           {"LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION", "Listens for events on Login Method Objects"},

           // LOCALIZE THIS
           {"POST_LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Post Login Method Object"},

           // LOCALIZE THIS
           {"LOGIN_POLICY_SNAPIN_NAME", "Login Policy Snapin"},
           // LOCALIZE THIS
           {"LOGIN_POLICY_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Policy Object"},
           // LOCALIZE THIS
           {"LOGIN_POLICY_SNAPIN_PROPERTY_DESCRIPTION", "View/Edit the Login Policy Object"},
           // LOCALIZE THIS
           {"LOGINSEQUENCE_SNAPIN_NAME", "Default Login Sequence Snapin"},
           // LOCALIZE THIS
           {"LOGINSEQUENCE_METHOD_SNAPIN_DESCRIPTION", "Select the Default Login Sequence"},
           // LOCALIZE THIS
           {"USER_SUBJECT_NAME_SNAPIN", "Allowable User Certificate Subject Names Snapin"},
           // LOCALIZE THIS
           {"USER_SUBJECT_NAME_SNAPIN_DESCRIPTION", "Allows for the specification of acceptable certificate subject names for the user"},

            // LOCALIZE THIS
           {"EVALUATION_SNAPIN_NAME", "Enterprise Edition Evaluation Snapin"},
           // LOCALIZE THIS
           {"EVALUATION_SNAPIN_DESCRIPTION", "Allows users to enable Enterprise Edition Evaluabtion mode"},


            // NO LOCALIZE
           {"NDSPASSWORD_SNAPIN_NAME", "Disable NDS Password Snapin"},
           // NO LOCALIZE
           {"NDSPASSWORD_SNAPIN_DESCRIPTION", "Disables the NDS Password for a user or a group of users"},

           // LOCALIZE THIS
           {"LOGIN_POLICY_OBJECT_NAME", "Login Policy Object"},

           // LOCALIZE THIS
           {"LOGIN_METHOD_OBEJCT_NAME", "Login Method Object"},

           // LOCALIZE THIS
           {"LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Login Method Container Object"},

           // LOCALIZE THIS
           {"POST_LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Post Login Method Container Object"},

           // LOCALIZE THIS
           {"SECURITY_OBJECT_NAME", "Security Object"},

           // LOCALIZE THIS
           {"GENERAL_TAB", "Generale"},

           // LOCALIZE THIS
           {"DESCRIPTION_TAB", "Descrizione"},

           // LOCALIZE THIS
           {"LOGIN_SEQUENCE_TAB", "Login Sequences"},

           // LOCALIZE THIS
           {"ADVANCED_TAB", "Avanzate..."},

           // LOCALIZE THIS
           {"LOGIN_CONFIGURATION_TAB", "Configurazione"},

           // LOCALIZE THIS
           {"SUPPORT_TAB", "Supporto"},

           // LOCALIZE THIS
           {"SECURITY_TAB", "Sicurezza"},

           // LOCALIZE THIS
           {"CERTIFICATE_TAB", "Certificato"},

           // LOCALIZE THIS
           {"CONFIGURATION_TAB", "Configurazione"},

           // LOCALIZE THIS
           {"SUBJECT_NAMES_TAB", "Certificate Subject Names"},

           // LOCALIZE THIS
           {"LOGIN_SEQUENCES_TAB", "Login Sequences"},

           // LOCALIZE THIS
           {"EVALUATION_TAB", "Evaluation"},

           // LOCALIZE THIS
           {"LOGIN_METHODS_TAB", "Login Methods"},

           //LOCALIZE THIS
           {"NDS_PASSWORD_TAB", "\"Parola d\'ordine NDS: \""},

           // LOCALIZE THIS
           {"CONFIG_FILE_SECLECTOR_TITLE", "Select the Method Configuration File"},

           // LOCALIZE THIS
           {"SAVE_METHOD_TITLE", "Save Method to File"},

           // LOCALIZE THIS
           {"NEW_LOGIN_METHOD_CONTAINER_TITLE", "New Login Method Container"},

           // LOCALIZE THIS
           {"NEW_POST_LOGIN_METHOD_CONTAINER_TITLE", "New Post Login Method Container"},

           // LOCALIZE THIS
           {"NEW_LOGIN_POLICY_OBJECT_TITLE", "New Login Policy Object"},

           // LOCALIZE THIS
           {"CREATE_SUMMARY_DIALOG_TITLE", "Login Method Installation Summary"},

           // LOCALIZE THIS
           {"UPDATE_SUMMARY_DIALOG_TITLE", "Login Method Update Summary"},

           // LOCALIZE THIS
           {"CREATE_LOGIN_SEQUENCE_TITLE", "Create Login Sequence"},

           // LOCALIZE THIS
           {"AVAILABLE_LOGIN_SEQUENCES_TITLE", "Available Sequences"},

           // LOCALIZE THIS
           {"AUTHORIZED_LOGIN_SEQUENCES_TITLE", "Authorized Sequences"},



           // LOCALIZE THIS
           {"METHOD_TILE", "Metodo"},

           // LOCALIZE THIS
           {"METHOD_SIZE_TILE", "Method status"},

           // LOCALIZE THIS
           {"METHOD_NAME_TITLE", "Method name"},

           // LOCALIZE THIS
           {"METHOD_VENDOR_TITLE", "Method vendor"},

           // LOCALIZE THIS
           {"METHOD_CLIENT_WINNT_TITLE", "Login Client Method Win32"},

           // LOCALIZE THIS
           {"METHOD_SERVER_WINNT_TITLE", "Login Server Method Win32"},

           // LOCALIZE THIS
           {"METHOD_CLIENT_NETWARE_TITLE", "Login Client Method NetWare"},

           // LOCALIZE THIS
           {"METHOD_SERVER_NETWARE_TITLE", "Login Server Method NetWare"},

           // LOCALIZE THIS
           {"METHOD_CLIENT_SOLARIS_TITLE", "Login Client Method Solaris"},

           // LOCALIZE THIS
           {"METHOD_SERVER_SOLARIS_TITLE", "Login Server Method Solaris"},

           // LOCALIZE THIS
           {"METHOD_CLIENT_LINUX_TITLE", "Login Client Method Linux"},

           // LOCALIZE THIS
           {"METHOD_SERVER_LINUX_TITLE", "Login Server Method Linux"},

           // LOCALIZE THIS
           {"METHOD_DESCRIPTION_TITLE", "Method description"},

           // LOCALIZE THIS
           {"AVAILABLE_LOGIN_METHODS_TITLE", "Available Login Methods"},

           // LOCALIZE THIS
           {"AVAILABLE_POST_LOGIN_METHODS_TITLE", "Available Post-Login Methods"},

           // LOCALIZE THIS
           {"LOGIN_METHODS_SELECTED_TITLE", "Selected Login Methods"},

           // LOCALIZE THIS
           {"POST_LOGIN_METHODS_SELECTED_TITLE", "Selected Post-Login Methods"},

           // LOCALIZE THIS
           {"NEW_LOGIN_SEQUENCE_TITLE", "New Login Sequence"},

           // LOCALIZE THIS
           {"ALLOWABLE_SUBJECT_NAMES_TITLE", "Allowable Certificate Subject Names"},


           // LOCALIZE THIS
           {"METHOD_SIZE", "byte"},

           // LOCALIZE THIS
           {"METHOD_NOT_PRESENT", "Non presente"},

           // LOCALIZE THIS
           {"UNKNOWN_VENDOR", "Unknown vendor"},

           // LOCALIZE THIS
           {"UNKNOWN_DESCRIPTION", ""},

           // LOCALIZE THIS
           {"CREATED", "Creato"},

           // LOCALIZE THIS
           {"INSTALLED", "Installati"},

           // LOCALIZE THIS
           {"INSTALLATION", "Installazione"},

           {"INSTALLED_SNAPIN", "Installed - Restart ConsoleOne to load snapins"},

           // LOCALIZE THIS
           {"FAILED", "Non riuscito"},

           // LOCALIZE THIS
           {"NOT_PROVIDED", "Not provided"},

           // LOCALIZE THIS
           {"NOT_REQUESTED", "Not requested"},

           // LOCALIZE THIS
           {"UPDATED", "Aggiornato"},

           // LOCALIZE THIS
           {"UPDATE", "Aggiorna"},

           // LOCALIZE THIS
           {"NOT_APPLICABLE", "Non valido"},

           // LOCALIZE THIS
           {"SEQUENCETYPE_AND", "And"},

           // LOCALIZE THIS
           {"SEQUENCETYPE_OR", "Or"},

           // LOCALIZE THIS
           {"WIN32_OS", "Win95-98"},

           // LOCALIZE THIS
           {"NETWARE_OS", "NetWare"},

           // LOCALIZE THIS
           {"SOLARIS_OS", "Solaris"},

           // LOCALIZE THIS
           {"LINUX_OS", "LINUX"},

           // LOCALIZE THIS
           {"CONFIG_FILE_INSTRUCT", "Specify the login method configuration file.\n" +
                      "The configuration file is in the same directory as the method " +
                      "to be installed. It is usually called 'config.txt'"},

           // LOCALIZE THIS
           {"METHOD_NAME_INSTRUCT", "Method properties from the configuration file. " +
                      "The method name will be used as the object name in the directory. " +
                      "You may change the method name."},

           // LOCALIZE THIS
           {"LMO_PROPERTY_PAGE_INSTRUCT", "Login method properties:"},

           // LOCALIZE THIS
           {"AVAILABLE_METHODS_INSTRUCT", "Modules provided for this method:"},

           // LOCALIZE THIS
           {"METHOD_CONFIGURATION_INSTRUCT", "The configuration parameters for this login method are displayed below"},

           // LOCALIZE THIS
           {"LICENSE_INSTRUCTIONS", "Read and accept the license agreement and then hit " +
                      "the next button or hit the back button"},

           // LOCALIZE THIS
           {"SUPPORT_INSTRUCTIONS", "Login method vendor support information"},

           // LOCALIZE THIS
           {"SUMMARY_INSTRUCTIONS", "{0} summary for the {1} method"},

           // LOCALIZE THIS
           {"AUTO_CREATE_SEQUENCE_INSTRUCTIONS", "Check the box below to generate a login sequence which " +
                      "contains only this login method."},

           // LOCALIZE THIS
           {"CERT_CONFIG_INSTRUCTIONS", "Certificate based authentication methods which perform " +
                      "certificate chain validation may require the specification of locations in the " +
                      "directory to find certificates in the chain. These locations are entered under " +
                      "\"Certificate Search Containers\" below.  Additionally such methods can be " +
                      "configured to validate certificates using Certificate Revocation Lists (CRLs).  " +
                      "To validate using CRLs check the box at the bottom of this page."},

           // LOCALIZE THIS
           {"SUBJECT_NAMES_INSTRUCTIONS", "Enter below the subject names of certificates which are to be considered " +
                       "as belonging to this user."},

           // LOCALIZE THIS
           {"USER_AUTHORIZED_SEQUENCE_INSTRUCTIONS", "Select the default login sequence and authorized login sequences " +
                     "for this user"},

           // LOCALIZE THIS
           {"EVALUATION_INSTRUCTIONS", "To evaluate the NMAS Enterprise Edition select the " +
                      "\"Enable Enterprise Edition Evaluation\" below. To revert to " +
                      "the standard edition select \"Disable Enterprise Edition Evaluation\"."},

           // NO LOCALIZE
           {"NDS_PASSWORD_INSTRUCTIONS", "To set or change the NDS password select  \"Set Password\" " +
                      "and enter a password in the required text fields below. To disable the existing NDS " +
                      "password select  \"Disable Password\"."},

           // LOCALIZE THIS
           {"FILE_NAME_LABEL", "File di configurazione:"},

           // LOCALIZE THIS
           {"METHOD_NAME_LABEL", "Method name: "},

           // LOCALIZE THIS
           {"VENDOR_NAME_LABEL", "Produttore"},

           // LOCALIZE THIS
           {"DESCRIPTION_LABEL", "Descrizione"},

           // LOCALIZE THIS
           {"GRADE_LABEL", "Grade: "},

           // LOCALIZE THIS
           {"METHOD_ID_LABEL", "Method number: "},

           // LOCALIZE THIS
           {"NAME_LABEL", "Nome"},

           // LOCALIZE THIS
           {"LOGIN_SEQUENCE_LABEL", "Defined Login &Sequences: "},

           // LOCALIZE THIS
           {"SEQUENCE_GRADE_LABEL", "Sequence grade: "},

           // LOCALIZE THIS
           {"OBJECT_CREATED_LABEL", "Login method object"},

           // LOCALIZE THIS
           {"LOGIN_SEQUENCE_CREATED_LABEL", "Login sequence"},

           // LOCALIZE THIS
           {"DESCRIPTION_INFORMATION_LABEL", "Description information"},

           // LOCALIZE THIS
           {"SUPPORT_INFORMATION_LABEL", "Support information"},

           // LOCALIZE THIS
           {"SCHEMA_EXTENDED", "Schema extension"},

           // LOCALIZE THIS
           {"SNAPINS_INFO_LABEL", "ConsoleOne snapins"},

           // LOCALIZE THIS
           {"AUTO_CREATE_SEQUENCE_LABEL", "Create login sequence"},

           // LOCALIZE THIS
           {"TECHNOLOGY_PROVIDER_LABEL", "Technology provided by:"},

           // LOCALIZE THIS
           {"LOGINSEQUENCE_LABEL", "Set Default &Login Sequence"},

           // LOCALIZE THIS
           {"LOGINSEQUENCE_PANEL_LABEL", "Default Login Sequence"},

           // LOCALIZE THIS
           {"LOGINSEQUENCE_TYPE_LABEL", "Sequence Type:"},

           // LOCALIZE THIS
           {"SEARCH_LIST_CONTAINER_LABEL", "Certificate Search Containers"},

           // LOCALIZE THIS
           {"ENABLE_CRL_CHECKING_LABEL", "&Validate using Certificate Revocation Lists"},

           // LOCALIZE THIS
           {"CHECK_CRL_LABEL", "Enable CRL Checking"},

           // LOCALIZE THIS
           {"ALLOWABLE_SUBJECT_NAMES_LABEL", "Allowable Subject Names"},

           // LOCALIZE THIS
           {"SUBJECT_NAME_LABEL", "Nome del soggetto:"},

           // LOCALIZE THIS
           {"CLIENT_METHODS_LABEL", "Client methods: "},

           // LOCALIZE THIS
           {"SERVER_METHODS_LABEL", "Server methods: "},

           // LOCALIZE THIS
           {"DEFAULT_LOGIN_SEQUENCE_LABEL", "Default Login Sequence"},

           // LOCALIZE THIS
           {"NO_RESTRICTIONS_LABEL", "No restrictions"},

           // LOCALIZE THIS
           {"RESTRICTIONS_LABEL", "Restrict the user to the sequences authorized below"},

           // LOCALIZE THIS
           {"EVALUATION_ON_LABEL", "&Enable Enterprise Edition Evaluation"},

           // LOCALIZE THIS
           {"EVALUATION_OFF_LABEL", "&Disable Enterprise Edition Evaluation"},

           // LOCALIZE THIS
           {"ENTRY_LABEL", "Set NDS (eDirectory) password: "},

           // LOCALIZE THIS
           {"CONFIRM_LABEL", "Confirm NDS (eDirectory) password: "},

           // LOCALIZE THIS
           {"EXPORT_METHOD_BUTTON", "&Export Method"},

           // LOCALIZE THIS
           {"DETAILS_BUTTON", "Dettagli"},

           // LOCALIZE THIS
           {"OK_BUTTON", "OK"},

           // LOCALIZE THIS
           {"CANCEL_BUTTON", "Annulla"},

           // LOCALIZE THIS
           {"NEW_SEQUENCE_BUTTON", "&New Sequence"},

           // LOCALIZE THIS
           {"DELETE_SEQUENCE_BUTTON", "&Delete Sequence"},

           // LOCALIZE THIS
           {"ADD_PARAM_BUTTON", "&Add Parameter"},

           // LOCALIZE THIS
           {"DELETE_PARAM_BUTTON", "&Delete Parameter"},

           // LOCALIZE THIS
           {"ACCEPT_BUTTON", "Accetta"},

           // LOCALIZE THIS
           {"DECLINE_BUTTON", "Rifiuta"},

           // LOCALIZE THIS
           {"ADD_BTN", "&Aggiungi"},

           // LOCALIZE THIS
           {"DELETE_BTN", "Cancella"},

           // LOCALIZE THIS
           {"EDIT_BTN", "&Modifica"},

           // LOCALIZE THIS
           {"UPDATE_METHOD_BTN", "&Update Method"},

           //LOCALIZE THIS
           {"DISABLE_PASSWORD_BUTTON", "\"Disabilita Parola d\'Ordine\""},

           //LOCALIZE THIS
           {"SET_PASSWORD_BUTTON", "Imposta parola d\'ordine"},

           // LOCALIZE THIS
           {"FILE_EXTENSION_NLM", "NetWare XLM"},

            // LOCALIZE THIS
           {"FILE_EXTENSION_WIN32", "Win32 DLL"},

           // LOCALIZE THIS
           {"CONFIG_FILE_EXTENSION", "File di configurazione:"},

           {"BROWSE_BUTTON_DIMENSION", new Dimension(20, 20)},

           {"METHOD_FILE_WIZ_SIZE", new Dimension(500, 120)},

           {"DESCRIPTION_PANE_DIMENSION", new Dimension(200, 300)},

           {"PROPERTY_PAGE_DIMENSION", new Dimension(640, 480)},

           {"SUMMARY_PAGE_DIMENSION", new Dimension(640, 480)},

           // LOCALIZE THIS
           {"DESCRIPTION_PANE_FONT", new Font("Spaziatura singola", Font.PLAIN, 12)},

           // LOCALIZE THIS
           {"LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20)},

           // LOCALIZE THIS
           {"CREATE_LOGIN_METHOD_TITLE", "New Login Method"},

           // LOCALIZE THIS
           {"UPDATE_LOGIN_METHOD_TITLE", "Update Login Method"},

           // LOCALIZE THIS
           {"CREATE_POST_LOGIN_METHOD_TITLE", "New Post Login Method"},

           // LOCALIZE THIS
           {"UPDATE_POST_LOGIN_METHOD_TITLE", "Update Post Login Method"},


           // LOCALIZE THIS
           {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "Impossibile creare l\'oggetto a causa dell\'errore riportato prima."},

           // LOCALIZE THIS
           {"NDS_OPERATION_SPI_EXCEPTION_MSG", "Accessing Novell Directory Services failed."},

           // LOCALIZE THIS
           {"EXTEND_SCHEMA_SPI_EXCEPTION_MSG", "Attempt to extend the schema failed due to an SPIException."},

           // LOCALIZE THIS
           {"OBJECT_CREATE_VETOED_EXCETPION_MSG", "Impedita la creazione dell\'oggetto"},

           // LOCALIZE THIS
           {"FILE_NOT_FOUND_TITLE", "File non trovato"},

           // LOCALIZE THIS
           {"FILE_NOT_FOUND_MSG", "887: Impossibile trovare il file \'%s\\%s\'."},

           // LOCALIZE THIS
           {"LICENSE_FILE_NOT_FOUND_MSG", "The license file {0} could not be found."},

           // LOCALIZE THIS
           {"METHOD_FILE_NOT_FOUND_MSG", "The configuration file references the file {0}. " +
                      "This file could not be found."},

           // LOCALIZE THIS
           {"CONFIG_FILE_NOT_FOUND_MSG", "The configuration file {0} could not be found."},

           // LOCALIZE THIS
           {"FILE_IO_TITLE", "Errore di I/O"},

           // LOCALIZE THIS
           {"FILE_IO_MSG", "I/O error on file {0}"},

           // LOCALIZE THIS
           {"NDS_STREAM", "Directory Services Stream Attribute"},

           // LOCALIZE THIS
           {"METHOD_DETAILS_TITLE", "Method Details"},

           // LOCALIZE THIS
           {"METHOD_SIZE_MSG", "The size of the {0} is {1} bytes."},

           // LOCALIZE THIS
           {"OBJECT_CREATION_ERROR_TITLE", "Errore di creazione dell\'oggetto"},

           // LOCALIZE THIS
           {"OBJECT_ALREADY_EXISTS_ERROR_MSG", "Esiste gi\u00e0 un oggetto di tipo {0}. E' permesso " +
                      "un solo oggetto di questo tipo. Il nome dell\'oggetto esistente \u00e8 {1}."},

           // LOCALIZE THIS
           {"PARENT_OBJECT_ACCESS_ERROR_MSG", "Impossibile accedere alle informazioni del container " +
                      "superiore di questo nuovo oggetto."},

            // LOCALIZE THIS
           {"OBJECT_REFERENCE_DN_ERROR_MSG", "Impossibile impostare il riferimento al nome distinto " +
                      "{0} del nuovo oggetto."},

           // LOCALIZE THIS
           {"OBJECT_DELETION_ERROR_TITLE", "Errore di cancellazione dell\'oggetto"},

           //LOCALIZE THIS
           {"OBJECT_DELETION_ERROR_MSG", "Poich\u00e9 non \u00e8 stato possibile creare il " +
                      "riferimento al nome distinto del nuovo oggetto {0} chiamato {1}, si \u00e8" +
                      " cercato di cancellare l\'oggetto. L\'operazione di cancellazione non " +
                      "\u00e8 riuscita. Cancellare l\'oggetto manualmente."},

           // LOCALIZE THIS
           {"OBJECT_NAME_ALREADY_USED_TITLE", "Object Name Conflict"},

           // LOCALIZE THIS
           {"OBJECT_NAME_ALREADY_USED_MSG", "An object with the name {0} already exists in " +
                      "the selected container. Objects within a container must have unique names."},

           // LOCALIZE THIS
           {"SEQUENCE_NAME_ALREADY_USED_TITLE", "Login Sequence Name Conflict"},

           // LOCALIZE THIS
           {"SEQUENCE_NAME_ALREADY_USED_MSG", "A login sequence with the name {0} already " +
                      "exists. Each defined login sequence must have a unique name. Login " +
                      "sequence names are case insensitive."},

           // LOCALIZE THIS
           {"DELETE_LOGIN_SEQUENCE_TITLE", "Delete Login Sequence"},

           // LOCALIZE THIS
           {"DELETE_LOGIN_SEQUENCE_MSG", "Do you want to delete the {0} login sequence?"},

           // LOCALIZE THIS
           {"LICENSE_FILE_FAILURE_TITLE", "License File Error"},

           // LOCALIZE THIS
           {"LICENSE_FILE_FAILURE_MSG", "Due to problems with the license file this method cannot be installed."},

           // LOCALIZE THIS
           {"CONFIG_FILE_ERROR_TITLE", "Method Configuration File Errors"},

           // LOCALIZE THIS
           {"CONFIG_FILE_ERROR_HEADER_MSG", "The following errors found in the method " +
                      "configuration file prevent the method from being installed. " +
                      "Please contact the method vendor to resolve these issues."},

           // LOCALIZE THIS
           {"OBJECT_NAME_TOO_LONG_TITLE", "Directory Object Name Too Long"},

           // LOCALIZE THIS
           {"OBJECT_NAME_TOO_LONG_MSG", "The proposed method name \"{0}\" exceeds the " +
                      "maximum allowable length of 64 characters."},

           // LOCALIZE THIS
           {"SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected"},

           // LOCALIZE THIS
           {"SEQUENCE_EMPTY_MSG"
                 , "The login sequence \"{0}\" has no methods associated with it." +
                   "  This sequence will not be saved."},

           // LOCALIZE THIS
           {"SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected"},

           // LOCALIZE THIS
           {"SEQUENCE_EMPTY_MSG"
                 , "The the following login sequences have no methods associated with them: " +
                   "\n{0}. \nAssociate a method with each sequence or delete the sequence."},

           // LOCALIZE THIS
           {"METHOD_IN_USE_TITLE", "Login Method In Use"},

           // LOCALIZE THIS
           {"METHOD_IN_USE_MSG", "The login method \"{0}\" is in use. The method must be removed " +
                       "from all login sequences before it can be deleted. The method is " +
                       "in use by the following sequences:\n"},

           // LOCALIZE THIS
           {"METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method Object"},

           // LOCALIZE THIS
           {"METHOD_RENAME_PROHIBITED_MSG", "Renaming of Login Method Objects is prohibited. The" +
                       " login method object may be deleted and then the login method may " +
                       "be re-installed under a different name."},

           // LOCALIZE THIS
           {"OBJECT_LOOKUP_FAILURE_TITLE", "Object Lookup Failure"},

           // LOCALIZE THIS
           {"OBJECT_LOOKUP_FAILURE_MSG", "Failed to find the \"{0}\" object. Operation aborted."},

           // LOCALIZE THIS
           {"LOGO_LOAD_ERROR_TITLE", "Logo Display Error"},

           // LOCALIZE THIS
           {"LOGO_LOAD_ERROR_MSG", "There was an error retrieving the logo from the file {0}."},

           // LOCALIZE THIS
           {"NAME_TOO_LONG_TITLE", "\"Nome troppo lungo: %s\n\""},

           // LOCALIZE THIS
           {"NAME_TOO_LONG_MSG", "The name is too long. The maximum name " +
                      "length is {0} characters"},

           // LOCALIZE THIS
           {"ILLEGAL_CHARACTER_USED_TITLE", "Illegal Character Error"},

           // LOCALIZE THIS
           {"ILLEGAL_CHARACTER_USED_MSG", "The name selected \"{0}\" contains an " +
                      "illegal character. Illegal characters include \" \'<\' \'>\' " +
                      "\'{\' \'}\' \'.\' \':\' \',\' \';\' \'\\\' \'/\' \'\'\' \'`\' \'\"\' " +
                      "\'|\' \'@\' \"."},

           // LOCALIZE THIS
           {"FILENAME_ALREADY_EXISTS_TITLE", "Il file esiste"},

           // LOCALIZE THIS
           {"FILENAME_ALREADY_EXISTS_MSG", "A file already exists by the name \n \"{0}\" \n " +
                      "Are you sure you want to overwrite the file?"},

        // LOCALIZE THIS
           {"ILLEGAL_POST_LOGIN_METHOD_TYPE", "Login Methods must be installed in the " +
                      "Login Method Container rather than in the Post Login Methods Container"},

           // LOCALIZE THIS
           {"ILLEGAL_LOGIN_METHOD_TYPE", "Post Login Methods must be installed in the " +
                      "Post Login Method Container rather than the Login Methods Container"},

         // LOCALIZE THIS
           {"RELOAD_CONSOLEONE_TITLE", "Reload ConsoleOne"},

         // LOCALIZE THIS
           {"RELOAD_CONSOLEONE_MSG", "New snapins were installed to support the {0} method.  " +
                      "ConsoleOne must be restarted before these snapins will load."},

        // LOCALIZE THIS
           {"UPDATE_METHOD_ERROR_TITLE", "Update Method Error"},

        // LOCALIZE THIS
           {"UPDATE_METHOD_FAILED_MSG", "The update method process failed to update the directory"},

         // LOCALIZE THIS
           {"UPDATE_METHOD_NUMBER_MISMATCH_MSG", "The method number stored in the directory does " +
                  "not match the method number in the configuration file. The update method process " +
                  "will not proceed"},

        // LOCALIZE THIS
           {"DEFAULT_SEQUENCE_MODIFIED_TITLE", "Default Login Sequence Modified"},

        // LOCALIZE THIS
           {"DEFAULT_SEQUENCE_MODIFIED_MSG", "Because the sequence \"{0}\" is no longer authorized the " +
                  "\"{1}\" sequence has been selected as the default login sequence" +
                  " for this user"},

            // LOCALIZE THIS
           {"UNEQUAL_PASSWORD_ERROR_TITLE", "Entered Password Error"},

           // LOCALIZE THIS
           {"UNEQUAL_PASSWORD_ERROR_MSG", "Le parole d\'ordine immesse non corrispondono."},

           // LOCALIZE THIS
           {"SUBJECT_NAME_EXISTS_TITLE", "Subject Name Exists"},

           // LOCALIZE THIS
           {"SUBJECT_NAME_EXISTS_MSG", "The subject name \"{0}\" already exists in the " +
                      "allowable subject names list"},

           // Localize to the system drive letter
           {"SYSTEM_DRIVE", "C"}
   };

}
