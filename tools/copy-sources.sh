#!/bin/bash
# Copies src/main/java to $2, less the files listed in tools/excluded-sources.txt:
# the files that do not compile yet (that list only shrinks). $1 = basedir.
set -euo pipefail
BASE=$1; DEST=$2
rm -rf "$DEST"; mkdir -p "$DEST"; cp -r "$BASE/src/main/java/." "$DEST/"
{ grep -vE '^\s*(#|$)' "$BASE/tools/excluded-sources.txt" || true; } | while read -r f; do rm "$DEST/$f"; done
