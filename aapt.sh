#!/bin/sh
# Links the app's resources with the libraries' (unpacked AARs in target/aars) against
# Debian's framework-res.apk: writes R.java for the app and every library package, the
# resource apk that Robolectric reads, and puts each AAR's classes on the class path.
set -e
# the build folder (target by default)
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/aars
RES="-S src/main/res"
PKGS="com.ralnetra.record"
for a in $T/aar-files/*.aar; do
    d=$T/aars/$(basename $a .aar)
    if [ ! -d $d ]; then
        unzip -qo $a -d $d
        # aapt 1 knows ids only as <item type="id">
        [ -d $d/res ] && find $d/res -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    [ -d $d/res ] && [ -n "$(ls $d/res)" ] && RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" \
    -M src/main/AndroidManifest.xml $RES $([ -d src/main/assets ] && echo -A src/main/assets) \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.ralnetra.kidsmessenger.student.socialmedia
P
