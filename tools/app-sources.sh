#!/usr/bin/env bash
# Copies the app's sources (src/main/java) into the folder the build compiles, leaving out the
# first-commit files named in app/excluded-sources.txt (one path a line, relative to src/main/java;
# '#' starts a comment): files not yet brought into the build, and library copies that stay out
# (README, "Left out of the build"). Run by Maven (exec-maven-plugin, generate-sources of app/).
# Inputs (environment): SRC_DIR, EXCLUDES, OUT_DIR.
set -euo pipefail
: "${SRC_DIR:?}" "${EXCLUDES:?}" "${OUT_DIR:?}"
rm -rf "$OUT_DIR"
mkdir -p "$OUT_DIR"
cp -r "$SRC_DIR"/. "$OUT_DIR"/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDES" | while read -r f; do
  if [ -n "$f" ]; then rm -f "$OUT_DIR/$f"; fi
done
echo "app-sources: $(find "$OUT_DIR" -name '*.java' -o -name '*.kt' | wc -l) files -> $OUT_DIR"
