#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (v1) for a Maven build.
# usage: aapt.sh <project basedir> <build dir (target)> [framework-res.apk]
# in:  src/main/AndroidManifest.xml, src/main/res, [src/main/assets], <target>/aar/*/{res,AndroidManifest.xml}
# out: <target>/generated-sources/r/**/R.java  (app package + every AAR package)
#      <target>/resources.ap_                   (binary resource apk, for Robolectric)
#      <target>/R.txt
set -euo pipefail
BASE=$1
OUT=$2
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework apk $FW not found: apt-get install android-framework-res" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$GEN"
mkdir -p "$GEN"

# app res first: the first -S wins on conflicts, later ones are overlays (--auto-add-overlay)
RES_ARGS=(-S "$BASE/src/main/res")
# the base library (a module of its own before) and BubbleLayout (whose R the code reads) share the app's resources
PKGS=(com.drarodor.androidbaselibrary com.daasuu.bl)
for d in "$OUT"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
