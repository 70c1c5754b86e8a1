#!/usr/bin/env bash
# Android resources without the Android SDK: Debian's aapt (aapt1, v10) linked against Debian's
# framework-res.apk (API 29). Run by Maven (exec-maven-plugin, phase generate-sources of app/) after
# the generated modules android-libs and android-test-libs have unpacked their AARs. It
#   1. copies each AAR's res/ and rewrites what aapt1 can't read:
#        <id name="x"/>                  -> <item name="x" type="id"/>   (aapt2-only syntax)
#        android:X attributes and style items newer than API 29 (e.g. android:lStar) -> removed; a styleable that
#        loses android:X gets S_android_X as an alias of its own S_X, if it has one (androidx.core
#        reads ColorStateListItem_android_lStar on SDK >= 31, next to ColorStateListItem_lStar)
#   2. merges the components that the libraries declare (activities, services, receivers, providers,
#      e.g. ui-test-manifest's ComponentActivity) into the app's manifest: tools/MergeManifest.java
#   3. runs aapt once over the merged manifest, the app's res/ (first -S wins) and the libraries'
#      res/ (dependents before dependencies), which writes
#        R.java for the app package and for every library package (--extra-packages), one ID space
#        resources.ap_ (resources.arsc + compiled manifest) for Robolectric
#   4. writes com/android/tools/test_config.properties on the test class path, which Robolectric
#      4.18.1 reads: android_merged_manifest, android_resource_apk, android_custom_package.
# Inputs (environment): ANDROID_PACKAGE, ANDROID_MANIFEST, ANDROID_RES, ANDROID_ASSETS (optional),
#   AAR_DIRS (space-separated folders with unpacked AARs, each with an order.txt listing them in
#   priority order, as written by the generated android-libs modules), FRAMEWORK_RES, GEN_DIR,
#   OUT_DIR, TEST_CONFIG_DIR, JAVA_BIN (the java that runs Maven).
set -euo pipefail

: "${ANDROID_PACKAGE:?}" "${ANDROID_MANIFEST:?}" "${ANDROID_RES:?}" "${AAR_DIRS:?}" "${GEN_DIR:?}" "${OUT_DIR:?}" "${TEST_CONFIG_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources: needs Debian's aapt and android-framework-res:" >&2
  echo "  sudo apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

work="$OUT_DIR/res-work"
rm -rf "$GEN_DIR" "$work"
mkdir -p "$GEN_DIR" "$work/libs" "$OUT_DIR" "$TEST_CONFIG_DIR"

# public attributes of the framework we link against
"$AAPT" dump resources "$FRAMEWORK_RES" \
  | sed -n 's#.* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$work/framework-attrs.txt"

res_args=(-S "$ANDROID_RES")
packages=()
manifests=()
n=0
libs=()
for dir in $AAR_DIRS; do
  [ -f "$dir/order.txt" ] || { echo "android-resources: $dir/order.txt missing (build from the root pom)" >&2; exit 1; }
  for lib in $(cat "$dir/order.txt"); do libs+=("$dir/$lib"); done
done
for d in "${libs[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || { echo "android-resources: $d not unpacked" >&2; exit 1; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$ANDROID_PACKAGE" ] && packages+=("$pkg")
  manifests+=("$d/AndroidManifest.xml")
  if [ -d "$d/res" ]; then
    n=$((n + 1))
    cp -r "$d/res" "$work/libs/$n"
    res_args+=(-S "$work/libs/$n")
  fi
done

# 1. rewrite what aapt1 can't read
if [ "$n" -gt 0 ]; then
  find "$work/libs" -name '*.xml' -print0 \
    | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
  grep -rhoE '(<(attr|item) name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$work/libs" \
    | sed -E 's#.*android:([A-Za-z0-9_]+).*#\1#' | sort -u > "$work/used-attrs.txt" || true
  comm -23 "$work/used-attrs.txt" "$work/framework-attrs.txt" > "$work/dropped-attrs.txt"
  for attr in $(cat "$work/dropped-attrs.txt"); do
    echo "android-resources: dropping android:$attr (newer than the framework-res.apk we link against)"
    find "$work/libs" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e "/<attr name=\"android:$attr\"[^>]*\/>/d" \
      -e "s#[[:space:]]android:$attr=\"[^\"]*\"##g"
    find "$work/libs" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
      "s#[ \t]*<item name=\"android:$attr\"[^>]*>[^<]*</item>\n?##g"
  done
fi

# 2. the app's manifest + the libraries' components
"${JAVA_BIN:-java}" "$(dirname "$0")/MergeManifest.java" "$ANDROID_MANIFEST" "$OUT_DIR/AndroidManifest.xml" \
  "$ANDROID_PACKAGE" "$work/framework-attrs.txt" "${manifests[@]}"

# 3. one aapt run: R.java for the app and every library package, and the resource table
extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi
assets=()
[ -n "${ANDROID_ASSETS:-}" ] && [ -d "$ANDROID_ASSETS" ] && assets=(-A "$ANDROID_ASSETS")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT_DIR/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN_DIR" "${extra[@]}" \
  -F "$OUT_DIR/resources.ap_"
for attr in $(cat "$work/dropped-attrs.txt" 2>/dev/null); do
  find "$GEN_DIR" -name R.java -print0 | xargs -0 -r sed -i -E \
    "s#^([[:space:]]*)public static (final )?int ([A-Za-z0-9_]+)_${attr} = ([0-9]+);#&\n\1public static \2int \3_android_${attr} = \4;#"
done

# 4. where Robolectric finds the manifest and the resources
cat > "$TEST_CONFIG_DIR/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$OUT_DIR/AndroidManifest.xml")
android_resource_apk=$(realpath "$OUT_DIR/resources.ap_")
android_custom_package=$ANDROID_PACKAGE
EOF
echo "android-resources: R for $ANDROID_PACKAGE + ${#packages[@]} library packages, $((n + 1)) res dirs -> $OUT_DIR/resources.ap_"
