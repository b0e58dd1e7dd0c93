#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in $1/aars: its classes go into this module's own
# target/classes, and aapt makes R for the app package and each library package from the app's
# res plus every AAR's res, and the resource APK that Robolectric loads.
set -euo pipefail
target=$1 main=$2 framework=$3
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
args=() pkgs=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$main/AndroidManifest.xml" \
  -S "$main/res" "${args[@]}" -A "$main/assets" -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"
