#!/bin/bash
# Build step (generate-sources): unpacks the AARs Maven copied to target/aars-main and target/aars-test,
# puts their classes on the class path (target/classes, target/test-classes) and runs Debian's aapt over
# the app's res/ and the AARs' res/, giving the R classes and the resource APK Robolectric loads.
# The assets are added to that APK afterwards: aapt1 refuses non-ASCII file names such as fonts/手书体.ttf.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=()
pkgs=com.brarefen.common:com.brarefen.basecore
for scope in main test; do
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    for f in "$T"/aars-$scope/*.aar; do
        [ -e "$f" ] || continue
        d=$T/aar/$(basename "$f" .aar)
        mkdir -p "$d"
        (cd "$d" && jar xf "$f")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$j" ] && (cd "$out" && jar xf "$j")
        done
        if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            # aapt1 rejects <id name="x"/> and a format on a redeclared android: attribute
            find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            res+=(-S "$d/res")
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J "$T/generated-sources/r" \
    --custom-package com.lanreno.design --extra-packages "$pkgs" -F "$T/resources.ap_"
python3 - "$T/resources.ap_" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a", zipfile.ZIP_STORED) as apk:
    for root, _, files in os.walk("src/main/assets"):
        for name in files:
            path = os.path.join(root, name)
            apk.write(path, "assets/" + os.path.relpath(path, "src/main/assets"))
PY
