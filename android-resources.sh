#!/bin/sh
# Puts the classes of every AAR that Maven copied to target/aars on the compile path (target/classes) and runs
# Debian's aapt over the app's and the AARs' resources: R for every package (final ids) and the resource APK
# that Robolectric loads (target/classes/resources.ap_).
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar
RES=""
PKGS=""
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
    fi
    if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ]; then PKGS="$PKGS:$pkg"; fi
done
if [ -d stubs/res ]; then RES="-S stubs/res $RES"; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "${PKGS#:}" -F $T/classes/resources.ap_
