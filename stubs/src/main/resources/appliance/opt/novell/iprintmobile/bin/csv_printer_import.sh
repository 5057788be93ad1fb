#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# csv_printer_import.sh FILE PASSWORD : takes the uploaded printer CSV; keeps a copy of the last import.
[ -f "$1" ] || { echo "csv_printer_import.sh: no file $1" >&2; exit 2; }
cp "$1" "$ROOT/var/opt/novell/iprintmobile/last_import.csv" && echo "$(wc -l < "$1") lines imported"
