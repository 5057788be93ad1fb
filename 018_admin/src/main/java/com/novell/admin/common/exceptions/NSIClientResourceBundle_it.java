/*
 * Builds an Italian lookup table that maps error-code strings to a message and a string
 * identifier, and answers the two text queries that go with it: one for codes the table lacks and
 * one for a help-set title. The constructor fills the table once, as one array literal assigned to
 * the final field. getContents then hands that same array to whoever reads the rows. A caller that
 * finds no row for a code can ask getUnknownErrorMessage for a generic sentence that embeds the
 * code. getHelpSet returns a fixed Italian label that does not depend on any row. No method
 * changes the table after construction, so the data is fixed once the object exists.
 */
package com.novell.admin.common.exceptions;

/**
 * Subclass of MessageLinkResourceBundle that supplies Italian data through three overriding-style
 * methods: getContents for the code table, getUnknownErrorMessage for codes outside it, and
 * getHelpSet for a fixed label. The only state is the contents field, which the constructor sets
 * and the methods read. Because that field is final and has no initializer, every constructor of
 * this class must assign it exactly once, or the class will not compile. A new localized sibling
 * would need the same row shape so that code reading any of them sees matching data.
 */
public class NSIClientResourceBundle_it extends MessageLinkResourceBundle
{
    
    /**
     * Runs the whole table build on each instantiation, so every new instance allocates a fresh
     * copy of all rows and strings. No row is checked, sorted or de-duplicated here. The array is
     * stored exactly as written, and lookups done elsewhere see the rows in source order. Keys
     * come in several literal spellings: negative decimal ("-150", "-001", "-6001"), "0x"-prefixed
     * hex ("0x8800", "0x88FF"), one unsigned value ("8914"), and two keys with text after the
     * number ("-216changePassword", "-216setPassword"). Since these are plain strings, "-001" and
     * "-1" are different keys.
     */
    public NSIClientResourceBundle_it()
    {
        contents = new Object[][]
                    {

        {"-150",
            new String[] {"Messaggio di errore con più significati per il codice di errore -150.",
                "IDS_T_ERR_MULTIPLE_150"}
        },

        {"-156",
            new String[] {"Messaggio di errore con più significati per il codice di errore -156.",
                "IDS_T_ERR_MULTIPLE_156"}
        },

        {"-214",
            new String[] {"Messaggio di errore con più significati per il codice di errore -214.",
                "IDS_T_ERR_MULTIPLE_214"}
        },
        {"-215",
            new String[] {"Messaggio di errore con più significati per il codice di errore -215.",
                "IDS_T_ERR_MULTIPLE_215"}
        },
        {"-217",
            new String[] {"Messaggio di errore con più significati per il codice di errore -217.",
                "IDS_T_ERR_MULTIPLE_217"}
        },
        {"-218",
            new String[] {"Messaggio di errore con più significati per il codice di errore -218.",
                "IDS_T_ERR_MULTIPLE_218"}
        },
        {"-219",
            new String[] {"Messaggio di errore con più significati per il codice di errore -219.",
                "IDS_T_ERR_MULTIPLE_219"}
        },
        {"-251",
            new String[] {"Messaggio di errore con più significati per il codice di errore -251.",
                "IDS_T_ERR_MULTIPLE_251"}
        },
        {"-252",
            new String[] {"Messaggio di errore con più significati per il codice di errore -252.",
                "IDS_T_ERR_MULTIPLE_252"}
        },
        {"-254",
            new String[] {"Messaggio di errore con più significati per il codice di errore -254.",
                "IDS_T_ERR_MULTIPLE_254"}
        },
        {"-255",
            new String[] {"Messaggio di errore con più significati per il codice di errore -255.",
                "IDS_T_ERR_MULTIPLE_255"}
        },
        {"0x8800",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8800.",
                "IDS_T_ERR_MULTIPLE_8800"}
        },
        {"0x8812",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8812.",
                "IDS_T_ERR_MULTIPLE_8812"}
        },
        {"0x8813",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8813.",
                "IDS_T_ERR_MULTIPLE_8813"}
        },
        {"0x8814",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8814.",
                "IDS_T_ERR_MULTIPLE_8814"}
        },
        {"0x8815",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8815.",
                "IDS_T_ERR_MULTIPLE_8815"}
        },
        {"0x8816",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8816.",
                "IDS_T_ERR_MULTIPLE_8816"}
        },
        {"0x8817",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8817.",
                "IDS_T_ERR_MULTIPLE_8817"}
        },
        {"0x8818",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8818.",
                "IDS_T_ERR_MULTIPLE_8818"}
        },
        {"0x881B",
            new String[] {"Messaggio di errore con più significati per il codice di errore 881B.",
                "IDS_T_ERR_MULTIPLE_881B"}
        },
        {"0x881C",
            new String[] {"Messaggio di errore con più significati per il codice di errore 881C.",
                "IDS_T_ERR_MULTIPLE_881C"}
        },
        {"0x881D",
            new String[] {"Messaggio di errore con più significati per il codice di errore 881D.",
                "IDS_T_ERR_MULTIPLE_881D"}
        },
        {"0x881E",
            new String[] {"Messaggio di errore con più significati per il codice di errore 881E.",
                "IDS_T_ERR_MULTIPLE_881E"}
        },
        {"0x881F",
            new String[] {"Messaggio di errore con più significati per il codice di errore 881F.",
                "IDS_T_ERR_MULTIPLE_881F"}
        },
        {"0x8820",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8820.",
                "IDS_T_ERR_MULTIPLE_8820"}
        },
        {"0x8832",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8832.",
                "IDS_T_ERR_MULTIPLE_8832"}
        },
        {"0x8846",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8846.",
                "IDS_T_ERR_MULTIPLE_8846"}
        },
        {"0x885A",
            new String[] {"Messaggio di errore con più significati per il codice di errore 885A.",
                "IDS_T_ERR_MULTIPLE_885A"}
        },
        {"0x8980",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8980.",
                "IDS_T_ERR_MULTIPLE_8980"}
        },
        {"0x8986",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8986.",
                "IDS_T_ERR_MULTIPLE_8986"}
        },
        {"0x8994",
            new String[] {"Messaggio di errore con più significati per il codice di errore 8994.",
                "IDS_T_ERR_MULTIPLE_8994"}
        },
        {"0x899C",
            new String[] {"Messaggio di errore con più significati per il codice di errore 899C.",
                "IDS_T_ERR_MULTIPLE_899C"}
        },
        {"0x89A3",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89A3.",
                "IDS_T_ERR_MULTIPLE_89A3"}
        },
        {"0x89D6",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89D6.",
                "IDS_T_ERR_MULTIPLE_89D6"}
        },
        {"0x89D7",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89D7.",
                "IDS_T_ERR_MULTIPLE_89D7"}
        },
        {"0x89D8",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89D8.",
                "IDS_T_ERR_MULTIPLE_89D8"}
        },
        {"0x89D9",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89D9.",
                "IDS_T_ERR_MULTIPLE_89D9"}
        },
        {"0x89DA",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89DA.",
                "IDS_T_ERR_MULTIPLE_89DA"}
        },
        {"0x89DB",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89DB.",
                "IDS_T_ERR_MULTIPLE_89DB"}
        },
        {"0x89E8",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89E8.",
                "IDS_T_ERR_MULTIPLE_89E8"}
        },
        {"0x89F9",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89F9.",
                "IDS_T_ERR_MULTIPLE_89F9"}
        },
        {"0x89FA",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FA.",
                "IDS_T_ERR_MULTIPLE_89FA"}
        },
        {"0x89FB",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FB.",
                "IDS_T_ERR_MULTIPLE_89FB"}
        },
        {"0x89FC",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FC.",
                "IDS_T_ERR_MULTIPLE_89FC"}
        },
        {"0x89FD",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FD.",
                "IDS_T_ERR_MULTIPLE_89FD"}
        },
        {"0x89FE",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FE.",
                "IDS_T_ERR_MULTIPLE_89FE"}
        },
        {"0x89FF",
            new String[] {"Messaggio di errore con più significati per il codice di errore 89FF.",
                "IDS_T_ERR_MULTIPLE_89FF"}
        },
        {"-001",
            new String[] {"La stazione non dispone di spazio sufficiente su disco.",
                "IDS_T_DSERR_INSUFFICIENT_SPACE"}
        },
        {"-119",
            new String[] {"Il volume dei dati da ritrasmettere è troppo grande per la dimensione dichiarata del buffer.",
                "IDS_T_DSERR_BUFFER_TOO_SMALL"}
        },
        {"-120",
            new String[] {"Il flag del volume non è stato impostato.",
                "IDS_T_DSERR_VOLUME_FLAG_NOT_SET"}
        },
        {"-121",
            new String[] {"Richiesta degli elementi non riuscita. Gli elementi potrebbero non essere stati trovati, per esempio, durante una richiesta di bindery.",
                "IDS_T_DSERR_NO_ITEMS_FOUND"}
        },
        {"-122",
            new String[] {"Si è tentato di rendere temporanea una connessione che era già tale.",
                "IDS_T_DSERR_CONN_ALREADY_TEMPORARY"}
        },
        {"-123",
            new String[] {"Il login della connessione alla Directory è già stato eseguito.",
                "IDS_T_DSERR_CONN_ALREADY_LOGGED_IN"}
        },
        {"-124",
            new String[] {"La connessione per una chiamata non è stata autenticata.",
                "IDS_T_DSERR_CONN_NOT_AUTHENTICATED"}
        },
        {"-125",
            new String[] {"Si è tentato di effettuare il logout di una connessione a cui l'utente non era collegato.",
                "IDS_T_DSERR_CONN_NOT_LOGGED_IN"}
        },
        {"-126",
            new String[] {"La dimensione della sottofunzione NCP non corrisponde alla dimensione effettiva dei dati inviati.",
                "IDS_T_DSERR_NCP_BOUNDARY_CHECK_FAILED"}
        },
        {"-127",
            new String[] {"Si è verificato un timeout prima del blocco del file.",
                "IDS_T_DSERR_LOCK_WAITING"}
        },
        {"-128",
            new String[] {"Si è tentato di aprire o creare un file già aperto.",
                "IDS_T_DSERR_LOCK_FAIL"}
        },
        {"-129",
            new String[] {"Non è disponibile alcun handle di file oppure la tabella degli handle di file di rete è piena.",
                "IDS_T_DSERR_OUT_OF_HANDLES"}
        },
        {"-130",
            new String[] {"Si è tentato di aprire un file senza disporre del diritto Apertura.",
                "IDS_T_DSERR_NO_OPEN_PRIVILEGE"}
        },
        {"-131",
            new String[] {"Errore di input/output del disco rigido su un volume NetWare. È stato rilevato un settore difettoso e ciò potrebbe rivelarsi fatale.",
                "IDS_T_DSERR_HARD_IO_ERROR"}
        },
        {"-132",
            new String[] {"Si è tentato di creare un file senza disporre del diritto Creazione.",
                "IDS_T_DSERR_NO_CREATE_PRIVILEGE"}
        },
        {"-133",
            new String[] {"Si è tentato di creare un file già esistente senza disporre dei diritti Creazione/Cancellazione.",
                "IDS_T_DSERR_NO_CREATE_DELETE_PRIV"}
        },
        {"-134",
            new String[] {"Si è tentato di creare un file con lo stesso nome di un file già esistente il cui stato è Sola lettura.",
                "IDS_T_DSERR_R_O_CREATE_FILE"}
        },
        {"-135",
            new String[] {"Si è tentato di creare un file usando un nome di file ambiguo.",
                "IDS_T_DSERR_CREATE_FILE_INVALID_NAME"}
        },
        {"-136",
            new String[] {"Si è tentato di chiudere o eseguire operazioni di I/O su un file con un handle di file non valido (ovvero si è tentato di leggere un file che è stato chiuso).",
                "IDS_T_DSERR_INVALID_FILE_HANDLE"}
        },
        {"-137",
            new String[] {"Si è tentato di effettuare una ricerca in una directory senza disporre dei diritti di ricerca in tale directory.",
                "IDS_T_DSERR_NO_SEARCH_PRIVILEGE"}
        },
        {"-138",
            new String[] {"Si è tentato di cancellare un file senza disporre dei privilegi di cancellazione dei file nella directory di tale file.",
                "IDS_T_NO_DELETE_PRIVILEGES"}
        },
        {"-139",
            new String[] {"Si è tentato di rinominare un file senza disporre dei privilegi di ridenominazione nella directory di tale file.",
                "IDS_T_DSERR_NO_RENAME_PRIVILEGE"}
        },
        {"-140",
            new String[] {"Si è tentato di modificare un file senza disporre dei privilegi di modifica degli attributi nella directory di tale file.",
                "IDS_T_DSERR_NO_SET_PRIVILEGE"}
        },
        {"-141",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome ambiguo che specifica anche file usati da un'altra workstation.",
                "IDS_T_DSERR_SOME_FILES_IN_USE"}
        },
        {"-142",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica file usati da un'altra workstation.",
                "IDS_T_DSERR_ALL_FILES_IN_USE"}
        },
        {"-143",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica anche file il cui stato è Sola lettura.",
                "IDS_T_DSERR_SOME_READ_ONLY"}
        },
        {"-144",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica file il cui stato è Sola lettura.",
                "IDS_T_DSERR_ALL_READ_ONLY"}
        },
        {"-145",
            new String[] {"Si è tentato di rinominare dei file, ma alcuni file con i nuovi nomi specificati esistono già.",
                "IDS_T_DSERR_SOME_NAMES_EXIST"}
        },
        {"-146",
            new String[] {"Si è tentato di rinominare dei file, ma tutti i file con i nuovi nomi specificati esistono già.",
                "IDS_T_DSERR_ALL_NAMES_EXIST"}
        },
        {"-147",
            new String[] {"Si è tentato di leggere un file senza disporre dei privilegi di lettura su tale file.",
                "IDS_T_DSERR_NO_READ_PRIVILEGE"}
        },
        {"-148",
            new String[] {"Si è tentato di scrivere su un file senza disporre dei privilegi di scrittura su tale file oppure lo stato del file specificato è Sola lettura.",
                "IDS_T_DSERR_NO_WRITE_PRIVILEGE"}
        },
        {"-149",
            new String[] {"Si è tentato di leggere o scrivere su un file non collegato.",
                "IDS_T_DSERR_FILE_DETACHED"}
        },
        {"-151",
            new String[] {"Il sistema operativo di rete ha determinato che il disco di rete non dispone di spazio sufficiente per i file di spool.",
                "IDS_T_DSERR_NO_SPOOL_SPACE"}
        },
        {"-152",
            new String[] {"Il sistema operativo di rete ha tentato di accedere al volume, ma non lo ha trovato nei file di definizione del sistema.",
                "IDS_T_DSERR_INVALID_VOLUME"}
        },
        {"-153",
            new String[] {"Si è tentato di scrivere su un volume senza disporre dello spazio necessario nella directory.",
                "IDS_T_DSERR_DIRECTORY_FULL"}
        },
        {"-154",
            new String[] {"Si è tentato di eseguire un'operazione di ridenominazione da un volume all'altro, ossia di rinominare un file e spostarlo dal volume attuale in un altro volume.",
                "IDS_T_DSERR_RENAME_ACROSS_VOLUME"}
        },
        {"-155",
            new String[] {"Si è tentato di usare un handle di directory non valido. Questo si verifica quando la rete viene scollegata e ricollegata senza riavviare la workstation.",
                "IDS_T_DSERR_BAD_DIR_HANDLE"}
        },
        {"-157",
            new String[] {"Nessun altro handle di directory disponibile. La tabella degli handle di directory è piena. Ogni utente può disporre di un massimo di 255 handle di directory.",
                "IDS_T_DSERR_NO_DIR_HANDLES"}
        },
        {"-158",
            new String[] {"Si è tentato di creare un file usando caratteri non validi nel nome del file.",
                "IDS_T_DSERR_BAD_FILE_NAME"}
        },
        {"-159",
            new String[] {"Si è tentato di cancellare una directory che è attualmente usata da un'altra workstation.",
                "IDS_T_DSERR_DIRECTORY_ACTIVE"}
        },
        {"-160",
            new String[] {"Si è tentato di cancellare una directory che contiene file o altre directory.",
                "IDS_T_DSERR_DIRECTORY_NOT_EMPTY"}
        },
        {"-161",
            new String[] {"Errore di I/O irreversibile sul disco nell'area della directory. Questo errore si è verificato in entrambe le copie della directory ed è fatale.",
                "IDS_T_DSERR_DIRECTORY_IO_ERROR"}
        },
        {"-162",
            new String[] {"Si è tentato di leggere un file in cui i dati sono fisicamente bloccati.",
                "IDS_T_DSERR_IO_LOCKED"}
        },
        {"-163",
            new String[] {"La ricerca delle transazioni è stata riavviata.",
                "IDS_T_DSERR_TRANSACTION_RESTARTED"}
        },
        {"-164",
            new String[] {"Si è tentato di rinominare una directory usando un nome non valido.",
                "IDS_T_DSERR_RENAME_DIR_INVALID"}
        },
        {"-165",
            new String[] {"È stata trovata una modalità opencreate non valida.",
                "IDS_T_DSERR_INVALID_OPENCREATE_MODE"}
        },
        {"-166",
            new String[] {"Si è tentato di accedere a un file già in uso.",
                "IDS_T_DSERR_ALREADY_IN_USE"}
        },
        {"-167",
            new String[] {"È stato trovato un tag di risorsa non valido.",
                "IDS_T_DSERR_INVALID_RESOURCE_TAG"}
        },
        {"-168",
            new String[] {"L'accesso è stato negato.",
                "IDS_T_DSERR_ACCESS_DENIED"}
        },
        {"-190",
            new String[] {"I flussi di dati non sono validi.",
                "IDS_T_DSERR_INVALID_DATA_STREAM"}
        },
        {"-191",
            new String[] {"È stato usato uno spazio dei nomi non valido.",
                "IDS_T_DSERR_INVALID_NAME_SPACE"}
        },
        {"-192",
            new String[] {"L'utente non dispone di privilegi di contabilità.",
                "IDS_T_DSERR_NO_ACCOUNTING_PRIVILEGES"}
        },
        {"-193",
            new String[] {"Un oggetto del bindery ha tentato di effettuare il login senza un saldo di conto e la contabilità è abilitata.",
                "IDS_T_DSERR_NO_ACCOUNT_BALANCE"}
        },
        {"-194",
            new String[] {"Si è tentato di effettuare il login con un conto senza credito disponibile.",
                "IDS_T_DSERR_CREDIT_LIMIT_EXCEEDED"}
        },
        {"-195",
            new String[] {"Troppe attese",
                "IDS_T_DSERR_TOO_MANY_HOLDS"}
        },
        {"-196",
            new String[] {"Il conto è stato disabilitato.",
                "IDS_T_DSERR_ACCOUNTING_DISABLED"}
        },
        {"-197",
            new String[] {"Si è tentato di effettuare il login dopo che il sistema ha bloccato il conto in seguito alla rilevazione d'intrusi.",
                "IDS_T_DSERR_LOGIN_LOCKOUT"}
        },
        {"-198",
            new String[] {"Si è tentato di usare privilegi di console senza disporre dei privilegi di operatore.",
                "IDS_T_DSERR_NO_CONSOLE_RIGHTS"}
        },
        {"-208",
            new String[] {"Errore di I/O della coda.",
                "IDS_T_DSERR_Q_IO_FAILURE"}
        },
        {"-209",
            new String[] {"Non è stata specificata alcuna coda.",
                "IDS_T_DSERR_NO_QUEUE"}
        },
        {"-210",
            new String[] {"Non è stato specificato alcun server di coda.",
                "IDS_T_DSERR_NO_Q_SERVER"}
        },
        {"-211",
            new String[] {"Si è tentato di usare la coda senza disporre dei privilegi di accesso.",
                "IDS_T_DSERR_NO_Q_RIGHTS"}
        },
        {"-212",
            new String[] {"La coda è piena.",
                "IDS_T_DSERR_Q_FULL"}
        },
        {"-213",
            new String[] {"Nessun lavoro in coda.",
                "IDS_T_DSERR_NO_Q_JOB"}
        },
        {"-216",
            new String[] {"Si è tentato di accedere a una coda che non è attiva.",
                "IDS_T_DSERR_Q_NOT_ACTIVE"}
        },
        {"-216changePassword",
            new String[] {"Si è tentato di modificare una parola d'ordine impostandone una con un numero di caratteri inferiore al minimo richiesto per il conto.",
                "IDS_T_DSERR_PASSWORD_TOO_SHORT"}
        },
        {"-216setPassword",
            new String[] {"Si è tentato di modificare una parola d'ordine impostandone una con un numero di caratteri inferiore al minimo richiesto per il conto.",
                "IDS_T_DSERR_PASSWORD_TOO_SHORT"}
        },
        {"-220",
            new String[] {"Una stazione ha tentato di effettuare il login usando un conto scaduto o disabilitato dal supervisore.",
                "IDS_T_DSERR_LOG_ACCOUNT_EXPIRED"}
        },
        {"-222",
            new String[] {"Si è tentato di effettuare il login usando una parola d'ordine del conto scaduta, senza altri login extra disponibili.",
                "IDS_T_DSERR_BAD_PASSWORD"}
        },
        {"-223",
            new String[] {"Una stazione ha tentato di effettuare il login usando una parola d'ordine del conto scaduta, ma il login è stato concesso perché il conto disponeva di un login extra.",
                "IDS_T_DSERR_PASSWORD_EXPIRED"}
        },
        {"-224",
            new String[] {"Una stazione ha tentato di effettuare il login quando non era disponibile alcuna connessione di login.",
                "IDS_T_DSERR_NO_LOGIN_CONN_AVAILABLE"}
        },
        {"-232",
            new String[] {"Una stazione ha tentato di scrivere un segmento di dati nella proprietà di gruppo usando la chiamata per scrivere un valore di proprietà.",
                "IDS_T_DSERR_WRITE_TO_GROUP_PROPERTY"}
        },
        {"-233",
            new String[] {"Una stazione ha tentato di aggiungere un oggetto già esistente in una proprietà di gruppo.",
                "IDS_T_DSERR_MEMBER_ALREADY_EXISTS"}
        },
        {"-234",
            new String[] {"Una stazione ha tentato di usare un oggetto che non fa parte della proprietà di gruppo definita.",
                "IDS_T_DSERR_NO_SUCH_MEMBER"}
        },
        {"-235",
            new String[] {"Una stazione ha tentato di usare una proprietà non di gruppo.",
                "IDS_T_DSERR_PROPERTY_NOT_GROUP"}
        },
        {"-236",
            new String[] {"Una stazione ha tentato di usare un segmento inesistente.",
                "IDS_T_DSERR_NO_SUCH_VALUE_SET"}
        },
        {"-237",
            new String[] {"Una stazione ha tentato di creare una proprietà che esiste già.",
                "IDS_T_DSERR_PROPERTY_ALREADY_EXISTS"}
        },
        {"-238",
            new String[] {"Una stazione ha tentato di creare un oggetto che esiste già.",
                "IDS_T_DSERR_OBJECT_ALREADY_EXISTS"}
        },
        {"-239",
            new String[] {"È stata effettuata una richiesta usando un nome di oggetto o proprietà contenente caratteri non validi.",
                "IDS_T_DSERR_ILLEGAL_NAME"}
        },
        {"-240",
            new String[] {"Si è tentato di usare un carattere jolly o un tipo di oggetto jolly in una chiamata in cui non sono ammessi caratteri jolly.",
                "IDS_T_DSERR_ILLEGAL_WILDCARD"}
        },
        {"-241",
            new String[] {"Si è tentato di impostare il livello di sicurezza di un oggetto o di una proprietà del bindery su valori più alti di quelli assegnati al livello di sicurezza dell'utente.",
                "IDS_T_DSERR_BINDERY_SECURITY"}
        },
        {"-242",
            new String[] {"Una stazione ha tentato di accedere alle informazioni dell'oggetto o di effettuare la scansione delle proprietà dell'oggetto senza la sicurezza necessaria per accedere a queste informazioni o alle proprietà dell'oggetto.",
                "IDS_T_DSERR_NO_OBJECT_READ_RIGHTS"}
        },
        {"-243",
            new String[] {"Una stazione ha tentato di rinominare un oggetto senza la sicurezza necessaria per rinominare l'oggetto. Gli oggetti possono essere rinominati soltanto dall'oggetto Supervisore.",
                "IDS_T_DSERR_NO_OBJECT_RENAME_RIGHTS"}
        },
        {"-244",
            new String[] {"Una stazione ha tentato di cancellare un oggetto senza la sicurezza necessaria per cancellare l'oggetto. Gli oggetti possono essere cancellati soltanto dall'oggetto Supervisore.",
                "IDS_T_DSERR_NO_OBJECT_DELETE_RIGHTS"}
        },
        {"-245",
            new String[] {"Una stazione ha tentato di creare un oggetto senza la sicurezza necessaria per creare o modificare un oggetto. Gli oggetti possono essere creati soltanto dall'oggetto Supervisore.",
                "IDS_T_DSERR_NO_OBJECT_CREATE_RIGHTS"}
        },
        {"-246",
            new String[] {"Una stazione ha tentato di cancellare una proprietà senza la sicurezza necessaria per cancellare una proprietà dall'oggetto.",
                "IDS_T_DSERR_NO_PROPERTY_DELETE_RIGHTS"}
        },
        {"-247",
            new String[] {"Una stazione ha tentato di creare una proprietà senza la sicurezza necessaria per creare o modificare una proprietà dell'oggetto.",
                "IDS_T_DSERR_NO_PROPERTY_CREATE_RIGHTS"}
        },
        {"-248",
            new String[] {"Una stazione ha tentato di effettuare un'operazione di scrittura senza la sicurezza necessaria per accedere ai dati della proprietà.",
                "IDS_T_DSERR_NO_PROPERTY_WRITE_RIGHTS"}
        },
        {"-249",
            new String[] {"Una stazione ha tentato di effettuare un'operazione di lettura senza la sicurezza necessaria per accedere ai dati della proprietà.",
                "IDS_T_DSERR_NO_PROPERTY_READ_RIGHTS"}
        },
        {"-250",
            new String[] {"Si è tentato di usare un percorso sconosciuto.",
                "IDS_T_DSERR_TEMP_REMAP"}
        },
        {"-253",
            new String[] {"Si è tentato di usare un numero di stazione non valido (non definito, non disponibile, ecc.).",
                "IDS_T_DSERR_BAD_STATION_NUMBER"}
        },
        {"-301",
            new String[] {"La memoria è insufficiente.",
                "IDS_T_ERR_NOT_ENOUGH_MEMORY"}
        },
        {"-302",
            new String[] {"Il programma sta tentando di passare un parametro chiave non valido per una chiamata di contesto. Questo è un errore interno del programma.",
                "IDS_T_ERR_BAD_KEY"}
        },
        {"-303",
            new String[] {"Il programma sta tentando di passare un parametro di contesto non valido a una chiamata NDS. Questo è un errore interno del programma.",
                "IDS_T_ERR_BAD_CONTEXT"}
        },
        {"-304",
            new String[] {"La workstation non dispone di spazio a sufficienza per aggiungere i dati a un buffer di input.",
                "IDS_T_ERR_BUFFER_FULL"}
        },
        {"-305",
            new String[] {"Il programma ha passato un elenco vuoto (puntatore null) a NWDSPutAttrVal. Questo è un errore interno del programma.",
                "IDS_T_ERR_LIST_EMPTY"}
        },
        {"-306",
            new String[] {"Il programma ha tentato di passare un ID la cui sintassi non è stata formulata correttamente. Questo è un errore interno del programma.",
                "IDS_T_ERR_BAD_SYNTAX"}
        },
        {"-307",
            new String[] {"Il programma ha tentato di recuperare i dati da un buffer vuoto. Questo è un errore interno del programma.",
                "IDS_T_ERR_BUFFER_EMPTY"}
        },
        {"-308",
            new String[] {"Il programma ha inizializzato il buffer con un verbo non associato all'API. Questo è un errore interno del programma.",
                "IDS_T_ERR_BAD_VERB"}
        },
        {"-309",
            new String[] {"Il nome di cui è in corso l'analisi sintattica non contiene il tipo.",
                "IDS_T_ERR_EXPECTED_IDENTIFIER"}
        },
        {"-310",
            new String[] {"Il nome prevede l'uso del segno di uguale.",
                "IDS_T_ERR_EXPECTED_EQUALS"}
        },
        {"-311",
            new String[] {"Il nome multi-AVA di cui è in corso l'analisi sintattica deve contenere il tipo.",
                "IDS_T_ERR_ATTR_TYPE_EXPECTED"}
        },
        {"-312",
            new String[] {"Il nome multi-AVA di cui è in corso l'analisi sintattica potrebbe non contenere il tipo.",
                "IDS_T_ERR_ATTR_TYPE_NOT_EXPECTED"}
        },
        {"-313",
            new String[] {"Il programma sta tentando di cancellare un filtro vuoto. Questo è un errore interno del programma.",
                "IDS_T_ERR_FILTER_TREE_EMPTY"}
        },
        {"-314",
            new String[] {"Il programma sta tentando di passare una stringa NULL per il nome dell'oggetto alla chiamata API oppure un nome contenente sia punti finali che iniziali.",
                "IDS_T_ERR_INVALID_OBJECT_NAME"}
        },
        {"-315",
            new String[] {"Il delimitatore RDN (.) era previsto, ma non è stato trovato durante l'analisi sintattica del nome.",
                "IDS_T_ERR_EXPECTED_RDN_DELIMITER"}
        },
        {"-316",
            new String[] {"In questo nome sono presenti troppi punti finali di delimitazione. Sono consentiti soltanto tre livelli di contesto e quattro punti finali.",
                "IDS_T_ERR_TOO_MANY_TOKENS"}
        },
        {"-317",
            new String[] {"Il tipo AVA non è corretto.",
                "IDS_T_ERR_INCONSISTENT_MULTIAVA"}
        },
        {"-318",
            new String[] {"Gli identificatori del nome della nazione consentono un solo carattere.",
                "IDS_T_ERR_COUNTRY_NAME_TOO_LONG"}
        },
        {"-319",
            new String[] {"Errore interno del programma.",
                "IDS_T_ERR_SYSTEM_ERROR"}
        },
        {"-320",
            new String[] {"Impossibile aggiungere l'oggetto Radice.",
                "IDS_T_ERR_CANT_ADD_ROOT"}
        },
        {"-321",
            new String[] {"Tentativo di connessione a un server non riuscito.",
                "IDS_T_ERR_UNABLE_TO_ATTACH"}
        },
        {"-322",
            new String[] {"È stato trovato un handle di iterazione non valido. Probabilmente si tratta di un errore interno del programma.",
                "IDS_T_ERR_INVALID_HANDLE"}
        },
        {"-323",
            new String[] {"Il programma ha tentato di chiamare NWDS AllocBuf con lunghezza zero. Probabilmente si tratta di un errore interno del programma.",
                "IDS_T_ERR_BUFFER_ZERO_LENGTH"}
        },
        {"-324",
            new String[] {"Il programma ha tentato di far passare un tipo di replica che non era master, secondaria o a sola lettura. Probabilmente si tratta di un errore interno del programma.",
                "IDS_T_ERR_INVALID_REPLICA_TYPE"}
        },
        {"-325",
            new String[] {"Sintassi di attributo non valida.",
                "IDS_T_ERR_INVALID_ATTR_SYNTAX"}
        },
        {"-326",
            new String[] {"Sintassi di filtro non valida.",
                "IDS_T_ERR_INVALID_FILTER_SYNTAX"}
        },
        {"-328",
            new String[] {"Impossibile creare il contesto. Questo errore si verifica frequentemente quando non vengono caricati i file Unicode.",
                "IDS_T_ERR_CONTEXT_CREATION"}
        },
        {"-329",
            new String[] {"Il server ha restituito un parametro 'infotype' che non coincide con l'infotype passato. Questo è un errore interno del programma.",
                "IDS_T_ERR_INVALID_UNION_TAG"}
        },
        {"-330",
            new String[] {"Il server ha restituito una risposta non valida.",
                "IDS_T_ERR_INVALID_SERVER_RESPONSE"}
        },
        {"-331",
            new String[] {"Era previsto un puntatore reale, ma è stato trovato un puntatore null.",
                "IDS_T_ERR_NULL_POINTER"}
        },
        {"-332",
            new String[] {"Tentativo di connessione non riuscito perché il server non risponde.",
                "IDS_T_ERR_NO_SERVER_FOUND"}
        },
        {"-333",
            new String[] {"È stato trovato un handle di iterazione non valido. Probabilmente si tratta di un errore interno del programma.",
                "IDS_T_ERR_NO_CONNECTION"}
        },
        {"-334",
            new String[] {"Per RDN (Relative Distinguished Name) è stato specificato un nome che supera i 128 caratteri.",
                "IDS_T_ERR_RDN_TOO_LONG"}
        },
        {"-335",
            new String[] {"Multi-AVA esiste. AVA non può contenere lo stesso tipo.",
                "IDS_T_ERR_DUPLICATE_TYPE"}
        },
        {"-336",
            new String[] {"Errore durante la memorizzazione dei dati.",
                "IDS_T_ERR_DATA_STORE_FAILURE"}
        },
        {"-337",
            new String[] {"Si è tentato di eseguire un'operazione su un server a cui l'utente non era collegato.",
                "IDS_T_ERR_NOT_LOGGED_IN"}
        },
        {"-338",
            new String[] {"Durante l'assegnazione della parola d'ordine sono stati usati caratteri non validi, ad esempio caratteri di controllo, virgola, due punti, punto e virgola, barra, barra rovesciata, punto interrogativo, asterisco e tilde.",
                "IDS_T_ERR_INVALID_PASSWORD_CHARS"}
        },
        {"-339",
            new String[] {"Tentativo di autenticazione a un server non riuscito.",
                "IDS_T_ERR_FAILED_SERVER_AUTHENT"}
        },
        {"-340",
            new String[] {"Errore di trasporto.",
                "IDS_T_ERR_TRANSPORT"}
        },
        {"-341",
            new String[] {"La sintassi immessa non esiste.",
                "IDS_T_ERR_NO_SUCH_SYNTAX"}
        },
        {"-342",
            new String[] {"È stato rilevato un nome NDS (Novell Directory Services) non valido. Non sono validi i nomi troppo lunghi (più di 255 caratteri) o che contengono combinazioni di caratteri non valide.",
                "IDS_T_ERR_INVALID_DS_NAME"}
        },
        {"-343",
            new String[] {"Il nome dell'attributo supera i 128 caratteri.",
                "IDS_T_ERR_ATTR_NAME_TOO_LONG"}
        },
        {"-344",
            new String[] {"TDS (Tagged Data Store) non è stato inizializzato o è danneggiato. In genere, questo problema si verifica quando la funzione di login NWDS non è stata chiamata per prima.",
                "IDS_T_ERR_INVALID_TDS"}
        },
        {"-345",
            new String[] {"La versione DS in uso non è valida.",
                "IDS_T_ERR_INVALID_DS_VERSION"}
        },
        {"-346",
            new String[] {"Errore di conversione Unicode. Probabilmente si tratta di un errore interno del programma.",
                "IDS_T_ERR_UNICODE_TRANSLATION"}
        },
        {"-347",
            new String[] {"Si è tentato di creare una nuova classe di oggetto con un nome di classe che supera i 32 caratteri.",
                "IDS_T_ERR_SCHEMA_NAME_TOO_LONG"}
        },
        {"-348",
            new String[] {"Impossibile trovare i file della tabella Unicode nella directory NLS o nel percorso di ricerca.",
                "IDS_T_ERR_UNICODE_FILE_NOT_FOUND"}
        },
        {"-349",
            new String[] {"Le tabelle Unicode erano già caricate quando il programma ha tentato di ricaricarle.",
                "IDS_T_ERR_UNICODE_ALREADY_LOADED"}
        },
        {"-350",
            new String[] {"Non si è proprietari del contesto",
                "IDS_T_ERR_NOT_CONTEXT_OWNER"}
        },
        {"-351",
            new String[] {"Tentativo di autenticare 0",
                "IDS_T_ERR_ATTEMPT_TO_AUTHENTICATE_0"}
        },
        {"-352",
            new String[] {"Al logout, il server ha eseguito il logout dalla connessione del monitor. Il programma non è quindi riuscito a trovare un replica della partizione di quella connessione del monitor su cui scrivere.",
                "IDS_T_ERR_NO_WRITABLE_REPLICAS"}
        },
        {"-353",
            new String[] {"Il nome passato aveva un numero di caratteri superiore a 256.",
                "IDS_T_ERR_DN_TOO_LONG"}
        },
        {"-354",
            new String[] {"Si è tentato di spostare un oggetto nel punto che occupa già nell'albero della Directory.",
                "IDS_T_ERR_RENAME_NOT_ALLOWED"}
        },
        {"-358",
            new String[] {"Impossibile ottenere un handle per l'iteratore al fine di elencare gli elementi secondari del container.",
                ""}
        },
        {"-359",
            new String[] {"Impossibile posizionare l'iteratore per l'indice desiderato.",
                ""}
        },
        {"-360",
            new String[] {"I criteri di ricerca specificati non sono validi. Specificarne altri.",
                ""}
        },
        {"-361",
            new String[] {"Ricerca non valida. In questa versione non sono supportate le ricerche nei sottoalberi.",
                ""}
        },
        {"-489",
            new String[] {"Un'applicazione ha tentato di caricare le tabelle Unicode, ma queste erano già caricate.",
                "IDS_T_UNI_ALREADY_LOADED"}
        },
        {"-490",
            new String[] {"La tabella delle regole Unicode contiene regole non implementate.",
                "IDS_T_UNI_FUTURE_OPCODE"}
        },
        {"-491",
            new String[] {"Questo file o directory Unicode non esiste.",
                "IDS_T_UNI_NO_SUCH_FILE"}
        },
        {"-492",
            new String[] {"Sono già aperti troppi file Unicode.",
                "IDS_T_UNI_TOO_MANY_FILES"}
        },
        {"-493",
            new String[] {"Si è tentato di aprire un file Unicode su cui l'utente non ha diritti sufficienti.",
                "IDS_T_UNI_NO_PERMISSION"}
        },
        {"-494",
            new String[] {"La workstation non ha memoria sufficiente per caricare i file della tabella Unicode.",
                "IDS_T_UNI_NO_MEMORY"}
        },
        {"-495",
            new String[] {"Il tentativo di caricare i file della tabella Unicode non è riuscito.",
                "IDS_T_UNI_LOAD_FAILED"}
        },
        {"-496",
            new String[] {"Si è tentato di usare la tabella delle regole Unicode, ma il relativo handle non era valido.",
                "IDS_T_UNI_HANDLE_BAD"}
        },
        {"-497",
            new String[] {"L'handle della tabella delle regole Unicode non corrisponde all'operazione che si sta tentando di eseguire.",
                "IDS_T_UNI_HANDLE_MISMATCH"}
        },
        {"-498",
            new String[] {"I file della tabella delle regole Unicode non sono della versione corretta o sono danneggiati.",
                "IDS_T_UNI_RULES_CORRUPT"}
        },
        {"-499",
            new String[] {"La directory di default per i file Unicode non esiste.",
                "IDS_T_UNI_NO_DEFAULT"}
        },
        {"-500",
            new String[] {"La dimensione del buffer non è sufficiente per caricare i file Unicode.",
                "IDS_T_UNI_INSUFFICIENT_BUFFER"}
        },
        {"-501",
            new String[] {"Per un motivo sconosciuto non è stato possibile aprire i file Unicode. Per informazioni sulle possibili azioni da eseguire, fare riferimento alla documentazione in linea o alla Guida sui codici di errore.",
                "IDS_T_UNI_OPEN_FAILED"}
        },
        {"-502",
            new String[] {"Non è stato possibile determinare la directory di caricamento dei file Unicode.",
                "IDS_T_UNI_NO_LOAD_DIR"}
        },
        {"-503",
            new String[] {"L'handle di file non è valido per i file Unicode.",
                "IDS_T_UNI_BAD_FILE_HANDLE"}
        },
        {"-504",
            new String[] {"Non è stato possibile leggere i file della tabella delle regole Unicode.",
                "IDS_T_UNI_READ_FAILED"}
        },
        {"-505",
            new String[] {"Il traduttore dei file Unicode è danneggiato.",
                "IDS_T_UNI_TRANS_CORRUPT"}
        },
        {"-601",
            new String[] {"Il nome dell'oggetto immesso non è stato trovato nel contesto specificato. Per l'elenco delle possibili cause e soluzioni, fare riferimento alla Guida in linea.",
                "IDS_T_ERR_NO_SUCH_ENTRY"}
        },
        {"-602",
            new String[] {"Impossibile trovare il valore della proprietà richiesta.",
                "IDS_T_ERR_NO_SUCH_VALUE"}
        },
        {"-603",
            new String[] {"Impossibile trovare l'attributo richiesto. Nella Directory, un attributo non esiste per un oggetto specifico se non contiene un valore.",
                "IDS_T_ERR_NO_SUCH_ATTRIBUTE"}
        },
        {"-604",
            new String[] {"Un'utility sta facendo riferimento ad una classe di oggetto che non esiste nella Directory.",
                "IDS_T_ERR_NO_SUCH_CLASS"}
        },
        {"-605",
            new String[] {"La partizione specificata non esiste. Nella Directory, una partizione ha il nome dell'oggetto radice corrispondente.",
                "IDS_T_ERR_NO_SUCH_PARTITION"}
        },
        {"-606",
            new String[] {"Si è tentato di aggiungere un oggetto allo stesso livello di un oggetto già esistente con lo stesso nome, ma non necessariamente con la stessa classe.",
                "IDS_T_ERR_ENTRY_ALREADY_EXISTS"}
        },
        {"-607",
            new String[] {"La classe usata per creare l'oggetto specificato è una classe non effettiva che non può essere usata quando si crea un oggetto.",
                "IDS_T_ERR_NOT_EFFECTIVE_CLASS"}
        },
        {"-608",
            new String[] {"Si è tentato di aggiungere una proprietà non valida a un oggetto. Lo schema NDS determina quali proprietà possono essere ereditate da una classe di oggetto.",
                "IDS_T_ERR_ILLEGAL_ATTRIBUTE"}
        },
        {"-609",
            new String[] {"Una o più proprietà obbligatorie per l'oggetto di cui è in corso la creazione è mancante.",
                "IDS_T_ERR_MISSING_MANDATORY"}
        },
        {"-610",
            new String[] {"Nome NDS non valido. Evitare di usare caratteri non validi oppure ridurre il numero di caratteri nel nome dell'oggetto.",
                "IDS_T_ERR_ILLEGAL_DS_NAME"}
        },
        {"-611",
            new String[] {"Il tentativo di creare un oggetto ha violato le regole di contenimento.",
                "IDS_T_ERR_ILLEGAL_CONTAINMENT"}
        },
        {"-612",
            new String[] {"La proprietà specificata è a valore unico. Si è tentato di usare più valori.",
                "IDS_T_ERR_CANT_HAVE_MULTIPLE_VALUES"}
        },
        {"-613",
            new String[] {"È possibile che il valore di un attributo aggiunto a un oggetto non sia corretto o che il valore faccia riferimento a un oggetto non presente nell'albero.",
                "IDS_T_ERR_SYNTAX_VIOLATION"}
        },
        {"-614",
            new String[] {"Si è tentato di aggiungere un valore doppio alla proprietà specificata.",
                "IDS_T_ERR_DUPLICATE_VALUE"}
        },
        {"-615",
            new String[] {"Si è tentato di aggiungere una proprietà già esistente.",
                "IDS_T_ERR_ATTRIBUTE_ALREADY_EXISTS"}
        },
        {"-616",
            new String[] {"L'albero della Directory contiene il numero massimo di voci (oggetti). Il numero massimo di oggetti che possono essere creati nella Directory è 0xFFFFFF (16.777.215 decimale).",
                "IDS_T_ERR_MAXIMUM_ENTRIES_EXIST"}
        },
        {"-617",
            new String[] {"Il formato del database non è valido.",
                "IDS_T_ERR_DATABASE_FORMAT"}
        },
        {"-618",
            new String[] {"Il server ha rilevato una discrepanza nel database. Solitamente questo significa che il numero di voci in un container non corrisponde al numero memorizzato nella voce del container.",
                "IDS_T_ERR_INCONSISTENT_DATABASE"}
        },
        {"-619",
            new String[] {"Si è tentato di confrontare due proprietà che non sono paragonabili o di usare una sintassi di comparazione non valida.",
                "IDS_T_ERR_INVALID_COMPARISON"}
        },
        {"-620",
            new String[] {"Errore di comparazione.",
                "IDS_T_ERR_COMPARISON_FAILED"}
        },
        {"-621",
            new String[] {"TTS (Transaction Tracking System) è stato disabilitato per il server sul quale viene eseguita l'operazione della directory.",
                "IDS_T_ERR_TRANSACTIONS_DISABLED"}
        },
        {"-622",
            new String[] {"Il tipo di trasporto passato al server non è supportato dal server.",
                "IDS_T_ERR_INVALID_TRANSPORT"}
        },
        {"-623",
            new String[] {"La sintassi per il nome specificato non è valida.",
                "IDS_T_ERR_SYNTAX_INVALID_IN_NAME"}
        },
        {"-624",
            new String[] {"Il server contiene già una replica della partizione specificata. Selezionare un server diverso. Una partizione non dovrebbe avere più di sette od otto repliche.",
                "IDS_T_ERR_REPLICA_ALREADY_EXISTS"}
        },
        {"-625",
            new String[] {"Il server non è in grado di comunicare sulla rete. Possibili cause: uno dei server è scollegato, un bridge o un'altra connessione fisica tra server è scollegata, è impossibile trovare uno dei server.",
                "IDS_T_ERR_TRANSPORT_FAILURE"}
        },
        {"-626",
            new String[] {"Impossibile trovare l'oggetto. È possibile che l'oggetto esista, ma che il server non riesca a comunicare con il server contenente una copia dell'oggetto.",
                "IDS_T_ERR_ALL_REFERRALS_FAILED"}
        },
        {"-627",
            new String[] {"Si è tentato di cancellare la proprietà di denominazione. Rinominare l'oggetto, quindi cancellare la proprietà di denominazione.",
                "IDS_T_ERR_CANT_REMOVE_NAMING_VALUE"}
        },
        {"-628",
            new String[] {"Si è verificata una violazione della classe oggetto.",
                "IDS_T_ERR_OBJECT_CLASS_VIOLATION"}
        },
        {"-629",
            new String[] {"L'oggetto da cancellare o modificare non è un oggetto foglia. Un oggetto container che non contiene alcun oggetto viene considerato un oggetto foglia, pertanto può essere cancellato.",
                "IDS_T_ERR_ENTRY_IS_NOT_LEAF"}
        },
        {"-630",
            new String[] {"Accertarsi di eseguire le operazioni sull'albero della Directory corretto per gli oggetti.",
                "IDS_T_ERR_DIFFERENT_TREE"}
        },
        {"-631",
            new String[] {"Non è stata trovata alcuna replica per l'esecuzione di questa funzione.",
                "IDS_T_ERR_ILLEGAL_REPLICA_TYPE"}
        },
        {"-632",
            new String[] {"Si sono verificati risultati imprevisti.",
                "IDS_T_ERR_SYSTEM_FAILURE"}
        },
        {"-633",
            new String[] {"Si è tentato di ripristinare o spostare un oggetto che è contrassegnato come partizione radice ma la cui classe di base non è un container, oppure si è tentato di eseguire una divisione a livello di un oggetto la cui classe di base non è un container.",
                "IDS_T_ERR_INVALID_ENTRY_FOR_ROOT"}
        },
        {"-634",
            new String[] {"Il server di destinazione non ha una copia di quello che il server di origine sta richiedendo. Oppure, il server di origine non ha oggetti che corrispondono alla richiesta e non ha riferimenti sui quali ricercare l'oggetto.",
                "IDS_T_ERR_NO_REFERRALS"}
        },
        {"-635",
            new String[] {"Il server di destinazione non è in possesso delle informazioni corrette relative al server di origine.",
                "IDS_T_ERR_REMOTE_FAILURE"}
        },
        {"-636",
            new String[] {"Il server non è raggiungibile.",
                "IDS_T_ERR_UNREACHABLE_SERVER"}
        },
        {"-637",
            new String[] {"Quando un oggetto è stato spostato da un contesto nell'albero in un altro, il database Directory non consentirà che l'oggetto venga spostato di nuovo, a meno che tutte le repliche di quell'oggetto non siano state aggiornate.",
                "IDS_T_ERR_PREVIOUS_MOVE_IN_PROGRESS"}
        },
        {"-638",
            new String[] {"Nessun carattere è mappato. Riprovare l'operazione o contattare l'assistenza Novell.",
                "IDS_T_ERR_NO_CHARACTER_MAPPING"}
        },
        {"-639",
            new String[] {"Autenticazione non completata. Riprovare l'operazione o contattare l'assistenza Novell.",
                "IDS_T_ERR_INCOMPLETE_AUTHENTICATION"}
        },
        {"-640",
            new String[] {"Il server non ha capito la richiesta. Una richiesta inviata da una workstation client potrebbe essere errata.",
                "IDS_T_ERR_INVALID_CERTIFICATE"}
        },
        {"-641",
            new String[] {"Il server non ha capito la richiesta perché la richiesta inviata da una workstation client potrebbe essere errata o lo schema potrebbe non essere sincronizzato.",
                "IDS_T_ERR_INVALID_REQUEST"}
        },
        {"-642",
            new String[] {"Una workstation client ha inviato un handle di iterazione non valido. Ripetere l'operazione. Se l'errore persiste, contattare l'assistenza NetWare.",
                "IDS_T_ERR_INVALID_ITERATION"}
        },
        {"-643",
            new String[] {"Si è tentato di cancellare una struttura o configurazione di Novell Directory Services. Innanzitutto cancellare l'oggetto o la proprietà, quindi cancellare la struttura.",
                "IDS_T_ERR_SCHEMA_IS_NONREMOVABLE"}
        },
        {"-644",
            new String[] {"Si è tentato di cancellare una struttura o configurazione di NDS contenente un oggetto che fa uso della struttura stessa. Innanzitutto cancellare l'oggetto o la proprietà, quindi cancellare la struttura.",
                "IDS_T_ERR_SCHEMA_IS_IN_USE"}
        },
        {"-645",
            new String[] {"Questo errore indica che la classe di oggetto di cui è in corso la creazione esiste già come classe nello schema della Directory.",
                "IDS_T_ERR_CLASS_ALREADY_EXISTS"}
        },
        {"-646",
            new String[] {"Sono state usate proprietà di denominazione non valide. Usare un set di caratteri diverso. Se l'errore persiste, contattare l'assistenza NetWare.",
                "IDS_T_ERR_BAD_NAMING_ATTRIBUTES"}
        },
        {"-647",
            new String[] {"Si è tentato di eseguire una funzione che è richiesta nella partizione radice. Il client non ha passato il nome della partizione radice o ha tentato di eseguire la funzione altrove.",
                "IDS_T_ERR_NOT_ROOT_PARTITION"}
        },
        {"-648",
            new String[] {"La dimensione dello stack del server non è sufficiente. Si consiglia di aumentarla.",
                "IDS_T_ERR_INSUFFICIENT_STACK"}
        },
        {"-649",
            new String[] {"Memoria esaurita del server. Il sistema operativo correggerà automaticamente questo errore.",
                "IDS_T_ERR_INSUFFICIENT_BUFFER"}
        },
        {"-650",
            new String[] {"Si è tentato di creare una definizione NDS per una classe contenente una regola ambigua di contenimento.",
                "IDS_T_ERR_AMBIGUOUS_CONTAINMENT"}
        },
        {"-651",
            new String[] {"Si è tentato di creare una definizione NDS per una classe contenente una regola ambigua di contenimento.",
                "IDS_T_ERR_AMBIGUOUS_NAMING"}
        },
        {"-652",
            new String[] {"Si è tentato di creare una definizione NDS per una classe contenente un nome obbligatorio duplicato.",
                "IDS_T_ERR_DUPLICATE_MANDATORY"}
        },
        {"-653",
            new String[] {"Si è tentato di creare una definizione NDS per una classe contenente un nome facoltativo doppio.",
                "IDS_T_ERR_DUPLICATE_OPTIONAL"}
        },
        {"-654",
            new String[] {"È già in corso un'altra operazione di partizione. In genere, questo errore si verifica dopo l'inizializzazione di un'operazione di partizione.",
                "IDS_T_ERR_PARTITION_BUSY"}
        },
        {"-655",
            new String[] {"Questo è un errore interno che appare come risultato di un errore di programmazione e non come una discordanza del sistema. Ripetere l'operazione. Se l'errore persiste, contattare l'assistenza NetWare.",
                "IDS_T_ERR_MULTIPLE_REPLICAS"}
        },
        {"-656",
            new String[] {"Si è tentato di eseguire un'operazione non valida su una replica master oppure si è tentato di aggiungere una replica al server in cui esiste già la replica master corrispondente.",
                "IDS_T_ERR_CRUCIAL_REPLICA"}
        },
        {"-657",
            new String[] {"Impossibile completare la funzione perché è in corso la sincronizzazione della directory. Attendere il termine della sincronizzazione e riprovare.",
                "IDS_T_ERR_SCHEMA_SYNC_IN_PROGRESS"}
        },
        {"-658",
            new String[] {"Impossibile completare la funzione perché è in corso la sincronizzazione della replica. Attendere il termine della sincronizzazione e riprovare.",
                "IDS_T_ERR_SKULK_IN_PROGRESS"}
        },
        {"-659",
            new String[] {"I servizi di sincronizzazione dell'orario hanno rilevato un problema con un'operazione che tentava di modificare le informazioni della replica.",
                "IDS_T_ERR_TIME_NOT_SYNCHRONIZED"}
        },
        {"-660",
            new String[] {"Attualmente il record richiesto è in uso. Attendere che il record sia disponibile e riprovare.",
                "IDS_T_ERR_RECORD_IN_USE"}
        },
        {"-661",
            new String[] {"Il volume di Novell Directory Services non è montato. Montare il volume SYS: e ripetere l'operazione.",
                "IDS_T_ERR_DS_VOLUME_NOT_MOUNTED"}
        },
        {"-662",
            new String[] {"Si è verificato un guasto di I/O sul volume di Novell Directory Services. Identificare l'origine del problema e ripetere l'operazione.",
                "IDS_T_ERR_DS_VOLUME_IO_FAILURE"}
        },
        {"-663",
            new String[] {"Il database della directory è bloccato sul server. Questo errore apparirà in DSTRACE, quando il server di origine tenterà di sincronizzarsi con il server di destinazione che ha un database bloccato.",
                "IDS_T_ERR_DS_LOCKED"}
        },
        {"-664",
            new String[] {"Questo è un errore di registrazione orario di NDS. Si verifica quando l'attributo Orario di creazione per una partizione non viene aggiornato con l'orario corretto e nuovo. Epoca è un altro nome per partizione.",
                "IDS_T_ERR_OLD_EPOCH"}
        },
        {"-665",
            new String[] {"Questo è un errore di registrazione orario di NDS. Si verifica quando l'attributo Orario di creazione per una partizione non viene aggiornato con l'orario corretto e nuovo. Epoca è un altro nome per partizione.",
                "IDS_T_ERR_NEW_EPOCH"}
        },
        {"-666",
            new String[] {"Questo errore si verifica quando si eseguono operazioni che richiedono lo stesso schema ma i server coinvolti usano schemi diversi.",
                "IDS_T_ERR_INCOMPATIBLE_DS_VERSION"}
        },
        {"-667",
            new String[] {"L'oggetto che si sta modificando è la radice di una partizione NDS. Questo errore si verifica in genere quando si tenta di cancellare un oggetto container che è la radice di una partizione.",
                "IDS_T_ERR_PARTITION_ROOT"}
        },
        {"-668",
            new String[] {"Si è tentato di eseguire una funzione non valida su un oggetto foglia.",
                "IDS_T_ERR_ENTRY_NOT_CONTAINER"}
        },
        {"-669",
            new String[] {"La parola d'ordine non è valida, l'autenticazione non è riuscita, un server ha tentato la sincronizzazione con un altro server ma il database del server di destinazione è bloccato, oppure c'è un problema con l'ID remoto o la chiave pubblica.",
                "IDS_T_ERR_FAILED_AUTHENTICATION"}
        },
        {"-670",
            new String[] {"È stato usato un contesto non valido per far riferimento a un oggetto. Determinare il contesto appropriato per l'oggetto e riprovare l'operazione.",
                "IDS_T_ERR_INVALID_CONTEXT"}
        },
        {"-671",
            new String[] {"È stato specificato un oggetto superiore che non esiste. Eseguire DSREPAIR. Se l'errore persiste, contattare l'assistenza NetWare.",
                "IDS_T_ERR_NO_SUCH_PARENT"}
        },
        {"-672",
            new String[] {"Il client non dispone di diritti sufficienti per completare l'operazione richiesta. Per i server, questo errore in DSTRACE significa che l'elenco di repliche per il server di destinazione non corrisponde all'elenco di repliche per il server di origine.",
                "IDS_T_ERR_NO_ACCESS"}
        },
        {"-673",
            new String[] {"La replica sta eseguendo un'operazione e si trova in uno stato intermedio. Finché quel server non riceverà tutte le informazioni sull'oggetto, la replica non sarà disponibile ai client della Directory.",
                "IDS_T_ERR_REPLICA_NOT_ON"}
        },
        {"-674",
            new String[] {"Novell Directory Services non supporta il server dei nomi in uso.",
                "IDS_T_ERR_INVALID_NAME_SERVICE"}
        },
        {"-675",
            new String[] {"È stata eseguita un'operazione NDS non valida. Questo è un errore interno causato dalla gestione del contesto effettuata dal client.",
                "IDS_T_ERR_INVALID_TASK"}
        },
        {"-676",
            new String[] {"È stato emesso un handle CONN non valido. Questo è un errore interno causato dalla gestione del contesto effettuata dal client.",
                "IDS_T_ERR_INVALID_CONN_HANDLE"}
        },
        {"-677",
            new String[] {"È stata ricevuta un'identità dell'oggetto non valida. Questo è un errore interno causato dalla gestione del contesto effettuata dal client.",
                "IDS_T_ERR_INVALID_IDENTITY"}
        },
        {"-678",
            new String[] {"L'ACL per l'oggetto esiste già. Di solito, ciò si verifica soltanto quando si effettua la fusione di un albero. L'errore indica che il contesto non è valido.",
                "IDS_T_ERR_DUPLICATE_ACL"}
        },
        {"-679",
            new String[] {"Si è tentato di creare una partizione che esiste già. Creare una nuova partizione con un nome diverso.",
                "IDS_T_ERR_PARTITION_ALREADY_EXISTS"}
        },
        {"-680",
            new String[] {"Si è tentato di usare un riferimento che non è un riferimento subordinato.",
                "IDS_T_ERR_TRANSPORT_MODIFIED"}
        },
        {"-681",
            new String[] {"Si è tentato di usare l'alias di un alias. Identificare l'oggetto di destinazione e creare un nuovo oggetto Alias.",
                "IDS_T_ERR_ALIAS_OF_AN_ALIAS"}
        },
        {"-682",
            new String[] {"Errore della funzione di revisione.",
                "IDS_T_ERR_AUDITING_FAILED"}
        },
        {"-683",
            new String[] {"È stata usata un'API non valida.",
                "IDS_T_ERR_INVALID_API_VERSION"}
        },
        {"-684",
            new String[] {"Si è tentato di falsificare un pacchetto NCP su un server con la firma dei pacchetti ATTIVATA. Identificare l'applicazione che sta presentando il pacchetto e disabilitare l'applicazione.",
                "IDS_T_ERR_SECURE_NCP_VIOLATION"}
        },
        {"-685",
            new String[] {"La replica sta per essere spostata in un altro server. Finché tutte le informazioni sull'oggetto non vengono ricevute, la replica rimane bloccata.",
                "IDS_T_ERR_MOVE_IN_PROGRESS"}
        },
        {"-686",
            new String[] {"Un sottoalbero può essere spostato soltanto se è una partizione foglia. Accertarsi che non vi siano partizioni subordinate a quella che si sta spostando.",
                "IDS_T_ERR_NOT_LEAF_PARTITION"}
        },
        {"-687",
            new String[] {"È stata tentata un'operazione di interruzione della partizione, ma la modifica è già stata salvata in modo permanente.",
                "IDS_T_ERR_CANNOT_ABORT"}
        },
        {"-688",
            new String[] {"Overflow della cache sul server di destinazione.",
                "IDS_T_ERR_CACHE_OVERFLOW"}
        },
        {"-689",
            new String[] {"Questo errore indica una voce non coerente.",
                "IDS_T_ERR_INVALID_SUBORDINATE_COUNT"}
        },
        {"-690",
            new String[] {"Questo errore indica una voce non coerente.",
                "IDS_T_ERR_INVALID_RDN"}
        },
        {"-691",
            new String[] {"Questo errore indica una voce non coerente.",
                "IDS_T_ERR_MOD_TIME_NOT_CURRENT"}
        },
        {"-692",
            new String[] {"Questo errore indica una voce non coerente.",
                "IDS_T_ERR_INCORRECT_BASE_CLASS"}
        },
        {"-693",
            new String[] {"Uno dei riferimenti richiesti non è presente nell'oggetto.",
                "IDS_T_ERR_MISSING_REFERENCE"}
        },
        {"-694",
            new String[] {"Novell Directory Services non è in grado di aggiornare una voce che non è stata ricevuta come nuova.",
                "IDS_T_ERR_LOST_ENTRY"}
        },
        {"-695",
            new String[] {"NDS non è in grado di aggiornare una voce che non è stata ricevuta come nuova.",
                "IDS_T_ERR_AGENT_ALREADY_REGISTERED"}
        },
        {"-696",
            new String[] {"NDS non è in grado di aggiornare una voce che non è stata ricevuta come nuova.",
                "IDS_T_ERR_DS_LOADER_BUSY"}
        },
        {"-697",
            new String[] {"Il programma DS.NLM non può essere ricaricato sul server di destinazione. È possibile che la memoria sia insufficiente.",
                "IDS_T_ERR_DS_CANNOT_RELOAD"}
        },
        {"-698",
            new String[] {"La replica è occupata eseguendo lo skulk e nessun altro processo verrà eseguito finché lo skulk non viene completato. Questo errore solitamente si verifica durante un'operazione di partizione e si correggerà automaticamente.",
                "IDS_T_ERR_REPLICA_IN_SKULK"}
        },
        {"-699",
            new String[] {"Errore irreversibile. L'operazione non può essere completata. Le cause di questo errore possono essere di diverso tipo.",
                "IDS_T_ERR_FATAL"}
        },
        {"-700",
            new String[] {"Il client ha effettuato una richiesta che non è più supportata da NDS (Novell Directory Services).",
                "IDS_T_ERR_OBSOLETE_API"}
        },
        {"-701",
            new String[] {"La sincronizzazione dello schema è stata disabilitata.",
                "IDS_T_ERR_SYNCHRONIZATION_DISABLED"}
        },
        {"-702",
            new String[] {"È stato passato un parametro non valido a una funzione di Novell Directory Services.",
                "IDS_T_ERR_INVALID_PARAMETER"}
        },
        {"-703",
            new String[] {"È possibile che un server NDS 4.02 (o versione precedente) abbia tentato di sincronizzare modelli ACL doppi.",
                "IDS_T_ERR_DUPLICATE_TEMPLATE"}
        },
        {"-704",
            new String[] {"Attualmente questo messaggio non è usato. Se viene visualizzato questo errore, comunicarlo all'assistenza tecnica Novell.",
                "IDS_T_ERR_NO_MASTER_REPLICA"}
        },
        {"-705",
            new String[] {"È possibile che la sincronizzazione dello schema da un server NDS 4.02 (o versione precedente) abbia tentato di aggiungere il contenimento per una classe che esiste già.",
                "IDS_T_ERR_DUPLICATE_CONTAINMENT"}
        },
        {"-706",
            new String[] {"Novell Directory Services ha tentato di effettuare la fusione di due voci che non sono affini (ovvero non hanno lo stesso container superiore). È possibile che l'API del client abbia passato un parametro errato.",
                "IDS_T_ERR_NOT_SIBLING"}
        },
        {"-707",
            new String[] {"La firma ricevuta non è valida.",
                "IDS_T_ERR_INVALID_SIGNATURE"}
        },
        {"-708",
            new String[] {"La risposta ricevuta non è valida.",
                "IDS_T_ERR_INVALID_RESPONSE"}
        },
        {"-709",
            new String[] {"I socket disponibili non sono sufficienti.",
                "IDS_T_ERR_INSUFFICIENT_SOCKETS"}
        },
        {"-710",
            new String[] {"La lettura del database non è riuscita.",
                "IDS_T_ERR_DATABASE_READ_FAIL"}
        },
        {"-711",
            new String[] {"È presente una tabella codici non valida.",
                "IDS_T_ERR_INVALID_CODE_PAGE"}
        },
        {"-712",
            new String[] {"Alcuni caratteri di escape non sono validi.",
                "IDS_T_ERR_INVALID_ESCAPE_CHAR"}
        },
        {"-713",
            new String[] {"Alcuni delimitatori non sono validi.",
                "IDS_T_ERR_INVALID_DELIMITERS"}
        },
        {"-714",
            new String[] {"L'operazione non è stata implementata.",
                "IDS_T_ERR_NOT_IMPLEMENTED"}
        },
        {"-715",
            new String[] {"Errore di checksum.",
                "IDS_T_ERR_CHECKSUM_FAILURE"}
        },
        {"-716",
            new String[] {"Checksum non supportato.",
                "IDS_T_ERR_CHECKSUMMING_NOT_SUPPORTED"}
        },
        {"-717",
            new String[] {"Errore CRC (Cyclical Redundancy Check).",
                "IDS_T_ERR_CRC_FAILURE"}
        },
        {"-718",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_INVALID_ENTRY_HANDLE"}
        },
        {"-719",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_INVALID_VALUE_HANDLE"}
        },
        {"-720",
            new String[] {"Tentativo di connessione a NDS non riuscito. Connessione negata.",
                "IDS_T_CONNECTION_DENIED"}
        },
        {"-721",
            new String[] {"Tentativo di rimuovere un collegamento di federazione non riuscito. Il collegamento non esiste.",
                "IDS_T_NO_SUCH_FEDERATION_LINK"}
        },
        {"-722",
            new String[] {"La sincronizzazione dello schema di entrata ha ricevuto una definizione di schema che non coincide con i componenti obbligatori richiesti da NDS.",
                "IDS_T_OP_SCHEMA_MISMATCH"}
        },
        {"-723",
            new String[] {"Tentativo di aprire i file del database NDS non riuscito. Mancano uno o più file.",
                "IDS_T_STREAM_NOT_FOUND"}
        },
        {"-724",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_DCLIENT_UNAVAILABLE"}
        },
        {"-725",
            new String[] {"Tentativo di lettura o scrittura di una partizione non riuscito. Accesso alla partizione negato a causa delle restrizioni stabilite dal servizio di controllo dell'accesso obbligatorio (MASV).",
                "IDS_T_MASV_NO_ACCESS"}
        },
        {"-726",
            new String[] {"Richiesta a MASV non valida.",
                "IDS_T_MASV_INVALID_REQUEST"}
        },
        {"-727",
            new String[] {"Servizio di controllo dell'accesso obbligatorio (MASV) non riuscito.",
                "IDS_T_MASV_FAILURE"}
        },
        {"-728",
            new String[] {"Tentativo di assegnare l'etichetta del servizio di controllo dell'accesso obbligatorio (MASV) ad una partizione già etichettata. Oppure, tentativo di assegnare due volte la stessa autorizzazione ad un utente.",
                "IDS_T_MASV_ALREADY_EXISTS"}
        },
        {"-729",
            new String[] {"L'etichetta di partizione, di volume o di equivalenza di sicurezza specificata non esiste.",
                "IDS_T_MASV_NOT_FOUND"}
        },
        {"-730",
            new String[] {"È stato selezionato un intervallo di sicurezza non compatibile o è stata tentata un'operazione non consentita in questo intervallo di sicurezza.",
                "IDS_T_MASV_BAD_RANGE"}
        },
        {"-731",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_OPERATION_NOT_LICENSED"}
        },
        {"-732",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_LES_OPEN_FAILURE"}
        },
        {"-733",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_LES_INVALID_ARGUMENT"}
        },
        {"-734",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_LES_TIMEOUT"}
        },
        {"-735",
            new String[] {"Il tentativo di interrompere un'operazione di partizione in corso non è riuscito perché l'operazione da interrompere non è stata trovata.",
                "IDS_T_NOTHING_TO_ABORT"}
        },
        {"-736",
            new String[] {"Tentativo di lettura dopo la fine del file.",
                "IDS_T_END_OF_STREAM"}
        },
        {"-737",
            new String[] {"NDS ha tentato di cancellare il modello ACL specificato, ma il modello non è stato trovato nella definizione di classe in corso di modifica.",
                "IDS_T_NO_SUCH_TEMPLATE"}
        },
        {"-738",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_SAS_LOCKED"}
        },
        {"-739",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_INVALID_SAS_VERSION"}
        },
        {"-740",
            new String[] {"Questo errore non è attualmente usato da ds.nlm.",
                "IDS_T_SAS_ALREADY_REGISTERED"}
        },
        {"-741",
            new String[] {"Un'applicazione ha tentato di usare un tipo di nome non supportato dall'API NDS.",
                "IDS_T_NAME_TYPE_NOT_SUPPORTED"}
        },
        {"-742",
            new String[] {"NDS ha tentato di trovare una versione di ds.nlm che supporta particolari funzioni. Se queste funzioni non sono disponibili, la richiesta non verrà eseguita.",
                "IDS_T_WRONG_DS_VERSION"}
        },
        {"-743",
            new String[] {"Durante un'operazione di partizione è stata eseguita un'azione di controllo non riconosciuta.",
                "IDS_T_INVALID_CONTROL_FUNCTION"}
        },
        {"-744",
            new String[] {"Durante un'operazione di partizione si è tentato di andare allo stato di controllo successivo. Lo stato non è quello previsto o quello valido.",
                "IDS_T_INVALID_CONTROL_STATE"}
        },
        {"8914",
            new String[] {"Si è verificato un errore perché non erano disponibili altre voci.",
                "IDS_T_ERR_NO_MORE_ENTRY"}
        },
        {"-745",
            new String[] {"Si è tentato di utilizzare la cache di modifica, ma questa era già in uso.",
                "IDS_T_ERR_CACHE_IN_USE"}
        },
        {"-746",
            new String[] {"È stato rilevato un oggetto con registrazione dell'orario di creazione zero. Le registrazioni dell'orario di questo tipo non sono consentite in NetWare 5.",
                "IDS_T_ERR_ZERO_CREATION_TIME"}
        },
        {"-747",
            new String[] {"Si è verificato un errore interno nel sistema di gestione degli eventi NDS.",
                "IDS_T_ERR_WOULD_BLOCK"}
        },
        {"-748",
            new String[] {"Si è verificato un errore di timeout della connessione.",
                "IDS_T_ERR_CONN_TIMEOUT"}
        },
        {"-749",
            new String[] {"Si è verificato un errore perché erano presenti troppi riferimenti.",
                "IDS_T_ERR_TOO_MANY_REFERRALS"}
        },
        {"-750",
            new String[] {"Si è verificato un errore di annullamento di un'operazione.",
                "IDS_T_ERR_OPERATION_CANCELLED"}
        },
        {"-751",
            new String[] {"Si è verificato un errore interno nel sistema di gestione degli eventi NDS.",
                "IDS_T_ERR_UNKNOWN_TARGET"}
        },
        {"-752",
            new String[] {"Impossibile creare o recuperare il valore dell'attributo GUID NDS.",
                "IDS_T_ERR_GUID_FAILURE"}
        },
        {"-753",
            new String[] {"Si è verificato un errore di sistema operativo incompatibile.",
                "IDS_T_ERR_INCOMPATIBLE_OS"}
        },
        {"-754",
            new String[] {"Si è verificato un errore di annullamento di richiamata.",
                "IDS_T_ERR_CALLBACK_CANCEL"}
        },
        {"-755",
            new String[] {"È stato rilevato un attributo di necrologio NDS con dati di sincronizzazione non validi durante la sincronizzazione di una replica in uscita.",
                "IDS_T_ERR_INVALID_SYNC_DATA"}
        },
        {"-756",
            new String[] {"Si è tentato di creare un nuovo gruppo di file di database, ma questo gruppo di file esiste già.",
                "IDS_T_ERR_STREAM_EXISTS"}
        },
        {"-757",
            new String[] {"L'oggetto ausiliario è già contenuto.",
                "IDS_T_ERR_AUXILIARY_HAS_CONTAINMENT"}
        },
        {"-758",
            new String[] {"L'oggetto ausiliario non è un container.",
                "IDS_T_ERR_AUXILIARY_NOT_CONTAINER"}
        },
        {"-759",
            new String[] {"L'oggetto ausiliario non è reale.",
                "IDS_T_ERR_AUXILIARY_NOT_EFFECTIVE"}
        },
        {"-760",
            new String[] {"L'oggetto ausiliario è in un alias.",
                "IDS_T_ERR_AUXILIARY_ON_ALIAS"}
        },
        {"-761",
            new String[] {"Un server ha ricevuto la notifica dello stato di un'operazione di partizione in cui è coinvolto, ma aveva già ricevuto questa informazione.",
                "IDS_T_ERR_HAVE_SEEN_STATE"}
        },
        {"-762",
            new String[] {"L'azione richiesta è bloccata.",
                "IDS_T_ERR_VERB_LOCKED"}
        },
        {"-763",
            new String[] {"L'azione richiesta supera la lunghezza della tabella.",
                "IDS_T_ERR_VERB_EXCEEDS_TABLE_LENGTH"}
        },
        {"-764",
            new String[] {"La richiesta ha raggiunto la fine del file.",
                "IDS_T_ERR_BOF_HIT"}
        },
        {"-765",
            new String[] {"La richiesta ha raggiunto la fine del file.",
                "IDS_T_ERR_EOF_HIT"}
        },
        {"-766",
            new String[] {"È stata rilevata una versione incompatibile della replica.",
                "IDS_T_ERR_INCOMPATIBLE_REPLICA_VER"}
        },
        {"-767",
            new String[] {"L'interrogazione non è stata in grado di rispondere alla richiesta.",
                "IDS_T_ERR_QUERY_TIMEOUT"}
        },
        {"-768",
            new String[] {"L'interrogazione ha raggiunto il totale massimo.",
                "IDS_T_ERR_QUERY_MAX_COUNT"}
        },
        {"-769",
            new String[] {"Si è verificato un errore di nome doppio.",
                "IDS_T_ERR_DUPLICATE_NAMING"}
        },
        {"-770",
            new String[] {"Per l'esecuzione di un'operazione del database era prevista una transazione attiva, ma quest'ultima non è stata avviata dal codice chiamante.",
                "IDS_T_ERR_NO_TRANS_ACTIVE"}
        },
        {"-771",
            new String[] {"Per l'esecuzione di un'operazione del database non era prevista una transazione attiva.",
                "IDS_T_ERR_TRANS_ACTIVE"}
        },
        {"-772",
            new String[] {"È stata tentata un'operazione di aggiornamento del database nel contesto di una transazione a sola lettura.",
                "IDS_T_ERR_ILLEGAL_TRANS_OP"}
        },
        {"-773",
            new String[] {"È stata passata al database un'interrogazione irregolare a scopo di valutazione.",
                "IDS_T_ERR_ITERATOR_SYNTAX"}
        },
        {"-774",
            new String[] {"Una richiesta è stata rifiutata perché il database è aperto ed è in corso la relativa riparazione. Riprovare quando la riparazione è stata completata.",
                "IDS_T_ERR_REPAIRING_DIB"}
        },
        {"-775",
            new String[] {"È stato restituito un identificatore di oggetto (OID) non valido durante un'estensione dello schema.",
                "IDS_T_ERR_INVALID_OID_FORMAT"}
        },
        {"-776",
            new String[] {"Chiusura del database NDS in corso. Impossibile eseguire la richiesta attuale. ",
                "IDS_T_ERR_DS_AGENT_CLOSING"}
        },
        {"-777",
            new String[] {"Sono state apportate modifiche non valide a un filtro di replicazione DirXML e a voci di directory presenti in repliche filtrate su tale server.",
                "IDS_T_ERR_SPARSE_FILTER_VIOLATION"}
        },
        {"-778",
            new String[] {"Si è verificato un errore di correlazione VPVECTOR.",
                "IDS_T_ERR_VPVECTOR_CORRELATION_ERR"}
        },
        {"-779",
            new String[] {"Un'applicazione DClient ha effettuato una richiesta DSLocalLogin.",
                "IDS_T_ERR_CANNOT_GO_REMOTE"}
        },
        {"-780",
            new String[] {"Richiesta non supportata",
                "IDS_T_ERR_REQUEST_NOT_SUPPORTED"}
        },
        {"-781",
            new String[] {"Voce non locale",
                "IDS_T_ERR_ENTRY_NOT_LOCAL"}
        },
        {"-782",
            new String[] {"La radice non è raggiungibile.",
                "IDS_T_ERR_ROOT_UNREACHABLE"}
        },
        {"-783",
            new String[] {"Il modulo di interfaccia DirXML (VRDIM) non è attualmente caricato in NetWare o in DHost.",
                "IDS_T_ERR_VRDIM_NOT_INITIALIZED"}
        },
        {"-784",
            new String[] {"È stato superato un valore limite specificato per il timeout in una routine. La routine è stata rifiutata.",
                "IDS_T_ERR_WAIT_TIMEOUT"}
        },
        {"-188",
            new String[] {"Per il login è necessaria la firma.",
                "IDS_T_DSERR_LOGIN_SIGNING_REQUIRED"}
        },
        {"-189",
            new String[] {"Per il login è necessaria la cifratura.",
                "IDS_T_DSERR_LOGIN_ENCRYPT_REQUIRED"}
        },
            {"-355",
            new String[] {"Si è verificato un errore perché non è in esecuzione la versione di NDS per NT.",
                "IDS_T_ERR_NOT_NDS_FOR_NT"}
        },
        {"-356",
            new String[] {"Si è verificato un errore perché non è presente alcun dominio NDS per NT.",
                "IDS_T_ERR_NDS_FOR_NT_NO_DOMAIN"}
        },
        {"-357",
            new String[] {"Si è verificato un errore di sincronizzazione disabilitata.",
                "IDS_T_ERR_NDS_FOR_NT_SYNC_DISABLED"}
        },
        {"-358",
            new String[] {"Si è tentato di passare un parametro che non era un oggetto iteratore valido.",
                "IDS_T_ERR_ITR_INVALID_HANDLE"}
        },
        {"-359",
            new String[] {"Si è tentato di inserire l'iteratore in una posizione logica che non è compresa nell'intervallo da 0 a 1000.",
                "IDS_T_ERR_ITR_INVALID_POSITION"}
        },
        {"-360",
            new String[] {"I dati immessi sono in un formato non previsto.",
                "IDS_T_ERR_ITR_INVALID_SEARCH_DATA"}
        },
        {"-361",
            new String[] {"Si è tentato di specificare una ricerca in un sottoalbero che non è supportata sugli oggetti iteratore. ",
                "IDS_T_ERR_ITR_INVALID_SCOPE"}
        },
        {"-362",
            new String[] {"È stato raggiunto il limite massimo di voci che è possibile contare prima che venga restituito questo errore.",
                "IDS_T_ERR_ITR_MAX_COUNT"}
        },
        {"-254",
            new String[] {"Si è tentato di usare una directory bloccata.",
                "IDS_T_DSERR_TIMEOUT"}
        },
        {"-785",
            new String[] {"Il sottosistema di database ha rilevato un errore non mappato a un errore NDS esistente.",
                "IDS_T_ERR_DIB_ERROR"}
        },
        {"-786",
            new String[] {"Il sottosistema di database ha rilevato un errore di I/O non mappato a un errore NDS esistente.",
                "IDS_T_ERR_DIB_IO_FAILURE"}
        },
        {"-787",
            new String[] {"Un attributo usato nello schema non è valido.",
                "IDS_T_ERR_ILLEGAL_SCHEMA_ATTRIBUTE"}
        },
        {"-788",
            new String[] {"Errore durante la verifica della partizione dello schema.",
                "IDS_T_ERR_SCHEMA_PARTITION"}
        },
        {"-789",
            new String[] {"Il nome distinto del soggetto in un modello ACL è diverso da self, root, public o creator.",
                "IDS_T_ERR_INVALID_TEMPLATE"}
        },
        {"-790",
            new String[] {"Errore durante il tentativo di aprire un file.",
                "IDS_T_ERR_OPENING_FILE"}
        },
        {"-791",
            new String[] {"Errore durante il tentativo di aprire un file in modalità I/O diretto.",
                "IDS_T_ERR_DIRECT_OPENING_FILE"}
        },
        {"-792",
            new String[] {"Errore durante il tentativo di creare un file.",
                "IDS_T_ERR_CREATING_FILE"}
        },
        {"-793",
            new String[] {"Errore durante il tentativo di creare un file in modalità I/O diretto.",
                "IDS_T_ERR_DIRECT_CREATING_FILE"}
        },
        {"-794",
            new String[] {"Errore durante la lettura di dati da un file.",
                "IDS_T_ERR_READING_FILE"}
        },
        {"-795",
            new String[] {"Errore durante la lettura di dati da un file in modalità I/O diretto.",
                "IDS_T_ERR_DIRECT_READING_FILE"}
        },
        {"-796",
            new String[] {"Errore durante la scrittura di dati su un file.",
                "IDS_T_ERR_WRITING_FILE"}
        },
        {"-797",
            new String[] {"Errore durante la scrittura di dati su un file in modalità I/O diretto.",
                "IDS_T_ERR_DIRECT_WRITING_FILE"}
        },
        {"-798",
            new String[] {"Errore durante il posizionamento all'interno di un file.",
                "IDS_T_ERR_POSITIONING_IN_FILE"}
        },
        {"-799",
            new String[] {"Errore durante il tentativo di ottenere la dimensione di un file.",
                "IDS_T_ERR_GETTING_FILE_SIZE"}
        },
        {"-6001",
            new String[] {"Errore durante il troncamento di un file.",
                "IDS_T_ERR_TRUNCATING_FILE"}
        },
        {"-6002",
            new String[] {"Errore durante l'analisi sintattica di un nome di file.",
                "IDS_T_ERR_PARSING_FILE_NAME"}
        },
        {"-6003",
            new String[] {"Errore durante la chiusura di un file.",
                "IDS_T_ERR_CLOSING_FILE"}
        },
        {"-6004",
            new String[] {"Errore durante il tentativo di ottenere le informazioni sul file.",
                "IDS_T_ERR_GETTING_FILE_INFO"}
        },
        {"-6005",
            new String[] {"Errore durante l'espansione di un file.",
                "IDS_T_ERR_EXPANDING_FILE"}
        },
        {"-6006",
            new String[] {"Errore durante la raccolta dei blocchi liberi dal file system.",
                "IDS_T_ERR_GETTING_FREE_BLOCKS"}
        },
        {"-6007",
            new String[] {"Errore durante la verifica dell'esistenza di un file.",
                "IDS_T_ERR_CHECKING_FILE_EXISTENCE"}
        },
        {"-6008",
            new String[] {"Errore durante la cancellazione di un file.",
                "IDS_T_ERR_DELETING_FILE"}
        },
        {"-6009",
            new String[] {"Errore durante la ridenominazione di un file.",
                "IDS_T_ERR_RENAMING_FILE"}
        },
        {"-6010",
            new String[] {"Errore durante l'inizializzazione per l'esecuzione di operazioni di I/O sul file.",
                "IDS_T_ERR_INITIALIZING_IO_SYSTEM"}
        },
        {"-6011",
            new String[] {"Errore durante il trasferimento su disco dei dati della cache del file system.",
                "IDS_T_ERR_FLUSHING_FILE"}
        },
        {"-6012",
            new String[] {"Errore durante l'impostazione per un'operazione di lettura in un file.",
                "IDS_T_ERR_SETTING_UP_FOR_READ"}
        },
        {"-6013",
            new String[] {"Errore durante l'impostazione per un'operazione di scrittura in un file.",
                "IDS_T_ERR_SETTING_UP_FOR_WRITE"}
        },
        {"-6014",
            new String[] {"Impossibile mantenere un'istantanea coerente del database per l'operazione richiesta.",
                "IDS_T_ERR_OLD_VIEW"}
        },
        {"0x000F",
            new String[] {"Si è tentato di usare un'unità DOS non valida (non definita o non disponibile).",
                "IDS_T_DOS_INVALID_DRIVE"}
        },
        {"0x8801",
            new String[] {"Si è tentato di inviare una richiesta con un handle di connessione non valido o non collegato.",
                "IDS_T_NWE_CONN_INVALID"}
        },
        {"0x8802",
            new String[] {"L'unità è in uso (soltanto OS2, non usato)",
                "IDS_T_NWE_DRIVE_IN_USE"}
        },
        {"0x8803",
            new String[] {"Non si è riusciti a mappare un'unità. Non è stato possibile aggiungere una nuova struttura di directory.",
                "IDS_T_NWE_DRIVE_CANNOT_MAP"}
        },
        {"0x8804",
            new String[] {"Si è tentato di mappare un'unità usando un percorso non valido.",
                "IDS_T_NWE_DRIVE_BAD_PATH"}
        },
        {"0x8805",
            new String[] {"La ricezione dal trasporto selezionato non è riuscita.",
                "IDS_T_NWE_NET_RECEIVE"}
        },
        {"0x8806",
            new String[] {"È stata inviata una richiesta di invio di rete, ma si è verificato un errore non specifico.",
                "IDS_T_NWE_NET_UNKNOWN"}
        },
        {"0x8807",
            new String[] {"È stata tentata una richiesta server con uno slot di connessione del server non valido.",
                "IDS_T_NWE_SERVER_BAD_SLOT"}
        },
        {"0x8808",
            new String[] {"Si è tentato di stabilire un collegamento a un server senza slot di connessione disponibili.",
                "IDS_T_NWE_SERVER_NO_SLOTS"}
        },
        {"0x8809",
            new String[] {"Non si è riusciti a inviare il trasporto selezionato.",
                "IDS_T_NWE_NET_SEND"}
        },
        {"0x880A",
            new String[] {"Si è tentato di trovare un instradamento a un server, ma non esiste alcun instradamento.",
                "IDS_T_NWE_SERVER_NO_ROUTE"}
        },
        {"0x880B",
            new String[] {"È stata specificata una destinazione locale non valida (soltanto per OS/2).",
                "IDS_T_NWE_BAD_LOCAL_TARGET"}
        },
        {"0x880C",
            new String[] {"È stata tentata una richiesta per la quale sono stati specificati troppi frammenti di richiesta.",
                "IDS_T_NWE_REQ_TOO_MANY_REQ_FRAGS"}
        },
        {"0x880D",
            new String[] {"Troppe connessioni per la dimensione di elenco specificata.",
                "IDS_T_NWE_CONN_LIST_OVERFLOW"}
        },
        {"0x880E",
            new String[] {"Si è tentato di ricevere più dati di quanti possono essere contenuti nel buffer di risposta.",
                "IDS_T_NWE_BUFFER_OVERFLOW"}
        },
        {"0x880F",
            new String[] {"Tentativo di ottenere una connessione per un server non riuscito. La workstation non è connessa.",
                "IDS_T_NWE_SERVER_NO_CONN"}
        },
        {"0x8810",
            new String[] {"Non è stato trovato alcun router (soltanto OS/2).",
                "IDS_T_NWE_NO_ROUTER_FOUND"}
        },
        {"0x8811",
            new String[] {"È stata tentata una chiamata a una funzione non valida o inesistente.",
                "IDS_T_NWE_FUNCTION_INVALID"}
        },
        {"0x8819",
            new String[] {"Connessione del server interrotta",
                "IDS_T_NWE_SERVER_CONNECTION_LOST"}
        },
        {"0x881A",
            new String[] {"Spazio di memoria heap esaurito.",
                "IDS_T_NWE_OUT_OF_HEAP_SPACE"}
        },
        {"0x8821",
            new String[] {"Indice di dispositivo non valido",
                "IDS_T_INVALID_DEVICE_INDEX"}
        },
        {"0x8822",
            new String[] {"Handle di connessione non valido",
                "IDS_T_INVALID_CONN_HANDLE"}
        },
        {"0x8823",
            new String[] {"ID di coda non valido",
                "IDS_T_INVALID_QUEUE_ID"}
        },
        {"0x8824",
            new String[] {"Handle di dispositivo di stampa non valido",
                "IDS_T_INVALID_PDEVICE_HANDLE"}
        },
        {"0x8825",
            new String[] {"Handle di lavoro non valido",
                "IDS_T_INVALID_JOB_HANDLE"}
        },
        {"0x8826",
            new String[] {"ID di elemento non valido",
                "IDS_T_INVALID_ELEMENT_ID"}
        },
        {"0x8827",
            new String[] {"Impossibile trovare un alias.",
                "IDS_T_ALIAS_NOT_FOUND"}
        },
        {"0x8828",
            new String[] {"La risorsa è sospesa.",
                "IDS_T_RESOURCE_SUSPENDED"}
        },
        {"0x8829",
            new String[] {"Coda specificata non valida",
                "IDS_T_INVALID_QUEUE_SPECIFIED"}
        },
        {"0x882A",
            new String[] {"Il dispositivo è già aperto.",
                "IDS_T_DEVICE_ALREADY_OPEN"}
        },
        {"0x882B",
            new String[] {"Il lavoro è già aperto.",
                "IDS_T_JOB_ALREADY_OPEN"}
        },
        {"0x882C",
            new String[] {"Il nome della coda ha un ID discordante.",
                "IDS_T_QUEUE_NAME_ID_MISMATCH"}
        },
        {"0x882D",
            new String[] {"Il lavoro è già stato avviato.",
                "IDS_T_JOB_ALREADY_STARTED"}
        },
        {"0x882E",
            new String[] {"Il tipo di Data Access Arrangement (DAA) non è supportato.",
                "IDS_T_SPECT_DAA_TYPE_NOT_SUPPORTED"}
        },
        {"0x882F",
            new String[] {"Handle di ambiente non valido",
                "IDS_T_INVALID_ENVIR_HANDLE"}
        },
        {"0x8830",
            new String[] {"Si è tentato di inviare una richiesta interna del server attraverso connessioni differenti.",
                "IDS_T_NWE_CONN_NOT_SAME"}
        },
        {"0x8831",
            new String[] {"Si è tentato di richiamare una connessione di default senza l'impostazione della connessione primaria.",
                "IDS_T_NWE_CONN_PRIMARY_NOT_SET"}
        },
        {"0x8833",
            new String[] {"Il valore di lunghezza che il chiamante ha richiesto è eccessivo.",
                "IDS_T_NWE_BUFFER_INVALID_LEN"}
        },
        {"0x8834",
            new String[] {"Non è stato assegnato alcun nome all'utente.",
                "IDS_T_NWE_USER_NO_NAME"}
        },
        {"0x8835",
            new String[] {"La cattura è stata richiesta senza uno spooler di stampa locale installato.",
                "IDS_T_NWE_PRN_NO_LOCAL_SPOOLER"}
        },
        {"0x8836",
            new String[] {"Si è tentato di eseguire una funzione specificando un parametro di funzione non valido.",
                "IDS_T_NWE_PARAM_INVALID"}
        },
        {"0x8837",
            new String[] {"Tentativo di apertura del file di configurazione non riuscito (soltanto per OS/2).",
                "IDS_T_NWE_CFG_OPEN_FAILED"}
        },
        {"0x8838",
            new String[] {"Impossibile trovare file di configurazione (soltanto per OS/2).",
                "IDS_T_NWE_CFG_NO_FILE"}
        },
        {"0x8839",
            new String[] {"Tentativo di lettura di un file non riuscito (soltanto per OS/2).",
                "IDS_T_NWE_CFG_READ_FAILED"}
        },
        {"0x883A",
            new String[] {"Una delle righe nel file di configurazione è troppo lunga (soltanto per OS/2).",
                "IDS_T_NWE_CFG_LINE_TOO_LONG"}
        },
        {"0x883B",
            new String[] {"Una o più righe nel file di configurazione sono state ignorate (soltanto per OS/2).",
                "IDS_T_NWE_CFG_LINES_IGNORED"}
        },
        {"0x883C",
            new String[] {"È stata effettuata una richiesta con un parametro che usa una risorsa estranea.",
                "IDS_T_NWE_RESOURCE_NOT_OWNED"}
        },
        {"0x883D",
            new String[] {"Il DAEMON non è installato (soltanto per OS/2).",
                "IDS_T_NWE_DAEMON_INSTALLED"}
        },
        {"0x883E",
            new String[] {"Si è tentato di caricare lo spooler di stampa, ma era già stato installato.",
                "IDS_T_NWE_PRN_SPOOLER_INSTALLED"}
        },
        {"0x883F",
            new String[] {"Il sistema ha tentato di allocare un handle di connessione, ma nella tabella delle connessioni locale non sono presenti voci disponibili.",
                "IDS_T_NWE_CONN_TABLE_FULL"}
        },
        {"0x8840",
            new String[] {"Non è stata trovata una sezione di configurazione (soltanto per OS/2).",
                "IDS_T_NWE_CFG_SECTION_NOT_FOUND"}
        },
        {"0x8841",
            new String[] {"Si è tentato di eseguire una funzione su una connessione con un trasporto non valido selezionato.",
                "IDS_T_NWE_TRAN_INVALID_TYPE"}
        },
        {"0x8842",
            new String[] {"Un tag TDS (Tagged Data Store) è già in uso (solo per OS/2).",
                "IDS_T_NWE_TDS_TAG_IN_USE"}
        },
        {"0x8843",
            new String[] {"La RAM disponibile nel computer non è sufficiente (solo per OS/2).",
                "IDS_T_NWE_TDS_OUT_OF_MEMORY"}
        },
        {"0x8844",
            new String[] {"È stata tentata una funzione TDS (Tagged Data Store) con un tag non valido.",
                "IDS_T_NWE_TDS_INVALID_TAG"}
        },
        {"0x8845",
            new String[] {"La scrittura TDS (Tagged Data Store) che è stata tentata nel buffer ha superato la dimensione del buffer.",
                "IDS_T_NWE_TDS_WRITE_TRUNCATED"}
        },
        {"0x8847",
            new String[] {"Tentativo di connessione non riuscito perché il server non risponde.",
                "IDS_T_NWE_SERVER_NOT_FOUND"}
        },
        {"0x8848",
            new String[] {"Si è tentato di effettuare una chiamata di funzione per un overlay non esistente o non caricato.",
                "IDS_T_NWE_VLM_INVALID"}
        },
        {"0x8849",
            new String[] {"Si è tentato di eseguire la mappatura a un'unità di rete già in uso.",
                "IDS_T_NWE_DRIVE_ALREADY_MAPPED"}
        },
        {"0x884A",
            new String[] {"Si è tentato di eseguire la mappatura a un'unità locale già in uso.",
                "IDS_T_NWE_DRIVE_LOCAL_IN_USE"}
        },
        {"0x884B",
            new String[] {"Si è tentato di eseguire la mappatura alla successiva unità disponibile, ma non è disponibile alcuna unità.",
                "IDS_T_NWE_DRIVE_NONE_AVAILABLE"}
        },
        {"0x884C",
            new String[] {"Il dispositivo non è stato reindirizzato.",
                "IDS_T_NWE_DEVICE_NOT_REDIRECTED"}
        },
        {"0x884D",
            new String[] {"È stato raggiunto il numero massimo di file.",
                "IDS_T_NWE_FILE_MAX_REACHED"}
        },
        {"0x884E",
            new String[] {"Scaricamento non riuscito.",
                "IDS_T_NWE_UNLOAD_FAILED"}
        },
        {"0x884F",
            new String[] {"Si è tentato di riutilizzare una voce di connessione che era già in uso.",
                "IDS_T_NWE_CONN_IN_USE"}
        },
        {"0x8850",
            new String[] {"È stata tentata una richiesta per la quale sono stati specificati troppi frammenti di risposta.",
                "IDS_T_NWE_REQ_TOO_MANY_REP_FRAGS"}
        },
        {"0x8851",
            new String[] {"Si è tentato di aggiungere un nome nella tabella dei nomi, ma la tabella era piena.",
                "IDS_T_NWE_NAME_TABLE_FULL"}
        },
        {"0x8852",
            new String[] {"Un ascolto è stato inserito in un socket non aperto.",
                "IDS_T_NWE_SOCKET_NOT_OPEN"}
        },
        {"0x8853",
            new String[] {"Errore durante un'operazione di memoria potenziata.",
                "IDS_T_NWE_MEMORY_MGR_ERROR"}
        },
        {"0x8854",
            new String[] {"Si è verificata una commutazione SFT III durante il trasferimento.",
                "IDS_T_NWE_SFT3_ERROR"}
        },
        {"0x8855",
            new String[] {"Non è stato stabilito alcun server di directory preferito, ma è stato restituito un altro server di directory.",
                "IDS_T_NWE_DS_PREFERRED_NOT_FOUND"}
        },
        {"0x8856",
            new String[] {"Il dispositivo è sconosciuto. Determinare se il dispositivo non è usato da NetWare DOS Requester; passare al prossimo ridirettore, se presente.",
                "IDS_T_NWE_DEVICE_NOT_RECOGNIZED"}
        },
        {"0x8857",
            new String[] {"Tipo di rete non valido.",
                "IDS_T_NWE_NET_INVALID_TYPE"}
        },
        {"0x8858",
            new String[] {"Errore di apertura del file.",
                "IDS_T_NWE_FILE_OPEN_FAILED"}
        },
        {"0x8859",
            new String[] {"Non è stato specificato un server di directory preferito.",
                "IDS_T_NWE_DS_PREFERRED_NOT_SPECIFIED"}
        },
        {"0x885B",
            new String[] {"L'accesso alla risorsa è stato negato.",
                "IDS_T_RESOURCE_ACCESS_DENIED"}
        },
        {"0x8861",
            new String[] {"Conflitto del livello di firma",
                "IDS_T_NWE_SIGNATURE_LEVEL_CONFLICT"}
        },
        {"0x8862",
            new String[] {"Si è tentato di rimuovere un bloccaggio, ma non ne è stato trovato alcuno.",
                "IDS_T_NWE_NO_LOCK_FOUND"}
        },
        {"0x8863",
            new String[] {"La tabella dei bloccaggi è piena.",
                "IDS_T_NWE_LOCK_TABLE_FULL"}
        },
        {"0x8864",
            new String[] {"I dati da abbinare non sono validi.",
                "IDS_T_NWE_INVALID_MATCH_DATA"}
        },
        {"0x8865",
            new String[] {"La corrispondenza non è riuscita.",
                "IDS_T_NWE_MATCH_FAILED"}
        },
        {"0x8866",
            new String[] {"Nessun'altra voce",
                "IDS_T_NWE_NO_MORE_ENTRIES"}
        },
        {"0x8867",
            new String[] {"Risorse insufficienti per eseguire l'operazione richiesta.",
                "IDS_T_NWE_INSUFFICIENT_RESOURCES"}
        },
        {"0x8868",
            new String[] {"Conversione delle stringhe",
                "IDS_T_NWE_STRING_TRANSLATION"}
        },
        {"0x8869",
            new String[] {"Si è verificata una violazione di accesso.",
                "IDS_T_NWE_ACCESS_VIOLATION"}
        },
        {"0x886A",
            new String[] {"Non autenticato",
                "IDS_T_NWE_NOT_AUTHENTICATED"}
        },
        {"0x886B",
            new String[] {"Il livello non è valido.",
                "IDS_T_NWE_INVALID_LEVEL"}
        },
        {"0x886C",
            new String[] {"Bloccaggio delle risorse",
                "IDS_T_NWE_RESOURCE_LOCK"}
        },
        {"0x886D",
            new String[] {"Il formato del nome non è valido.",
                "IDS_T_NWE_INVALID_NAME_FORMAT"}
        },
        {"0x886E",
            new String[] {"L'oggetto esiste già",
                "IDS_T_NWE_OBJECT_EXISTS"}
        },
        {"0x886F",
            new String[] {"Si è tentato di accedere a un oggetto, ma l'oggetto non è stato trovato.",
                "IDS_T_NWE_OBJECT_NOT_FOUND"}
        },
        {"0x8870",
            new String[] {"Tipo di conversione non supportato.",
                "IDS_T_NWE_UNSUPPORTED_TRAN_TYPE"}
        },
        {"0x8871",
            new String[] {"Il tipo di stringa non è valido.",
                "IDS_T_NWE_INVALID_STRING_TYPE"}
        },
        {"0x8872",
            new String[] {"Il proprietario non è valido.",
                "IDS_T_NWE_INVALID_OWNER"}
        },
        {"0x8873",
            new String[] {"Autenticatore non supportato",
                "IDS_T_NWE_UNSUPPORTED_AUTHENTICATOR"}
        },
        {"0x8874",
            new String[] {"L'I/O è in sospeso.",
                "IDS_T_NWE_IO_PENDING"}
        },
        {"0x8875",
            new String[] {"Il numero di unità non è valido.",
                "IDS_T_NWE_INVALID_DRIVE_NUMBER"}
        },
        {"0x8880",
            new String[] {"Il circuito virtuale commutato (Switched Virtual Circuit; SVC) è già registrato.",
                "IDS_T_SVC_ALREADY_REGISTERED"}
        },
        {"0x8881",
            new String[] {"Il registro del circuito virtuale commutato (SVC) è pieno.",
                "IDS_T_SVC_REGISTRY_FULL"}
        },
        {"0x8882",
            new String[] {"Il circuito virtuale commutato (Switched Virtual Circuit; SVC) non è registrato.",
                "IDS_T_SVC_NOT_REGISTERED"}
        },
        {"0x8883",
            new String[] {"Nessuna risorsa disponibile.",
                "IDS_T_OUT_OF_RESOURCES"}
        },
        {"0x8884",
            new String[] {"Il tentativo di risolvere il circuito virtuale commutato (Switched Virtual Circuit; SVC) non è riuscito.",
                "IDS_T_RESOLVE_SVC_FAILED"}
        },
        {"0x8885",
            new String[] {"Errore di connessione.",
                "IDS_T_CONNECT_FAILED"}
        },
        {"0x8886",
            new String[] {"Il protocollo non è associato.",
                "IDS_T_PROTOCOL_NOT_BOUND"}
        },
        {"0x8887",
            new String[] {"Autenticazione non riuscita.",
                "IDS_T_AUTHENTICATION_FAILED"}
        },
        {"0x8888",
            new String[] {"Handle di autenticazione non valido",
                "IDS_T_INVALID_AUTHEN_HANDLE"}
        },
        {"0x8889",
            new String[] {"Un handle di autenticazione esiste già.",
                "IDS_T_AUTHEN_HANDLE_ALREADY_EXISTS"}
        },
        {"0x8890",
            new String[] {"Oggetto Diff già autenticato.",
                "IDS_T_DIFF_OBJECT_ALREADY_AUTHEN"}
        },
        {"0x8891",
            new String[] {"Il requester non è disponibile.",
                "IDS_T_REQUEST_NOT_SERVICEABLE"}
        },
        {"0x8892",
            new String[] {"Riconnessione automatica per ricompilazione.",
                "IDS_T_AUTO_RECONNECT_SO_REBUILD"}
        },
        {"0x8893",
            new String[] {"Richiesta di riprova della riconnessione automatica.",
                "IDS_T_AUTO_RECONNECT_RETRY_REQUEST"}
        },
        {"0x8894",
            new String[] {"La richiesta asinc è in uso.",
                "IDS_T_ASYNC_REQUEST_IN_USE"}
        },
        {"0x8895",
            new String[] {"La richiesta asinc è stata annullata.",
                "IDS_T_ASYNC_REQUEST_CANCELED"}
        },
        {"0x8896",
            new String[] {"La sessione del circuito virtuale commutato (Switched Virtual Circuit; SVC) è già registrata.",
                "IDS_T_SESS_SVC_ALREADY_REGISTERED"}
        },
        {"0x8897",
            new String[] {"La sessione del circuito virtuale commutato (Switched Virtual Circuit; SVC) non è registrata.",
                "IDS_T_SESS_SVC_NOT_REGISTERED"}
        },
        {"0x8899",
            new String[] {"Autenticato in precedenza",
                "IDS_T_PREVIOUSLY_AUTHENTICATED"}
        },
        {"0x889A",
            new String[] {"Il tentativo di risolvere il circuito virtuale commutato (SVC) è parziale.",
                "IDS_T_RESOLVE_SVC_PARTIAL"}
        },
        {"0x889B",
            new String[] {"Nessun default specificato.",
                "IDS_T_NO_DEFAULT_SPECIFIED"}
        },
        {"0x889C",
            new String[] {"Richiesta hook non gestita",
                "IDS_T_HOOK_REQUEST_NOT_HANDLED"}
        },
        {"0x889D",
            new String[] {"Richiesta hook non disponibile",
                "IDS_T_HOOK_REQUEST_BUSY"}
        },
        {"0x889E",
            new String[] {"Ignorata riconnessione automatica del sistema operativo.",
                "IDS_T_AUTO_RECONNECT_SO_IGNORE"}
        },
        {"0x889F",
            new String[] {"La richiesta asinc non è in uso.",
                "IDS_T_ASYNC_REQUEST_NOT_IN_USE"}
        },
        {"0x88A0",
            new String[] {"Errore di riconnessione automatica.",
                "IDS_T_AUTO_RECONNECT_FAILURE"}
        },
        {"0x88A1",
            new String[] {"Interruzione di un'applicazione a causa di un errore di rete.",
                "IDS_T_NET_ERROR_ABORT_APPLICATION"}
        },
        {"0x88A2",
            new String[] {"Sospensione di un'applicazione a causa di un errore di rete.",
                "IDS_T_NET_ERROR_SUSPEND_APPLICATION"}
        },
        {"0x88A3",
            new String[] {"Interruzione di un gruppo di processi a causa di un errore di rete.",
                "IDS_T_NET_ERROR_ABORTED_PROCESS_GROUP"}
        },
        {"0x88A5",
            new String[] {"La parola d'ordine dell'utente è scaduta.",
                "IDS_T_NET_ERROR_PASSWORD_HAS_EXPIRED"}
        },
        {"0x88A6",
            new String[] {"La rete non è attiva.",
                "IDS_T_NET_ERROR_NETWORK_INACTIVE"}
        },
        {"0x88FF",
            new String[] {"Errore sconosciuto oppure la shell o il programma VLM non è presente.",
                "IDS_T_NWE_REQUESTER_FAILURE"}
        },
        {"0x8901",
            new String[] {"La stazione non dispone di spazio su disco a sufficienza.",
                "IDS_T_NWE_INSUFFICIENT_SPACE"}
        },
        {"0x890a",
            new String[] {"Connessione non valida.",
                "IDS_T_NLM_INVALID_CONNECTION"}
        },
        {"0x8977",
            new String[] {"Il volume dei dati da ritrasmettere è troppo grande per la dimensione dichiarata del buffer.",
                "IDS_T_NWE_BUFFER_TOO_SMALL"}
        },
        {"0x8978",
            new String[] {"Il flag del volume non è stato impostato.",
                "IDS_T_NWE_VOL_FLAG_NOT_SET"}
        },
        {"0x8979",
            new String[] {"La richiesta degli elementi non è riuscita perché gli elementi erano introvabili.",
                "IDS_T_NWE_NO_ITEMS_FOUND"}
        },
        {"0x897A",
            new String[] {"Si è tentato di rendere temporanea una connessione che è già tale.",
                "IDS_T_NWE_CONN_ALREADY_TEMP"}
        },
        {"0x897B",
            new String[] {"Il login della connessione alla Directory è già stato eseguito.",
                "IDS_T_NWE_CONN_ALREADY_LOGGED_IN"}
        },
        {"0x897C",
            new String[] {"La connessione per una chiamata non è stata autenticata.",
                "IDS_T_NWE_CONN_NOT_AUTHENTICATED"}
        },
        {"0x897D",
            new String[] {"Si è tentato di effettuare il logout di una connessione a cui l'utente non era collegato.",
                "IDS_T_NWE_CONN_NOT_LOGGED_IN"}
        },
        {"0x897E",
            new String[] {"La dimensione della sottofunzione NCP non corrisponde alla dimensione effettiva dei dati inviati.",
                "IDS_T_NWE_NCP_BOUNDARY_CHECK_FAILED"}
        },
        {"0x897F",
            new String[] {"Si è verificato un timeout prima del blocco del file.",
                "IDS_T_NWE_LOCK_WAITING"}
        },
        {"0x8981",
            new String[] {"Non è disponibile alcun handle di file. La tabella degli handle di file di rete è piena.",
                "IDS_T_NWE_FILE_NO_HANDLES"}
        },
        {"0x8982",
            new String[] {"Si è tentato di aprire un file senza disporre del diritto Apertura.",
                "IDS_T_NWE_FILE_NO_OPEN_PRIV"}
        },
        {"0x8983",
            new String[] {"Errore di input/output del disco rigido su un volume NetWare. È stato rilevato un settore difettoso e ciò potrebbe rivelarsi fatale.",
                "IDS_T_NWE_DISK_IO_ERROR"}
        },
        {"0x8984",
            new String[] {"Si è tentato di creare un file senza disporre del diritto Creazione.",
                "IDS_T_NWE_FILE_NO_CREATE_PRIV"}
        },
        {"0x8985",
            new String[] {"Si è tentato di creare un file già esistente senza disporre dei diritti Creazione/Cancellazione.",
                "IDS_T_NWE_FILE_NO_CREATE_DEL_PRIV"}
        },
        {"0x8987",
            new String[] {"Si è tentato di creare un file usando un nome di file ambiguo.",
                "IDS_T_NWE_FILE_WILD_CARDS_IN_NAME"}
        },
        {"0x8988",
            new String[] {"Si è tentato di chiudere o eseguire operazioni di I/O su un file con un handle di file non valido (ovvero si è tentato di leggere un file che è stato chiuso).",
                "IDS_T_NWE_FILE_INVALID_HANDLE"}
        },
        {"0x8989",
            new String[] {"Si è tentato di effettuare una ricerca in una directory senza disporre dei diritti di ricerca in tale directory.",
                "IDS_T_NWE_FILE_NO_SRCH_PRIV"}
        },
        {"0x898A",
            new String[] {"Si è tentato di cancellare un file senza disporre dei privilegi di cancellazione dei file nella directory di tale file.",
                "IDS_T_NWE_FILE_NO_DEL_PRIV"}
        },
        {"0x898B",
            new String[] {"Si è tentato di rinominare un file senza disporre dei privilegi di ridenominazione nella directory di tale file.",
                "IDS_T_NWE_FILE_NO_RENAME_PRIV"}
        },
        {"0x898C",
            new String[] {"Si è tentato di modificare un file senza disporre dei privilegi di modifica degli attributi nella directory di tale file.",
                "IDS_T_NWE_FILE_NO_MOD_PRIV"}
        },
        {"0x898D",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome ambiguo che specifica anche file usati da un'altra workstation.",
                "IDS_T_NWE_FILE_SOME_IN_USE"}
        },
        {"0x898E",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica file usati da un'altra workstation.",
                "IDS_T_NWE_FILE_NONE_IN_USE"}
        },
        {"0x898F",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica anche file il cui stato è Sola lettura.",
                "IDS_T_NWE_FILE_SOME_READ_ONLY"}
        },
        {"0x8990",
            new String[] {"Si è tentato di cancellare, rinominare o impostare gli attributi di file usando un nome che specifica file il cui stato è Sola lettura.",
                "IDS_T_NWE_FILE_NONE_READ_ONLY"}
        },
        {"0x8991",
            new String[] {"Si è tentato di rinominare dei file, ma alcuni file con i nuovi nomi specificati esistono già.",
                "IDS_T_NWE_FILE_SOME_RENAMED_EXIST"}
        },
        {"0x8992",
            new String[] {"Si è tentato di rinominare dei file, ma tutti i file con i nuovi nomi specificati esistono già.",
                "IDS_T_NWE_FILE_NONE_RENAMED_EXIST"}
        },
        {"0x8993",
            new String[] {"Si è tentato di leggere un file senza disporre dei privilegi di lettura su tale file.",
                "IDS_T_NWE_FILE_NO_READ_PRIV"}
        },
        {"0x8995",
            new String[] {"Si è tentato di leggere o scrivere su un file non collegato.",
                "IDS_T_NWE_FILE_DETACHED"}
        },
        {"0x8996",
            new String[] {"Si è tentato di scrivere in un file server che non dispone di memoria dinamica libera sufficiente per elaborare la richiesta specificata.",
                "IDS_T_NWE_SERVER_OUT_OF_MEMORY"}
        },
        {"0x8997",
            new String[] {"Il sistema operativo di rete ha determinato che il disco di rete non dispone di spazio sufficiente per i file di spool.",
                "IDS_T_NWE_DISK_NO_SPOOL_SPACE"}
        },
        {"0x8998",
            new String[] {"Il sistema operativo di rete ha tentato di accedere al volume, ma non lo ha trovato nei file di definizione del sistema.",
                "IDS_T_NWE_VOL_INVALID"}
        },
        {"0x8999",
            new String[] {"Si è tentato di scrivere su un volume senza disporre dello spazio necessario nella directory.",
                "IDS_T_NWE_DIR_FULL"}
        },
        {"0x899A",
            new String[] {"Si è tentato di eseguire un'operazione di ridenominazione da un volume all'altro, ossia di rinominare un file e spostarlo dal volume attuale in un altro volume.",
                "IDS_T_NWE_VOL_RENAMING_ACROSS"}
        },
        {"0x899B",
            new String[] {"Si è tentato di usare un handle di directory non valido. Questo si verifica quando la rete viene scollegata e ricollegata senza riavviare la workstation.",
                "IDS_T_NWE_DIRHANDLE_INVALID"}
        },
        {"0x899D",
            new String[] {"Nessun altro handle di directory disponibile. La tabella degli handle di directory è piena. Ogni utente può disporre di un massimo di 255 handle di directory.",
                "IDS_T_NWE_DIRHANDLE_NO_MORE"}
        },
        {"0x899E",
            new String[] {"Si è tentato di creare un file usando caratteri non validi nel nome del file.",
                "IDS_T_NWE_FILE_NAME_INVALID"}
        },
        {"0x899F",
            new String[] {"Si è tentato di cancellare una directory che è attualmente usata da un'altra workstation.",
                "IDS_T_NWE_DIR_ACTIVE"}
        },
        {"0x89A0",
            new String[] {"Si è tentato di cancellare una directory che contiene file o altre directory.",
                "IDS_T_NWE_DIR_NOT_EMPTY"}
        },
        {"0x89A1",
            new String[] {"Errore di I/O irreversibile sul disco nell'area della directory. Questo errore si è verificato in entrambe le copie della directory ed è fatale.",
                "IDS_T_NWE_DIR_IO_ERROR"}
        },
        {"0x89A2",
            new String[] {"Si è tentato di leggere un file in cui i dati sono fisicamente bloccati.",
                "IDS_T_NWE_FILE_IO_LOCKED"}
        },
        {"0x89A4",
            new String[] {"Si è tentato di rinominare una directory usando un nome non valido.",
                "IDS_T_NWE_DIR_RENAME_INVALID"}
        },
        {"0x89A5",
            new String[] {"La modalità opencreate del file non è valida.",
                "IDS_T_NWE_FILE_OPENCREAT_MODE_INVALID"}
        },
        {"0x89A6",
            new String[] {"Si è tentato di accedere a un file già in uso.",
                "IDS_T_NWE_ALREADY_IN_USE"}
        },
        {"0x89A7",
            new String[] {"È stato trovato un tag di risorsa non valido.",
                "IDS_T_NWE_RESOURCE_TAG_INVALID"}
        },
        {"0x89A8",
            new String[] {"L'accesso è stato negato.",
                "IDS_T_NWE_ACCESS_DENIED"}
        },
        {"0x89BE",
            new String[] {"I flussi di dati non sono validi.",
                "IDS_T_NWE_DATA_STREAM_INVALID"}
        },
        {"0x89BF",
            new String[] {"È stato usato uno spazio dei nomi non valido.",
                "IDS_T_NWE_NAME_SPACE_INVALID"}
        },
        {"0x89C0",
            new String[] {"L'utente non dispone di privilegi di contabilità.",
                "IDS_T_NWE_ACCTING_NO_PRIV"}
        },
        {"0x89C1",
            new String[] {"Un oggetto del bindery ha tentato di effettuare il login senza un saldo di conto e la contabilità è abilitata.",
                "IDS_T_NWE_ACCTING_NO_BALANCE"}
        },
        {"0x89C2",
            new String[] {"Si è tentato di effettuare il login con un conto senza credito disponibile.",
                "IDS_T_NWE_ACCTING_NO_CREDIT"}
        },
        {"0x89C3",
            new String[] {"Errore del conto a causa di troppe attese.",
                "IDS_T_NWE_ACCTING_TOO_MANY_HOLDS"}
        },
        {"0x89C4",
            new String[] {"Il conto è stato disabilitato.",
                "IDS_T_NWE_ACCTING_DISABLED"}
        },
        {"0x89C5",
            new String[] {"Si è tentato di effettuare il login dopo che il sistema ha bloccato il conto in seguito alla rilevazione d'intrusi.",
                "IDS_T_NWE_LOGIN_LOCKOUT"}
        },
        {"0x89C6",
            new String[] {"Si è tentato di usare privilegi di console senza disporre dei privilegi di operatore.",
                "IDS_T_NWE_CONSOLE_NO_PRIV"}
        },
        {"0x89D0",
            new String[] {"Errore di I/O della coda.",
                "IDS_T_NWE_CONSOLE_NO_PRIV"}
        },
        {"0x89D1",
            new String[] {"Non sono state definite code.",
                "IDS_T_NWE_Q_NONE"}
        },
        {"0x89D2",
            new String[] {"Non è stato specificato alcun server di coda.",
                "IDS_T_NWE_Q_NO_SERVER"}
        },
        {"0x89D3",
            new String[] {"L'utente non ha diritti sulla coda.",
                "IDS_T_NWE_Q_NO_RIGHTS"}
        },
        {"0x89D4",
            new String[] {"La coda è piena.",
                "IDS_T_NWE_Q_FULL"}
        },
        {"0x89D5",
            new String[] {"Nessun lavoro in coda.",
                "IDS_T_NWE_Q_NO_JOB"}
        },
        {"0x89DC",
            new String[] {"Si è tentato di effettuare il login usando un conto scaduto o disabilitato dal supervisore.",
                "IDS_T_NWE_ACCT_DISABLED"}
        },
        {"0x89DE",
            new String[] {"Si è tentato di effettuare il login usando una parola d'ordine del conto scaduta, senza altri login extra disponibili.",
                "IDS_T_NWE_PASSWORD_INVALID"}
        },
        {"0x89DF",
            new String[] {"Si è tentato di eseguire il login usando una parola d'ordine del conto scaduta, ma il login è stato concesso perché il conto disponeva di un login extra.",
                "IDS_T_NWE_PASSWORD_EXPIRED"}
        },
        {"0x89E0",
            new String[] {"Non è disponibile alcuna connessione di login.",
                "IDS_T_NWE_LOGIN_NO_CONN_AVAIL"}
        },
        {"0x89E7",
            new String[] {"Non esistono più utenti.",
                "IDS_T_NWE_E_NO_MORE_USERS"}
        },
        {"0x89E9",
            new String[] {"Si è tentato di aggiungere un oggetto a una proprietà di gruppo che esiste già.",
                "IDS_T_NWE_BIND_MEMBER_ALREADY_EXISTS"}
        },
        {"0x89EA",
            new String[] {"Si è tentato di usare un oggetto che non è un membro della proprietà di gruppo definita.",
                "IDS_T_NWE_BIND_NO_SUCH_MEMBER"}
        },
        {"0x89EB",
            new String[] {"Si è tentato di usare una proprietà non di gruppo.",
                "IDS_T_NWE_BIND_NOT_GROUP_PROP"}
        },
        {"0x89EC",
            new String[] {"Si è tentato di usare un segmento inesistente. I segmenti devono essere scritti in sequenza quando viene creata una proprietà, ma possono essere letti e scritti senza seguire alcun ordine se esistono già.",
                "IDS_T_NWE_BIND_NO_SUCH_SEGMENT"}
        },
        {"0x89ED",
            new String[] {"Si è tentato di creare una proprietà che esiste già.",
                "IDS_T_NWE_BIND_PROP_ALREADY_EXISTS"}
        },
        {"0x89EE",
            new String[] {"Si è tentato di creare un oggetto che esiste già.",
                "IDS_T_NWE_BIND_OBJ_ALREADY_EXISTS"}
        },
        {"0x89EF",
            new String[] {"Durante l'assegnazione della parola d'ordine sono stati usati caratteri non validi, ad esempio caratteri di controllo, virgola, due punti, punto e virgola, barra, barra rovesciata, punto interrogativo, asterisco e tilde.",
                "IDS_T_NWE_BIND_NAME_INVALID"}
        },
        {"0x89F0",
            new String[] {"Si è tentato di usare un carattere jolly o un tipo di oggetto jolly in una chiamata in cui non sono ammessi caratteri jolly.",
                "IDS_T_NWE_BIND_WILDCARD_INVALID"}
        },
        {"0x89F1",
            new String[] {"Si è tentato di impostare il livello di sicurezza di un oggetto o di una proprietà del bindery su valori più alti di quelli assegnati al livello di sicurezza dell'utente. In questo modo, l'oggetto o la proprietà non sarà accessibile.",
                "IDS_T_NWE_BIND_SECURITY_INVALID"}
        },
        {"0x89F2",
            new String[] {"Una stazione ha tentato di accedere alle informazioni dell'oggetto o di effettuare la scansione delle proprietà dell'oggetto senza la sicurezza necessaria per accedere a queste informazioni o alle proprietà dell'oggetto.",
                "IDS_T_NWE_BIND_OBJ_NO_READ_PRIV"}
        },
        {"0x89F3",
            new String[] {"Si è tentato di rinominare un oggetto senza disporre dei diritti necessari. Gli oggetti possono essere rinominati soltanto dal supervisore.",
                "IDS_T_NWE_BIND_OBJ_NO_RENAME_PRIV"}
        },
        {"0x89F4",
            new String[] {"Si è tentato di cancellare un oggetto senza disporre dei diritti necessari per cancellarlo. Gli oggetti possono essere cancellati soltanto dal supervisore.",
                "IDS_T_NWE_BIND_OBJ_NO_DELETE_PRIV"}
        },
        {"0x89F5",
            new String[] {"Si è tentato di creare un oggetto senza disporre della sicurezza necessaria per creare o modificare un oggetto. Gli oggetti possono essere creati soltanto dai supervisori.",
                "IDS_T_NWE_BIND_OBJ_NO_CREATE_PRIV"}
        },
        {"0x89F6",
            new String[] {"Si è tentato di cancellare una proprietà senza disporre dei diritti di proprietà necessari.",
                "IDS_T_NWE_BIND_PROP_NO_DELETE_PRIV"}
        },
        {"0x89F7",
            new String[] {"Si è tentato di creare un oggetto senza disporre della sicurezza necessaria per creare o modificare un oggetto. Gli oggetti possono essere creati soltanto dai supervisori.",
                "IDS_T_NWE_BIND_PROP_NO_CREATE_PRIV"}
        },
        {"0x89F8",
            new String[] {"Si è tentato di associare una proprietà senza disporre dei diritti di scrittura necessari.",
                "IDS_T_NWE_BIND_PROP_NO_WRITE_PRIV"}
        }

    };
    }
    
    /**
     * Returns the table built by the constructor. It does no lookup itself: the caller scans or
     * indexes the rows using the shape described at the assignment. The result is never null once
     * construction has finished, because the final field is assigned there before any method can
     * run on the instance.
     */
    public Object[][] getContents()
    {
        // Hands out the field itself, not a copy. Any caller that writes into the returned array
        // or its inner String arrays changes the data that every later caller of this instance
        // sees. Treat the result as read-only.
        return contents;
    }

    /**
     * Builds the fallback text for a code that has no row in the table. It does not consult
     * contents at all: it only wraps the given code in a fixed Italian sentence. For example,
     * passing "-9999" yields a sentence saying that the meaning of error number -9999 is unknown,
     * followed by an instruction to contact support. A null argument does not throw, because Java
     * string concatenation renders it as the word "null" inside the sentence.
     */
    public String getUnknownErrorMessage(String errorCode)
    {
        // The code is inserted verbatim between the two fixed parts, with no trimming or
        // formatting. Whatever spelling the caller used, such as "0x890a" or "-001", appears
        // unchanged in the message.
        return "Significato dell'errore numero " + errorCode + " sconosciuto. Contattare l'assistenza Novell.";
    }
    /**
     * Supplies a fixed Italian title for a help set, independent of any error code or table row.
     * Every call on every instance returns an equal string, so callers may cache it.
     */
    public String getHelpSet()
    {
        // Returns a string literal. Java interns literals, so repeated calls return the same
        // String instance rather than allocating a new one.
        return "codici di errore Novell";
    }
    
    /**
     * Holds the rows assigned by the constructor. Being final, the reference cannot be swapped
     * after construction, but the array contents stay mutable because getContents exposes the same
     * array. The field is declared after the methods that use it, which Java allows for instance
     * fields referenced from method bodies.
     */
    private final Object[][] contents;
}
