#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes), then makes R
# (target/r) and the resource apk (target/resources.ap_) with Debian's aapt in one call.
set -eu
cd "$(dirname "$0")/../.."
t=target
rm -rf "$t/aar-x" "$t/r" "$t/lstar"
mkdir -p "$t/aar-x" "$t/r" "$t/classes" "$t/lstar/res/values"
res=(-S src/main/res)
packages=com.kwad.sdk
for aar in "$t"/aar/*.aar; do
    dir="$t/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$t/classes"; fi
    if [ -d "$dir/res" ]; then
        # aapt v1 does not read aapt2's <id name="x"/>.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$package" ]; then packages="$packages:$package"; fi
done
# framework-res.apk (API 29) lacks android:lStar, which androidx.core uses.
cat > "$t/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$t/lstar/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar.apk" 2> "$t/aapt.log" || { cat "$t/aapt.log"; exit 1; }
aapt package -f -m --auto-add-overlay "${res[@]}" --extra-packages "$packages" -J "$t/r" \
    -F "$t/resources.ap_" -A src/main/assets -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -I "$t/lstar.apk" 2> "$t/aapt.log" || { cat "$t/aapt.log"; exit 1; }
