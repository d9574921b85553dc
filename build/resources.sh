#!/bin/bash
# aapt (Debian) over the app's res/ and every unpacked AAR's res/: R.java for the manifest's package, for
# the extra packages the code uses and for each AAR's package, plus the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p "$AAR_DIR"
for f in "$AAR_DIR"/../aar-files/*.aar; do
  d="$AAR_DIR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); fi
done
RES_ARGS=(-S src/main/res)
PKGS="$EXTRA_PACKAGES"
for aar in "$AAR_DIR"/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES_ARGS+=(-S "$aar/res"); fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$OUT/generated-sources/r" -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$PKGS" -F "$OUT/resources.ap_"
