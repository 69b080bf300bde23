#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs that the dependency plugin copied, puts their
# classes on the class paths (test-only ones into test-classes) and makes R with Debian's aapt.
set -e
T=target
pkgs=""
res=""
for aar in $T/aar-main/*.aar $T/aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/classes
    case "$aar" in $T/aar-test/*)
        [ -e "$T/aar-main/$name.aar" ] && continue
        out=$T/test-classes ;;
    esac
    d=$T/aar/$name
    rm -rf "$d" && mkdir -p "$d" "$out" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    [ $out = $T/test-classes ] && continue
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    [ -d "$d/res" ] && res="$res -S $d/res"
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
