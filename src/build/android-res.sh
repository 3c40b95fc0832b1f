#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin:build-classpath
# has listed the AAR files, in Maven's class path order, in target/aar/main.txt (compile and
# runtime scope) and target/aar/test.txt (all scopes).
#  1. unzips each AAR into target/aar/<name>/ and merges its classes.jar and libs/*.jar into
#     target/classes (main scope) or target/test-classes (test-only AARs: androidx.test:monitor);
#  2. runs aapt once over the app's res + every AAR's res (app first = highest priority),
#     writing R.java for the app package and every library package, and the resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
OUT=$BASEDIR/target
APP_PKG=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: run .ci/run (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run .ci/run" >&2; exit 1; }

mkdir -p "$OUT/tmp" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r" "$OUT/android" \
         "$OUT/generated-test-resources/robolectric/com/android/tools"

merge_classes() { # $1 = unpacked aar dir, $2 = destination classes dir
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # exit 11 = nothing matched (no META-INF to exclude, or nothing but META-INF: support-v4 28.0.0);
    # its "caution" lines go to stderr. Other codes (corrupt archive) still fail the build.
    unzip -qqo "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]
  done
}

# --- 1. classes ----------------------------------------------------------------------
unpack() { # $1 = .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> prints the unpacked dir
  # named <last two group segments>.<artifactId>-<version>: android.arch.core:runtime and
  # android.arch.lifecycle:runtime (both 1.1.1 under support 28.0.0) must not share a directory
  local gdir; gdir=$(dirname "$(dirname "$(dirname "$1")")")
  local d="$OUT/aar/$(basename "$(dirname "$gdir")").$(basename "$gdir").$(basename "$1" .aar)"
  if [ -f "$d/.unpacked" ] && [ "$(cat "$d/.unpacked")" != "$1" ]; then
    echo "two AARs map to $d: $(cat "$d/.unpacked") and $1" >&2; return 1
  fi
  if [ ! -f "$d/.unpacked" ] || [ "$1" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; echo "$1" > "$d/.unpacked"
  fi
  echo "$d"
}
declare -A in_main=()
main_dirs=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar")
  main_dirs+=("$d"); in_main[$aar]=1
  merge_classes "$d" "$OUT/classes"
done < <(tr ':' '\n' < "$OUT/aar/main.txt"; echo)   # the file has no final newline

while IFS= read -r aar; do
  [ -n "$aar" ] && [ -z "${in_main[$aar]:-}" ] || continue
  d=$(unpack "$aar")
  merge_classes "$d" "$OUT/test-classes"
done < <(tr ':' '\n' < "$OUT/aar/test.txt"; echo)

# --- 2. aapt ---------------------------------------------------------------------------
res_args=()
[ -d "$BASEDIR/src/main/res" ] && res_args+=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "${main_dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # library code looks its resources up through <its package>.R, which its classes.jar lacks
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
extra_args=()
[ ${#pkgs[@]} -gt 0 ] && extra_args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

rm -rf "$OUT/generated-sources/r"/*
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" "${extra_args[@]}" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/android/resources.ap_"
{ set +x; } 2>/dev/null

# --- 3. Robolectric build-system properties ------------------------------------------------
cat > "$OUT/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: ${#main_dirs[@]} AARs, R for $APP_PKG + ${#pkgs[@]} library packages"
