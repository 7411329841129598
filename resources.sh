#!/usr/bin/env bash
# Build step that Maven runs before compiling: Maven puts no AAR on a class path, so this unpacks
# the AARs it copied to target/aars, puts their classes in target/classes, runs Debian's aapt over
# the app's res and the libraries' res (R.java and a resources apk), merges the assets, and writes
# the test_config.properties through which Robolectric reads them.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/assets" "$T/generated-sources/r" "$T/classes/com/android/tools"
cp -r src/main/assets/. "$T/assets/"
res=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'; fi
    done
    if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$T/assets/"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # The first commit's own R$ classes stand for these two libraries' R.
    case $pkg in
        androidx.recyclerview | androidx.lifecycle.runtime) ;;
        *) packages+=("$pkg") ;;
    esac
    # The support library's res clash with androidx.core's; its R still comes from the rest.
    if [ ! -d "$d/res" ] || [[ $d == *-28.0.0 ]]; then continue; fi
    # What aapt 1 cannot read as the libraries ship it.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A "$T/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.brilario.pregnancytestpregnancytestchecker
EOF
