#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# backup.sh -f FILE -p PASSWORD -d yes|no : zips the configuration (and with -d yes the driver store) into FILE.
FILE=; DRIVERS=no
while [ $# -gt 0 ]; do case "$1" in -f) FILE=$2; shift;; -p) shift;; -d) DRIVERS=$2; shift;; esac; shift; done
[ -n "$FILE" ] || { echo "backup.sh: -f FILE is required" >&2; exit 2; }
rm -f "$FILE"
cd "$ROOT" || exit 1
if [ "$DRIVERS" = yes ] && [ -d var/opt/novell/iprint/resdir ]; then
  zip -qr "$FILE" etc/opt/novell var/opt/novell/iprint/resdir
else
  zip -qr "$FILE" etc/opt/novell
fi
# the appliance keeps the last backup for download
mkdir -p "$ROOT/vastorage/backup" && cp "$FILE" "$ROOT/vastorage/backup/iprintconfig.zip"
