#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# config_remote_driver_store.sh --local | -s SERVER -u USER -p PASSWORD : writes idsd.conf.
CONF="$ROOT/etc/opt/novell/iprint/conf/idsd.conf"
if [ "$1" = --local ]; then
  printf 'IDSHostAddress=localhost\n' > "$CONF"
  exit 0
fi
while [ $# -gt 0 ]; do case "$1" in -s) S=$2; shift;; -u) U=$2; shift;; -p) P=$2; shift;; esac; shift; done
printf 'IDSHostAddress=%s\nIDSObjectDN=%s\nIDSObjectPasswd=%s\n' "$S" "$U" "$P" > "$CONF"
