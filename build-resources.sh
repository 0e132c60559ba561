#!/usr/bin/env bash
# Called by Maven (generate-sources): puts each unpacked AAR's classes on the classpath, feeds our
# res/ and every AAR's res/ to one aapt call that writes the resource apk and every R, and points
# Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar $T/aar-test $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for f in $T/aars/*.aar $T/aars-test/*.aar; do
    d=${f%.aar}; d=$T/aar${d#$T/aars}
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
if [ ! -f $T/classes/.aar-classes ]; then
    for d in $T/aar/*/ $T/aar-test/*/; do
        case $d in $T/aar-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    done
    touch $T/classes/.aar-classes
fi
# aapt 1 reads neither <id name=""/>, attrs that redefine android:* formats, nor forward @id refs.
if [ ! -f $T/aar/.rewritten ]; then
    find $T/aar/*/res -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#"@id/#"@+id/#g'
    touch $T/aar/.rewritten
fi
res=() packages=()
for d in $T/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# aapt runs again only when our res/ or the manifest changed since the last resource apk.
if [ ! -f $T/app.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $T/app.ap_ | head -1)" ]; then
    aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
        --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
        -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
fi
# The hosts file that surefire passes: stubs/hosts, on a loopback address of this checkout's own, so
# that the stand-in servers of two checkouts on one machine don't meet on port 443.
sed "s/^127\.0\.0\.1 /127.0.$(( $(echo "$PWD" | cksum | cut -d' ' -f1) % 250 + 1 )).1 /" stubs/hosts > $T/hosts
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tordevex.virtualtraderx
PROPS
